/*
 * Routes command events from the database view page to command objects. The mapping file decides
 * which command handles an event. A table drilldown link with no mapped command falls back to the
 * drilldown command. Anything still unmatched goes to the shared null-command handler.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.ui.database.command.DbCommandConstants;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

public class DatabaseViewListener implements ICommandListener {

	private static final long serialVersionUID = 5689222450082046953L;

	public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n"
			+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseViewListener.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	/**
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		// The factory is requested on every event from the same mapping resource that
		// DrilldownESListener uses.
		CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
		ICommand command = cFactory.getCommand(ce);

		// Non-WCL commands; e.g. for tables
		if (command == null) {
			String linkObject = (String) ce.getTriggerContext().getAttribute("cn.link.object");
			if (DatabaseViewBean.DRILLDOWN_ACTION.equals(linkObject)) {
				command = cFactory.getCommand(DbCommandConstants.VIEW_DRILLDOWN_ACTION);
			}
		}
		// The fallback lookup can also return null, which ends in the same null handler as any
		// other unmatched event.
		if (command != null) {
			command.execute(ce);
		} else {
			CommandNullErrorHandler.handle(ce);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

}

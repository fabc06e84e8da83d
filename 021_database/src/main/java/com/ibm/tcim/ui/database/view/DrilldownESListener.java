/*
 * Dispatches command events to the commands named in the shared database command mapping file and
 * sends events with no mapped command to the common null-command handler. Unlike
 * DatabaseViewListener, it has no fallback for table drilldown links.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

public class DrilldownESListener implements ICommandListener {

	private static final long serialVersionUID = 8579543488813104957L;

	public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n"
	+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
	+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
	+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DrilldownESListener.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	/**
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		
		CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
		// The lookup uses only the event itself, so any event the mapping does not cover ends in
		// CommandNullErrorHandler.
		ICommand command = cFactory.getCommand(ce);
		
		if (command != null) {
			command.execute(ce);
		} else {
			CommandNullErrorHandler.handle(ce);
		}
		// The exit trace is written after either branch, but if execute throws, the exception
		// propagates and this line is skipped.
		TraceHelper.traceExitWithoutReturn(log);
	}
}

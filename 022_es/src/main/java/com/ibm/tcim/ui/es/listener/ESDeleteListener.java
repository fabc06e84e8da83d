/*
 * Runs the command that the ES view mapping configuration assigns to a delete event, and otherwise
 * does nothing. It has no fallback command. When the factory or the mapped command is null, the
 * event is ignored, and the trace entry and exit are the only effect.
 */
package com.ibm.tcim.ui.es.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * A {@link ICommandListener} implementation that executes the command mapped
 * to the delete event, if any.
 * 
 */
public class ESDeleteListener implements ICommandListener {

	/** The serialVersionUID. */
	private static final long serialVersionUID = -8211290738032319372L;
	
	/** The log. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/** The copyright notice. */
	public static final String copyright =
		"Licensed Materials - Property of Example\n" + //$NON-NLS-1$
		"5724-S67\n" + //$NON-NLS-1$
	    "(C) Copyright Example Corporation 2009. All Rights Reserved.\n" + //$NON-NLS-1$
	    "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

	/**
	 * Performs the action.
	 * 
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {	
		TraceHelper.traceEntry(log);
		
		// The other ES view listeners use this same resource path, so one mapping file resolves
		// commands for all of them.
		String commandId = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";
		
		CommandFactory factory = CommandFactory.getInstance(commandId);
		// These two null checks mean a missing factory or an unmapped event returns normally
		// instead of throwing. Nothing is logged about the skipped command.
		if (factory != null) {
			ICommand iCmd = factory.getCommand(ce);
			if (iCmd != null)
				iCmd.execute(ce);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

/*
 * Runs the command mapped for an event source drilldown link, taken from the shared ES view
 * mapping configuration. When the event has no mapping, it runs the esDrilldownDBDrilldownCommand
 * entry instead.
 */
package com.ibm.tcim.ui.es.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * The listener for the event source drilldown.
 */
public class ESDrilldownListener extends BaseLinkListener {

	/** The serialVersionUID. */
	private static final long serialVersionUID = -7573757225268019392L;
	
	/** The log. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownListener.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	/**
	 * Performs the action.
	 * 
	 * @param ce
	 *            The {@link CommandEvent}
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		String commandId = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";
		
		CommandFactory factory = CommandFactory.getInstance(commandId);
		
		ICommand icommand = factory.getCommand(ce);
		
		// A null result means the event has no mapping of its own. The fallback still gives the
		// link click a command to run. Execute below receives whatever the factory returns for the
		// fallback name, with no further check.
		if (icommand == null) {
			icommand = factory.getCommand("esDrilldownDBDrilldownCommand");
		}
		
		icommand.execute(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

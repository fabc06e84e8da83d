package com.ibm.tcim.ui.es.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * The Class UISDrilldownListener.
 */
public class UISDrilldownListener implements ICommandListener {

	/** Serial version UID. */
	private static final long serialVersionUID = -7698784788206687689L;
	
	/** The log. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISDrilldownListener.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * Performs the action.
	 * 
	 * @param ce
	 *            The {@link CommandEvent}
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		
		// Every event delivered to this listener needs an entry in this mapping file.
		String commandId = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";
		
		CommandFactory factory = CommandFactory.getInstance(commandId);
		
		// There is no fallback here, unlike the other listeners, so the command found for the
		// event is executed directly.
		ICommand icommand = factory.getCommand(ce);
		
		// Execute the command associated with the button
		icommand.execute(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

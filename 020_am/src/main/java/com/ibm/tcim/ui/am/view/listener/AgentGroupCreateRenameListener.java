/*
 * Routes a create or rename agent group command event to a command looked up in the shared command
 * mapping. A cancel_action event goes to the dedicated cancel command, and any other event goes
 * through the factory's event-based lookup. An event with no matching command goes to the
 * null-command error handler.
 */
package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * Listener for agent group creation and rename operations.
 */
public class AgentGroupCreateRenameListener implements ICommandListener {

	private static final long serialVersionUID = 4836899302167399030L;
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AgentGroupCreateRenameListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		
		ICommand command = null;
		CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
		String commandName = ce.getCommandName();
        // Call the proper create/rename command.
		if ("cancel_action".equals(commandName)) {
			command = factory.getCommand("AgentGroupCreateRenameCancelCommand");
		}
		// Also reached when the cancel lookup returned null, so a missing cancel mapping falls
		// back to the event-based lookup.
		if (null == command) {
			command = factory.getCommand(ce);
		}
		if (command != null) 
			command.execute(ce);
		else
			CommandNullErrorHandler.handle(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}

}

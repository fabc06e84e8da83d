/*
 * Handles a policy-type selection event by passing it to whichever command the command factory
 * maps to it, using the database mapping-config properties. If no command is mapped, the event
 * goes to the null-command error handler instead.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

public class PolicyTypeSelectionListener implements ICommandListener {
	private static final long serialVersionUID = 4348863214888409229L;
	
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyTypeSelectionListener.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
	
	public void commandPerformed(CommandEvent ce){
		TraceHelper.traceEntry(log);

		// The factory is fetched on every event, keyed by the mapping resource path.
		CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
		ICommand command = cFactory.getCommand(ce);
		if (command != null) {
			command.execute(ce);
		} else {
			CommandNullErrorHandler.handle(ce);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}

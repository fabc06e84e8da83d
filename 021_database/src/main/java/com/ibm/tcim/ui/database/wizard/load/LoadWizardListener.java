/*
 * Routes the load wizard's command events to command objects read from a properties-based mapping.
 * commandPerformed chooses a mapping key from the event's command name, and for step changes adds
 * the wizard's current step index. It runs the command found under that key, or hands the event to
 * CommandNullErrorHandler when none is found.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * 
 * Listener that dispatches the Load Wizard events to the commands mapped for them.
 * 
 **/

public class LoadWizardListener extends BaseLinkListener
{

	private static final long serialVersionUID = -7807018764625556145L;
	
	public static final String copyright = "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
	+ "5724-S67\n" //$NON-NLS-1$ 
	+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
	+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$
	
	
	/** Logging object for this class */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LoadWizardListener.class.getName(),
		"com.ibm.tcim.nl.GEMViewMessages");

	public void commandPerformed(CommandEvent ce)
	{
		TraceHelper.traceEntry(log);
		
		ICommand command = null;
		// The factory is obtained by the mapping file's resource path on every event, so the keys
		// built below must exist in that file.
		final CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/" + //$NON-NLS-1$
				"mapping-config.properties");
    	if ("wizardStepChanged".equals(ce.getCommandName()))
    	{
    		WWizard wizard = (WWizard)ce.getSource();
    		int wizardStep = wizard.getCurrentStepIndex();
    		// The key carries the step the wizard is now on; for step index 2 it is
    		// "wizardStepChanged.2", so each step needs its own entry.
    		command = cFactory.getCommand("wizardStepChanged" + "." + wizardStep);
    	}
    	else if ("wizardCanceled".equals(ce.getCommandName()))
    	{
    		command = cFactory.getCommand("wizardCanceled");
    	}
    	else if ("wizardCompleted".equals(ce.getCommandName()))
    	{
    		command = cFactory.getCommand("wizardCompleted");
    	}
    	
    	// Any command name other than the three handled, or a key with no mapping, leaves command
    	// null and goes to the error handler instead of throwing.
    	if (command != null)
    	{
    		command.execute(ce);
    	}
    	else
    	{
    		CommandNullErrorHandler.handle(ce);
    	}
		
    	TraceHelper.traceExitWithoutReturn(log);
	}
}

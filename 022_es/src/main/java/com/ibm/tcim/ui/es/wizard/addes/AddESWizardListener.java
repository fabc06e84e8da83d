/*
 * Routes the add-event-source wizard's command events to commands from the factory configured by
 * mapping-config.properties. Combo box events are routed by the combo's ID to the collect or DB
 * load frequency command. For other events the factory's own event mapping is tried first. If that
 * finds nothing, the command name picks the step-changed, completed or canceled command, and a
 * remaining WSelectionBox source picks the type-selection command.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**Wizard step changed
 * wizardStepChanged: execute the AddESWizardStepChangedCommand
 * 
 * Wizard cancel
 * wizardCanceled: execute the AddESWizardCanceledCommand
 * 
 * 
 * WSelectionBox value changed: execute the AddESWizardSelectESTypeCommand
 * 
 * Wizard completed
 * wizardCompleted: execute the AddESWizardCompletedCommand
 */

public class AddESWizardListener extends BaseLinkListener
{
	private static final long serialVersionUID = -4344260414552931658L;

	public static final String copyright = "Licensed Materials - Property of Acme Software\n" +
        "5724-S67\n" +
        "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

    public AddESWizardListener()
	{
		super();
	}

	public void commandPerformed(CommandEvent ce)
	{
		TraceHelper.traceEntry(log);

		// The factory is fetched on every event by its mapping resource path.
		CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/es/view/command/mapping-config.properties");

		ICommand icommand = null;

		if (ce.getSource() instanceof WComboBox)
		{
			WComboBox box = (WComboBox)ce.getSource();

			// Both checks run one after the other, so a combo whose ID matches neither constant
			// leaves icommand null.
			if (AddESWizardBean.ES_FREQUENCY_COMBO.equals(box.getID()))
				icommand = factory.getCommand("addESWizardChangeCollectFrequencyCommand");
			
			if(AddESWizardBean.DB_FREQUENCY_COMBO.equals(box.getID()))
				icommand = factory.getCommand("addESWizardChangeDBLoadFrequencyCommand");
		}
		else
		{
			// The factory's mapping for the event wins over the name-based fallbacks below, which
			// run only when it returns null.
			icommand = factory.getCommand(ce);

			if (icommand == null)
			{
			    String command = ce.getCommandName();
			    
			    if ("wizardStepChanged".equals(command))
			    {
			        icommand = factory.getCommand("addESWizardStepChangedCommand");
			    }
			    else if("wizardCompleted".equals(command))
			    {
			        icommand = factory.getCommand("addESWizardCompletedCommand");
			    }
			    else if("wizardCanceled".equals(command))
			    {
			        icommand = factory.getCommand("addESWizardCanceledCommand");
			    }
			    else if (ce.getSource() instanceof WSelectionBox)
            		icommand = factory.getCommand("addESWizardSelectESTypeCommand");
			}
		}

		// Every path above must have produced a command before this call.
		icommand.execute(ce);

		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Routes wizard UI events to commands from a CommandFactory built from a mapping file, then runs
 * the chosen command with the event. For combo box events, only the frequency box maps to a
 * command. For other sources, the factory first looks up the event itself. If that finds nothing,
 * the command name selects the step-changed, cancel or complete command, and a selection box
 * source falls back to the type-selection command.
 */
package com.ibm.tcim.ui.es.wizard.adduis;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

public class UISWizardListener implements ICommandListener {

	private static final long serialVersionUID = -4848058904378239687L;
	/**
	 * Uses ESPortletBean's class name, so this listener's trace output appears under that logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

     public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		CommandFactory factory = CommandFactory
				.getInstance("com/ibm/tcim/ui/es/view/command/mapping-config.properties");
		ICommand icommand = null;

		if (ce.getSource() instanceof WComboBox) {
			WComboBox box = (WComboBox) ce.getSource();
			if (UISCreateWizardBean.FREQUENCY_COMBOBOX.equals(box.getID())) {
				icommand = factory.getCommand("uisWizardChangeCollectFrequencyCommand");
			}
		} else {
			// The event-based mapping takes priority; the name checks below run only when it
			// yields null.
			icommand = factory.getCommand(ce);
			if (icommand == null) {
				String command = ce.getCommandName();
				if (command.equals("wizardStepChanged")) {
					icommand = factory.getCommand("uisWizardStepChangedCommand");
				} else if (command.equals("wizardCanceled")) {
					icommand = factory.getCommand("uisWizardCanceledCommand");
				} else if (command.equals("wizardCompleted")) {
					icommand = factory.getCommand("uisWizardCompletedCommand");
				} else if (ce.getSource() instanceof WSelectionBox) {
					icommand = factory.getCommand("uisWizardSelectUISTypeCommand");
				} 
			} 
			
		}
		// An unmatched event runs nothing, but the exit trace still pairs with the entry trace.
		if (icommand != null) {
			icommand.execute(ce);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
 
}

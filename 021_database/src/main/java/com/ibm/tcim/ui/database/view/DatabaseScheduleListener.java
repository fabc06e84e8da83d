package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * Manages simple handling for the UI Listening interactions
 * Uses the Command Factory to issue events back to the controlling application
 */
public class DatabaseScheduleListener implements ICommandListener {

	/** generated serial version UID */
	private static final long serialVersionUID = -3853587938400331632L;

	/**
	 * Runtime copyright
	 */
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n"; //$NON-NLS-1$

	/**
	 * Logger for use within this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseScheduleListener.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$
	
	/**
	 * Uses the factory to determine what command to issue back
	 * on the source pane; combo box changes always trigger the
	 * schedule frequency action
	 * 
	 * @param ce command event to dispatch
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		ICommand command = null;
		CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties"); //$NON-NLS-1$
		
		// The lookup is done before the combo box test, and its result is used only for sources
		// that are not combo boxes.
		command = cFactory.getCommand(ce);
		// A combo box event replaces the command mapped for the event with the schedule frequency
		// action, so every combo box change runs that action whatever the mapping says.
		if (ce.getSource() instanceof WComboBox) {
			command = cFactory.getCommand("databaseScheduleFrequencyAction"); //$NON-NLS-1$
			command.execute(ce);
		} else if (command != null) {
			command.execute(ce);
		} else {
			// Reached when the source is not a combo box and the mapping has no command for the
			// event.
			CommandNullErrorHandler.handle(ce);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

}

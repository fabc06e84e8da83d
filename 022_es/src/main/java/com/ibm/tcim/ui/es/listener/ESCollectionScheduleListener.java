/*
 * Runs commands for the collection schedule form, looked up in the ES view mapping configuration.
 * An event whose source is a combo box always runs the frequency command. Any other event runs its
 * mapped command, or the bean's CANCEL_ACTION command when the event has no mapping.
 */
package com.ibm.tcim.ui.es.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * The listener for the collection schedule form.
 */
public class ESCollectionScheduleListener  implements ICommandListener {

	/** The serialVersionUID. */
	private static final long serialVersionUID = 6476677173704434612L;
	
	/** The log. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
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
		
		// A combo box event replaces the command looked up above. A frequency change therefore
		// always runs the same command, even if the event has a mapping of its own.
		if (ce.getSource() instanceof WComboBox) {
			icommand = factory.getCommand("esDrilldownCollectionScheduleFrequencyAction");
		}
		else {
			if (icommand == null) {
				// An unmapped button event still runs a command, the form's cancel action, rather
				// than being dropped.
				icommand = factory.getCommand(ESCollectionScheduleBean.CANCEL_ACTION);
			}
		}
		
		icommand.execute(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

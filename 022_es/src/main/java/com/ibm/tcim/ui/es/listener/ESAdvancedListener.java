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
 * The listener for the advanced form that is received from the AdvancedBean in 
 * the ESView.  
 */
public class ESAdvancedListener implements ICommandListener {

	/** The serialVersionUID. */
	private static final long serialVersionUID = -2045398136053626651L;
	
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
		
		// All event source listeners share this mapping file, so any command name used below must
		// be defined in it.
		String commandId = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";
		
		CommandFactory factory = CommandFactory.getInstance(commandId);
		
		ICommand icommand = factory.getCommand(ce);
		
		// An event with no mapped command is treated as a cancel, so unmapped actions still run a
		// command instead of being dropped.
		if (icommand == null) {
			icommand = factory.getCommand("esAdvancedCancelCommand");
		}
		
		icommand.execute(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

/*
 * Dispatches link events in the event source view to commands from the ES view mapping
 * configuration. The action name comes from the event through the BaseLinkListener helper and is
 * traced on entry. It matters only when the event has no mapped command. In that case it chooses
 * between the link command and the AM drilldown command.
 */
package com.ibm.tcim.ui.es.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * A {@link ICommandListener} implementation used to provide eventSource view facility
 * of eventSourceTypes.
 * 
 */
public class ESViewListener extends BaseLinkListener {
	
	/** The serialVersionUID. */
	private static final long serialVersionUID = 2484725433613250526L;
	
	
	/** The copyright notice. */
	public static final String copyright =
		"Licensed Materials - Property of Example\n" + //$NON-NLS-1$
		"5724-S67\n" + //$NON-NLS-1$
	    "(C) Copyright Example Corporation 2009. All Rights Reserved.\n" + //$NON-NLS-1$
	    "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
    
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
		// The action is read before the entry trace so that the trace can record it.
		String command = getAction(ce);
		TraceHelper.traceEntry(log, command);
		
		String commandId = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";
		
		CommandFactory factory = CommandFactory.getInstance(commandId);
		
		ICommand icommand = factory.getCommand(ce);
		
		if (icommand == null) {
			// The match ignores case, so "LINK.ACTION" also selects the link command. Any other
			// action, including null, goes to esViewAMDrillDownCommand.
			if("link.action".equalsIgnoreCase(command)) {
				icommand = factory.getCommand("esViewLinkCommand");
			} else {
				icommand = factory.getCommand("esViewAMDrillDownCommand");
			}
		
		}
		
		// Execute receives either the mapped command or one of the two fallbacks. Nothing here
		// checks that the fallback name is mapped.
		icommand.execute(ce);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

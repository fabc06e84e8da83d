/*
 * Handles a click on an event source link in the event source view and picks which drilldown to
 * open. The audited machine that owns the event source is looked up. If the machine is remote and
 * has exactly one event source, the event source drilldown is opened through the link command from
 * the command factory. In every other case the audited machine drilldown opens instead.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.BusinessLogicUtil;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESViewAMDrillDownCommand extends ESViewCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESViewAMDrillDownCommand.class.getName(),"com.ibm.tcim.nl.ESViewMessages");	

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException{

		// Only an EventSource link is handled; any other link object leaves the command with no
		// action.
		Object obj = getLinkObject(tc);
		if(obj != null && obj instanceof EventSource ){
			EventSource es = (EventSource)obj;			
			AuditedMachine am = BusinessLogicUtil.getAuditedMachineByEventSource(es,businessLayer);
			
			// Check if this es belongs to a single es am 
			if (am != null && am.getType() == AuditedMachineType.REMOTE){
				// The machine's name, taken from its ID, is the key for listing all event sources
				// on that machine.
				AuditedMachineID amID = (AuditedMachineID)am.getId();
				List<EventSource> eSources = businessLayer.getEventSources(amID.getAuditedMachineName());
				// Example: a remote machine with one event source skips the machine page, while
				// one with three sources falls through to the machine drilldown.
				if (eSources.size() == 1){
					// The command for LINK_ACTION is looked up in the mapping file, and
					// handleESDrillDownAction is then called directly.
					CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/es/view/command/mapping-config.properties");
					ICommand icommand = factory.getCommand(ESViewBean.LINK_ACTION);
					if(icommand != null){
						((ESViewLinkCommand)icommand).handleESDrillDownAction(es,tc);
						// Returning here stops the machine drilldown below from also running.
						return;
					}
				} 
			}
			// This is reached for non-remote or unknown machines, for machines with other than one
			// event source, and when no link command is mapped.
			handleAmDrilldownAction(es,session, tc,errorHandler);
		}
	}
	

	protected TCIMLogger getLogger() {
		return log;
	}

}

/*
 * Handles the OK action of the identify-agent view. It reads the typed agent ID and checks it with
 * the business layer. It then searches all audited machines for an actuator or server whose pop ID
 * matches. On a match it stores the machine ID in the session, adds a breadcrumb and switches the
 * portlet to the drilldown JSP. handleOkAction returns a message key only on failure, and
 * doCommand passes that key to the portlet bean's error handler. The MACHINE_NAME session
 * attribute is cleared first and then serves as the "found" flag.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class IdentifyAgentOkCommand extends IdentifyAgentCommandCore
{
	/**
	 * Messages logged through this logger are resolved against the MachineViewMessages bundle.
	 */
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
			IdentifyAgentOkCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}		
	protected void doCommand(
			TriggerContext tc,
			PortletRequest request,
			PortletResponse responce,
			PortletSession session,
			ErrorHandler errorHandler,
			IBusinessLayer blapi,
			CommandContext ctx)
	throws
	TCIMException,
	IOException,
	LaunchException
	{
		MachinePortletBean portletBean = getPortletBean(request);
		
		WTextEntry textEntry = (WTextEntry)WclPortletHelper.getComponent(
				"IdentifyAgentView", IdentifyAgentBean.TEXT_ENTRY, tc);
		 
		// A null result means the drilldown was set up; any other value is a message key such as
		// "gui_wrong_agent_id".
		String errormsg = handleOkAction(request, textEntry, session, blapi, this.getPortletBean(request));
		
		if(null != errormsg){
	    	//Report the error through the portlet's error handler
			
				errorHandler = portletBean.getErrorHandler();
			    // The errorHandler parameter is overwritten by the portlet bean's handler, and the
			    // error is reported only when the portlet bean has a handler.
			    if (null != errorHandler) errorHandler.addError(tc,
					errormsg,
					"com.ibm.tcim.nl.MachineViewMessages",
					1);
			
		}
	}
	
	/**
	 * Returns null on success. It returns "gui_wrong_agent_id" when checkAgentID rejects the text,
	 * and "gui_no_agent_found" when the ID passes the check but no actuator or server carries it.
	 */
	protected String handleOkAction(PortletRequest request, WTextEntry textEntry, PortletSession session,
			IBusinessLayer blapi, MachinePortletBean portletBean)
			throws TCIMException {
	
		TraceHelper.traceEntry(log);

		String errmsg = null;
		
		// This must be cleared before the search, because the check after the loop reads this
		// attribute. A value left from an earlier drilldown would otherwise hide a miss.
		session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);

		if(blapi.checkAgentID(textEntry.getText()))
		{
			List<AuditedMachine> machines = blapi.getAllAuditedMachines();

			for(AuditedMachine machine : machines)
			{
				// compareTo returning 0 means the pop ID equals the typed text exactly. A machine
				// whose pop ID matches but whose type is neither ACTUATOR nor SERVER is skipped.
				if((((AuditedMachineID)machine.getId()).getPopID().compareTo(textEntry.getText()) == 0) 
						&&((machine.getType().compareTo(AuditedMachineType.ACTUATOR) == 0) || (machine.getType().compareTo(AuditedMachineType.SERVER) == 0)))
				{
					
					session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
					
					// MachineDrillDownCore.handlePreviousAction reads this ID to route the user
					// back to the identify-agent view.
					session.setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, "com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");
					
					String machineName = ((AuditedMachineID)machine.getId()).getAuditedMachineName();
					
					// The breadcrumb records the current JSP path, so it must be added before
					// setJSPPath below replaces that path.
					portletBean.getBreadcrumbManager().addBreadcrumb(
							session,
							portletBean.getLabelCache().get("machine_view_identify_action_label"),
							portletBean.getJSPPath(),
							machineName);
					
					// The returned bean is not kept, so this call matters only for whatever the
					// lookup does inside PageBeanManager.
					PageBeanManager.getFromSession(request).getPageBean(MachineDrilldownBean.ID);

					portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);

					LogHelper.logMessage(
							log,
							Level.INFO,
							portletBean.getLabelCache().get("handle_drilldown_action"));
					
					// Only the first matching machine is used; any later machine with the same pop
					// ID is ignored.
					break;
				}
			}
		}
		else
		{
			errmsg = "gui_wrong_agent_id";
			LogHelper.logMessage(
					log,
					Level.FINER,
					portletBean.getLabelCache().get("log_wrong_agent_id"));
			
			// Returning here skips the not-found check, so a rejected ID yields only the wrong-ID
			// key.
			return errmsg;
		}
		
		
		if(null == session.getAttribute(MachineDrilldownBean.MACHINE_NAME))
		{			
			errmsg = "gui_no_agent_found";
		    LogHelper.logMessage(
				log,
				Level.FINER,
				portletBean.getLabelCache().get("log_no_agent_found"));
		}
		
		return errmsg;		
	}
}

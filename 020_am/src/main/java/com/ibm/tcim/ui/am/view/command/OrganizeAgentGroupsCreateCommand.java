/*
 * Starts the creation of a new agent group from the organizing page. It stores the current
 * selection on the bean, marks the organizing data as changed, pushes a breadcrumb back to the
 * organizing page, clears any group id left in the session by an earlier rename and switches the
 * portlet to the create/rename JSP.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.AgentGroupCreateRenameBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class OrganizeAgentGroupsCreateCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsCreateCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsCreateCommand.log;
	}
	
	@Override
	protected void doCommand(
		TriggerContext tc,
		PortletRequest request,
		PortletResponse responce,
		PortletSession session,
		ErrorHandler errorHandler,
		IBusinessLayer blapi,
		CommandContext ctx)
		throws TCIMException, IOException, LaunchException
	{
		OrganizeAgentGroupsBean groupsBean = this.getOrganizeAgentGroupsBean(request);
		
		// Stores the selection from this trigger on the bean before the page is left; the meaning
		// of the false argument is defined in the bean.
		groupsBean.setSelectedGroup(tc, false);
		
		MachinePortletBean portletBean = this.getPortletBean(request);
		BreadcrumbState breadCrumbState = this.getBreadcrumbState(session);
    	
		/* saving data changes from previous form part */
		groupsBean.setDataChanged(true);
    	            
        /* add associated breadcrumb */
		breadCrumbState.addBreadcrumb(
        	portletBean.getLabelCache().get("machine_view_organize_action_label"),
        	portletBean.getJSPPath(),
        	portletBean.getLabelCache().get("machine_view_organize_group_create_label"));
        
		/* clear the id of the agent group to be renamed, since a new one is created */
        session.setAttribute(AgentGroupCreateRenameBean.GROUP_ID, null);
        
        /* set the page bean to view the page */
        PageBeanManager.getFromSession(request).getPageBean(AgentGroupCreateRenameBean.ID);
        
        // Must come after addBreadcrumb, which reads getJSPPath to record the organizing page as
        // the return target; switching first would make the breadcrumb point at the create page
        // itself.
        portletBean.setJSPPath(AgentGroupCreateRenameBean.JSP_PATH);
	}
}

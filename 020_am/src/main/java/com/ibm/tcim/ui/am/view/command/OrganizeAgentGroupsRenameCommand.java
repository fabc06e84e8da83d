/*
 * Starts the renaming of the agent group selected on the organizing page. After storing the
 * selection on the bean, it pushes a breadcrumb back to the organizing page, puts the selected
 * MachineGroup in the session under AgentGroupCreateRenameBean.GROUP_ID, loads the create/rename
 * page bean and switches to its JSP. Without a selection it reports an error and stays on the
 * organizing page. The create command sets the same session attribute to null instead of a group.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.MachineGroup;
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

public class OrganizeAgentGroupsRenameCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsRenameCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsRenameCommand.log;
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
		
		groupsBean.setSelectedGroup(tc, false);
		
		MachinePortletBean portletBean = this.getPortletBean(request);
		BreadcrumbState breadCrumbState = this.getBreadcrumbState(session);
		
		MachineGroup group = groupsBean.getSelectedGroup(tc);
		
		// The breadcrumb is added before setJSPPath because it records getJSPPath as the
		// organizing page's return target.
		if (group != null)
		{
			/* add associated breadcrumb */
			breadCrumbState.addBreadcrumb(
				portletBean.getLabelCache().get("machine_view_organize_action_label"), 
				portletBean.getJSPPath(), 
				portletBean.getLabelCache().get("machine_view_organize_group_rename_label"));
			
			/* initialize the agent group which needs to be renamed */
			session.setAttribute(AgentGroupCreateRenameBean.GROUP_ID, group);
			
			/* set the page bean to view the page */
			PageBeanManager.getFromSession(request).getPageBean(AgentGroupCreateRenameBean.ID);
			
			// setDataChanged(true) is reached only on this branch, so a missing selection leaves
			// the bean's changed flag as it was.
			portletBean.setJSPPath(AgentGroupCreateRenameBean.JSP_PATH);
			
			/* saving data changes from previous form part */
			groupsBean.setDataChanged(true);
        }
        else
        if(errorHandler != null)
        {
        	// The handler may be null, in which case the missing selection goes unreported and no
        	// page change happens.
        	errorHandler.addError(tc,  "group_not_selected", "com.ibm.tcim.nl.MachineViewMessages", 3);
        }
	}
}

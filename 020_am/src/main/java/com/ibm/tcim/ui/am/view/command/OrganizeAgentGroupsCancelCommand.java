/*
 * Handles the cancel action of the agent-group organizing page: it removes the breadcrumb that was
 * pushed on entry, tears down the organizing page's state for this trigger, fetches the machine
 * view page bean from the session manager and points the portlet at the machine view JSP. It calls
 * no business-layer method, so nothing is written through blapi here.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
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

public class OrganizeAgentGroupsCancelCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsCancelCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsCancelCommand.log;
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
		OrganizeAgentGroupsBean groupsBean = getOrganizeAgentGroupsBean(request);
		MachinePortletBean portletBean = getPortletBean(request);
		BreadcrumbState breadCrumbState = getBreadcrumbState(session);
		
		// The breadcrumb state comes straight from the session and is used without a null check,
		// so the machine-view breadcrumb attribute must already be present when cancel runs.
		breadCrumbState.removeLastBreadcrumb();
		groupsBean.destroyPage(tc);
		
		/* set the page bean to view the page */
		PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
		
		portletBean.setJSPPath(MachineViewBean.JSP_PATH);
	}
}

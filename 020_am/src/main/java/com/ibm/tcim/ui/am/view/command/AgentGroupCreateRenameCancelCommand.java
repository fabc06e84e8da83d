/*
 * Cancels the create or rename agent group popup without calling the business layer. It pops the
 * popup's breadcrumb, destroys the popup's page bean and points the portlet back at the organize
 * agent groups page. The page bean and breadcrumb state come from helpers inherited from
 * AgentGroupCreateRenameCommandCore.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.AgentGroupCreateRenameBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class AgentGroupCreateRenameCancelCommand
	extends AgentGroupCreateRenameCommandCore {
	
	/**
	 * Created with this class name and the machine view message bundle, and handed to the base
	 * class through getLogger.
	 */
	private static final TCIMLogger log =
		LoggerFactory.getTCIMLogger(
			AgentGroupCreateRenameCancelCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Unlike the OK command, every step here runs unconditionally, so cancelling always returns to
	 * the organize page and discards whatever was typed into the form.
	 */
	protected void doCommand(
		TriggerContext tc,
		PortletRequest request,
		PortletResponse responce,
		PortletSession session,
		ErrorHandler errorHandler,
		IBusinessLayer blapi,
		CommandContext ctx)
		throws TCIMException, IOException, LaunchException {

		AgentGroupCreateRenameBean groupCreateBean = 
			getAgentGroupCreateRenameBean(request);
		BreadcrumbState breadCrumbState = getBreadcrumbState(session);
		MachinePortletBean portletBean = getPortletBean(request);

		// Dropping the last breadcrumb makes the trail end at the organize page again, matching
		// the JSP path set below.
		breadCrumbState.removeLastBreadcrumb();
		
		//Destroy this page
		groupCreateBean.destroyPage(tc);
		
		// Set Organize Machines Page
		portletBean.setJSPPath(OrganizeAgentGroupsBean.JSP_PATH) ;
	}
}

/*
 * Handles the cut action on the organizing page. It passes the trigger context to the bean's
 * cutMachines and then enables the Paste button on the organizing JSP, which the paste command
 * disables again after pasting.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class OrganizeAgentGroupsCutCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsCutCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsCutCommand.log;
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
		
		// Cutting happens before the button change, so an exception from cutMachines propagates
		// and leaves Paste in its earlier state.
		groupsBean.cutMachines(tc);
		
		/* enable "Paste" button */
		WButton pastGroup = (WButton)WclPortletHelper.getComponent(
			OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.PASTE_BUTTON, tc);
		
		// The enabled flag stays set until the paste command clears it.
		pastGroup.setEnabled(true);
	}
}

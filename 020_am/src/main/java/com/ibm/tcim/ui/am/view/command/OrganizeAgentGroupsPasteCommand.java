/*
 * Handles the paste action. The bean's pasteMachines receives the trigger context and business
 * layer, and the machine list is then reloaded for the currently selected group. Paste is disabled
 * and Cut enabled again, reversing the button states set by the cut command.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.MachineGroup;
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

public class OrganizeAgentGroupsPasteCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsPasteCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsPasteCommand.log;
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
		
		groupsBean.pasteMachines(tc, blapi);
		
		// The selection is read after pasting, so the reload uses whatever group is selected once
		// pasteMachines has run; with no selection the list is not reloaded, but the buttons still
		// change.
		MachineGroup selectedGroup = groupsBean.getSelectedGroup(tc);
		
		if(selectedGroup != null)
			groupsBean.reloadMacines(selectedGroup.getId().getID());
		
		/* disable "Paste" button */
		WButton pastGroup = (WButton)WclPortletHelper.getComponent(
			OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.PASTE_BUTTON, tc);
		
		// With Paste disabled, a second paste needs a new cut first.
		pastGroup.setEnabled(false);
		
		/* enable "Cut" button */
		WButton cutButton = (WButton)WclPortletHelper.getComponent(
				OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.CUT_BUTTON, tc);
		
		cutButton.setEnabled(true);
	}
}

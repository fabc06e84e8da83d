/*
 * Reacts to a command event from the organizing page by reloading the machine list for the event's
 * command name and then setting button states. Rename and Delete are disabled for one specific
 * command name, and Cut is enabled only when the machines selection box is not empty. In that case
 * the first entry is preselected, so Cut has a target.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WSelectionBox;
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

public class OrganizeAgentGroupsFWSBCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsFWSBCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsFWSBCommand.log;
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
		// The event is read from the context parameter command.event; its command name is both
		// passed to reloadMacines and compared in the root check below.
		CommandEvent ce = (CommandEvent)ctx.getParam("command.event");
		String command = ce.getCommandName();
		
		OrganizeAgentGroupsBean groupsBean = this.getOrganizeAgentGroupsBean(request);
        groupsBean.reloadMacines(command);
        
        WButton renameButton = (WButton)WclPortletHelper.getComponent(
        	OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.RENAME_BUTTON, tc);
        
        WButton deleteButton = (WButton)WclPortletHelper.getComponent(
        		OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.DELETE_BUTTON, tc);
        
		/* the root group cannot be renamed or deleted */
		boolean isNotRoot = !("13.1.1".equals(command));
		
		renameButton.setEnabled(isNotRoot);
		deleteButton.setEnabled(isNotRoot);
		
		WSelectionBox agentsBox = (WSelectionBox)WclPortletHelper.getComponent(
				OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.MACHINES_SELECTION_BOX, tc);
		
		WButton cutButton = (WButton)WclPortletHelper.getComponent(
				OrganizeAgentGroupsBean.JSP_NAME, OrganizeAgentGroupsBean.CUT_BUTTON, tc);
		
		// Read after reloadMacines has run; e.g. a size of 0 leaves Cut disabled and selects
		// nothing, while a size of 3 enables Cut and selects index 0.
		boolean isCutEnabled = (agentsBox.getModel().getSize() != 0);
		
		cutButton.setEnabled(isCutEnabled);
		
		if(isCutEnabled)
			agentsBox.setSelectedIndex(0);
	}
}

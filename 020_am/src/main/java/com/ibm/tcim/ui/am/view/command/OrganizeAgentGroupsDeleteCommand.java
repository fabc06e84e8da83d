/*
 * Deletes the agent group selected on the organizing page, but only when the bean reports no
 * audited machines in it. Otherwise, or when no group is selected, it reports an error through the
 * error handler if one is given. A successful delete marks the bean's data as changed.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class OrganizeAgentGroupsDeleteCommand extends OrganizeAgentGroupsCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsDeleteCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	@Override
	protected TCIMLogger getLogger()
	{
		return OrganizeAgentGroupsDeleteCommand.log;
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
		MachineGroup group = groupsBean.getSelectedGroup(tc);
		
		if (group != null)
		{
			// The check uses the string form of the group id, group.getId().getID(), while the
			// delete call takes the id object itself.
			if(!groupsBean.hasAuditedMachines(group.getId().getID()))
			{
				blapi.deleteMachineGroup(group.getId());
				// Reached only after deleteMachineGroup returns; a TCIMException from the delete
				// propagates and leaves the flag untouched.
				groupsBean.setDataChanged(true);
			}
			else if (errorHandler != null)
				errorHandler.addError(tc, "group_delete_error", "com.ibm.tcim.nl.MachineViewMessages", 1);
		}
		else if(errorHandler != null)
		{
			errorHandler.addError(tc,  "group_not_selected", "com.ibm.tcim.nl.MachineViewMessages", 3);
		}
	}
}

/*
 * Shared base for the agent-group organizing commands: it looks up the organizing page bean and
 * the machine-view breadcrumb state in the portlet session, and writes back group moves recorded
 * in that bean. Subclasses supply getLogger, which saveGroupChanges uses for entry and exit
 * tracing.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class OrganizeAgentGroupsCommandCore extends MachineCommandCore
{
	protected OrganizeAgentGroupsBean getOrganizeAgentGroupsBean(PortletRequest request) throws TCIMException
	{
		OrganizeAgentGroupsBean groupsBean = (OrganizeAgentGroupsBean)PageBeanManager.getFromSession(request).getPageBean(OrganizeAgentGroupsBean.ID);
		
		return groupsBean;
	}
	
	protected BreadcrumbState getBreadcrumbState(PortletSession session)
	{
		// Returns null when the attribute is absent, and the subclasses call methods on the result
		// without checking.
		BreadcrumbState breadCrumbState = (BreadcrumbState)session.getAttribute("machineviewBreadcrumbId");
		
		return breadCrumbState;
	}
	
	protected void saveGroupChanges(IBusinessLayer blapi, OrganizeAgentGroupsBean groupsBean) throws TCIMException
	{
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		
		/* save all changes made during organizing agent groups; moving agents from one group to another only */
		Map<String, List<AuditedMachine>> machines = groupsBean.getMachines();
		for(String groupId : machines.keySet())
		{
			MachineGroup group = groupsBean.getMachineGroupById(groupId);
			List<AuditedMachine> machinesList = machines.get(groupId);
            
			for(AuditedMachine machine : machinesList)
			{
				// A machine is moved only when its current group name differs from the name of the
				// group it is listed under; e.g. one reporting group Web under the key of group DB
				// triggers modifyAuditedMachine with DB's id. An empty map makes no calls.
				if(!machine.getMachineGroup().equals(group.getName()))
					blapi.modifyAuditedMachine(machine.getId(), group.getId());
			}
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}

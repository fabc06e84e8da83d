/*
 * Shared lookups for the agent group create and rename commands. The page bean comes from the
 * session's page bean manager and the breadcrumb trail from a fixed session attribute, so the OK
 * and cancel commands see the same state.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.AgentGroupCreateRenameBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class AgentGroupCreateRenameCommandCore
	extends MachineCommandCore {
	
	/**
	 * Looks the popup's bean up by its ID in the page bean manager held for this request's session
	 * and casts it.
	 */
	protected AgentGroupCreateRenameBean getAgentGroupCreateRenameBean(
		PortletRequest request) throws TCIMException {
			
		AgentGroupCreateRenameBean groupCreateBean =
			(AgentGroupCreateRenameBean)
				PageBeanManager.getFromSession(request).
									getPageBean(AgentGroupCreateRenameBean.ID);				
		return groupCreateBean;
	}	
	
	protected BreadcrumbState getBreadcrumbState(
		PortletSession session) {
			
		// Both commands read the trail from this one attribute key, and the result is null when
		// the attribute is absent.
		return (BreadcrumbState)
				session.getAttribute("machineviewBreadcrumbId");
	}		
}

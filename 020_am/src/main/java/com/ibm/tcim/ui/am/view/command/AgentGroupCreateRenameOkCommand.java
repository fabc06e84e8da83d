/*
 * Applies the create or rename agent group popup. It copies the submitted form into the popup
 * bean, then checks the name case-insensitively against the groups listed on the organize page. A
 * duplicate records an error and returns with the popup still open. Otherwise the name is added or
 * renamed through the business layer, the action is logged, and the popup is closed the same way
 * as cancel. Business layer exceptions with code 3005 are reported with the same duplicate-name
 * message, so both paths show one error.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.AgentGroupCreateRenameBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class AgentGroupCreateRenameOkCommand 
	extends AgentGroupCreateRenameCommandCore {

	private static final TCIMLogger log =
		LoggerFactory.getTCIMLogger(
			AgentGroupCreateRenameOkCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
 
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
		
		// The label cache supplies the text of the info messages logged after the add or modify
		// call.
		RuNlsCache labels = portletBean.getLabelCache();
		
		// Must run before getGroupName, or the check below would use the bean's previous name
		// rather than the one just submitted.
		groupCreateBean.copyFormValuesToBean(tc) ;
		
		OrganizeAgentGroupsBean groupsBean = 
			(OrganizeAgentGroupsBean) 
				PageBeanManager.getFromSession(request).
					getPageBean(OrganizeAgentGroupsBean.ID);
		
		// Existing names come from the list the organize page bean already holds, not from a fresh
		// business layer query.
		List<MachineGroup> groups = groupsBean.getGroups();
		String name = groupCreateBean.getGroupName();
		//If editing group get ID to allow repeated add of same name
		// when renaming a group.
		MachineGroup grp = groupCreateBean.getGroup();
		String id;
		// A non-null group means the popup is renaming, and its ID is kept so the loop below can
		// exclude it.
		if  (null != grp) {
			    id = grp.getId().getID();
		}
		else {
			id = "";
		}
		// Check added name is different to all existing names
		// (apart from target group on in renames)
		if (!groups.isEmpty())  {
			Iterator<MachineGroup> iter = groups.iterator();
			while (iter.hasNext()) {
			    MachineGroup group = iter.next();
				// A match requires an equal name ignoring case and a different ID. Renaming group
				// "Web" with ID X to "web" passes, because the only match is X itself. Creating
				// "web" while a group "Web" with a non-empty ID exists is rejected.
				if (  name.equalsIgnoreCase(group.getName()) &&
				     !group.getId().getID().equalsIgnoreCase(id)) {
					// Duplicate name so return without doing anything
					errorHandler.addError(tc, 
						"machine_view_organize_create_rename_error", 
							"com.ibm.tcim.nl.MachineViewMessages",
								1);
					// Returning here skips the business layer call and the closing steps below, so
					// the popup stays shown with the error.
					return;
				}
			}
		}
		
		// The bean's action flag, not whether a group is set, selects add or modify.
		if (groupCreateBean.isCreateAction()) {
		   blapi.addMachineGroup(name,"");  
		   LogHelper.logMessage(log, Level.INFO, 
		   		labels.get("handle_create_group_action"));			
		}  // end create action
		else {
			// rename action
			TCIMObjectID groupId = groupCreateBean.getGroup().getId();
			blapi.modifyMachineGroup(groupId, name);
			LogHelper.logMessage(log, Level.INFO, 
				labels.get("handle_rename_group_action"));			
			// Refreshes the organize page bean for the renamed group's ID so it is not left
			// showing the old name.
			groupsBean.reloadMacines(groupId.getID());
		}
	
		//Close popup by updating breadcrumbs
		breadCrumbState.removeLastBreadcrumb();
		
		//Destroy this page
		groupCreateBean.destroyPage(tc);
		
		// Set Organize Machines Page
		portletBean.setJSPPath(OrganizeAgentGroupsBean.JSP_PATH) ;
	}

	/**
	 * Reports a duplicate group name as an error, otherwise delegates
	 * to the default handling.
	 * 
	 * @param log
	 * @param triggerContext
	 * @param errorHandler
	 * @param ex
	 */
	@Override
	protected void handleTCIMException(
		TCIMLogger log,
		TriggerContext triggerContext,
		ErrorHandler errorHandler,
		TCIMException ex) {

		// Code 3005 uses the same message key as the in-memory check above, and nothing is
		// recorded when there is no error handler.
		if (3005 == ex.getErrorCode()) {
			if (errorHandler != null) {
				errorHandler.addError(
					triggerContext, "machine_view_organize_create_rename_error",
						"com.ibm.tcim.nl.MachineViewMessages", 1);
			}
		} else {
			// All other codes fall through to the inherited handling.
			super.handleTCIMException(log, triggerContext, errorHandler, ex);
		}
		
	}
}

package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.ui.pe.bean.GroupCreateBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Handles the create-group page. The create action adds a group with the entered name and type to
 * the group set selected in the group view, then returns to that view. Cancel only returns.
 */
public class GroupCreateListener implements ICommandListener {
	private static final long serialVersionUID = -2267507190099373415L;

	/** The copyright statement */
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupCreateListener.class.getName(), "com.ibm.tcim.nl.PEMessages");

	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String action = ce.getCommandName(); // The name of the button clicked
		TriggerContext tc = ce.getTriggerContext(); // The context that spawned the event
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// First lets clear out any warn or error messages currently in the error handler
		errorHandler.clearErrors(tc);
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

		// Get reference to the group create bean
		GroupCreateBean groupCreateBean = null;

		// Assigned first so the catch can report the entered name. It stays null if the lookup
		// throws.
		try {
			groupCreateBean = (GroupCreateBean) PageBeanManager.getFromSession(request).getPageBean(GroupCreateBean.ID);

			// Handle action request event
			if (action.equals(GroupCreateBean.CREATE_ACTION)) {
				handleCreateAction(tc, portletBean);
			} else if (action.equals("cancel_action")) {
				handleCancelAction(tc, portletBean);
			}

		} catch (TCIMException ex) {

			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			String groupName = null;

			if (groupCreateBean != null) {
				groupName = groupCreateBean.getName();
			}

			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("group_name"), groupName);

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	private void handleCreateAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		// Get a reference to the group view bean, group create bean, and verify values
		GroupViewBean groupViewBean = (GroupViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
		GroupCreateBean groupCreateBean = (GroupCreateBean) PageBeanManager.getFromSession(request).getPageBean(GroupCreateBean.ID);
		// Must run before the name and type are read, because both are taken from the bean.
		groupCreateBean.copyFormValuesToBean(tc);

		String groupName = groupCreateBean.getName();
		// valueOf throws IllegalArgumentException for a string that is not a GroupType constant.
		// commandPerformed catches only TCIMException.
		GroupType groupType = GroupType.valueOf(groupCreateBean.getType());

		// Check to see if a group with this name and type is already in this table
		GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
		// The check runs against the rows already in the session table model. On a duplicate, the
		// JSP path and breadcrumb stay unchanged, so the create page is shown again with the
		// error.
		if (groupTableModel.isDuplicate(groupName.trim(), groupType)) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(tc, "error_group_already_exists", "com.ibm.tcim.nl.PEMessages", 1);
			// goto error and do not create the requested group...
			return;
		}

		// get current group set select from the group view bean for adding this new group to this group set
		GroupSet selectedGroupSet = groupViewBean.getSelectedGroupSet();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		Group newGroup = blapi.addGroup(groupName.trim(), groupType, selectedGroupSet.getId());

		// The row is added only after addGroup succeeds, so a failed add leaves the table as it
		// was.
		groupTableModel.addRow(newGroup);

		GroupSignificance gs = groupTableModel.getGroupSignificance(newGroup);
		// If signigicance is not defined for this group, then let's default it to 10 when created
		if (gs == null) {
			blapi.addGroupSignificance(portletBean.getPolicy().getId(), newGroup.getName(), newGroup.getType(), 10);
			groupTableModel.addSignificance(newGroup);
		}

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleCancelAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = (PortletSession) tc.getSession();

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Handles the two buttons of the group deletion confirmation page. Delete removes, through the
 * business layer, the groups whose ids the delete page bean holds, then drops the selected rows
 * from the group table model in the session and returns to the group view. Cancel only returns to
 * the group view. Both paths remove the last breadcrumb. A TCIMException is logged and turned into
 * a user error naming the groups.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.GroupDeleteBean;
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

public class GroupDeleteListener implements ICommandListener {
	private static final long serialVersionUID = 9026307047543098618L;

	/** The copyright statement */
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupDeleteListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Clears earlier errors, then dispatches on the command name; any other command does nothing
	 * beyond that.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String action = ce.getCommandName(); // The name of the button clicked
		TriggerContext tc = ce.getTriggerContext(); // The context that spawned the event
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		errorHandler.clearErrors(tc);
		// Declared outside the try so the catch block can read the group names from it; it remains
		// null if the failure comes before the lookup.
		GroupDeleteBean groupDeleteBean = null;

		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

		try {
			// Grab the group delete bean...
			groupDeleteBean = (GroupDeleteBean) PageBeanManager.getFromSession(request).getPageBean(GroupDeleteBean.ID);

			// Handle action request event
			if (action.equals(GroupDeleteBean.DELETE_ACTION)) {
				handleDeleteAction(tc, portletBean);
			} else if (action.equals("cancel_action")) {
				handleCancelAction(tc, portletBean);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			String groupName = null;

			if (groupDeleteBean != null) {
				// The names of all groups being deleted are passed as the single name shown in the
				// mapped error message.
				groupName = groupDeleteBean.getGroupNames();
			}

			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("group_name"), groupName);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Deletes in the backend first and touches the table only afterwards, so if deleteGroups
	 * throws, the table rows, the breadcrumb and the page are left unchanged.
	 */
	private void handleDeleteAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);

		// Get the list of groups to delete from group delete bean
		GroupDeleteBean groupDeleteBean = (GroupDeleteBean) PageBeanManager.getFromSession(request).getPageBean(GroupDeleteBean.ID);
		blapi.deleteGroups(groupDeleteBean.getGroupIds()); // Have the business layer delete the groups

		GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);

		// Rows are removed by the model's current selection, not by the ids just deleted. The
		// selection must therefore still match the groups listed in the delete bean when this
		// runs.
		groupTableModel.deleteSelectedRows(); // Have the groupTableModel remove entries for deleted rows

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Returns to the group view without deleting anything; the table selection is left as it was.
	 */
	private void handleCancelAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = (PortletSession) tc.getSession();

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

}

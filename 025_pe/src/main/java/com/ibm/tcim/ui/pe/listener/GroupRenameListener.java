/*
 * Handles the two buttons of the group rename page. Rename copies the form into the page bean and
 * rejects a trimmed name that the group table model reports as a duplicate for the group's type.
 * It then renames the group by id through the business layer and writes the new name into the
 * first selected table row. When the renamed group has no significance, it carries over the value
 * recorded under the old name. Both rename and cancel return to the group view, clear the table
 * selection and drop the last breadcrumb. A TCIMException is logged and turned into a user error
 * naming the group.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.ui.pe.bean.GroupRenameBean;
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

public class GroupRenameListener implements ICommandListener {

	private static final long serialVersionUID = 7830650917802683204L;

	/** The copyright statement */
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupRenameListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Clears earlier errors and dispatches on the button name; an unknown command does nothing
	 * further.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String command = ce.getCommandName(); // The name of the button clicked
		TriggerContext tc = ce.getTriggerContext(); // The context that spawned the event
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		errorHandler.clearErrors(tc);
		GroupRenameBean groupRenameBean = null;
		
		try {

			// First lets get the group rename bean
			groupRenameBean = (GroupRenameBean) PageBeanManager.getFromSession(request).getPageBean(GroupRenameBean.ID);

			errorHandler.clearErrors(tc);

			// Handle action request event
			if (command.equals(GroupRenameBean.RENAME_ACTION)) {
				handleRenameAction(request, session, tc, portletBean);
			} else if (command.equals("cancel_action")) {
				handleCancelAction(tc, session, portletBean);
			}

		} catch (TCIMException ex) {

			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			String groupName = null;

			if (groupRenameBean != null) {
				groupName = groupRenameBean.getGroupName();
			}

			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("group_name"), groupName);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}

	}

	private void handleRenameAction(PortletRequest request, PortletSession session, TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		GroupRenameBean groupRenameBean = (GroupRenameBean) PageBeanManager.getFromSession(request).getPageBean(GroupRenameBean.ID);
		groupRenameBean.copyFormValuesToBean(tc); // copies form values to the bean

		// Get reference to the Group Table Model and verify the new name

		GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);

		Group newGroup = groupRenameBean.getSelectedGroup();

		// Rejects the trimmed name when the model already has a group of this type with that name.
		// Returning here leaves the JSP path unchanged, so the rename page is shown again with the
		// error and no backend call is made.
		if (groupTableModel.isDuplicate(groupRenameBean.getGroupName().trim(), newGroup.getType())) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(tc, "error_group_already_exists", "com.ibm.tcim.nl.PEMessages", 1);
			// goto error and do not rename the group...
			return;
		}

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// Names are stored trimmed, for example "  Sales " becomes "Sales", which matches the
		// value checked above.
		blapi.renameGroup(groupRenameBean.getGroupId(), groupRenameBean.getGroupName().trim());

		// Only the first selected row is updated, and column 0 receives the name. An empty
		// selection makes selectedRows[0] throw ArrayIndexOutOfBoundsException, and by then the
		// backend rename has already happened.
		int[] selectedRows = groupTableModel.getSelectedModelRows();
		groupTableModel.setValueAt(groupRenameBean.getGroupName().trim(), selectedRows[0], 0);

		GroupSignificance gs = groupTableModel.getGroupSignificance(newGroup);
		// If signigicance is not defined for this group, then let's take it over from the old group name
		if (gs == null) {
			// The significance is looked up under the old name and the same type, then stored for
			// the policy under the group's name and added to the model, so the value survives the
			// rename.
			int sigVal = groupTableModel.getGroupSignificanceValue(groupRenameBean.getOldGroupName(), newGroup.getType());

			blapi.addGroupSignificance(portletBean.getPolicy().getId(), newGroup.getName(), newGroup.getType(), sigVal);
			groupTableModel.addSignificance(newGroup, sigVal);
		}

		// Navigation and clearing the selection come after the table update, because the selected
		// row must be read before it is unchecked.
		portletBean.setJSPPath(GroupViewBean.JSP_PATH);

		// Uncheck all rows in the table
		GroupTableListener.clearSelection(tc);

		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleCancelAction(TriggerContext tc, PortletSession session, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Uncheck all rows in the table
		GroupTableListener.clearSelection(tc);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}
}

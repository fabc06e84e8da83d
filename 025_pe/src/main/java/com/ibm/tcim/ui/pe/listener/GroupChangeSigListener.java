/*
 * Handles the two buttons of the group significance page. On the change command it copies the
 * submitted form into the page bean, parses the new significance, stores it for the current policy
 * through the business layer, mirrors it into the group table model kept in the session, and
 * returns to the group view. Cancel only returns to the group view. Both paths drop the last
 * breadcrumb. A TCIMException is logged and turned into a user error naming the group. In the
 * change path such a failure comes before the JSP path is set, so the view is not switched.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.pe.bean.GroupChangeSigBean;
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

public class GroupChangeSigListener implements ICommandListener {
	private static final long serialVersionUID = 7413811197697863151L;

	/** The copyright statement */
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupChangeSigListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Entry point for every button on the page. Errors are cleared first so that only messages
	 * from this request are shown. A command other than the two handled ones falls through and
	 * only clears the table selection.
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

		GroupChangeSigBean groupChangeSigBean = null;

		try {

			// Looked up before dispatch so the catch block can put the group name into the error
			// message; it stays null if the failure comes before this assignment completes.
			groupChangeSigBean = (GroupChangeSigBean) PageBeanManager.getFromSession(request).getPageBean(GroupChangeSigBean.ID);

			// Handle action request event
			if (command.equals(GroupChangeSigBean.CHANGE_ACTION)) {
				handleChangeSigAction(request, session, tc, portletBean);
			} else if (command.equals("cancel_action")) {
				handleCancelAction(tc, session, portletBean);
			}

			// This call is inside the try, so the selection is cleared only when the handler
			// finished without a TCIMException; after a failure the rows stay selected.
			GroupTableListener.clearSelection(tc);

		} catch (TCIMException ex) {

			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			String groupName = null;

			if (groupChangeSigBean != null) {
				groupName = groupChangeSigBean.getGroupName();
			}

			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("group_name"), groupName);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	private void handleChangeSigAction(PortletRequest request, PortletSession session, TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		GroupChangeSigBean groupChangeSigBean = (GroupChangeSigBean) PageBeanManager.getFromSession(request).getPageBean(GroupChangeSigBean.ID);
		groupChangeSigBean.copyFormValuesToBean(tc); // copies form values to the bean

		// Get reference to the group table model
		GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);

		Group group = groupChangeSigBean.getSelectedGroup();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The form value must be a decimal integer, for example "25" gives 25. Anything else makes
		// parseInt throw NumberFormatException, which the caller's catch does not handle, and this
		// happens before the business layer is called.
		int groupSig = Integer.parseInt(groupChangeSigBean.getGroupSig());
		blapi.modifyGroupSignificance(portletBean.getPolicy().getId(), group.getName(), group.getType(), groupSig);

		// Update the significance in the table column...
		groupTableModel.addSignificance(group, groupSig);

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleCancelAction(TriggerContext tc, PortletSession session, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		// Remove the breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		TraceHelper.traceExitWithoutReturn(log);
	}

}

/*
 * Handles command events from a portlet page's group table. Each action string is dispatched to a
 * handler that checks the table selection, prepares a page bean, records a breadcrumb and switches
 * the portlet bean's JSP path to the next page. The group table model is read from the portlet
 * session under GroupViewBean.GROUP_TABLE_MODEL, and its selected groups feed the open, rename and
 * edit-significance handlers. Selection errors go to the session's ErrorHandler. A TCIMException
 * from any handler is logged and mapped to a user error in commandPerformed. Opening a group, by
 * action or by link, resets requirement view state, gives the group to the condition view and
 * clears the table selection.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.bean.GroupChangeSigBean;
import com.ibm.tcim.ui.pe.bean.GroupCreateBean;
import com.ibm.tcim.ui.pe.bean.GroupDeleteBean;
import com.ibm.tcim.ui.pe.bean.GroupRenameBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.bean.GroupWizardBean;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class GroupTableListener extends BaseLinkListener {
    public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n"; //$NON-NLS-1$

    private static final long serialVersionUID = -1;

    /**
     * The logger is built with the PEMessages bundle name, the same bundle passed to addError for
     * the internal-error message below.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupTableListener.class.getName(), "com.ibm.tcim.nl.PEMessages");

    public static final String GROUPS_DELETE_MESSAGE = "GROUPS_DELETE_MESSAGE";

    /**
     * Entry point for every command from the group table; the action string chosen by getAction
     * decides which single handler runs, and an action matching none of the branches does nothing.
     */
    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
        String action = getAction(ce);
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();

        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // Errors are cleared before dispatch so that only messages added by this request remain
        // for the page to show.
        errorHandler.clearErrors(tc);

        // The model is looked up once here; when it is missing, no handler runs, not even close,
        // and an internal error is reported instead.
        GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
        try {
            if (groupTableModel != null) {
                // The selected groups are read for every action, though only open, rename and
                // edit-significance use them.
                List<Group> selectedGroups = groupTableModel.getSelectedGroups();

                if (action.equals(GroupViewBean.GROUP_OPEN_ACTION)) {
                    handleOpenGroup(tc, selectedGroups);
                } else if (action.equals(GroupViewBean.GROUP_CREATE_ACTION)) {
                    handleCreateGroup(tc);
                } else if (action.equals(GroupViewBean.GROUP_DELETE_ACTION)) {
                    handleDeleteGroup(tc);
                } else if (action.equals(GroupViewBean.GROUP_RENAME_ACTION)) {
                    handleRenameGroup(tc, selectedGroups);
                } else if ("link.action".equalsIgnoreCase(action)) {
                    handleOpenGroupFromLink(tc);
                } else if (action.equals(GroupViewBean.GROUP_EDIT_ACTION)) {
                    handleEditSignificance(tc, selectedGroups);
                } else if (action.equals(GroupViewBean.GROUP_CREATE_WIZARD_ACTION)) {
                    handleCreateGroupWizard(tc);
                } else if (action.equals(GroupViewBean.CLOSE_ACTION)) {
                    handleCloseAction(tc);
                }
            } else {
                // The missing-model case is logged at SEVERE with the generic message key, and the
                // detail goes only to FINE trace output.
                LogHelper.log(log, Level.SEVERE, "error_general_internal_error");
                TraceHelper.trace(log, Level.FINE, "Cannot find groupTableModel");
                errorHandler.addError(tc, "error_general_internal_error", "com.ibm.tcim.nl.PEMessages", 1);

            }
        } catch (TCIMException e) {
            LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
            TraceHelper.trace(log, Level.FINE, "Error performing group table action: " + action);
            // The exception is turned into a user-facing error on the trigger context, with null
            // passed for its two remaining arguments.
            ErrorMapperUtil.mapAndAddError(tc, e, null, null);

        } finally {
            // Placed in finally so the trace exit is written whether the handler returned
            // normally, a TCIMException was caught, or an unchecked exception is propagating.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    /**
     * Opens the create-group page; no selection is needed.
     */
    private void handleCreateGroup(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);

        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

        /* Bread crumb */
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                portletBean.getLabelCache().get("create_group_title"));

        GroupCreateBean groupCreateBean = (GroupCreateBean) PageBeanManager.getFromSession(request).getPageBean(GroupCreateBean.ID);
        // The bean comes from the session's PageBeanManager and can hold values from an earlier
        // create, so it is reset before being copied into the form.
        groupCreateBean.resetProperties();
        groupCreateBean.copyPropertiesToForm(tc);

        portletBean.setJSPPath(GroupCreateBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Deletion accepts any number of selected rows, all passed to the delete bean; only an empty
     * selection is rejected.
     */
    private void handleDeleteGroup(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);

        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // The selection count is checked on the WTable component found by the "GroupView" page id
        // and the table id, not on the model's list.
        WTable groupTable = (WTable) WclPortletHelper.getComponent("GroupView", GroupViewBean.GROUP_TABLE, tc);

        if (groupTable.getSelectedRowCount() == 0) {
            // With zero rows selected the JSP path is left unchanged, so the group view is shown
            // again with the error.
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else {
            GroupDeleteBean groupDeleteBean = (GroupDeleteBean) PageBeanManager.getFromSession(request).getPageBean(GroupDeleteBean.ID);
            GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
            // The groups themselves still come from the session table model, which assumes it
            // tracks the same rows as the WTable.
            List<Group> listGroup = groupTableModel.getSelectedGroups();
            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            groupDeleteBean.setProperties(listGroup);

            /* Bread crumb */
            portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("delete_group_title"));

            portletBean.setJSPPath(GroupDeleteBean.JSP_PATH);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Requires exactly one selected group; for example, with two rows selected the multiple-rows
     * error is added and no navigation happens.
     */
    private void handleOpenGroup(TriggerContext tc, List<Group> selectedGroups) throws TCIMException {
        TraceHelper.traceEntry(log);

        PortletSession session = (PortletSession) tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        if (selectedGroups.size() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else if (selectedGroups.size() > 1) {
            errorHandler.addError(tc, "error_multiple_rows_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else {

            Group group = selectedGroups.get(0);

            openGroup(tc, group);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * A link click carries its own Group as the link object, so no selection-count check is made;
     * the cast assumes the link object is a Group.
     */
    private void handleOpenGroupFromLink(TriggerContext tc) throws TCIMException {
        Group selectedGroup = (Group) getLinkObject(tc);

        openGroup(tc, selectedGroup);
    }

    /**
     * @param tc
     * @param selectedGroup
     * @throws TCIMException
     */
    private void openGroup(TriggerContext tc, Group selectedGroup) throws TCIMException {
        // Shared by action and link opening: it resets requirement view state, hands the group to
        // the condition view, records a breadcrumb and moves to the conditions page.
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
        RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");

        // The requirement view page is destroyed before its operator, field and value load flags
        // are set to true.
        requirementViewBean.destroyPage(tc);
        conditionViewBean.setGroupChanged(true);
        requirementViewBean.setLoadOperator(true);
        requirementViewBean.setLoadField(true);
        requirementViewBean.setLoadValue(true);

        conditionViewBean.setSelectedGroup(selectedGroup);
        conditionViewBean.setGroupChanged(true);
        // The portlet bean is read here straight from the session attribute
        // "policyeditor.portlet.bean.id" rather than through
        // PolicyEditorPortletBean.getFromSession as in the other handlers.
        PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean) request.getPortletSession().getAttribute("policyeditor.portlet.bean.id");

        /* Bread crumb */
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                portletBean.getLabelCache().get("conditions"));

        // The JSP path changes only after the breadcrumb has captured the groups page path.
        portletBean.setJSPPath(ConditionViewBean.JSP_PATH);

        // The table model's selection is cleared after navigating, so no rows are still selected
        // when the group table is next shown.
        clearSelection(tc);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Same exactly-one-selection rule as opening; the single group fills the rename bean, which is
     * then copied into the form.
     */
    private void handleRenameGroup(TriggerContext tc, List<Group> selectedGroups) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        if (selectedGroups.size() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else if (selectedGroups.size() > 1) {
            errorHandler.addError(tc, "error_multiple_rows_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else {
            Group group = selectedGroups.get(0);

            PortletRequest request = (PortletRequest) tc.getRequest();
            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            GroupRenameBean groupRenameBean = (GroupRenameBean) PageBeanManager.getFromSession(request).getPageBean(GroupRenameBean.ID);
            groupRenameBean.setProperties(group);
            groupRenameBean.copyPropertiesToForm(tc);

            /* Bread crumb */
            portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("rename_group_title"));

            portletBean.setJSPPath(GroupRenameBean.JSP_PATH);

        }
        TraceHelper.traceExitWithoutReturn(log);

    }

    /**
     * Same exactly-one-selection rule; the change-significance page is filled from the group and
     * its current significance.
     */
    private void handleEditSignificance(TriggerContext tc, List<Group> selectedGroups) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        if (selectedGroups.size() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else if (selectedGroups.size() > 1) {
            errorHandler.addError(tc, "error_multiple_rows_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else {
            Group group = selectedGroups.get(0);

            PortletRequest request = (PortletRequest) tc.getRequest();
            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            GroupChangeSigBean groupChangeSigBean = (GroupChangeSigBean) PageBeanManager.getFromSession(request).getPageBean(GroupChangeSigBean.ID);
            GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
            // The significance comes from the table model, not from the Group, and is passed as a
            // string; for example, a value of 5 becomes "5".
            int groupSig = groupTableModel.getGroupSignificanceValue(group);
            groupChangeSigBean.setProperties(group, new Integer(groupSig).toString());
            groupChangeSigBean.copyPropertiesToForm(tc);

            /* Bread crumb */
            portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("change_sig_group_title"));

            portletBean.setJSPPath(GroupChangeSigBean.JSP_PATH);
        }
        TraceHelper.traceExitWithoutReturn(log);

    }

    /**
     * Opens the group wizard; no selection is needed.
     */
    private void handleCreateGroupWizard(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        GroupWizardBean groupWizardBean = (GroupWizardBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupWizardBean");
        // The wizard bean is reset and its page destroyed before new values are set, so nothing
        // from an earlier run carries over.
        groupWizardBean.resetProperties();
        groupWizardBean.destroyPage(tc);
        // The wizard is seeded from three session beans: the policy from the portlet bean, the
        // platform selected in the group set view, and the group set selected in the group view.
        groupWizardBean.setPolicy(portletBean.getPolicy());

        GroupSetViewBean groupSetViewBean = (GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        groupWizardBean.setPlatform(groupSetViewBean.getSelectedPlatform());

        GroupViewBean groupViewBean = (GroupViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
        groupWizardBean.setGroupDefSet(groupViewBean.getSelectedGroupSet());

        /* Bread crumb */
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groups"), portletBean.getJSPPath(),
                portletBean.getLabelCache().get("group_wizard_crumb"));

        portletBean.setJSPPath(GroupWizardBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Unlike the other handlers, which add a breadcrumb, closing removes the last one and returns
     * to the group set view page.
     */
    private void handleCloseAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Clears the selection of rows in the group table model
     */
    public static void clearSelection(TriggerContext tc) {
        PortletSession session = (PortletSession) tc.getSession();
        GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
        groupTableModel.clearSelection(tc);
    }

}

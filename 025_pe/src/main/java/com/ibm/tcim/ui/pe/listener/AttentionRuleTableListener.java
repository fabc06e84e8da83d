/*
 * Dispatches commands from the attention-rule table page to handlers that prepare another page
 * bean and then switch the portlet's JSP path. Create and edit fill the rule edit bean with the
 * attention-rule type, delete hands the selected rule IDs to the delete bean, import gives the
 * import bean this table's path, and close returns to the policy editor view. Handlers that open
 * another page push a breadcrumb recording the current JSP path, and close pops one, so the
 * breadcrumb stack follows the page flow. Selection is read from the table model stored in the
 * session under the attention-rule view's key, and a TCIMException from any handler is logged and
 * mapped to a page error.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.bean.AttentionRuleDeleteBean;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.bean.RuleEditBean;
import com.ibm.tcim.ui.pe.bean.RuleImportBean;
import com.ibm.tcim.ui.pe.model.AttentionRuleTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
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

/**
 * This class is the listener for the attention rule table.
 */
public class AttentionRuleTableListener implements ICommandListener {
    private static final long serialVersionUID = 2757095992191062693L;

    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AttentionRuleTableListener.class.getName(),
            "com.ibm.tcim.nl.PEMessages");

    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
        String action = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        // Errors from an earlier command are cleared first so that only errors added while
        // handling this one are shown.
        errorHandler.clearErrors(tc);

        try {

            // Command names not matched here are ignored and cause no navigation.
            if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_CREATE_ACTION)) {
                handleCreateAction(tc);
            } else if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_EDIT_ACTION)) {
                handleEditAction(tc);
            } else if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_DELETE_ACTION)) {
                handleDeleteAction(tc);
            } else if (action.equals(AttentionRuleViewBean.CLOSE_ACTION)) {
                handleCloseAction(tc);
            } else if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_IMPORT_ACTION)) {
                handleImportAction(tc);
            }
        } catch (TCIMException ex) {
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            // The error is mapped to a message for the page. The handler stops at the call that
            // threw, so its later navigation steps do not run.
            ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    private void handleCreateAction(TriggerContext tc) throws TCIMException {
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        RuleEditBean ruleEditBean = (RuleEditBean) PageBeanManager.getFromSession(request).getPageBean(
                RuleEditBean.ID);

        // The edit bean is given the rule type first, then its properties and form fields are
        // reset, and the policy-rule create action is recorded for it.
        ruleEditBean.setType(RuleType.ATTENTION_RULE);
        ruleEditBean.resetProperties();
        ruleEditBean.resetFormFields(tc);
        ruleEditBean.setAction(PolicyRuleViewBean.POLICYRULE_CREATE_ACTION);

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        // The current JSP path is read into the breadcrumb before setJSPPath changes it, so the
        // breadcrumb points back to this table. Swapping the two statements would record the edit
        // page instead.
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("attention_rules"),
                portletBean.getJSPPath(), portletBean.getLabelCache().get("rule_create_title"));
        portletBean.setJSPPath(RuleEditBean.JSP_PATH);

        TraceHelper.traceExitWithoutReturn(log);
    }

    private void handleDeleteAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        AttentionRuleTableModel ruleTableModel = (AttentionRuleTableModel) session
                .getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);

        // With nothing selected, an error is added and the page stays on the table. Otherwise the
        // selected rule IDs are handed to the delete bean before the portlet moves to its
        // confirmation page.
        if (ruleTableModel.getSelectedRowCount() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else {
            AttentionRuleDeleteBean ruleDeleteBean = (AttentionRuleDeleteBean) PageBeanManager.getFromSession(request)
                    .getPageBean(AttentionRuleDeleteBean.ID);
            List<TCIMObjectID> listRule = ruleTableModel.getSelectedRules();
            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            ruleDeleteBean.setProperties(listRule);
            // This uses the same order as create: the breadcrumb captures this table's JSP path
            // before the path switches to the delete page, whose listener pops this breadcrumb on
            // both delete and cancel.
            portletBean.getBreadcrumbManager().addBreadcrumb(session,
                    portletBean.getLabelCache().get("attention_rules"), portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("attention_rule_delete_title"));
            portletBean.setJSPPath(AttentionRuleDeleteBean.JSP_PATH);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    private void handleCloseAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        // Close goes back to the policy editor view and pops the breadcrumb that led here. It then
        // clears the table selection so that no rows are selected when the table is shown again.
        portletBean.setJSPPath(PolicyEditorViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        clearSelection(tc);

        TraceHelper.traceExitWithoutReturn(log);
    }

    private void handleImportAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("attention_rules"),
                portletBean.getJSPPath(), portletBean.getLabelCache().get("common_import"));
        // The import bean records this table's JSP path before the portlet switches to the import
        // page.
        RuleImportBean ruleImportBean = (RuleImportBean) PageBeanManager.getFromSession(request).getPageBean(
                "com.ibm.tcim.ui.pe.bean.RuleImportBean");
        ruleImportBean.setTableJspPath(AttentionRuleViewBean.JSP_PATH);
        portletBean.setJSPPath(RuleImportBean.JSP_PATH);

        TraceHelper.traceExitWithoutReturn(log);
    }

    private void handleEditAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        AttentionRuleTableModel ruleTableModel = (AttentionRuleTableModel) session
                .getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);

        // Edit needs exactly one selected row. Zero rows, or more than one, adds an error and
        // keeps the table shown; for example, two selected rows give error_multiple_rows_selected.
        if (ruleTableModel.getSelectedRowCount() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        } else if (ruleTableModel.getSelectedRowCount() > 1) {
            errorHandler.addError(tc, "error_multiple_rows_selected", "com.ibm.tcim.nl.UIMessages",
                    1);
        } else {
            RuleEditBean ruleEditBean = (RuleEditBean) PageBeanManager.getFromSession(request).getPageBean(
                    RuleEditBean.ID);

            ruleEditBean.setType(RuleType.ATTENTION_RULE);

            // The single selected rule is loaded into the edit bean with the policy-rule edit
            // action, after its type has been set to attention rule.
            Rule rule = ruleTableModel.getSelectedRule();
            ruleEditBean.setProperties(rule, PolicyRuleViewBean.POLICYRULE_EDIT_ACTION);
            // The selection is cleared before navigating, so the table shows no selected row when
            // the user comes back.
            clearSelection(tc);

            PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
            portletBean.getBreadcrumbManager().addBreadcrumb(session,
                    portletBean.getLabelCache().get("attention_rules"), portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("rule_edit_title"));
            portletBean.setJSPPath(RuleEditBean.JSP_PATH);
            clearSelection(tc);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Looks up the table model in the session on each call, instead of keeping a reference to it,
     * and clears its selection through the trigger context.
     */
    private void clearSelection(TriggerContext tc) {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();

        AttentionRuleTableModel ruleTableModel = (AttentionRuleTableModel) session
                .getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);
        ruleTableModel.clearSelection(tc);

        TraceHelper.traceExitWithoutReturn(log);
    }
}

/*
 * Handles the two commands of the attention-rule delete confirmation page. A delete command
 * removes each rule selected in the attention-rule table model kept in the session, both through
 * the business layer and from the model, and then returns to the attention-rule view. A cancel
 * command returns there without deleting anything. Both paths set the view's JSP path and pop the
 * breadcrumb that was pushed when the delete page was opened, and a TCIMException from either path
 * is logged and mapped to an error for the page.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.pe.bean.AttentionRuleDeleteBean;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.model.AttentionRuleTableModel;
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
 * This class is the listener for the attention rule delete page processing.
 */
public class AttentionRuleDeleteListener implements ICommandListener {
    private static final long serialVersionUID = 5792664892726047469L;

    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AttentionRuleDeleteListener.class.getPackage()
            .getName(), "com.ibm.tcim.nl.PEMessages");

    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
        String action = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        // Errors left from an earlier command are cleared so that only those raised while handling
        // this one remain.
        errorHandler.clearErrors(tc);

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        try {
            PageBeanManager.getFromSession(request).getPageBean(AttentionRuleDeleteBean.ID);
            // Any other command name leaves the page and the breadcrumbs unchanged.
            if (action.equals(AttentionRuleDeleteBean.DELETE_ACTION)) {
                handleDeleteAction(tc, portletBean);
            } else if (action.equals("cancel_action")) {
                handleCancelAction(tc, portletBean);
            }
        } catch (TCIMException ex) {
            // On failure the JSP path and breadcrumb are not changed, so the delete page stays
            // shown with the mapped error.
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    private void handleDeleteAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // This is the table model the attention-rule view stored in the session, and its current
        // selection decides what gets deleted.
        AttentionRuleTableModel ruleTableModel = (AttentionRuleTableModel) session
                .getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);
        int[] selectedTableRows = ruleTableModel.getSelectedModelRows();
        TCIMObjectID ruleTCIMObjectID = null;

        if (selectedTableRows.length > 0) {
            // The selected rows are walked from last to first so that, when the indices come in
            // ascending order, removing a row does not shift rows still to be visited. With rows
            // {1, 3}, row 3 is removed first and row 1 keeps its index.
            for (int i = selectedTableRows.length - 1; i >= 0; --i) {
                ruleTCIMObjectID = ruleTableModel.getRuleID(selectedTableRows[i]);
                // Each rule is deleted in the business layer before its row is dropped from the
                // model. If deleteRule throws, rows already handled stay removed, the rest stay in
                // the table, and navigation below is skipped.
                blapi.deleteRule(ruleTCIMObjectID);
                ruleTableModel.removeRow(selectedTableRows[i]);
            }

        }

        portletBean.setJSPPath(AttentionRuleViewBean.JSP_PATH);
        // Pops the breadcrumb that the attention-rule table listener pushed when it opened this
        // page.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

        TraceHelper.traceExitWithoutReturn(log);
    }

    private void handleCancelAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();

        portletBean.setJSPPath(AttentionRuleViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

        TraceHelper.traceExitWithoutReturn(log);
    }
}

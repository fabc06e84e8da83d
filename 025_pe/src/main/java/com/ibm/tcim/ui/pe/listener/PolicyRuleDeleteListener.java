/*
 * Handles the delete and cancel commands of the policy rule delete page. commandPerformed clears
 * errors held in the session's error handler, then dispatches on the command name. Delete removes
 * each selected rule in the session's rule table model, first through the business layer and then
 * from the model. Both paths return to the rule view page and pop one breadcrumb. A TCIMException
 * is logged and mapped to an error on the trigger context with no label or name.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.pe.bean.PolicyRuleDeleteBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.model.PolicyRuleTableModel;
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

public class PolicyRuleDeleteListener implements ICommandListener {

	private static final long serialVersionUID = -303424678507606929L;
	public static final String copyright = "Licensed Materials - Property of Acme\n" + "5724-S67\n"
        + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRuleDeleteListener.class.getPackage().getName(),
			"com.ibm.tcim.nl.PEMessages");

	/**
	 * Called if the user deletes or cancels a policy rule delete.
	 * 
	 */
	public void commandPerformed(CommandEvent ce) {

	    PolicyEditorPortletBean portletBean;
		TraceHelper.traceEntry(log);

		String action = ce.getCommandName();

		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession(); // NOT PortletSession.getSession()
		PortletRequest request = (PortletRequest) tc.getRequest();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Clearing happens outside the try block, so it runs for every command, including ones
		// matching neither name.
		errorHandler.clearErrors(tc);
		
		// get the bean, catch exception
		try {
			portletBean = PolicyEditorPortletBean.getFromSession(request);

			PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
            pageBeanManager.getPageBean(PolicyRuleDeleteBean.ID);

			if (action.equals(PolicyRuleDeleteBean.DELETE_ACTION)) {
                handleDeleteAction(tc, portletBean);
			} else if (action.equals("cancel_action")) {
			    handleCancelAction(tc, portletBean);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			// When a deletion fails midway, the JSP path and breadcrumb stay as they were, since
			// both are set only after the loop completes.
			ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
			return;
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * @param tc
	 * @param portletBean
	 * @throws TCIMException
	 */
	private void handleDeleteAction(TriggerContext tc,
			PolicyEditorPortletBean portletBean) throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession(); // NOT PortletSession.getSession()

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The table model is read from the session under the rule view bean's key, and its
		// selected rows decide which rules are deleted.
		PolicyRuleTableModel ruleTableModel = (PolicyRuleTableModel) session.getAttribute(PolicyRuleViewBean.POLICYRULE_TABLE_MODEL); 
		int selectedTableRows[] = ruleTableModel.getSelectedModelRows();		
		TCIMObjectID ruleTCIMObjectID = null;

        for(int row : selectedTableRows) {
            // Writes each selected index to standard output before any deletion takes place.
            System.out.println("row: " + row);
        }
		
		// An empty selection deletes nothing, and the page still returns to the rule view.
		if(selectedTableRows.length > 0) {
            // reversing order removes issue with changing row indices due to
            // removals in model
            for(int i = selectedTableRows.length - 1; i >= 0; i--){
                // Example: selected rows 1 and 3 are handled as 3 then 1. Deleting row 1 first
                // would shift the old row 3 to index 2, and the second removal would take the
                // wrong rule. Each rule is deleted in the business layer before its row leaves the
                // model. If deleteRule throws, that row and those before it in the selection stay
                // in the table, while those after it are already gone.
                ruleTCIMObjectID = ruleTableModel.getRuleID(selectedTableRows[i]);
    	        blapi.deleteRule(ruleTCIMObjectID);
    	        ruleTableModel.removeRow(selectedTableRows[i]);
            }
		}

        // set the jsp path
        portletBean.setJSPPath(PolicyRuleViewBean.JSP_PATH);
        // Pops a single breadcrumb through the portlet bean's breadcrumb manager, where the rename
        // listener pops two from the session state.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @param tc
	 * @param portletBean
	 * @throws TCIMException
	 */
	private void handleCancelAction(TriggerContext tc,
			PolicyEditorPortletBean portletBean) throws TCIMException {
		
		TraceHelper.traceEntry(log);
		
        PortletSession session = (PortletSession) tc.getSession(); // NOT PortletSession.getSession()

        // set the jsp path
        portletBean.setJSPPath(PolicyRuleViewBean.JSP_PATH);
        // Cancel deletes nothing but leaves the same page and breadcrumb state as a completed
        // delete.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		TraceHelper.traceExitWithoutReturn(log);
	}
}

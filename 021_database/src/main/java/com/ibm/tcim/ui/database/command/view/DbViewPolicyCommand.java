/*
 * Opens the policy editor for the database selected in the database view table. It takes the
 * selected row's GEMDatabase from the table model and requires its status to be LOADED. It then
 * fetches the database's policy, opens it in the business layer, sets the close-listener
 * properties and hands the policy to the PolicyLauncher stored in application scope. No selection,
 * a wrong status, or any TCIMException in these steps becomes an ErrorHandler entry instead of an
 * exception leaving the method.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseTableModel;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.pe.portlet.ClosePolicyBindingListener;
import com.ibm.tcim.ui.pe.portlet.PolicyLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbViewPolicyCommand extends DbCommandCore {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbViewPolicyCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
    
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    @Override
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse response, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer,
            CommandContext ctx) throws TCIMException, IOException, LaunchException {

        WTable databaseTable = (WTable) WclPortletHelper.getComponent(DatabaseViewBean.JSP_NAME, DatabaseViewBean.TABLE, tc);

        // Both a missing table component and an empty selection lead to "error_row_not_selected"
        // from the UIMessages bundle.
        if (databaseTable != null && databaseTable.getSelectedRowCount() != 0) {
            final int selected = databaseTable.getSelectedRow();
            final DatabaseTableModel tableModel = (DatabaseTableModel) databaseTable.getModel();
            // The row index is turned into a database through the table model, so the table must
            // be backed by a DatabaseTableModel.
            GEMDatabase selectedDB = tableModel.getSelectedDatabase(selected);
            // Policy editing runs only for LOADED databases. Any other status reports
            // "cif_mc_error_load_status" without calling the business layer.
            if(DatabaseStatus.LOADED == selectedDB.getStatus()){
                Policy policy = null;
                try {
                    policy = businessLayer.getDatabasePolicy(selectedDB.getName());
                    // A null policy is turned into a TCIMException carrying a localized message.
                    // It then takes the same catch path as business-layer failures: the message is
                    // logged and the user sees "cif_mc_error_create_policy".
                    if ( policy == null){
                    	throw new TCIMException(getPortletBean(request).getMessageCache().get("cif_mc_error_create_policy_log", selectedDB.getName()));
                    }
                    businessLayer.openPolicy(policy.getId());
                    PolicyLauncher policyLauncher = (PolicyLauncher) session.getAttribute("com.ibm.tcim.ui.pe.PolicyLauncher", PortletSession.APPLICATION_SCOPE);
                    // Close-listener properties are set before the editor is launched. They get
                    // the launcher from PolicyLauncher.getFromSession, while the launch itself
                    // uses the instance read directly from the application-scope attribute.
                    ClosePolicyBindingListener.setProperties(request, businessLayer, policy, PolicyLauncher.getFromSession(request));
                    // The request from the trigger context is cast to ActionRequest. The response
                    // comes from the "WclStoredResponse" request attribute rather than the
                    // response parameter, so this runs only during an action request.
                    policyLauncher.launchPolicyEditor(policy, (ActionRequest)tc.getRequest(), (ActionResponse)request.getAttribute("WclStoredResponse"));
                } catch (TCIMException ex) {
                    LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage()); 
                    errorHandler.addError(tc, "cif_mc_error_create_policy", "com.ibm.tcim.nl.GEMViewMessages", new Object[] {selectedDB.getName()}, 1);
                }
            } else if (errorHandler != null) {
                errorHandler.addError(tc, "cif_mc_error_load_status", "com.ibm.tcim.nl.GEMViewMessages", 1);
            }
        } else if (errorHandler != null) {
            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
        }

    }

}

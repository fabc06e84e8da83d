/*
 * Handles the commands raised on the alert view page of the portlet. commandPerformed clears
 * earlier errors, then picks one of four handlers by command name; a name that matches none of
 * them does nothing else. The create, edit and protocol handlers add a breadcrumb back to the
 * current page, fill the target page bean (alert edit or alert protocol) from defaults or the
 * business layer, and switch the portlet's JSP path so that page is shown next. Delete removes the
 * selected alerts through the business layer and flags the view for refresh. A TCIMException from
 * any handler is logged and shown as an error.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.bl.types.pm.AlertProtocol;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Command listener of the AlertView Portlet.  This listener handles the following:
 *     
 *     create action
 *     delete action
 *     edit action (pre-edit processing)
 *     protocol action (pre-protocol processing)
 *
 */
public class AlertViewListener implements ICommandListener
{
    public static final String  copyright      =
                                                   "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    /**
     * Logger named after this package; its messages resolve against the AlertMessages bundle.
     */
    private static final TCIMLogger log        = LoggerFactory
                                                       .getTCIMLogger(AlertViewListener.class
                                                           .getPackage().getName(),
                                                           "com.ibm.tcim.nl.AlertMessages");


    public void commandPerformed(CommandEvent ce)
    {
        TraceHelper.traceEntry(log);

        String command = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        // The portlet bean holds the error handler, breadcrumb manager, label cache and current
        // JSP path that the handlers below share.
        AlertPortletBean portletBean = AlertPortletBean.getFromSession(request);
        ErrorHandler errorHandler = portletBean.getErrorHandler();
        // Errors are cleared first, so only problems from this command are shown on the next
        // render.
        errorHandler.clearErrors(tc);
        try
        {
            // command must be non-null here, since equals is called on it.
            if (command.equals(AlertViewBean.CREATE_ACTION))
            {
                handleCreateAction(tc, portletBean);
            }
            else
            if (command.equals(AlertViewBean.EDIT_ACTION))
            {
                handleEditAction(tc, portletBean);
            }
            else
            if (command.equals(AlertViewBean.DELETE_ACTION))
            {
                handleDeleteAction(tc, portletBean);
            }
            else
            if (command.equals(AlertViewBean.PROTOCOL_ACTION))
            {
                handleProtocolAction(tc, portletBean);
            }
        }
        catch (TCIMException ex)
        {
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            // 8001: alert not found
            if ((ex.getErrorCode() == 8001)
                    && !command.equals(AlertViewBean.DELETE_ACTION))
            {
                // Code 8001 is reported with the localized alert_not_found message for every
                // command except delete; a delete reports the exception itself through the branch
                // below.
                errorHandler.addError(tc, "alert_not_found",
                        "com.ibm.tcim.nl.AlertMessages", 1);
            }
            else
            {
                errorHandler.addError(tc, ex);
            }
        }
        finally
        {
            // Runs after a normal return and after the catch alike, so the entry and exit traces
            // stay paired; exception types other than TCIMException still leave the method.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }


    /**
     * Prepares the edit page for a new alert; no table selection is needed.
     */
    public void handleCreateAction(TriggerContext tc, AlertPortletBean portletBean)
        throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        // The breadcrumb stores the current JSP path as the way back, so it must be added before
        // setJSPPath replaces that path below.
        portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get("alert_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("alert_create_breadcrumb_label"));
        AlertEditBean alertEditBean = (AlertEditBean) PageBeanManager.getFromSession(request)
                .getPageBean(AlertEditBean.ID);
        // Resetting first clears values left in the shared edit bean by an earlier edit, then the
        // cleared values are pushed into the form fields.
        alertEditBean.resetProperties(tc);
        alertEditBean.copyPropertiesToForm(tc);
        // Marks the edit bean with the create action, the same constant this listener dispatches
        // on.
        alertEditBean.setAction(AlertViewBean.CREATE_ACTION);
        portletBean.setJSPPath(AlertEditBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }


    /**
     * Opens the edit page filled with one existing alert; exactly one table row must be selected,
     * otherwise an error is added and the view page stays as it is.
     */
    private void handleEditAction(TriggerContext tc, AlertPortletBean portletBean)
        throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        AlertViewBean alertViewBean = (AlertViewBean) PageBeanManager.getFromSession(request)
                .getPageBean(AlertViewBean.ID);
        WTable alertTable = alertViewBean.getAlertTable(tc);
        AlertTableModel alertTableModel = (AlertTableModel) alertTable.getModel();
        // The selection is read as model row indexes, which getIdAtDataRow below maps to an alert
        // id.
        int[] selectedModelRows = alertTableModel.getSelectedModelRows();
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                    "com.ibm.tcim.nl.UIMessages", 1);
        }
        else if (selectedModelRows.length > 1)
        {
            errorHandler.addError(tc, "error_multiple_rows_selected",
                    "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            portletBean.getBreadcrumbManager().addBreadcrumb(
                    session,
                    portletBean.getLabelCache().get("alert_view_breadcrumb_label"),
                    portletBean.getJSPPath(),
                    portletBean.getLabelCache().get("alert_edit_breadcrumb_label"));
            // With one row selected, index 0 is the only entry; the alert is then read from the
            // business layer, whose TCIMException is handled in commandPerformed.
            TCIMObjectID id = alertTableModel.getIdAtDataRow(selectedModelRows[0]);
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            Alert alert = blapi.getAlert(id);
            AlertEditBean alertEditBean = (AlertEditBean) PageBeanManager.getFromSession(
                    request).getPageBean(AlertEditBean.ID);
            alertEditBean.setProperties(tc, alert);
            alertEditBean.copyPropertiesToForm(tc);
            alertEditBean.setAction(AlertViewBean.EDIT_ACTION);
            portletBean.setJSPPath(AlertEditBean.JSP_PATH);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }


    /**
     * Deletes every selected alert; unlike edit, several rows may be selected at once, and only an
     * empty selection is rejected.
     */
    public void handleDeleteAction(TriggerContext tc, AlertPortletBean portletBean)
        throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        AlertViewBean alertViewBean = (AlertViewBean) PageBeanManager.getFromSession(request)
                .getPageBean(AlertViewBean.ID);
        WTable alertTable = alertViewBean.getAlertTable(tc);
        AlertTableModel alertTableModel = (AlertTableModel) alertTable.getModel();
        int[] selectedModelRows = alertTableModel.getSelectedModelRows();
        if (selectedModelRows.length == 0)
        {
            errorHandler.addError(tc, "error_row_not_selected",
                    "com.ibm.tcim.nl.UIMessages", 1);
        }
        else
        {
            // Alerts are deleted one at a time. If one delete throws, those before it stay deleted
            // and the refresh flag below is still set.
            try
            {
                for (int i = 0; i < selectedModelRows.length; i++)
                {
                    // Each alert object comes from the table model, and only its id is passed to
                    // deleteAlert.
                    Alert alert = alertTableModel.getDataAtRow(selectedModelRows[i]);
                    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
                    blapi.deleteAlert(alert.getId());
                }
            }
            finally
            {
                // Asks the view bean to refresh its page, also when a delete fails.
                alertViewBean.setRefreshPage(true);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }


    /**
     * Opens the protocol page with the full list of alert protocols from the business layer; no
     * row selection is involved, and the breadcrumb is again added before the JSP path changes.
     */
    private void handleProtocolAction(TriggerContext tc, AlertPortletBean portletBean)
        throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get("alert_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("alert_protocol_breadcrumb_label"));
        AlertProtocolBean alertProtocolBean = (AlertProtocolBean) PageBeanManager.getFromSession(
                request).getPageBean(AlertProtocolBean.ID);
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        List<AlertProtocol> alertProtocolList = blapi.getAllAlertProtocols();
        // The list is stored in the protocol bean and then copied into its form, the same two-step
        // fill used for the edit bean.
        alertProtocolBean.setProperties(tc, alertProtocolList);
        alertProtocolBean.copyPropertiesToForm(tc);
        portletBean.setJSPPath(AlertProtocolBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }
}

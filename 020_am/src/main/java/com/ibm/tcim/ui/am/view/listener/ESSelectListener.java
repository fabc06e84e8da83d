/*
 * Drives the event source selection view: commandPerformed hands each event to the command mapped
 * for it, and the two protected handlers carry out the view's exits. Cancel drops the used event
 * source list and returns the portlet to the machine view, removing the last breadcrumb. OK opens
 * the details page for the one selected event source through the launcher kept in application
 * scope, and returns an error key instead when a required piece is missing.
 */
package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.model.ESSelectTableModel;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Event Source Select Listener
 */
public class ESSelectListener implements ICommandListener {

    /** Serial Version UID 
     *  @serial */
    private static final long serialVersionUID = 1L;

    public static final String copyright = "Licensed Materials - " + "Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. "
            + "All Rights Reserved.\n" + "U.S. Government Users Restricted " + "Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESSelectListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Creates a new instance of ESSelect Listener
     */
    public ESSelectListener() {
        // The constructor keeps no state; it only records entry and exit in the trace log.
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Calls to the Command Pattern Factory
     * 
     * @param arg0 Command Event Object
     */
    public void commandPerformed(CommandEvent arg0) {

        // The factory is obtained for the same mapping file the other machine view listeners use,
        // and resolves the command from the event itself.
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
        ICommand command = factory.getCommand(arg0);
        // When no command is mapped to the event, the null-command error handler receives it and
        // nothing is executed.
        if (command != null) 
            command.execute(arg0);
        else
            CommandNullErrorHandler.handle(arg0);
    }

    /**
     * Handles Cancel Action
     * 
     * @param request Portlet Request Object
     * @throws TCIMException
     */
    protected void handleCancelAction(PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);
        // USED_ES is removed here just as the OK path removes it before launching, so neither exit
        // leaves the list in the session.
        PortletSession session = request.getPortletSession();
        // The portlet bean supplies the JSP path, the breadcrumb manager and the label cache used
        // for the log message.
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        // Remove the used event sources attribute
        session.removeAttribute(ESSelectBean.USED_ES);
        // Set the JSPPath to indicate that we are now viewing the machineview portlet
        portletBean.setJSPPath(MachineViewBean.JSP_PATH);
        // Remove last breadcrumb (i.e. the view that we cancelled)
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        // Get the MachineView Pagebean
        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
        // Info: Cancel action performed.
        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_cancel_action"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handles Ok Action
     * 
     * @param request Portlet Request Object
     * @param eventSourcesTable WTable Object of event sources
     * 
     * @return error_ID 
     * @throws TCIMException, IOException, LaunchException
     */
    protected String handleOkAction(PortletRequest request, WTable eventSourcesTable) throws TCIMException, IOException, LaunchException {
        // Checks run in a fixed order: table present, a row selected, table model in the session,
        // launcher in application scope. The first that fails sets errormsg to its key and logs
        // the matching label at FINER, and null is returned only when the details page was
        // launched.
        TraceHelper.traceEntry(log);
        String errormsg = null;
        // Get the MachinePortletBean from the session
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        if (null != eventSourcesTable) {
            // Only a non-negative index counts as a selection; a value of -1 leads to
            // es_selected_no_row_selected.
            if (eventSourcesTable.getSelectedRow() > -1) {
                PortletSession session = request.getPortletSession();
                // The model is read from the portlet-scoped attribute ESSelectTableModel, and its
                // rows must line up with the table's rows for the selected index to pick the right
                // event source; if it is absent, the error branch below runs.
                ESSelectTableModel tableModel = (ESSelectTableModel) session.getAttribute("ESSelectTableModel");
                // Check the 'tableModel'
                if (null != tableModel) {

                    // Unlike the table model, the launcher is read from application scope, so it
                    // is shared by all portlets of the application in this session.
                    ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",
                            PortletSession.APPLICATION_SCOPE);
                    if (null != esmLauncher) {
                        // launchPage receives the selection as a one-element Vector; for example,
                        // selected row 2 passes only the event source at model index 2.
                        Vector<EventSource> esmObjects = new Vector<EventSource>();
                        esmObjects.add(tableModel.getNativeElementAt(eventSourcesTable.getSelectedRow()));
                        // The used event source list is cleared before launching, so it is gone
                        // even if launchPage throws.
                        session.removeAttribute(ESSelectBean.USED_ES);
                        // The request is cast to ActionRequest and the response is taken from the
                        // WclStoredResponse request attribute, so outside an action request this
                        // throws ClassCastException, and a missing attribute passes a null
                        // response.
                        esmLauncher.launchPage("eventsource.details.page.id", esmObjects, (ActionRequest) request, (ActionResponse) request
                                .getAttribute("WclStoredResponse"));
                    } else {
                        errormsg = "es_selected_view_unable_to_load_esm_launcher";
                        LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("es_selected_view_esmlauncher_is_null"));
                    }
                } else {
                    // The cif_ error keys here match the ones DeleteMachinesListener returns for
                    // the same failures.
                    errormsg = "cif_unable_to_load_table_model";
                    LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("unable_to_load_table_model"));
                }
            } else {
                errormsg = "es_selected_no_row_selected";
                LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("es_selected_view_no_row_selected"));
            }
        } else {
            errormsg = "cif_unable_to_retrieve_wtable";
            LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("unable_to_retrieve_wtable"));
        }
        // Trace: Error message = $s
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        // Null means success; any other value is one of the four error keys set above, while
        // launch failures leave as exceptions instead.
        return errormsg;
    }

}

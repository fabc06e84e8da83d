package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
import com.ibm.tcim.ui.am.view.model.ESSelectTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Called when the Ok button is pressed on the sources pick page. Launches the details page
 * corresponding to the source selected.
 */
public class ESSelectOkCommand extends ESSelectCommandCore {

    /**
     * The logger instance.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESSelectOkCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * This is where all of the logic for the command lives.
     *
     * @param tc          The current trigger context.
     * @param request     The current portlet request.
     * @param responce  The current portlet response.
     * @param session   The current portlet session.
     * @param errorHandler         Error handler
     * @param blapi       An instance of the business layer.
     * @param ctx         The current command context.
     * @throws TCIMException,IOException,LaunchException
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
        PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
        IBusinessLayer blapi, CommandContext ctx)
        throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        WTable machinesTable = (WTable) WclPortletHelper.getComponent("ESSelectView",
        	    ESSelectBean.TABLE, tc);
        // As with the Delete page, the returned value is a message key from the
        // MachineViewMessages bundle.
        String errormsg = handleOkAction(request, machinesTable);
        if (null != errormsg && null != errorHandler) {
            errorHandler.addError(tc, errormsg, "com.ibm.tcim.nl.MachineViewMessages", 1);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handles the Ok button action on the sources pick page.
     *
     * @param request The current portlet request.
     * @param eventSourcesTable   The Event Sources table.
     *
     * @return            An error message (null if none).
     * @throws TCIMException
     * @throws IOException 
     * @throws LaunchException 
     */
    protected String handleOkAction(PortletRequest request, WTable eventSourcesTable)
        throws TCIMException, IOException, LaunchException {
    	TraceHelper.traceEntry(log);
        String errormsg = null;
        MachinePortletBean portletBean = getPortletBean(request);
        
        if (null != eventSourcesTable) {
            // A value of -1 means no row is selected. That case yields the
            // es_selected_no_row_selected key instead of a launch.
            if (eventSourcesTable.getSelectedRow() > -1) {
            	PortletSession session = request.getPortletSession();
                // The model is read from the session under the literal key "ESSelectTableModel".
                // If it is missing, the user gets the load error rather than a launch.
                ESSelectTableModel  tableModel = 
                    (ESSelectTableModel)session.getAttribute("ESSelectTableModel");
                if (null != tableModel) {
                	// The selected row index is passed directly to the model to fetch the event
                	// source.
                	launchEventSource(request,tableModel.getNativeElementAt(eventSourcesTable.getSelectedRow()));
                } else {
                    // The returned key and the logged label key differ. The first goes to the
                    // error handler, the second is resolved for the log.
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
        // Exactly one of the three error keys, or null, is returned, and never more than one.
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;
    }
}

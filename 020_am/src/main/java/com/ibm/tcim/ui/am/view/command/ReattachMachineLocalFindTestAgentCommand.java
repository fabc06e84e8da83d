package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ReattachMachineBean;
import com.ibm.tcim.ui.am.view.model.ReattachMachineTableModel;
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
 * 
 * <p>Implements business logic for the "find agent" and "test agent" operation on the reattach machines page.
 * The page is used when converting from virtual to real machine.</p>
 */
public class ReattachMachineLocalFindTestAgentCommand extends ReattachMachineCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ReattachMachineLocalFindTestAgentCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	

	/**
	 * Gives the core helpers, such as updateTableModel, this class's logger for their trace calls.
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * The command name of the triggering event chooses between find and test. A non-null returned
	 * label is shown through handleError; null shows nothing.
	 */
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException,
			IOException, LaunchException {
		CommandEvent command = (CommandEvent) ctx.getParam("command.event");
		String errormsg = this.handleAgentAction(tc, request, session, blapi, command.getCommandName(), errorHandler);
        this.handleError(errormsg, tc, request);

	}
	
	/**
	 * Performs the actual operation by performing a find agent or test agent
	 * method call against the business layer API and updates the tableModel.
         * If hostname or port is invalid an errormsg will be added in a modal dialog.
	 * 
	 * @param tc The current TriggertContext.
	 * @param request The current PortletRequest
	 * @param session The current Portletsession.
	 * @param command The name of the command.
         * @param errorHandler The ErrorHandler from the current page.
	 * @return errormsg The label of the message to be displayed, if a message 
         * should be displayed. null if no message should be displayed.
	 * @throws TCIMException
	 */
	protected String handleAgentAction(TriggerContext tc, PortletRequest request, PortletSession session, IBusinessLayer blapi, String command, ErrorHandler errorHandler) throws TCIMException {
            TCIMLogger log = this.getLogger();
            TraceHelper.traceEntry(log);
            String errormsg = null;
            MachinePortletBean portletBean = this.getPortletBean(request);
            WTable table = (WTable) WclPortletHelper.getComponent("ReattachMachine", ReattachMachineBean.TABLE, tc);
            // The selected row of the WTable is used directly as an index into this session model,
            // so both must list rows in the same order.
            ReattachMachineTableModel tableModel = (ReattachMachineTableModel) session.getAttribute("ReattachMachineTableModel");
            if (null == tableModel) {
                return "cif_unable_to_load_table_model";
            }

            // updating all relevant Ports and hostnames before find agent/test agent
            this.updateTableModel(tableModel, tc);

            // get the name of the selected machine 
            int selectedIndex = table.getSelectedRow();
            String machineName = "";
            // No selection or an index beyond the model's rows records the error on the handler
            // directly. It returns null so handleError adds no second message, and the trace exit
            // is skipped on this path.
            if (selectedIndex >= 0 && selectedIndex < tableModel.getRowCount()) {
                machineName = ((AuditedMachineID) tableModel.getNativeElementAt(selectedIndex).getId()).getAuditedMachineName();
            } else {
                if (errorHandler != null) {
                    errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 3);
                }
                return null;
            }
            // This reads the same request parameter that updateTableModel just stored in the
            // model.
            String hostname = tc.getParameter(machineName + "HostnameEntry");
            // The hostname is validated for both actions. The port is validated only for test,
            // because find obtains the port from the business layer.
            if (blapi.validateHostname(hostname)) {
                // A command name matching neither action leaves errormsg null and changes nothing
                // beyond the table update above.
                if (command.equals(ReattachMachineBean.LOCAL_FIND_AGENT_ACTION)) {
                    this.handleFindAgentAction(tableModel, machineName, hostname, blapi);
                } else if (command.equals(ReattachMachineBean.LOCAL_TEST_AGENT_ACTION)) {
                    String port = tc.getParameter(machineName + "PortEntry");
                    if (blapi.validatePort(port)) {
                        this.handleTestAgentAction(tableModel, machineName, hostname, port, blapi);
                    } else {
                        errormsg = "gui_reattach_port_is_not_valid";
                        // The gui_ label goes to the dialog. The log_ label is resolved through
                        // the label cache and used only for the FINER log entry.
                        String errorlabel = portletBean.getLabelCache().get("log_reattach_port_is_not_valid");
                        LogHelper.logMessage(log, Level.FINER, errorlabel);
                    }
                }
            } else {
                errormsg = "gui_reattach_hostname_is_not_valid";
                String errorlabel = portletBean.getLabelCache().get("log_reattach_hostname_is_not_valid");
                LogHelper.logMessage(log, Level.FINER, errorlabel);
            }
            TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
            return errormsg;
	}

    /**
     * Executes a find agent method call against the business layer api
     * and updates the tableModel.
     *
     * @param tableModel The model containing the given machine/network info.
     * @param machineName Name of the auditedMachine.
     * @param hostname Hostname of the machine.
     * @throws TCIMException
     */
    private void handleFindAgentAction(ReattachMachineTableModel tableModel, String machineName, String hostname, IBusinessLayer blapi) throws TCIMException {
        TCIMLogger log = this.getLogger();
        TraceHelper.traceEntry(log);
        //find agent and set the found port 
        int port = blapi.findFreePort(hostname);
        // The found port is stored as text, and the status is reset to normal, which replaces any
        // earlier status for the row.
        tableModel.updatePort(machineName, String.valueOf(port));
        tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_NORMAL);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Executes a testAgent method call against the business layer api
     * and updates the tableModel.
     *
     * @param tableModel The model containing the given machine/network info.
     * @param machineName Name of the auditedMachine.
     * @param hostname Hostname of the machine.
     * @param port The port that will be tested.
     * @throws TCIMException
     */
    private void handleTestAgentAction(ReattachMachineTableModel tableModel, String machineName, String hostname, String port, IBusinessLayer blapi) throws TCIMException {
        TCIMLogger log = this.getLogger();
        TraceHelper.traceEntry(log);
        // check if errorFound
       if(!blapi.testConnection(hostname, Integer.valueOf(port))){
           tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_NORMAL);
       }else{
           tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_WARNING);
       }
        TraceHelper.traceExitWithoutReturn(log);
    }

}

package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.view.model.ReattachMachineTableModel;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletRequest;

/**
 * <p>
 * Implements business logic (model) for the reattach machine operation. This
 * abstract class is the core of the logic; subclasses are responsible for
 * performing the actual operation.
 * </p>
 */
public abstract class ReattachMachineCommandCore extends MachineCommandCore {

    /**
     * Handles errors by adding the message in a modal dialog box.
     * 
     * @param errormsg
     *          The label of the error message.
     * @param tc
     *          The current TriggertContext.
     * @param request
     *          The current PortletRequest.
     */
    protected void handleError(String errormsg, TriggerContext tc, PortletRequest request) {
	// A null label means there is nothing to show, so no dialog is raised. If the page has no
	// error handler, the message is dropped without any notice.
	if (null != errormsg) {
	    ErrorHandler errorHandler = this.getPortletBean(request).getErrorHandler();
            if(null != errorHandler){
                errorHandler.addError(tc, errormsg, "com.ibm.tcim.nl.MachineViewMessages", 1);
            }
	}
    }

    /** 
     * Updates the port and hostname values when ports/hostnames are changed
     * in the Re-Attach machine(s) page.
     * 
     *
     * @param tableModel The model containing the given hostname/Port values.
     * @param tc The current TriggertContext. */
    protected void updateTableModel(ReattachMachineTableModel tableModel, TriggerContext tc) {
        TCIMLogger log = this.getLogger();
        TraceHelper.traceEntry(log);
        // The row count is read once and bounds both passes. Each row's request parameter name is
        // the audited machine name plus a suffix, so a machine named "hostA" reads
        // "hostAPortEntry" and "hostAHostnameEntry".
        int amountOfElemnts = tableModel.getRowCount();

        // update Ports
        Map<String, String> updatedPorts = new HashMap<String, String>();
        for (int i = 0; i < amountOfElemnts; i++) {
            String machineName = ((AuditedMachineID) tableModel.getNativeElementAt(i).getId()).getAuditedMachineName();
            String newPortValue = tc.getParameter(machineName + "PortEntry");
            // Rows with the same machine name share one map entry, and the later row's value wins.
            updatedPorts.put(machineName, newPortValue);
            // The map grows by one entry per row and is passed whole on every iteration, so the
            // final call carries every row read.
            tableModel.updatePorts(updatedPorts);
        }

        // update Hostnames
        Map<String, String> updatedHostnames = new HashMap<String, String>();
        for (int i = 0; i < amountOfElemnts; i++) {
            String machineName = ((AuditedMachineID) tableModel.getNativeElementAt(i).getId()).getAuditedMachineName();
            String newHostnameValue = tc.getParameter(machineName + "HostnameEntry");
            updatedHostnames.put(machineName, newHostnameValue);
            tableModel.updateHostnames(updatedHostnames);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

}

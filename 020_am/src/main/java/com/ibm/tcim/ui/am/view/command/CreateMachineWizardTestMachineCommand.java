/*
 * Handles the wizard action that checks whether the single machine selected in the
 * CreateMachineWizard table can be resolved by the business layer. It maps the table's view row to
 * a model row in the wizard bean's selected-machines model, reads the machine name from column 0
 * and calls getMachineInfo. A successful lookup reports the resolved hostname, and a TCIMException
 * becomes a failure message. Zero or several selected rows produce a selection error instead.
 * Every outcome reaches the user as an ErrorHandler message.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.MachineInfo;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This command tests whether the machine selected in the table can be
 * resolved.
 * 
 */
public class CreateMachineWizardTestMachineCommand extends
        CreateMachineWizardCore {
    /**
     * Logger bound to the MachineViewMessages bundle, returned by getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            CreateMachineWizardTestMachineCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        /*
         * Determine which row of the table is selected.
         */
        CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
        WTable machineTable = (WTable) WclPortletHelper.getComponent(
                "CreateMachineWizard",
                CreateMachineWizardBean.SELECTED_MACHINES_TABLE, tc);
        // Exactly one row must be selected. For example, a count of 2 falls to the multiple-rows
        // branch and a count of 0 to the not-selected branch, so no lookup is attempted in either
        // case.
        int count = machineTable.getSelectedRowCount();
        if (count == 1) {
            int selectedRow = machineTable.getSelectedRow();
            // The table's selected index is a view position, which may not match the model's
            // order, so it is converted before the model is read.
            int selectedRowModelIndex = wizardBean.getSelectedMachines()
                    .getModelRowIndex(selectedRow);
            String machineName = (String) wizardBean.getSelectedMachines()
                    .getValueAt(selectedRowModelIndex, 0);

            // Only TCIMException is caught, turning a failed lookup into a message that names the
            // machine; any other exception propagates out of doCommand.
            try {
                // test if host can be resolved
                MachineInfo info = blapi.getMachineInfo(machineName);
                // Both keys receive the name as entered plus the hostname from MachineInfo; the
                // key is chosen by whether the entered name parses as an IP address.
                if (HostnameIPValidator.isValidIpAddress(machineName)) {
                    errorHandler.addError(tc,
                            "wizard_test_machine_hostname_message",
                            "com.ibm.tcim.nl.MachineViewMessages", new Object[] {
                                    machineName, info.getHostname() },
                            3);
                } else {
                    errorHandler.addError(tc,
                            "wizard_test_machine_ip_message",
                            "com.ibm.tcim.nl.MachineViewMessages", new Object[] {
                                    machineName, info.getHostname() },
                            3);
                }
            } catch (TCIMException ex) {
                errorHandler.addError(tc, "wizard_test_machine_failed",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] {
                                machineName }, 3);
            }
        } else if (count > 1) {
            // These selection-error branches check errorHandler for null, unlike the single-row
            // branch above.
            if (errorHandler != null) {
                errorHandler.addError(tc, "error_multiple_rows_selected",
                        "com.ibm.tcim.nl.UIMessages",
                        3);
            }
        } else {
            if (errorHandler != null) {
                errorHandler.addError(tc, "error_row_not_selected",
                        "com.ibm.tcim.nl.UIMessages",
                        3);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Supplies the class-specific logger to the shared command base.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}

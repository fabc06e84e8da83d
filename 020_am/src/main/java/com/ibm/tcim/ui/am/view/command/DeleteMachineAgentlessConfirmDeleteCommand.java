/*
 * Confirms deletion of the machines listed in the DeleteMachines table, including agentless ones,
 * by passing the table to the inherited deleteAuditedMachines. A non-null return is treated as a
 * message key and shown through the ErrorHandler, and session state and the current page are left
 * as they are. On success, the two agentless-related session attributes are cleared and control
 * returns to the previous page.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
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

public class DeleteMachineAgentlessConfirmDeleteCommand extends
        DeleteMachineCommandCore {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            DeleteMachineAgentlessConfirmDeleteCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    protected void doCommand(TriggerContext triggerContext,
            PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler,
            IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);

        WTable machinesTable = (WTable) WclPortletHelper.getComponent(
                "DeleteMachines", DeleteMachinesBean.TABLE, triggerContext);
        // Returns null on success; otherwise the returned string is looked up as a key in the
        // MachineViewMessages bundle.
        String errormsg = deleteAuditedMachines(triggerContext, request,
                session, businessLayer, machinesTable);
        if (null != errormsg) {
            if (null != errorHandler) {
                errorHandler.addError(triggerContext, errormsg,
                        "com.ibm.tcim.nl.MachineViewMessages",
                        1);
            }
        } else {
            // These attributes are cleared only on success, so the agentless lists remain in the
            // session while an error is being shown.
            session
                    .removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
            session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);

            // Return to the previous page only if delete of
            // machines was successful.
            handlePreviousAction(request);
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

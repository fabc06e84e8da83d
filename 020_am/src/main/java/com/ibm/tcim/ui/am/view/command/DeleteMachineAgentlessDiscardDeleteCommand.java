/*
 * Handles the choice not to delete agentless machines. It empties the messages of the
 * DeleteMachines agentless dialog, when that dialog exists, and drops the two session attributes
 * holding the agentless entries. Unlike the confirm and cancel commands, it does not call
 * handlePreviousAction, so it does not navigate back itself.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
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

public class DeleteMachineAgentlessDiscardDeleteCommand extends
        DeleteMachineCommandCore {
    /**
     * Logger bound to the MachineViewMessages bundle, returned by getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            DeleteMachineAgentlessDiscardDeleteCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    protected void doCommand(TriggerContext triggerContext,
            PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler,
            IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);

        WMessageBox box = (WMessageBox) WclPortletHelper.getComponent(
                "DeleteMachines", DeleteMachinesBean.DELETE_AGENTLESS_DIALOG,
                triggerContext);
        // getComponent may yield null here, so the dialog is cleared only when it is found; the
        // session cleanup below runs either way.
        if (box != null) {
            box.removeAllMessages();
        }
        // User decision, not to delete the agentless endpoints. So removing
        // the session attributes that contains entries related to agentless
        session.removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
        session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);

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

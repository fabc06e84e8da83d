/*
 * Cancels the delete-machines flow by removing the two agentless-related session attributes and
 * returning to the previous page through handlePreviousAction.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DeleteMachineCancelCommand extends DeleteMachineCommandCore {
    /**
     * Logger bound to the MachineViewMessages bundle, returned by getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            DeleteMachineCancelCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * Runs unconditionally and makes no business-layer call, so cancelling deletes nothing and
     * adds no messages.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        /* Delete the web session attributes corresponding to machine. */
        session.removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
        // Under the portlet session contract, removing an attribute that is not set has no effect,
        // so cancel works even if the agentless lists were never stored.
        session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);
        /* Finally, go to the previous page. */
        handlePreviousAction(request);
        TraceHelper.traceExitWithoutReturn(log);
    }
}

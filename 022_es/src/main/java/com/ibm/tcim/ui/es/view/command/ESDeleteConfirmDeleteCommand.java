/*
 * Runs when the user confirms deletion in the delete dialog. It deletes through the shared
 * deleteEventSources. On success it leaves the dialog and removes the cached view table model from
 * the session.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Confirm-delete command in ESDelete dialog.
 * 
 */
public class ESDeleteConfirmDeleteCommand extends ESDeleteCommandCore {
    private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
            .getTCIMLogger(ESDeleteConfirmDeleteCommand.class.getName(),
                    "com.ibm.tcim.nl.ESViewMessages");

    /**
     * This method runs when the deletion is confirmed.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer blapi,
            com.ibm.tsiem.wcl.controller.CommandContext ctx)
            throws com.ibm.tcim.bl.types.common.TCIMException, java.io.IOException,
            com.ibm.tcim.ui.portlet.LaunchException {
        TraceHelper.traceEntry(log);

        // On failure the error has already been logged by deleteEventSources. Neither the
        // breadcrumb nor the JSP path changes, so the user stays on the delete page.
        boolean deleteSucceed = deleteEventSources(tc, request, errorHandler, blapi);
        if (deleteSucceed) {
            handlePreviousAction(tc, request);
            // Removing the stored view table model after a successful delete keeps the session
            // from holding the model that still lists the deleted rows.
            session.removeAttribute(ESViewBean.TABLE_MODEL);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}

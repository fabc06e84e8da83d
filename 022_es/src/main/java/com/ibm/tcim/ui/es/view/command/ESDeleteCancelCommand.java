/*
 * Handles the cancel button of the event-source delete dialog. It leaves the dialog through the
 * shared handlePreviousAction and never touches the business layer, so nothing is deleted.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * "Cancel" command in ESDelete dialog.
 * 
 */
public class ESDeleteCancelCommand extends ESDeleteCommandCore {
    private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
            .getTCIMLogger(ESDeleteCancelCommand.class.getName(),
                    "com.ibm.tcim.nl.ESViewMessages");

    /**
     * This method runs when "Cancel" button is pressed.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            com.ibm.tsiem.wcl.controller.CommandContext ctx)
            throws com.ibm.tcim.bl.types.common.TCIMException, java.io.IOException,
            com.ibm.tcim.ui.portlet.LaunchException {
        TraceHelper.traceEntry(log);

        // This removes the pending deletion list from the session, drops the last breadcrumb and
        // points the portlet back at the event-source view page. The businessLayer argument is
        // ignored.
        handlePreviousAction(tc, request);

        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger() {
        // This is the same class-level logger used for the entry and exit traces in doCommand.
        return log;
    }

}

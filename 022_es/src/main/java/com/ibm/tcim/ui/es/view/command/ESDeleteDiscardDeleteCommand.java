/*
 * Handles the "No" answer in the delete confirmation message box. It only clears the box's
 * messages. The table selection, the session and the current page stay as they were, and nothing
 * is deleted.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.ui.es.bean.ESDeleteBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * "No" command in ESDelete dialog.
 * 
 */
public class ESDeleteDiscardDeleteCommand extends ESDeleteCommandCore {
    private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
            .getTCIMLogger(ESDeleteDiscardDeleteCommand.class.getName(),
                    "com.ibm.tcim.nl.ESViewMessages");

    /**
     * This method runs when "No" button is pressed.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            com.ibm.tsiem.wcl.controller.CommandContext ctx)
            throws com.ibm.tcim.bl.types.common.TCIMException, java.io.IOException,
            com.ibm.tcim.ui.portlet.LaunchException {
        TraceHelper.traceEntry(log);

        // The box is looked up by the delete JSP name and DELETE_DIALOG. ESDeleteOkCommand fills
        // this same box with the confirmation message.
        WMessageBox box = (WMessageBox) WclPortletHelper.getComponent(
                ESDeleteBean.JSP_NAME, ESDeleteBean.DELETE_DIALOG, tc);

        // When no box is found, the command does nothing beyond tracing.
        if (box != null) {
            box.removeAllMessages();
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

}

package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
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
 * Called when the Cancel button is pressed on the Identify Agent dialog.
 */
public class IdentifyAgentCancelCommand extends IdentifyAgentCommandCore {

    /**
     * The logger instance.
     */
     private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    		    IdentifyAgentCancelCommand.class.getName(),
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
     * @param response  The current portlet response.
     * @param session   The current portlet session.
     * @param errorHandler         Error handler
     * @param blapi       An instance of the business layer.
     * @param ctx         The current command context.
     * @throws TCIMException,IOException,LaunchException
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
        PortletResponse response, PortletSession session, ErrorHandler errorHandler,
        IBusinessLayer blapi, CommandContext ctx)
        throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        // Forget the machine the dialog was opened for, so the next Identify Agent does not reuse
        // it.
        session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);
        MachinePortletBean portletBean = getPortletBean(request);
        // Go back to the Machine View page and drop the breadcrumb for the dialog, keeping the
        // trail and the page in step.
        portletBean.setJSPPath(MachineViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        // This mirrors the reset done by the event-source commands. Keep the sequences alike.
        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
        TraceHelper.traceExitWithoutReturn(log);
    }

}

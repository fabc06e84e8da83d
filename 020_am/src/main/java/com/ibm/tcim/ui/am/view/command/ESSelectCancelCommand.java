package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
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
 * Called when the Cancel button is pressed on the sources pick list dialog. This launches back to
 * the Machine Data View page. 
 */
public class ESSelectCancelCommand extends ESSelectCommandCore {

    /**
     * The logger instance.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESSelectCancelCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * This is where all of the logic for the command lives.
     * 
     * @param tc
     *            The current trigger context.
     * @param request
     *            The current portlet request.
     * @param responce
     *            The current portlet response.
     * @param session
     *            The current portlet session.
     * @param errorHandler
     *            an error handler
     * @param blapi
     *            An instance of the business layer.
     * @param ctx
     *            The current command context.
     * @throws TCIMException,IOException,LaunchException
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {

        // Returns to the Machine View page without launching anything.
        TraceHelper.traceEntry(log);
        MachinePortletBean portletBean = getPortletBean(request);
       // Reset data for initiating page 
        session.removeAttribute(ESSelectBean.USED_ES);
        // The JSP path and the breadcrumb trail have to change together, so the trail matches the
        // page that is shown. The same reset sequence appears in ESSelectCommandCore. Keep them
        // in step.
        portletBean.setJSPPath(MachineViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
        TraceHelper.traceExitWithoutReturn(log);
    }
}

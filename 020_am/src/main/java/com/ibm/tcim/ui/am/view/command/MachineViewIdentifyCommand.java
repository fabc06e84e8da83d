/*
 * Switches the machine portlet view to the identify-agents page. doCommand adds a breadcrumb that
 * leads back to the page shown now. It then asks the session's PageBeanManager for the
 * IdentifyAgentBean page bean and points the portlet bean's JSP path at that bean's page.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean;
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
 * Command object to handle an identify agents command.
 * 
 */
public class MachineViewIdentifyCommand extends MachineViewCommandCore {

    /**
     * One logger per command class, built with the MachineViewMessages bundle and handed out by
     * the getLogger override below.
     */
    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewIdentifyCommand.class.getName(),
	    "com.ibm.tcim.nl.MachineViewMessages");

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.tcim.ui.am.view.command.MachineViewCommandCore#doCommand(com.ibm.psw.wcl.core.TriggerContext,
     *      javax.portlet.PortletRequest, javax.portlet.PortletResponse,
     *      javax.portlet.PortletSession,
     *      com.ibm.tcim.ui.util.ErrorHandler,
     *      com.ibm.tcim.bl.api.IBusinessLayer,
     *      com.ibm.tsiem.wcl.controller.CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
	    IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

	// Paired with traceExitWithoutReturn at the end; an exception from any step in between leaves
	// the exit trace unwritten.
	TraceHelper.traceEntry(log);

	MachinePortletBean portletBean = getPortletBean(request);

	// getJSPPath() is read here, before setJSPPath below replaces it, so the breadcrumb returns to
	// the machine view. Swapping the two steps would make the crumb point at the identify page
	// itself.
	portletBean.getBreadcrumbManager().addBreadcrumb(session,
		portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine
										    // view
		portletBean.getJSPPath(), // machine view JSP
		portletBean.getLabelCache().get("machine_view_identify_action_label")); // page
											// name
	PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");
	// No error key is built in this command, so it navigates whenever no exception is thrown.
	portletBean.setJSPPath(IdentifyAgentBean.JSP_PATH);
	TraceHelper.traceExitWithoutReturn(log);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.tcim.ui.am.view.command.MachineViewCommandCore#getLogger()
     */
    @Override
    protected TCIMLogger getLogger() {
	return log;
    }


}

package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command object to handle an link command (i.e. a drill down via link image click). 
 * 
 */
public class MachineViewLinkCommand extends MachineViewCommandCore {

    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewLinkCommand.class.getName(),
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

	// The machine comes from the clicked link rather than a table selection. A null link object
	// passes through, and handleLinkAction reports it.
	AuditedMachine machine = (AuditedMachine) getLinkObject(tc);
	String errormsg = handleLinkAction(request, session, blapi, machine);
	handleError(errormsg, tc, request);
    }

    /**
     * Handle the link action ( "drill down ")
     * 
     * @param request
     *                The current request
     * @param session
     *                The current session
     * @param blapi
     *                The business layer
     * @param machine
     *                The machine
     * @return Error message if there was a problem
     * @throws TCIMException
     * @throws IOException
     * @throws LaunchException
     */
    public String handleLinkAction(PortletRequest request, PortletSession session, IBusinessLayer blapi, AuditedMachine machine) throws TCIMException, IOException, LaunchException {
	TraceHelper.traceEntry(log);
	String errormsg = null;
	MachinePortletBean portletBean = getPortletBean(request);

	// A null machine gives "cif_unable_to_retrieve_machine_from_imagelink" and leaves the session
	// untouched.
	if (null != machine) {
	    // Set before the type check. The INACTIVE branch removes it again, so the id only persists
	    // when a page change follows.
	    session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
	    // Same three-way split as the table drill-down: REMOTE goes to event source selection,
	    // INACTIVE is refused, and anything else goes to the drill-down page.
	    if (0 == machine.getType().compareTo(AuditedMachineType.REMOTE)) {
		// display event sources that belong to a machine 
		String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
		// Matching is by machine name ignoring case. With no matching source an empty Vector is
		// still stored under USED_ES.
		Collection eventSources = blapi.getAllEventSources();
		Vector<EventSource> usedEventSources = new Vector<EventSource>();
		Iterator iter = eventSources.iterator();
		while (iter.hasNext()) {
		    EventSource es = (EventSource) iter.next();

		    if (0 == es.getAuditedMachineName().compareToIgnoreCase(machineName)) {
			usedEventSources.add(es);
		    }
		}
		session.setAttribute(ESSelectBean.USED_ES, usedEventSources);
		// set breadcrumb 
		portletBean.getBreadcrumbManager().addBreadcrumb(session,
			portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine
											    // view
			portletBean.getJSPPath(), // machine view JSP
			portletBean.getLabelCache().get("machine_properties_bread_crump_label")); // page
												    // name
		PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.ESSelectBean");
		// Must follow addBreadcrumb, which used getJSPPath() as the machine view page to return
		// to.
		portletBean.setJSPPath(ESSelectBean.JSP_PATH);
	    } else if (0 == machine.getType().compareTo(AuditedMachineType.INACTIVE)) {
		// when machine is inactive - remove value
		session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);
		// the details of an inactive machine cannot be shown
		LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
		"handle_drilldown_action_on_inactive_machine"));
		// No breadcrumb is added and the JSP path is not changed, so the machine view stays with
		// this error.
		errormsg = "cif_handle_drilldown_action_on_inactive_machine";
	    } else {
		// Marks the machine view as the page the drill-down came from.
		session.setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, MachineViewBean.ID);
		// Navigate to drill down page below machine view breadcrumb.
		((AuditedMachineID) machine.getId()).getAuditedMachineName();
		portletBean.getBreadcrumbManager().addBreadcrumb(session,
			portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine
											    // view
			portletBean.getJSPPath(), // machine view JSP
			portletBean.getLabelCache().get("machine_properties_bread_crump_label")); // page
												    // name
		PageBeanManager.getFromSession(request).getPageBean(MachineDrilldownBean.ID);
		portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);
	    }
	    // Logged for every machine type, including the refused inactive case.
	    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_drilldown_action"));
	} else {
	    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_retrieve_machine_from_imagelink"));
	    errormsg = "cif_unable_to_retrieve_machine_from_imagelink";
	}
	// On success this traces "error message = null".
	TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
	return errormsg;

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

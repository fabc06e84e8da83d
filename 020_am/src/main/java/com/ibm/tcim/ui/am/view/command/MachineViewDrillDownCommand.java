package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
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
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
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
 * Command object to handle a drill down command (similar to the one
 * performed when the machine image is clicked). 
 * 
 */
public class MachineViewDrillDownCommand extends MachineViewCommandCore {

	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewDrillDownCommand.class.getName(),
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
	protected void doCommand(TriggerContext tc, PortletRequest request,
		PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi,
		CommandContext ctx) throws TCIMException, IOException,
		LaunchException {

	    // The table is looked up on the machine view JSP. A null result is passed on, and
	    // handleDrillDownAction reports it as "cif_unable_to_retrieve_wtable".
	    WTable machineTable = (WTable) WclPortletHelper.getComponent(
		    MachineViewBean.JSP_NAME, MachineViewBean.TABLE, tc);
	    // A null return means the drill-down went ahead. Otherwise it is a message key, and
	    // handleError gets it either way.
	    String errormsg = handleDrillDownAction(request, session, blapi, machineTable);
	    handleError(errormsg, tc, request);

	}

	
	/**
	 * Handle the DrillDown action.
	 * 
	 * @param request
	 *                The current request
	 * @param session
	 *                The current session
	 * @param blapi
	 *                The business layer
	 * @param machineTable
	 *                The view table (WTable) object
	 * @throws TCIMException
	 */
	protected String handleDrillDownAction(PortletRequest request, PortletSession session, IBusinessLayer blapi,
		WTable machineTable) throws TCIMException {
		TraceHelper.traceEntry(log);
		String errormsg = null;
		MachinePortletBean portletBean = getPortletBean(request);

		if (null != machineTable) {
			int count = machineTable.getSelectedRowCount();
			// Exactly one row must be selected. A count of 0 gives "rows_not_selected" and 2 or
			// more gives "only_one_row_selected".
			if (1 == count) {
				// The model is read from the session; without one the drill-down is refused, as
				// the reattach command does. The selected row index is mapped to its machine
				// through getNativeElementAt.
				MachineTableModel machineTableModel = (MachineTableModel) session
					.getAttribute(MachineViewBean.TABLE_MODEL);
				if (null == machineTableModel) {
					return "cif_unable_to_retrieve_machine_from_imagelink";
				}
				AuditedMachine machine = machineTableModel
					.getNativeElementAt(machineTable.getSelectedRows()[0]);
				// The id is stored before the type is checked. The INACTIVE branch removes it
				// again, so it only stays set when navigation follows.
				session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
				// REMOTE machines go to the event source selection page and INACTIVE machines are
				// refused. Every other type goes to the drill-down page.
				if (0 == machine.getType().compareTo(AuditedMachineType.REMOTE)) {
					// display log sources that belong to a machine
					String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
					// Keeps the event sources whose machine name matches ignoring case, so "HOSTA"
					// matches "hosta". With no match an empty Vector is still stored.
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
			    	portletBean.getBreadcrumbManager()
			    		.addBreadcrumb(session, 
			    				portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine view
			    				portletBean.getJSPPath(), // machine view JSP
			    				portletBean.getLabelCache().get("machine_properties_bread_crump_label")); // page name
			    	// Looks up the ESSelectBean page bean by its class name before the JSP path is
			    	// switched.
			    	PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.ESSelectBean");
					// Must come after addBreadcrumb, which read getJSPPath() as the machine view
					// page to return to. Swapping the two would make the breadcrumb point at the
					// new page.
					portletBean.setJSPPath(ESSelectBean.JSP_PATH);
				} else if (0 == machine.getType().compareTo(AuditedMachineType.INACTIVE)) {
					// when machine is inactive - remove value
					session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);
					// the details of an inactive machine cannot be shown
					LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_drilldown_action_on_inactive_machine"));
					// No breadcrumb or JSP change happens on this path, so the machine view stays
					// shown with this error.
					errormsg = "cif_handle_drilldown_action_on_inactive_machine";
				} else {
					// Records the machine view as the previous bean for the drill-down page before
					// navigating.
					session.setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, MachineViewBean.ID);
					// Navigate to drill down page below machine view breadcrumb.
					((AuditedMachineID) machine.getId()).getAuditedMachineName();
			    	portletBean.getBreadcrumbManager()
			    		.addBreadcrumb(session,
			    				portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine view
			    				portletBean.getJSPPath(), // machine view JSP
			    				portletBean.getLabelCache().get("machine_properties_bread_crump_label")); // page name
			    	PageBeanManager.getFromSession(request).getPageBean(
			    		MachineDrilldownBean.ID);
					portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);
				}
				// Logged for REMOTE, INACTIVE and other types alike, including the refused
				// inactive case.
				LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_drilldown_action"));
			} else if (0 == count) {
				LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("attempt_to_drilldown_nothing"));
				errormsg = "rows_not_selected";
			} else {
				// more than one row selected
				errormsg = "only_one_row_selected";
			}
		} else {
			LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("unable_to_retrieve_wtable"));
			errormsg = "cif_unable_to_retrieve_wtable";
		}
		// On success this traces "error message = null".
		TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
		return errormsg;
	}

	/**
	 * @return The TCIM logger used by this command object.
	 */
	@Override
	protected TCIMLogger getLogger() {
	    return log;
	}

}

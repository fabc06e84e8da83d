/*
 * Starts reattaching the machines picked in the machine view table. doCommand fetches the WTable,
 * handleReattachAction checks it and returns an error key or null, and handleError receives that
 * result. handleReattachAction maps each selected row through the MachineTableModel kept in the
 * session. Only when isAllInactive accepts the whole list does it add a breadcrumb, store the list
 * under "MachinesToBeReattached" and switch to the reattach page. Every error path leaves the JSP
 * path unchanged.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.bean.ReattachMachineBean;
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
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command object to handle a reattach machine command.
 * 
 */
public class MachineViewReattachCommand extends MachineViewCommandCore {

    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewReattachCommand.class.getName(),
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

	// getComponent may give null here; handleReattachAction turns that into
	// "cif_unable_to_retrieve_wtable" instead of failing.
	WTable machineTable = (WTable) WclPortletHelper.getComponent(MachineViewBean.JSP_NAME, MachineViewBean.TABLE, tc);
	String errormsg = handleReattachAction(request, session, blapi, machineTable);
	// Called with null as well when the action succeeded.
	handleError(errormsg, tc, request);
    }

    /**
     * Handle the reattach action.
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
    protected String handleReattachAction(PortletRequest request, PortletSession session, IBusinessLayer blapi, WTable machineTable) throws TCIMException {
	TraceHelper.traceEntry(log);
	String errormsg = null;
	MachinePortletBean portletBean = getPortletBean(request);
	if (null != machineTable) {
	    // Any selection of one row or more is accepted, whereas the drill-down command needs
	    // exactly one; zero selected rows yields "rows_not_selected".
	    if (machineTable.getSelectedRowCount() < 1) {
		LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("attempt_to_reattach_nothing"));
		errormsg = "rows_not_selected";
	    } else {
		// get the selected items and make a list
		MachineTableModel machineModel = (MachineTableModel) session.getAttribute(MachineViewBean.TABLE_MODEL);
	    	
		// Without the session's table model the row indexes cannot be mapped to machines, so the
		// command stops with an error key.
		if (null != machineModel) {
	    	
		    	List<AuditedMachine> machines = new ArrayList<AuditedMachine>(); 
	    		// Indexes are looked up in order, so a selection of rows 0 and 3 gives a list
	    		// holding the model's machines at 0 and 3, in that order.
	    		int[] selectedIndexes = machineTable.getSelectedRows();
			for( int i=0; i<selectedIndexes.length; i++) {
			    AuditedMachine m = machineModel.getNativeElementAt(selectedIndexes[i]);
			    machines.add(m);
			}

			// Check that all the machines are INACTIVE 
			
			if ( isAllInactive(machines) ) {
		    	
	    			// set breadcrumb to machine view
				portletBean.getBreadcrumbManager().addBreadcrumb(session,
						portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine view
						portletBean.getJSPPath(), // machine view JSP
						portletBean.getLabelCache().get("machine_reattach_view_breadcrumb_name")); // page name
	    			// Store list for main action processor
	    			session.setAttribute("MachinesToBeReattached", machines);
	    			// navigate to the reattach panel.
	    			PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.ReattachMachineBean");
	    			// The list is stored in the session before the page is switched, so it is
	    			// already there when the reattach page is shown next.
	    			portletBean.setJSPPath(ReattachMachineBean.JSP_PATH);
			} else {
				// A single machine that fails the check rejects the whole selection; nothing is
				// stored and no breadcrumb is added.
				errormsg = "cif_selected_machine_is_not_inactive";
			    	LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("selected_machine_is_not_inactive"));
			}
			// Logged after the inactive check whether it passed or not.
			LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_reattach_action"));
		}        		
		else {
 		    	LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_retrieve_machine_from_imagelink"));
			// This key is shared with the link command's missing-machine case.
			errormsg = "cif_unable_to_retrieve_machine_from_imagelink";
		}
	    }
	} else {
	    LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("unable_to_retrieve_wtable"));
	    errormsg = "cif_unable_to_retrieve_wtable";
	}
	// On success the traced and returned value is null.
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

/*
 * Starts the delete-machines wizard from the machine view. doCommand resets the wizard's page
 * bean, then handleDeleteAction validates the table selection, rejects servers and machines that
 * no longer exist, and stores the selected machines in the session for the wizard. For users whose
 * roles are manage-ES only, machines that have collected data are listed in an error, and the
 * portlet stays on the current page. Any returned error key is passed to handleError for display.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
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
import com.ibm.tsiem.authorization.AccessManager;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineViewDeleteCommand extends MachineViewCommandCore {

	/**
	 * Session key for the user's role list, read as a List of strings and passed to AccessManager.
	 */
	private static final String USER_ROLES_SESSION_KEY = "user.roles.session.key";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewDeleteCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {
		WTable machineTable = (WTable) WclPortletHelper.getComponent(MachineViewBean.JSP_NAME, MachineViewBean.TABLE,
				tc);

		// Make sure we have a fresh (empty) page bean for the delete wizard.
		PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean")
				.destroyPage(tc);
		// A null result means success, and handleError then shows nothing.
		String errormsg = handleDeleteAction(request, session, machineTable, blapi, errorHandler, tc);
		handleError(errormsg, tc, request);
	}

	/**
	 * This method handles the user action when the delete wizard is invoked.
	 * Minimal validation is performed. The selected machines are temporarily
	 * stored in the session at this stage.
	 * 
	 * @param request
	 * @param machineTable
	 * @return the error key, or null if there is no error
	 */
	protected String handleDeleteAction(PortletRequest request, PortletSession session, WTable machineTable,
			IBusinessLayer blapi, ErrorHandler errorHandler, TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		String errorId = null;
		MachinePortletBean portletBean = getPortletBean(request);
		// Checks run in order: a table is present, at least one row is selected, and no selected
		// row is a server. Each failure returns its own error key.
		if (null != machineTable) {
			if (machineTable.getSelectedRowCount() != 0) {
				if (haveNoServer(machineTable, session, portletBean)) {
					Vector<AuditedMachine> machinesForDeletion = new Vector<AuditedMachine>();
					Vector<AuditedMachine> notAllowedMachines = new Vector<AuditedMachine>();
					MachineTableModel machineTableModel = (MachineTableModel) session
							.getAttribute(MachineViewBean.TABLE_MODEL);
					// Needed because haveNoServer returns true when the session has no table
					// model.
					if (null == machineTableModel) {
						return "cif_unable_to_retrieve_wtable";
					}
					int[] selectedRows = machineTable.getSelectedRows();
					List<String> roles = (List<String>) session.getAttribute(USER_ROLES_SESSION_KEY);
					// The manage-ES-only flag is computed once for the whole selection.
					boolean isManageESRole = AccessManager.isManageESOnly(roles);
					boolean canDelete = true;
					for (int i = 0; i < selectedRows.length; i++) {
						AuditedMachine machine = machineTableModel.getNativeElementAt(selectedRows[i]);
						AuditedMachineID id = (AuditedMachineID) machine.getId();
						// One vanished machine stops the whole action. The launcher.refresh
						// attribute is set in application scope and the error key is returned
						// before anything is stored in the session.
						if (!blapi.isAuditedMachineExists(id)) {
							LogHelper.logMessage(log, Level.SEVERE,
									portletBean.getLabelCache().get("error_wizard_delete_machine_exist_message"));
							session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
							return "error_wizard_delete_machine_exist_message";
						}
						// A machine with data is still added to machinesForDeletion. The flag only
						// blocks the switch to the wizard page.
						if (isManageESRole && isMachineWithData(blapi, id.getAuditedMachineName())) {
							canDelete = false;
							notAllowedMachines.add(machine);
						}
						machinesForDeletion.addElement(machine);
					}
					if (!canDelete) {
						// One message names every blocked machine, built by prepareMachineList.
						errorHandler.addError(tc, "error_role_delete_machine",
								new Object[] { prepareMachineList(notAllowedMachines) });
					}
					// The selection is stored even when deletion is blocked.
					session.setAttribute(DeleteMachinesBean.SELECTEDMACHINES, machinesForDeletion);
					PageBeanManager.getFromSession(request)
							.getPageBean("com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean");
					// The portlet moves to the wizard JSP only when no machine was blocked.
					// Otherwise the breadcrumb below records the current page path.
					if (canDelete) {
						portletBean.setJSPPath(DeleteMachinesBean.JSP_PATH);
						LogHelper.logMessage(log, Level.INFO,
								portletBean.getLabelCache().get("handle_delete_action"));
					}

					// Add our "delete wizard" to the breadcrumb history.
					portletBean.getBreadcrumbManager().addBreadcrumb(session,
							portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
							portletBean.getJSPPath(),
							portletBean.getLabelCache().get("machine_delete_view_name"));
				} else {
					LogHelper.logMessage(log, Level.FINE,
							portletBean.getLabelCache().get("attempt_to_delete_server"));
					errorId = "server_row_selected";
				}
			} else {
				LogHelper.logMessage(log, Level.FINER,
						portletBean.getLabelCache().get("attempt_to_delete_nothing"));
				errorId = "rows_not_selected";
			}
		} else {
			LogHelper.logMessage(log, Level.FINER,
					portletBean.getLabelCache().get("unable_to_retrieve_wtable"));
			errorId = "cif_unable_to_retrieve_wtable";
		}

		TraceHelper.traceExitWithReturn(log, "errormsg = " + errorId);
		return errorId;
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Returns true when any event source of the machine has a last-collect time other than zero
	 * milliseconds. A lookup failure also counts as having data, which blocks deletion for
	 * manage-ES-only users. For example, one source with a null last-collect and one at time zero
	 * give false.
	 */
	private static boolean isMachineWithData(IBusinessLayer blapi, String auditedMachine) {
		List<EventSource> esList = null;
		try {
			esList = blapi.getEventSources(auditedMachine);
		} catch (TCIMException e) {
			return true;
		}
		for (EventSource es : esList) {
			if (es.getLastCollect() != null) {
				if (0 != es.getLastCollect().getTime().getTime()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds an HTML fragment with a leading break and then a break before each name. For example,
	 * machines m1 and m2 give "<br/><br/>m1<br/>m2", and a null list gives "<br/>".
	 */
	private String prepareMachineList(List<AuditedMachine> machines) {
		String result = "<br/>";
		if (null != machines) {
			AuditedMachineID id;
			for (AuditedMachine machine : machines) {
				id = (AuditedMachineID) machine.getId();
				result += "<br/>" + id.getAuditedMachineName();
			}
		}
		return result;
	}
}

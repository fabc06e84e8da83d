/*
 * Shared helpers for machine view commands. They map error keys to message bundles, check whether
 * a list of machines is all inactive, check whether any selected table row is a server, and read a
 * link object from the trigger context. handleError reaches the error handler through the portlet
 * bean of the request. haveNoServer relies on the MachineTableModel that the view keeps in the
 * session.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The helpers trace through getLogger, which each command subclass shown here overrides.
 */
public abstract class MachineViewCommandCore extends MachineCommandCore {

	/**
	 * Utilizes the handler to create and display an error in the JSP.
	 * 
	 * @param errormsg
	 * @param tc
	 * @param request
	 */
	protected void handleError(String errormsg, TriggerContext tc, PortletRequest request) {
		// A null key means there is no error, and nothing is shown. Nothing is shown either when
		// the portlet bean has no error handler.
		if (null != errormsg) {
			ErrorHandler errorHandler = getPortletBean(request).getErrorHandler();
			if (null != errorHandler) {
				// rows_not_selected is renamed to error_row_not_selected and looked up in
				// UIMessages. Every other key is looked up in MachineViewMessages.
				if (errormsg.compareTo("rows_not_selected") == 0) {
					errormsg = "error_row_not_selected";
					errorHandler.addError(tc, errormsg, "com.ibm.tcim.nl.UIMessages", 0);
				} else {
					errorHandler.addError(tc, errormsg, "com.ibm.tcim.nl.MachineViewMessages", 0);
				}
			}
		}
	}

	/**
	 * Checks if all audited machines in list are inactive
	 * 
	 * @param machines
	 * @return true if all element in list are inactive othwise false
	 */
	protected boolean isAllInactive(List<AuditedMachine> machines) {
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		boolean status = true;
		// An empty list yields true. The loop stops at the first machine whose type is not
		// INACTIVE.
		Iterator<AuditedMachine> i = machines.iterator();
		while (i.hasNext()) {
			AuditedMachine machine = i.next();
			if (machine.getType().compareTo(AuditedMachineType.INACTIVE) != 0) {
				status = false;
				break;
			}
		}
		TraceHelper.traceExitWithReturn(log, "All selected machines are inactive: " + status);
		return status;
	}

	protected boolean haveNoServer(WTable machineTable, PortletSession session, MachinePortletBean portletBean) {
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		boolean retValue = true;

		// Returns true when no selected row is a server. It also returns true when nothing is
		// selected, and when the session has no table model, in which case only an INFO message is
		// logged.
		MachineTableModel machineTableModel = (MachineTableModel) session.getAttribute(MachineViewBean.TABLE_MODEL);
		if (null != machineTableModel) {
			int[] selectedRows = machineTable.getSelectedRows();

			for (int i = 0; i < selectedRows.length; i++) {
				// Selected row indexes from the WTable are used directly as model indexes, so the
				// table and the session model must share row order.
				if (machineTableModel.getNativeElementAt(selectedRows[i]).getType()
						.compareTo(AuditedMachineType.SERVER) == 0) {
					retValue = false;
					break;
				}
			}
		} else {
			LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_load_table_model"));
		}

		TraceHelper.traceExitWithReturn(log, retValue);
		return retValue;
	}

	protected Object getLinkObject(TriggerContext tc) {
		return tc.getAttribute("cn.link.object");
	}
}

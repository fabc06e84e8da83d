/*
 * Removes the machines chosen in the wizard's selected-machines table from the wizard's list of
 * selected machines. The table component is looked up by its id in the wizard form. Every selected
 * row index is passed to the selected-machines model in one call. An empty selection produces a
 * row-not-selected error instead.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class CreateMachineWizardRemoveMachineCommand extends CreateMachineWizardCore {
	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardRemoveMachineCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		WTable machineTable = (WTable) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
				CreateMachineWizardBean.SELECTED_MACHINES_TABLE, tc);

		int count = machineTable.getSelectedRowCount();

		// get selected row
		if (count != 0) {

			// The indices are passed to removeHostNames exactly as getSelectedRows reports them.
			int[] selectedRows = machineTable.getSelectedRows();
			wizardBean.getSelectedMachines().removeHostNames(selectedRows);

		} else {
			// The error is only recorded when a handler was supplied; without one, an empty
			// selection does nothing.
			if (errorHandler != null) {
				errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 3); //$NON-NLS-1$
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

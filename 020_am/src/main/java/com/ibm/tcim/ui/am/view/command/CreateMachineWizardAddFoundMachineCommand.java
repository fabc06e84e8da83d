/*
 * Moves machines selected in the create machine wizard's found machines table into the wizard's
 * selected machines. Each chosen host name is checked first against the machines already selected
 * and then against audited machines, with one error recorded for each rejected name. After the
 * loop, every selected row is removed from the found list, the rejected ones included. With
 * nothing selected, a single row-not-selected error is added instead.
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

public class CreateMachineWizardAddFoundMachineCommand extends CreateMachineWizardCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardAddFoundMachineCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, 
							 PortletRequest request, 
							 PortletResponse responce,
							 PortletSession session, 
							 ErrorHandler errorHandler, 
							 IBusinessLayer blapi, 
							 CommandContext ctx)
	throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		// Fetches the live table component from the CreateMachineWizard form so its current row
		// selection can be read.
		WTable foundMachines = (WTable)WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.FOUND_MACHINES_TABLE, tc);
		// Transfer the selected found machines into the world of selected machines now
		int count = foundMachines.getSelectedRowCount();
		// The selection count decides between moving rows and reporting that no row was chosen.
		if (count != 0) {
			int[] selectedRows = foundMachines.getSelectedRows();
			for (int selectedRow : selectedRows) {
				
				// Selected rows are view positions. They are mapped to model rows before column 0,
				// which holds the host name, is read.
				int modelIndex = wizardBean.getFoundMachines().getModelRowIndex( selectedRow );
				String machineName = (String)wizardBean.getFoundMachines().getValueAt( modelIndex, 0 );
				// The already-added check comes first, so a name that is both selected and audited
				// reports only machine_already_added.
				if (wizardBean.getSelectedMachines().checkHostName(machineName))
				{
					errorHandler.addError(tc, "machine_already_added", "com.ibm.tcim.nl.MachineViewMessages",
							new Object[] { machineName }, 3);
				}
				else if (wizardBean.containAuditedMachine( machineName )) {
					errorHandler.addError(tc, "machine_already_audited", "com.ibm.tcim.nl.MachineViewMessages",
							new Object[] { machineName }, 3);
				}
				else {
					wizardBean.getSelectedMachines().addHostName( machineName );
				}	
			}
			// Removal uses the same view row indexes after the loop, so rejected names also leave
			// the found list rather than staying selectable.
			wizardBean.getFoundMachines().removeMachines(selectedRows);
		}
		else if (errorHandler != null) {
			// Only this branch checks the error handler for null. The per-row errors above call it
			// directly.
			errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 3);
		}

		TraceHelper.traceExitWithoutReturn(log);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

/*
 * Finds a free agent port for the host in the selected row of the wizard's local-agent table.
 * doCommand calls updatePorts first, then reads the host name and port text from the selected row
 * and, if the host name validates, hands both to findFreePort. findFreePort keeps the typed port
 * when it is valid and nothing answers on it. Otherwise it stores a port found by the business
 * layer in the table model. On either path it resets that host's row status to normal. Without a
 * selected row, a row-not-selected error is recorded.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidatePort;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Find free port. Conditions: user should select row in the table
 */
public class CreateMachineWizardLocalFindAgentCommand extends CreateMachineWizardCore {

	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardLocalFindAgentCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		WTable agentsTable = (WTable) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
				CreateMachineWizardBean.LOCAL_AGENT_TABLE, tc);

		// Runs before the selection is read, so the row values below are taken after updatePorts
		// has been applied to the wizard bean.
		updatePorts(tc, wizardBean);

		int rowCount = agentsTable.getSelectedRowCount();

		if (rowCount != 0) {
			// Only the row returned by getSelectedRow is handled, even when several rows are
			// selected.
			int selectedRow = agentsTable.getSelectedRow();
			// The selected view row is mapped to its model row before reading; column 0 holds the
			// host name string and column 1 a TextEntry with the port text.
			int selectedRowModelIndex = agentsTable.getModel().getModelRowIndex(selectedRow);
			String hostName = (String) agentsTable.getModel().getValueAt(selectedRowModelIndex, 0);
			String currentPort = ((TextEntry) agentsTable.getModel().getValueAt(selectedRowModelIndex, 1)).getText();

			if (HostnameIPValidator.hostnameOrIPValidate(hostName, tc, false)) {
				findFreePort(hostName, currentPort, tc, blapi, wizardBean, errorHandler);
			}
		} else {
			if (errorHandler != null) {
				errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 3);
			}
		}

		TraceHelper.traceExitWithoutReturn(log);

	}

	/**
	 * Find free port.
	 * 
	 * @param hostName
	 * @param currentPort
	 * @param tc
	 * @param blapi
	 * @param wizardBean
	 * @param errorHandler
	 */
	private void findFreePort(String hostName, String currentPort, TriggerContext tc, IBusinessLayer blapi,
			CreateMachineWizardBean wizardBean, ErrorHandler errorHandler) {

		ValidatePort portValidator = new ValidatePort();

		// A temporary text entry, named after the host, carries the cell's port text so the
		// component-based port validator can check it.
		WTextEntry portEntry = new WTextEntry("temp_text_entry_name_" + hostName, currentPort, currentPort); //$NON-NLS-1$

		portEntry.setStatus(1);

		boolean isPortValid = portValidator.doValidate(tc, portEntry, currentPort);

		try {
			// An empty port skips the connection test and goes straight to the free-port search,
			// and parseInt is reached only for a validated, non-empty port. Example: a valid
			// "9000" with no answer keeps 9000 and shows the info message, while "" or an invalid
			// value is replaced by the found port.
			if (isPortValid && !"".equals(currentPort.trim()) //$NON-NLS-1$
					&& !blapi.testConnection(hostName, Integer.parseInt(currentPort.trim()))) {
				Object[] messageArgs = new Object[1];

				messageArgs[0] = portEntry.getText().trim(); // need to trim number

				if (errorHandler != null) {
					errorHandler.addError(tc, "info_port_already_free", "com.ibm.tcim.nl.UIMessages", messageArgs,
							3);
				}

			} else {
				int port = blapi.findFreePort(hostName);
				// The model row is addressed by host name, not by row index.
				wizardBean.getLocalAgentTableModel().updatePort(hostName, String.valueOf(port));
			}

			// remove warning status (red)
			wizardBean.getLocalAgentTableModel().updateStatus(hostName, LocalAgentTableModel.PortStatus.STATUS_NORMAL);

		} catch (TCIMException ex) {
			// On a business-layer failure the status reset above is skipped, so a warning set
			// earlier on the row stays.
			errorHandler.addError(tc, "wizard_machine_port_not_found", "com.ibm.tcim.nl.MachineViewMessages",
					3);
		}
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}

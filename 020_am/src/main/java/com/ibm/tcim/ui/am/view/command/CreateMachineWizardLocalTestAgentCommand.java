/*
 * Tests whether an agent port is in use on the host in the selected row of the wizard's
 * local-agent table and marks that row accordingly. doCommand calls updatePorts, reads the host
 * name and the port TextEntry from the selected row, validates the host name and passes both to
 * testPort. testPort accepts only a port in 1..65535 that the business layer also validates. A
 * port that accepts a connection marks the row with a warning, and one that does not clears it. An
 * invalid port yields a range error naming the port field.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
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
 * Test port.
 */
public class CreateMachineWizardLocalTestAgentCommand extends CreateMachineWizardCore {
	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardLocalTestAgentCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		WTable agentsTable = (WTable) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
				CreateMachineWizardBean.LOCAL_AGENT_TABLE, tc);

		updatePorts(tc, wizardBean);

		int rowCount = agentsTable.getSelectedRowCount();

		if (rowCount != 0) {
			int selectedRow = agentsTable.getSelectedRow();
			// The view row is mapped to the model index before reading column 0, the host, and
			// column 1, the TextEntry itself, which is kept so testPort can read both its text and
			// its label.
			int selectedRowModelIndex = agentsTable.getModel().getModelRowIndex(selectedRow);
			String hostName = (String) agentsTable.getModel().getValueAt(selectedRowModelIndex, 0);
			TextEntry portEntry = (TextEntry) agentsTable.getModel().getValueAt(selectedRowModelIndex, 1);

			if (HostnameIPValidator.hostnameOrIPValidate(hostName, tc, false)) {
				testPort(hostName, portEntry, tc, blapi, wizardBean, errorHandler);
			}
		} else {
			if (errorHandler != null) {
				errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 3); //$NON-NLS-1$
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Test port.
	 * 
	 * @param hostName
	 * @param portEntry
	 * @param tc
	 * @param blapi
	 * @param wizardBean
	 * @param errorHandler
	 * @throws TCIMException
	 * @throws NumberFormatException
	 */
	private void testPort(String hostName, TextEntry portEntry, TriggerContext tc, IBusinessLayer blapi,
			CreateMachineWizardBean wizardBean, ErrorHandler errorHandler) throws NumberFormatException, TCIMException {
		String port = portEntry.getText();

		boolean isValid = false;

		try {
			// A non-numeric or empty value throws here and is swallowed below, leaving isValid
			// false.
			int portNumber = Integer.parseInt(port);

			if (((portNumber >= 1) && (portNumber <= 65535))) {
				isValid = true;
			}
		} catch (NumberFormatException nfe) {
		}

		// Short-circuit evaluation means the business-layer check runs only for a port already
		// inside the range. Example: "70000" parses but fails the range check, and "abc" fails to
		// parse; both go to the error branch.
		if (isValid && blapi.validatePort(port)) {

			// A successful connection means something already listens on the port, so that case
			// sets the warning, while no connection clears it.
			if (!blapi.testConnection(hostName, Integer.valueOf(port))) {
				// remove warning status (red)
				wizardBean.getLocalAgentTableModel().updateStatus(hostName, LocalAgentTableModel.PortStatus.STATUS_NORMAL);
			} else {
				// add warning status
				wizardBean.getLocalAgentTableModel().updateStatus(hostName, LocalAgentTableModel.PortStatus.STATUS_WARNING);
			}
		} else {
			// The message arguments are the lower and upper bound of the accepted range and the
			// label of the port entry.
			Object[] messageArgs = new Object[3];
			messageArgs[0] = 1;
			messageArgs[1] = 65535;
			messageArgs[2] = portEntry.getLabel();
			if (errorHandler != null) {
				errorHandler.addError(tc, "error_port_required", "com.ibm.tcim.nl.UIMessages", messageArgs,
						1);
			}
		}

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

/*
 * Checks the agent host and port typed into the wizard and, when needed, asks the business layer
 * for a free port on that host. Both values are read from the wizard form's text entries and
 * checked by their validators. Only a host that passes validation leads to a connection test. If
 * the port is valid and nothing answers on it, the user is told the port is already free;
 * otherwise the free port found on the host is written back into the port entry.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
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

public class CreateMachineWizardFindAgentCommand extends CreateMachineWizardCore {
	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardFindAgentCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		WTextEntry hostNameEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
				CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
		String hostName = hostNameEntry.getText();

		WTextEntry portEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
				CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);

		// Trimmed so that surrounding spaces neither fail validation nor break the parse below.
		String currentPort = portEntry.getText().trim();

		ValidatePort portValidator = new ValidatePort();
		// The port result is computed before the host check but is only consulted when the host
		// passes.
		boolean isPortValid = portValidator.doValidate(tc, portEntry, currentPort);

		HostnameIPValidator hostnameValidator = new HostnameIPValidator();

		if (hostnameValidator.doValidate(tc, hostNameEntry, hostName, false)) {

			try {

				// Short-circuit evaluation means parseInt runs only on a port the validator
				// accepted. Example: a valid "8080" with no connection gives the info message with
				// 8080 and keeps the entry as typed, while "abc" fails validation and is replaced
				// by a found free port.
				if (isPortValid && !blapi.testConnection(hostNameEntry.getText(), Integer.parseInt(currentPort))) {
					Object[] messageArgs = new Object[1];

					messageArgs[0] = portEntry.getText().trim(); // need to trim number

					// The message is only recorded when a handler was supplied.
					if (errorHandler != null) {
						errorHandler.addError(tc, "info_port_already_free", "com.ibm.tcim.nl.UIMessages", messageArgs,
								3);
					}
				} else {
					int port = blapi.findFreePort(hostName);
					portEntry.setText(String.valueOf(port));

				}
			} catch (TCIMException ex) {
				// A TCIMException from either the connection test or the free-port search becomes
				// a user error here instead of leaving doCommand.
				if (errorHandler != null) {
					errorHandler.addError(tc, "wizard_machine_port_not_found", "com.ibm.tcim.nl.MachineViewMessages",
							3);
				}
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

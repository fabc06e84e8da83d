/*
 * Handles the wizard action that checks the agent hostname and port typed into the
 * CreateMachineWizard form. When both pass, it asks the business layer to test a connection to
 * that host and port. Validation is ordered: the port is checked only after the hostname passes,
 * so a bad hostname leaves the port unchecked and no connection test runs. The outcome reaches the
 * user only through messages added to the ErrorHandler, and the method returns nothing.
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

/**
 * This command validates the agent hostname and port entry fields and tests
 * the connection to the agent.
 * 
 */
public class CreateMachineWizardTestAgentCommand extends
        CreateMachineWizardCore {
    /**
     * Logger bound to the MachineViewMessages bundle; getLogger hands it to the base class.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            CreateMachineWizardTestAgentCommand.class.getName(),
            "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Reads both entry fields from the wizard's component tree at trigger time, so the text tested
     * is whatever the user has typed, not a value saved earlier in the wizard bean.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        /*
         * Validate the hostname/IP address of the agent manually.
         */
        WTextEntry hostNameEntry = (WTextEntry) WclPortletHelper
                .getComponent("CreateMachineWizard",
                        CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
        String hostName = hostNameEntry.getText();
        HostnameIPValidator hostnameValidator = new HostnameIPValidator();
        boolean isHostnameValid = hostnameValidator.doValidate(tc,
                hostNameEntry, hostName, false);
        /*
         * Validate the port number manually, only if the hostname is valid.
         */
        WTextEntry portEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard",
                CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);
        String port = portEntry.getText();
        ValidatePort portValidator = new ValidatePort();
        // Stays false whenever the hostname fails, which also blocks the connection test below.
        boolean isPortValid = false;
        if (isHostnameValid) {
            isPortValid = portValidator.validate(tc, portEntry, port);
        }
        if (isHostnameValid && isPortValid) {
            // Integer.valueOf runs only after ValidatePort has accepted the text. The boolean
            // result of testConnection picks one of two message keys, each given the port string
            // as its only argument.
            if (!blapi.testConnection(hostName, Integer.valueOf(port))) {
                errorHandler.addError(tc, "machine_port_test_success",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { port },
                        3);
            } else {
                errorHandler.addError(tc, "machine_port_test_failed",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { port },
                        3);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Supplies the class-specific logger to the shared command base.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}

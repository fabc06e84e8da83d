/*
 * Adds one host name typed into the create machine wizard to its selected machines. The text entry
 * is validated first. A valid name is then rejected with an error if it is already selected or
 * already audited, and added otherwise. A name that fails validation adds nothing, and no further
 * error is recorded here.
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
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Adds the entered host name to the selected machines of the
 * create machine wizard, if it is valid and not already added
 * or audited
 */
public class CreateMachineWizardAddMachineCommand extends CreateMachineWizardCore {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardAddMachineCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    protected void doCommand(TriggerContext tc, 
				     		 PortletRequest request, 
				     		 PortletResponse responce,
				     		 PortletSession session, 
				     		 ErrorHandler errorHandler, 
				     		 IBusinessLayer blapi, 
				     		 CommandContext ctx)
	throws TCIMException, IOException, LaunchException {

    	CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
        // A new validator is built on each call and given the wizard's host name entry component,
        // together with its current text.
        HostnameIPValidator hostnameValidator = new HostnameIPValidator();
        WTextEntry hostnameEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.MACHINE_HOSTNAME_ENTRY, tc);

        if (hostnameValidator.validate(tc, hostnameEntry, hostnameEntry.getText())) {
            // The name to add is read through the wizard bean from the trigger context, not taken
            // from the entry text used for validation.
            String hostName = wizardBean.getHostName(tc);
            // As in the found-machine command, the already-selected check runs before the audited
            // check, so only one error appears for a name.
            if (wizardBean.getSelectedMachines().checkHostName( hostName ))
            {
				errorHandler.addError( tc
						, "machine_already_added"
					    , "com.ibm.tcim.nl.MachineViewMessages"
					    , new Object[] { hostName }
					    , 3 );
            }
            else if (wizardBean.containAuditedMachine( hostName )) {
				errorHandler.addError( tc
						, "machine_already_audited"
						, "com.ibm.tcim.nl.MachineViewMessages"
						, new Object[] { hostName }
						, 3 );
            }
            else
            {
				// Reached only for a valid name that is neither selected nor audited.
				wizardBean.getSelectedMachines().addHostName(hostName);	
            }
        }
	}
	
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

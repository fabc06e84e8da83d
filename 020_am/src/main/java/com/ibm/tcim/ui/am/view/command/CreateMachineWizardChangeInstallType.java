/*
 * Reacts to a change on an install-type radio group by rebuilding the sub-steps of the wizard's
 * current top-level step. The id of the source group comes from the command event. All sub-steps
 * but the first are removed. Unless index 1 is selected, three more sub-steps are added: the
 * remote set for the remote group and the local set for the local group.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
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

public class CreateMachineWizardChangeInstallType extends CreateMachineWizardCore {

	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardChangeInstallType.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		
		String radioButtonGroupId = null;
		
		//get the id of the source radio group
		CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
		// Without an event, or when the source is not a radio group, no id is found.
		if (ce != null) {
			Object obj = ce.getSource();
			if (obj instanceof WRadioButtonGroup) {
				WRadioButtonGroup wrb = (WRadioButtonGroup) obj;
				radioButtonGroupId = wrb.getID();
			}
		}
		
		// With no source group id there is nothing to rebuild, so the method exits.
		if (radioButtonGroupId == null) {
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}

		// wizard
		WWizard wizard = (WWizard) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.WIZARD, triggerContext);
		WWizardStep curstep = wizard.getCurrentStep();
		// When the wizard is on a sub-step, its parent is used, so the trimming always applies to
		// the top-level step.
		if (curstep.isSubStep()) {
			curstep = curstep.getParentStep();
		}
		
		//remove all sub steps except the first one.
		int count = curstep.getSubStepCount();
		// Deletes from the last index down to 1, so removals do not shift the indexes still to be
		// deleted: a count of 4 deletes 3, 2, then 1; a count of 0 or 1 deletes nothing.
		for (int i = count - 1; i > 0; i--){
			wizardBean.deleteSubStep(curstep, i);
		}

		WRadioButtonGroup installType = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", radioButtonGroupId, triggerContext);
		if (CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP.equals(radioButtonGroupId)) {
			
			// Index 1 leaves only the first sub-step; any other index, including -1, adds remote
			// sub-steps 4_1_2 to 4_1_4 through the wizard.
			if (installType != null && installType.getSelectedIndex() != 1) {
				
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_2);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_3);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_4);
			}
		} else if (CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP.equals(radioButtonGroupId)) {
			
			// The same rule for the local group, adding local sub-steps 4_2_2 to 4_2_4.
			if (installType != null && installType.getSelectedIndex() != 1) {

				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_2);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_3);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_4);
			}

		}

		TraceHelper.traceExitWithoutReturn(log);

	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.am.view.command.CreateMachineWizardCore#getLogger()
	 */
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}

/*
 * Handles a change of selection in the wizard's machine-group combo box by reloading the machine
 * list for the chosen group. The chosen value is resolved to a MachineGroup through the wizard
 * bean's agent-group model. The business layer is then asked for that group's audited machines,
 * and the result replaces the contents of the agents-by-group model that the view renders.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * change machine group and get list of machine from this machine groupe.
 */
public class CreateMachineWizardChangeMachineGroupCommand extends CreateMachineWizardCore {

	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardChangeMachineGroupCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		// find selected group id
		CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
		// The command event's source is the component that fired it; the cast to WComboBox fails
		// if this command is fired from any other kind of component.
		WComboBox comboBox = (WComboBox) ce.getSource();
		// The combo box's current value is the group id as a string, which is the key the
		// agent-group model resolves.
		String id = (String) comboBox.getCurrentValue();

		MachineGroup group = wizardBean.getAgentGroups().getSelectedMachineGroup(id);
		// The query uses the id held by the resolved group; a TCIMException here propagates out of
		// doCommand and leaves the agents-by-group model unchanged.
		List<AuditedMachine> machines = blapi.getAuditedMachines(group.getId());

		// refresh view
		wizardBean.getAgentsByGroup().loadModel(machines);

		TraceHelper.traceExitWithoutReturn(log);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

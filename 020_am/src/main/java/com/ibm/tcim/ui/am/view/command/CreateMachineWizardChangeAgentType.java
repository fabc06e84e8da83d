/*
 * Reacts to a change on the create-machine wizard's agent controls: the local/remote group, the
 * three single-option remote groups (server, existing, new), and the agent and agent-type combo
 * boxes. The command name picks the branch. Each branch updates radio selections, which combos are
 * enabled and a hidden entry that records the mode, and it rebuilds the current wizard sub-steps.
 * It also works out an agent type id. Paths that reach the end reload the bean's event source type
 * list for the bean's machine type, passing a remote flag and that agent type id.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.AgentsByGroupListModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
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

public class CreateMachineWizardChangeAgentType extends CreateMachineWizardCore {

	/**
	 * Logger for the machine view message bundle; getLogger hands it to the shared wizard core.
	 */
	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardChangeAgentType.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		
		// The command name is one of the bean's component ids, so comparing it below tells which
		// control fired.
		CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
		String command = ce.getCommandName();

		// wizard
		WWizard wizard = (WWizard) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.WIZARD, triggerContext);
		
		// In this group index 0 is the local choice and any other index is remote; each remote
		// group below has one option at index 0, and -1 clears it.
		WRadioButtonGroup type = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPE, triggerContext);

		WRadioButtonGroup remoteServer = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.REMOTE_SERVER_AGENT, triggerContext);
		WRadioButtonGroup remoteExisting = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.REMOTE_EXISTING_AGENT, triggerContext);
		WRadioButtonGroup remoteNew = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.REMOTE_NEW_AGENT, triggerContext);

		WComboBox agentGroup = (WComboBox) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.AGENT_GROUP_BOX, triggerContext);
		WComboBox agentName = (WComboBox) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, triggerContext);
		WComboBox agentType = (WComboBox) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPES_BOX, triggerContext);

		WTextEntry hidden = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, triggerContext);
		
		// Passed to the event source type lookup at the end; only the local branch sets it to
		// false, so every other path queries as remote.
		boolean remote = true;
		
		// if any remote agent option is selected
		boolean isSelected = ((-1 != remoteServer.getSelectedIndex()) || (-1 != remoteExisting.getSelectedIndex()) || (-1 != remoteNew.getSelectedIndex()));
		
		 
		// Starts as the bean's machine type id; the local branch keeps it, and the other branches
		// replace it with an agent's platform type id.
		TCIMObjectID agentTypeID = wizardBean.getMachineTypeID();
		
		// isSelected was read before any selection is changed here, so it reflects what the user
		// submitted.
		if (CreateMachineWizardBean.AGENT_TYPE.equals(command) ){
			
			// Local choice: clears all remote options, disables the combos, and replaces any
			// existing sub-steps with the four local sub-steps 4_2_1 to 4_2_4.
			if (0 == type.getSelectedIndex()){
				remote = false;
				
				//unselect all remote radio items.
				remoteServer.setSelectedIndex(-1);
				remoteExisting.setSelectedIndex(-1);
				remoteNew.setSelectedIndex(-1);
				
				agentGroup.setEnabled(false);
				agentName.setEnabled(false);
				agentType.setEnabled(false);
				// The hidden entry records the mode as "local", "server", "existing" or "new",
				// matching the option chosen.
				hidden.setText("local");
				wizardBean.deleteAllSubSteps(wizard);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_1);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_2);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_3);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_4);
			}else if (isSelected){
				// Picking remote while a remote option is already set keeps that choice, the
				// sub-steps and the event source list as they are.
				return;
			}else{
				//remote
				
				//set the server object as default value
				remoteServer.setSelectedIndex(0);
				remoteExisting.setSelectedIndex(-1);
				remoteNew.setSelectedIndex(-1);
				
				agentGroup.setEnabled(false);
				agentName.setEnabled(false);
				agentType.setEnabled(false);
				hidden.setText("server");
				
				//get machine type by platform type.
				TCIMObjectID serverID = (TCIMObjectID)session.getAttribute(CreateMachineWizardBean.SERVER_OBJECT);
				AuditedMachine server = businessLayer.getAuditedMachine(serverID);
				
				// The agent type id is the platform type appended to a fixed prefix string, so
				// platform type P gives "29.1.P".
				agentTypeID = new TCIMID("29.1." + server.getPlatformType());
				
				// A server agent gets no sub-steps, so all of them are removed.
				wizardBean.deleteAllSubSteps(wizard);
			}
		}else if (CreateMachineWizardBean.AGENTS_BOX.equals(command) 
				|| CreateMachineWizardBean.AGENT_TYPES_BOX.equals(command)){
			// A combo change only recomputes the agent type id; selections, sub-steps and the
			// hidden mode stay as they are.
			if (CreateMachineWizardBean.AGENTS_BOX.equals(command)){
				int selected = agentName.getSelectedIndex();

				AgentsByGroupListModel model = wizardBean.getAgentsByGroup();
				
				// An empty agent list returns before the reload at the end, so the previous event
				// source list stays shown.
				if ( 0 == model.size()) return;
				agentTypeID = model.getSelectedPlatformTypeID(selected);
			}else{
				int selected = agentType.getSelectedIndex();
				// The selected index is looked up in the agent types list model, and that machine
				// type's id is used.
				agentTypeID = wizardBean.getAgentTypesListModel().getSelectedMachineType(selected).getId();
			}

		}else{
			//single selection, if new item selected, should clear other selections.
			type.setSelectedIndex(1);
			remoteServer.setSelectedIndex(-1);
			remoteExisting.setSelectedIndex(-1);
			remoteNew.setSelectedIndex(-1);
			
			if (CreateMachineWizardBean.REMOTE_SERVER_AGENT.equals(command)) {
				remoteServer.setSelectedIndex(0);
				agentGroup.setEnabled(false);
				agentName.setEnabled(false);
				agentType.setEnabled(false);
				hidden.setText("server");

				//get machine type by platform type.
				TCIMObjectID serverID = (TCIMObjectID)session.getAttribute(CreateMachineWizardBean.SERVER_OBJECT);
				AuditedMachine server = businessLayer.getAuditedMachine(serverID);
				
				agentTypeID = new TCIMID("29.1." + server.getPlatformType());
				
				wizardBean.deleteAllSubSteps(wizard);
			}else if (CreateMachineWizardBean.REMOTE_EXISTING_AGENT.equals(command)){
				// The existing-agent option enables the group and agent combos. Sub-steps are
				// cleared before the empty-list check, so an empty agent list still leaves no
				// sub-steps.
				remoteExisting.setSelectedIndex(0);
				agentGroup.setEnabled(true);
				agentName.setEnabled(true);
				agentType.setEnabled(false);
				hidden.setText("existing");
				wizardBean.deleteAllSubSteps(wizard);
				//get machine type by platform type.
				int selected = agentName.getSelectedIndex();
				
				AgentsByGroupListModel model = wizardBean.getAgentsByGroup();
				
				if ( 0 == model.size()) return;
				agentTypeID = model.getSelectedPlatformTypeID(selected);
			}else if (CreateMachineWizardBean.REMOTE_NEW_AGENT.equals(command)){
				
				//add new sub steps for "new" case.
				wizardBean.deleteAllSubSteps(wizard);
				
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_1);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_2);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_3);
				wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_1_4);
				
				remoteNew.setSelectedIndex(0);
				agentGroup.setEnabled(false);
				agentName.setEnabled(false);
				agentType.setEnabled(true);
				hidden.setText("new");

				//get machine type by platform type.
				int selected = agentType.getSelectedIndex();
				agentTypeID = wizardBean.getAgentTypesListModel().getSelectedMachineType(selected).getId();

			}else{
				return;
			}
		}
				
		//find all event source types by machine type.
		List<EventSourceType> esTypes = businessLayer.getEventSourceTypesByMachineType(wizardBean.getMachineTypeID(), remote, ESType.ES_GENERAL, agentTypeID, false);
		wizardBean.getEsTypeListModel().loadModel(esTypes);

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

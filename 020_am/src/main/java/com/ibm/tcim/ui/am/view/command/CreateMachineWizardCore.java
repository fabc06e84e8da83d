/*
 * Runs a multi-step portlet wizard that registers machines for auditing and installs agents on
 * them. processStepChangedAction runs on each step change: it loads list models into the
 * session-held CreateMachineWizardBean, checks the input of the step just left and moves the
 * wizard back when that check fails, and starts a local, remote or manual agent install. The
 * install methods read form components by ID from the trigger context, fill an ActuatorInstallInfo
 * and call the business layer; manual installs store the returned config infos in the application
 * scope of the session. A hidden text entry whose value is 'local', 'server', 'existing' or 'new'
 * selects the agent branch, and the summary, completion, check and removal methods all branch on
 * it. processCompletedAction ends the flow by handing the collected objects to the event source
 * wizard page when the user asked for it.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.components.wizard.stateMachine.State;
import com.ibm.psw.wcl.components.wizard.stateMachine.WizardStateMachine;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.BusinessLogicUtil;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.ActuatorConfigInfo;
import com.ibm.tcim.bl.types.esm.ActuatorInstallInfo;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Declares no instance fields, so all wizard state lives in the session bean, the portlet session
 * and the WCL components that each method looks up again through the trigger context on every
 * call.
 */
public abstract class CreateMachineWizardCore extends MachineCommandCore {

    private static final int ACTUATOR_DOMAIN_ACCOUNT = 0;
    /**
     * Index of the local-account option in the remote account radio group. installRemoteAgent
     * compares the selected index with it to decide whether a bare user name gets the '.\' local
     * machine prefix.
     */
    private static final int ACTUATOR_LOCAL_ACCOUNT = 1;

    /**
     * The Java literal holds an escaped backslash pair, so the regex sees one literal backslash
     * between two groups. The first group is greedy, so the split falls on the last backslash:
     * 'A\B\c' gives domain 'A\B' and user 'c', and 'bob' does not match at all.
     */
    private static final String USER_ACCOUNT_REGEXP = "(.*)\\\\(.*)";

    /**
     * Codes returned by getInstallType and tested in removeAgents. Only the two manual codes can
     * lead to agents being deleted; AGENT_NOT_MANUAL_INSTALL is the default when neither manual
     * option is selected.
     */
    private static final int LOCAL_AGENT_MANUAL_INSTALL = 0;
    private static final int REMOTE_AGENT_MANUAL_INSTALL = 1;
    private static final int AGENT_NOT_MANUAL_INSTALL = 2;

    /**
     * Get the bean structure from session or create. We store in bean structure
     * the list models used for populating the wizard steps.
     * 
     * @param request
     *            current request from the client
     * @return bean structure
     * @throws TCIMException
     */
    public CreateMachineWizardBean getCreateMachineWizardBean(PortletRequest request) throws TCIMException {
        // The bean is looked up in the page bean manager under its fully qualified class name, and
        // the cast assumes the object stored under that key is a CreateMachineWizardBean.
        CreateMachineWizardBean wizardBean = (CreateMachineWizardBean) PageBeanManager.getFromSession(request)
                .getPageBean("com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean");
        return wizardBean;
    }

    /**
     * Action processor for changed step. It will setup the wizard step
     * elements.
     * 
     * @param ce
     * @param businessLayer
     * @param wizardBean
     * @throws TCIMException
     */
    protected void processStepChangedAction(CommandEvent ce, IBusinessLayer businessLayer,
            CreateMachineWizardBean wizardBean, ErrorHandler errorHandler) throws TCIMException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        // get the trigger context and portlet bean
        final TriggerContext tc = ce.getTriggerContext();
        final PortletRequest request = tc.getPortletRequest();
        final MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);

        // get the wizard step
        final WWizard wizard = (WWizard) ce.getSource();
        // A null parent step marks a top-level step, whose position is read from the wizard index
        // below. Substeps are matched by their ID in the else branch instead.
        final WWizardStep currentStep = wizard.getCurrentStep();
        final WWizardStep parentStep = currentStep.getParentStep();

        if (null == parentStep) {
            // Each case prepares the step that has just become current: it sets its breadcrumb and
            // loads the list models its components show. Cases 2 and 3 also check input from the
            // step before and, on failure, queue an error and set the index back by one, so the
            // user stays on the step that needs fixing.
            switch (wizard.getCurrentStepIndex()) {
            case 0: {
                // create electronic asset
                setBreadcrumb(request, "am_wizard_step1_breadcrumb");
                break;
            }
            case 1: {
                // create electronic asset
                setBreadcrumb(request, "am_wizard_step2_breadcrumb");
                // update the Machine type list model
                List<MachineType> machineTypes = businessLayer.getAllMachineTypes(false, false);
                // Machine types are reloaded from the business layer each time this step is
                // entered, so the type combo box shows the current list and not one cached from an
                // earlier pass.
                wizardBean.getAmTypeListModel().loadModel(machineTypes);
                // update the ES type list model with the correct machine type
                // object ID
                wizardBean.setDefaultSelectedType(request, tc);
                TCIMObjectID id = machineTypes.get(0).getId();
                id = businessLayer.getMicrosoftWindowsMachineTypeId();
                List<EventSourceType> esTypes = businessLayer.getEventSourceTypesByMachineType(id, false,
                        ESType.ES_GENERAL, null, false);
                // The event source type model is filled for the machine type ID just obtained,
                // with ES_GENERAL as the category and no agent type ID.
                wizardBean.getEsTypeListModel().loadModel(esTypes);
                break;
            }
            case 2: {
                // validate
                final WSelectionBox esTypeBox = (WSelectionBox) (Object) WclPortletHelper.getComponent(
                        "CreateMachineWizard", CreateMachineWizardBean.ES_TYPE_SELECT, tc);
                final int index = esTypeBox.getSelectedIndex();
                // An index of -1 means no event source type is selected. The wizard goes back to
                // index 1 and none of the step 3 models are loaded.
                if (-1 == index) {
                    errorHandler.addError(tc, "wizard_es_type_not_selected",
                            "com.ibm.tcim.nl.MachineViewMessages", 3);
                    wizard.setCurrentStepIndex(1);
                } else {

                    // create electronic asset
                    final List<AuditedMachine> auditedMachines = businessLayer.getAllAuditedMachines();
                    // The full audited machine list is stored on the bean before the domain list
                    // is loaded and the domain checkbox is set for the machine search step.
                    wizardBean.setAuditedMachines(auditedMachines);
                    setBreadcrumb(request, "am_wizard_step3_breadcrumb");
                    // find machines
                    final List<String> domains = businessLayer.getWindowsDomains();
                    wizardBean.getDomainsListModel().loadModel(domains, tc);
                    wizardBean.setDomainCheckBox(tc);
                }
                break;
            }
            case 3: {
                // Port values typed in the local agent table are copied into its model before the
                // machine count check, so they are kept whether or not this step is accepted.
                updatePorts(tc, wizardBean);
                // get the found machines
                setBreadcrumb(request, "am_wizard_step4_breadcrumb");
                final WTable machineTable = (WTable) (Object) WclPortletHelper.getComponent(
                        "CreateMachineWizard", CreateMachineWizardBean.SELECTED_MACHINES_TABLE, tc);
                final int machineCount = machineTable.getRowCount();
                // Zero rows in the selected machines table means no machine was picked, so the
                // wizard returns to index 2 with an error and no agent models are loaded.
                if (0 == machineCount) {
                    errorHandler.addError(tc, "wizard_machine_not_selected",
                            "com.ibm.tcim.nl.MachineViewMessages", 3);
                    wizard.setCurrentStepIndex(2);
                } else {
                    final List<MachineGroup> machineGroups = businessLayer.getAllMachineGroups();
                    // The same group list feeds both the local agent group model and the remote
                    // agent types model.
                    wizardBean.getAgentGroups().loadModel(machineGroups);
                    wizardBean.getRemoteAgentTypesListModel().loadModel(machineGroups);
                    // Only the first group's agents are loaded, matching the group that the combo
                    // box shows first. With an empty group list the agents-by-group model is left
                    // as it was.
                    if (machineGroups.size() > 0) {
                        final TCIMObjectID groupId = machineGroups.get(0).getId();
                        // The following code snippet is required for selection
                        // of agents in combo box
                        final List<AuditedMachine> machines = businessLayer.getAuditedMachines(groupId);
                        wizardBean.getAgentsByGroup().loadModel(machines);
                    }
                    final WWizardStep nextStep = wizard.getStepAt(3);
                    // The step 4 description is a message template whose placeholder is filled
                    // with the machines label built from the label cache, and it is set on the
                    // step at index 3.
                    String nextStepLabel = portletBean.getLabelCache().get("am_wizard_step4_description");
                    nextStepLabel = NlsMessageFormat.format(nextStepLabel,
                            wizardBean.getMachinesLabel(portletBean.getLabelCache()));
                    nextStep.setDescription(nextStepLabel);
                }
                break;
            }
            case 4: {
                // install the agent depending on the selected agent type
                final WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent(
                        "CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);
                String type = agentType.getText();
                // The hidden entry holds the agent branch. 'local' and 'new' install right away;
                // any other value ('server' or 'existing') installs nothing here, so the
                // run-event-source group is set to its first option and disabled.
                if ("local".equals(type)) {
                    // local agent
                    installLocalAgent(tc, wizardBean, businessLayer, errorHandler);
                } else if ("new".equals(type)) {
                    // remote new agent
                    installRemoteAgent(tc, wizardBean, businessLayer, errorHandler);
                } else {
                    // server or existing remote agent
                    final WRadioButtonGroup runESWizard = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                            "CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc);
                    runESWizard.setSelectedIndex(0);
                    runESWizard.setEnabled(false);
                }
                // The step 5 breadcrumb is set after the install attempt whatever the install
                // result was; install errors reach the user only through the error handler.
                setBreadcrumb(request, "am_wizard_step5_breadcrumb");
                break;
            }
            case 5: {
                // create electronic asset
                setBreadcrumb(request, "am_wizard_step6_breadcrumb");
                // The final summary is filled from the components of earlier steps; see
                // prepareSummary.
                prepareSummary(tc, wizardBean);
                break;
            }
            default: {
                break;
            }
            }
        } else {
            // substeps
            if (CreateMachineWizardBean.WIZARDSTEP4_2_1.equals(currentStep.getID())) {
                // The install path is stored first, then the local agent table gets one row per
                // host name chosen in the machine selection step.
                wizardBean.setLocalInstallPath(tc, wizard);
                setBreadcrumb(request, "am_wizard_step4_2_1_breadcrumb");
                final List<String> hostNames = wizardBean.getSelectedMachines().getHostNames();
                wizardBean.getLocalAgentTableModel().loadModel(hostNames);
            } else if (CreateMachineWizardBean.WIZARDSTEP4_2_2.equals(currentStep.getID())) {
                // Ports are copied from the request before leaving the table substep, so values
                // typed there reach the model even when manual mode installs right away below.
                updatePorts(tc, wizardBean);
                final WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                        "CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP,
                        tc);
                Option installType = (Option) installTypeGroup.getSelectedObject();
                final String selectedInstallType = installType.getValue();
                // "automatic" continues through the account and summary substeps. Any other value
                // installs right away in manual mode. installLocalAgent reads the same radio
                // group, sees automatic = false, and stores the install results in the user's
                // session.
                if (selectedInstallType.equals("automatic")) {
                    wizardBean.setRuntimeAccount(tc);
                    setBreadcrumb(request, "am_wizard_step4_2_2_breadcrumb");
                    RuNlsCache nls = portletBean.getLabelCache();
                    String stepLabel = nls.get("am_wizard_step4_2_2_description");
                    stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getLocalAgentLabel(nls));
                    currentStep.setDescription(stepLabel);
                } else {
                    // The index is set before the install runs and the install result is ignored,
                    // so the wizard always lands on index 4 in manual mode; failures show only as
                    // queued errors.
                    wizard.setCurrentStepIndex(4);
                    installLocalAgent(tc, wizardBean, businessLayer, errorHandler);
                    setBreadcrumb(request, "am_wizard_step5_breadcrumb");
                }
            } else if (CreateMachineWizardBean.WIZARDSTEP4_2_3.equals(currentStep.getID())) {
                // A failed account check sends the wizard back to substep 1 of the parent, which
                // is WIZARDSTEP4_2_2 given the order in which prepareInstallAgentTypes adds the
                // local chain.
                if (!processSetLocalAccountAction(ce, errorHandler)) {
                    wizard.setCurrentStep(parentStep.getSubStepAt(1));
                } else {
                    setBreadcrumb(request, "am_wizard_step4_2_3_breadcrumb");
                    RuNlsCache nls = portletBean.getLabelCache();
                    String stepLabel = nls.get("am_wizard_step4_2_3_description");
                    stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getLocalAgentLabel(nls));
                    currentStep.setDescription(stepLabel);
                }
            } else if (CreateMachineWizardBean.WIZARDSTEP4_2_4.equals(currentStep.getID())) {
                setBreadcrumb(request, "am_wizard_step4_2_4_breadcrumb");
                // Fills the local summary entries from the table model and the local account
                // fields.
                prepareLocalAgentSummary(tc, wizardBean);
            } else if (CreateMachineWizardBean.WIZARDSTEP4_1_1.equals(currentStep.getID())) {
                // The install type is stored on the bean from the wizard before the step
                // description is built.
                wizardBean.setInstallType(tc, wizard);
                setBreadcrumb(request, "am_wizard_step4_1_1_breadcrumb");
                String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_1_description");
                stepLabel = NlsMessageFormat.format(stepLabel,
                        wizardBean.getMachinesLabel(portletBean.getLabelCache()));
                currentStep.setDescription(stepLabel);
            } else if (CreateMachineWizardBean.WIZARDSTEP4_1_2.equals(currentStep.getID())) {
                final WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                        "CreateMachineWizard", CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);
                Option installType = (Option) installTypeGroup.getSelectedObject();
                final String optionName = installType.getValue();
                // 'automatic' goes on to the account substep. Any other value registers the remote
                // agent in manual mode and jumps to index 4, skipping the remaining remote
                // substeps.
                if (optionName.equals("automatic")) {
                    setBreadcrumb(request, "am_wizard_step4_1_2_breadcrumb");
                    String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_2_description");
                    stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getAgentLabel(request));
                    currentStep.setDescription(stepLabel);
                } else {
                    // install remote actuator
                    installManualRemoteAgent(tc, wizardBean, businessLayer, errorHandler);
                    wizard.setCurrentStepIndex(4);
                    setBreadcrumb(request, "am_wizard_step5_breadcrumb");
                }

            } else if (CreateMachineWizardBean.WIZARDSTEP4_1_3.equals(currentStep.getID())) {
                // On a failed remote account check the wizard returns to substep 1 of the parent
                // chain, with the errors queued by processSetRemoteAccountAction.
                if (!processSetRemoteAccountAction(ce, errorHandler)) {
                    wizard.setCurrentStep(parentStep.getSubStepAt(1));
                } else {
                    setBreadcrumb(request, "am_wizard_step4_1_3_breadcrumb");
                    String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_3_description");
                    stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getAgentLabel(request));
                    currentStep.setDescription(stepLabel);
                }
            } else if (CreateMachineWizardBean.WIZARDSTEP4_1_4.equals(currentStep.getID())) {
                setBreadcrumb(request, "am_wizard_step4_1_4_breadcrumb");
                // Copies the remote agent fields into the remote summary entries.
                prepareAgentSummary(tc);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Populate list model for AGENT TYPES for remote and local installation.
     * 
     * @param request
     *            current request from the client
     * @param tc
     *            trigger context
     * @param blapi
     *            the business layer instance
     * @throws TCIMException
     *             the exception happened during the business layer operations
     */
    protected void prepareInstallAgentTypes(PortletRequest request, TriggerContext tc, IBusinessLayer blapi)
            throws TCIMException {
        // retrieve the wizard bean
        final CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
        // get the selected machine type
        final WComboBox machinesTypesBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AM_TYPE_BOX, tc);

        // The selected index is mapped to a machine type by the list model; null means no usable
        // selection.
        final int selectedTypeIndex = machinesTypesBox.getSelectedIndex();
        final MachineType selectedType = wizardBean.getAmTypeListModel().getSelectedMachineType(selectedTypeIndex);
        boolean isLocalInstallAllowed = true;

        if (null != selectedType) {
            // isLocalInstallAllowed stays true when no type is selected, but the local chain below
            // still needs a non-null type, so a missing selection always takes the server branch.
            final int typeIX = BusinessLogicUtil.getObjectIX(selectedType.getId());
            isLocalInstallAllowed = BusinessLogicUtil.isActuatorInstallPossible(typeIX);
        }

        final WWizard wizard = (WWizard) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.WIZARD, tc);
        final WRadioButtonGroup agentTypeRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPE, tc);
        final WRadioButtonGroup localInstallTypeRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP, tc);
        final WRadioButtonGroup installTypeRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);
        final WRadioButtonGroup remoteServerRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.REMOTE_SERVER_AGENT, tc);
        final WRadioButtonGroup remoteExistingRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.REMOTE_EXISTING_AGENT, tc);
        final WRadioButtonGroup remoteNewRadioGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.REMOTE_NEW_AGENT, tc);
        final WTextEntry hidden = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);

        // All substeps are removed first, so changing the machine type never leaves an older chain
        // behind, and both install type groups return to their first option before a new chain is
        // built.
        wizardBean.deleteAllSubSteps(wizard);
        installTypeRadioGroup.setSelectedIndex(0);
        localInstallTypeRadioGroup.setSelectedIndex(0);

        // The local chain is offered only when the type is flagged by isSelectedPop and an
        // actuator install is possible for its object index. Otherwise the server's agent is used
        // and the agent type choice is locked to option 1.
        if (null != selectedType && selectedType.isSelectedPop() && isLocalInstallAllowed) {
            // The four local substeps are added in this order, and other code depends on it:
            // WIZARDSTEP4_2_2 sits at substep index 1, where a failed local account check returns.
            wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_1);
            wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_2);
            wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_3);
            wizardBean.addSubStep(wizard, CreateMachineWizardBean.WIZARDSTEP4_2_4);
            agentTypeRadioGroup.setSelectedIndex(0);
            agentTypeRadioGroup.setEnabled(true);
            remoteServerRadioGroup.setSelectedIndex(-1);
            remoteExistingRadioGroup.setSelectedIndex(-1);
            remoteNewRadioGroup.setSelectedIndex(-1);
            // 'local' in the hidden entry is what processStepChangedAction, prepareSummary,
            // isAgentsExist and processCompletedAction later branch on.
            hidden.setText("local");
        } else {
            // The server's agent is selected, which needs no substeps.
            agentTypeRadioGroup.setSelectedIndex(1);
            agentTypeRadioGroup.setEnabled(false);
            remoteServerRadioGroup.setSelectedIndex(0);
            remoteExistingRadioGroup.setSelectedIndex(-1);
            remoteNewRadioGroup.setSelectedIndex(-1);
            // 'server' makes case 4 skip any install and makes prepareSummary and
            // processCompletedAction read the server ID from the session.
            hidden.setText("server");
        }

        final WComboBox agentGroup = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_GROUP_BOX, tc);
        // The agent group, agent and agent type combo boxes are reset and disabled in both
        // branches. The agent type box is set to index 1, not 0, while the other two go to index
        // 0.
        agentGroup.setEnabled(false);
        agentGroup.setSelectedIndex(0);

        final WComboBox agentName = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, tc);
        agentName.setEnabled(false);
        agentName.setSelectedIndex(0);
        final WComboBox agentType = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPES_BOX, tc);
        agentType.setEnabled(false);
        agentType.setSelectedIndex(1);

        // update the ES type list model with the correct machine type object
        // ID
        final TCIMObjectID agentTypeID = wizardBean.getMachineTypeID();

        // Event source types are reloaded for the machine type ID held by the bean, passed both as
        // machine type and as the fifth argument, and they replace the list loaded when step 1 was
        // entered.
        final List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType(agentTypeID, false,
                ESType.ES_GENERAL, agentTypeID, false);
        wizardBean.getEsTypeListModel().loadModel(esTypes);

    }

    /**
     * Update port number from client side
     * 
     * @param tc
     *            trigger context
     * @param bean
     *            bean structure
     */
    protected void updatePorts(TriggerContext tc, CreateMachineWizardBean bean) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        // For each host in the table the request parameter named host name plus 'PortEntry' is
        // read: host 'srv01' reads 'srv01PortEntry'. Hosts without that parameter are left out of
        // the map, so the model receives only the ports that were posted.
        final Map<String, String> newPorts = new HashMap<String, String>();
        final LocalAgentTableModel tableModel = bean.getLocalAgentTableModel();
        final List<String> hostNames = tableModel.getHostNames();
        for (String hostName : hostNames) {
            String entryName = hostName + "PortEntry";
            String port = tc.getParameter(entryName);
            if (null != port) {
                newPorts.put(hostName, port);
            }
        }
        tableModel.updatePorts(newPorts);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Validate the account name and domain if exists
     * 
     * @param accountName
     *            the account name which should be checked
     * @param tc
     *            trigger context
     * @param errorHandler
     *            the error handler
     * @return true if account name is valid otherwise - false
     */
    private boolean processAccountNameAction(String accountName, TriggerContext tc, ErrorHandler errorHandler) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        String userName = accountName;
        String domain = null;
        final Pattern p = Pattern.compile(USER_ACCOUNT_REGEXP);
        // find() with the greedy pattern splits at the last backslash. Without a backslash there
        // is no match, the whole string stays the user name and the domain stays null.
        final Matcher m = p.matcher(accountName);
        if (m.find() && m.groupCount() >= 2) {
            domain = m.group(1);
            userName = m.group(2);
        }
        boolean isUserNameCorrect;
        // Rejects a null or empty user name and an empty domain. Traced: '\bob' fails on the empty
        // domain, 'DOM\' fails on the empty user, while 'bob' (domain null) and 'DOM\bob' pass.
        if ((null == userName) || (null != userName && "".equals(userName))
                || (null != domain && null == domain || "".equals(domain))) {
            isUserNameCorrect = false;
            // A null error handler is allowed; the caller then learns of the failure only from the
            // false return value.
            if (null != errorHandler) {
                errorHandler.addError(tc, "gui_user_name_is_empty_or_wrong",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { accountName }, 1);
            }
            TraceHelper.traceExitWithReturn(log, "user name is wrong");
        } else {
            isUserNameCorrect = true;
            TraceHelper.traceExitWithReturn(log, "user name is correct");
        }

        return isUserNameCorrect;
    }

    /**
     * Action processor for set local account.
     * 
     * Validate user name, password, confirm, and domain if exists
     * 
     * @param ce
     *            command event
     * @param errorHandler
     *            error handler
     * @return true if account name is valid otherwise - false
     */
    protected boolean processSetLocalAccountAction(CommandEvent ce, ErrorHandler errorHandler) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final TriggerContext tc = ce.getTriggerContext();

        final WTextEntry localPasswordTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY, tc);
        final WTextEntry localPasswordConfirmTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_CONFIRM_ENTRY, tc);
        final WTextEntry localUserNameTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_USERNAME_ENTRY, tc);

        // check if a password and confirmation are the same
        if (!localPasswordTextEntry.getText().equals(localPasswordConfirmTextEntry.getText())) {
            if (null != errorHandler) {
                errorHandler.addError(tc, "wizard_paswords_not_equals", "com.ibm.tcim.nl.MachineViewMessages",
                        3);
            }
            TraceHelper.traceExitWithReturn(log, "passwords are not identical");
            return false;
        }
        TraceHelper.traceExitWithReturn(log, "passwords are identical");

        // validate the domain user name
        return processAccountNameAction(localUserNameTextEntry.getText().trim(), tc, errorHandler);
    }

    /**
     * Evaluation the text entries.
     * 
     * @param ce
     *            command event
     * @param componentIDs
     *            list of components IDs
     * @return true if all text entries are valid otherwise - false
     */
    protected boolean validateWTextEntry(CommandEvent ce, List<String> componentIDs) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        boolean status = true;
        ValidateString validator = new ValidateString();
        final TriggerContext tc = ce.getTriggerContext();

        // Every listed ID is checked even after a failure, so all invalid entries are marked in
        // one pass. IDs for which no component is found are skipped and do not affect the result.
        for (String compId : componentIDs) {
            WTextEntry component = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                    compId, tc);
            if (component != null) {
                String value = component.getText();
                boolean isValid = validator.validate(tc, component, value);
                if (!isValid) {
                    status = false;
                    // status 2 marks the entry so that the error is shown
                    component.setStatus(2, true);
                    component.setText(value.trim());
                } else {
                    // Clearing status 2 removes the mark from an entry that was invalid on an
                    // earlier pass. In both branches the text is replaced by its trimmed value,
                    // but it is validated untrimmed.
                    component.setStatus(2, false);
                    component.setText(value.trim());
                }
            }
        }
        TraceHelper.traceExitWithReturn(log, status);
        return status;
    }

    /**
     * Action processor for remote account.
     * 
     * Validate user name, password, confirm, and domain if exists
     * 
     * @param ce
     *            command event
     * @param errorHandler
     *            error handler
     * @return true if account name is valid otherwise - false
     */
    protected boolean processSetRemoteAccountAction(CommandEvent ce, ErrorHandler errorHandler) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final TriggerContext tc = ce.getTriggerContext();

        final WTextEntry remotePasswordTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.PASSWORD_ENTRY, tc);
        final WTextEntry remotePasswordConfirmTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.CONFIRM_ENTRY, tc);
        final WTextEntry remoteUserNameTextEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.USERNAME_ENTRY, tc);

        // check if a password and confirmation are the same
        if (!remotePasswordTextEntry.getText().equals(remotePasswordConfirmTextEntry.getText())) {
            if (null != errorHandler) {
                errorHandler.addError(tc, "wizard_paswords_not_equals", "com.ibm.tcim.nl.MachineViewMessages",
                        3);
            }
            TraceHelper.traceExitWithReturn(log, "passwords are not identical");
            return false;
        }
        TraceHelper.traceExitWithReturn(log, "passwords are identical");

        // validate the domain user name
        return processAccountNameAction(remoteUserNameTextEntry.getText().trim(), tc, errorHandler);
    }

    /**
     * Update the WTextEntry with a truncated value
     */
    private void updateWTextEntryWithTruncatedValue(String entryId, String originalValue, TriggerContext tc) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        WTextEntry textEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                entryId, tc);

        // A missing summary entry is skipped. When the value is longer than the entry's display
        // size, the full text is also set as its title and description: with size 20, a
        // 35-character install path gets both set, while a 12-character host name gets only the
        // text.
        if (null != textEntry) {
            if (originalValue.length() > textEntry.getSize()) {
                textEntry.setFDATitle(originalValue);
                textEntry.setDescription(originalValue);
            }
            textEntry.setText(originalValue);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Fills the remote search machines summary step.
     * 
     * @param tc
     */
    protected void prepareAgentSummary(TriggerContext tc) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        // Each remote agent field is copied into its matching summary entry. Text entries are
        // trimmed first, and combo boxes supply the display text of their selected option rather
        // than its value.
        final WTextEntry hostnameEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_HOSTNAME_ENTRY, hostnameEntry
                .getText().trim(), tc);

        final WComboBox agentGroupBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_GROUP_ENTRY,
                ((Option) agentGroupBox.getSelectedObject()).getDisplayText(), tc);

        final WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.FULL_PATH_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_PATH_ENTRY, installPath.getText()
                .trim(), tc);

        final WTextEntry accountEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.USERNAME_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_ACCOUNT_ENTRY, accountEntry.getText()
                .trim(), tc);

        final WTextEntry adminEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.ADMIN_USERNAME_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY, adminEntry
                .getText().trim(), tc);

        final WComboBox platformBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPES_BOX, tc);
        // The platform shown for a remote agent comes from the agent types box, whereas the local
        // summary takes it from the machine type box.
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.AGENT_SUMMARY_PLATFORM_ENTRY,
                ((Option) platformBox.getSelectedObject()).getDisplayText(), tc);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Display summary for local installation of AI
     * 
     * @param tc
     *            trigger context
     */
    protected void prepareLocalAgentSummary(TriggerContext tc, CreateMachineWizardBean wizardBean) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
        List<String> hostnames = agentTableModel.getHostNames();
        // All local host names are joined into one comma-separated label, so getHostnameLabel
        // needs at least one host in the table model.
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_HOSTNAME_ENTRY,
                getHostnameLabel(hostnames), tc);

        final MachineGroup defaultGroup = wizardBean.getAgentGroups().getDefaultMachineGroup();
        // Without a default machine group the summary shows an empty group name instead of
        // failing.
        String groupName = "";
        if (null != defaultGroup) {
            groupName = defaultGroup.getName();
        }
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_GROUP_ENTRY, groupName, tc);

        final WTextEntry fullPathEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PATH_ENTRY, fullPathEntry
                .getText().trim(), tc);

        final WTextEntry accountEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_USERNAME_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ACCOUNT_ENTRY, accountEntry
                .getText().trim(), tc);

        final WTextEntry adminEntry = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY, adminEntry
                .getText().trim(), tc);

        // For a local agent the platform is the machine type selected in step 1, since the agent
        // runs on the audited machine itself.
        final WComboBox platformBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AM_TYPE_BOX, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PLATFORM_ENTRY,
                ((Option) platformBox.getSelectedObject()).getDisplayText(), tc);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Fills the summary step with data from other steps.
     * 
     * @param tc
     *            trigger context
     * @param wizardBean
     *            wizard bean
     */
    protected void prepareSummary(TriggerContext tc, CreateMachineWizardBean wizardBean) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final PortletRequest request = tc.getPortletRequest();
        final PortletSession session = request.getPortletSession();

        final List<String> machinesList = wizardBean.getSelectedMachines().getHostNames();
        // The machine list, machine type and run-event-source choice are copied first; the agent
        // text then depends on the hidden branch value.
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.SUMMARY_MACHINES_ENTRY, getHostnameLabel(machinesList),
                tc);

        final WComboBox machinesTypeBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AM_TYPE_BOX, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.SUMMARY_MACHINES_TYPE_ENTRY,
                ((Option) machinesTypeBox.getSelectedObject()).getDisplayText(), tc);

        final WRadioButtonGroup runESRadionButton = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc);
        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.SUMMARY_EVENTSOURCE_ENTRY,
                ((Option) runESRadionButton.getSelectedObject()).getDisplayText(), tc);

        final WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);
        String agentSummaryText = "";
        String type = agentType.getText();
        // The agent text comes from a different source for each branch: the server ID stored in
        // the portlet-scope session, the local hosts minus failed ones, the selected agent in the
        // agents box, or the typed new agent host name. Any other value leaves it empty.
        if ("server".equals(type)) {
            final AuditedMachineID serverID = (AuditedMachineID) session
                    .getAttribute(CreateMachineWizardBean.SERVER_OBJECT);
            agentSummaryText = serverID.getAuditedMachineName();
        } else if ("local".equals(type)) {
            agentSummaryText = getLocalAgentSummaryLabel(wizardBean);
        } else if ("existing".equals(type)) {
            WComboBox agentsBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, tc);
            String agentName = (String) agentsBox.getSelectedObject();
            agentSummaryText = agentName;
        } else if ("new".equals(type)) {
            WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
            agentSummaryText = agentNameEntry.getText().trim();
        }

        updateWTextEntryWithTruncatedValue(CreateMachineWizardBean.SUMMARY_AGENT_ENTRY, agentSummaryText, tc);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Installs local agent on machines which are added to Asset Management The
     * installation is executed with silent setup.
     * 
     * @param tc
     *            the trigger context
     * @param wizardBean
     *            this is a central object which holds all variables we need for
     *            operations
     * @param blapi
     *            the business layer instance
     * @param errorHandler
     */
    @SuppressWarnings("deprecation")
    protected boolean installLocalAgent(TriggerContext tc, CreateMachineWizardBean wizardBean, IBusinessLayer blapi,
            ErrorHandler errorHandler) throws TCIMException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        // setup the install information
        ActuatorInstallInfo installInfo = new ActuatorInstallInfo();

        WRadioButtonGroup userType = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP, tc);

        // the administrator account used for the installation
        WTextEntry installAccount = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY, tc);

        WTextEntry actuatorPassword = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY, tc);
        installInfo.setActuatorPassword(actuatorPassword.getText());

        WSelectionBox esTypes = (WSelectionBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.ES_TYPE_SELECT, tc);

        WComboBox platformTypeBox = (WComboBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AM_TYPE_BOX, tc);
        // String.valueOf on the selected object gives its string form, or the text 'null' when
        // nothing is selected.
        installInfo.setEventSourceType(String.valueOf((Object) platformTypeBox.getSelectedObject()));

        // set the actuator's user account
        WTextEntry actuatorAccount = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_USERNAME_ENTRY, tc);
        WTextEntry installPassword = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_ADMIN_PASSWORD_ENTRY, tc);
        installInfo.setInstallPassword(installPassword.getText());

        WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY, tc);
        installInfo.setInstallPath(installPath.getText());

        MachineGroup machineGroup = wizardBean.getAgentGroups().getDefaultMachineGroup();
        // The machine group is set only when the agent group model has a default group; otherwise
        // the info keeps whatever group it was created with.
        if (null != machineGroup) {
            installInfo.setMachineGroup(machineGroup.getName());
        }

        LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
        // The hosts to install on are the rows of the local agent table, the same list whose ports
        // updatePorts filled.
        List<String> machines = agentTableModel.getHostNames();

        WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP, tc);
        Option installType = (Option) installTypeGroup.getSelectedObject();
        // automatic is true only for the option value "automatic". It is passed to installActuator
        // and decides whether the results are stored in the user's session.
        final boolean automatic = "automatic".equals(installType.getValue());

        List<ActuatorConfigInfo> infos = new ArrayList<ActuatorConfigInfo>();
        boolean isSuccess = false;
        for (String machine : machines) {

            // Check to see if machine exists in the list of audited machines.
            if (isMachineNameInUse(machine, null, blapi)) {
                errorHandler.addError(tc, "error_audited_machine_is_already_added",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { machine }, 1);
                wizardBean.addFailedAgent(machine);
                wizardBean.setInstallationError(true);
                continue;
            }
            // The error flag is set per host, so after the loop it reflects the last host: for
            // hosts [a in use, b free] it goes true, then false.
            wizardBean.setInstallationError(false);

            // Index 1 of the local account group adds the '.\' prefix to a bare user name: 'bob'
            // becomes '.\bob', while 'DOM\bob' is kept as typed. Other selections pass the text
            // through untrimmed.
            if (userType.getSelectedIndex() == 1) {
                // prefix the local machine when no domain is given
                Pattern p = Pattern.compile(USER_ACCOUNT_REGEXP);
                Matcher m = p.matcher(actuatorAccount.getText().trim());
                if (m.find() && m.groupCount() >= 2)
                    installInfo.setActuatorAccount(actuatorAccount.getText().trim());
                else {
                    String userName = actuatorAccount.getText().trim();
                    installInfo.setActuatorAccount(".\\" + userName);
                }
            }
            else {
                installInfo.setActuatorAccount(actuatorAccount.getText());
            }
            installInfo.setInstallAccount(installAccount.getText());

            final String port = agentTableModel.getPortByHostname(machine);

            installInfo.setMachineName(machine);
            // The port string from the table model is parsed here; a null or non-numeric value
            // throws NumberFormatException, which ends the whole loop.
            installInfo.setPort(Integer.valueOf(port));

            List<AuditedMachine> allMac = blapi.getAllAgents();
            // exist records whether an agent with exactly this name is already registered; it only
            // selects which error message a failed install reports.
            boolean exist = false;
            for (AuditedMachine machin : allMac) {
                if (machin.getName().equals(machine))
                    exist = true;
            }

            try {
                ActuatorConfigInfo info = blapi.installActuator(machine, installInfo, automatic);
                infos.add(info);
                // isSuccess becomes true once any host installs, so the method returns true even
                // when other hosts failed; those are listed through addFailedAgent.
                isSuccess = true;
            } catch (TCIMException e) {
                // A failed host is recorded and reported, and the loop goes on with the remaining
                // hosts instead of stopping at the first error.
                wizardBean.addFailedAgent(machine);
                if (exist)
                    handleActuatorInstallException(log, tc, errorHandler, e, "error_wizard_create_machine_exist_message",
                            "com.ibm.tcim.nl.MachineViewMessages", 1);
                else
                    handleActuatorInstallException(log, tc, errorHandler, e, "wizard_local_agent_not_installed",
                            "com.ibm.tcim.nl.MachineViewMessages", 1);
                TraceHelper.traceExitWithoutReturn(log);

            }
        }

        // Only manual mode stores the collected config infos. They are kept per user, in the
        // application scope of the session, where the download servlet reads them.
        if (false == automatic) {
            final PortletRequest request = tc.getPortletRequest();
            final PortletSession session = request.getPortletSession();
            session.setAttribute(CreateMachineWizardBean.INSTALL_INFO, infos, PortletSession.APPLICATION_SCOPE);
        }

        TraceHelper.traceExitWithoutReturn(log);
        return isSuccess;
    }

    /**
     * Installs new remote agent using remote installation. The installation is
     * executed with silent setup and local copy approach if the agent is not
     * installed before.
     * 
     * @param tc
     *            the trigger context
     * @param wizardBean
     *            this is a central object which holds all variables we need for
     *            operations
     * @param blapi
     *            the business layer instance
     * @throws TCIMException
     *             the exception happened during the business layer operations
     */
    @SuppressWarnings("deprecation")
    protected boolean installRemoteAgent(TriggerContext tc, CreateMachineWizardBean wizardBean, IBusinessLayer blapi,
            ErrorHandler errorHandler) throws TCIMException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        // setup the install information
        ActuatorInstallInfo installInfo = new ActuatorInstallInfo();

        WRadioButtonGroup userType =
            (WRadioButtonGroup) (Object) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.ACCOUNT_RADIOGROUP, tc);

        WTextEntry actuatorAccount =
            (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.USERNAME_ENTRY, tc);

        // With the local account option a bare name is prefixed with '.\': 'bob' becomes '.\bob'.
        // A name containing a backslash, or any name under the domain option, is used as typed.
        if (userType.getSelectedIndex() == ACTUATOR_LOCAL_ACCOUNT) {
            // prefix the local machine when no domain is given
            String actName = actuatorAccount.getText();
            String[] splittedAccount = actName.split("\\\\");
            if (null != splittedAccount && splittedAccount.length > 1) {
                installInfo.setActuatorAccount(actuatorAccount.getText());

            } else {
                installInfo.setActuatorAccount(".\\".concat(actuatorAccount.getText()));
            }
        } else {
            installInfo.setActuatorAccount(actuatorAccount.getText());
        }

        WTextEntry actuatorPassword = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.PASSWORD_ENTRY, tc);
        installInfo.setActuatorPassword(actuatorPassword.getText());

        WSelectionBox esTypes = (WSelectionBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.ES_TYPE_SELECT, tc);

        WComboBox platformTypeBox = (WComboBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AM_TYPE_BOX, tc);
        installInfo.setEventSourceType(String.valueOf((Object) platformTypeBox.getSelectedObject()));

        WTextEntry installPassword = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.ADMIN_PASSWORD_ENTRY, tc);
        installInfo.setInstallPassword(installPassword.getText());

        WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.FULL_PATH_ENTRY, tc);
        installInfo.setInstallPath(installPath.getText());

        WComboBox agentGroupBox = (WComboBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX, tc);
        // The remote agent group is passed by the display text of the selected combo box option.
        installInfo.setMachineGroup(((Option) agentGroupBox.getSelectedObject()).getDisplayText());

        WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
        String agentName = agentNameEntry.getText();

        // Check to see if machine exists in the list of audited machines.
        boolean machineAlreadyAdded = true;
        try {
            // An already-added name stops the install, queues an error and returns false. If the
            // lookup itself throws, the error is reported and the install still goes on.
            machineAlreadyAdded = isMachineNameInUse(agentName, null, blapi);
            if (machineAlreadyAdded) {
                errorHandler.addError(tc, "error_audited_machine_is_already_added",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { agentName }, 1);
                wizardBean.setInstallationError(true);
                TraceHelper.traceExitWithoutReturn(log);
                return false;
            } else {
                wizardBean.setInstallationError(false);
            }
        } catch (TCIMException e) {
            handleTCIMException(log, tc, errorHandler, e);

        }

        installInfo.setMachineName(agentName);

        WTextEntry installAccount = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.ADMIN_USERNAME_ENTRY, tc);
        installInfo.setInstallAccount(installAccount.getText());

        WTextEntry port = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);

        // The port is parsed from the agent port entry; a non-numeric value throws
        // NumberFormatException out of this method.
        installInfo.setPort(Integer.valueOf(port.getText()));

        List<AuditedMachine> allMac = blapi.getAllAgents();

        boolean exist = false;

        // exist only selects the error message key used if the install call fails below.
        for (AuditedMachine machin : allMac) {
            if (machin.getName().equals(agentName))
                exist = true;
        }

        try {
            // The remote install always runs in automatic mode. The returned config is not kept,
            // and nothing is stored in the session.
            blapi.installActuator(agentName, installInfo, true);
        } catch (TCIMException e) {
            if (exist)
                handleActuatorInstallException(log, tc, errorHandler, e, "error_wizard_create_machine_exist_message",
                    "com.ibm.tcim.nl.MachineViewMessages", 1);
            else
                handleActuatorInstallException(log, tc, errorHandler, e, "wizard_local_agent_not_installed",
                    "com.ibm.tcim.nl.MachineViewMessages", 1);

            TraceHelper.traceExitWithoutReturn(log);
            // Any install failure returns false after reporting; true means the business layer
            // accepted the automatic install of this one agent.
            return false;
        }

        TraceHelper.traceExitWithoutReturn(log);
        return true;
    }

    /**
     * Registers a remote agent for manual installation and stores the
     * resulting configuration in the user's session.
     * 
     * @param tc
     *            the trigger context
     * @param wizardBean
     *            this is a central object which holds all needeed variables for
     *            operations
     * @param blapi
     *            the business layer instance
     * @param errorHandler
     * @throws TCIMException
     *             the exception happened during the business layer operations
     */
    protected void installManualRemoteAgent(TriggerContext tc, CreateMachineWizardBean wizardBean,
            IBusinessLayer blapi, ErrorHandler errorHandler) throws TCIMException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final ActuatorInstallInfo installInfo = new ActuatorInstallInfo();

        // setup agent's host name
        WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
        // The host name is used as typed, untrimmed, for both the in-use check and the install
        // info.
        String agentName = agentNameEntry.getText();
        // Check to see if machine exists in the list of audited machines.
        boolean machineAlreadyAdded = true;
        try {
            // A name already in use queues an error and returns before anything is written to the
            // session. A failed lookup is reported and registration goes on.
            machineAlreadyAdded = isMachineNameInUse(agentName, null, blapi);
            if (machineAlreadyAdded) {
                errorHandler.addError(tc, "error_audited_machine_is_already_added",
                        "com.ibm.tcim.nl.MachineViewMessages", new Object[] { agentName }, 1);
                wizardBean.setInstallationError(true);
                TraceHelper.traceExitWithoutReturn(log);

                return;
            } else {
                wizardBean.setInstallationError(false);
            }
        } catch (TCIMException e) {
            handleTCIMException(log, tc, errorHandler, e);
        }
        installInfo.setMachineName(agentName);

        // setup the port
        WTextEntry port = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);
        installInfo.setPort(Integer.valueOf(port.getText()));

        // setup agent group type
        WComboBox agentGroupBox = (WComboBox) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX, tc);
        // The group and platform are set only when their components are found; otherwise the info
        // keeps the values it was created with.
        if (null != agentGroupBox) {
            installInfo.setMachineGroup(((Option) agentGroupBox.getSelectedObject()).getDisplayText());
        }

        // setup agent's platform type
        WComboBox newAgentPlatformsBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPES_BOX, tc);
        if (null != newAgentPlatformsBox) {
            installInfo.setEventSourceType(String.valueOf((Object) newAgentPlatformsBox.getSelectedObject()));
        }

        List<ActuatorConfigInfo> infos = new ArrayList<ActuatorConfigInfo>();
        List<AuditedMachine> allMac = blapi.getAllAgents();

        boolean exist = false;

        for (AuditedMachine machin : allMac) {
            if (machin.getName().equals(agentName))
                exist = true;
        }


        try {
            // Manual mode: the returned config is what gets stored in the session below.
            ActuatorConfigInfo info = blapi.installActuator(agentName, installInfo, false);
            infos.add(info);
        } catch (TCIMException e) {

            // On failure nothing is added to infos. A known agent name gets the 'already exists'
            // message; any other failure goes through the generic exception handler.
            if (exist)
                handleActuatorInstallException(log, tc, errorHandler, e, "error_wizard_create_machine_exist_message",
                        "com.ibm.tcim.nl.MachineViewMessages", 1);
            else
                handleTCIMException(log, tc, errorHandler, e);

            TraceHelper.traceExitWithoutReturn(log);
        }

        final PortletRequest request = tc.getPortletRequest();
        final PortletSession session = request.getPortletSession();
        // The list is stored even when the install failed, and then it is empty; either way it
        // replaces the install infos held under this key in the application scope.
        session.setAttribute(CreateMachineWizardBean.INSTALL_INFO, infos, PortletSession.APPLICATION_SCOPE);

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Processing finish action for the create machine wizard
     * 
     * @param tc
     *            trigger context
     * @param wizardBean
     *            wizard bean structure
     * @param businessLayer
     *            business layer
     * @throws IOException
     *             an exception can be thrown during the page change from portlet
     *             to the next one
     * @throws LaunchException
     * @throws TCIMException
     */
    @SuppressWarnings("unchecked")
    protected void processCompletedAction(TriggerContext tc, CreateMachineWizardBean wizardBean,
            IBusinessLayer businessLayer) throws IOException, LaunchException, TCIMException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        final PortletRequest request = tc.getPortletRequest();
        final PortletSession session = request.getPortletSession();
        final WRadioButtonGroup runESRadionButton = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc);
        final Option option = (Option) runESRadionButton.getSelectedObject();
        final ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",
                PortletSession.APPLICATION_SCOPE);

        // Nothing happens unless the user chose 'yes' and a launcher is stored in the
        // application-scope session; otherwise the wizard simply ends.
        if ("yes".equals(option.getValue()) && esmLauncher != null) {
            List<Object> esmObjects = new ArrayList<Object>();
            final WSelectionBox esTypesBox = (WSelectionBox) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.ES_TYPES_LIST, tc);
            int[] indices = esTypesBox.getSelectedIndices();
            // The selected indices of the event source types list are mapped to types by the list
            // model.
            List<EventSourceType> esTypes = wizardBean.getEsTypeListModel().getSelectedESTypes(indices);
            esmObjects.add(esTypes);

            final WComboBox machineTypeBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.AM_TYPE_BOX, tc);
            int selectedIndex = machineTypeBox.getSelectedIndex();
            MachineType machineType = wizardBean.getAmTypeListModel().getSelectedMachineType(selectedIndex);

            final AuditedMachine machineToBeCreated = new AuditedMachine();
            // The machine to be created carries the object indices of the machine type and agent
            // type IDs held by the bean, and a REMOTE or ACTUATOR type following the bean's
            // isRemote flag.
            machineToBeCreated.setPlatformType(BusinessLogicUtil.getObjectIX(wizardBean.getMachineTypeID()));
            machineToBeCreated.setAgentPlatformType(BusinessLogicUtil.getObjectIX(wizardBean.getActuatorTypeID()));
            if (wizardBean.isRemote()) {
                machineToBeCreated.setType(AuditedMachineType.REMOTE);
            } else {
                machineToBeCreated.setType(AuditedMachineType.ACTUATOR);
            }

            // The launcher gets the objects in a fixed order: event source types, machine type,
            // machine to be created, then the list of audited machines built below.
            esmObjects.add(machineType);
            esmObjects.add(machineToBeCreated);

            final WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);
            String type = agentType.getText();
            List<AuditedMachine> auditedMachinesList = new ArrayList<AuditedMachine>();
            List<String> auditedMachines = wizardBean.getSelectedMachines().getHostNames();
            List<AuditedMachine> machines = businessLayer.getAllAuditedMachines();
            // Each selected host becomes an audited machine whose popID comes from its agent. For
            // 'local' the agent is the ACTUATOR with the same name, compared case-insensitively;
            // other branches use one agent for all hosts.
            for (String auditedMachine : auditedMachines) {
                AuditedMachine machine = new AuditedMachine();
                String popID = null;
                if ("local".equals(type)) {
                    // local agent
                    for (AuditedMachine agent : machines) {
                        String name = ((AuditedMachineID) agent.getId()).getAuditedMachineName();
                        if (agent.getType().compareTo(AuditedMachineType.ACTUATOR) == 0
                                && auditedMachine.compareToIgnoreCase(name) == 0) {
                            popID = ((AuditedMachineID) agent.getId()).getPopID();
                            break;
                        }
                    }

                } else if ("server".equals(type)) {

                    AuditedMachineID serverID = (AuditedMachineID) session
                            .getAttribute(CreateMachineWizardBean.SERVER_OBJECT);
                    // For 'server' the popID comes from the server ID stored in the portlet-scope
                    // session, the same one prepareSummary reads.
                    popID = serverID.getPopID();

                } else if ("existing".equals(type)) {
                    final WComboBox agentName = (WComboBox) (Object) WclPortletHelper.getComponent(
                            "CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, tc);
                    // For 'existing' the popID is read from the agents-by-group model at the
                    // selected index of the agents box.
                    popID = wizardBean.getAgentsByGroup().getMachineID(agentName.getSelectedIndex());

                } else if ("new".equals(type) && null != machines) {
                    // find agent id
                    WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent(
                            "CreateMachineWizard", CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
                    final String agentName = agentNameEntry.getText();
                    // For 'new' the popID is taken from the ACTUATOR whose name matches the typed
                    // host name, ignoring case.
                    for (AuditedMachine agent : machines) {
                        final String name = ((AuditedMachineID) agent.getId()).getAuditedMachineName();
                        if (agent.getType().compareTo(AuditedMachineType.ACTUATOR) == 0
                                && agentName.compareToIgnoreCase(name) == 0) {
                            popID = ((AuditedMachineID) agent.getId()).getPopID();
                            break;
                        }
                    }

                }

                // When no agent matches, popID stays null and the machine is still added with that
                // ID. Every machine in this list is typed REMOTE, whatever branch was taken.
                machine.setId(new AuditedMachineID(auditedMachine, popID));
                machine.setType(AuditedMachineType.REMOTE);
                auditedMachinesList.add(machine);
            }

            esmObjects.add(auditedMachinesList);
            // The response is taken from the request attribute 'WclStoredResponse', and the
            // request is cast to ActionRequest, so this must run during an action request.
            esmLauncher.launchPage("create.eventsource.wizard.page.id", esmObjects, (ActionRequest) request,
                    (ActionResponse) request.getAttribute("WclStoredResponse"));
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns true if all agents are exist after installation otherwise false.
     * 
     * @param tc
     *            the trigger context
     * @param wizardBean
     *            this is a central object which holds all needed variables for
     *            operations
     * @param blapi
     *            the business layer instance
     * @throws TCIMException
     *             the exception happened during the business layer operations
     * @return the status true-if all agents are exists or false-not all agents
     *         are exists
     */
    protected boolean isAgentsExist(TriggerContext tc, CreateMachineWizardBean wizardBean, IBusinessLayer blapi)
            throws TCIMException {
        // retrieve the selected agent type
        final WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);
        String type = agentType.getText();

        List<String> agentsForCheck = new ArrayList<String>();

        // 'server' needs no check and returns true before any lookup.
        if ("server".equals(type)) {
            return true;
        }

        if ("local".equals(type)) {
            // local agent
            final LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
            List<String> localAgents = agentTableModel.getHostNames();
            List<String> failedAgents = wizardBean.getFailedAgents();
            if (failedAgents != null) {

                // For local installs the hosts recorded as failed are removed from the list before
                // checking, so only hosts whose install was attempted successfully must exist.
                localAgents.removeAll(failedAgents);
            }
            agentsForCheck.addAll(localAgents);
        } else if ("existing".equals(type)) {
            WComboBox agentsBox = (WComboBox) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, tc);
            agentsForCheck.add((String) agentsBox.getSelectedObject());
        } else if ("new".equals(type)) {
            WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
            agentsForCheck.add(agentNameEntry.getText().trim());
        }

        // find machines
        List<AuditedMachine> auditedMachines = blapi.getAllAuditedMachines();
        // retrieve the actuator's identifiers as a list of strings
        List<String> machineNames = new ArrayList<String>();
        // Names of all audited machines are collected once and then checked for exact,
        // case-sensitive membership.
        for (AuditedMachine machine : auditedMachines) {
            final String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
            machineNames.add(machineName);
        }

        // try to find machines
        for (String agentForCheck : agentsForCheck) {
            // The first missing agent makes the result false. With an unknown branch value the
            // check list is empty and the result is true.
            if (!machineNames.contains(agentForCheck)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Joins host names with ', ': ['a', 'b', 'c'] gives 'a, b, c'. The first element is read
     * unconditionally, so the list must not be empty.
     */
    private String getHostnameLabel(List<String> hostnames) {
        String label = "";
        label = hostnames.get(0);
        if (hostnames.size() > 1) {
            for (int i = 1; i < hostnames.size(); i++) {
                label += ", " + hostnames.get(i);
            }
        }
        return label;
    }

    /**
     * Builds the label for machines at LocalAgent Summary Step
     * 
     * @param wizardBean
     *            wizard bean structure
     * @return machine label
     */
    public String getLocalAgentSummaryLabel(CreateMachineWizardBean wizardBean) {
        LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
        List<String> machines = agentTableModel.getHostNames();
        List<String> failed = wizardBean.getFailedAgents();
        // Each failed host is removed once from the host list by value. Then the remaining names
        // are joined like getHostnameLabel, which needs at least one host that did not fail.
        if (null != failed) {
            for (int i = 0; i < failed.size(); i++) {
                machines.remove(failed.get(i));
            }
        }
        String label = machines.get(0);
        if (machines.size() > 1) {
            for (int i = 1; i < machines.size(); i++) {
                label += ", " + machines.get(i);
            }
        }
        return label;
    }

    /**
     * Sets the breadcrumb for the create machine wizard
     * 
     * @param request
     *            current request from the client
     * @param label
     *            label or key used for breadcrumb
     */
    protected void setBreadcrumb(PortletRequest request, String label) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);

        final MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        final PortletSession session = request.getPortletSession();
        // update the breadcrumb for the wizard steps
        RuNlsCache nls = portletBean.getLabelCache();
        // The last breadcrumb is removed before the new one is added, so each step replaces the
        // previous step's crumb instead of adding to the trail.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(request.getPortletSession());
        // The crumb uses the machine view label and JSP path, with the step-specific text looked
        // up in the label cache by the given key.
        portletBean.getBreadcrumbManager().addBreadcrumb(session,
                nls.get("machine_view_breadcrumb_label"), MachineViewBean.JSP_PATH, nls.get(label));

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Clears the session
     * 
     * @param session
     *            portlet session
     */
    protected void clearSession(PortletSession session) {
        // Each listed model key is removed from the session through the single-argument call,
        // which acts on the portlet scope. The install infos kept in the application scope are not
        // among them.
        final String[] attrs = { CreateMachineWizardBean.AMTYPE_LIST_MODEL,
                CreateMachineWizardBean.AGENT_TYPES_LIST_MODEL, CreateMachineWizardBean.REMOTE_AGENT_TYPES_LIST_MODEL,
                CreateMachineWizardBean.ESTYPE_LIST_MODEL, CreateMachineWizardBean.SELECTED_MACHINES_TABLE_MODEL,
                CreateMachineWizardBean.DOMAINS_LIST_MODEL, CreateMachineWizardBean.FOUND_MACHINES_TABLE_MODEL,
                CreateMachineWizardBean.AGENT_GROUP_LIST_MODEL, CreateMachineWizardBean.INSTALL_TYPE_LIST_MODEL,
                CreateMachineWizardBean.LOCAL_INSTALL_TYPE_LIST_MODEL, CreateMachineWizardBean.ACCOUNT_LIST_MODEL,
                CreateMachineWizardBean.LOCAL_AGENT_TABLE_MODEL, CreateMachineWizardBean.LOCAL_ACCOUNT_LIST_MODEL,
                CreateMachineWizardBean.RUN_ES_LIST_MODEL };

        for (String attr : attrs) {
            session.removeAttribute(attr);
        }
    }

    /**
     * Handles errors from actuator installation: reports the error and logs
     * the exception message.
     * 
     * @param log
     * @param triggerContext
     * @param errorHandler
     * @param ex
     * @param errorKey
     * @param myMsgFile
     * @param msgType
     */
    protected void handleActuatorInstallException(TCIMLogger log, TriggerContext triggerContext,
            ErrorHandler errorHandler, TCIMException ex, String errorKey, String myMsgFile, int msgType) {
        TraceHelper.traceEntry(log);
        // The user sees the message for errorKey with no arguments; the exception text goes only
        // to the log at SEVERE level.
        errorHandler.addError(triggerContext, errorKey,  myMsgFile, msgType);
        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Checks if a machine name is in use by Audited Machine.
     * 
     * @param machineName
     *            machine name
     * @param blapi
     * @return true if machine name is in use.
     * @throws TCIMException
     */
    private boolean isMachineNameInUse(String machineName, List<AuditedMachine> machines, IBusinessLayer blapi)
            throws TCIMException {
        boolean machineNameInUse = false;

        // A null or empty list makes the method fetch all audited machines itself, so callers can
        // pass a list they already have to avoid another business layer call.
        if (null == machines || machines.isEmpty()) {
            machines = blapi.getAllAuditedMachines();
        }
        for (AuditedMachine machine : machines) {
            // Names are compared ignoring case, so 'Host1' is in use when 'HOST1' is audited; the
            // first match ends the loop.
            if (((AuditedMachineID) machine.getId()).getAuditedMachineName().compareToIgnoreCase(machineName) == 0) {
                machineNameInUse = true;
                break;
            }
        }
        return machineNameInUse;
    }

    /**
     * Returns a machine name from WTable that is already added to Audited
     * machine.
     * 
     * @param tc
     * @param blapi
     * @return machine which is already added, null if nothing is found
     * @throws TCIMException
     */
    protected String getAlreadyAddedMachineFromWTable(TriggerContext tc, IBusinessLayer blapi) throws TCIMException {

        List<AuditedMachine> machines;
        WTable machineTable = (WTable) (Object) WclPortletHelper.getComponent("CreateMachineWizard",
                CreateMachineWizardBean.SELECTED_MACHINES_TABLE, tc);
        String machineName;

        if (null != machineTable) {
            // All audited machines are fetched once and passed to every isMachineNameInUse call,
            // so the table is checked without a fetch per row.
            machines = blapi.getAllAuditedMachines();
            int machineCount = machineTable.getRowCount();
            for (int i = 0; i < machineCount; i++) {
                // Column 1 of each table row holds the machine name; the first name already in use
                // is returned.
                machineName = (String) machineTable.getValueAt(i, 1);
                if (isMachineNameInUse(machineName, machines, blapi)) {
                    return machineName;
                }
            }
        }
        return null;
    }

    /**
     * This method removes agents from Asset management if installation failed.
     * 
     * @param tc
     * @param businessLayer
     * @param wizardBean
     * @param errorHandler
     */
    protected void removeAgents(TriggerContext tc, IBusinessLayer businessLayer, CreateMachineWizardBean wizardBean,
            ErrorHandler errorHandler) {
        TraceHelper.traceEntry(getLogger());
        int installType = getInstallType(tc);
        // Agents are removed only for a manual install that reported no installation error.
        if (installType != AGENT_NOT_MANUAL_INSTALL && !wizardBean.isInstallationError()) {
            try {
                List<AuditedMachine> agents = businessLayer.getAllAgents();
                // For a local manual install every host in the local agent table is passed to
                // deleteAgent.
                if (installType == LOCAL_AGENT_MANUAL_INSTALL) {
                    // local agent
                    LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
                    List<String> machines = agentTableModel.getHostNames();
                    for (String machine : machines) {
                        deleteAgent(businessLayer, agents, machine, tc, errorHandler);
                    }
                } else if (installType == REMOTE_AGENT_MANUAL_INSTALL) {
                    String machine = ((WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard",
                            CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc)).getText().trim();
                    // For a remote manual install the agent is kept when its host name is an
                    // audited machine held by the bean or is among the selected machines.
                    if (!wizardBean.containAuditedMachine(machine)
                            && !wizardBean.getSelectedMachines().checkHostName(machine)) {
                        deleteAgent(businessLayer, agents, machine, tc, errorHandler);
                    }
                }
            } catch (TCIMException e) {
                errorHandler.addError(tc, "gui_could_not_retrieve_agents_list",
                        "com.ibm.tcim.nl.MachineViewMessages", 1);
            }
        }
        TraceHelper.traceExitWithoutReturn(getLogger());
    }

    /**
     * This method removing an agent from the Audited Machine list.
     * 
     * @param businessLayer
     * @param agents
     * @param machine
     */
    private void deleteAgent(IBusinessLayer businessLayer, List<AuditedMachine> agents, String machine,
            TriggerContext tc, ErrorHandler errorHandler) {
        TraceHelper.traceEntry(getLogger());
        for (AuditedMachine agent : agents) {
            // An agent is deleted only when both its IP and its audited machine name equal the
            // given text exactly; a failed delete queues an error naming the machine, and the loop
            // goes on.
            if (agent.getIp().equals(machine)
                    && ((AuditedMachineID) agent.getId()).getAuditedMachineName().equals(machine)) {
                try {
                    businessLayer.deleteAuditedMachine(agent.getId(), false);
                } catch (TCIMException e) {
                    errorHandler.addError(tc, "gui_error_agent_is_not_removed",
                            "com.ibm.tcim.nl.MachineViewMessages", new Object[] { machine }, 1);
                }
            }
        }
        TraceHelper.traceExitWithoutReturn(getLogger());
    }

    /**
     * Returns the manual install type: local manual, remote manual or not a
     * manual installation.
     * 
     * @param tc
     * @return the install type
     */
    private int getInstallType(TriggerContext tc) {
        TraceHelper.traceEntry(getLogger());
        int agentInstallType = AGENT_NOT_MANUAL_INSTALL;

        WRadioButtonGroup agentType = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                "CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPE, tc);
        // Agent type option 0 is the local branch, where local install option 1 means manual. Any
        // other agent type, or a missing group, falls to the remote branch, where install option 1
        // means manual.
        if (agentType != null && agentType.getSelectedIndex() == 0) {
            WRadioButtonGroup localInstallType = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP,
                    tc);
            if (localInstallType != null && localInstallType.getSelectedIndex() == 1) {
                agentInstallType = LOCAL_AGENT_MANUAL_INSTALL;
            }
        } else {
            WRadioButtonGroup installType = (WRadioButtonGroup) (Object) WclPortletHelper.getComponent(
                    "CreateMachineWizard", CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);
            if (installType != null && installType.getSelectedIndex() == 1) {
                agentInstallType = REMOTE_AGENT_MANUAL_INSTALL;
            }
        }
        TraceHelper.traceExitWithReturn(getLogger(), "install type = " + agentInstallType);
        return agentInstallType;
    }

    /**
     * This method redirects user from automatic install step to next step.
     * 
     * @param wizard
     *            WWizard
     * @param currentStateID
     */
    protected void redirectManualInstallStep(WWizard wizard, String currentStateID) {
        TraceHelper.traceEntry(getLogger());
        WizardStateMachine wsm = wizard.getStateMachine();
        // The state before the current one is reset in the state machine, and the current state
        // loses its back link.
        String stateID = wsm.getPreviousStateID(currentStateID);
        wsm.resetPreviousState(stateID);
        
        State currentState = wsm.getState(currentStateID);
        currentState.setPrevious(null);
        
        
        State state = wsm.getState(stateID);
        // That earlier state is linked back to WIZARDSTEP4 and WIZARDSTEP5 is linked back to it,
        // so going back from step 5 passes through it to step 4 and skips the current step.
        state.setPrevious(wsm.getState(CreateMachineWizardBean.WIZARDSTEP4));
        State nextState = wsm.getState(CreateMachineWizardBean.WIZARDSTEP5);
        nextState.setPrevious(state);
        // The wizard then moves to the step at index 4, the same index that the manual install
        // paths in processStepChangedAction use.
        wizard.setCurrentStep(wizard.getStepAt(4));
        TraceHelper.traceExitWithoutReturn(getLogger());
    }

}

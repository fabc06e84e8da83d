/*
 * Handles the create-machine wizard's command events and holds the step logic the wizard relies
 * on. commandPerformed resolves each event to a command from a property-mapped factory. When the
 * factory gives none, it falls back on the event's command name and then on the ID of the combo
 * box or radio group that fired it. The protected helpers read components from the
 * "CreateMachineWizard" form by ID and keep lists and tables in CreateMachineWizardBean models.
 * They call the business layer to load types, groups and machines, test ports and install
 * actuators. A manual install leaves its configs in the session under INSTALL_INFO, and completion
 * removes them before it may launch the event source wizard.
 */
package com.ibm.tcim.ui.am.wizard.listener;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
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
import com.ibm.tcim.bl.types.esm.MachineInfo;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidatePort;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/*
 * Invoke the Wizard to perform the create machine operation.
 */
public class CreateMachineWizardListener implements ICommandListener
{
  /** Serial ID **/
  private static final long serialVersionUID = 4220368358724653879L;

  
  /**
   * Used by the trace entry and exit calls in the methods below. It is registered under
   * MachinePortletBean's class name rather than this class's, with the machine view message
   * bundle.
   */
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger (MachinePortletBean.class.getName (),"com.ibm.tcim.nl.MachineViewMessages");

  /**
   * Resolves the event to a command and runs it with the same event. The factory's own mapping
   * wins, and the fallback rules below are tried only when it yields null. If every rule misses,
   * for example a combo box whose ID matches none of the listed boxes, the event goes to
   * CommandNullErrorHandler and no command runs.
   */
  public void commandPerformed (CommandEvent ce)
  {
    // The factory is fetched by its mapping resource on each event. The fallback command names
    // used below are looked up in this same factory by name.
    CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
    ICommand command = factory.getCommand (ce);

    if (command == null)
    {
      String commandName = ce.getCommandName ();
      // Wizard lifecycle names are tested before the source type. A step change, completion or
      // cancel therefore never reaches the combo box or radio group branches.
      if ("wizardStepChanged".equals(commandName))
      {
    	  command = factory.getCommand("CreateMachineWizardStepChangePropertyCommand");
      }
      else if ("wizardCompleted".equals(commandName))
      {
    	  command = factory.getCommand("CreateMachineWizardCompletedCommand");
      }
      else if ("wizardCanceled".equals(commandName))
      {
    	  command = factory.getCommand("CreateMachineWizardCanceledCommand");
      }
      else if (ce.getSource () instanceof WComboBox)
      {
        WComboBox comboBox = (WComboBox) ce.getSource ();
        String comboBoxId = comboBox.getID ();
        if (CreateMachineWizardBean.AGENT_GROUP_BOX.equals (comboBoxId))
        {
          command = factory.getCommand("CreateMachineWizardChangeMachineGroupCommand");
        }
        else if (CreateMachineWizardBean.AM_TYPE_BOX.equals (comboBoxId))
        {
          command = factory.getCommand("CreateMachineWizardChangeEventSourceTypesCommand");
        }
        else if ((CreateMachineWizardBean.AGENTS_BOX.equals (comboBoxId))
                || (CreateMachineWizardBean.AGENT_TYPES_BOX.equals (comboBoxId)))
        {
          command = factory.getCommand("CreateMachineWizardChangeAgentType");
        }
      }
      else if (ce.getSource () instanceof WRadioButtonGroup)
      {
        WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup) ce.getSource ();
        String radioButtonGroupId = radioButtonGroup.getID ();
        if ((CreateMachineWizardBean.ACCOUNT_RADIOGROUP.equals (radioButtonGroupId))
                || (CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP.equals (radioButtonGroupId)))
        {
          command = factory.getCommand("CreateMachineWizardChangeDomainHostCommand");
        }
        else if ((CreateMachineWizardBean.AGENT_TYPE.equals (radioButtonGroupId))
                || (CreateMachineWizardBean.REMOTE_SERVER_AGENT.equals (radioButtonGroupId))
                || (CreateMachineWizardBean.REMOTE_EXISTING_AGENT.equals (radioButtonGroupId))
                || (CreateMachineWizardBean.REMOTE_NEW_AGENT.equals (radioButtonGroupId)))
        {
          command = factory.getCommand("CreateMachineWizardChangeAgentType");
        }
        else if ((CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP.equals (radioButtonGroupId))
                || (CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP.equals (radioButtonGroupId)))
        {
          command = factory.getCommand("CreateMachineWizardChangeInstallType");
        }
      }
    }
    
    // The command gets the original event, so it can read the same source component and trigger
    // context that were used for routing here.
    if (command != null)
    {
      command.execute (ce);
    }
    else
    {
      CommandNullErrorHandler.handle(ce);
    }

  }

  /*
   * Prepares the wizard step that has been changed to.
   */
  @Deprecated
  protected void processStepChangedAction (CommandEvent ce, IBusinessLayer blapi,
                                           CreateMachineWizardBean wizardBean,
                                           ErrorHandler errorHandler) throws TCIMException
  {
    // Prepares whichever step the wizard just moved to. Top-level steps, which have no parent, are
    // told apart by index 0 to 5, and sub-steps are matched by their ID. A failed check adds an
    // error to the handler and moves the wizard back by setting its index or step, so the user
    // stays on the page that needs fixing. A TCIMException from the business layer or an install
    // leaves the method at once, skipping the steps that follow it in that branch.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();
    PortletRequest request = tc.getPortletRequest ();
    // The portlet bean from the session supplies the label cache that several branches below use
    // for step descriptions.
    MachinePortletBean portletBean = MachinePortletBean.getFromSession (request);

    WWizard wizard = (WWizard) ce.getSource ();
    WWizardStep currentStep = wizard.getCurrentStep ();
    WWizardStep parentStep = currentStep.getParentStep ();
    if (parentStep == null)
    {
      // Each case runs on entering that top-level step. It sets the breadcrumb and loads the
      // models the step shows. An index outside 0 to 5 matches no case, so only the trace calls
      // run.
      switch (wizard.getCurrentStepIndex ())
      {
        case 0:
        {
          // Entering the first step only updates the breadcrumb; no models are loaded.
          setBreadcrumb (request, "am_wizard_step1_breadcrumb");
          break;
        }
        case 1:
        {
          // retrieve the machine types and start step 'select type'
          setBreadcrumb (request, "am_wizard_step2_breadcrumb");

          // The machine types fill the type list first. The bean then sets the default selection
          // on that list, and after that the event source list is loaded for one chosen type.
          List<MachineType> machineTypes = blapi.getAllMachineTypes (false, false);
          wizardBean.getAmTypeListModel ().loadModel (machineTypes);
          wizardBean.setDefaultSelectedType (request, tc);

          // use default machineType here
          TCIMObjectID id = machineTypes.get (0).getId ();
          Iterator iterator = machineTypes.iterator ();
          while (iterator.hasNext ())
          {
            MachineType type = (MachineType) iterator.next ();
            if (type.getId ().getID ().compareTo ("29.1.13") == 0)
            {
              id = type.getId ();
              break;
            }
          }

          // The event source list shown on entering this step matches that chosen type.
          // processChangeEventSourceTypes reloads the list when the user picks another type in the
          // combo box.
          List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType (id, false,ESType.ES_GENERAL, null, false);
          wizardBean.getEsTypeListModel ().loadModel (esTypes);
          break;
        }
        case 2:
        {
          // check for available event source types
          WSelectionBox esTypeBox = (WSelectionBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                   CreateMachineWizardBean.ES_TYPE_SELECT,
                                                                                   tc);

          // Index -1 means no event source type was selected. The wizard is then set back to index
          // 1, the type step, with an error, and none of the machine step's data is loaded.
          int index = esTypeBox.getSelectedIndex ();
          if (index != -1)
          {
            // The audited machines are stored on the bean on entering the machine step. The
            // add-machine handlers below refuse a host that containAuditedMachine reports as
            // already audited.
            List<AuditedMachine> auditedMachines = blapi.getAllAuditedMachines ();
            wizardBean.setAuditedMachines (auditedMachines);

            setBreadcrumb (request, "am_wizard_step3_breadcrumb");

            // Windows domains from the business layer fill the domain list. The bean then sets the
            // domain check box from the current trigger context.
            List<String> domains = blapi.getWindowsDomains ();
            wizardBean.getDomainsListModel ().loadModel (domains, tc);
            wizardBean.setDomainCheckBox (tc);
          }
          else
          {
            errorHandler.addError (tc, "wizard_es_type_not_selected",
                                   "com.ibm.tcim.nl.MachineViewMessages", 3);
            wizard.setCurrentStepIndex (1);
          }

          break;
        }
        case 3:
        {
          // Copies the per-host port fields posted in this request into the local agent table
          // model before the step changes, so the model holds the ports as posted.
          updatePorts (tc, wizardBean);
          // check for seletect machines
          setBreadcrumb (request, "am_wizard_step4_breadcrumb");
          WTable machineTable = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                        CreateMachineWizardBean.SELECTED_MACHINES_TABLE,
                                                                        tc);

          // The machine table must have at least one row to go on. With zero rows the wizard goes
          // back to index 2 with an error, and no groups or agents are loaded.
          int machineCount = machineTable.getRowCount ();
          if (machineCount == 0)
          {
            errorHandler.addError (tc, "wizard_machine_not_selected",
                                   "com.ibm.tcim.nl.MachineViewMessages", 3);
            wizard.setCurrentStepIndex (2);
          }
          else
          {
            // The same group list fills both the agent group model and the remote agent types
            // model. Agents are loaded for the first group only when at least one group exists.
            // With no groups, the agents-by-group model is left as it was.
            List<MachineGroup> machineGroups = blapi.getAllMachineGroups ();
            wizardBean.getAgentGroups ().loadModel (machineGroups);
            wizardBean.getRemoteAgentTypesListModel ().loadModel (machineGroups);
            if (machineGroups.size () > 0)
            {
              TCIMObjectID groupId = machineGroups.get (0).getId ();
              List<AuditedMachine> machines = blapi.getAuditedMachines (groupId);
              wizardBean.getAgentsByGroup ().loadModel (machines);
            }

            // The description of the step at index 3 is rebuilt with the machines label, so it
            // names the machines chosen in the step just left.
            WWizardStep nextStep = wizard.getStepAt (3);
            RuNlsCache nls = portletBean.getLabelCache ();
            String machinesLabel = wizardBean.getMachinesLabel (nls);
            String nextStepLabel = nls.get ("am_wizard_step4_description",
                                                       machinesLabel);
            nextStep.setDescription (nextStepLabel);
          }

          break;
        }
        case 4:
        {
          // The hidden entry holds the agent type as text. "local" and "new" run an install now,
          // as the wizard enters index 4. Any other value, such as "server" or "existing",
          // installs nothing and locks the run-event-source group on its first option.
          WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.HIDDEN_ENTRY,
                                                                                  tc);
          String type = agentType.getText ();
          if ("local".equals (type))
          {
            // A TCIMException from either install leaves the method here, so the step-5 breadcrumb
            // is not set.
            installLocalAgent (tc, wizardBean, blapi);
          }
          else if ("new".equals (type))
          {
            installRemoteAgent (tc, wizardBean, blapi);
          }
          else
          {
            WRadioButtonGroup runESWizard = (WRadioButtonGroup) WclPortletHelper.getComponent (
                                                                                               "CreateMachineWizard",
                                                                                               CreateMachineWizardBean.RUN_ES_RADIOGROUP,
                                                                                               tc);
            runESWizard.setSelectedIndex(0);
            runESWizard.setEnabled(false);
          }

          setBreadcrumb (request, "am_wizard_step5_breadcrumb");

          break;
        }
        case 5:
        {
          // prepareSummary joins the selected host names with getHostnameLabel, which needs at
          // least one name.
          setBreadcrumb (request, "am_wizard_step6_breadcrumb");
          prepareSummary (tc, wizardBean);
          break;
        }
      }

    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_2_1.equals (currentStep.getID ()))
    {
      // Entering the first local sub-step records the install path. It then loads the local agent
      // table from the selected machines' host names.
      wizardBean.setLocalInstallPath (tc, wizard);
      setBreadcrumb (request, "am_wizard_step4_2_1_breadcrumb");
      
      List<String> hostNames = wizardBean.getSelectedMachines().getHostNames();
      wizardBean.getLocalAgentTableModel().loadModel(hostNames);

    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_2_2.equals (currentStep.getID ()))
    {
      
      // Ports posted on the agent table page are copied into the model first. The manual branch
      // below installs at once and reads each host's port from that model.
      updatePorts(tc, wizardBean);
      WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                                     CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP,
                                                                                                     tc);
      String selectedInstallType = ((Option) installTypeGroup.getSelectedObject ()).getValue ();
      // With "automatic", the runtime account is set and the user continues through the local
      // sub-steps. Any other value skips them. The wizard is set to index 4 first, then the local
      // agents are installed at once, and since the install is not automatic their configs are
      // stored in the session.
      if (selectedInstallType.equals ("automatic"))
      {
      wizardBean.setRuntimeAccount(tc);

      setBreadcrumb (request, "am_wizard_step4_2_2_breadcrumb");

      RuNlsCache nls = portletBean.getLabelCache ();
      String agentLabel = wizardBean.getLocalAgentLabel (nls);
      String stepLabel = nls.get ("am_wizard_step4_2_2_description",
                                             agentLabel);
      currentStep.setDescription (stepLabel);
      }
      else
      {
        wizard.setCurrentStepIndex(4);
        installLocalAgent (tc, wizardBean, blapi);
        setBreadcrumb (request, "am_wizard_step5_breadcrumb");
      }
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_2_3.equals (currentStep.getID ()))
    {
      // On a password mismatch the wizard returns to the parent step's sub-step at index 1. The
      // mismatch error has already been added by processSetLocalAccountAction.
      if (!processSetLocalAccountAction (ce, errorHandler))
      {
        wizard.setCurrentStep (parentStep.getSubStepAt (1));
      }
      else
      {
        setBreadcrumb (request, "am_wizard_step4_2_3_breadcrumb");
        
        RuNlsCache nls = portletBean.getLabelCache();
        String agentLabel = wizardBean.getLocalAgentLabel(nls);
        String stepLabel = nls.get("am_wizard_step4_2_3_description", agentLabel);
        currentStep.setDescription(stepLabel);
      }
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_2_4.equals (currentStep.getID ()))
    {
      setBreadcrumb (request, "am_wizard_step4_2_4_breadcrumb");
      // The local summary reads the local entries and the local agent table, and it is filled on
      // entering this last local sub-step.
      prepareLocalAgentSummary (tc, wizardBean);
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_1_1.equals (currentStep.getID ()))
    {
      // The install type is recorded on the bean from the wizard before the remote account
      // sub-step is described.
      wizardBean.setInstallType (tc, wizard);
      setBreadcrumb (request, "am_wizard_step4_1_1_breadcrumb");
      
      RuNlsCache nls = portletBean.getLabelCache ();
      String machinesLabel = wizardBean.getMachinesLabel (nls);
      String stepLabel = nls.get ("am_wizard_step4_1_1_description",
                                           machinesLabel);
      // The machines label goes both into the cache lookup and into a second NlsMessageFormat
      // pass. A placeholder that the lookup leaves in the text is therefore filled with the same
      // label.
      stepLabel = NlsMessageFormat.format (stepLabel, machinesLabel);
      currentStep.setDescription (stepLabel);
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_1_2.equals (currentStep.getID ()))
    {
      WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                                   CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP,
                                                                                                   tc);
      String selectedInstallType = ((Option) installTypeGroup.getSelectedObject ()).getValue ();
      // An automatic remote install continues to the account sub-steps. Otherwise the agent is
      // installed at once as a manual install, and only then is the wizard set to index 4. This is
      // the reverse of the order used in the local manual branch.
      if (selectedInstallType.equals ("automatic"))
      {
        setBreadcrumb (request, "am_wizard_step4_1_2_breadcrumb");

        RuNlsCache nls = portletBean.getLabelCache ();
        // Unlike the local branch, the remote agent label is built by the bean from the request,
        // not from the label cache.
        String agentLabel = wizardBean.getAgentLabel (request);
        String stepLabel = nls.get ("am_wizard_step4_1_2_description",
                                             agentLabel);
        currentStep.setDescription (stepLabel);
      }
      else
      {
        installManualRemoteAgent (tc, wizardBean, blapi);

        wizard.setCurrentStepIndex(4);
        

        setBreadcrumb (request, "am_wizard_step5_breadcrumb");
      }
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_1_3.equals (currentStep.getID ()))
    {
      // The same rule as the local account check applies: on a mismatch the wizard goes back to
      // the parent step's sub-step at index 1.
      if (!processSetRemoteAccountAction (ce, errorHandler))
      {
        wizard.setCurrentStep (parentStep.getSubStepAt (1));
      }
      else
      {
        setBreadcrumb (request, "am_wizard_step4_1_3_breadcrumb");

        RuNlsCache nls = portletBean.getLabelCache ();
        String agentLabel = wizardBean.getAgentLabel (request);
        String stepLabel = nls.get ("am_wizard_step4_1_3_description",
                                             agentLabel);
        currentStep.setDescription (stepLabel);
      }
    }
    else if (CreateMachineWizardBean.WIZARDSTEP4_1_4.equals (currentStep.getID ()))
    {
      
      setBreadcrumb (request, "am_wizard_step4_1_4_breadcrumb");
      
      // prepareAgentSummary copies the remote entries into the summary fields. It needs no bean
      // because every value comes from form components.
      prepareAgentSummary(tc);
    }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Adds a machine to the list.
   */
  protected void processAddMachineAction (CommandEvent ce, CreateMachineWizardBean wizardBean, ErrorHandler errorHandler)
  {
    // Adds the typed host name to the selected machines. The validator checks the entry text
    // first, and on failure nothing is added. The name actually added comes from
    // wizardBean.getHostName rather than straight from the entry. A name already in the selected
    // list is refused before the audited check, so a host that is both gets only the already-added
    // error.
    TriggerContext tc = ce.getTriggerContext ();

    HostnameIPValidator hostnameValidator = new HostnameIPValidator ();
    WTextEntry hostnameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.MACHINE_HOSTNAME_ENTRY,
                                                                           tc);
    if (hostnameValidator.validate (tc, 
                                    hostnameEntry, 
                                    hostnameEntry.getText()))
    {                          
        String hostName = wizardBean.getHostName (tc);
        if (wizardBean.getSelectedMachines ().checkHostName (hostName))
        {
          errorHandler.addError (tc, "machine_already_added",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   hostName
                                 }, 3);
        }
        else if (wizardBean.containAuditedMachine (hostName))
        {
          errorHandler.addError (tc, "machine_already_audited",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   hostName
                                 }, 3);
        }
        else
        {
          wizardBean.getSelectedMachines ().addHostName (hostName);
        }
    }
  }

  /*
   * Removes a machine from the list.
   */
  protected void processRemoveMachineAction (CommandEvent ce,
                                             CreateMachineWizardBean wizardBean,
                                             ErrorHandler errorHandler)
  {
    // Removes every selected row of the selected machines table in one call. With no row selected,
    // it adds an error only when an error handler was given. With a null handler, an empty
    // selection does nothing.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTable machineTable = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                  CreateMachineWizardBean.SELECTED_MACHINES_TABLE,
                                                                  tc);
    int count = machineTable.getSelectedRowCount ();
    if (count == 0)
    {
      // no row of table is selected
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "error_row_not_selected",
                               "com.ibm.tcim.nl.UIMessages",
                               3);
      }
    }
    else
    {
      // The row indices come from the table component and are applied to the bean's selected
      // machines model, so the two must list machines in the same order.
      int[] selectedRows = machineTable.getSelectedRows ();
      wizardBean.getSelectedMachines ().removeHostNames (selectedRows);
    }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Test a machine in the list.
   */
  protected void processTestMachineAction (CommandEvent ce, CreateMachineWizardBean wizardBean,
                                           IBusinessLayer blapi, ErrorHandler errorHandler) throws TCIMException
  {
    // Looks up each selected machine through the business layer and reports the outcome for each
    // one. Both success and failure go through errorHandler.addError. The success message carries
    // the machine name and the host name that the lookup returned. A TCIMException for one machine
    // is caught, so the loop goes on to the next.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTable machineTable = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                  CreateMachineWizardBean.SELECTED_MACHINES_TABLE,
                                                                  tc);
    int count = machineTable.getSelectedRowCount ();
    if (count == 0)
    {
      // no row of table is selected
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "error_row_not_selected",
                               "com.ibm.tcim.nl.UIMessages",
                               3);
      }
    }
    else
    {
      int[] selectedRows = machineTable.getSelectedRows ();
      for (int selectedRow : selectedRows)
      {
        // Column 0 of the selected machines model holds the host name, read here at the table's
        // row index.
        String machineName = (String) wizardBean.getSelectedMachines ().getValueAt (
                                                                                    selectedRow, 0);
        try
        {
          MachineInfo info = blapi.getMachineInfo (machineName);
          errorHandler.addError (tc, "wizard_test_machine_success",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   machineName, info.getHostname ()
                                 }, 3);
        }
        catch (TCIMException ex)
        {
          errorHandler.addError (tc, "wizard_test_machine_failed",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   machineName
                                 }, 3);
        }      
      }
    }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Adds selected machines to the list.
   */
  protected void processAddFoundMachinesAction (CommandEvent ce,
                                                CreateMachineWizardBean wizardBean,
                                                ErrorHandler errorHandler)
  {
    // Moves the selected found machines into the selected list. Each candidate is checked the same
    // way as a typed host name: it is refused if already selected, then refused if already
    // audited, and otherwise added.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTable foundMachines = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                  CreateMachineWizardBean.FOUND_MACHINES_TABLE,
                                                                  tc);

    int count = foundMachines.getSelectedRowCount ();
    if (count == 0)
    {
      // no row of table is selected
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "error_row_not_selected",
                               "com.ibm.tcim.nl.UIMessages",
                               3);
      }
    }
    else
    {
      // All values are read by row index inside the loop before removeMachines runs, so the
      // indices still point at the rows the user picked.
      int[] selectedRows = foundMachines.getSelectedRows ();
      for (int selectedRow : selectedRows)
      {
        String found = (String) wizardBean.getFoundMachines ().getValueAt (selectedRow, 0);
        if (wizardBean.getSelectedMachines ().checkHostName (found))
        {
          errorHandler.addError (tc, "machine_already_added",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   found
                                 }, 3);
        }
        else if (wizardBean.containAuditedMachine (found))
        {
          errorHandler.addError (tc, "machine_already_audited",
                                 "com.ibm.tcim.nl.MachineViewMessages", new Object[]
                                 {
                                   found
                                 }, 3);
        }
        else
        {
          wizardBean.getSelectedMachines ().addHostName (found);
        }
      }
      
      // Every selected row leaves the found list, including those refused as duplicates or as
      // already audited.
      wizardBean.getFoundMachines ().removeMachines (selectedRows);
    }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Reloads the event source types of the Create machine wizard for the selected machine type.
   */
  protected void processChangeEventSourceTypes (CommandEvent ce,
                                                CreateMachineWizardBean wizardBean,
                                                IBusinessLayer blapi) throws TCIMException
  {
    // Reloads the event source list for the type picked in the combo box that fired the event, so
    // the event's source must be that combo box. Nothing changes when no type is selected (index
    // -1) or when the model returns no type for that index.
    TraceHelper.traceEntry (log);

    WComboBox comboBox = (WComboBox) ce.getSource ();
    int index = comboBox.getSelectedIndex ();
    if (index != -1)
    {
      MachineType machineType = wizardBean.getAmTypeListModel ().getSelectedMachineType (index);
      if (machineType != null)
      {
        List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType (machineType.getId (),
                                                                                false,ESType.ES_GENERAL, null, false);
        wizardBean.getEsTypeListModel ().loadModel (esTypes);
      }
    }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /**
   * Reloads the agents of the Create Machine Wizard for the machine group selected in the combo box.
   * 
   * @throws TCIMException
   * 
   */
  protected void processChangeMachineGroup (CommandEvent ce,
                                            CreateMachineWizardBean wizardBean,
                                            IBusinessLayer blapi) throws TCIMException
  {
    // The combo box's current value is the group's ID as a string. The bean maps it back to a
    // MachineGroup, and that group's ID selects the audited machines shown as agents.
    TraceHelper.traceEntry (log);
    WComboBox comboBox = (WComboBox) ce.getSource ();
    String id = (String) comboBox.getCurrentValue ();
    MachineGroup group = wizardBean.getAgentGroups ().getSelectedMachineGroup (id);
    List<AuditedMachine> machines = blapi.getAuditedMachines (group.getId ());
    wizardBean.getAgentsByGroup ().loadModel (machines);

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Test the agent port.
   */
  protected void processTestAgentAction (CommandEvent ce,
                                         IBusinessLayer blapi,
                                         CreateMachineWizardBean wizardBean,
                                         ErrorHandler errorHandler)
  {
    // Tests the remote agent's host and port. Both validators run before either result is checked,
    // so a bad host and a bad port can both be reported in one request. The connection is tried
    // only when both pass. The port text is then parsed with Integer.valueOf, and success and
    // failure are each reported with the port text.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    // Validate the hostname first.
    WTextEntry hostNameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                           tc);
    String hostName = hostNameEntry.getText ();
    HostnameIPValidator hostnameValidator = new HostnameIPValidator ();
          
        boolean isHostnameValid = hostnameValidator.validate (tc, 
                                                              hostNameEntry,
                                                              hostName);
          WTextEntry portEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                      CreateMachineWizardBean.AGENT_PORT_ENTRY,
                                                                      tc);
          String port = portEntry.getText ();
          
          ValidatePort portValidator = new ValidatePort ();
          boolean isPortValid = portValidator.validate (tc,
                                                        portEntry,
                                                        port);
          
          // if hostname and Port are valid continue the test
          if (isHostnameValid && isPortValid)
          {
            // Try to access the agent on the port.
            try
            {
              blapi.testConnection (hostName, Integer.valueOf (port));
              
              errorHandler.addError (tc, "machine_port_test_success", "com.ibm.tcim.nl.MachineViewMessages",
                  new Object[]{ port },  3);
    
            }
            catch (TCIMException ex)
            {
              errorHandler.addError (tc, "machine_port_test_failed", "com.ibm.tcim.nl.MachineViewMessages",
                  new Object[]{ port },  3);
              
            }
          }

    TraceHelper.traceExitWithoutReturn (log);
  }

  /*
   * Finds a port for the agent.
   */
  protected void processFindAgentAction (CommandEvent ce,
                                         IBusinessLayer blapi,
                                         CreateMachineWizardBean wizardBean,
                                         ErrorHandler errorHandler)
  {
    // Asks the business layer for a free port on the typed host and writes it into the port entry
    // as text, replacing what was there. No lookup is made when the host name fails validation. A
    // port-not-found error is added if the lookup throws.
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    // Validate the hostname first.
    WTextEntry hostNameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                           tc);
    String hostName = hostNameEntry.getText ();
    HostnameIPValidator hostnameValidator = new HostnameIPValidator ();
        // if hostname is valid find port of actuator for the host name 
        if (hostnameValidator.validate (tc, 
                                        hostNameEntry,
                                        hostName))
        {
            // Try to find available port of the agent of the host.
            try
            {
              int port = blapi.findFreePort (hostName);
              WTextEntry portEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                          CreateMachineWizardBean.AGENT_PORT_ENTRY,
                                                                          tc);
              portEntry.setText (String.valueOf(port));
            }
            catch (TCIMException ex)
            {
              
                errorHandler.addError (tc, "wizard_machine_port_not_found", "com.ibm.tcim.nl.MachineViewMessages",
                       3);
            }
        }
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  /**
   * Local test the agent port.  This method tests the connection to the 
   * actuator on the selected host machine and updates its port status.
   *
   */
  protected void processLocalTestAgentAction (CommandEvent ce,
                                         IBusinessLayer blapi,
                                         CreateMachineWizardBean wizardBean,
                                         ErrorHandler errorHandler)
  {
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTable agentsTable = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                            CreateMachineWizardBean.LOCAL_AGENT_TABLE,
                                                                            tc);

    // Ports posted in this request are copied into the local agent table model before the selected
    // row is read.
    updatePorts (tc, wizardBean);
    
    int rowCount = agentsTable.getSelectedRowCount ();
    if (rowCount != 0)
    {
      // getSelectedRow yields a single row, so only one host is tested per request even when
      // several rows are selected.
      int selectedRow = agentsTable.getSelectedRow();
      // host name is in the first column of the table  
      String hostName = (String)agentsTable.getModel ().getValueAt (selectedRow, 0);
      // Column 1 holds a TextEntry component rather than a string, and its text is the port to
      // test. Text that is not a number reaches the catch below as a NumberFormatException.
      TextEntry portEntry = (TextEntry)agentsTable.getModel ().getValueAt (selectedRow, 1);
      String port = portEntry.getText();
           
      try
      {
        // The result is shown only as the row's port status: NORMAL if the connection works,
        // WARNING if it throws or the port is not a number. No message is added.
        blapi.testConnection(hostName, Integer.valueOf(port));
        wizardBean.getLocalAgentTableModel().updateStatus(hostName,LocalAgentTableModel.PortStatus.STATUS_NORMAL);
        
      }
      catch (TCIMException | NumberFormatException ex)
      {
          wizardBean.getLocalAgentTableModel().updateStatus(hostName,LocalAgentTableModel.PortStatus.STATUS_WARNING);
      }
    }
    else
    {
      // no row of table is selected
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "error_row_not_selected",
                               "com.ibm.tcim.nl.UIMessages",
                               3);
      }
    }
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  
  /**
   * Local finds a port for the agent.  This method finds an available 
   * port of the actuator on the selected host machine.
   *
   */
  protected void processLocalFindAgentAction (CommandEvent ce,
                                         IBusinessLayer blapi,
                                         CreateMachineWizardBean wizardBean,
                                         ErrorHandler errorHandler)
  {
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();
    
    WTable agentsTable = (WTable) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                            CreateMachineWizardBean.LOCAL_AGENT_TABLE,
                                                                            tc);

    // As in the local test, posted ports are saved to the model first. A found port then
    // overwrites the selected host's port and sets its status to normal. A failed lookup leaves
    // both unchanged and adds an error.
    updatePorts (tc, wizardBean);
    
    
    int rowCount = agentsTable.getSelectedRowCount ();
    if (rowCount != 0)
    {
      int selectedRow = agentsTable.getSelectedRow();
      // host name is in the first column of the table  
      String hostName = (String)agentsTable.getModel ().getValueAt (selectedRow, 0);
      
        // Try to find available port of the agent of the host.
        try
        {
          int port = blapi.findFreePort (hostName);
          wizardBean.getLocalAgentTableModel().updatePort(hostName, String.valueOf(port));
          wizardBean.getLocalAgentTableModel().updateStatus(hostName, LocalAgentTableModel.PortStatus.STATUS_NORMAL);
        }
        catch (TCIMException ex)
        {  
            errorHandler.addError (tc, "wizard_machine_port_not_found", "com.ibm.tcim.nl.MachineViewMessages",
                 3);
        }
    }
    else
    {
      // no row of table is selected
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "error_row_not_selected",
                               "com.ibm.tcim.nl.UIMessages",
                               3);
      }
    }
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  
  /**
   * For each host in the local agent table, it reads the request parameter named by the host name
   * plus "PortEntry"; for host "srv1" that is "srv1PortEntry". Hosts with no such parameter in the
   * request are left out of the map, and the whole map is handed to the model in one call.
   */
  protected void updatePorts(TriggerContext tc, CreateMachineWizardBean wizardBean)
  {
    TraceHelper.traceEntry (log);
    
    Map<String, String> newPorts = new HashMap();
    LocalAgentTableModel tableModel = wizardBean.getLocalAgentTableModel();
    List<String> hostNames = tableModel.getHostNames();
          
    for (String hostName : hostNames)
    {
        String entryName = hostName + "PortEntry";
        String port = tc.getParameter(entryName);
        if (port != null)
        {
            newPorts.put(hostName, port);
        }
    }
    
    tableModel.updatePorts(newPorts);

   TraceHelper.traceExitWithoutReturn (log);
  }
  
  /*
   * Checks that the local password and its confirmation match.
   * @param ce the command event
   * @param errorHandler the error handler
   * @return     true - if the passwords are identical
   *             false - if the passwords are not identical
   */
  protected boolean processSetLocalAccountAction (CommandEvent ce, ErrorHandler errorHandler)
  {
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTextEntry passwordEntry = (WTextEntry) WclPortletHelper.getComponent (  "CreateMachineWizard",
                                                                            CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY,
                                                                            tc);

    WTextEntry confirmEntry = (WTextEntry) WclPortletHelper.getComponent (  "CreateMachineWizard",
                                                                            CreateMachineWizardBean.LOCAL_CONFIRM_ENTRY,
                                                                            tc);
    
    // The comparison uses String.equals, so it is exact and case-sensitive: "Secret" and "secret"
    // differ, while two empty entries match and return true.
    if (!passwordEntry.getText ().equals (confirmEntry.getText ()))
    {
     
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "wizard_paswords_not_equals",
                               "com.ibm.tcim.nl.MachineViewMessages",
                               3);
       
      }
      
      TraceHelper.traceExitWithReturn (log, "passwords are not identical");
      return false;
    }
    
    TraceHelper.traceExitWithReturn (log, "passwords are identical");
    return true;
  }
  /*
   * Checks that the remote password and its confirmation match.
   * @param ce the command event
   * @param errorHandler the error handler
   * @return     true - if the passwords are identical
   *             false - if the passwords are not identical
   */
  protected boolean processSetRemoteAccountAction (CommandEvent ce, ErrorHandler errorHandler)
  {
    TraceHelper.traceEntry (log);

    TriggerContext tc = ce.getTriggerContext ();

    WTextEntry passwordEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.PASSWORD_ENTRY,
                                                                           tc);

    WTextEntry confirmEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                          CreateMachineWizardBean.CONFIRM_ENTRY,
                                                                          tc);
    
    // The same rule as the local check, applied to the remote password fields. The error is added
    // only on a mismatch and only when a handler is given.
    if (!passwordEntry.getText ().equals (confirmEntry.getText ()))
    {
     
      if (errorHandler != null)
      {
        errorHandler.addError (tc, "wizard_paswords_not_equals",
                               "com.ibm.tcim.nl.MachineViewMessages",
                               3);
       
      }
      
      TraceHelper.traceExitWithReturn (log, "passwords are not identical");
      return false;
    }
    
    TraceHelper.traceExitWithReturn (log, "passwords are identical");
    return true;
  }
  
  /**
   * Copies the remote agent's host name, group, install path, account, admin account and platform
   * from their entry components into the matching summary entries. Combo box values are copied as
   * their option's display text, so the summary shows labels rather than stored option values.
   */
  protected void prepareAgentSummary (TriggerContext tc)
  {
    TraceHelper.traceEntry (log);
    
    WTextEntry hostnameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                           tc);
    WTextEntry summaryHostnameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.AGENT_SUMMARY_HOSTNAME_ENTRY,
                                                                                  tc);
    summaryHostnameEntry.setText (hostnameEntry.getText ());  
    
    WComboBox agentGroupBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX,
                                                                                 tc);
    WTextEntry summaryAgentGroupEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.AGENT_SUMMARY_GROUP_ENTRY,
                                                                                    tc);
    summaryAgentGroupEntry.setText (((Option) agentGroupBox.getSelectedObject ()).getDisplayText ());
    
    WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                         CreateMachineWizardBean.FULL_PATH_ENTRY,
                                                                         tc);
    WTextEntry summaryInstallPath = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                CreateMachineWizardBean.AGENT_SUMMARY_PATH_ENTRY,
                                                                                tc);
    summaryInstallPath.setText (installPath.getText ());
    
    WTextEntry accountEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                          CreateMachineWizardBean.USERNAME_ENTRY,
                                                                          tc);
    WTextEntry summaryAccountEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.AGENT_SUMMARY_ACCOUNT_ENTRY,
                                                                                 tc);
    summaryAccountEntry.setText (accountEntry.getText ());
    
    WTextEntry adminEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                        CreateMachineWizardBean.ADMIN_USERNAME_ENTRY,
                                                                        tc);
    WTextEntry summaryAdminEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                               CreateMachineWizardBean.AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY,
                                                                               tc);
    summaryAdminEntry.setText (adminEntry.getText ());
    
    WComboBox platformBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                CreateMachineWizardBean.AGENT_TYPES_BOX,
                                                                                tc);
    WTextEntry summaryPlatformEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.AGENT_SUMMARY_PLATFORM_ENTRY,
                                                                                  tc);
    summaryPlatformEntry.setText (((Option) platformBox.getSelectedObject ()).getDisplayText ());
    
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  
  /**
   * Fills the local summary from the local agent table and the local entries. Host names are
   * joined by getHostnameLabel, so the table must hold at least one host.
   */
  protected void prepareLocalAgentSummary (TriggerContext tc, CreateMachineWizardBean wizardBean)
  {
    TraceHelper.traceEntry (log);
    
    List<String> hostnames = wizardBean.getLocalAgentTableModel().getHostNames();
    
    WTextEntry summaryHostnameEntry = (WTextEntry)WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_HOSTNAME_ENTRY,
                                                                                  tc);
    summaryHostnameEntry.setText(this.getHostnameLabel(hostnames));
    
    WTextEntry summaryAgentGroupEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_GROUP_ENTRY,
                                                                                    tc);
    // When the bean has no default machine group, the group summary entry is set to an empty text
    // instead of failing.
    MachineGroup defaultGroup = wizardBean.getAgentGroups().getDefaultMachineGroup();
    String groupName = "";
    if (defaultGroup != null)
    {
        groupName = defaultGroup.getName();
    }

    summaryAgentGroupEntry.setText (groupName);
    
    WTextEntry fullPathEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                         CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY,
                                                                         tc);
    WTextEntry summaryFullPathEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PATH_ENTRY,
                                                                                tc);
    summaryFullPathEntry.setText (fullPathEntry.getText ());
    
    WTextEntry accountEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                          CreateMachineWizardBean.LOCAL_USERNAME_ENTRY,
                                                                          tc);
    WTextEntry summaryAccountEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ACCOUNT_ENTRY,
                                                                                 tc);
    summaryAccountEntry.setText (accountEntry.getText ());
    
    WTextEntry adminEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                        CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY,
                                                                        tc);
    WTextEntry summaryAdminEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                               CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY,
                                                                               tc);
    summaryAdminEntry.setText (adminEntry.getText ());
    
    // The platform shown is taken from the machine type box, not from the agent types box used by
    // the remote summary.
    WComboBox platformBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                CreateMachineWizardBean.AM_TYPE_BOX,
                                                                                tc);
    WTextEntry summaryPlatformEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.LOCAL_AGENT_SUMMARY_PLATFORM_ENTRY,
                                                                                  tc);
    summaryPlatformEntry.setText (((Option) platformBox.getSelectedObject ()).getDisplayText ());
    
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  @Deprecated
  protected void prepareSummary (TriggerContext tc, CreateMachineWizardBean wizardBean)
  {
    // Writes the overall summary: the joined selected host names, the machine type, the
    // run-event-source choice and the remote agent host name, each taken as shown text from its
    // component.
    List<String> machinesList = wizardBean.getSelectedMachines ().getHostNames ();
    // add machines label
    WTextEntry machinesSummaryEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                  CreateMachineWizardBean.SUMMARY_MACHINES_ENTRY,
                                                                                  tc);
    machinesSummaryEntry.setText (getHostnameLabel (machinesList));
    
    // add Machine type to summary
    WComboBox machinesTypeBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.AM_TYPE_BOX,
                                                                                    tc);
    WTextEntry machinesTypeSummaryEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                      CreateMachineWizardBean.SUMMARY_MACHINES_TYPE_ENTRY,
                                                                                      tc);
    machinesTypeSummaryEntry.setText (((Option) machinesTypeBox.getSelectedObject ()).getDisplayText ());
    
    // add Event source to summary
    WRadioButtonGroup runESRadionButton = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                             CreateMachineWizardBean.RUN_ES_RADIOGROUP,
                                                                                             tc);
    WTextEntry runESSummaryEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                               CreateMachineWizardBean.SUMMARY_EVENTSOURCE_ENTRY,
                                                                               tc);
    runESSummaryEntry.setText (((Option) runESRadionButton.getSelectedObject ()).getDisplayText ());
    
    // add agent host name to summary
    WTextEntry agentEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                                 tc);
    WTextEntry agentSummaryEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                               CreateMachineWizardBean.SUMMARY_AGENT_ENTRY,
                                                                               tc);
    agentSummaryEntry.setText (agentEntry.getText ());
  }

  /**
   * Installs an actuator on every host in the local agent table, in table order, and collects the
   * configs the business layer returns. Passwords, event source type, install path and the default
   * group are set once. Account, install account, machine name and port are set again for each
   * host on the same info object before its install call.
   */
  protected void installLocalAgent (TriggerContext tc,
                                    CreateMachineWizardBean wizardBean,
                                    IBusinessLayer blapi) throws TCIMException
  {
    TraceHelper.traceEntry (log);
    
    ActuatorInstallInfo installInfo = new ActuatorInstallInfo ();
    WRadioButtonGroup userType = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                             CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP,
                                                                                             tc);

    WTextEntry installAccount = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                             CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY,
                                                                             tc);
    WTextEntry actuatorPassword = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                              CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY,
                                                                              tc);
    installInfo.setActuatorPassword (actuatorPassword.getText ());
    
    WSelectionBox esTypes = (WSelectionBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.ES_TYPE_SELECT,
                                                                                    tc);
    WComboBox platformTypeBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.AM_TYPE_BOX,
                                                                                    tc);
    // String.valueOf turns the machine type box's selected object into its text form. With no
    // selection this gives the text "null".
    installInfo.setEventSourceType (String.valueOf (platformTypeBox.getSelectedObject ()));
    
    
    WTextEntry actuatorAccount = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                              CreateMachineWizardBean.LOCAL_USERNAME_ENTRY,
                                                                              tc);
    
    WTextEntry installPassword = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                             CreateMachineWizardBean.LOCAL_ADMIN_PASSWORD_ENTRY,
                                                                             tc);
    installInfo.setInstallPassword (installPassword.getText ());
    
    WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                         CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY,
                                                                         tc);
    installInfo.setInstallPath (installPath.getText ());
    
    MachineGroup machineGroup = wizardBean.getAgentGroups ().getDefaultMachineGroup();
    // The default machine group's name is used for every local host.
    installInfo.setMachineGroup(machineGroup.getName());
    
    LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();

    List<String> machines = agentTableModel.getHostNames();
    
    // Install options.
    WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                            CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP,
                                                                                            tc);

    Option installType = (Option) installTypeGroup.getSelectedObject ();
    // Only the option value "automatic" counts as automatic. Any other option makes this a manual
    // install, whose configs are stored after the loop.
    boolean automatic = "automatic".equals (installType.getValue ()); 
    
    List<ActuatorConfigInfo> infos = new ArrayList();
    for (String machine : machines)
    {
    
    // Radio index 1 prefixes the account with ".\", so "svc" becomes ".\svc". Any other index
    // keeps the name as typed.
    if (userType.getSelectedIndex () == 1)
    {
      installInfo.setActuatorAccount(".\\" + actuatorAccount.getText ());
    } 
    else 
    {
      installInfo.setActuatorAccount (actuatorAccount.getText ());
    }    
    // The install account is qualified with the host: host "hostA" and admin "adm" give
    // "hostA\adm".
    installInfo.setInstallAccount(machine + "\\" + installAccount.getText ());
    String port = agentTableModel.getPortByHostname(machine);
    
    installInfo.setMachineName(machine);
    // The port text from the table model is parsed with Integer.valueOf. A non-numeric port throws
    // NumberFormatException, which this method does not catch, so hosts after it are not
    // installed.
    installInfo.setPort(Integer.valueOf(port));
    
    // A TCIMException from any host ends the loop. Configs collected so far are not stored,
    // because the session write comes after the loop.
    ActuatorConfigInfo info = blapi.installActuator (machine, installInfo, automatic);
    
    infos.add (info);
    
    }

    if (!automatic)
    {
      PortletRequest request = tc.getPortletRequest ();
      PortletSession session = request.getPortletSession ();
      // Only a manual install stores the returned configs. They go in the application scope of the
      // user's session, under INSTALL_INFO. A later manual install of the same user replaces the
      // list.
      session.setAttribute (CreateMachineWizardBean.INSTALL_INFO, infos, PortletSession.APPLICATION_SCOPE);
    }
      
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  /**
   * Installs one actuator on the agent host typed in the remote pages, always as an automatic
   * install. The returned config is discarded, so nothing is stored in the session. The account
   * prefix and install-account qualification follow the same rules as the local install, using the
   * agent host name.
   */
  protected void installRemoteAgent (TriggerContext tc,
                                     CreateMachineWizardBean wizardBean,
                                     IBusinessLayer blapi) throws TCIMException
  {
    TraceHelper.traceEntry (log);

    ActuatorInstallInfo installInfo = new ActuatorInstallInfo ();

    WRadioButtonGroup userType = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                    CreateMachineWizardBean.ACCOUNT_RADIOGROUP,
                                                                                    tc);
    
    WTextEntry actuatorAccount = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                             CreateMachineWizardBean.USERNAME_ENTRY,
                                                                             tc);

    if (userType.getSelectedIndex () == 1)
    {
      installInfo.setActuatorAccount(".\\" + actuatorAccount.getText ());
    } 
    else 
    {
      installInfo.setActuatorAccount (actuatorAccount.getText ());
    }    

    WTextEntry actuatorPassword = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                              CreateMachineWizardBean.PASSWORD_ENTRY,
                                                                              tc);
    installInfo.setActuatorPassword (actuatorPassword.getText ());

    WSelectionBox esTypes = (WSelectionBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.ES_TYPE_SELECT,
                                                                           tc);
    WComboBox platformTypeBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.AM_TYPE_BOX,
                                                                           tc);
    installInfo.setEventSourceType (String.valueOf (platformTypeBox.getSelectedObject ()));

    WTextEntry installPassword = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                             CreateMachineWizardBean.ADMIN_PASSWORD_ENTRY,
                                                                             tc);
    installInfo.setInstallPassword (installPassword.getText ());

    WTextEntry installPath = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                         CreateMachineWizardBean.FULL_PATH_ENTRY,
                                                                         tc);
    installInfo.setInstallPath (installPath.getText ());
    
    WComboBox agentGroupBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX,
                                                                                 tc);
    // The group is passed as its option's display text, as it is in the manual remote install.
    installInfo.setMachineGroup (((Option) agentGroupBox.getSelectedObject ()).getDisplayText ());
    
    WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                                 tc);
    String agentName = agentNameEntry.getText ();
    installInfo.setMachineName (agentName);
    
    WTextEntry installAccount = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                            CreateMachineWizardBean.ADMIN_USERNAME_ENTRY,
                                                                            tc);
    installInfo.setInstallAccount(agentName + "\\" + installAccount.getText ());
    
    WTextEntry port = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                              CreateMachineWizardBean.AGENT_PORT_ENTRY,
                                                                              tc);
    // The port entry text is parsed here, so a non-numeric port throws NumberFormatException
    // before the install call.
    installInfo.setPort (Integer.valueOf(port.getText ()));
    blapi.installActuator (agentName, installInfo, true);
    
    TraceHelper.traceExitWithoutReturn (log);
  }
  
  /**
   * Registers a manual install for the typed agent host. Only the host, port, group and event
   * source type are filled, with no accounts or paths, and the install is called with automatic
   * false. The single returned config replaces any INSTALL_INFO list already in the session's
   * application scope and stays there until processCompletedAction removes it.
   */
  protected void installManualRemoteAgent (TriggerContext tc,
                                           CreateMachineWizardBean wizardBean,
                                           IBusinessLayer blapi) throws TCIMException
  {
    TraceHelper.traceEntry (log);

    ActuatorInstallInfo installInfo = new ActuatorInstallInfo ();

    WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                 CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                                                                                 tc);
    String agentName = agentNameEntry.getText ();
    installInfo.setMachineName (agentName);
    
    WTextEntry port = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                  CreateMachineWizardBean.AGENT_PORT_ENTRY,
                                                                  tc);
    installInfo.setPort (Integer.valueOf(port.getText ()));

    WComboBox agentGroupBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                         CreateMachineWizardBean.REMOTE_AGENT_GROUP_BOX,
                                                                         tc);
    installInfo.setMachineGroup (((Option) agentGroupBox.getSelectedObject ()).getDisplayText ());

    WSelectionBox esTypes = (WSelectionBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.ES_TYPE_SELECT,
                                                                           tc);
    WComboBox platformTypeBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                           CreateMachineWizardBean.AM_TYPE_BOX,
                                                                           tc);
    installInfo.setEventSourceType (String.valueOf (platformTypeBox.getSelectedObject ()));
      
    ActuatorConfigInfo info = blapi.installActuator (agentName, installInfo, false);
    List<ActuatorConfigInfo> infos = new ArrayList();
    infos.add (info);
    
    PortletRequest request = tc.getPortletRequest ();
    PortletSession session = request.getPortletSession ();
    session.setAttribute (CreateMachineWizardBean.INSTALL_INFO, infos, PortletSession.APPLICATION_SCOPE);  
    
    TraceHelper.traceExitWithoutReturn (log);
  }

  /**
   * Finishes the wizard and may launch the event source wizard with two objects: the selected
   * machine type and a list of AuditedMachine entries, one for each selected host. A launch needs
   * both the "yes" run-event-source option and an ESMLauncher in the session's application scope.
   * Otherwise only the session clean-up and the refresh attribute happen.
   */
  protected void processCompletedAction (TriggerContext tc,
                                         CreateMachineWizardBean wizardBean,
                                         IBusinessLayer blapi) throws IOException,
                                                              LaunchException,
                                                              TCIMException
  {
    PortletRequest request = tc.getPortletRequest ();
    PortletSession session = request.getPortletSession ();
    
    // INSTALL_INFO is removed from the session before anything else, whether or not the ES
    // wizard is launched. The manual-install configs stored there therefore last only until the
    // wizard completes.
    session.removeAttribute (CreateMachineWizardBean.INSTALL_INFO, PortletSession.APPLICATION_SCOPE); 

    // Launch the ES wizard if selected
    WRadioButtonGroup runESRadionButton = (WRadioButtonGroup) WclPortletHelper.getComponent ("CreateMachineWizard",
                                                                                             CreateMachineWizardBean.RUN_ES_RADIOGROUP,
                                                                                             tc);
    Option option = (Option) runESRadionButton.getSelectedObject ();
    
    ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute ("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);

    if ("yes".equals (option.getValue ()) && esmLauncher != null)
    {
      List<Object> esmObjects = new ArrayList ();

      WSelectionBox esTypesBox = (WSelectionBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                              CreateMachineWizardBean.ES_TYPE_SELECT,
                              tc);
      // This index is overwritten by the next read, so only the machine type box index reaches
      // getSelectedMachineType.
      int selectedIndex = esTypesBox.getSelectedIndex ();
      
      WComboBox machineTypeBox = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
                             CreateMachineWizardBean.AM_TYPE_BOX,
                             tc);
      selectedIndex = machineTypeBox.getSelectedIndex ();
    
      MachineType machineType = wizardBean.getAmTypeListModel ().getSelectedMachineType (selectedIndex);
      esmObjects.add (machineType);
      
      WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
          CreateMachineWizardBean.HIDDEN_ENTRY,
                                                                              tc);
      
      // The hidden agent type decides where each machine's popID comes from. A value other than
      // the four handled below leaves popID null.
      String type = agentType.getText ();
      
      //get the list of auditedmachine objects to add the right popID
      List<AuditedMachine> auditedMachinesList = new Vector();
      List<String> auditedMachines = wizardBean.getSelectedMachines().getHostNames ();
      List<AuditedMachine> machines = blapi.getAllAuditedMachines  ();
      
      for( String auditedMachine :  auditedMachines )
      {
        AuditedMachine machine = new AuditedMachine ();
        String popID = null;
        // For "local", each selected host is looked up among all audited machines, and the first
        // ACTUATOR whose name equals the host name, ignoring case, gives the popID. Host "HostA"
        // matches actuator "hosta"; with no match popID stays null.
        if ("local".equals (type))
        {
          // Search for the right popID
          Iterator iterator = machines.iterator ();
          while (iterator.hasNext ())
          {
            AuditedMachine agent = ((AuditedMachine) iterator.next ());
           
            String name = ((AuditedMachineID)agent.getId ()).getAuditedMachineName ();
            if( (agent.getType ().compareTo( AuditedMachineType.ACTUATOR) == 0)  && (auditedMachine.compareToIgnoreCase(name) == 0)  )
            {
              popID = ((AuditedMachineID)agent.getId ()).getPopID ();
              break;
            }
        }
        }
        else if ("server".equals (type))
        {
          // For "server", the popID comes from the AuditedMachineID stored under SERVER_OBJECT in
          // the session's default scope, and it is the same for every selected host.
          popID = ((AuditedMachineID) session.getAttribute (CreateMachineWizardBean.SERVER_OBJECT)).getPopID ();
        }
        else if ("existing".equals (type))
        {
          WComboBox agentName = (WComboBox) WclPortletHelper.getComponent ("CreateMachineWizard",
              CreateMachineWizardBean.AGENTS_BOX,
              tc);
          // For "existing", the popID is read from the agents-by-group model at the agents box's
          // selected index, so that model must still match the box's options.
          popID = wizardBean.getAgentsByGroup ().getMachineID (agentName.getSelectedIndex ());
          
        }
        else if ("new".equals (type))
        {
            // For "new", every host gets the popID of the actuator whose name matches the typed
            // agent host name, ignoring case. The search uses the agent name, not the selected
            // host.
            if(null != machines){
              WTextEntry agentNameEntry = (WTextEntry) WclPortletHelper.getComponent ("CreateMachineWizard",
                  CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY,
                  tc);
            String agentName = agentNameEntry.getText ();
            
            Iterator iterator = machines.iterator ();
            while (iterator.hasNext ())
            {
              AuditedMachine agent = ((AuditedMachine) iterator.next ());
              
              String name = ((AuditedMachineID)agent.getId ()).getAuditedMachineName ();
              if( (agent.getType ().compareTo( AuditedMachineType.ACTUATOR) == 0)  && (agentName.compareToIgnoreCase(name) == 0)  )
              {
                popID = ((AuditedMachineID)agent.getId ()).getPopID ();
                break;
              }
          }
            }
        }
        // Each entry gets the selected host name and the resolved popID, which may be null. It is
        // typed REMOTE whichever branch ran.
        machine.setId (new AuditedMachineID(auditedMachine, popID));
        machine.setType (AuditedMachineType.REMOTE);
        
        auditedMachinesList.add (machine);
      }
      esmObjects.add (auditedMachinesList);
      
      // The request is cast to ActionRequest and the response is taken from the
      // "WclStoredResponse" request attribute, so this must run while handling an action request.
      esmLauncher.launchPage ("create.eventsource.wizard.page.id", esmObjects, (ActionRequest) request,
         (ActionResponse) request.getAttribute ("WclStoredResponse"));
     }
    
    // The refresh attribute is set in the application scope whether or not the event source wizard
    // was launched.
    session.setAttribute ("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
  }
  
 
  /*
   * Create a list with all machines
   */
  private String getHostnameLabel(List<String> hostnames)
  {
    // Joins host names in list order with ", ": [a, b, c] gives "a, b, c" and [a] gives "a". The
    // list must hold at least one name, since get(0) on an empty list throws
    // IndexOutOfBoundsException.
    String label = "";
    label = hostnames.get (0);
    if (hostnames.size () > 1)
    {
      for (int i = 1; i < hostnames.size (); i++)
      {
        label += (", " + hostnames.get (i));
      }
    }
    return label;
  }
  
  protected void setBreadcrumb (PortletRequest request, String label)
  {
    // Replaces the last breadcrumb instead of adding one, so each step change swaps the wizard's
    // crumb rather than stacking one per step. The new crumb pairs the machine view label and JSP
    // path with the text that the label argument, a cache key, looks up.
    TraceHelper.traceEntry (log);

    MachinePortletBean portletBean = MachinePortletBean.getFromSession (request);
    PortletSession session = request.getPortletSession ();

    RuNlsCache nls = portletBean.getLabelCache ();
    portletBean.getBreadcrumbManager ().removeLastBreadcrumb (request.getPortletSession ());
    portletBean.getBreadcrumbManager ().addBreadcrumb (session,
                                                       nls.get ("machine_view_breadcrumb_label"),
                                                       MachineViewBean.JSP_PATH, nls.get (label));

    TraceHelper.traceExitWithoutReturn (log);
  }

  protected void clearSession(PortletSession session)
  {
    // These are the wizard's session-held models; a new model kept in the session must be listed
    // here to be cleared. INSTALL_INFO lives in the session's application scope and is not removed here.
    String[] attrs = { 
           CreateMachineWizardBean.AMTYPE_LIST_MODEL,
           CreateMachineWizardBean.AGENT_TYPES_LIST_MODEL,
           CreateMachineWizardBean.REMOTE_AGENT_TYPES_LIST_MODEL,
           CreateMachineWizardBean.ESTYPE_LIST_MODEL,
           CreateMachineWizardBean.SELECTED_MACHINES_TABLE_MODEL,
           CreateMachineWizardBean.DOMAINS_LIST_MODEL,
           CreateMachineWizardBean.FOUND_MACHINES_TABLE_MODEL,
           CreateMachineWizardBean.AGENT_GROUP_LIST_MODEL,
           CreateMachineWizardBean.INSTALL_TYPE_LIST_MODEL,
           CreateMachineWizardBean.LOCAL_INSTALL_TYPE_LIST_MODEL,
           CreateMachineWizardBean.ACCOUNT_LIST_MODEL,
           CreateMachineWizardBean.LOCAL_AGENT_TABLE_MODEL,
           CreateMachineWizardBean.LOCAL_ACCOUNT_LIST_MODEL,
           CreateMachineWizardBean.RUN_ES_LIST_MODEL, 
    };

    // removeAttribute without a scope acts on the portlet scope, so these names are cleared there
    // only.
    for (String attr : attrs)
    {
        session.removeAttribute (attr);
    }

  }
} // end CreateMachineWizardListener

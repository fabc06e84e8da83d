/*
 * Handles a state change of the create-machine wizard inside a portlet. doCommand takes the wizard
 * from the command event. For main steps it switches on the current step index to load list models
 * from the business layer, set breadcrumbs and check input. For sub-steps it matches the step ID
 * against the bean's constants for the local and remote agent install paths. State crosses
 * requests through the CreateMachineWizardBean and MachinePortletBean read from the request, plus
 * a session flag that step index 2 sets and step index 3 consumes. When a check fails, the code
 * adds an error to the ErrorHandler and moves the wizard back to an earlier step or sub-step by
 * index.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.am.wizard.model.SelectedMachinesTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.ui.util.validator.ValidatePort;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Create Machine Wizard Step Change Property command.
 * 
 */
public class CreateMachineWizardStepChangePropertyCommand extends
		CreateMachineWizardCore {
	
	/**
	 *  Reference to the TCIMLogger. 
	 */
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
				CreateMachineWizardStepChangePropertyCommand.class.getName(),
		"com.ibm.tcim.nl.MachineViewMessages" );
	
	/**
	 * Empty String.
	 */
	private static final String EMPTY_STRING = "";
	
	/**
	 * Session attribute flagging that the machine list changed,
	 * so the install agent types have to be prepared again.
	 */
	private static final String ARTTR_MACHINELIST_CHANGED = "createMWdirtyFlag";
	
	
	/** Create Machine Wizard widget IDs. */
	private static String[][] widgetIDs = { 
		{
			CreateMachineWizardBean.FULL_PATH_ENTRY, 
			CreateMachineWizardBean.USERNAME_ENTRY,
			CreateMachineWizardBean.PASSWORD_ENTRY,
			CreateMachineWizardBean.CONFIRM_ENTRY
	   }, 
	   {
			CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY,
			CreateMachineWizardBean.LOCAL_USERNAME_ENTRY,
			CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY,
			CreateMachineWizardBean.LOCAL_CONFIRM_ENTRY			
	   }
	};

	/**
	 * Processes event for Create Machine Wizard.
	 * 
	 * @param tc
	 * @param request
	 * @param responce
	 * @param session
	 * @param errorHandler
	 * @param ctx
	 * @param blapi
	 * 
	 * @throws TCIMException
	 * @throws IOException
	 * @throws LaunchException
	 */
	 protected void doCommand( final TriggerContext tc, final PortletRequest request, 
 			final PortletResponse responce, 
			final PortletSession session,
			final ErrorHandler errorHandler,
			final IBusinessLayer blapi, final CommandContext ctx)		
 			throws TCIMException, IOException, LaunchException
	{
		
		// Both beans keep wizard state between requests; the portlet bean's label cache supplies
		// the localized step descriptions formatted below.
		final MachinePortletBean portletBean;
		final CreateMachineWizardBean wizardBean; 
		portletBean = this.getPortletBean(request); 
		wizardBean = this.getCreateMachineWizardBean(request);
		
		// The event is read from the context key "command.event" and its source is cast to
		// WWizard, so this command only works for events raised by the wizard itself.
		final CommandEvent ce = (CommandEvent) ctx.getParam( "command.event" ); 
		final WWizard wizard = (WWizard) ce.getSource();
		final WWizardStep currentStep = wizard.getCurrentStep();
		// A null parent means a main step, which is dispatched by index in the switch; any other
		// step is a sub-step and is dispatched by its ID in the else-if chain further down.
		final WWizardStep parentStep = currentStep.getParentStep();

		// Handle Main Steps only
		if (parentStep == null) {
            List<EventSourceType> esTypes;
			
			// The index is the step now shown after the change, so each case prepares its own page
			// and reads values the user entered on the step before it (case 2 reads the machine
			// type combo filled in case 1).
			switch ( wizard.getCurrentStepIndex() )
			{
				case 0 :
				{
		             this.setBreadcrumb(request, "am_wizard_step1_breadcrumb");
		             break;
		        }
				case 1 :
				{
					this.setBreadcrumb(request, "am_wizard_step2_breadcrumb");
			           
					// get all the machine types
					List<MachineType> machineTypes = blapi.getAllMachineTypes(false, false);
					// The type list model is reloaded on every entry, so the combo reflects the
					// business layer's current machine types.
					wizardBean.getAmTypeListModel().loadModel(machineTypes);
					
					// in the case of the back button, we need to select the correct Action monitor type in the 
					// combo
					TCIMObjectID id = wizardBean.getMachineTypeID();
					if( id != null)
					{
						int modelSize = wizardBean.getAmTypeListModel().getSize();
						// If the stored ID is no longer in the model, the loop finds no match and
						// the model's default index is used instead.
						int selectedIndex = wizardBean.getAmTypeListModel().getDefaultSelect();;
						for( int i = 0; i < modelSize; i++ )
						{
							// Linear search by ID equality; the first matching row wins and its
							// row index becomes the combo selection.
							if( id.equals( wizardBean.getAmTypeListModel().getSelectedMachineType(i).getId() ) )
							{
								selectedIndex = i;
								break;
							}
						}
						
						WComboBox comboBox = (WComboBox) getComponent( CreateMachineWizardBean.AM_TYPE_BOX, tc );
						comboBox.setSelectedIndex( selectedIndex );
					}
					else
					{
						// On a first visit the default type is selected in the combo, and the
						// first machine type becomes the fallback ID for the event source query;
						// an empty machine type list makes get(0) throw IndexOutOfBoundsException.
						wizardBean.setDefaultSelectedType( request, tc );
						id = machineTypes.get(0).getId();
						
						// prefer the machine type with ID 29.1.13 if it's present
						for( MachineType type : machineTypes )
						{
							// Compares the ID string with one fixed ID; the loop stops at the
							// first match, otherwise the first type from the list stays selected.
							if( type.getId().getID().compareTo( "29.1.13" ) == 0 )
							{
								id = type.getId();
								break;
							}
						}
					}
					
					// The event source types for the chosen type fill both the list model and the
					// text area, so the two show the same data.
					esTypes = blapi.getEventSourceTypesByMachineType( id,
							false,
							ESType.ES_GENERAL, null, false);
					
					wizardBean.getEsTypeListModel().loadModel(esTypes);

					
					// load the text area
					final WTextArea wta 
						= (WTextArea) getComponent( CreateMachineWizardBean.ES_TYPE_AREA, tc);
					if (null != wta)
					{
						// Builds one name per line, each followed by a newline; two types named
						// "A" and "B" give "A\nB\n".
						String text = ""; 
						for(EventSourceType est: esTypes)
            				text += est.getName() + '\n';

						wta.setText(text);						
					}
						
					// Entering this step empties the selected-machines table, so coming back here
					// discards machines picked on the next step.
					wizardBean.getSelectedMachines().clearData(); //Clean table data
					
					break;
		        }		
				// Machine Selection Step
				case 2 :
				{		
					// remember the selected machine type
					final WComboBox machineTypeBox 
						= (WComboBox) getComponent( CreateMachineWizardBean.AM_TYPE_BOX, tc );
					// Indexes the model with the combo's selected index; this relies on the combo
					// rows and the model rows being in the same order.
					final MachineType selectedMachineType 
						= wizardBean.getAmTypeListModel().getSelectedMachineType( machineTypeBox.getSelectedIndex() );
					wizardBean.setMachineTypeID( selectedMachineType.getId() );
					
					final List<AuditedMachine> auditedMachines 
						= blapi.getAllAuditedMachines( );					
					// The audited machine list is kept in the bean so that later host-name checks,
					// such as containAuditedMachine in isAgentNameAllowed, can reject hosts that
					// are already audited.
					wizardBean.setAuditedMachines(auditedMachines);

					this.setBreadcrumb(request, "am_wizard_step3_breadcrumb");				            
					
					// load domain model
					List<String> domains = null;
					
					// A failure to read Windows domains does not stop the step; an empty list is
					// loaded into the domain model instead.
					try {
						domains = blapi.getWindowsDomains();
					}catch(TCIMException ex) {
						domains = new LinkedList<String>();
					}
					
					wizardBean.getDomainsListModel().loadModel(domains, tc);
					
					wizardBean.setDomainCheckBox(tc);
					
					// Marks that the machine list may change on this page; case 3 removes the flag
					// and rebuilds the install agent types only when it is set.
					session.setAttribute(ARTTR_MACHINELIST_CHANGED, "yes");
					
					break;
		        }		
				
				case 3: {
					this.updateWizardStyle(wizard);
									
					// Port values are refreshed into the bean before the machine table is checked.
					this.updatePorts(tc, wizardBean);
					
					this.setBreadcrumb(request, "am_wizard_step4_breadcrumb");
			     
					final WTable machineTable 
						= (WTable) getComponent( CreateMachineWizardBean.SELECTED_MACHINES_TABLE, tc );
					
					final int machineCount = machineTable.getRowCount();
					// Holds the name of a selected machine that is already audited, or null; it is
					// used only when at least one machine was selected.
					final String alreadyAddedMachineName = getAlreadyAddedMachineFromWTable(tc, blapi);
								
					// An empty table or an already audited machine adds an error and sends the
					// wizard back to index 2; the text entry resets at the end of this case still
					// run in both error branches.
					if ( machineCount == 0 ) {					
						errorHandler.addError(tc, 
								"wizard_machine_not_selected", 
								"com.ibm.tcim.nl.MachineViewMessages", 
								3);
						wizard.setCurrentStepIndex(2);
					}	else if ( alreadyAddedMachineName != null ) {
						errorHandler.addError(tc, 
								"error_audited_machine_is_already_added",
								"com.ibm.tcim.nl.MachineViewMessages", 
								new Object[] {alreadyAddedMachineName}, 
								1); 
						wizard.setCurrentStepIndex(2);
					}	else	{
						// One group list feeds both the agent group model and the remote agent
						// types model.
						final List<MachineGroup> machineGroups = blapi.getAllMachineGroups();
						wizardBean.getAgentGroups().loadModel( machineGroups );
						wizardBean.getRemoteAgentTypesListModel().loadModel( machineGroups );
						
						// get existing agents based on the selected machine group
						if ( machineGroups.size() > 0 ) {
							// The first group acts as the default selection, so its machines fill
							// the agents model; with no groups, that model keeps whatever it held
							// before.
							final TCIMObjectID groupId = machineGroups.get(0).getId();							
							final List<AuditedMachine> machines
								= blapi.getAuditedMachines(groupId);	
							wizardBean.getAgentsByGroup().loadModel(machines);
						}
						
						// prepare install type models if 
						// machine table changed after the combo box type loaded.
						if(session.getAttribute(ARTTR_MACHINELIST_CHANGED) != null)
						{	
							// The flag is removed before the rebuild, so the install types are
							// prepared once for each change of the machine list.
							session.removeAttribute(ARTTR_MACHINELIST_CHANGED);
							this.prepareInstallAgentTypes(request, tc, blapi);
						}	
						
						// set Message with number of added machines to the
						// "Install new agents" step description
				    	final WWizardStep nextStep = wizard.getStepAt(3);
				    	String nextStepLabel = portletBean.getLabelCache().get("am_wizard_step4_description");
				    	nextStepLabel = NlsMessageFormat.format(nextStepLabel, wizardBean.getMachinesLabel(portletBean.getLabelCache()));
						nextStep.setDescription(nextStepLabel);
					}
					
					final WTextEntry hostnameTextEntry 
						= (WTextEntry) getComponent( CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
					final WTextEntry portTextEntry 
						= (WTextEntry) getComponent (CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);
					final WTextEntry adminUserNameTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.ADMIN_USERNAME_ENTRY, tc);					
					final WTextEntry adminPasswordNameTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.ADMIN_PASSWORD_ENTRY, tc);	
					final WTextEntry localPasswordTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY, tc);
					final WTextEntry localPasswordConfirmTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.LOCAL_CONFIRM_ENTRY, tc);	
					final WTextEntry localAdminTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY, tc);	
					final WTextEntry localAdminPasswordTextEntry 
						= (WTextEntry) getComponent(CreateMachineWizardBean.LOCAL_ADMIN_PASSWORD_ENTRY, tc);						
			    	// Every entry into this step resets the agent form: host and password fields
			    	// go blank, the port is set to "5992", and both administrator names take
			    	// default labels.
			    	hostnameTextEntry.setText ( "" );
			    	portTextEntry.setText ("5992");
			    	// Reads the label cache through the session attribute MachinePortletBean.ID
			    	// rather than the portletBean local.
			    	adminUserNameTextEntry.setText ( 
			    			((MachinePortletBean) request.getPortletSession().getAttribute( 
									MachinePortletBean.ID )).getLabelCache().get(
											"am_wizard_step4_1_3_default_administrator_account") );
			    	adminPasswordNameTextEntry.setText ( "" );
			    	localPasswordTextEntry.setText ( "" );
			    	localPasswordConfirmTextEntry.setText ( "" );
			    	localAdminTextEntry.setText(
			    			((MachinePortletBean) request.getPortletSession().getAttribute( 
									MachinePortletBean.ID )).getLabelCache().get(
											"am_wizard_step4_2_3_default_administrator_account") );			    	
			    	localAdminPasswordTextEntry.setText ( "" );
					break;	
				}
			
				case 4 :
				{					
					// skip the step if the back button is disabled
					if(!wizardBean.isBackButtonEnabled() )  {
		    			WclUtils.setWizardButtonEnabled(wizard, 
		    					0, false);
		    			this.setBreadcrumb(request, 
		    					"am_wizard_step5_breadcrumb");
		    			return;
		    		}
					
					// Clears failures from an earlier attempt, so the failed agents read below
					// come only from this run.
					wizardBean.clearFailedAgents();
					
					// The hidden entry holds the install mode string; "local" takes the first
					// branch, while any other value, known or not, is treated as remote and sets
					// isRemote to true.
					final WTextEntry agentType = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard", 
							CreateMachineWizardBean.HIDDEN_ENTRY, tc);	
					
					final WRadioButtonGroup runESWizard 
						= (WRadioButtonGroup) WclPortletHelper.getComponent( 
								"CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc);
					
					String type = agentType.getText();
					TCIMObjectID actuatorTypeID = null;
					boolean isRemote = false;
					
					// local install, otherwise remote
					if ("local".equals(type)) {
						
						// get the local agent installation type
						final WRadioButtonGroup installTypeGroup 
							= (WRadioButtonGroup) WclPortletHelper.getComponent(
								"CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP, tc);							
						final String selectedInstallType 
							= ((Option)installTypeGroup.getSelectedObject()).getValue();
						if ( selectedInstallType.equals("manual") )	{
							
							// On a failed manual local install the wizard moves to sub-step 4 of
							// step 3 and button 1 is disabled, but there is no return, so the
							// event source types are still loaded below.
							if(!installLocalAgent(tc, wizardBean, blapi, errorHandler)) {
								final WWizardStep step = wizard.getStepAt(3);
								final WWizardStep substep = step.getSubStepAt(4);
								wizard.setCurrentStep(substep);
								WclUtils.setWizardButtonEnabled(wizard, 1, false);
							}							
						}	
						else {
							// On a failed automatic local install the wizard goes to sub-step 7 of
							// step 3 and returns at once, which skips loading event source types
							// and setting the breadcrumb.
							if(!installLocalAgent(tc, wizardBean, blapi, errorHandler)) {
					    		this.setBreadcrumb(request, "am_wizard_step4_2_4_breadcrumb");
								final WWizardStep step = wizard.getStepAt(3);
								final WWizardStep substep = step.getSubStepAt(7);
								wizard.setCurrentStep(substep);
								WclUtils.setWizardButtonEnabled(wizard, 1, false);
								return;
							}	

							// get failed agents
							final List<String> agents = wizardBean.getFailedAgents();
							// A non-null list means some agents failed. Their names are joined
							// with single spaces, so ["h1","h2"] becomes "h1 h2". The back flag is
							// cleared so that re-entering this step takes the early return above.
							if (agents != null) {
								wizardBean.setBackButtonEnabled(false);
								String names = "";
								for (int i=0;i < agents.size();i++) {
									names = names + agents.get(i);
									if (i != agents.size()-1)	names = names + " ";
								}
								errorHandler.addError(tc, "error_wizard_create_machine_notall_message",
										"com.ibm.tcim.nl.MachineViewMessages", 
										new Object[] {names}, 
										2);			

								WclUtils.setWizardButtonEnabled(wizard, 0, false);
								
								// remove them from the model
								SelectedMachinesTableModel model = 
									wizardBean.getSelectedMachines();
								
								if (model != null) {
									// Failed hosts are removed from the selected machines so that
									// later steps cover only the machines that succeeded.
									model.removeHostNames(agents);
								}
							}
						};

						// For local installs the actuator type equals the machine type chosen in
						// step 1.
						actuatorTypeID = wizardBean.getMachineTypeID();	
						
						// select default to run selected ES
						runESWizard.setSelectedIndex(1);
						runESWizard.setEnabled(true);
						
			        } else {
			        	if ("new".equals(type)) {
			        	
			        		// check the type : manual or automatic install
			        		final WRadioButtonGroup installTypeGroup 
			        			= (WRadioButtonGroup) WclPortletHelper.getComponent(
									"CreateMachineWizard", CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);
			
							final String selectedInstallType 
								= ((Option)installTypeGroup.getSelectedObject()).getValue();
							if ( selectedInstallType.equals("manual") )	{
	
								// The manual remote install result is not checked; only a failed
								// automatic install redirects.
								this.installManualRemoteAgent(tc, wizardBean, blapi, errorHandler);

							}
							else
							{
								// A failed automatic remote install moves to sub-step 3 of step 3,
								// disables button 1 and returns before event source types are
								// loaded.
								if (!installRemoteAgent(tc, wizardBean, blapi, errorHandler)) {
						    		this.setBreadcrumb(request, "am_wizard_step4_1_4_breadcrumb");
									final WWizardStep step = wizard.getStepAt(3);
									final WWizardStep substep = step.getSubStepAt(3);
									wizard.setCurrentStep(substep);
									WclUtils.setWizardButtonEnabled(wizard, 
											1, false);
									return;
								}
							}
	
							// get the selected agent type 
							final WComboBox actuatorTypeBox 
								= (WComboBox) WclPortletHelper.getComponent( "CreateMachineWizard",
										CreateMachineWizardBean.AGENT_TYPES_BOX, tc );
							// The agent type comes from the combo's selected index applied to the
							// agent types model.
							int selectedType = actuatorTypeBox.getSelectedIndex();
	
							final MachineType actuatorType 
							= wizardBean.getAgentTypesListModel().getSelectedMachineType( selectedType );
	
							actuatorTypeID = actuatorType.getId();
						}
			        	else if ("existing".equals(type))
						{
			        	
							// select existing agent 
							final WComboBox agentsBox 
							= (WComboBox) WclPortletHelper.getComponent( 
									"CreateMachineWizard", CreateMachineWizardBean.AGENTS_BOX, tc );
							// For an existing agent, the type ID comes from the agents-by-group
							// model at the combo's selected index.
							actuatorTypeID = wizardBean.getAgentsByGroup().getSelectedPlatformTypeID(agentsBox.getSelectedIndex());
						}
						else if ("server".equals(type)) 
						{
							// The server's machine ID is read from the session under
							// SERVER_OBJECT. The type ID is "29.1." followed by the server's
							// platform type, so a platform type of 5 would give "29.1.5".
							final AuditedMachineID serverID = (AuditedMachineID)session.getAttribute( CreateMachineWizardBean.SERVER_OBJECT );
							final AuditedMachine server = 
								 blapi.getAuditedMachine(serverID);
						
							actuatorTypeID = new TCIMID("29.1." + server.getPlatformType());
						}
			        
						isRemote = true;
					
						// select default to run not selected ES
						runESWizard.setSelectedIndex(0);
						runESWizard.setEnabled(false);
			        }
					
					
					// load ES types
					esTypes = blapi.getEventSourceTypesByMachineType( wizardBean.getMachineTypeID(), isRemote,
							ESType.ES_GENERAL, actuatorTypeID, false);
					
					wizardBean.getEsTypeListModel().loadModel(esTypes);
					wizardBean.setActuatorTypeID(actuatorTypeID);
					wizardBean.setRemote( isRemote );
					
					this.setBreadcrumb(request, "am_wizard_step5_breadcrumb");
					
					break;	
				}
				
				case 5 :
				{		
					final WTextEntry agentTypeEntry 
						= (WTextEntry) WclPortletHelper.getComponent(
								"CreateMachineWizard", CreateMachineWizardBean.HIDDEN_ENTRY, tc);
					
					final String agentTypeText = agentTypeEntry.getText();
					// The save layout is shown only for a manual install in "local" or "new" mode;
					// every other mode and every automatic install hides it.
					boolean isSaveLayuotVisible = false;
					
					if ("local".equals(agentTypeText))	{

						final WRadioButtonGroup installTypeGroup = 
							(WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", 
									CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP, tc);
						final String selectedInstallType  = 
							((Option) installTypeGroup.getSelectedObject()).getValue();	
						if ( selectedInstallType.equals("manual") ) 
							isSaveLayuotVisible = true;							
					}	else if ("new".equals(agentTypeText))	{
						final WRadioButtonGroup installTypeGroup 
						= (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", 
								CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);
						final String selectedInstallType  = 
							((Option) installTypeGroup.getSelectedObject()).getValue();	
						
						if ( selectedInstallType.equals("manual") ) 
							isSaveLayuotVisible = true;
					}
					final WTitledLayout saveLayout 
						= (WTitledLayout)WclPortletHelper.getComponent("CreateMachineWizard",CreateMachineWizardBean.SAVE_LAYOUT,tc);
					saveLayout.setVisible(isSaveLayuotVisible); 
						
					// get the ES selection type radiobutton
					final WRadioButtonGroup runESRadionButton 
						= (WRadioButtonGroup)WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP,tc);
										
					final Option option = (Option) runESRadionButton.getSelectedObject();
					final String value = option.getValue();					
					
					// When the selected option's value is "yes", at least one event source type
					// must be selected. An index of -1 adds an error and returns the wizard to
					// index 4; otherwise the summary is prepared.
					if ("yes".equals(value)) {
											
						// get ES types list
						final WSelectionBox esTypeBox = 
							(WSelectionBox)WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.ES_TYPES_LIST, tc);					
						
						int index = esTypeBox.getSelectedIndex();
						
						if (index != -1) {
							this.setBreadcrumb(request, "am_wizard_step6_breadcrumb");
							this.prepareSummary(tc, wizardBean);	
						}						
						else {
							errorHandler.addError(tc, 
									"wizard_es_type_not_selected",
									"com.ibm.tcim.nl.MachineViewMessages", 
									3);						
							wizard.setCurrentStepIndex(4);
						}
					}
					else
					{
						this.setBreadcrumb(request, "am_wizard_step6_breadcrumb");
						this.prepareSummary(tc, wizardBean);
					}																
			
					break;	
				}
			} // end switch
		} // end if sub steps
		else if ( CreateMachineWizardBean.WIZARDSTEP4_2_1.equals( currentStep.getID() ) ) {						
			
			WForm form = 
				(WForm) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.FORM, tc);
			
			// if back button was pressed delete the local agents created
			if (WclUtils.isBackWizardButtonPressed(tc, form, wizard))
			{
				this.removeAgents(tc, blapi, wizardBean, errorHandler);			
			}
			
    		wizardBean.setLocalInstallPath(tc, wizard);    		
    		this.setBreadcrumb(request, "am_wizard_step4_2_1_breadcrumb");
    		
    		// load machine names to the table
    		final List<String> hostNames = wizardBean.getSelectedMachines().getHostNames();
    		// The local agent table is rebuilt on each entry from the host names currently in the
    		// selected-machines table.
    		wizardBean.getLocalAgentTableModel().loadModel(hostNames);
						
		} 
		// local agent install - validate port fields 
		else 
		if ( CreateMachineWizardBean.WIZARDSTEP4_2_2.equals( currentStep.getID() ) ) {
			
			this.updatePorts(tc, wizardBean);			
			final LocalAgentTableModel agentTableModel = wizardBean.getLocalAgentTableModel();
			
			final List<String> machines = agentTableModel.getHostNames();	
			boolean isPortsValid = true;
			final ValidatePort validator 
				= new ValidatePort();
			
			// Each port is checked. Because validate is on the left of &&, it runs for every
			// machine even after an earlier failure, so every invalid port reports its own error.
			for ( String machine : machines ) {
				final TextEntry port = agentTableModel.getPortEntryByHostname(machine);
								
				// A temporary WTextEntry carries the table cell's text and label, because the
				// validator takes a WTextEntry and not the table's TextEntry.
				final WTextEntry textEntry = new WTextEntry();
				textEntry.setStatus(1);
				textEntry.setText(port.getText());
				textEntry.setLabel(port.getLabel());
				
				isPortsValid = validator.validate( tc, textEntry, port.getText()) &&
								isPortsValid;
			}
			
			if (isPortsValid){									
				
				// get the local agent installation type
				final WRadioButtonGroup installTypeGroup 
					= (WRadioButtonGroup) WclPortletHelper.getComponent(
						"CreateMachineWizard", CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP, tc);							
				
				final String selectedInstallType 
					= ((Option)installTypeGroup.getSelectedObject()).getValue();
				
				// An automatic install prepares the account sub-step; any other choice installs
				// right away and skips the manual install step.
				if ( selectedInstallType.equals("automatic") )	{				
	        		
					wizardBean.setRuntimeAccount(tc);	
		    		this.setBreadcrumb(request, "am_wizard_step4_2_2_breadcrumb");
		    		RuNlsCache nls = portletBean.getLabelCache();
		    		String stepLabel = nls.get("am_wizard_step4_2_2_description");
			    	stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getLocalAgentLabel(nls));
		    		currentStep.setDescription(stepLabel);
		    		

					// remember machine name
					final SelectedMachinesTableModel smtm 
					= (SelectedMachinesTableModel)session.getAttribute(CreateMachineWizardBean.SELECTED_MACHINES_TABLE_MODEL);
					
					// Only when exactly one machine is selected is its trimmed name, from row 0,
					// column 0, stored and its machine info fetched.
					if (smtm.getRowCount() == 1) {
						wizardBean.setAgentMachineName(((String)smtm.getValueAt(0, 0)).trim());
						wizardBean.setAgentMachineInfo(blapi, errorHandler, tc);
					}											
					
					// remember default local account name
					final WTextEntry localUserNameTextEntry = 
						(WTextEntry) getComponent(CreateMachineWizardBean.LOCAL_USERNAME_ENTRY, tc);				
					// The default account name is the actuator account host followed by a
					// localized suffix label.
					localUserNameTextEntry.setText(wizardBean.getActuatorAccountHost() + portletBean.getLabelCache().get("wizard_local_account_name_label"));	
					
					// remember default local account number
					final WRadioButtonGroup wrbg = 
			    		(WRadioButtonGroup) getComponent(CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP, tc);
		    		wrbg.setSelectedIndex(wizardBean.getActuatorAccountNumber());				
				}	else {					
					
					// The install result is not checked here; event source types are loaded and
					// the wizard moves on either way.
					installLocalAgent(tc, wizardBean, blapi, errorHandler);
					
					// load event source types
					final List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType( wizardBean.getMachineTypeID(),
								false,
								ESType.ES_GENERAL, wizardBean.getMachineTypeID(), false);
					wizardBean.getEsTypeListModel().loadModel(esTypes);
					wizardBean.setActuatorTypeID(wizardBean.getMachineTypeID());
					wizardBean.setRemote(false);
					
					// create a breadcrumb
					this.setBreadcrumb(request, "am_wizard_step5_breadcrumb");		
					
					// redirect from the manual install step
					this.redirectManualInstallStep(wizard,CreateMachineWizardBean.WIZARDSTEP4_2_2);

				}					
				
				// select the option of the Run ES radio button
				final WRadioButtonGroup runESWizard 
					= (WRadioButtonGroup) WclPortletHelper.getComponent( 
							"CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc);							
								
				// Applies to both install kinds once the ports are valid: index 1 is selected and
				// enabled.
				runESWizard.setSelectedIndex(1);
				runESWizard.setEnabled(true);
			}	else {
				// Any invalid port keeps the user on sub-step 4 of step 3.
				final WWizardStep wizardStep = wizard.getStepAt(3);
				final WWizardStep substep = wizardStep.getSubStepAt(4);
				wizard.setCurrentStep(substep);
			}					
		} else if ( CreateMachineWizardBean.WIZARDSTEP4_2_3.equals( currentStep.getID() ) ) {
			
			// Row 1 of widgetIDs holds the local credential fields that must pass text validation.
			final List<String> componentIDs = new ArrayList<String>();
			for (int i = 0; i < widgetIDs[1].length; ++i) {
				componentIDs.add(widgetIDs[1][i]);
			}		
			
			// Because of &&, the local account action runs only after every listed field passes
			// validation.
			if (this.validateWTextEntry(ce, componentIDs) && 
					this.processSetLocalAccountAction(ce, errorHandler)) {
			
				this.setBreadcrumb(request, "am_wizard_step4_2_3_breadcrumb");
				RuNlsCache nls = portletBean.getLabelCache();
				String stepLabel = nls.get("am_wizard_step4_2_3_description");
				stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getLocalAgentLabel(nls));
				currentStep.setDescription(stepLabel);
			}	else {
				// On failure the wizard returns to sub-step 5 of the parent step, and the step
				// object taken at the start gets the 4_2_2 description text.
				wizard.setCurrentStep(parentStep.getSubStepAt(5));
				RuNlsCache nls = portletBean.getLabelCache();
				String stepLabel = nls.get("am_wizard_step4_2_2_description");
				stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getLocalAgentLabel(nls));
				currentStep.setDescription(stepLabel);				
			}						
		} else if ( CreateMachineWizardBean.WIZARDSTEP4_2_4.equals( currentStep.getID() ) ) {
			
			// allow user to move forward
			WclUtils.setWizardButtonEnabled(wizard, 1, true);

			this.setBreadcrumb(request, "am_wizard_step4_2_4_breadcrumb");
			this.prepareLocalAgentSummary(tc, wizardBean);			
		} else
		// remote agent install
		// get the agent type selection step
		if ( CreateMachineWizardBean.WIZARDSTEP4_1_1.equals( currentStep.getID() ) ) {						
			
			final WForm form = 
				(WForm) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.FORM, tc);
			
			// if back button was pressed delete the remote agents created
			if (WclUtils.isBackWizardButtonPressed(tc, form, wizard))
			{
				// Same clean-up as the local path: going back deletes agents created earlier.
				this.removeAgents(tc, blapi, wizardBean, errorHandler);			
			}			
			
    		wizardBean.setInstallType(tc, wizard);    		
    		this.setBreadcrumb(request, "am_wizard_step4_1_1_breadcrumb");
    		String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_1_description");
    		stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getMachinesLabel(portletBean.getLabelCache()));
    		currentStep.setDescription(stepLabel);
    		
		} else if ( CreateMachineWizardBean.WIZARDSTEP4_1_2.equals( currentStep.getID() ) ) {
			
			// validate hostname and port
			final WTextEntry hostNameEntry = 
				(WTextEntry) WclPortletHelper.getComponent( 
						"CreateMachineWizard", CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc);
			final String hostName = hostNameEntry.getText();
			final HostnameIPValidator hostnameValidator 
				= new HostnameIPValidator();
			boolean isHostnameValid = 
				hostnameValidator.validate(tc, hostNameEntry, hostName);
			
			final WTextEntry portEntry = 
				(WTextEntry) WclPortletHelper.getComponent( 
						"CreateMachineWizard", CreateMachineWizardBean.AGENT_PORT_ENTRY, tc);
			final String port = portEntry.getText();
			
			final ValidatePort portValidator 
				= new ValidatePort();
			boolean isPortValid = portValidator.validate(tc, portEntry, port);
			
			// isAgentNameAllowed returns true when the name is taken, so the negation means the
			// name is free. The host and port validators have already run, so each field reports
			// its own error.
			if(!(isAgentNameAllowed(wizardBean, hostName.trim(), errorHandler, tc)) && isHostnameValid && isPortValid) {
				
				// get the remote agent installation type
							final WRadioButtonGroup installTypeGroup 
								= (WRadioButtonGroup) WclPortletHelper.getComponent(
									"CreateMachineWizard", CreateMachineWizardBean.INSTALL_TYPE_RADIOGROUP, tc);							
							final String selectedInstallType 
								= ((Option)installTypeGroup.getSelectedObject()).getValue();
							// An automatic install continues to the account sub-step; a manual
							// install installs now, loads event source types and leaves the
							// install step.
							if ( selectedInstallType.equals("automatic") )	{				
								
					    		this.setBreadcrumb(request, "am_wizard_step4_1_2_breadcrumb");
					    		String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_2_description");
					    		stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getAgentLabel(request));
					    		currentStep.setDescription(stepLabel);

								// remember machine name
								final WTextEntry wte = 
									(WTextEntry) getComponent( CreateMachineWizardBean.AGENT_HOSTNAME_ENTRY, tc );						
								// The trimmed host name is stored and the machine info is fetched
								// for the default account values set below.
								wizardBean.setAgentMachineName(wte.getText().trim());
								wizardBean.setAgentMachineInfo(blapi, errorHandler, tc);
															
								// remember default account name
								final WTextEntry userNameTextEntry = (WTextEntry)getComponent(
										CreateMachineWizardBean.USERNAME_ENTRY,tc);
								userNameTextEntry.setText(wizardBean.getActuatorAccountHost() + portletBean.getLabelCache().get("wizard_local_account_name_label"));
								
								// remember default account number
								final WRadioButtonGroup wrbg = 
						    		(WRadioButtonGroup) getComponent( CreateMachineWizardBean.ACCOUNT_RADIOGROUP, tc );
								wrbg.setSelectedIndex(wizardBean.getActuatorAccountNumber());	
								
							} else {
								
								installManualRemoteAgent(tc, wizardBean, blapi, errorHandler);
								
								// get the selected agent type 
								final WComboBox actuatorTypeBox 
									= (WComboBox) WclPortletHelper.getComponent( "CreateMachineWizard",
											CreateMachineWizardBean.AGENT_TYPES_BOX, tc );
								int selectedType = actuatorTypeBox.getSelectedIndex();

								final MachineType actuatorType = wizardBean.getAgentTypesListModel().getSelectedMachineType( selectedType );

								TCIMObjectID actuatorTypeID = actuatorType.getId();
								
								
								// load ES types
								final List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType( wizardBean.getMachineTypeID(),
										true,
										ESType.ES_GENERAL, actuatorTypeID, false);
								
								wizardBean.getEsTypeListModel().loadModel(esTypes);
								wizardBean.setActuatorTypeID(actuatorTypeID);
								wizardBean.setRemote(true);
								
								// create a breadcrumb
								this.setBreadcrumb(request, "am_wizard_step5_breadcrumb");
								
								// redirect from the manual install step
								this.redirectManualInstallStep(wizard,CreateMachineWizardBean.WIZARDSTEP4_1_2);
							}					
				
				// Remote paths select index 0 of the run-ES group and disable it, the reverse of
				// the local setting.
				final WRadioButtonGroup runESWizard = (WRadioButtonGroup)( WclPortletHelper.getComponent(
						"CreateMachineWizard", CreateMachineWizardBean.RUN_ES_RADIOGROUP, tc) );
				runESWizard.setSelectedIndex(0);
				runESWizard.setEnabled(false);

			}	else {
				// A name conflict or invalid host or port sends the user back to sub-step 0 of
				// step 3.
				final WWizardStep wizardStep = wizard.getStepAt(3);
				final WWizardStep substep = wizardStep.getSubStepAt(0);
				wizard.setCurrentStep(substep);
			}					
		} else if ( CreateMachineWizardBean.WIZARDSTEP4_1_3.equals( currentStep.getID() ) ) {
			
			// Row 0 of widgetIDs holds the remote credential fields.
			final List<String> componentIDs = new ArrayList<String>();
			for (int i = 0; i < widgetIDs[0].length; ++i) {
				componentIDs.add(widgetIDs[0][i]);
			}		
			
			if (this.validateWTextEntry(ce, componentIDs) && 
					this.processSetRemoteAccountAction(ce, errorHandler)) {
			
				this.setBreadcrumb(request, "am_wizard_step4_1_3_breadcrumb");
				String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_3_description");
	    		stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getAgentLabel(request));
	    		currentStep.setDescription(stepLabel);
			}	else {
				// A failed check returns to sub-step 1 and restores the 4_1_2 description text.
				wizard.setCurrentStep(parentStep.getSubStepAt(1));
				String stepLabel = portletBean.getLabelCache().get("am_wizard_step4_1_2_description");
	    		stepLabel = NlsMessageFormat.format(stepLabel, wizardBean.getAgentLabel(request));
	    		currentStep.setDescription(stepLabel);		
			}						
		}else if ( CreateMachineWizardBean.WIZARDSTEP4_1_4.equals( currentStep.getID() ) ) {

			// allow user to move forward
			WclUtils.setWizardButtonEnabled(wizard, 1, true);

			this.setBreadcrumb(request, "am_wizard_step4_1_4_breadcrumb");
			// Button 1 is re-enabled above before the remote agent summary is built.
			this.prepareAgentSummary(tc);
		}		 
	}	
	 
	 /** Enables the wizard feature set if it is not enabled yet. */
	 private void updateWizardStyle(WWizard wizard) {		
			// The feature ID is set only when not already enabled, so repeated entries to step 3
			// change nothing.
			final int featureSet = 179;
			
			if (!wizard.isFeatureEnabled(featureSet))
				wizard.setFeature(featureSet, true);
		}
	 
	 /** Looks up a component of the Create Machine Wizard by its ID. */
		public static WComponent getComponent( final String componentId, TriggerContext tc) {
			// Every lookup is scoped to the "CreateMachineWizard" component, so callers pass only
			// the widget ID.
			final WComponent component =  WclPortletHelper.getComponent( "CreateMachineWizard", componentId, tc );
			return component;
		}
		
	 /**
      * Return CreateMachineWizardStepChangePropertyCommand TCIMLogger instance.
      *
      * @return log
      */
     @Override
     protected TCIMLogger getLogger() {
     	return log;
     }
     
     /**
      * Validates if agent name is not reserved for audited machine or added in the wizard
	  *
      * @return true if the name is already used and an error was added
      */
     
     private boolean isAgentNameAllowed(CreateMachineWizardBean wizardBean,
    		 String hostName, ErrorHandler errorHandler, TriggerContext tc) {
    	 TraceHelper.traceEntry(log);
    	 String errormsg = null;
    	 
    	 // Already audited machines are checked first; a name that is both audited and already
    	 // added reports only the audited message.
    	 if (wizardBean.containAuditedMachine(hostName)) {
    		 errormsg = "machine_already_audited";
    	 }
    	 else
    	if (wizardBean.getSelectedMachines().checkHostName(hostName)) {
    		errormsg = "gui_wrong_install_type_machine_already_added";
    	}
    	 
    	 	// One error is added, with the host name as its argument, before the method returns.
    	 	if (errormsg != null) {
    		 errorHandler.addError(tc, 
    				 errormsg,
    				 "com.ibm.tcim.nl.MachineViewMessages", 
    				 new Object[] {hostName}, 
    				 2);      		    	  
    	 }
    		     	
    	 TraceHelper.traceExitWithReturn( log, "error message = " + errormsg );
    	 // Returns true when an error was reported, meaning the name is in use; false means the
    	 // name is free.
    	 return errormsg!=null;
     }

}

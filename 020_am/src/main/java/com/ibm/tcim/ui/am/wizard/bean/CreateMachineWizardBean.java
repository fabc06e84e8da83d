/*
 * Backs the create-machine wizard page of a portlet by keeping the wizard's list, table and radio
 * models in the portlet session, reading and setting form components through a TriggerContext, and
 * showing or hiding the substeps of step 4. prepareView fetches or creates every model and points
 * this bean's fields at the session copies, so it has to run before the model getters, which call
 * toString on those fields. The remote substeps (4.1.x) and local substeps (4.2.x) are switched by
 * setJspDefaults, setInstallType and setLocalInstallPath, using the option selected in a combo
 * box. The bean also holds per-wizard agent state: the agent machine name, the MachineInfo fetched
 * for it from the business layer, the actuator type, failed agents and two flags.
 * setAgentMachineName must run before setAgentMachineInfo, and destroyPage resets only the flags
 * and the failed-agent list.
 */
package com.ibm.tcim.ui.am.wizard.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.MachineInfo;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.wizard.model.AMTypeListModel;
import com.ibm.tcim.ui.am.wizard.model.AccountRadioGroupModel;
import com.ibm.tcim.ui.am.wizard.model.AgentGroupsListModel;
import com.ibm.tcim.ui.am.wizard.model.AgentTypeRadioModel;
import com.ibm.tcim.ui.am.wizard.model.AgentsByGroupListModel;
import com.ibm.tcim.ui.am.wizard.model.DomainsListModel;
import com.ibm.tcim.ui.am.wizard.model.ESTypeListModel;
import com.ibm.tcim.ui.am.wizard.model.FoundMachineTableModel;
import com.ibm.tcim.ui.am.wizard.model.InstallTypeRadioGroupModel;
import com.ibm.tcim.ui.am.wizard.model.LocalAccountModel;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.am.wizard.model.LocalInstallTypeModel;
import com.ibm.tcim.ui.am.wizard.model.NewRemoteAgentTypeListModel;
import com.ibm.tcim.ui.am.wizard.model.RemoteExistingAgentRadioModel;
import com.ibm.tcim.ui.am.wizard.model.RemoteNewAgentRadioModel;
import com.ibm.tcim.ui.am.wizard.model.RemoteServerAgentRadioModel;
import com.ibm.tcim.ui.am.wizard.model.RunESRadioGroupModel;
import com.ibm.tcim.ui.am.wizard.model.SelectedMachinesTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This Bean handles the business logic for the "Create Machine Wizard" JSP/View.
 * It extends the <tt>PageBean</tt>
 * @see com.ibm.tcim.ui.portlet.PageBean
 */
public class CreateMachineWizardBean extends PageBean
{
	/**
	 * The ID of this Java Bean
	 */
	public static final String ID = "com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean";

    /**
     * Page name for JSP resolution.
     */
    public static final String JSP_NAME = "CreateMachineWizard";

    /**
     * Page path relative to the module root.
     */
    public static String JSP_PATH = "machine_wizard/"+JSP_NAME;

    /**
     * Logger shared by every instance; it resolves its message keys against the
     * MachineViewMessages bundle.
     */
    private static final TCIMLogger log= LoggerFactory.getTCIMLogger
        (CreateMachineWizardBean.class.getName(),"com.ibm.tcim.nl.MachineViewMessages");

	
   // --------------------------------------------------------
    
    private static String prefix  = "createMachineWizard";
   
    /**
     * Every id below is prefix plus a suffix with no separator, so FORM is
     * "createMachineWizardform" and PAGE_NAME_VIEW is "createMachineWizardpageNameView"; the JSP
     * has to use these exact strings for getComponent and findChildComponent to find its
     * components.
     */
    public static final String FORM 								= prefix + "form";
    public static final String PAGE_NAME 							= prefix + "pageName";
    public static final String PAGE_NAME_VIEW 						= PAGE_NAME + "View";
    public static final String SERVER_OBJECT 						= prefix + "ServerObject";
    public static final String SHOW_ES_TYPES_DIALOG 				= prefix + "showESTypesDialog";
    public static final String WIZARD 								= prefix + "amWizard";
    /**
     * Ids of the top-level wizard steps; step 4 is the parent whose substeps the methods below
     * show and hide.
     */
    public static final String WIZARDSTEP1							= prefix + "Step1";
    public static final String WIZARDSTEP2							= prefix + "Step2";
    public static final String WIZARDSTEP3							= prefix + "Step3";
    public static final String WIZARDSTEP4							= prefix + "Step4";

    //remote
    public static final String WIZARDSTEP4_1_1						= prefix + "Step411";
    /**
     * Substep ids for the remote-agent path under step 4; setInstallType makes the last three
     * visible again.
     */
    public static final String WIZARDSTEP4_1_2                      = prefix + "Step412";
    public static final String WIZARDSTEP4_1_3                      = prefix + "Step413";
    public static final String WIZARDSTEP4_1_4                      = prefix + "Step414";
	
    //local agents
    public static final String WIZARDSTEP4_2_1						= prefix + "Step421";
    /**
     * Substep ids for the local-agent path under step 4; setJspDefaults shows all four, and
     * setLocalInstallPath shows the last three.
     */
    public static final String WIZARDSTEP4_2_2                      = prefix + "Step422";
    public static final String WIZARDSTEP4_2_3                      = prefix + "Step423";
    public static final String WIZARDSTEP4_2_4                      = prefix + "Step424";
    
    /**
     * Steps that follow the step 4 substeps; no method in this bean touches them.
     */
    public static final String WIZARDSTEP5							= prefix + "Step5";
    public static final String WIZARDSTEP6							= prefix + "Step6";
    /**
     * Component ids that the JSP declares and that getComponent uses here to look up the live
     * widget for one request.
     */
    public static final String AM_TYPE_BOX 							= prefix + "amTypeBox";
    public static final String ES_TYPE_SELECT 						= prefix + "esTypeSelect";
    public static final String ES_TYPE_AREA 						= prefix + "esTypeArea";
    public static final String MACHINE_HOSTNAME_ENTRY 				= prefix + "hostNameEntry";
    public static final String ADD_MACHINE_BUTTON 					= prefix + "addMachineButton";
    public static final String ADD_MACHINE_ACTION 					= prefix + "addMachineAction";
    public static final String SELECTED_MACHINES_TABLE 				= prefix + "selectedMachinesTable";
    public static final String REMOVE_MACHINE_BUTTON 				= prefix + "removeMachineButton";
    public static final String REMOVE_MACHINE_ACTION 				= prefix + "removeMachineAction";
    public static final String TEST_MACHINE_BUTTON 					= prefix + "testMachineButton";
    public static final String TEST_MACHINE_ACTION 					= prefix + "testMachineAction";
    public static final String SHOW_WINDOWS_CHECKBOX 				= prefix + "showWindowsCheckbox";
    public static final String WINDOWS_DOMAINES_FIELDSET 			= prefix + "windowsDomainsFieldset";
    public static final String DOMAIN_SELECT 						= prefix + "domainSelect";
    public static final String FIND_MACHINE_BUTTON 					= prefix + "findMachineButton";
    public static final String FIND_MACHINE_ACTION 					= prefix + "findMachineAction";
    public static final String FOUND_MACHINES_TABLE 				= prefix + "foundMachinesTable";
    public static final String ADD_FOUND_MACHINE_BUTTON 			= prefix + "addFoundMachineButton";
    public static final String ADD_FOUND_MACHINE_ACTION             = prefix + "addFoundMachineAction";
    public static final String STEP3_ES_TYPES_BUTTON                = prefix + "step3ESTypesButton";
    public static final String STEP3_ES_TYPES_ACTION                = prefix + "step3ESTypesAction";
	public static final String AGENT_TYPE							= prefix + "AgentType";
    public static final String REMOTE_AGENT_TYPE_NAME               = prefix + "RemoteAgentType";
    public static final String REMOTE_SERVER_AGENT					= prefix + "RemoteServerAgent";
    public static final String REMOTE_EXISTING_AGENT				= prefix + "RemoteExistingAgent";
    public static final String REMOTE_NEW_AGENT						= prefix + "RemoteNewAgent";
	public static final String AGENT_GROUP_BOX						= prefix + "AgentGroupsBox";
	public static final String AGENTS_BOX							= prefix + "AgentsBox";
	public static final String AGENT_TYPES_BOX						= prefix + "AgentTypesBox";
    public static final String HIDDEN_ENTRY                         = prefix + "HiddentEntry";
    public static final String STEP4_ES_TYPES_BUTTON                = prefix + "step4ESTypesButton";
    public static final String STEP4_ES_TYPES_ACTION                = prefix + "step4ESTypesAction";
    public static final String AGENT_HOSTNAME_ENTRY 				= prefix + "agentHostNameEntry";
    public static final String REMOTE_AGENT_GROUP_BOX               = prefix + "RemoteAgentGroupsBox";
    public static final String AGENT_PORT_ENTRY 					= prefix + "agentPortNameEntry";
	public static final String TEST_AGENT_BUTTON					= prefix + "testAgentButton";
	public static final String TEST_AGENT_ACTION					= prefix + "testAgentAction";
	public static final String FIND_AGENT_BUTTON					= prefix + "findAgentButton";
	public static final String FIND_AGENT_ACTION					= prefix + "findAgentAction";
	public static final String INSTALL_TYPE_RADIOGROUP				= prefix + "installTypeRadiogroup";
    public static final String STEP411_ES_TYPES_BUTTON              = prefix + "step411ESTypesButton";
    public static final String STEP411_ES_TYPES_ACTION              = prefix + "step411ESTypesAction";
    public static final String FULL_PATH_ENTRY 						= prefix + "fullPathEntry";
	public static final String ACCOUNT_RADIOGROUP					= prefix + "accountRadiogroup";
    public static final String USERNAME_ENTRY 						= prefix + "usernameEntry";
    public static final String PASSWORD_ENTRY 						= prefix + "passwordEntry";
    public static final String CONFIRM_ENTRY 						= prefix + "confirmEntry";
    public static final String STEP412_ES_TYPES_BUTTON              = prefix + "step412ESTypesButton";
    public static final String STEP412_ES_TYPES_ACTION              = prefix + "step412ESTypesAction";
	public static final String ADMIN_USERNAME_ENTRY 				= prefix + "adminUsernameEntry";
    public static final String ADMIN_PASSWORD_ENTRY 				= prefix + "adminPasswordEntry";
    public static final String STEP413_ES_TYPES_BUTTON              = prefix + "step413ESTypesButton";
    public static final String STEP413_ES_TYPES_ACTION              = prefix + "step413ESTypesAction";
    public static final String AGENT_SUMMARY_HOSTNAME_ENTRY 		= prefix + "agentSummaryHostNameEntry";
    public static final String AGENT_SUMMARY_GROUP_ENTRY 			= prefix + "agentSummaryGroupEntry";
    public static final String AGENT_SUMMARY_PATH_ENTRY 			= prefix + "agentSummaryPathEntry";
    public static final String AGENT_SUMMARY_ACCOUNT_ENTRY 			= prefix + "agentSummaryAccountEntry";
	public static final String AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY 			= prefix + "agentSummaryAdminAccountEntry";
    public static final String AGENT_SUMMARY_PLATFORM_ENTRY 		= prefix + "agentSummaryPlatformEntry";
    public static final String LOCAL_AGENT_TABLE                    = prefix + "LocalAgentTable";
    public static final String LOCAL_TEST_AGENT_BUTTON              = prefix + "localTestAgentButton";
    public static final String LOCAL_TEST_AGENT_ACTION              = prefix + "localTestAgentAction";
    public static final String LOCAL_FIND_AGENT_BUTTON              = prefix + "localFindAgentButton";
    public static final String LOCAL_FIND_AGENT_ACTION              = prefix + "localFindAgentAction";
    public static final String LOCAL_INSTALL_TYPE_RADIOGROUP        = prefix + "localInstallTypeRadiogroup";
    public static final String STEP421_ES_TYPES_BUTTON              = prefix + "step421ESTypesButton";
    public static final String STEP421_ES_TYPES_ACTION              = prefix + "step421ESTypesAction";
	public static final String LOCAL_FULL_PATH_ENTRY 				= prefix + "localFullPathEntry";
    public static final String LOCAL_ACCOUNT_RADIOGROUP             = prefix + "localAccountRadiogroup";
    public static final String LOCAL_USERNAME_ENTRY 				= prefix + "localUsernameEntry";
    public static final String LOCAL_PASSWORD_ENTRY 				= prefix + "localPasswordEntry";
    public static final String LOCAL_CONFIRM_ENTRY 					= prefix + "localConfirmEntry";
    public static final String STEP422_ES_TYPES_BUTTON              = prefix + "step422ESTypesButton";
    public static final String STEP422_ES_TYPES_ACTION              = prefix + "step422ESTypesAction";
    public static final String LOCAL_ADMIN_USERNAME_ENTRY 			= prefix + "localAdminUsernameEntry";
    public static final String LOCAL_ADMIN_PASSWORD_ENTRY 			= prefix + "localAdminPasswordEntry";
    public static final String STEP423_ES_TYPES_BUTTON              = prefix + "step423ESTypesButton";
    public static final String STEP423_ES_TYPES_ACTION              = prefix + "step423ESTypesAction";
    public static final String LOCAL_AGENT_SUMMARY_HOSTNAME_ENTRY   = prefix + "localAgentSummaryHostNameEntry";
    public static final String LOCAL_AGENT_SUMMARY_GROUP_ENTRY      = prefix + "localAgentSummaryGroupEntry";
    public static final String LOCAL_AGENT_SUMMARY_PATH_ENTRY       = prefix + "localAgentSummaryPathEntry";
    public static final String LOCAL_AGENT_SUMMARY_ACCOUNT_ENTRY    = prefix + "localAgentSummaryAccountEntry";
	public static final String LOCAL_AGENT_SUMMARY_ADMIN_ACCOUNT_ENTRY    = prefix + "localAgentSummaryAdminAccountEntry";
    public static final String LOCAL_AGENT_SUMMARY_PLATFORM_ENTRY   = prefix + "localAgentSummaryPlatformEntry";
    public static final String RUN_ES_RADIOGROUP                    = prefix + "RunEventSourceRadiogroup";
    public static final String SUMMARY_MACHINES_ENTRY               = prefix + "summaryMachinesEntry";
	public static final String SUMMARY_MACHINES_TYPE_ENTRY          = prefix + "summaryMachinesTypeEntry";
	public static final String SUMMARY_EVENTSOURCE_ENTRY            = prefix + "summaryEventSourcesEntry";
    public static final String SUMMARY_AGENT_ENTRY                  = prefix + "summaryAgentEntry";
	public static final String SAVE_LAYOUT							= prefix + "saveLayout";
    public static final String SAVE_BUTTON 						    = prefix + "saveButton";
    public static final String SAVE_ACTION 						    = prefix + "saveAction";
    public static final String ES_DIALOG_TYPE_SELECT                = prefix + "esDialogTypeSelect";
	
    /**
     * Fully qualified class name of the listener, kept as a string so the page can name it without
     * this bean depending on the class.
     */
    public static final String LISTENER_CLASS                       = "com.ibm.tcim.ui.am.wizard.listener.CreateMachineWizardListener";
    
    /**
     * Session attribute keys under which prepareView stores the models; a model stored under a key
     * is reused for the rest of the session instead of being rebuilt.
     */
    public static final String AMTYPE_LIST_MODEL                    = prefix + "AMTypeListModel";
    public static final String ESTYPE_LIST_MODEL                    = prefix + "ESTypeListModel";
    public static final String SELECTED_MACHINES_TABLE_MODEL        = prefix + "SelectedMachineTableModel";
    public static final String DOMAINS_LIST_MODEL                   = prefix + "DomainsListModel";
    public static final String FOUND_MACHINES_TABLE_MODEL           = prefix + "FoundMachineTableModel";
	public static final String AGENT_TYPE_LIST_MODEL				= prefix + "AgentTypeListModel";

    public static final String REMOTE_SERVER_AGENT_MODEL			= prefix + "RemoteServerAgentModel";
    public static final String REMOTE_EXISTING_AGENT_MODEL			= prefix + "RemoteExistingAgentModel";
    public static final String REMOTE_NEW_AGENT_MODEL				= prefix + "RemoteNewAgentModel";
	public static final String AGENT_GROUP_LIST_MODEL				= prefix + "AgentGroupListModel";
	public static final String AGENTS_LIST_MODEL					= prefix + "AgentsListModel";
	public static final String AGENT_TYPES_LIST_MODEL				= prefix + "AgentTypesListModel";
	public static final String REMOTE_AGENT_TYPES_LIST_MODEL		= prefix + "RemoteAgentTypesListModel";
    public static final String INSTALL_TYPE_LIST_MODEL              = prefix + "InstallTypeListModel";
	public static final String ACCOUNT_LIST_MODEL					= prefix + "AccountListModel";
	public static final String LOCAL_AGENT_TABLE_MODEL              = prefix + "LocalAgentTableModel";
    public static final String LOCAL_INSTALL_TYPE_LIST_MODEL        = prefix + "LocalInstallTypeListModel";
	public static final String LOCAL_ACCOUNT_LIST_MODEL             = prefix + "LocalAccountListModel";
    public static final String RUN_ES_LIST_MODEL                    = prefix + "RunEventSourceListModel";
    public static final String ES_TYPES_LIST                        = prefix + "ESTypesList";
    
    /**
     * These fields are reassigned from the session by every prepareView call, so they refer to the
     * same instances the session holds.
     */
    private AMTypeListModel                 amTypeListModel;
    private ESTypeListModel                 esTypeListModel;
    private SelectedMachinesTableModel      selectedMachines;	
    private DomainsListModel                domainsListModel;
    private FoundMachineTableModel          foundMachines;
	private AgentTypeRadioModel				agentTypeRadioModel;
	private AgentGroupsListModel			agentGroups;
	private AgentsByGroupListModel			agentsByGroup;
	private NewRemoteAgentTypeListModel		agentTypesListModel;
	/**
	 * Same type as agentGroups but stored under REMOTE_AGENT_TYPES_LIST_MODEL, so it is a separate
	 * instance with its own state.
	 */
	private AgentGroupsListModel			remoteAgentTypesListModel;
    private LocalAgentTableModel            localAgentTableModel;
    private RunESRadioGroupModel            runESRadioGroupModel;
	
	/**
	 * Plain string values naming the kinds of agent; they carry no prefix because they are values,
	 * not component ids.
	 */
	public static final String AGENT_LOCAL			= "local";
	public static final String AGENT_SERVER		    = "server";
	public static final String AGENT_EXISTING		= "existing";
	public static final String AGENT_NEW			= "new";
	
	/**
	 * Id string formed like the component ids, for example
	 * "createMachineWizardActuatorInstallInfo".
	 */
	public static final String INSTALL_INFO       = prefix + "ActuatorInstallInfo";
    
    /**
     * Upper-cased names of machines already audited, filled by setAuditedMachines and searched by
     * containAuditedMachine.
     */
    private List<String> auditedMachines = new ArrayList<String>();
    
    /**
     * Kept on the bean through getter and setter; no method here reads it.
     */
    private TCIMObjectID machineTypeID = null;
    
	// default agent port
	public static final String AGENT_DEFAULT_PORT = "5992";
	
    /**
     * Return values of getActuatorAccountNumber; getActuatorAccountHost compares against
     * ACOUNT_DOMAIN_PREFIX to choose between a domain prefix and a host prefix.
     */
    private static final int ACOUNT_DOMAIN_PREFIX  = 0;
    private static final int ACOUNT_HOST_PREFIX    = 1;
	
	// for agent
	private String agentMachineName = null;
	/**
	 * Both agent fields belong to this bean, so each session's wizard keeps its own agent name and
	 * machine info.
	 */
	private MachineInfo agentMachineInfo = null;
	/**
	 * Type id of the actuator, set and read only through its accessors.
	 */
	private TCIMObjectID actuatorTypeID;
	
	/**
	 * Whether the agent is remote; stored for other code, and no method here reads it.
	 */
	private boolean isRemote;
	
	/**
	 * Null until addFailedAgent first runs and again after clearFailedAgents or destroyPage, so
	 * callers of getFailedAgents must handle null.
	 */
	private List<String> failedAgents = null;
	
	/**
	 * Starts true and is set back to true by destroyPage.
	 */
	private boolean isBackButtonEnabled = true;
	/**
	 * Starts false and is set back to false by destroyPage.
	 */
	private boolean isInstallationError = false;
	
   /**
     * Constructor.
     */
    public CreateMachineWizardBean()
    {
        // Registers this bean with its id, page name and JSP path, for example
        // "machine_wizard/CreateMachineWizard".
        super(ID, JSP_NAME, JSP_PATH);
    }
	
	/**
	 * Runs before the view is rendered and makes sure each model exists once for each session.
	 * Each block reads its key, builds the model if the key is missing, and stores it under that
	 * key. The install type, local install type, account, local account and the three remote-agent
	 * radio models stay only in the session and are not kept in fields.
	 */
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext context) throws TCIMException {
        TraceHelper.traceEntry(log);
        // The session outlives the request, so storing the models here keeps user selections
        // between requests.
        PortletSession session = request.getPortletSession();
        
		// models are created once and kept in the session
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        // The label cache of the portlet bean is handed to models that need localized text;
        // MachinePortletBean.getFromSession must find a bean in the session, or nls cannot be
        // read.
        RuNlsCache nls = portletBean.getLabelCache();

        // Reused when present and created otherwise; the same pattern repeats for every model
        // below.
        amTypeListModel = (AMTypeListModel) session.getAttribute(AMTYPE_LIST_MODEL);
        if (amTypeListModel == null) {
        	amTypeListModel = new AMTypeListModel();
        	session.setAttribute(AMTYPE_LIST_MODEL, amTypeListModel);
        }
        
        agentTypesListModel = (NewRemoteAgentTypeListModel) session.getAttribute(AGENT_TYPES_LIST_MODEL);
        if (agentTypesListModel == null) {
        	agentTypesListModel = new NewRemoteAgentTypeListModel();
        	session.setAttribute(AGENT_TYPES_LIST_MODEL, agentTypesListModel);
        }
        
        remoteAgentTypesListModel = (AgentGroupsListModel) session.getAttribute(REMOTE_AGENT_TYPES_LIST_MODEL);
        if (remoteAgentTypesListModel == null) {
        	remoteAgentTypesListModel = new AgentGroupsListModel();
        	session.setAttribute(REMOTE_AGENT_TYPES_LIST_MODEL, remoteAgentTypesListModel);
        }
        
        esTypeListModel = (ESTypeListModel) session.getAttribute(ESTYPE_LIST_MODEL);
        if (esTypeListModel == null) {
        	esTypeListModel = new ESTypeListModel();
        	session.setAttribute(ESTYPE_LIST_MODEL, esTypeListModel);
        }
        		
        selectedMachines = (SelectedMachinesTableModel) session.getAttribute(SELECTED_MACHINES_TABLE_MODEL);
        if (selectedMachines == null) {
        	// Table models are built with the label cache, which the plain list models are not
        	// given.
        	selectedMachines = new SelectedMachinesTableModel(nls);
        	session.setAttribute(SELECTED_MACHINES_TABLE_MODEL, selectedMachines);
        }
        
        domainsListModel = (DomainsListModel) session.getAttribute(DOMAINS_LIST_MODEL);
        if (domainsListModel == null) {
        	domainsListModel = new DomainsListModel();
        	session.setAttribute(DOMAINS_LIST_MODEL, domainsListModel);
        }

        foundMachines = (FoundMachineTableModel) session.getAttribute(FOUND_MACHINES_TABLE_MODEL);
        if (foundMachines == null) {
        	foundMachines = new FoundMachineTableModel(nls);
        	session.setAttribute(FOUND_MACHINES_TABLE_MODEL, foundMachines);
        }
        
        agentGroups = (AgentGroupsListModel) session.getAttribute(AGENT_GROUP_LIST_MODEL);
        if (agentGroups == null) {
        	agentGroups = new AgentGroupsListModel();
        	session.setAttribute(AGENT_GROUP_LIST_MODEL, agentGroups);
        }
        
        agentsByGroup = (AgentsByGroupListModel) session.getAttribute(AGENTS_LIST_MODEL);
        if (agentsByGroup == null) {
        	agentsByGroup = new AgentsByGroupListModel();
        	session.setAttribute(AGENTS_LIST_MODEL, agentsByGroup);
        }
        
        // The models from here to RemoteNewAgentRadioModel are only ensured to exist in the
        // session; the JSP reads them from there by key.
        InstallTypeRadioGroupModel installTypeGroupModel = (InstallTypeRadioGroupModel) 
        session.getAttribute(INSTALL_TYPE_LIST_MODEL);
        if (installTypeGroupModel == null) {
        	installTypeGroupModel = new InstallTypeRadioGroupModel(nls); 
        	session.setAttribute(INSTALL_TYPE_LIST_MODEL, installTypeGroupModel);
        }
        
        LocalInstallTypeModel localInstallTypeModel = (LocalInstallTypeModel) 
        session.getAttribute(LOCAL_INSTALL_TYPE_LIST_MODEL);
        if (localInstallTypeModel == null) {
        	localInstallTypeModel = new LocalInstallTypeModel(nls);
        	session.setAttribute(LOCAL_INSTALL_TYPE_LIST_MODEL, localInstallTypeModel);
        }
        
        AccountRadioGroupModel accountGroupModel = (AccountRadioGroupModel) 
        session.getAttribute(ACCOUNT_LIST_MODEL);
        if (accountGroupModel == null) {
        	accountGroupModel = new AccountRadioGroupModel(nls);
        	session.setAttribute(ACCOUNT_LIST_MODEL, accountGroupModel);
        }

        localAgentTableModel = (LocalAgentTableModel) session.getAttribute(LOCAL_AGENT_TABLE_MODEL);
        if (localAgentTableModel == null) {
        	localAgentTableModel = new LocalAgentTableModel(nls);
        	session.setAttribute(LOCAL_AGENT_TABLE_MODEL, localAgentTableModel);
        }
        
        LocalAccountModel localAccountModel = (LocalAccountModel) session.getAttribute(LOCAL_ACCOUNT_LIST_MODEL);
        if (localAccountModel == null) {	
        	localAccountModel = new LocalAccountModel(nls);
        	session.setAttribute(LOCAL_ACCOUNT_LIST_MODEL, localAccountModel);
        }
        
        runESRadioGroupModel = (RunESRadioGroupModel) session.getAttribute(RUN_ES_LIST_MODEL);
        if (runESRadioGroupModel == null) {	
        	runESRadioGroupModel = new RunESRadioGroupModel(nls);
        	session.setAttribute(RUN_ES_LIST_MODEL, runESRadioGroupModel);
        }
        
		agentTypeRadioModel = (AgentTypeRadioModel) session.getAttribute(AGENT_TYPE_LIST_MODEL);
		if (null == agentTypeRadioModel){
			agentTypeRadioModel = new AgentTypeRadioModel(nls);
			session.setAttribute(AGENT_TYPE_LIST_MODEL, agentTypeRadioModel);
		}
		
		RemoteServerAgentRadioModel serverAgentRadioModel = (RemoteServerAgentRadioModel) session.getAttribute(REMOTE_SERVER_AGENT_MODEL);
		if (null == serverAgentRadioModel){
			// Only this model is also handed the request, so it is built from the first request
			// that reaches this point and then reused.
			serverAgentRadioModel = new RemoteServerAgentRadioModel(nls, request);
			session.setAttribute(REMOTE_SERVER_AGENT_MODEL, serverAgentRadioModel);
		}

		RemoteExistingAgentRadioModel existingAgentRadioModel = (RemoteExistingAgentRadioModel) session.getAttribute(REMOTE_EXISTING_AGENT_MODEL);
		if (null == existingAgentRadioModel){
			existingAgentRadioModel = new RemoteExistingAgentRadioModel(nls);
			session.setAttribute(REMOTE_EXISTING_AGENT_MODEL, existingAgentRadioModel);
		}
		
		RemoteNewAgentRadioModel newAgentRadioModel = (RemoteNewAgentRadioModel) session.getAttribute(REMOTE_NEW_AGENT_MODEL);
		if (null == newAgentRadioModel){
			newAgentRadioModel = new RemoteNewAgentRadioModel(nls);
			session.setAttribute(REMOTE_NEW_AGENT_MODEL, newAgentRadioModel);
		}
		
        // Only the trace exit follows; nothing is returned because the fields and the session are
        // the outputs.
        TraceHelper.traceExitWithoutReturn(log);
    }
	
    /**
     * Adds a substep: the substep with this id is shown again. The substeps stay in place, so
     * their indexes under step 4 do not change.
     * @param wizard The wizard.
     * @param id The id of the substep.
     * @return Always true.
     */
	public boolean addSubStep (WWizard wizard, String id){
		// Makes the step visible instead of inserting one, so the substep index count of the
		// parent does not change.
		wizard.findStepById(id).setVisible(true);
		return true;
	}
	
    /**
     * Delete all substeps of the fourth step.
     * @param wizard The wizard.
     */
	public void deleteAllSubSteps(WWizard wizard){
		// Walks from the last index down to 0 and hides each substep through deleteSubStep, so the
		// step being shown stays visible.
		WWizardStep curstep = wizard.findStepById(WIZARDSTEP4);
		int count = curstep.getSubStepCount();
		for (int i=count-1; i >= 0; i--){
			deleteSubStep(curstep, i);	
		}
	}
	
    /**
     * Deletes a substep from the parent: the substep is hidden, unless it is the step being shown.
     * @param parentStep The step that is the parent.
     * @param atIndex The index of the substep to remove.
     */
	public void deleteSubStep(WWizardStep parentStep, int atIndex){
		// atIndex must be within the substep count of parentStep; the step is read only to compare
		// it with the current wizard step.
		WWizardStep step = parentStep.getSubStepAt(atIndex);
		// Visible exactly when it is the wizard's current step and hidden otherwise, so calling
		// this on the shown step changes nothing.
		step.setVisible(step == step.getWizard().getCurrentStep());
	}
	
	
    /**
     * Prepare JSP while loading it.
     * @param request The portlet request.
     */
    public void setJspDefaults(PortletRequest request)
    {
    	// The WCL facade is looked up in the session under "WclPortletFacade"; when it is missing
    	// the method does nothing.
    	PortletSession session = request.getPortletSession();
    	WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
        
        if(facade != null)
        {
            PortletContext context = request.getPortletSession().getPortletContext();
            // A trigger context built for this request gives access to the page instance and its
            // components.
            TriggerContext tc = facade.createTriggerContext(request, context);
        	
	                AWPage page = null;
	                try {
	                    // The page is looked up by JSP_NAME; a null page, form or wizard quietly
	                    // skips the substep setup.
	                    page = tc.getPage(JSP_NAME);

	                    if(page != null) {
	                        WForm form = (WForm) page.findChildComponent(FORM);
	                        
	                        if (form != null){
			                        WWizard wizard = (WWizard)form.findChildComponent(WIZARD);
			                        if (null != wizard){
					                	// Step 4 must exist in the wizard, since its substep count
					                	// is read without a null check.
					                	WWizardStep curstep = wizard.findStepById(WIZARDSTEP4);
					                	int count = curstep.getSubStepCount();
					                	// With more than four substeps, all are hidden except the
					                	// current one, then the four local ones are shown, so the
					                	// page opens on the local-agent path; with four or fewer
					                	// nothing changes.
					                	if (count > 4){
						                	deleteAllSubSteps(wizard);
						                	//add local ones
						                	addSubStep(wizard, WIZARDSTEP4_2_1);
						                	// Each call makes one local substep visible again;
						                	// together with the call above it covers steps 4.2.1
						                	// to 4.2.4.
						                	addSubStep(wizard, WIZARDSTEP4_2_2);
						                	addSubStep(wizard, WIZARDSTEP4_2_3);
						                	addSubStep(wizard, WIZARDSTEP4_2_4);
					                    }
			                        } 
	                        }
	                    }
				} catch (PageException e) {
					// A page lookup failure is logged as severe with its localized text and traced
					// with the raw message; the page then renders with the substeps as they were.
					LogHelper.log(log, Level.SEVERE, e.getLocalizedMessage());
                    TraceHelper.trace(log, Level.FINE, e.getMessage());
				}
        
        }
    }
       
    /**
     * Returns "/resources/machine/images/machine_create.jpg"; the exit trace records only the base
     * directory.
     */
    public String getWizardImagePath() {
    	TraceHelper.traceEntry(log);
    	// hardcoded image base path
    	String imgPath = "/resources/machine/images/";
    	TraceHelper.traceExitWithReturn(log, "welcome page image path: " + imgPath);
		return imgPath + "machine_create.jpg";
	}

    /**
     * Needs prepareView to have run, because the trace calls toString on the field; the other
     * model getters follow the same rule.
     */
    public AMTypeListModel getAmTypeListModel() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "audited machines types list model: " + amTypeListModel.toString());
		return amTypeListModel;
	}
    
    public NewRemoteAgentTypeListModel getAgentTypesListModel() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "agent types list model: " + agentTypesListModel.toString());
		return agentTypesListModel;
	}
    
    public AgentGroupsListModel getRemoteAgentTypesListModel() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "remote agent types list model: " + remoteAgentTypesListModel.toString());
		return remoteAgentTypesListModel;
	}
    
    public ESTypeListModel getEsTypeListModel() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "event sources types list model: " + esTypeListModel.toString());
		return esTypeListModel;
	}
    
    public DomainsListModel getDomainsListModel() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "windows domains list model: " + domainsListModel.toString());
		return domainsListModel;
	}
    
    /**
     * Replaces the whole list: after clear, it holds one upper-cased name for each machine passed
     * in, in input order.
     */
    public void setAuditedMachines(List<AuditedMachine> auditedMachines) {
    	TraceHelper.traceEntry(log);
    	this.auditedMachines.clear();
    	for (AuditedMachine machine : auditedMachines) {
    		AuditedMachineID id = (AuditedMachineID) machine.getId();
    		// Upper-casing here and in containAuditedMachine makes the match ignore case, so
    		// "host1" is found after "HOST1" was stored.
    		this.auditedMachines.add(id.getAuditedMachineName().toUpperCase());
    	}
    	TraceHelper.traceExitWithoutReturn(log);
	}

    /**
     * machineName must not be null, since toUpperCase is called on it.
     */
    public boolean containAuditedMachine(String machineName) {
    	return auditedMachines.contains(machineName.toUpperCase());
    }

	public SelectedMachinesTableModel getSelectedMachines() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "selected machines table model: " + selectedMachines.toString());
		return selectedMachines;
	}
	public FoundMachineTableModel getFoundMachines() {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "found machines table model: " + foundMachines.toString());
		return foundMachines;
	}

	public AgentGroupsListModel getAgentGroups(){
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "agent groups list model: " + agentGroups.toString());
		return agentGroups;
	}

	public AgentsByGroupListModel getAgentsByGroup(){
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "agents by group list model: " + agentsByGroup.toString());
		return agentsByGroup;
	}

    public LocalAgentTableModel getLocalAgentTableModel () {
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "local agents table model: " + localAgentTableModel.toString());
		return localAgentTableModel;
	}
    
    /**
     * Replaces only this bean's reference; the model stored in the session under
     * LOCAL_AGENT_TABLE_MODEL is not updated, and the next prepareView sets the field back to the
     * session copy.
     */
    public void setLocalAgentTableModel (LocalAgentTableModel latm) {
    	TraceHelper.traceEntry(log);
    	this.localAgentTableModel = latm;
	}
    
    /**
     * Reads the host name entered in the form and then clears the entry, so the field starts empty
     * for the next machine and a second call in the same request returns "".
     */
    public String getHostName(TriggerContext tc){
    	TraceHelper.traceEntry(log);
    	WTextEntry hostnameEntry = (WTextEntry) getComponent(MACHINE_HOSTNAME_ENTRY, tc);
    	String hostName = hostnameEntry.getText();
    	hostnameEntry.setText("");
    	TraceHelper.traceExitWithReturn(log, "host name: " + hostName);
    	return hostName;
    }
    
    /**
     * Returns the selected object of the domain selection box cast to String; the cast fails if
     * the box holds other objects.
     */
    public String getSearchDomain(TriggerContext tc){
    	TraceHelper.traceEntry(log);
		WSelectionBox domainsBox =
    		(WSelectionBox)getComponent(DOMAIN_SELECT, tc); 
    	TraceHelper.traceExitWithReturn(log, "selected search domain: " + domainsBox.getSelectedObject());
		return (String)domainsBox.getSelectedObject();
    }
    
    /**
     * Reads the AM type model from the session instead of the field and applies its default index
     * to two combo boxes.
     */
    public void setDefaultSelectedType(PortletRequest request, TriggerContext tc){
    	TraceHelper.traceEntry(log);
    	PortletSession session = request.getPortletSession();
        AMTypeListModel typeListModel = 
        	(AMTypeListModel) session.getAttribute(AMTYPE_LIST_MODEL);
    	// The model for AMTYPE_LIST_MODEL must already be in the session, so prepareView has to
    	// have run earlier in the session.
    	int selectedIndex = typeListModel.getDefaultSelect();
    	
        WComboBox comboBox = (WComboBox) getComponent(AM_TYPE_BOX, tc);
        // The same index is set on the machine type box and the agent type box, so both start on
        // the same position.
        comboBox.setSelectedIndex(selectedIndex);
        // also set the selected index for agent type
        comboBox = (WComboBox) getComponent(AGENT_TYPES_BOX, tc);
        comboBox.setSelectedIndex(selectedIndex);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Enables the domain checkbox only when the selected machine type option has the value
     * "29.1.13", and disables it for any other value.
     */
    public void setDomainCheckBox(TriggerContext tc){
    	TraceHelper.traceEntry(log);
        WComboBox comboBox = (WComboBox) getComponent(AM_TYPE_BOX, tc);
        Option selectedOption = (Option) comboBox.getSelectedObject();
        String id = selectedOption.getValue();
        
    	WCheckBox domainCheckBox = (WCheckBox)getComponent(SHOW_WINDOWS_CHECKBOX, tc);
    	// A combo box with no selection gives a null option, and reading its value then fails; the
    	// method relies on a type always being selected.
    	if (!"29.1.13".equals(id)){
    		//not Windows
            domainCheckBox.setEnabled(false);
    	}
    	else{
    		//is Windows
            domainCheckBox.setEnabled(true);
      	}
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Adjusts the remote install type radio group to the agent type chosen in AGENT_TYPES_BOX;
     * wizard may be null, and parentStep is then left null.
     */
    public void setInstallType(TriggerContext tc, WWizard wizard){
    	TraceHelper.traceEntry(log);
		WWizardStep parentStep = null;
		if (wizard != null){
			parentStep  = wizard.findStepById(WIZARDSTEP4);
		}
        WComboBox comboBox = (WComboBox) getComponent(AGENT_TYPES_BOX, tc);
        Option selectedOption = (Option) comboBox.getSelectedObject();
        String id = selectedOption.getValue();
		
		// Index 1 of this group is the option selected when the type is not "29.1.13", and index 0
		// when it is.
		WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) getComponent(INSTALL_TYPE_RADIOGROUP, tc);
		int count = 0;
		if (parentStep != null){
			parentStep.getSubStepCount();
		}
        if (!"29.1.13".equals(id)){
    		//not Windows
        	//remove sub steps to windows install dialog
        	if (count > 1){
        		for (int i=count-1; i>0; i--){
        			deleteSubStep(parentStep, i);
        		}
        	}
    		// if it's not windows a local installation is the only option
        	installTypeGroup.setSelectedIndex(1);
        	// Selecting and then disabling the group leaves a single choice, so the user cannot
        	// switch the install type.
        	installTypeGroup.setEnabled(false);
    	}
    	else{
    		//is Windows
    		if (1 == count){
            	// Shows the remote substeps 4.1.2 to 4.1.4 when the count is 1.
            	addSubStep(wizard, WIZARDSTEP4_1_2);
            	addSubStep(wizard, WIZARDSTEP4_1_3);
            	addSubStep(wizard, WIZARDSTEP4_1_4);
    		}
        	// For "29.1.13" the group starts on index 0 and stays editable.
        	installTypeGroup.setSelectedIndex(0);
        	installTypeGroup.setEnabled(true);
      	}
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Same adjustment as setInstallType for the local path, but it reads the machine type from
     * AM_TYPE_BOX and drives LOCAL_INSTALL_TYPE_RADIOGROUP and the 4.2.x substeps.
     */
    public void setLocalInstallPath(TriggerContext tc, WWizard wizard){
    	TraceHelper.traceEntry(log);
		WWizardStep parentStep = null;
		if (wizard != null){
			parentStep  = wizard.findStepById(WIZARDSTEP4);
		}
        WComboBox comboBox = (WComboBox) getComponent(AM_TYPE_BOX, tc);
        Option selectedOption = (Option) comboBox.getSelectedObject();
        String id = selectedOption.getValue();
		
		WRadioButtonGroup installTypeGroup = (WRadioButtonGroup) getComponent(LOCAL_INSTALL_TYPE_RADIOGROUP, tc);
		int count = 0;
		if (parentStep != null){
			// The substep count of step 4 drives both branches below; it stays 0 when wizard is
			// null.
			count = parentStep.getSubStepCount();
		}
        // Not "29.1.13": with count greater than 1, the substeps from the last down to index 1 are
        // hidden, so with four substeps indexes 3, 2 and 1 are hidden and index 0 stays.
        if (!"29.1.13".equals(id)){
    		//not Windows
        	//remove sub steps to windows install dialog
        	if (count > 1){
        		// The loop stops before index 0, so the first substep is never hidden here.
        		for (int i=count-1; i>0; i--){
        			deleteSubStep(parentStep, i);
        		}
        	}
    		// if it's not windows a local installation is the only option
        	installTypeGroup.setSelectedIndex(1);
        	// Index 1 is selected and the group is disabled, leaving one install option.
        	installTypeGroup.setEnabled(false);
    	}
    	else{
    		//is Windows
    		if (1 == count){
            	// With "29.1.13" and exactly one substep, local substeps 4.2.2 to 4.2.4 are made
            	// visible again.
            	addSubStep(wizard, WIZARDSTEP4_2_2);
            	addSubStep(wizard, WIZARDSTEP4_2_3);
            	addSubStep(wizard, WIZARDSTEP4_2_4);
    		}
        	// Index 0 becomes the default and the user may change it.
        	installTypeGroup.setSelectedIndex(0);
        	installTypeGroup.setEnabled(true);
      	}
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * With two or more selected machines the local runtime account group is forced to index 0 and
     * locked; with zero or one machine the group is left as it is.
     */
    public void setRuntimeAccount(TriggerContext tc){
    	TraceHelper.traceEntry(log);
		// selectedMachines must have been set by prepareView, since getHostNames is called on it.
		if (selectedMachines.getHostNames().size() > 1){
			WRadioButtonGroup runtimeAccountGroup = (WRadioButtonGroup) getComponent(LOCAL_ACCOUNT_RADIOGROUP, tc);
			runtimeAccountGroup.setSelectedIndex(0);
			runtimeAccountGroup.setEnabled(false);
		}
    	TraceHelper.traceExitWithoutReturn(log);
    }
   
    /**
     * Returns the first selected host name, followed by a postfix when more than one is selected.
     * @param nls label cache providing the postfix
     * @return the label, or an empty string when no machine is selected
     */
    public String getMachinesLabel(RuNlsCache nls) {
    	TraceHelper.traceEntry(log);
    	// For ["a"] the label is "a"; for ["a", "b"] it is "a" followed by the text stored under
    	// "dot_postfix"; for no hosts it is "".
    	List<String> machines = selectedMachines.getHostNames();
    	if (machines.size()>0) {
    		if (machines.size()==1) {
    			TraceHelper.traceExitWithReturn(log, "audited machines label: " + machines.get(0));
        		return machines.get(0);
    		} else {
    			TraceHelper.traceExitWithReturn(log, "audited machines label: " + machines.get(0) + nls.get("dot_postfix"));
    			return machines.get(0) + nls.get("dot_postfix");
    		}
    		
    	}
    	TraceHelper.traceExitWithReturn(log, "audited machines label empty");
    	return "";
    }
    
    /**
     * Reads the agent host name from the form rather than from the stored agent name.
     */
    public String getAgentLabel(PortletRequest request) {
    	// label stays "" and is returned only when the session holds no facade.
    	TraceHelper.traceEntry(log);
    	String label = "";
    	PortletSession session = request.getPortletSession();
		// Same facade lookup as setJspDefaults; a new trigger context is built from this request.
		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
		
	    if (facade != null){
	    	PortletContext context = session.getPortletContext();
            TriggerContext tc = facade.createTriggerContext(request, context);
            WTextEntry agentHostEntry = (WTextEntry) getComponent(AGENT_HOSTNAME_ENTRY, tc);
            // Returns the current text of the agent host entry, so the label follows what is typed
            // in the form.
            return agentHostEntry.getText();
		}
	    TraceHelper.traceExitWithReturn(log, "selected agent label: " + label);
	    return label;
    }
    
    /**
     * Builds the label like getMachinesLabel, but from the host names of the local agent table.
     */
    public String getLocalAgentLabel(RuNlsCache nls) {
    	TraceHelper.traceEntry(log);
    	List<String> agents = localAgentTableModel.getHostNames();
    	// One host gives just its name; several give the first name plus "dot_postfix".
    	if (agents.size()>0) {
    		if (agents.size()==1) {
    			TraceHelper.traceExitWithReturn(log, "agents label: " + agents.get(0));
    			return agents.get(0);
    		} else {
    			TraceHelper.traceExitWithReturn(log, "agents label: " + agents.get(0) + nls.get("dot_postfix"));
    			return agents.get(0) + nls.get("dot_postfix");
    		}
    	}
    	// No local agents gives an empty label.
    	return "";
    }
    
    public TCIMObjectID getMachineTypeID() {
		return machineTypeID;
	}

	public void setMachineTypeID(TCIMObjectID machineTypeID) {
		this.machineTypeID = machineTypeID;
	}
	
	/**
	 * Returns the account prefix for the agent machine, built from the agent fields. With
	 * domain "sales " it gives "sales\"; with no domain and agent name "host1" it gives "host1\".
	 * When neither field is set it gives "".
	 */
	public String getActuatorAccountHost() {
		// The local prefix hides the field prefix, so the id string prefix is not used in this
		// method.
		String prefix = null;
		// domain prefix when the agent machine is in a domain, host prefix otherwise
		if (getActuatorAccountNumber() == ACOUNT_DOMAIN_PREFIX)
			prefix = (agentMachineInfo != null) ? agentMachineInfo.getDomain().trim() + "\\" : "";
		else
			prefix = (agentMachineName != null) ? agentMachineName + "\\" : "";
		// The domain branch trims the domain before adding the backslash, while the host branch
		// adds it to the name as stored.
		return prefix;
	}
	
	/**
	 * Returns ACOUNT_HOST_PREFIX (1) only when machine info exists and its domain is null or
	 * blank, such as "  "; with no machine info or a non-blank domain it returns
	 * ACOUNT_DOMAIN_PREFIX (0).
	 */
	public int getActuatorAccountNumber() {
		int number = ACOUNT_DOMAIN_PREFIX;
		// when the machine is not in a domain, so the actuator run in an account belongs to target machine
		if (agentMachineInfo != null) {
			// The domain is checked for null and trimmed only for this test; the stored value is
			// not changed.
			String domain = agentMachineInfo.getDomain();
			if (domain == null || "".equals(domain.trim()))
				number = ACOUNT_HOST_PREFIX;
		}
		return number;
	}
	
	/**
	 * Returns null without machine info, "" unchanged when the domain is empty, and the trimmed
	 * value otherwise, so " sales " gives "sales" and "   " gives "".
	 */
	public String getDomain() {
		String domain = (agentMachineInfo != null) ? agentMachineInfo.getDomain() : null;
		if (null != domain && !("".equals(domain))) {
			domain = domain.trim();
		}
		return domain;
	}
	
	/**
	 * Returns the agent name trimmed, or null when none was set; the stored name keeps any spaces.
	 */
	public String getHostname() {
		return (agentMachineName != null) ? agentMachineName.trim() : null;
	}
	
	/**
	 * Stores the name as given; setAgentMachineInfo reads it next, so it has to be called first.
	 */
	public void setAgentMachineName(String name) {
		agentMachineName = name;
	}
	
	/**
	 * Fills agentMachineInfo from agentMachineName, so setAgentMachineName must run first.
	 */
	public void setAgentMachineInfo(IBusinessLayer blapi, ErrorHandler errorHandler, TriggerContext tc) {
		// Skipped when the business layer is null or the name is null or empty, which leaves
		// agentMachineInfo as it was.
		if (blapi != null && agentMachineName != null && !"".equals(agentMachineName)) {
			try {
				// A successful lookup replaces the stored info, which getDomain and the actuator
				// account methods then read.
				agentMachineInfo = blapi.getMachineInfo(agentMachineName);
			} catch(TCIMException e){
				// On failure an error keyed "gui_impossible_get_machine_info_about_agent" is added
				// to the error handler for this request, and the earlier agentMachineInfo is kept,
				// so the domain and account methods may still use info for an earlier agent.
				errorHandler.addError(tc, "gui_impossible_get_machine_info_about_agent", "com.ibm.tcim.nl.MachineViewMessages", 2);
			}
		}
	}

	/**
	 * Plain accessors; this bean only stores the actuator type id.
	 */
	public TCIMObjectID getActuatorTypeID() {
		return actuatorTypeID;
	}

	public void setActuatorTypeID(TCIMObjectID actuatorTypeID) {
		this.actuatorTypeID = actuatorTypeID;
	}

	/**
	 * Plain accessors for the remote flag.
	 */
	public boolean isRemote() {
		return isRemote;
	}

	public void setRemote(boolean isRemote) {
		this.isRemote = isRemote;
	}
	
	/**
	 * Creates the list on first use, so duplicates are kept in order of addition.
	 */
	public void addFailedAgent(String failedAgent){
	    if(failedAgents == null) {
	        failedAgents = new ArrayList<String>();
	    }
		failedAgents.add(failedAgent);
	}

	/**
	 * Returns the live list, or null when nothing has been added since the last clear.
	 */
	public List<String> getFailedAgents() {
		return failedAgents;
	}
	
	/**
	 * Sets the list to null instead of emptying it, so getFailedAgents returns null afterwards.
	 */
	public void clearFailedAgents() {
		failedAgents = null;
	}

    /**
     * Flag accessors; destroyPage sets the back button flag to true and the installation error
     * flag to false.
     */
    public void setBackButtonEnabled(boolean isBackButtonEnabled) {
        this.isBackButtonEnabled = isBackButtonEnabled;
    }

    public boolean isBackButtonEnabled() {
        return isBackButtonEnabled;
    }

    /**
     * False until setInstallationError(true) is called, and false again after destroyPage.
     */
    public boolean isInstallationError() {
        return isInstallationError;
    }

    public void setInstallationError(boolean isInstallationError) {
        this.isInstallationError = isInstallationError;
    }

    /**
     * Destroy the page session-scoped objects
     *
     *     @param context the context of the destroyed page.
     */
    @Override
    public void destroyPage( AContext context )
    {

        // The base class runs its cleanup first, then this bean resets its own per-run state.
        super.destroyPage(context);

        // Restores the three flags to their initial values. The session models, the machine and
        // actuator type ids, isRemote and the agent fields keep their values.
        isInstallationError = false;
        failedAgents = null;
        isBackButtonEnabled = true;
    }
}

/*
 * Backs the portlet wizard that adds an event source, keeping the user's choices across requests:
 * audited machine, event source type, audit profile, name, the credential-saving flag, the
 * collection schedule and the selected databases with their load schedules. prepareView loads or
 * creates every list model the wizard pages render and keeps them in the portlet session, and
 * destroyModels removes them and resets the wizard's cursor state. initESNames must run before
 * isESNameExist or generateESName, which compare machine-qualified names against all existing
 * event sources and need setMachine to have been called. The two schedule init methods preset the
 * frequency combos, time and date choosers and radio groups, then call the matching toggle method
 * so only the validators for the chosen frequency are active.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;

/**
 * Page bean for the add-event-source wizard; the no-argument constructor registers it with
 * PageBean under ID, JSP_NAME and JSP_PATH.
 */
public class AddESWizardBean extends PageBean {

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	// -------------------------------------------------
	// Private Static Constant Variables
	// -------------------------------------------------
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	/**
	 * These three are not final, so assigning them before a bean is constructed changes what the
	 * constructor hands to PageBean; JSP_PATH is built once at class load, so as declared it is
	 * "addes/AddESWizard" and a later change to JSP_NAME does not update it.
	 */
	public static String ID = "com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean";
	public static String JSP_NAME = "AddESWizard";
	public static String JSP_PATH = "addes/" + JSP_NAME;
	
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.es.wizard.addes.AddESWizardListener";
		
	// -------------------------------------------------
	// Public IDs
	// -------------------------------------------------
	
	/** The common prefix for Add EventSource Wizard JSP. */
	private static String prefix = "addESWizard";
	
	/**
	 * Every ID below is prefix plus a suffix with no separator, e.g. FORM is "addESWizardForm".
	 * Because prefix is a non-final static initialised by a statement, static initialisers run in
	 * textual order, and prefix must stay declared above these constants or they would be built
	 * from null, e.g. "nullForm".
	 */
	public static final String FORM = prefix + "Form";
	
	// wizard
	
	public static final String WIZARD = prefix + "Wizard";
	/**
	 * One ID per wizard page, e.g. WIZARD_STEP4A is "addESWizardStep4a"; the values are used
	 * exactly as built, so renaming a suffix changes the component ID.
	 */
	public static final String WIZARD_STEP1 = prefix + "Step1";
	public static final String WIZARD_STEP2 = prefix + "Step2";
	public static final String WIZARD_STEP3 = prefix + "Step3";
	public static final String WIZARD_STEP4A = prefix + "Step4a";
	public static final String WIZARD_STEP4B = prefix + "Step4b";
	public static final String WIZARD_STEP5 = prefix + "Step5";
	public static final String WIZARD_STEP6 = prefix + "Step6";
	public static final String WIZARD_STEP7 = prefix + "Step7";
	public static final String WIZARD_STEP8 = prefix + "Step8";
	public static final String WIZARD_STEP9 = prefix + "Step9";
		
	// step 1
	
	public static final String TABLE_MACHINES = prefix + "TableMachines";
	/**
	 * Each *_MODEL constant is also the portlet-session attribute key under which CreateModels
	 * stores that list model and destroyModels removes it.
	 */
	public static final String TABLE_MACHINES_MODEL = prefix + "TableMachinesModel";
	
	// step 2
	
	public static final String ES_LAYOUT = prefix + "ESLayout";
	public static final String EDIT_ESNAME = prefix + "EditESName";
	public static final String LIST_ESTYPES = prefix + "ListESTypes";
	public static final String LIST_ESTYPES_MODEL = prefix + "ListESTypesModel";

	// step step3
	public static final String AP_TYPE_COMBO = prefix + "APTypeCombo";
	/**
	 * The string values are taken as written, including spellings such as "ESTypeHiddentEntry";
	 * editing one changes the ID it stands for.
	 */
	public static final String AP_TYPE_COMBO_MODEL = prefix + "APTypeComboModel";	
	public static final String AP_ES_TYPE_HIDDEN = prefix + "ESTypeHiddentEntry";
	public static final String AP_PROPERTIES_LABEL = prefix + "APPropertiesLabel";	
	public static final String AP_PROPERTIES_COUNT_HIDDEN = prefix + "APPropertiesCountHiddenEntry";
	public static final String AP_PROPERTIES_DIV = prefix + "APPropertiesDiv";
	public static final String AP_CUSTOM_COMBO = prefix + "APCustomCombo";	
	public static final String AP_CUSTOM_COMBO_MODEL = prefix + "APCustomComboModel";

	/**
	 * Layout and control IDs for the audit profile properties area of step 3.
	 */
	public static final String AP_PROP_LAYOUT = prefix + "APPropertiesLayout";
	public static final String AP_PROP_CTRL = prefix + "APPropertiesControl";
	
	// step step4a
	
	public static final String CRED_LAYOUT = prefix + "CreadLayout";
	/**
	 * Credential step IDs; the saved-credentials choice itself is held in the saveCredentials
	 * field.
	 */
	public static final String CRED_NAME = prefix + "CredName";
	public static final String CRED_PASS = prefix + "CredPass";
	public static final String CRED_SAVE = prefix + "CredSave";		
	
	// step step4b
	
	public static final String PROPS_LAYOUT = prefix + "PropsLayout";
	/**
	 * Step 4b controls for the event-source collection schedule; each combo has a paired _MODEL
	 * key, and the *_TIME and *_ONCE_DATE IDs are the ones toggleESValidators switches on and off.
	 */
	public static final String PROPS_NAME = prefix + "PropsName";
	public static final String ES_FREQUENCY_COMBO = prefix + "ESFrequencyCombo";
	public static final String ES_FREQUENCY_MODEL = prefix + "ESFrequencyModel";
	public static final String ES_MINUTES_COMBO = prefix + "ESMinutesCombo";
	public static final String ES_MINUTES_COMBO_MODEL = prefix + "ESMinutesComboModel";
	public static final String ES_HOURLY_TIME = prefix + "ESHourlyTime";
	public static final String ES_HOURLY_COMBO = prefix + "ESHourlyCombo";
	public static final String ES_HOURLY_COMBO_MODEL = prefix + "ESHourlyComboModel";
	public static final String ES_DAILY_RADIO_DAYS = prefix + "ESDailyRadioDays";
	public static final String ES_DAILY_RADIO_DAYS_MODEL = prefix + "ESDailyRadioDaysModel";
	public static final String ES_DAILY_RADIO_DATA = prefix + "ESDailyRadioData";
	public static final String ES_DAILY_RADIO_DATA_MODEL = prefix + "ESDailyRadioDataModel";
	public static final String ES_DAILY_COMBO_HOURS = prefix + "ESDailyComboHours";
	public static final String ES_DAILY_COMBO_HOURS_MODEL = prefix + "ESDailyComboHoursModel";
	public static final String ES_DAILY_TIME = prefix + "ESDailyTime";
	public static final String ES_WEEKLY_COMBO = prefix + "ESWeeklyCombo";
	public static final String ES_WEEKLY_COMBO_MODEL = prefix + "ESWeeklyComboModel";
	public static final String ES_WEEKLY_TIME = prefix + "ESWeeklyTime";
	public static final String ES_MONTHLY_COMBO = prefix + "ESMonthlyCombo";
	public static final String ES_MONTHLY_COMBO_MODEL = prefix + "ESMonthlyComboModel";
	public static final String ES_MONTHLY_TIME = prefix + "ESMonthlyTime";
	public static final String ES_ANNUAL_MONTH_COMBO = prefix + "ESAnnualMonthCombo";
	public static final String ES_ANNUAL_DAY_COMBO = prefix + "ESAnnualDayCombo";
	public static final String ES_ANNUAL_MONTH_COMBO_MODEL = prefix + "ESAnnualMonthComboModel";
	public static final String ES_ANNUAL_DAY_COMBO_MODEL = prefix + "ESAnnualDayComboModel";
	public static final String ES_ANNUAL_TIME = prefix + "ESAnnualTime";
	public static final String ES_ONCE_DATE = prefix + "ESOnceDate";
	public static final String ES_ONCE_TIME = prefix + "ESOnceTime";
	
	// step step5
	
	public static final String DB_LAYOUT = prefix + "DBLayout";
	/**
	 * Step 5 mirrors the step 4b schedule IDs with a DB prefix for the database load schedule;
	 * toggleDBValidators and initDBLoadScheduleControls work only on these.
	 */
	public static final String DB_DATABASE = prefix + "DBDatabase";
	public static final String DB_FREQUENCY_COMBO = prefix + "DBFrequencyCombo";
	public static final String DB_FREQUENCY_MODEL = prefix + "DBFrequencyModel";
	public static final String DB_MINUTES_COMBO = prefix + "DBMinutesCombo";
	public static final String DB_MINUTES_COMBO_MODEL = prefix + "DBMinutesComboModel";
	public static final String DB_HOURLY_TIME = prefix + "DBHourlyTime";
	public static final String DB_HOURLY_COMBO = prefix + "DBHourlyCombo";
	public static final String DB_HOURLY_COMBO_MODEL = prefix + "DBHourlyComboModel";
	public static final String DB_DAILY_RADIO_DAYS = prefix + "DBDailyRadioDays";
	public static final String DB_DAILY_RADIO_DAYS_MODEL = prefix + "DBDailyRadioDaysModel";
	public static final String DB_DAILY_RADIO_DATA = prefix + "DBDailyRadioData";
	public static final String DB_DAILY_RADIO_DATA_MODEL = prefix + "DBDailyRadioDataModel";
	public static final String DB_DAILY_COMBO_HOURS = prefix + "DBDailyComboHours";
	public static final String DB_DAILY_COMBO_HOURS_MODEL = prefix + "DBDailyComboHoursModel";
	public static final String DB_DAILY_TIME = prefix + "DBDailyTime";
	public static final String DB_WEEKLY_COMBO = prefix + "DBWeeklyCombo";
	public static final String DB_WEEKLY_COMBO_MODEL = prefix + "DBWeeklyComboModel";
	public static final String DB_WEEKLY_TIME = prefix + "DBWeeklyTime";
	public static final String DB_MONTHLY_COMBO = prefix + "DBMonthlyCombo";
	public static final String DB_MONTHLY_COMBO_MODEL = prefix + "DBMonthlyComboModel";
	public static final String DB_MONTHLY_TIME = prefix + "DBMonthlyTime";
	public static final String DB_ANNUAL_MONTH_COMBO = prefix + "DBAnnualMonthCombo";
	public static final String DB_ANNUAL_DAY_COMBO = prefix + "DBAnnualDayCombo";
	public static final String DB_ANNUAL_MONTH_COMBO_MODEL = prefix + "DBAnnualMonthComboModel";
	public static final String DB_ANNUAL_DAY_COMBO_MODEL = prefix + "DBAnnualDayComboModel";
	public static final String DB_ANNUAL_TIME = prefix + "DBAnnualTime";
	public static final String DB_ONCE_DATE = prefix + "DBOnceDate";
	public static final String DB_ONCE_TIME = prefix + "DBOnceTime";
		
	// step step6
	
	public static final String SUM_LAYOUT = prefix + "SumLayout";
	
	/**
	 * Summary entry IDs join prefix directly to a dotted suffix, e.g.
	 * "addESWizardsummary.name.entry".
	 */
	public static final String SUMMARY_NAME_ENTRY = prefix + "summary.name.entry";
	public static final String SUMMARY_TYPE_ENTRY = prefix + "summary.type.entry";
	public static final String SUMMARY_AM_ENTRY = prefix + "summary.machine.entry";
	public static final String SUMMARY_AP_ENTRY = prefix + "summary.profile.entry";
	public static final String SUMMARY_ADMIN_ENTRY = prefix + "summary.admin.entry";
	public static final String SUMMARY_ISSAVE_ENTRY = prefix + "summary.issave.entry";
	public static final String SUMMARY_COLLECT_ENTRY = prefix + "summary.collect.entry";
	public static final String SUMMARY_DB_ENTRY = prefix + "summary.databases.entry";
	public static final String SUMMARY_LOAD_ENTRY = prefix + "summary.load.entry";

	public static final String SUMMARY_PROFILE_HIDDEN = prefix + "SummaryProfileHidden";
	/**
	 * Unlike the other constants, these three values carry no prefix.
	 */
	public static final String SUMMARY_PROFILE_ABSENT = "ProfileAbsent";
	public static final String SUMMARY_PROFILE_NONE = "ProfileNone";
	public static final String SUMMARY_PROFILE_ALL = "ProfileAll";
	public static final String SUMMARY_PROFILE_SECTION = prefix + "ProfileSection";
	public static final String SUMMARY_ADMIN_SECTION = prefix + "AdminSection";
	public static final String SUMMARY_CREDENTIALS_SECTION = prefix + "CredentialsSection";
		
	 // Private IDs
	
	public static final String MACHINE_COUNT = prefix + "MachineCount";
	/**
	 * Although grouped as private, these IDs are public constants built the same way from prefix.
	 */
	public static final String ES_TYPES_COUNT = prefix + "ESTypesCount";
	public static final String MACHINE_PLATFORM_TYPE = prefix + "MachinePlatformType";
	public static final String MACHINE_ACTUATOR_PLATFORM_TYPE = prefix + "MachineActuatorPlatformType";
	public static final String MACHINE_IS_REMOTE= prefix + "MachineIsRemote";
	
	/**
	 * Same prefix scheme, e.g. "addESWizardESTypesCurrent".
	 */
	public static final String ES_TYPES_CURRENT = prefix + "ESTypesCurrent";
	
	/**
	 * Machine attribute IDs, e.g. MACHINE_POPID is "addESWizardMachinePOPID".
	 */
	public static final String MACHINE_NAME = prefix + "MachineName";
	public static final String MACHINE_POPID = prefix + "MachinePOPID";
	public static final String MACHINE_TYPE = prefix + "MachineType";
	public static final String MACHINE_ESTYPE = prefix + "MachineESType";
	public static final String MACHINE_NAME_FILTER_ID = prefix + "MachineNameFilterId";

	// -------------------------------------------------
	// Private Variables
	// -------------------------------------------------

	// lists models
	private MachinesTableModel machinesModel;
	/**
	 * Filled on each prepareView call by CreateModels, either from the session or newly created;
	 * es* models serve the collection schedule and db* models the load schedule, as separate
	 * instances under separate session keys.
	 */
	private ESTypesListModel esTypesModel;
	private APTypesListModel apTypesModel;
	private APCustomListModel apCustomModel;
	private FrequencyModel esFrequencyModel;
	private MinutesModel esMinutesModel;
	private HourlyModel esHourlyModel;
	private DailyDaysModel esDailyDaysModel;
	private DailyHoursModel esDailyHoursModel;
	private DailyRadioModel esDailyRadioModel;
	private WeeklyModel esWeeklyModel;
	private MonthlyModel esMonthlyModel;
	private AnnualMonthModel esAnnualMonthModel;
	private AnnualDayModel esAnnualDayModel;
	private FrequencyModel dbFrequencyModel;
	private MinutesModel dbMinutesModel;
	private HourlyModel dbHourlyModel;
	private DailyDaysModel dbDailyDaysModel;
	private DailyHoursModel dbDailyHoursModel;
	private DailyRadioModel dbDailyRadioModel;
	private WeeklyModel dbWeeklyModel;
	private MonthlyModel dbMonthlyModel;
	private AnnualMonthModel dbAnnualMonthModel;
	private AnnualDayModel dbAnnualDayModel;
		
	// selection data
	
    private AuditedMachine machine = null;
    /**
     * Held and returned through getMachineType and setMachineType.
     */
    private TCIMObjectID machineTypeID = null;
    private String machineName = "";
    private String machinePopID = "";
    private EventSourceType type = null;
    private AuditProfile profile = null;
    private String name = "";
    /**
     * Starts false for a new bean.
     */
    private boolean saveCredentials = false;
    private Schedule collectSchedule = null;
 	/**
 	 * Starts at NEVER, and destroyModels sets it back to NEVER.
 	 */
 	private RecurrenceType prevRecurreceType = RecurrenceType.NEVER;
    
    // loaded data
    
    private Map<String, LoadSchedule> selectedDatabases = new HashMap<String, LoadSchedule>();
    /**
     * Position among the selected databases; destroyModels resets it to 0.
     */
    private int currentDatabaseIndex = 0;
    /**
     * Null until setDatabases is called.
     */
    private List<GEMDatabase> databases = null;
    /**
     * Null until setEsProps is called.
     */
    private Properties esProps = null;
    
    /**
     * Starts true and is set back to true by destroyModels.
     */
    private boolean isESTypeSchanged = true;
    
    /**
     * Machine-qualified names of all existing event sources; null until initESNames runs, and
     * while null isESNameExist returns false and generateESName returns null.
     */
    private List<String> esNames = null;
    
    /**
     * Applied to the ES frequency combo by initESCollectScheduleControls; toggleESValidators has
     * no case for index 0, so with this default none of the ES time or date validators are on.
     */
    private int frequencyIndex = 0;	// default is "Never" on the page load
    /**
     * Applied to the DB frequency combo by initDBLoadScheduleControls; index 2 is the daily case
     * in toggleDBValidators, so by default only DB_DAILY_TIME is validated.
     */
    private int dbLoadFrequencyIndex = 2;
      
	// =================================================
	// Constructors
	// =================================================

	public AddESWizardBean() {
		// Passes the page ID, JSP name and JSP path to PageBean.
		super(ID, JSP_NAME, JSP_PATH);
	}

	// =================================================
	// Public Methods
	// =================================================

	/**
	 * This method performs page initialization processing
	 * @param request PortletRequest
	 */
	public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context)
		 throws TCIMException {
        // Only the label cache from the portlet bean is used here; the response and context
        // parameters are not read.
        TraceHelper.traceEntry(log);
        
		PortletSession session = request.getPortletSession();
		// The portlet bean is looked up from the request to get the localized label cache that
		// most of the models are built with.
		ESPortletBean portletBean = ESPortletBean.getFromSession(request);
        RuNlsCache nlsLabels = portletBean.getLabelCache();
        
        // prepare JSP models
        
		CreateModels(nlsLabels, session);
	}
	
    /**
     * For each of the 24 models, reuses the instance already in the session or creates one and
     * stores it, so the same model object and its state carry across requests until destroyModels
     * removes it. The fields are reassigned on every call, so they always point at the session's
     * current instances.
     */
    private void CreateModels(RuNlsCache nls, PortletSession session) {
		
		// The cast relies on the attribute under this key holding a MachinesTableModel; the same
		// pattern follows for every model below.
		machinesModel = (MachinesTableModel)session.getAttribute(TABLE_MACHINES_MODEL);
		if (null == machinesModel) {
			machinesModel = new MachinesTableModel(nls);
			session.setAttribute(TABLE_MACHINES_MODEL, machinesModel);
		}
		esTypesModel = (ESTypesListModel)session.getAttribute(LIST_ESTYPES_MODEL);
		if (null == esTypesModel) {
			esTypesModel = new ESTypesListModel();
			session.setAttribute(LIST_ESTYPES_MODEL, esTypesModel);
		}
		apTypesModel = (APTypesListModel)session.getAttribute(AP_TYPE_COMBO_MODEL);
		if (null == apTypesModel) {
			apTypesModel = new APTypesListModel(nls);
			session.setAttribute(AP_TYPE_COMBO_MODEL, apTypesModel);
		}
		apCustomModel = (APCustomListModel)session.getAttribute(AP_CUSTOM_COMBO_MODEL);
		if (null == apCustomModel) {
			apCustomModel = new APCustomListModel(nls);
			session.setAttribute(AP_CUSTOM_COMBO_MODEL, apCustomModel);
		}
		esFrequencyModel = (FrequencyModel)session.getAttribute(ES_FREQUENCY_MODEL);
		if (esFrequencyModel == null) {
			esFrequencyModel = new FrequencyModel(nls);
			session.setAttribute(ES_FREQUENCY_MODEL, esFrequencyModel);
		}
		esMinutesModel = (MinutesModel)session.getAttribute(ES_MINUTES_COMBO_MODEL);
		if (esMinutesModel == null) {
			esMinutesModel = new MinutesModel(nls);
			session.setAttribute(ES_MINUTES_COMBO_MODEL, esMinutesModel);
		}
		esHourlyModel = (HourlyModel)session.getAttribute(ES_HOURLY_COMBO_MODEL);
		if (esHourlyModel == null) {
			esHourlyModel = new HourlyModel(nls);
			session.setAttribute(ES_HOURLY_COMBO_MODEL, esHourlyModel);
		}
		esDailyDaysModel = (DailyDaysModel)session.getAttribute(ES_DAILY_RADIO_DAYS_MODEL);
		if (esDailyDaysModel == null) {
			esDailyDaysModel = new DailyDaysModel(nls);
			session.setAttribute(ES_DAILY_RADIO_DAYS_MODEL, esDailyDaysModel);
		}
		esDailyHoursModel = (DailyHoursModel)session.getAttribute(ES_DAILY_COMBO_HOURS_MODEL);
		if (esDailyHoursModel == null) {
			esDailyHoursModel = new DailyHoursModel(nls);
			session.setAttribute(ES_DAILY_COMBO_HOURS_MODEL, esDailyHoursModel);
		}
		esDailyRadioModel = (DailyRadioModel)session.getAttribute(ES_DAILY_RADIO_DATA_MODEL);
		if (esDailyRadioModel == null) {
			esDailyRadioModel = new DailyRadioModel(nls);
			session.setAttribute(ES_DAILY_RADIO_DATA_MODEL, esDailyRadioModel);
		}
		esWeeklyModel = (WeeklyModel)session.getAttribute(ES_WEEKLY_COMBO_MODEL);
		if (esWeeklyModel == null) {
			esWeeklyModel = new WeeklyModel(nls);
			session.setAttribute(ES_WEEKLY_COMBO_MODEL, esWeeklyModel);
		}
		esMonthlyModel = (MonthlyModel)session.getAttribute(ES_MONTHLY_COMBO_MODEL);
		if (esMonthlyModel == null) {
			esMonthlyModel = new MonthlyModel(nls);
			session.setAttribute(ES_MONTHLY_COMBO_MODEL, esMonthlyModel);
		}
		esAnnualMonthModel = (AnnualMonthModel)session.getAttribute(ES_ANNUAL_MONTH_COMBO_MODEL);
		if (esAnnualMonthModel == null) {
			esAnnualMonthModel = new AnnualMonthModel(nls);
			session.setAttribute(ES_ANNUAL_MONTH_COMBO_MODEL, esAnnualMonthModel);
		}
		esAnnualDayModel = (AnnualDayModel)session.getAttribute(ES_ANNUAL_DAY_COMBO_MODEL);
		if (esAnnualDayModel == null) {
			// AnnualDayModel is built without the label cache, unlike the other schedule models.
			esAnnualDayModel = new AnnualDayModel();
			session.setAttribute(ES_ANNUAL_DAY_COMBO_MODEL, esAnnualDayModel);
		}
		dbFrequencyModel = (FrequencyModel)session.getAttribute(DB_FREQUENCY_MODEL);
		if (dbFrequencyModel == null) {
			dbFrequencyModel = new FrequencyModel(nls);
			session.setAttribute(DB_FREQUENCY_MODEL, dbFrequencyModel);
		}
		dbMinutesModel = (MinutesModel)session.getAttribute(DB_MINUTES_COMBO_MODEL);
		if (dbMinutesModel == null) {
			dbMinutesModel = new MinutesModel(nls);
			session.setAttribute(DB_MINUTES_COMBO_MODEL, dbMinutesModel);
		}
		dbHourlyModel = (HourlyModel)session.getAttribute(DB_HOURLY_COMBO_MODEL);
		if (dbHourlyModel == null) {
			dbHourlyModel = new HourlyModel(nls);
			session.setAttribute(DB_HOURLY_COMBO_MODEL, dbHourlyModel);
		}
		dbDailyDaysModel = (DailyDaysModel)session.getAttribute(DB_DAILY_RADIO_DAYS_MODEL);
		if (dbDailyDaysModel == null) {
			dbDailyDaysModel = new DailyDaysModel(nls);
			session.setAttribute(DB_DAILY_RADIO_DAYS_MODEL, dbDailyDaysModel);
		}
		dbDailyHoursModel = (DailyHoursModel)session.getAttribute(DB_DAILY_COMBO_HOURS_MODEL);
		if (dbDailyHoursModel == null) {
			dbDailyHoursModel = new DailyHoursModel(nls);
			session.setAttribute(DB_DAILY_COMBO_HOURS_MODEL, dbDailyHoursModel);
		}
		dbDailyRadioModel = (DailyRadioModel)session.getAttribute(DB_DAILY_RADIO_DATA_MODEL);
		if (dbDailyRadioModel == null) {
			dbDailyRadioModel = new DailyRadioModel(nls);
			session.setAttribute(DB_DAILY_RADIO_DATA_MODEL, dbDailyRadioModel);
		}
		dbWeeklyModel = (WeeklyModel)session.getAttribute(DB_WEEKLY_COMBO_MODEL);
		if (dbWeeklyModel == null) {
			dbWeeklyModel = new WeeklyModel(nls);
			session.setAttribute(DB_WEEKLY_COMBO_MODEL, dbWeeklyModel);
		}
		dbMonthlyModel = (MonthlyModel)session.getAttribute(DB_MONTHLY_COMBO_MODEL);
		if (dbMonthlyModel == null) {
			dbMonthlyModel = new MonthlyModel(nls);
			session.setAttribute(DB_MONTHLY_COMBO_MODEL, dbMonthlyModel);
		}
		dbAnnualMonthModel = (AnnualMonthModel)session.getAttribute(DB_ANNUAL_MONTH_COMBO_MODEL);
		if (dbAnnualMonthModel == null) {
			dbAnnualMonthModel = new AnnualMonthModel(nls);
			session.setAttribute(DB_ANNUAL_MONTH_COMBO_MODEL, dbAnnualMonthModel);
		}
		dbAnnualDayModel = (AnnualDayModel)session.getAttribute(DB_ANNUAL_DAY_COMBO_MODEL);
		if (dbAnnualDayModel == null) {
			dbAnnualDayModel = new AnnualDayModel();
			session.setAttribute(DB_ANNUAL_DAY_COMBO_MODEL, dbAnnualDayModel);
		}
    }
	
	/**
	 * This method performs page cleanup processing
	 * @param session
	 */
	public void destroyModels(PortletSession session) {
		
		// Removes every session key CreateModels stores, all 24 of them, so the next prepareView
		// builds fresh models; the fields still point at the old instances until then.
		session.removeAttribute(TABLE_MACHINES_MODEL);
		session.removeAttribute(LIST_ESTYPES_MODEL);
		session.removeAttribute(AP_TYPE_COMBO_MODEL);
		session.removeAttribute(AP_CUSTOM_COMBO_MODEL);
		session.removeAttribute(ES_FREQUENCY_MODEL);
		session.removeAttribute(ES_MINUTES_COMBO_MODEL);
		session.removeAttribute(ES_HOURLY_COMBO_MODEL);
		session.removeAttribute(ES_DAILY_RADIO_DAYS_MODEL);
		session.removeAttribute(ES_DAILY_COMBO_HOURS_MODEL);
		session.removeAttribute(ES_DAILY_RADIO_DATA_MODEL);
		session.removeAttribute(ES_WEEKLY_COMBO_MODEL);
		session.removeAttribute(ES_MONTHLY_COMBO_MODEL);
		session.removeAttribute(DB_FREQUENCY_MODEL);
		session.removeAttribute(DB_MINUTES_COMBO_MODEL);
		session.removeAttribute(DB_HOURLY_COMBO_MODEL);
		session.removeAttribute(DB_DAILY_RADIO_DAYS_MODEL);
		session.removeAttribute(DB_DAILY_COMBO_HOURS_MODEL);
		session.removeAttribute(DB_DAILY_RADIO_DATA_MODEL);
		session.removeAttribute(DB_WEEKLY_COMBO_MODEL);
		session.removeAttribute(DB_MONTHLY_COMBO_MODEL);
		session.removeAttribute(ES_ANNUAL_DAY_COMBO_MODEL);
		session.removeAttribute(ES_ANNUAL_MONTH_COMBO_MODEL);
		session.removeAttribute(DB_ANNUAL_DAY_COMBO_MODEL);
		session.removeAttribute(DB_ANNUAL_MONTH_COMBO_MODEL);

		// Only these three cursor values are reset; the selection data, the selected databases and
		// both frequency indexes keep their values.
		currentDatabaseIndex = 0;
		isESTypeSchanged = true;
		prevRecurreceType = RecurrenceType.NEVER;
		
	}
	
    /**
     * @return the machine
     */
    public AuditedMachine getMachine() {
        return machine;
    }

    /**
     * @param machine the machine to set
     */
    public void setMachine(AuditedMachine machine) {
        this.machine = machine;
    }
    
    /**
     * @return the machine name
     */
    public String getMachineName() {
        return machineName;
    }
    
    /**
     * @param machineName the machine Name to set
     */
    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }
    
    /**
     * @return the machine POP ID
     */
    public String getMachinePopID() {
        return machinePopID;
    }
    
    /**
     * @param machinePopID the machine POP ID to set
     */
    public void setMachinePopID(String machinePopID) {
        this.machinePopID = machinePopID;
    }

    /**
     * @return the EventSourceType
     */
    public EventSourceType getType() {
        return type;
    }

    /**
     * @param type the EventSourceType to set
     */
    public void setType(EventSourceType type) {
        this.type = type;
    }

    /**
     * @return the AuditProfile
     */
    public AuditProfile getProfile() {
        return profile;
    }

    /**
     * @param profile the AuditProfile to set
     */
    public void setProfile(AuditProfile profile) {
        this.profile = profile;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public boolean isSaveCredentials() {
        return saveCredentials;
    }

    public void setSaveCredentials(boolean saveCredentials) {
        this.saveCredentials = saveCredentials;
    }
    
    public Schedule getCollectSchedule() {
        return collectSchedule;
    }

    public void setCollectSchedule(Schedule collectSchedule) {
        this.collectSchedule = collectSchedule;
    }
    
    public RecurrenceType getPrevRecurrenceType() {
    	return prevRecurreceType;
    }
    
    public void setPrevRecurrenceType(RecurrenceType type) {
    	prevRecurreceType = type;
    }

    public List<GEMDatabase> getDatabases() { return databases; }
    
    public void setDatabases(List<GEMDatabase> databases) { this.databases = databases; }
    
    public Map<String, LoadSchedule> getSelectedDatabases() {
    	return selectedDatabases;
    }
    
    public void setSelectedDatabases(Map<String, LoadSchedule> databases) {
    	selectedDatabases = databases;
    }
    
    /**
     * Indexes into the key set converted to an array on each call. selectedDatabases is a HashMap
     * by default, so the order follows hashing, not insertion, and index i names the i-th key in
     * the current iteration order. Any index at or above size() gives "", e.g. index 2 with two
     * entries; a negative index makes the array access throw.
     */
    public String getSelectedDatabase(int index) {
    	if (index < selectedDatabases.size()) {
    		return (String)selectedDatabases.keySet().toArray()[index];
    	} else {
    		return "";
    	}
    }
    
    public int getCurrentDatabaseIndex() { return currentDatabaseIndex; }
    
    public void setCurrentDatabaseIndex(int currentDatabaseIndex) { this.currentDatabaseIndex = currentDatabaseIndex; }

    /**
     * Returns the audit profile's properties, or null when no profile is set.
     */
    public Properties getAPPropeties() {
        if (profile != null) {
        	return profile.getProperties();
        }
        return null;
    }
    
    public Properties getEsProps() { return esProps; }

    public void setEsProps(Properties esProps) {
        this.esProps = esProps;
    }

    public TCIMObjectID getMachineType() {
        return machineTypeID;
    }

    public void setMachineType(TCIMObjectID machineTypeID) {
        this.machineTypeID = machineTypeID;
    }

    /**
     * Plain accessors for the flag that starts true and that destroyModels resets.
     */
    public boolean isESTypeSchanged() { return isESTypeSchanged; }

    public void setESTypeSchanged(boolean isESTypeSchanged) { this.isESTypeSchanged = isESTypeSchanged; }

    /**
     * Index for the ES frequency combo; changes take effect the next time
     * initESCollectScheduleControls runs.
     */
    public int getFrequencyIndex() {
    	return frequencyIndex;
    }
    
    public void setFrequencyIndex(int frequencyIndex) {
    	this.frequencyIndex = frequencyIndex;
    }
    
    /**
     * Index for the DB frequency combo, applied by initDBLoadScheduleControls.
     */
    public int getDbLoadFrequencyIndex() {
    	return dbLoadFrequencyIndex;
    }
    
    public void setDbLoadFrequencyIndex(int dbLoadFrequencyIndex) {
    	this.dbLoadFrequencyIndex = dbLoadFrequencyIndex;
    }
    
    // -------------------
    
    public void initESNames(PortletRequest request) throws TCIMException {
        // Rebuilds the list from scratch on each call, replacing any earlier one, so it reflects
        // the event sources the business layer returns at that moment.
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);

        List<EventSource> esList = blapi.getAllEventSources();
        esNames = new ArrayList<String>();
        for (EventSource eventSource : esList) {
        	// Key format is audited machine name, one space, event source name, e.g. machine
        	// "host1" with source "Security" gives "host1 Security"; isESNameExist and
        	// generateESName build the same format.
        	String esName = eventSource.getAuditedMachineName() + " " + eventSource.getName();
        	esNames.add(esName);
        }
    }
    
    public boolean isESNameExist(String name) {
    	
    	// When the list has been loaded, machine must already be set, since its ID is read and
    	// cast to AuditedMachineID to qualify the name.
    	if (esNames != null) {
    		AuditedMachineID machineID = (AuditedMachineID)machine.getId();
    		String fullName = machineID.getAuditedMachineName() + " " + name;
    		return esNames.contains(fullName);
    	} else {
    		return false;
    	}
    	
    }
    
    /**
     * This method returns the specified eventsource name, 
     * or a name generated from it by adding an increasing number
     * @param name the ORIGINAL event source name
     * @param nls nls cache
     * @return a unigue event source name or null if the existing names have not been initialized
     */
    public String generateESName(String name, RuNlsCache nls)  {
    	
    	// Null means the existing names are unknown, which the caller must handle separately from
    	// a name being returned.
    	if (esNames == null) {
    		return null;
    	}
    	else {
	    	// first check if plain name is OK
    		AuditedMachineID machineID = (AuditedMachineID)machine.getId();
    		// The plain name is returned unchanged when its machine-qualified form is not taken.
    		String fullName = machineID.getAuditedMachineName() + " " + name;
	    	if (!esNames.contains(fullName)) {
	    		return name;
	    	} else {
	    		String esName = "";
	    		// Candidates start at 2 and count up: the localized "wizard_addes_esname_pattern"
	    		// is formatted with the name and num, and the first result whose machine-qualified
	    		// form is absent is returned, e.g. if the plain name and the num=2 form both
	    		// exist, the num=3 form is tried next.
	    		int num = 2;
	    		while (true) {
	    			Object[] params = { name, num };
	                esName = NlsMessageFormat.format(nls.get("wizard_addes_esname_pattern"), params);
	                fullName = machineID.getAuditedMachineName() + " " + esName;
	    			if (!esNames.contains(fullName)) {
	    				return esName;
	    			}
	    			num++;
	    		}
	    	}
    	}
    }
    
    // -------------------
    
    /**
     * This method toggles validation of user input fields 
     * depending on selection of frequency combo for EventSource collection schedule
     * 
     * @param tc triggerContext
     * @return
     */
    public boolean toggleESValidators(TriggerContext tc) {
    	
    	// first turn off all validators

    	WclUtils.setDoValidate(tc, this, ES_HOURLY_TIME, false);
    	// Disabling every ES time and date validator first means a change of frequency, e.g. from
    	// daily to weekly, never leaves the previous frequency's field validated.
    	WclUtils.setDoValidate(tc, this, ES_DAILY_TIME, false);
    	WclUtils.setDoValidate(tc, this, ES_WEEKLY_TIME, false);
    	WclUtils.setDoValidate(tc, this, ES_MONTHLY_TIME, false);
    	WclUtils.setDoValidate(tc, this, ES_ANNUAL_TIME, false);
    	WclUtils.setDoValidate(tc, this, ES_ONCE_TIME, false);
    	WclUtils.setDoValidate(tc, this, ES_ONCE_DATE, false);
    	
    	// then turn on only required

    	Object obj = this.getComponent(AddESWizardBean.ES_FREQUENCY_COMBO, tc);
	    // If the component is not a WComboBox, including when it is null, every validator stays
	    // off and the method still returns true.
	    if (obj instanceof WComboBox) {
		    WComboBox es_fCombo = (WComboBox) obj;
		    // Index 0 and any index above 6 match no case, so all validators stay off; the minutes
		    // and hour combos are never validated here.
		    switch (es_fCombo.getSelectedIndex()) {
		    	case 1: // hourly
		        	WclUtils.setDoValidate(tc, this, ES_HOURLY_TIME, true);
		        	return true;
		    	case 2: // daily
		        	WclUtils.setDoValidate(tc, this, ES_DAILY_TIME, true);
		        	return true;
		    	case 3: // weekly
		        	WclUtils.setDoValidate(tc, this, ES_WEEKLY_TIME, true);
		        	return true;
		    	case 4: // monthly
		        	WclUtils.setDoValidate(tc, this, ES_MONTHLY_TIME, true);
		        	return true;
		    	case 5: // annually
		        	// Because this case falls through into the next, an annual schedule validates
		        	// the annual time plus the once-only time and date.
		        	WclUtils.setDoValidate(tc, this, ES_ANNUAL_TIME, true);
		        	// no 'return true;' here to turn on more validator(s) below...
		    	case 6: // only once
		        	WclUtils.setDoValidate(tc, this, ES_ONCE_TIME, true);
		        	WclUtils.setDoValidate(tc, this, ES_ONCE_DATE, true);
		        	return true;
		    }
	    }

	    // Every path returns true, so the result never signals a failure.
	    return true;
    }
    
    /**
     * This method toggles validation of user input fields 
     * depending on selection of frequency combo for GEM Database load schedule
     * 
     * @param tc triggerContext
     * @return
     */
    public boolean toggleDBValidators(TriggerContext tc) {
    	// first turn off all DB validators
    	WclUtils.setDoValidate(tc, this, DB_HOURLY_TIME, false);
    	// Same steps as toggleESValidators, applied to the DB load-schedule controls and driven by
    	// the DB frequency combo.
    	WclUtils.setDoValidate(tc, this, DB_DAILY_TIME, false);
    	WclUtils.setDoValidate(tc, this, DB_WEEKLY_TIME, false);
    	WclUtils.setDoValidate(tc, this, DB_MONTHLY_TIME, false);
    	WclUtils.setDoValidate(tc, this, DB_ANNUAL_TIME, false);
    	WclUtils.setDoValidate(tc, this, DB_ONCE_TIME, false);
    	WclUtils.setDoValidate(tc, this, DB_ONCE_DATE, false);
    	
    	// then turn on only required
    	Object obj = this.getComponent(AddESWizardBean.DB_FREQUENCY_COMBO, tc);
	    if (obj instanceof WComboBox) {
		    WComboBox es_fCombo = (WComboBox) obj;
		    // Index mapping matches the ES method: 1 hourly, 2 daily, 3 weekly, 4 monthly, 5
		    // annually, 6 only once, with index 0 and anything above 6 leaving all validators off.
		    switch (es_fCombo.getSelectedIndex()) {
		    	case 1: // hourly
		        	WclUtils.setDoValidate(tc, this, DB_HOURLY_TIME, true);
		        	return true;
		    	case 2: // daily
		        	WclUtils.setDoValidate(tc, this, DB_DAILY_TIME, true);
		        	return true;
		    	case 3: // weekly
		        	WclUtils.setDoValidate(tc, this, DB_WEEKLY_TIME, true);
		        	return true;
		    	case 4: // monthly
		        	WclUtils.setDoValidate(tc, this, DB_MONTHLY_TIME, true);
		        	return true;
		    	case 5: // annually
		        	// Falls through, so annual also switches on the once-only time and date
		        	// validators.
		        	WclUtils.setDoValidate(tc, this, DB_ANNUAL_TIME, true);
		        	// no 'return true;' here to turn on more validator(s) below...
		    	case 6: // only once
		        	WclUtils.setDoValidate(tc, this, DB_ONCE_TIME, true);
		        	WclUtils.setDoValidate(tc, this, DB_ONCE_DATE, true);
		        	return true;
		    }
	    }
	    // Always true, like the ES method.
	    return true;
    }

    // -------------------
    
    public void initESCollectScheduleControls(RenderRequest request) {
        
    	PortletSession session = request.getPortletSession();
		// Does nothing unless the session holds a WclPortletFacade under the key
		// "WclPortletFacade"; the facade supplies the trigger context the components are looked up
		// in.
		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
		if (facade != null) {
 			PortletContext context = session.getPortletContext();
 			TriggerContext tc = facade.createTriggerContext(request, context);
 	    	
    		WComboBox frequencyBox = (WComboBox)this.getComponent(ES_FREQUENCY_COMBO, tc);
    		// The combo index is set before toggleESValidators runs, because that method reads the
    		// selected index to decide which validators to enable.
    		frequencyBox.setSelectedIndex(frequencyIndex);	// 0=never
    		
    		// One timestamp is shared so every time chooser and the once-only date start at the
    		// same moment.
    		Date current = new Date();
    		
    		String[] timeControls = {
    				ES_HOURLY_TIME,
    				ES_DAILY_TIME,
    				ES_WEEKLY_TIME,
    				ES_MONTHLY_TIME,
    				ES_ANNUAL_TIME,
    				ES_ONCE_TIME,
    		};
    		// Covers the six time choosers; the once-only date is a date chooser and is set
    		// separately below.
    		for (String timeControl : timeControls) {
    			WTimeChooser timeChooser = (WTimeChooser)this.getComponent(timeControl, tc);
    			timeChooser.setCurrentTime(current);
    		}

    		WDateChooser dateChooser = (WDateChooser)this.getComponent(ES_ONCE_DATE, tc);
    		dateChooser.setSelectedDate(current);
        	
    		// turnon only required validators
    		toggleESValidators(tc);
    		
    		// The daily days radio group is reset to its first option; the daily data group is not
    		// touched here.
    		WRadioButtonGroup group = (WRadioButtonGroup)this.getComponent(ES_DAILY_RADIO_DAYS, tc);
    		group.setSelectedIndex(0);
    	}
    }
    
    public void initDBLoadScheduleControls(RenderRequest request) {
        
    	// Same flow as initESCollectScheduleControls for the DB load schedule, and likewise does
    	// nothing without the facade in the session.
    	PortletSession session = request.getPortletSession();
		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
		if (facade != null) {
 			PortletContext context = session.getPortletContext();
 			TriggerContext tc = facade.createTriggerContext(request, context);
 	    	
    		WComboBox frequencyBox = (WComboBox)this.getComponent(DB_FREQUENCY_COMBO, tc);
    		// Starts at dbLoadFrequencyIndex, 2 by default, so the daily controls and their
    		// validator are active on first display.
    		frequencyBox.setSelectedIndex(dbLoadFrequencyIndex);
    		
    		Date current = new Date();
    		
    		String[] timeControls = {
    				DB_HOURLY_TIME,
    				DB_DAILY_TIME,
    				DB_WEEKLY_TIME,
    				DB_MONTHLY_TIME,
    				DB_ANNUAL_TIME,
    				DB_ONCE_TIME,
    		};
    		// Sets the six DB time choosers to the shared current time.
    		for (String timeControl : timeControls) {
    			WTimeChooser timeChooser = (WTimeChooser)this.getComponent(timeControl, tc);
    			timeChooser.setCurrentTime(current);
    		}

    		WDateChooser dateChooser = (WDateChooser)this.getComponent(DB_ONCE_DATE, tc);
    		dateChooser.setSelectedDate(current);
        	
    		// turnon only required validators
    		toggleDBValidators(tc);
    		
    		WRadioButtonGroup group = (WRadioButtonGroup)this.getComponent(DB_DAILY_RADIO_DAYS, tc);
    		group.setSelectedIndex(0);
    		// Unlike the ES method, the DB daily data radio group is reset to its first option as
    		// well.
    		group = (WRadioButtonGroup)this.getComponent(DB_DAILY_RADIO_DATA, tc);
    		group.setSelectedIndex(0);
    	}
    }    
    // -------------------

}

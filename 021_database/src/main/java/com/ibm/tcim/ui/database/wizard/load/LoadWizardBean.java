/*
 * Holds the page state for the load wizard: component ids, per-session table and radio models, and
 * the user's choices (database, date range, collect flag, policy). prepareView must run before the
 * model getters return anything. It fetches each model from the portlet session or creates and
 * stores it there, and destroyPage removes those session entries again. setJspDefaults reaches
 * into the rendered page to hide and disable the choose-policy step.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.DateUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * 
 * A bean class that is to be used with a page for the Load Wizard. Contains
 * models and property accessors.
 * 
 **/

public class LoadWizardBean extends PageBean {
	
	public static String ID = LoadWizardBean.class.getName();
	public static String JSP_NAME = "LoadWizard";
	/**
	 * Resolves to "load/LoadWizard" with the current JSP_DIRECTORY.
	 */
	public static String JSP_PATH = LoadWizardConstants.JSP_DIRECTORY + "/"
	+ JSP_NAME;

	/**
	 * Prefixes most component and session ids, for example FORM becomes "loadWizardForm". The date
	 * and time ids below do not use this prefix.
	 */
	private static String prefix = "loadWizard";
	public static final String FORM = prefix + "Form";
	public static final String WIZARD = prefix + "Wizard";
	public static final String LAYOUT = prefix + "WizardLayout";
	public static final String WIZARDSTEP1 = prefix + "Wizardstep1";
	public static final String STEP1_LAYOUT = prefix + "Step1Layout";
	public static final String WIZARDSTEP2 = prefix + "Wizardstep2";
	public static final String WIZARDSTEP3 = prefix + "Wizardstep3";
	public static final String WIZARDSTEP4 = prefix + "Wizardstep4";
	public static final String WIZARDSTEP5 = prefix + "Wizardstep5";
	public static final String WIZARDSTEP6 = prefix + "Wizardstep6";
	public static final String STEP6_LAYOUT = prefix + "Step6Layout";
	public static final String STEP6_DBNAME = prefix + "Step6DBName";
	public static final String STEP6_PERIOD = prefix + "Step6Period";
	public static final String STEP6_COLLECT = prefix + "Step6Collect";
	public static final String STEP6_POLICY = prefix + "Step6Policy";
	public static final String DATABASE_NAME = prefix + "DatabaseName";
	public static final String PAGE_NAME = prefix + "PageName";
	public static final String PAGE_NAME_VIEW = PAGE_NAME + "View";
	public static final String PAGE_NAME_DRILLDOWN = PAGE_NAME + "Drilldown";
	public static final String DATABASE_TABLE = prefix + "DatabaseTable";
	public static final String DATABASE_TABLE_MODEL = prefix + "DatabaseTableModel";
	public static final String DATE_FROM = "WizardLoadDateFrom";
	public static final String DATE_TO = "WizardLoadDateTo";
	public static final String TIME_FROM = "WizardLoadTimeFrom";
	public static final String TIME_TO = "WizardLoadTimeTo";
	
	public static final String COLLECT_RADIOGROUP = prefix + "CollectRadiogroup";
	public static final String COLLECT_RADIOGROUP_MODEL = prefix +"CollectRadiogroupModel";
	public static final String POLICY_RADIOGROUP = prefix + "PolicyRadiogroup";
	public static final String POLICY_RADIOGROUP_MODEL = prefix +"PolicyRadiogroupModel";
	public static final String POLICY_TABLE = prefix + "PolicyTable";
	public static final String POLICY_TABLE_MODEL = prefix +"PolicyTableModel";
	public static final String POLICY_NAME = prefix + "PolicyName";
	public static final String POLICY_FILTER_ID = prefix + "PolicyFilterId";
	
	/**
	 * Listener classes are named as strings, so renaming LoadWizardListener or
	 * PolicyTypeSelectionListener requires changing these values too.
	 */
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.wizard.load.LoadWizardListener";
		
	public static final String POLICY_LISTENER_CLASS = "com.ibm.tcim.ui.database.wizard.load.PolicyTypeSelectionListener";
				
	public static final String SUMMARY_LAYOUT_ID = prefix + "SummaryLayout";
     
	/**
	 * Step index passed to WWizard.getStepAt in setJspDefaults; it must match the position of the
	 * policy step in the wizard.
	 */
	private static final int CHOOSE_POLICY_STEP = 4;
	
	public static final String copyright = "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
	+ "5724-S67\n" //$NON-NLS-1$ 
	+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
	+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LoadWizardBean.class.getName(),
		"com.ibm.tcim.nl.GEMViewMessages");
	
	
	/**
	 * These model references are copies of session attributes set in prepareView; they stay null
	 * until prepareView runs.
	 */
	private DatabaseTableModel databaseTableModel;
	private CollectRadioGroupModel collectRadioGroupModel;
	private PolicyRadioGroupModel policyRadioGroupModel;
	private PolicyTableModel policyTableModel;
	private String databaseName;
	private Calendar calendarFrom;
	private Calendar calendarTo;
	/**
	 * Holds a LoadWizardConstants collect value; resetProperties sets it back to COLLECT_YES.
	 */
	private int collect;
	private PolicyType policyType;
	private String policyName;
	private String localizedPolicyName;
	
	public LoadWizardBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	
	/**
	 * Returns every user choice to its start value. policyName and localizedPolicyName both become
	 * "", not null, so callers can print them without a null check.
	 */
	public void resetProperties(){
		calendarFrom = null;
		calendarTo = null;
		collect = LoadWizardConstants.COLLECT_YES;
		policyType = null;
		databaseName = null;
		policyName = "";
		localizedPolicyName = policyName;
	}
	
	/**
	 * Destroys the page and removes the wizard models from the session.
	 */
	public void destroyPage(TriggerContext tc) {
		PortletSession session = (PortletSession) tc.getSession();
		super.destroyPage(tc);
		// Dropping these attributes makes the next prepareView build fresh models instead of
		// reusing this session's instances.
		session.removeAttribute(DATABASE_TABLE_MODEL);
		session.removeAttribute(COLLECT_RADIOGROUP_MODEL);
		session.removeAttribute(POLICY_RADIOGROUP_MODEL);
		session.removeAttribute(POLICY_TABLE_MODEL);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest
	 * , javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	 public void prepareView(PortletRequest request,PortletResponse responce,
	   PortletContext context)throws TCIMException {
		 TraceHelper.traceEntry(log);
		 
		// Each model follows the same get-or-create step: look it up under its session key, and
		// only if it is absent build it and store it. The label cache comes from
		// DatabasePortletBean, and the locale for both table models is captured from the request
		// that first creates them. Later requests in other locales reuse that locale until
		// destroyPage clears the attributes.
		PortletSession session = request.getPortletSession();
		DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);
		databaseTableModel = (DatabaseTableModel) session.getAttribute(DATABASE_TABLE_MODEL);
		if(databaseTableModel == null){
			databaseTableModel = new DatabaseTableModel(databasePortletBean.getLabelCache(), request.getLocale());
			session.setAttribute(DATABASE_TABLE_MODEL, databaseTableModel);
		}
		
		collectRadioGroupModel = (CollectRadioGroupModel) session.getAttribute(COLLECT_RADIOGROUP_MODEL);
		if(collectRadioGroupModel == null){
			collectRadioGroupModel = new CollectRadioGroupModel(databasePortletBean.getLabelCache());
			session.setAttribute(COLLECT_RADIOGROUP_MODEL, collectRadioGroupModel);
		}
		
		policyRadioGroupModel = (PolicyRadioGroupModel) session.getAttribute(POLICY_RADIOGROUP_MODEL);
		if(policyRadioGroupModel == null){
			policyRadioGroupModel = new PolicyRadioGroupModel(databasePortletBean.getLabelCache());
			session.setAttribute(POLICY_RADIOGROUP_MODEL, policyRadioGroupModel);
		}
		
		policyTableModel = (PolicyTableModel) session.getAttribute(POLICY_TABLE_MODEL);
		if(policyTableModel == null){
			policyTableModel = new PolicyTableModel(request.getLocale(), databasePortletBean.getLabelCache());
			session.setAttribute(POLICY_TABLE_MODEL, policyTableModel);
		}
	 }
	
	public DatabaseTableModel getDatabaseModel(){
		return databaseTableModel;
	}
	
	public CollectRadioGroupModel getCollectRadioGroupModel(){
		return collectRadioGroupModel;
	}
	
	public PolicyTableModel getPolicyModel(){
		return policyTableModel;
	}
	
	public void setCalendarFrom(Calendar calendar){
		calendarFrom = calendar;
	}
	
	public Calendar getCalendarFrom(){
		return calendarFrom;
	}
	
	/**
	 * Formats with DateFormat.MEDIUM for the given locale and returns "" when no start time has
	 * been set; getDateTimeTo does the same for the end time.
	 */
	public String getDateTimeFrom(Locale locale){
		if (calendarFrom!=null) {
			return DateUtils.calendarToString(calendarFrom, locale, DateFormat.MEDIUM);	
		}
		return "";
	}

	public String getDateTimeTo(Locale locale){
		if (calendarTo!=null) {
			return DateUtils.calendarToString(calendarTo, locale, DateFormat.MEDIUM);
		}
		return "";
	}

	
	public void setCalendarTo(Calendar calendar){
		calendarTo = calendar;
	}
	
	public Calendar getCalendarTo(){
		return calendarTo;
	}		
	
	public void setCollect(int collect){
		this.collect = collect;
	}
	
	public int getCollect(){
		return collect;
	}
	
	public String getPolicyName() {
		return policyName;
	}


	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	
	public String getLocalizedPolicyName() {
		return localizedPolicyName;
	}


	public void setLocalizedPolicyName(String localizedPolicyName) {
		this.localizedPolicyName = localizedPolicyName;
	}
	
	
	public PolicyType getPolicyType() {
		return policyType;
	}


	public void setPolicyType(PolicyType policyType) {
		this.policyType = policyType;
	}


	public String getDatabaseName() {
		return databaseName;
	}


	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	
	
	/**
	 * Reads the facade from the session key "WclPortletFacade" and builds a trigger context from
	 * it. It then walks page, form and wizard by their ids and hides and disables the step at
	 * CHOOSE_POLICY_STEP. If the facade, page or form is missing the method returns without
	 * changes. A PageException from getPage is caught and likewise leaves the wizard untouched.
	 */
	public void setJspDefaults(PortletRequest request) {
       PortletSession session = request.getPortletSession();  
       WclPortletFacade facade =( WclPortletFacade) 
       session.getAttribute("WclPortletFacade");
       if(facade!=null) {
	     PortletContext context =request.getPortletSession()
	     .getPortletContext();
	   
	     TriggerContext tc =facade.createTriggerContext(request, context);
   	     AWPage page = null;
	     try {
		     page = tc.getPage(JSP_NAME);
		     if(page!=null) {
			     WForm form =(WForm)page.findChildComponent(FORM);
			     if(form!=null) {
				     WWizard wizard = (WWizard)form.findChildComponent(WIZARD);
				     WWizardStep step = wizard.getStepAt(CHOOSE_POLICY_STEP);
				 	 step.setVisible(false);
					 step.setEnabled(false);     
			     }
                   
		     }
	     }
	     catch (PageException pe) {
	     }
       }
	}
}

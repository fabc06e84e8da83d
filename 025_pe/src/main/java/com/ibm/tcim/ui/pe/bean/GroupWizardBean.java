package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Filter;
import com.ibm.tcim.bl.types.pm.FilterType;
import com.ibm.tcim.bl.types.pm.GEMEventFilter;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.ui.pe.model.OnWhatGroupTableModel;
import com.ibm.tcim.ui.pe.model.WhatGroupTableModel;
import com.ibm.tcim.ui.pe.model.WhereGroupTableModel;
import com.ibm.tcim.ui.pe.model.WhoGroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * The GroupWIzardBean class is a sub-class of the PageBean and is
 * used as the default JSP bean for the Group Create Wizard form.
 */
public class GroupWizardBean extends PageBean implements Serializable
{
    /**
     * Specify a serial version UID for version identification.
     */
    private static final long serialVersionUID = 6073498758656398746L;

    /**
     * String specifying copyright information
     */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /** 
     * Create a policy editor logger based on the package name.
     * This creates a logger path of 'com.ibm.tcim.ui.pe.bean'.
     */ 
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger (GroupWizardBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
    
    /**
     * nls is assigned only in prepareView. getFilters, getPlatformDisplayName,
     * setVerifyConditionsField and the table model constructors all use it, so prepareView must
     * run before any of them.
     */
    private RuNlsCache nls = null;

    /**
     * The name of the selected GEM database 
     */
    private String gemDB;

    /**
     * The selected policy 
     */
    private Policy policy;

    /**
     * The selected platform
     */
    private Platform platform;

    /**
     * The selected GDS 
     */
    private GroupSet groupDefSet;

    /**
     * The name of the new group definition 
     */
    private String groupName;

    /**
     * The type of the group definition 
     */
    private GroupType groupType;

    /**
     * The list of selected events (if any) that will appear 
     * in the group definition
     */
    private String [][] events;

    /**
     * The selected filter fields 
     */
    private GEMEventFilter filter;

    /**
     * The final condition list used in the creation of the GDS
     */
    private List<Condition> condList;

    /**
     * Step indexes tracked by getCurrentStepIndex. resetProperties restores these starting values.
     */
    private int currentStepIndex = 1;
    private int previousStepIndex = 0;

    /**
     * Boolean indicating whether to return the user back to the group 
     * definition for editing.
     */
    private boolean editReqs;

    /**
     * Boolean indicating whether to get a new table model
     */
    private boolean loadModel = false;

    /**
     * Constants
     */
    public static final int START = 0;
    /**
     * START and END pick the chooser pair in getTimeFields. They are not the 1, 2 and 3 codes of
     * setTimeFieldsInError.
     */
    public static final int END = 1;

    public static final String ID = "com.ibm.tcim.ui.pe.bean.GroupWizardBean";
    public static final String JSP_NAME = "CreateGroupWizard";

    /**
     *Default Constructor for the group create wizard bean
     */
    public GroupWizardBean() 
    {   
        // JSP_PATH is a static field set when the class loads, so it already holds
        // "pe/CreateGroupWizard" when any constructor runs.
        super (GroupWizardBean.ID, GroupWizardBean.JSP_NAME, JSP_PATH);
    }

    /**
     * Resets some of the properties of this bean.
     */
    public void resetProperties()
    {
        TraceHelper.traceEntry (log);

        // Restores the values the bean starts with, including step indexes 1 and 0. nls and the
        // session models are not touched; destroyPage removes the models.
        gemDB = null;
        policy = null;
        platform = null;
        groupDefSet = null;
        groupName = null;
        groupType = null;
        events = (String[][]) null;
        filter = null;
	condList = null;
        editReqs = false;
        loadModel = false;
	currentStepIndex = 1;
	previousStepIndex = 0;

        TraceHelper.traceExitWithoutReturn (log);
    }


    /**
     * Destroys the page
     * @param tc TriggerContext object for the page
     */ 
    public void destroyPage(TriggerContext tc)
    {
        TraceHelper.traceEntry (log, "tc: " + tc);

        // The session is taken first and used after super.destroyPage. Removing these seven
        // attributes makes prepareView rebuild every list and table model, including a fresh GEM
        // list, for the next wizard.
        PortletSession session = (PortletSession)tc.getSession();
        super.destroyPage(tc);       
        session.removeAttribute(
            GroupWizardBean.STEP2_GROUPTYPE_LIST_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP3_FILTER_LIST_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP1_GEMS_LIST_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP4_WHOTABLE_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP4_WHATTABLE_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP4_WHERETABLE_MODEL);
        session.removeAttribute(
            GroupWizardBean.STEP4_ONWHATTABLE_MODEL);

        TraceHelper.traceExitWithoutReturn (log);
    }


    /**
     * Creates a ListModel to use in populating the Group Type drop down.
     *
     * @return A ListModel of group types 
     */
    private DefaultExtendedListModel getGroupTypes()
    {
        TraceHelper.traceEntry (log);

        DefaultExtendedListModel groupTypes = new DefaultExtendedListModel();
 
        // Value and label are both GroupType.toString(), and copyStep2FormValuesToBean matches the
        // value against that string. The order WHO, WHAT, WHERE, ONWHAT matches the 0 to 3
        // suffixes of the STEP2_GROUPTYPE_RADIO_BUTTON_* ids.
        Option option = new Option(GroupType.WHO.toString(), GroupType.WHO.toString());
        groupTypes.addElement(option);
        option = new Option(GroupType.WHAT.toString(),GroupType.WHAT.toString());
        groupTypes.addElement(option);
        option = new Option(GroupType.WHERE.toString(), GroupType.WHERE.toString());
        groupTypes.addElement(option);
        option = new Option(GroupType.ONWHAT.toString(), GroupType.ONWHAT.toString());
        groupTypes.addElement(option);

        TraceHelper.traceExitWithoutReturn (log);

        return groupTypes;
    }

    /**
     * Creates a ListModel to use in populating many of the filter drop down fields.
     *
     * @return A ListModel of filters 
     */
    private DefaultExtendedListModel getFilters()
    {
        TraceHelper.traceEntry (log);

        DefaultExtendedListModel filters = new DefaultExtendedListModel();

        // Only the option value is read back, through FilterType.valueOf in getEventFilterFields.
        // The value must therefore stay the constant's toString(), while the label is the
        // localized text. nls must already be set, which prepareView does before calling this.
        Option option = new Option(FilterType.STARTS_WITH.toString(), nls.get("start_key"));
        filters.addElement(option);
        option = new Option(FilterType.ENDS_WITH.toString(), nls.get("end_key"));
        filters.addElement(option);
        option = new Option(FilterType.CONTAINS.toString(), nls.get("contain_key"));
        filters.addElement(option);
        option = new Option(FilterType.IS.toString(), nls.get("match_key"));
        filters.addElement(option);

        TraceHelper.traceExitWithoutReturn (log);

        return filters;
    }

    /**
     * Creates a ListModel to use in populating the GEM drop down list.
     *
     * @param blapi The business layer API 
     * @return A ListModel of GEM databases 
     */
    private DefaultExtendedListModel getGEMs(IBusinessLayer blapi) 
        throws TCIMException
    {
        TraceHelper.traceEntry (log, "blapi: " + blapi);

        DefaultExtendedListModel gems = new DefaultExtendedListModel();
        // The option value and label are both the database name. getGEMField returns the value,
        // which becomes gemDB for every business layer call. An empty list gives an empty model.
        List<GEMDatabase> gemList = blapi.getAllGemDatabases();

        Iterator itr = gemList.iterator();
        while(itr.hasNext()) { 
            GEMDatabase gem = (GEMDatabase)itr.next();
            Option option = new Option(gem.getName(),gem.getName());
            gems.addElement(option);
        }

        TraceHelper.traceExitWithoutReturn (log);

        return gems;
    }

    /**
     * Perform initialization for Group Create Wizard.
     *
     * @param request PortletRequest
     * @param response PortletResponse
     * @param context PortletContext
     */
    @Override
    public void prepareView(PortletRequest request, PortletResponse response,PortletContext context) 
    {
        TraceHelper.traceEntry (log);
        PortletSession session = request.getPortletSession();

        // Use the PE shared cache
        PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean) session.getAttribute("policyeditor.portlet.bean.id");
        // nls is set first because getFilters and the table model constructors below depend on it.
        // The portlet bean must already be in the session under this key; if it is missing, the
        // call on it throws NullPointerException.
        nls = portletBean.getLabelCache();

        WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
        TriggerContext tc = facade.createTriggerContext(request, context);

        IBusinessLayer blapi= null;

        DefaultExtendedListModel groupTypeListModel = (DefaultExtendedListModel) session.getAttribute(
            STEP2_GROUPTYPE_LIST_MODEL);
        // List and table models live in the session and are built once, then reused by every
        // render. destroyPage removes them, so the next wizard rebuilds them.
        if (groupTypeListModel == null) 
        {
            TraceHelper.traceFinest (log, "Loading the groupTypeListModel");
            groupTypeListModel = getGroupTypes();
            session.setAttribute(
                STEP2_GROUPTYPE_LIST_MODEL, groupTypeListModel);
        }

        DefaultExtendedListModel filterListModel = (DefaultExtendedListModel) session.getAttribute(
            STEP3_FILTER_LIST_MODEL);
        if (filterListModel == null) 
        {
            TraceHelper.traceFinest (log, "Loading the filterListModel");
            filterListModel = getFilters();
            session.setAttribute(STEP3_FILTER_LIST_MODEL, filterListModel);
        }

        DefaultExtendedListModel gemsListModel = 
            (DefaultExtendedListModel) session.getAttribute(
                STEP1_GEMS_LIST_MODEL);

        if ( gemsListModel == null) 
        {
            TraceHelper.traceFinest (log, "Loading the gemsListModel");
            try
            {
                // The GEM list is fetched only when the session has none cached. A database added
                // later therefore appears only after destroyPage clears the cache.
                blapi = BusinessLayer.getBlapi(request);
                gemsListModel = getGEMs(blapi);
            } 
            catch ( TCIMException ex) 
            {
                LogHelper.logMessage (log, Level.SEVERE, ex.getLocalizedMessage());
                TraceHelper.traceFine (log, 
                    "Caught a TCIM exception while getting the list of GEM databases from the BLAPI");

                // Return to the group view page and show the error there.
                portletBean.setJSPPath(GroupViewBean.JSP_PATH);
                portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
  
                ErrorMapperUtil.mapAndAddError(tc, ex, "group", null);
                // This return skips the table models and any pending load. loadModel keeps its
                // value, and the bean stays as it was.
                return;
            }

            // The list is cached only after a successful fetch, so a failed fetch is tried again
            // on the next render.
            session.setAttribute(STEP1_GEMS_LIST_MODEL, gemsListModel);
        }

        WhoGroupTableModel whoTable = (WhoGroupTableModel) session.getAttribute(STEP4_WHOTABLE_MODEL);
        if (whoTable == null) {
            TraceHelper.traceFinest (log, "Initializing the whoTable model");
            whoTable = new WhoGroupTableModel(nls);
            session.setAttribute(STEP4_WHOTABLE_MODEL, whoTable);
        }

        WhatGroupTableModel whatTable = (WhatGroupTableModel) session.getAttribute(STEP4_WHATTABLE_MODEL);
        if (whatTable == null) {
            TraceHelper.traceFinest (log, "Initializing the whatTable model");
            whatTable = new WhatGroupTableModel(nls);
            session.setAttribute(STEP4_WHATTABLE_MODEL, whatTable);
        }

        WhereGroupTableModel whereTable = (WhereGroupTableModel) session.getAttribute(STEP4_WHERETABLE_MODEL);
        if (whereTable == null) {
            TraceHelper.traceFinest (log, "Initializing the whereTable model");
            whereTable = new WhereGroupTableModel(nls);
            session.setAttribute(STEP4_WHERETABLE_MODEL, whereTable);
        }

        OnWhatGroupTableModel onWhatTable = (OnWhatGroupTableModel) session.getAttribute(STEP4_ONWHATTABLE_MODEL);
        if (onWhatTable == null) {
            TraceHelper.traceFinest (log, "Initializing the onWhatTable mdoel");
            onWhatTable = new OnWhatGroupTableModel(nls);
            session.setAttribute(STEP4_ONWHATTABLE_MODEL, onWhatTable);
        }

        // loadModel is set only by copyStep3FormValuesToBean, which also builds filter. So one
        // load follows each submitted step 3.
        if (loadModel) {

            try {
                blapi = BusinessLayer.getBlapi(request);

                if (groupType == GroupType.WHO) {
                    TraceHelper.traceFinest (log, "Loading the who table model; filter: " + filter);
                    whoTable.loadModel(blapi.getAllGEMSources(gemDB, filter));
                    // The flag is cleared only after a successful load. After an exception, or
                    // when groupType matches no branch, it stays true and the next render tries
                    // again.
                    loadModel = false;
                }
                else if (groupType == GroupType.WHAT) {
                    TraceHelper.traceFinest (log, "Loading the what table model; filter: " + filter);
                    whatTable.loadModel(blapi.getAllGEMEventClasses(gemDB, filter));
                    loadModel = false;
                }
                else if (groupType == GroupType.WHERE) {
                    TraceHelper.traceFinest (log, "Loading the where table model; filter: " + filter);
                    whereTable.loadModel(blapi.getAllGEMPlatforms(gemDB, filter));
                    loadModel = false;
                }
                else if (groupType == GroupType.ONWHAT) {
                    TraceHelper.traceFinest (log, "Loading the onWhat table model; filter: " + filter);
                    onWhatTable.loadModel(blapi.getAllGEMObjects(gemDB, filter));
                    loadModel = false;
                }
                else {
                    TraceHelper.traceFinest (log, "groupType: " + groupType);
                }
            }
            catch ( TCIMException ex) {

                LogHelper.logMessage (log, Level.SEVERE, ex.getLocalizedMessage());
                TraceHelper.traceFine (log, 
                    "Caught a TCIM exception while loading the " + groupType.toString() +
                    " table model from the BLAPI");
  
                // Unlike the GEM list failure, this one stays on the wizard page and passes the
                // group name to the error mapper.
                ErrorMapperUtil.mapAndAddError(tc, ex, "group", groupName);
            }
        }


        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * @return A policy object 
     */
    public Policy getPolicy()
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, policy);
        return policy;
    }


    /**
     * Sets the policy.
     * @param policy A policy object
     */
    public void setPolicy(Policy policy)
    {

        TraceHelper.traceEntry (log, "policy: " + policy);

	this.policy = policy;

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * @return A platform object 
     */
    public Platform getPlatform()
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, platform);
        return platform;
    }


    /**
     * @return A localized display name for the platform 
     */
    public String getPlatformDisplayName()
    {
        // platform must be set before this is called. A name equal to "global" in any letter case
        // is replaced by the localized label; any other name is returned as stored.
        String name = platform.getName();
        if (name.equalsIgnoreCase("global")) {
            name = nls.get("global_platform_name");
        }
        return name;
    }


    /**
     * Sets the platform.
     * @param platform A platform object
     */
    public void setPlatform(Platform platform)
    {

        TraceHelper.traceEntry (log, "platform: " + platform);

	this.platform = platform;

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }


    /**
     * @return A GroupSet object 
     */
    public GroupSet getGroupDefSet()
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, groupDefSet);
        return groupDefSet;
    }


    /**
     * Sets the group def set
     * @param groupDefSet A GroupSet object
     */
    public void setGroupDefSet(GroupSet groupDefSet)
    {
        TraceHelper.traceEntry (log, "groupDefSet: " + groupDefSet);
        this.groupDefSet = groupDefSet;
        TraceHelper.traceExitWithoutReturn (log);
        return;
    }

    /**
     * @return The name of the group being defined
     */
    public String getGroupName()
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, groupName);
        return groupName;
    }

    /**
     * @return The type of group being defined (WHO, WHAT, WHERE or ON WHAT)
     */
    public GroupType getGroupType()
    {
        TraceHelper.traceEntry (log);
	TraceHelper.traceExitWithReturn (log, groupType);
        return groupType;
    }

    /**
     * @return The user specified condition list
     */
    public List<Condition> getCondList()
    {
        TraceHelper.traceEntry (log);
	TraceHelper.traceExitWithReturn (log, condList);
        return condList;
    }

    /**
     * @return whether to edit the group definition after the wizard 
     */
    public boolean getEditReqs()
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, editReqs);
        return editReqs;
    } 

    /**
     * @return The previous step index 
     */
    public int getPreviousStepIndex() 
    {
        TraceHelper.traceEntry (log);
        TraceHelper.traceExitWithReturn (log, previousStepIndex);
        return previousStepIndex;
    } 

    /**
     * This method creates the list of conditions for a who type
     * condition.
     */
    private void createWhoConditions() 
    {
        TraceHelper.traceEntry (log);

        String [][] selectedEvents = events;
        int curEvent;
        // Each call replaces condList with one Condition per selected row, in row order, and every
        // requirement uses the operator "match". For example, two selected rows give two
        // conditions.
        condList = new ArrayList<Condition>();

        for (curEvent = 0; curEvent < selectedEvents.length; curEvent++) {

            Requirement req = null;
            Condition condition = new Condition();

            TraceHelper.traceFinest (log, "curEvent: " + curEvent +
                 ", selectedEvents[curEvent][0]: " + selectedEvents[curEvent][0] +
                 ", selectedEvents[curEvent][1]: " + selectedEvents[curEvent][1]);

            // Column 0 becomes the "Logon name" requirement and column 1 the "Real name" one, so
            // getWhoEventsField must keep that column order. Cells are never null here, because
            // events is only ever filled by the get*EventsField methods with toString() results.
            // An empty cell skips its requirement. A row with both cells empty still adds a
            // condition with no requirements.
            if (selectedEvents[curEvent][0].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Logon name");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][0]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][1].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Real name");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][1]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }

            condList.add(condition);
        }

        TraceHelper.traceFinest (log, "The condition list is: " + condList);
        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * This method creates the list of conditions for a what type
     * condition.
     */
    private void createWhatConditions() 
    {
        TraceHelper.traceEntry (log);

        String [][] selectedEvents = events;
        int curEvent;
        condList = new ArrayList<Condition>();

        for (curEvent = 0; curEvent < selectedEvents.length; curEvent++) {

            Requirement req = null;
            Condition condition = new Condition();

            TraceHelper.traceFinest (log, "curEvent: " + curEvent +
                 ", selectedEvents[curEvent][0]: " + selectedEvents[curEvent][0] +
                 ", selectedEvents[curEvent][1]: " + selectedEvents[curEvent][1] +
                 ", selectedEvents[curEvent][2]: " + selectedEvents[curEvent][2]);

            // Columns 0, 1 and 2 map to "Event class", "Event main class" and "Success class",
            // matching the three columns read in getWhatEventsField. An empty cell adds no
            // requirement, but the row still adds its condition.
            if (selectedEvents[curEvent][0].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Event class");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][0]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][1].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Event main class");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][1]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][2].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Success class");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][2]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }

            condList.add(condition);
        }

        TraceHelper.traceFinest (log, "The condition list is: " + condList);
        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * This method creates the list of conditions for a where type
     * condition.
     */
    private void createWhereConditions() 
    {
        TraceHelper.traceEntry (log);

        String [][] selectedEvents = events;
        int curEvent;
        condList = new ArrayList<Condition>();

        for (curEvent = 0; curEvent < selectedEvents.length; curEvent++) {

            Requirement req = null;
            Condition condition = new Condition();

            TraceHelper.traceFinest (log, "curEvent: " + curEvent +
                 ", selectedEvents[curEvent][0]: " + selectedEvents[curEvent][0] +
                 ", selectedEvents[curEvent][1]: " + selectedEvents[curEvent][1]);

            // Column 0 maps to "Platform name" and column 1 to "Platform type", matching
            // getWhereEventsField. An empty cell adds no requirement, but the row still adds its
            // condition.
            if (selectedEvents[curEvent][0].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Platform name");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][0]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][1].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Platform type");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][1]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }

            condList.add(condition);
        }

        TraceHelper.traceFinest (log, "The condition list is: " + condList);
        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * This method creates the list of conditions for an onwhat type
     * condition.
     */
    private void createOnWhatConditions() 
    {
        TraceHelper.traceEntry (log);

        String [][] selectedEvents = events;
        int curEvent;
        condList = new ArrayList<Condition>();

        for (curEvent = 0; curEvent < selectedEvents.length; curEvent++) {

            Requirement req = null;
            Condition condition = new Condition();

            TraceHelper.traceFinest (log, "curEvent: " + curEvent +
                 ", selectedEvents[curEvent][0]: " + selectedEvents[curEvent][0] +
                 ", selectedEvents[curEvent][1]: " + selectedEvents[curEvent][1] +
                 ", selectedEvents[curEvent][2]: " + selectedEvents[curEvent][2]);

            // Columns 0, 1 and 2 map to "Object type", "Object path" and "Object name", matching
            // getOnWhatEventsField. An empty cell adds no requirement, but the row still adds its
            // condition.
            if (selectedEvents[curEvent][0].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Object type");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][0]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][1].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Object path");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][1]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }
            if (selectedEvents[curEvent][2].compareTo("") != 0) {
                req = new Requirement();
                req.setDisplayField("Object name");
                req.setOperator("match");
                req.setValue(selectedEvents[curEvent][2]);
                TraceHelper.traceFinest (log, "Adding requirement: " + req);
                condition.addRequirement(req);
            }

            condList.add(condition);
        }

        TraceHelper.traceFinest (log, "The condition list is: " + condList);
        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * Obtain the current index of this wizard.
     * @param ce The command event object which triggered this
     *           request
     * @return The integer of the current step
     */
    public int getCurrentStepIndex( CommandEvent ce)
    {
        TraceHelper.traceEntry (log);
 
        int step = 0;
 
        // The event source must be the WWizard; any other source throws ClassCastException.
        WWizard wizard = ( WWizard ) ce.getSource();
 
        step = wizard.getCurrentStepIndex();
	// previousStepIndex changes only when the wizard reports a different step, so repeated calls
	// on the same step keep it. For example, with current 2 and the wizard at 3, previous becomes
	// 2 and current 3. A second call at 3 leaves previous at 2.
	if (step != currentStepIndex) {
	    previousStepIndex = currentStepIndex;
	}
	currentStepIndex = step;

        TraceHelper.traceExitWithReturn (log, currentStepIndex);

        return currentStepIndex;
    }
 
    /**
     * Set the current index of this wizard.
     * @param index The step to set
     */
    public void setCurrentStepIndex( CommandEvent ce, int index)
    {
        TraceHelper.traceEntry (log, "index: " + index);

        WWizard wizard = ( WWizard ) ce.getSource();
 
        wizard.setCurrentStepIndex(index);

	// Only currentStepIndex follows the forced step; previousStepIndex keeps its value. The next
	// getCurrentStepIndex call compares against this index, so it records a previous step only if
	// the wizard then reports a different one.
	currentStepIndex = index;

        TraceHelper.traceExitWithoutReturn (log);
    }


    /**
     * Obtain action associated with the components trigerring the action.
     *
     * @param ce with source as the WWizard generating the event.
     *
     * @return String command name associated with the event.
     */
   public String getCommand( CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String cmd = ce.getCommandName();
        String command;
        // Maps the wizard's command names to this bean's command strings. Any other name gives
        // UNKNOWN_CMD, never null. For example, "wizardCompleted" gives "groupWizardComplete".
        if (cmd.equals("wizardStepChanged"))
        {
            command = GroupWizardBean.STEP_CMD;
        }
        else if (cmd.equals("wizardCompleted"))
        {
            command = GroupWizardBean.COMPLETE_CMD;
        }
        else if (cmd.equals("wizardCanceled"))
        {
            command = GroupWizardBean.CANCEL_CMD;
        }
        else
        {
            TraceHelper.traceFine (log, "Unknown Command");
            command = GroupWizardBean.UNKNOWN_CMD;
        }

        TraceHelper.traceExitWithReturn (log, command);

        return command;
    }

    /**
     * Get the GEM field from the step 1 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return The name of the selected GEM database or null if get value fails
     */
    private String getGEMField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String gem = null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP1_INDEX);

        WSelectionBox gemField = (WSelectionBox)step.getChildComponent(
            GroupWizardBean.STEP1_GEM_SELECTION_BOX);

        // With no selection this returns null, and copyStep1FormValuesToBean passes that on to the
        // probe.
        if (gemField.getSelectedObject() != null)
        {
            gem = ((Option)gemField.getSelectedObject()).getValue();
        }

        TraceHelper.traceExitWithReturn (log, gem);
 
        return gem;
    }

    /**
     * Get the Group Name field from the step 2 page.
     *
     * @param ce CommandEvent object.
     * @param isVerfiy true if this is called from the verify page (step5)
     * else, false.
     * 
     * @return The value of the group name field or null if get value fails
     */
    private String getGroupNameField(CommandEvent ce, boolean isVerify)
    {
        TraceHelper.traceEntry (log, "isVerify: " + isVerify);

        String group = null;

        WWizard wizard = ( WWizard ) ce.getSource();
	WTextEntry groupNameField;

	// On the verify page the name is read from the step 5 field. An edit made there therefore
	// replaces the step 2 name when copyStep5FormValuesToBean runs.
	if (isVerify) {
            WWizardStep step = wizard.getStepAt(
		GroupWizardBean.STEP5_INDEX);
            groupNameField = (WTextEntry)step.getChildComponent(
            	GroupWizardBean.STEP5_VERIFY_GROUP_NAME);
	}
	else {
            WWizardStep step = wizard.getStepAt(
		GroupWizardBean.STEP2_INDEX);
            groupNameField = (WTextEntry)step.getChildComponent(
            	GroupWizardBean.STEP2_GROUPNAME_TEXT_BOX);
	}

        if (groupNameField.getText() != null)
        {
            // The name is trimmed. It is null only when the field returns null text; blank text
            // gives an empty string.
            group = (groupNameField.getText()).trim();
        }

        TraceHelper.traceExitWithReturn (log, group);
 
        return group;
    }

    /**
     * Get the Group Type field (WHO, WHAT, WHERE, ONWHAT) from the step 2 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return The value of the group type field or null if get value fails
     */
    private String getGroupTypeField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String groupType = null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP2_INDEX);

        WRadioButtonGroup groupTypeButton = (WRadioButtonGroup)step.getChildComponent(
            GroupWizardBean.STEP2_GROUPTYPE_RADIO_BUTTON);

        if (groupTypeButton.getSelectedObject() != null)
        {
            groupType = ((Option)groupTypeButton.getSelectedObject()).getValue();
        }

        TraceHelper.traceExitWithReturn (log, groupType);
 
        return groupType;
    }

    /**
     * Get the maximum number of events to be returned from the business layer 
     * from a GEM search from the step 3 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return The value of the group maximum events field or null if get value fails.
     */
    private String getMaxEventsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String maxEvents = null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP3_INDEX);

        WTextEntry maxEventsField = (WTextEntry)step.getChildComponent(
            GroupWizardBean.STEP3_EVENTCOUNT_TEXT_BOX);

        // Returns null only when the field returns null text; blank text gives an empty string.
        if (maxEventsField.getText() != null)
        {
            maxEvents = (maxEventsField.getText()).trim();
        }

        TraceHelper.traceExitWithReturn (log, maxEvents);
 
        return maxEvents;
    }

    /**
     * Get the time/date fields from the step 3 page.
     *
     * @param ce CommandEvent object.
     * @param type The type of the time fields to get (START/END) 
     * 
     * @return The value of the time/date fields (START/END) or null. 
     */
    private Calendar getTimeFields(CommandEvent ce, int type)
    {
        TraceHelper.traceEntry (log, "type: " + type);

        Calendar calendar = null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP3_INDEX);

        WDateChooser selectedDate = null;
        WTimeChooser selectedTime = null;

        if (type == GroupWizardBean.START) {
            selectedDate = 
                (WDateChooser)step.findChildComponent(GroupWizardBean.STEP3_STARTDATE_CHOOSER);
            selectedTime = 
                (WTimeChooser)step.findChildComponent(GroupWizardBean.STEP3_STARTTIME_CHOOSER);
        }
        else if (type == GroupWizardBean.END) {
            selectedDate = 
                (WDateChooser)step.findChildComponent(GroupWizardBean.STEP3_ENDDATE_CHOOSER);
            selectedTime = 
                (WTimeChooser)step.findChildComponent(GroupWizardBean.STEP3_ENDTIME_CHOOSER);
        }
        else {
            TraceHelper.traceFine (log, "unrecognized field type: " + type);
            TraceHelper.traceExitWithReturn (log, calendar);
            return calendar;
        }

        // findChildComponent can give null for a chooser it does not find. The method then returns
        // null, the same as an empty bound.
        if ((selectedDate != null) && (selectedTime != null)) {

            Date date = selectedDate.getCurrentDate();
            Date time = selectedTime.getCurrentTime();

            // Both choosers empty means no bound for this side. copyStep3FormValuesToBean then
            // sets no time for it.
            if ((date == null) && (time == null)) {
                TraceHelper.traceExitWithReturn (log, calendar);
                return calendar;
            }

            if (time == null) {
                // With only a date, the calendar keeps whatever time of day the date chooser's
                // Date carries.
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            else if (date == null) {
                // With only a time, hour, minute, second and millisecond come from the time
                // chooser. Today's year, month and day then replace its date part.
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                // Since no date was given, set the date to today.
                Calendar temp = Calendar.getInstance();
                calendar.set(Calendar.MONTH, temp.get(Calendar.MONTH));
                calendar.set(Calendar.DATE, temp.get(Calendar.DATE));
                calendar.set(Calendar.YEAR, temp.get(Calendar.YEAR));
            }
            else {
                // Set the date into the calendar.
                calendar = Calendar.getInstance();
                // With both date and time, the calendar starts from the time so the time of day is
                // kept. Year, month and day are then copied from the date. For example, a time of
                // 14:30 and a date chooser on day 5 of some month give day 5 of that month at
                // 14:30. All three fields come from one real date and no get runs between the
                // sets, so the combination is valid when Calendar recomputes.
                calendar.setTime(time);

                // Adjust for date (day, month, year).
                Calendar temp = Calendar.getInstance();
                temp.setTime(date);
                calendar.set(Calendar.MONTH, temp.get(Calendar.MONTH));
                calendar.set(Calendar.DATE, temp.get(Calendar.DATE));
                calendar.set(Calendar.YEAR, temp.get(Calendar.YEAR));
            }
        }
        else {
            TraceHelper.traceFine (log, "can't find WCL component; selectedDate: "
                + selectedDate + " selectedTime: " + selectedTime);
        }
 
        TraceHelper.traceExitWithReturn (log, calendar);

        return calendar;
    }


    /**
     * Set the time/date fields from the step 3 page to be in error. Note
     * that there may be multiple time/date fields in error, so we set the
     * error status based upon the defined 'type' of the field.
     *
     * @param ce CommandEvent object.
     * @param type The type of the time field(s) to have in error. 
     *             1 = start time/date only; 2 = end time/date only
     *             3 = both start and end time/dates; any other type
     *             results in no error being set.
     */
    private void setTimeFieldsInError(CommandEvent ce, int type)
    {
        TraceHelper.traceEntry (log);

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP3_INDEX);

        WDateChooser startDate = null;
        WDateChooser endDate = null;
        WTimeChooser startTime = null;
        WTimeChooser endTime = null;

        startDate= (WDateChooser)step.findChildComponent(GroupWizardBean.STEP3_STARTDATE_CHOOSER);
        endDate= (WDateChooser)step.findChildComponent(GroupWizardBean.STEP3_ENDDATE_CHOOSER);
        startTime = (WTimeChooser)step.findChildComponent(GroupWizardBean.STEP3_STARTTIME_CHOOSER);
        endTime = (WTimeChooser)step.findChildComponent(GroupWizardBean.STEP3_ENDTIME_CHOOSER);

        // These type codes are 1, 2 and 3, not the START and END constants that getTimeFields
        // takes. A chooser gets status 2 only when it holds a value, so an empty chooser is never
        // marked.
        if (((type == 1) || (type == 3)) && (startDate != null) &&
            (startDate.getCurrentDate() != null)) {
            startDate.setStatus(2);
        }

        if (((type == 2) || (type == 3)) && (endDate != null) &&
            (endDate.getCurrentDate() != null)) {
            endDate.setStatus(2);
        }

        if (((type == 1) || (type == 3)) && (startTime != null) &&
            (startTime.getCurrentTime() != null)) {
            startTime.setStatus(2);
        }

        if (((type == 2) || (type == 3)) && (endTime != null) &&
            (endTime.getCurrentTime() != null)) {
            endTime.setStatus(2);
        }

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * Get the event filter fields from the step 3 page. Note that
     * there may be multiple filters depending on the group type
     *
     * @param ce CommandEvent object.
     * 
     * @return A list of filters obtained from the page. 
     */
    private List<Filter> getEventFilterFields(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        // Each text box that is not blank adds one Filter, named by one of the *_FIELD constants.
        // When groupType is null or matches no branch, nothing is read and the list stays empty,
        // so the search has no field filters.
        List<Filter> filterList = new ArrayList<Filter>();

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP3_INDEX);

        WComboBox filterComboBox = null;
        WTextEntry filterValue = null;
        FilterType filterType = null;  // based upon the combo box value

        // Get the who group filters from the form and add them to the list   
        if (groupType == GroupType.WHO) { // Get the 2 who group filter fields

            TraceHelper.traceFinest (log, "getting event filters for WHO group");
            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_REALNAME_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_REALNAME_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            // The combo box is read before this test, so every pair needs a selection even when
            // its text is blank. Its option value must be a FilterType constant name, which holds
            // because getFilters stores FilterType.toString(). getText must not return null. Text
            // made only of spaces adds nothing, and other text is trimmed; for example, "  ab "
            // filters on "ab".
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.REALNAME_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHO filter: " + filter);
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_LOGONNAME_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_LOGONNAME_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.LOGONNAME_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHO filter: " + filter);
                filterList.add(filter);
            }
        }

        // Get the what group filters from the form and add them to the list   
        else if (groupType == GroupType.WHAT) { // Get the 3 what group filter fields

            TraceHelper.traceFinest (log, "getting event filters for WHAT group");
            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTCLASS_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTCLASS_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.EVENTCLASS_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHAT filter: " + filter);
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTMAIN_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTMAIN_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.EVENTMAINCLASS_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHAT filter: " + filter);
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTSUCCESS_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_EVENTSUCCESS_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.EVENTSUCCESS_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHAT filter: " + filter);
                filterList.add(filter);
            }
        }

        // Get the where group filters from the form and add them to the list   
        else if (groupType == GroupType.WHERE) { // Get the 2 where group filter fields

            TraceHelper.traceFinest (log, "getting event filters for WHERE group");
            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_PLATFORMNAME_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_PLATFORMNAME_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.PLATFORMNAME_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHERE filter: " + filter); 
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_PLATFORMTYPE_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_PLATFORMTYPE_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.PLATFORMTYPE_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding WHERE filter: " + filter);
                filterList.add(filter);
            }
        }

        // Get the onwhat filters from the form and add them to the list   
        else if (groupType == GroupType.ONWHAT) { // Get the 3 onwhat group filter fields

            TraceHelper.traceFinest (log, "getting event filters for ONWHAT group");
            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTTYPE_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTTYPE_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.OBJECTTYPE_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding ONWHAT filter: " + filter);
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTPATH_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTPATH_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.OBJECTPATH_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding ONWHAT filter: " + filter);
                filterList.add(filter);
            }

            filterValue = (WTextEntry) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTNAME_FILTER_VALUE);
            filterComboBox = (WComboBox) step.findChildComponent(
                GroupWizardBean.STEP3_OBJECTNAME_FILTER_COMBO_BOX);

            // Get the filter type from the combo box
            filterType = 
                FilterType.valueOf(((Option)filterComboBox.getSelectedObject()).getValue());
            if (filterValue.getText().trim().length() > 0) {
                Filter filter = new Filter(filterType, GroupWizardBean.OBJECTNAME_FIELD,
                    filterValue.getText().trim());
                TraceHelper.traceFinest (log, "Adding ONWHAT filter: " + filter);
                filterList.add(filter);
            }
        }

        TraceHelper.traceExitWithReturn (log, filterList);

        return filterList;
    }

    /**
     * Get the edit check box field from the verify page.
     *
     * @param ce CommandEvent object.
     * 
     * @return The value (checked or not) of the edit check box field on the verification page. 
     */
    private boolean getEditCheckBoxField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        boolean isChecked = true;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP5_INDEX);

        WCheckBox editBox = (WCheckBox)step.getChildComponent(
           GroupWizardBean.STEP5_VERIFY_EDIT);

        // The initial true is always replaced by the check box state.
        isChecked = editBox.isChecked();

        TraceHelper.traceExitWithReturn (log, isChecked);
 
        return isChecked;
    }

    /**
     * Get the selected WHO events from the step 4 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return An array of selected WHO events or null. 
     */
    private String[][] getWhoEventsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String [][] whoEvents = (String[][]) null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP4_INDEX);

        WTable eventTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHOEVENT_TABLE);

        // With no selection the method returns null rather than an empty array.
        // copyStep4FormValuesToBean treats null as nothing chosen and leaves condList as it was.
        if (eventTable.getSelectedModelRowCount() <= 0) { // nothing selected
            TraceHelper.traceFine (log, "No WHO events selected");
            TraceHelper.traceExitWithReturn (log, whoEvents);
            return whoEvents;
        }

        // One row per selected model row, with two columns. createWhoConditions reads column 0 as
        // the logon name and column 1 as the real name.
        whoEvents = new String [eventTable.getSelectedModelRowCount()][2];

        // The indices come from getSelectedModelRows and are read back through getValueFromModel,
        // so both sides use model positions.
        int[] selected = eventTable.getSelectedModelRows();
        int row;
        for( row = 0; row < eventTable.getSelectedModelRowCount(); row++)
        {
            // Each selected cell must hold a non-null value, because toString() is called on it
            // directly.
            whoEvents[row][0] = (eventTable.getValueFromModel(selected[row],0)).toString();
            whoEvents[row][1] = (eventTable.getValueFromModel(selected[row],1)).toString();

            TraceHelper.traceFinest (log, "whoEvents[row][0]: " + whoEvents[row][0] +
                "   whoEvents[row][1]: " + whoEvents[row][1]);
        }

        TraceHelper.traceExitWithoutReturn (log);
 
        return whoEvents;
    }

    /**
     * Get the selected WHAT events from the step 4 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return An array of selected WHAT events or null. 
     */
    private String[][] getWhatEventsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String [][] whatEvents = (String[][]) null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP4_INDEX);

        WTable eventTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHATEVENT_TABLE);

        if (eventTable.getSelectedModelRowCount() <= 0) { // nothing selected
            TraceHelper.traceFine (log, "No WHAT events selected");
            TraceHelper.traceExitWithReturn (log, whatEvents);
            return whatEvents;
        }

        // Three columns per row, read by createWhatConditions in the same order.
        whatEvents = new String [eventTable.getSelectedModelRowCount()][3];

        int[] selected = eventTable.getSelectedModelRows();
        int row;
        for( row = 0; row < eventTable.getSelectedModelRowCount(); row++)
        {
            whatEvents[row][0] = (eventTable.getValueFromModel(selected[row],0)).toString();
            whatEvents[row][1] = (eventTable.getValueFromModel(selected[row],1)).toString();
            whatEvents[row][2] = (eventTable.getValueFromModel(selected[row],2)).toString();

            TraceHelper.traceFinest (log, "whatEvents[row][0]: " + whatEvents[row][0] +
                "   whatEvents[row][1]: " + whatEvents[row][1] +
                "   whatEvents[row][2]: " + whatEvents[row][2]);
        }

        TraceHelper.traceExitWithoutReturn (log);
 
        return whatEvents;
    }

    /**
     * Get the selected WHERE events from the step 4 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return An array of selected WHERE events or null. 
     */
    private String[][] getWhereEventsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String [][] whereEvents = (String[][]) null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP4_INDEX);

        WTable eventTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHEREEVENT_TABLE);

        if (eventTable.getSelectedModelRowCount() <= 0) { // nothing selected
            TraceHelper.traceFine (log, "No WHERE events selected");
            TraceHelper.traceExitWithReturn (log, whereEvents);
            return whereEvents;
        }

        // Two columns per row, read by createWhereConditions in the same order.
        whereEvents = new String [eventTable.getSelectedModelRowCount()][2];

        int[] selected = eventTable.getSelectedModelRows();
        int row;
        for( row = 0; row < eventTable.getSelectedModelRowCount(); row++)
        {
            whereEvents[row][0] = (eventTable.getValueFromModel(selected[row],0)).toString();
            whereEvents[row][1] = (eventTable.getValueFromModel(selected[row],1)).toString();

            TraceHelper.traceFinest (log, "whereEvents[row][0]: " + whereEvents[row][0] +
                "   whereEvents[row][1]: " + whereEvents[row][1]);
        }

        TraceHelper.traceExitWithoutReturn (log);
 
        return whereEvents;
    }

    /**
     * Get the selected ONWHAT events from the step 4 page.
     *
     * @param ce CommandEvent object.
     * 
     * @return An array of selected ONWHAT events or null. 
     */
    private String[][] getOnWhatEventsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String [][] onWhatEvents = (String[][]) null;

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP4_INDEX);

        WTable eventTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_ONWHATEVENT_TABLE);

        if (eventTable.getSelectedModelRowCount() <= 0) { // nothing selected
            TraceHelper.traceFine (log, "No ONWHAT events selected");
            TraceHelper.traceExitWithReturn (log, onWhatEvents);
            return onWhatEvents;
        }

        // Three columns per row, read by createOnWhatConditions in the same order.
        onWhatEvents = new String [eventTable.getSelectedModelRowCount()][3];

        int[] selected = eventTable.getSelectedModelRows();
        int row;
        for( row = 0; row < eventTable.getSelectedModelRowCount(); row++)
        {
            onWhatEvents[row][0] = (eventTable.getValueFromModel(selected[row],0)).toString();
            onWhatEvents[row][1] = (eventTable.getValueFromModel(selected[row],1)).toString();
            onWhatEvents[row][2] = (eventTable.getValueFromModel(selected[row],2)).toString();

            TraceHelper.traceFinest (log, "onWhatEvents[row][0]: " + onWhatEvents[row][0] +
                "   onWhatEvents[row][1]: " + onWhatEvents[row][1] +
                "   onWhatEvents[row][2]: " + onWhatEvents[row][2]);
        }

        TraceHelper.traceExitWithoutReturn (log);
 
        return onWhatEvents;
    }

    /**
     * Set the group name field on the verify page.
     *
     * @param ce CommandEvent object.
     */
    private void setVerifyGroupNameField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP5_INDEX);

        WTextEntry groupNameField = (WTextEntry)step.getChildComponent(
           GroupWizardBean.STEP5_VERIFY_GROUP_NAME);

        groupNameField.setText(groupName);

        TraceHelper.traceExitWithoutReturn (log);
 
        return;
    }

    /**
     * Set the group type field on the verify page.
     *
     * @param ce CommandEvent object.
     */
    private void setVerifyGroupTypeField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP5_INDEX);

        WTextEntry groupTypeField = (WTextEntry)step.getChildComponent(
           GroupWizardBean.STEP5_VERIFY_GROUP_TYPE);

        // groupType must be set, because toString() is called on it.
        groupTypeField.setText(groupType.toString());

        TraceHelper.traceExitWithoutReturn (log);
 
        return;
    }

    /**
     * Set the conditions field on the verify page.
     *
     * @param ce CommandEvent object.
     */
    private void setVerifyConditionsField(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP5_INDEX);

        String text = "";

        WTextArea conditionsField = (WTextArea) step.getChildComponent(
            GroupWizardBean.STEP5_VERIFY_CONDITIONS);

        if (conditionsField != null) {

            // condList must be non-null, so this runs only after a successful
            // copyStep4FormValuesToBean. Each condition adds one localized condition line,
            // followed by one localized requirement line per requirement. The operator is shown
            // through nls using its operator key.
            for (int i=0; i<condList.size(); i++) {

                text = text + nls.get("policy_create_group_wizard_condition",
                    condList.get(i).getName());

                List<Requirement> reqlist = condList.get(i).getRequirements();
                for (int j=0; j<reqlist.size(); j++) {
                    text = text + nls.get("policy_create_group_wizard_requirement",
                        reqlist.get(j).getDisplayField(),
                        nls.get(reqlist.get(j).getOperatorKey()),
                        reqlist.get(j).getValue());
                }
            }

            TraceHelper.traceFinest (log, "Setting conditionsField to: " + text);
            conditionsField.setText(text);
        }
        else {
            TraceHelper.traceFine (log, "conditionsField is null!");
        }
        TraceHelper.traceExitWithoutReturn (log);
 
        return;
    }



    /**
     * Set the step 1 form values in the GroupWizard bean based upon what the
     * user clicked on the form.
     *
     * @param ce CommandEvent object.
     *
     * @return The status result. 1 if OK, -1 if fields are not OK.
     */
    public int copyStep1FormValuesToBean(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        int status = 1;

        gemDB = getGEMField (ce);

        // determine if the GEM db is valid by fetching a few WHO sources
        // from it; an exception means it can't be used.
        TriggerContext tc = ce.getTriggerContext();
        PortletRequest request = (PortletRequest)tc.getRequest();

        IBusinessLayer blapi= null;

        // The filter field is reused for this probe with a limit of 10 rows.
        // copyStep2FormValuesToBean clears it and copyStep3FormValuesToBean replaces it.
        filter = new GEMEventFilter();
        filter.setMaxCount(10);

        try
        {
            blapi = BusinessLayer.getBlapi(request);
            // The returned sources are discarded; only whether the call throws matters.
            blapi.getAllGEMSources(gemDB,filter);
        } 
        catch ( TCIMException ex) 
        {
            LogHelper.logMessage (log, Level.SEVERE, ex.getLocalizedMessage());
            TraceHelper.traceFine (log, 
                    "Caught a TCIM exception while accessing the " + gemDB +
                    " GEM database.");

            ErrorMapperUtil.mapAndAddError(tc, ex, "GEMDB", gemDB);
            status = -1;
            // gemDB is cleared, so later steps see no database after a failed probe. Status -1
            // tells the caller to stay on step 1.
            gemDB = null;
        }

        TraceHelper.traceExitWithReturn (log, status);

        return status;
    }


    /**
     * Set the step 2 form values in the GroupWizard bean based upon what the
     * user clicked on the form.
     *
     * @param ce CommandEvent object.
     */
    public void copyStep2FormValuesToBean(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        String gType = getGroupTypeField(ce);
        groupName = getGroupNameField(ce, false);

        // A null or unmatched type value leaves groupType as it was. The value is compared with
        // GroupType.toString(), the same string getGroupTypes stores as each option value.
        if (gType != null && 
            gType.compareTo(GroupType.WHO.toString()) == 0) {
            groupType = GroupType.WHO;
        }
        else if (gType != null &&
                 gType.compareTo(GroupType.WHAT.toString()) == 0) {
            groupType = GroupType.WHAT;
        }
        else if (gType != null &&
                 gType.compareTo(GroupType.WHERE.toString()) == 0) {
            groupType = GroupType.WHERE;
        }
        else if (gType != null &&
                 gType.compareTo(GroupType.ONWHAT.toString()) == 0) {
            groupType = GroupType.ONWHAT;
        }

        TraceHelper.traceFinest (log, "groupname is: " + groupName + " groupType is: " + groupType);

        // since we are returning to step 2, clear out any filters
        filter = null;

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }


    /**
     * Set the step 3 form values in the GroupWizard bean based upon what the
     * user clicked on the form.
     *
     * @param ce CommandEvent object.
     */
    public int copyStep3FormValuesToBean(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        int status = 1;

        filter = new GEMEventFilter();

        List<Filter> eventFilters = getEventFilterFields(ce);

        // The trimmed step 3 count text must be a decimal int. Integer.parseInt throws
        // NumberFormatException for null, blank or non-numeric text, and that happens before the
        // filters or times reach the new filter. For example, "100" gives a maximum count of 100.
        filter.setMaxCount(Integer.parseInt(getMaxEventsField(ce)));
        filter.setFilters(eventFilters);

        Calendar startTime = null;
        Calendar endTime = null;
        startTime = getTimeFields(ce, GroupWizardBean.START);
        endTime = getTimeFields(ce, GroupWizardBean.END);

        TraceHelper.traceFinest (log, "Start Time: " + startTime + " End Time: " + endTime);

        // Validate that the start/end times aren't in the future.
        TriggerContext tc = ce.getTriggerContext();
        PortletRequest request = (PortletRequest)tc.getRequest();
        // Each compareTo builds a fresh Calendar for the current instant. Calendar.compareTo
        // compares epoch milliseconds, so the request locale does not shift the result. A missing
        // bound is never checked. A bound later than now gives status -1, and a start after the
        // end gives -2. On either failure neither time bound is set on the filter, although the
        // count and field filters already are.
        if (((startTime != null) &&
            (startTime.compareTo(Calendar.getInstance(request.getLocale())) > 0)) ||
            ((endTime != null) &&
            (endTime.compareTo(Calendar.getInstance(request.getLocale())) > 0))) {

            TraceHelper.traceFine (log,
                "Time is in the future, start: " + startTime + " end: " + endTime);

            // Set the field(s) in error
            if ((startTime != null) &&
                (startTime.compareTo(Calendar.getInstance(request.getLocale())) > 0) &&
                (endTime != null) &&
                (endTime.compareTo(Calendar.getInstance(request.getLocale())) > 0)) {
                setTimeFieldsInError(ce, 3); // both start/end fields in error
            }
            else if ((startTime != null) &&
                (startTime.compareTo(Calendar.getInstance(request.getLocale())) > 0)) {
                setTimeFieldsInError(ce, 1); // start field only in error
            }
            else {
                // Reached only when the end bound alone is in the future: the outer test passed
                // and the start-only test failed.
                setTimeFieldsInError(ce, 2); // end field only in error
            }

            // return to the JSP page so that it can display error inline
            status = -1;
        }

        // Validate that the (non-null) startTime is < end time
        else if ((startTime != null) && (endTime != null) &&
                 (startTime.compareTo(endTime) > 0)) {

            TraceHelper.traceFine (log,
                "startTime is after endTime, start: " + startTime + " end: " + endTime);

            // Set the field(s) in error (note that if the method is handed '3'
            // as the type, it will set both start/end field in error).
            setTimeFieldsInError(ce, 3); // both start/end fields in error

            // return to the JSP page so that it can display error inline
            status = -2;
        }

        else if ((startTime != null) && (endTime != null)) {
            TraceHelper.traceFinest (log, "Setting starting time filter: " + startTime);
            TraceHelper.traceFinest (log, "Setting ending time filter: " + endTime);
            filter.setStartTime(startTime);
            filter.setEndTime(endTime);
        }
        else if (startTime != null) {
            TraceHelper.traceFinest (log, "Setting starting time filter: " + startTime);
            filter.setStartTime(startTime);
        }
        else if (endTime != null) {
            TraceHelper.traceFinest (log, "Setting ending time filter: " + endTime);
            filter.setEndTime(endTime);
        }

        // This is set whatever the status, so the next prepareView reloads the step 4 table with
        // this filter even when the times were rejected.
        loadModel = true;

        TraceHelper.traceExitWithReturn (log, status);

        return status;
    }


    /**
     * Set the step 4 form values in the GroupWizard bean based upon what the
     * user clicked on the form.
     *
     * @param ce CommandEvent object.
     */
    public boolean copyStep4FormValuesToBean(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        // Returns false when nothing is selected or groupType is unset. condList is replaced only
        // when it returns true.
        boolean status = false;

        if (groupType == GroupType.WHO) {

            events = getWhoEventsField(ce);
            if (events != null) {
                createWhoConditions();
                status = true;
            }
        }
        else if (groupType == GroupType.WHAT) {

            events = getWhatEventsField(ce);
            if (events != null) {
                createWhatConditions();
                status = true;
            }
        }
        else if (groupType == GroupType.WHERE) {

            events = getWhereEventsField(ce);
            if (events != null) {
                createWhereConditions();
                status = true;
            }
        }
        else if (groupType == GroupType.ONWHAT) {

            events = getOnWhatEventsField(ce);
            if (events != null) {
                createOnWhatConditions();
                status = true;
            }
        }

        TraceHelper.traceExitWithReturn (log, status);

        return status;
    }

    /**
     * Set the step 5 form values in the GroupWizard bean based upon what the
     * user clicked on the form.
     *
     * @param ce CommandEvent object.
     */
    public void copyStep5FormValuesToBean(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        // get the 'editReqs' boolean value
        editReqs = getEditCheckBoxField(ce);

        // get the group name (in case it was edited)
        groupName = getGroupNameField(ce, true);

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }



    /**
     * Set the table (for who/what/where/onwhat) in the form.
     */
    public void setGroupTableInForm(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

	WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP4_INDEX);

        WTable whoTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHOEVENT_TABLE);

        WTable whatTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHATEVENT_TABLE);

        WTable whereTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_WHEREEVENT_TABLE);

        WTable onWhatTable = (WTable)step.findChildComponent(
            GroupWizardBean.STEP4_ONWHATEVENT_TABLE);

        // All four tables are hidden first, so after a type change exactly one stays visible, or
        // none when groupType is unset. All four must exist in step 4, because setVisible is
        // called on each without a null check.
        whoTable.setVisible(false);
        whatTable.setVisible(false);
        whereTable.setVisible(false);
        onWhatTable.setVisible(false);

        if (groupType == GroupType.WHO) {
            whoTable.setVisible(true);
            TraceHelper.traceFinest (log, "Making the whoTable visible");
        }
        else if (groupType == GroupType.WHAT) {
            TraceHelper.traceFinest (log, "Making the whatTable visible");
            whatTable.setVisible(true);
        }
        else if (groupType == GroupType.WHERE) {
            TraceHelper.traceFinest (log, "Making the whereTable visible");
            whereTable.setVisible(true);
        }
        else if (groupType == GroupType.ONWHAT) {
            TraceHelper.traceFinest (log, "Making the onWhatTable visible");
            onWhatTable.setVisible(true);
        }

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /**
     * Set the filters (for who/what/where/onwhat) in the form.
     */
    public void setFiltersInForm(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

	WWizard wizard = ( WWizard ) ce.getSource();
        WWizardStep step = wizard.getStepAt(GroupWizardBean.STEP3_INDEX);

        WContainer whoContainer = (WContainer)step.findChildComponent(
            GroupWizardBean.STEP3_WHO_FILTERS_CONTAINER);

        WContainer whereContainer = (WContainer)step.findChildComponent(
            GroupWizardBean.STEP3_WHERE_FILTERS_CONTAINER);

        WContainer whatContainer = (WContainer)step.findChildComponent(
            GroupWizardBean.STEP3_WHAT_FILTERS_CONTAINER);

        WContainer onWhatContainer = (WContainer)step.findChildComponent(
            GroupWizardBean.STEP3_ONWHAT_FILTERS_CONTAINER);

        // All four containers are hidden first, so only the current type's filters show, or none
        // when groupType is unset. Each must exist in step 3.
        whoContainer.setVisible(false);
        whatContainer.setVisible(false);
        whereContainer.setVisible(false);
        onWhatContainer.setVisible(false);

        if (groupType == GroupType.WHO) {
            TraceHelper.traceFinest (log, "Making the who filters visible");
            whoContainer.setVisible(true);
        }
        else if (groupType == GroupType.WHAT) {
            TraceHelper.traceFinest (log, "Making the what filters visible");
            whatContainer.setVisible(true);
        }
        else if (groupType == GroupType.WHERE) {
            TraceHelper.traceFinest (log, "Making the where filters visible");
            whereContainer.setVisible(true);
        }
        else if (groupType == GroupType.ONWHAT) {
            TraceHelper.traceFinest (log, "Making the onWhat filters visible");
            onWhatContainer.setVisible(true);
        }

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }


    /**
     * Copy the properties to fields in the form to allow
     * the verify page to display these values.
     *
     * @param ce CommandEvent object.
     */
    public void copyVerificationPropertiesToForm(CommandEvent ce)
    {
        TraceHelper.traceEntry (log);

        // Set the form field for group name.
        setVerifyGroupNameField(ce);

        // Set the form field for group type.
        setVerifyGroupTypeField(ce);

        // Set the form field for conditions list.
        setVerifyConditionsField(ce);

        TraceHelper.traceExitWithoutReturn (log);

        return;
    }

    /*
     * Include common string constants.
     */
    public static String JSP_PATH = "pe/CreateGroupWizard";

    /**
     * JSP page specific String constants.
     */
    private static String prefix = "groupWizard";
    /**
     * Static initializers run in text order, so prefix, and each STEPn, must stay above the
     * constants built from them. For example, FORM is "groupWizardForm".
     */
    public static final String FORM  = prefix + "Form";
    public static final String LAYOUT = prefix + "Layout";
    public static final String WIZARD = prefix + "Wizard";

    public static final String STEP1 = prefix + "Step1";
    /**
     * Zero-based positions passed to wizard.getStepAt: steps 1 to 5 are indexes 0 to 4.
     */
    public static final int STEP1_INDEX = 0;

    public static final String STEP2 = prefix + "Step2";
    public static final int STEP2_INDEX = 1;

    public static final String STEP3 = prefix + "Step3";
    public static final int STEP3_INDEX = 2;

    public static final String STEP4 = prefix + "Step4";
    public static final int STEP4_INDEX = 3;

    public static final String STEP5 = prefix + "Step5";
    public static final int STEP5_INDEX = 4;

    /**
     * getChildComponent and findChildComponent look step components up by these strings. For
     * example, this one is "groupWizardStep1GEMSelectionBox".
     */
    public static final String STEP1_GEM_SELECTION_BOX = STEP1 + "GEMSelectionBox";

    public static final String STEP2_GROUPNAME_TEXT_BOX = STEP2 + "GroupNameTextBox";
    public static final String STEP2_GROUPTYPE_RADIO_BUTTON = STEP2 + "GroupTypeRadioButton";
    /**
     * Suffixes 0 to 3 follow the order in which getGroupTypes adds WHO, WHAT, WHERE and ONWHAT.
     */
    public static final String STEP2_GROUPTYPE_RADIO_BUTTON_WHO = STEP2 + "GroupTypeRadioButton" + "0";
    public static final String STEP2_GROUPTYPE_RADIO_BUTTON_WHAT = STEP2 + "GroupTypeRadioButton" + "1";
    public static final String STEP2_GROUPTYPE_RADIO_BUTTON_WHERE = STEP2 + "GroupTypeRadioButton" + "2";
    public static final String STEP2_GROUPTYPE_RADIO_BUTTON_ONWHAT = STEP2 + "GroupTypeRadioButton" + "3";

    public static final String STEP3_EVENTCOUNT_TEXT_BOX = STEP3 + "EventCountTextBox";

    public static final String STEP3_WHO_FILTERS_CONTAINER = STEP3 + "WhoFiltersContainer";
    public static final String STEP3_WHO_FILTERS_GRIDLAYOUT = STEP3 + "WhoFiltersGridLayout";
    public static final String STEP3_REALNAME_FILTER_COMBO_BOX = STEP3 + "RealNameFilterComboBox";
    public static final String STEP3_REALNAME_FILTER_VALUE = STEP3 + "RealNameFilterValue";
    public static final String STEP3_LOGONNAME_FILTER_COMBO_BOX = STEP3 + "LogonNameFilterComboBox";
    public static final String STEP3_LOGONNAME_FILTER_VALUE = STEP3 + "LogonNameFilterValue";

    public static final String STEP3_WHERE_FILTERS_CONTAINER = STEP3 + "WhereFiltersContainer";
    public static final String STEP3_WHERE_FILTERS_GRIDLAYOUT = STEP3 + "WhereFiltersGridLayout";
    public static final String STEP3_PLATFORMNAME_FILTER_COMBO_BOX = STEP3 + "PlatformNameFilterComboBox";
    public static final String STEP3_PLATFORMNAME_FILTER_VALUE = STEP3 + "PlatformNameFilterValue";
    public static final String STEP3_PLATFORMTYPE_FILTER_COMBO_BOX = STEP3 + "PlatformTypeFilterComboBox";
    public static final String STEP3_PLATFORMTYPE_FILTER_VALUE = STEP3 + "PlatformTypeFilterValue";

    public static final String STEP3_WHAT_FILTERS_CONTAINER = STEP3 + "WhatFiltersContainer";
    public static final String STEP3_WHAT_FILTERS_GRIDLAYOUT = STEP3 + "WhatFiltersGridLayout";
    public static final String STEP3_EVENTMAIN_FILTER_COMBO_BOX = STEP3 + "EventMainFilterComboBox";
    public static final String STEP3_EVENTMAIN_FILTER_VALUE = STEP3 + "EventMainFilterValue";
    public static final String STEP3_EVENTCLASS_FILTER_COMBO_BOX = STEP3 + "EventClassFilterComboBox";
    public static final String STEP3_EVENTCLASS_FILTER_VALUE = STEP3 + "EventClassFilterValue";
    public static final String STEP3_EVENTSUCCESS_FILTER_COMBO_BOX = STEP3 + "EventSuccessFilterComboBox";
    public static final String STEP3_EVENTSUCCESS_FILTER_VALUE = STEP3 + "EventSuccessFilterValue";

    public static final String STEP3_ONWHAT_FILTERS_CONTAINER = STEP3 + "OnWhatFiltersContainer";
    public static final String STEP3_ONWHAT_FILTERS_GRIDLAYOUT = STEP3 + "onWhatFiltersGridLayout";
    public static final String STEP3_OBJECTTYPE_FILTER_COMBO_BOX = STEP3 + "ObjectTypeFilterComboBox";
    public static final String STEP3_OBJECTTYPE_FILTER_VALUE = STEP3 + "ObjectTypeFilterValue";
    public static final String STEP3_OBJECTPATH_FILTER_COMBO_BOX = STEP3 + "ObjectPathFilterComboBox";
    public static final String STEP3_OBJECTPATH_FILTER_VALUE = STEP3 + "ObjectPathFilterValue";
    public static final String STEP3_OBJECTNAME_FILTER_COMBO_BOX = STEP3 + "ObjectNameFilterComboBox";
    public static final String STEP3_OBJECTNAME_FILTER_VALUE = STEP3 + "ObjectNameFilterValue";

    public static final String STEP3_TIMEDATE_FILTERS_CONTAINER = STEP3 + "TimeDateFiltersContainer";
    public static final String STEP3_TIMEDATE_GRIDLAYOUT = STEP3 + "TimeDateGridLayout";
    public static final String STEP3_STARTTIME_CHOOSER = STEP3 + "StartTimeChooser";
    public static final String STEP3_STARTDATE_CHOOSER = STEP3 + "StartDateChooser";
    public static final String STEP3_ENDTIME_CHOOSER = STEP3 + "EndTimeChooser";
    public static final String STEP3_ENDDATE_CHOOSER = STEP3 + "EndDateChooser";

    public static final String STEP4_WHOBOX_LAYOUT = STEP4 + "WhoBoxLayout";
    public static final String STEP4_WHATBOX_LAYOUT = STEP4 + "WhatBoxLayout";
    public static final String STEP4_WHEREBOX_LAYOUT = STEP4 + "WhereBoxLayout";
    public static final String STEP4_ONWHATBOX_LAYOUT = STEP4 + "OnWhatBoxLayout";

    public static final String STEP4_WHOEVENT_TABLE = STEP4 + "WhoEventTable";
    public static final String STEP4_WHATEVENT_TABLE = STEP4 + "WhatEventTable";
    public static final String STEP4_WHEREEVENT_TABLE = STEP4 + "WhereEventTable";
    public static final String STEP4_ONWHATEVENT_TABLE = STEP4 + "OnWhatEventTable";

    public static final String STEP5_VERIFY_POLICY = STEP5 + "VerifyPolicy";
    public static final String STEP5_VERIFY_PLATFORM = STEP5 + "VerifyPlatform";
    public static final String STEP5_VERIFY_GDS = STEP5 + "VerifyGroupDefinitionSet";
    public static final String STEP5_VERIFY_GROUP_NAME = STEP5 + "VerifyGroupName";
    public static final String STEP5_VERIFY_GROUP_TYPE = STEP5 + "VerifyGroupType";
    public static final String STEP5_VERIFY_CONDITIONS = STEP5 + "VerifyConditions";
    public static final String STEP5_VERIFY_EDIT = STEP5 + "VerifyEdit";
    public static final String STEP5_GRID1 =  STEP5 + "Grid1";
    public static final String STEP5_GRID2 =  STEP5 + "Grid2";
    public static final String STEP5_GRID3 =  STEP5 + "Grid3";

    /*
     * ListModel String constants
     */

    public static final String STEP1_GEMS_LIST_MODEL = prefix + "GEMSListModel";
    /**
     * Session attribute keys that prepareView fills and destroyPage removes. For example, this one
     * is "groupWizardGroupListModel".
     */
    public static final String STEP2_GROUPTYPE_LIST_MODEL = prefix + "GroupListModel";
    public static final String STEP3_FILTER_LIST_MODEL = prefix + "FilterListModel";
    public static final String STEP4_WHOTABLE_MODEL = prefix + "WhoTableModel";
    public static final String STEP4_WHATTABLE_MODEL = prefix + "WhatTableModel";
    public static final String STEP4_WHERETABLE_MODEL = prefix + "WhereTableModel";
    public static final String STEP4_ONWHATTABLE_MODEL = prefix + "OnWhatTableModel";

    /*
     * Listener class strings.
     */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupWizardStateListener";
    public static final String VALIDATOR_EVENT_COUNT = "com.ibm.tcim.ui.pe.util.ValidateEventCount";

    /*
     * Command name strings.
     */
    public static final String DEFAULT_MAXIMUM_EVENT_COUNT = "100";
    /**
     * Command strings returned by getCommand. For example, STEP_CMD is "groupWizardStep". The
     * default event count is kept as a String, and parseInt turns "100" into 100.
     */
    public static final String STEP_CMD = prefix+"Step";
    public static final String COMPLETE_CMD = prefix+"Complete";
    public static final String CANCEL_CMD = prefix+"Cancel";
    public static final String UNKNOWN_CMD =  prefix+"Unknown";

    /*
     * Generic GEM field name strings.
     */
    public static final String REALNAME_FIELD = "realName";
    /**
     * Field names passed to Filter by getEventFilterFields. They are separate from the display
     * names, such as "Logon name", that the create*Conditions methods put on requirements.
     */
    public static final String LOGONNAME_FIELD = "logonName";
    public static final String EVENTCLASS_FIELD = "eventClass";
    public static final String EVENTMAINCLASS_FIELD = "eventMainClass";
    public static final String EVENTSUCCESS_FIELD = "successClass";
    public static final String PLATFORMNAME_FIELD = "platformName";
    public static final String PLATFORMTYPE_FIELD = "platformTypeName";
    public static final String OBJECTTYPE_FIELD = "objectType";
    public static final String OBJECTPATH_FIELD = "objectPath";
    public static final String OBJECTNAME_FIELD = "objectName";
}

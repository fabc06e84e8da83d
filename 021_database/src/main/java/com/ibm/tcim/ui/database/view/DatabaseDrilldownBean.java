/*
 * Backs the database drilldown page of the portlet: prepareView reads the selected database name
 * from the session, fetches that database and fills two session-scoped models, one for the
 * processing list and one for the attached event source table. The JSP then calls the getters,
 * which turn the loaded database's status, last-load time and load schedule into image paths, key
 * strings and localized text, each falling back to an empty string when no database is loaded.
 * setJspDefaults works separately on the page's WCL components and locks the controls for users
 * whose role fails the isCeaadaud check. prepareView has to run before the getters in a request,
 * since they read the database and table model it sets.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.DateUtils;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Calendar;
import java.util.Locale;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DatabaseDrilldownBean extends PageBean {
    /**
     * ID, JSP name and JSP path go to the PageBean constructor; JSP_PATH works out to
     * "dbview/DatabaseDrilldown".
     */
    public static String ID = "com.ibm.tcim.ui.database.view.DatabaseDrilldownBean";
    public static String JSP_NAME = "DatabaseDrilldown";
    public static String JSP_PATH = "dbview/" + JSP_NAME;

    /**
     * Every component ID and session key below is built from this prefix, so FORM is
     * "databaseDrilldown.Form"; setJspDefaults finds components by these strings, so they must
     * match the IDs the page gives its components.
     */
    private static String prefix = "databaseDrilldown.";
    public static final String FORM = prefix + "Form";
    public static final String TABLE = prefix + "Table";
    public static final String TABLE_MODEL = prefix + "TableModel";
    public static final String ESTABLE = prefix + "ESTable";
    public static final String ESTABLE_MODEL = prefix + "ESTableModel";
    public static final String ESADD_BUTTON = prefix + "ESAddButton";
    public static final String ESADD_ACTION = prefix + "ESAddAction";
    public static final String ESREMOVE_BUTTON = prefix + "ESRemoveButton";
    public static final String ESREMOVE_ACTION = prefix + "ESRemoveAction";
    public static final String BACK_BUTTON = prefix + "BackButton";
    public static final String BACK_ACTION = prefix + "BackAction";
    public static final String LOAD_BUTTON = prefix + "LoadButton";
    public static final String LOAD_ACTION = prefix + "LoadAction";
    public static final String CLEAR_BUTTON = prefix + "ClearButton";
    public static final String CLEAR_ACTION = prefix + "ClearAction";
    public static final String CLEAR_OK_ACTION = prefix + "ClearOkAction";
    public static final String CLEAR_CANCEL_ACTION = prefix + "ClearCancelAction";
    public static final String SCHEDULE_BUTTON = prefix + "ScheduleButton";
    public static final String SCHEDULE_ACTION = prefix + "ScheduleAction";
    public static final String APPLY_BUTTON = prefix + "ApplyButton";
    public static final String APPLY_ACTION = prefix + "ApplyAction";
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DrilldownESListener";
    /**
     * Session attribute holding the name of the database to show; prepareView reads it on every
     * call to fetch the database again.
     */
    public static final String DATABASE_NAME = prefix + "DatabaseName";
    public static final String PREVIOUS_DATABASE_NAME = prefix + "PreviousDatabaseName";
    public static final String PREVIOUS_JSP_PATH = prefix + "PreviousJspPath";
    public static final String PREVIOUS_BEAN_ID = prefix + "PreviousBeanId";
    public static final String PREVIOUS_ATTRIBUTE_ID = prefix + "PreviousAttributeId";
    public static final String EVENSOURCE_NAME = prefix + "EventSourceName";
    public static final String EVENSOURCE_OBJECT = prefix + "EventSourceObject";
    public static final String EVENSOURCE_LAST = prefix + "EventSourceLast";
    /**
     * LIST is the ID of the processing radio button group, while LIST_MODEL is the session key of
     * the model behind it.
     */
    public static final String LIST = prefix + "List";
    public static final String LIST_MODEL = prefix + "ListModel";
    public static final String GROUP_NAME_FILTER_ID = prefix + "GroupNameFilterId";
    public static final String AGENT_NAME_FILTER_ID = prefix + "AgentNameFilterId";
    
    public static final String LAST_EVENT = "true";

    /**
     * Both models are stored in the session and reused across requests; these fields point at the
     * session copies for the current bean.
     */
    private DrilldownESTableModel drilldownESTableModel;
    private DrilldownListModel drilldownListModel;

    /**
     * Null until prepareView sets it, and while null every getter below returns "".
     */
    private GEMDatabase database;
    /**
     * Decides whether prepareView reloads the event source table: it starts true, is set true
     * again only when the table model has to be recreated, and is cleared after each reload, so
     * later requests reuse the loaded rows.
     */
    private boolean isESTableChanged = true;

    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Example Corp.\n";

    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
                                    "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * Image paths stay empty until the first prepareView fills them; that same call sets database
     * afterwards, so the getters return "" rather than an empty path before then.
     */
    private String IMG_RED = "";
    private String IMG_GREEN = "";
    private String IMG_BLUE = "";
    private String IMG_GREY = "";
    private boolean isImagesInitialized = false;

    public DatabaseDrilldownBean() {
        super(ID, JSP_NAME, JSP_PATH);
    }

    public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context)
        throws TCIMException {
        TraceHelper.traceEntry(log);

        PortletSession session = request.getPortletSession();

        // Runs once per bean instance; the flag keeps the paths from being rebuilt on later
        // requests.
        if (!isImagesInitialized) {
            String strPath = "/resources/database/images/";
            IMG_RED = strPath + "statusCritical.png";
            IMG_GREEN = strPath + "statusNormal.png";
            IMG_BLUE = strPath + "statusLoading_32.gif";
            IMG_GREY = strPath + "statusWarning_32.gif";
            isImagesInitialized = true;
        }

        // Supplies the label cache used when either model has to be created.
        DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);

        IBusinessLayer blapi = BusinessLayer.getBlapi(request);

        String dbName = (String) session.getAttribute(DATABASE_NAME);
        database = blapi.getGemDatabase(dbName);

        // The list model is created only once per session, but its data is loaded again on every
        // call, so a changed process data type shows on the next render.
        drilldownListModel = (DrilldownListModel) session.getAttribute(LIST_MODEL);
        if (drilldownListModel == null) {
            drilldownListModel = new DrilldownListModel(databasePortletBean.getLabelCache());
            session.setAttribute(LIST_MODEL, drilldownListModel);
        }

        // refresh data
        drilldownListModel.loadModel(blapi.getProcessDataType(dbName));

        // The table model keeps the locale of the request that created it, because later requests
        // reuse the session copy instead of building a new one.
        drilldownESTableModel = (DrilldownESTableModel) session.getAttribute(ESTABLE_MODEL);
        if (drilldownESTableModel == null) {
            drilldownESTableModel = new DrilldownESTableModel(databasePortletBean.getLabelCache(), request.getLocale());
            session.setAttribute(ESTABLE_MODEL, drilldownESTableModel);
            isESTableChanged = true;
        }
        // The query uses database.getName(), so a database has to have been found whenever the
        // table reloads.
        if (isESTableChanged) {
            drilldownESTableModel.loadModel(blapi.getEventSourcesAttachedToDatabase(database.getName()));
            isESTableChanged = false;
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Maps the status to one of four images: ERROR gives red, LOADED green, LOADING and UNLOADING
     * the blue loading image, and CLEAR, UNLOADED, any other status or a null status grey; with no
     * database it returns "".
     */
    public String getDatabaseImage() {
        TraceHelper.traceEntry(log);

        String img = "";
        if (null != database) {
            DatabaseStatus dbStatus = database.getStatus();
            if (null != dbStatus) {
                switch (dbStatus) {
                    case CLEAR:
                        img = IMG_GREY;
                        break;
                    case ERROR:
                        img = IMG_RED;
                        break;
                    case LOADED:
                        img = IMG_GREEN;
                        break;
                    case LOADING:
                        img = IMG_BLUE;
                        break;
                    case UNLOADED:
                        img = IMG_GREY;
                        break;
                    case UNLOADING:
                        img = IMG_BLUE;
                        break;
                    default:
                        img = IMG_GREY;
                        break;
                }
            } else {
                img = IMG_GREY;
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
        return img;
    }

    /**
     * Follows the same switch as getDatabaseImage but returns a key string instead of a path;
     * CLEAR gets the clearing key while UNLOADED, other statuses and a null status share the
     * warning key, so one grey icon can carry different alt keys.
     */
    public String getDatabaseImageAltText() {
        TraceHelper.traceEntry(log);

        String altText = "";
        if (null != database) {
            DatabaseStatus dbStatus = database.getStatus();
            if (null != dbStatus) {
                switch (dbStatus) {
                    case CLEAR:
                        altText = "common_icon_alt_clearing";
                        break;
                    case ERROR:
                        altText = "common_icon_alt_error";
                        break;
                    case LOADED:
                        altText = "common_icon_alt_success";
                        break;
                    case LOADING:
                        altText = "common_icon_alt_loading";
                        break;
                    case UNLOADED:
                        altText = "common_icon_alt_warning";
                        break;
                    case UNLOADING:
                        altText = "common_icon_alt_unloading";
                        break;
                    default:
                        altText = "common_icon_alt_warning";
                        break;
                }
            } else {
                altText = "common_icon_alt_warning";
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
        return altText;
    }

    /**
     * Returns text resolved through nls; only LOADED formats a value, passing the last-loaded
     * calendar through DateUtils with the given locale as the argument of db_drilldown_loadedon.
     * Unlike the image getters it returns "" for a null status. CLEAR and UNLOADED both read as
     * not loaded, and UNLOADING uses the clearing text.
     */
    public String getLastLoaded(RuNlsCache nls, Locale locale) {
        TraceHelper.traceEntry(log);

        String lastLoaded = "";
        if ((null != database) && (null != database.getStatus())) {
            switch (database.getStatus()) {
                case CLEAR:
                    lastLoaded += nls.get("db_status_notloaded");
                    break;
                case ERROR:
                    lastLoaded += nls.get("db_status_inerror");
                    break;
                case LOADED:
                    Calendar loadedOn = database.getLastLoaded();
                    String loadedOnStr = DateUtils.calendarToString(loadedOn, locale);
                    lastLoaded = nls.get("db_drilldown_loadedon", loadedOnStr);
                    break;
                case LOADING:
                    lastLoaded += nls.get("db_status_loading");
                    break;
                case UNLOADED:
                    lastLoaded += nls.get("db_status_notloaded");
                    break;
                case UNLOADING:
                    lastLoaded += nls.get("db_status_clearing");
                    break;
                default:
                    lastLoaded += nls.get("db_status_notloaded");
                    break;
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
        return lastLoaded;
    }

    /**
     * Needs both the database and the table model from prepareView, since the table model formats
     * the schedule; if either is missing or the database has no load schedule, the result is "".
     */
    public String getSchedule(RuNlsCache nls) {
        TraceHelper.traceEntry(log);

        String schedule = "";
        if ((null != database) && (null != drilldownESTableModel)) {
            Schedule s = database.getLoadSchedule();
            if (null != s) {
                String arg = drilldownESTableModel.scheduleToString(s);
                schedule = nls.get("db_drilldown_schedule", arg);
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
        return schedule;
    }

    /**
     * Works on the page's component tree rather than on the models, and does nothing when the
     * session holds no WclPortletFacade, the page is not found or the form is absent.
     */
    public void setJspDefaults(PortletRequest request) {
        PortletSession session = request.getPortletSession();
        WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");

        if (facade != null) {
            PortletContext context = request.getPortletSession().getPortletContext();
            TriggerContext tc = facade.createTriggerContext(request, context);

            AWPage page = null;
            try {
                // A PageException from this block is caught and dropped, leaving the controls as
                // they were.
                page = tc.getPage(JSP_NAME);
                if (page != null) {
                    WForm form = (WForm) page.findChildComponent(FORM);
                    if (null != form) {
                        DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);
                        UserRole role = databasePortletBean.getUserRole();

                        // users without the ceaadaud role get a read-only view
                        if (!role.isCeaadaud()) {
                            // The looked-up components are used without null checks, so every ID
                            // listed here has to exist in the form whenever the role check fails.
                            WButton buttonLoad = (WButton) form.findChildComponent(LOAD_BUTTON);
                            buttonLoad.setEnabled(false);
                            WButton buttonClear = (WButton) form.findChildComponent(CLEAR_BUTTON);
                            buttonClear.setEnabled(false);
                            WButton buttonSchedule = (WButton) form.findChildComponent(SCHEDULE_BUTTON);
                            buttonSchedule.setEnabled(false);
                            WButton buttonApply = (WButton) form.findChildComponent(APPLY_BUTTON);
                            buttonApply.setEnabled(false);

                            // Besides disabling its add and remove buttons, the event source table
                            // loses its add and remove actions and gets selection mode -1, and the
                            // processing radio group is disabled as well.
                            WTable es = (WTable) form.findChildComponent(ESTABLE);
                            WRadioButtonGroup processing = (WRadioButtonGroup) form.findChildComponent(LIST);
                            processing.setEnabled(false);
                            es.removeUserAction(ESADD_ACTION);
                            es.removeUserAction(ESREMOVE_ACTION);
                            es.setSelectionMode(-1);

                            WButton buttonAdd = (WButton) form.findChildComponent(ESADD_BUTTON);
                            buttonAdd.setEnabled(false);
                            WButton buttonRemove = (WButton) form.findChildComponent(ESREMOVE_BUTTON);
                            buttonRemove.setEnabled(false);
                        }
                    }
                }
            } catch (PageException e) {

            }

        }
    }

    /**
     * Returns "" until prepareView has found a database.
     */
    public String getDatabaseName() {
        String dbName = "";
        if (null != database) {
            dbName = database.getName();
        }
        return dbName;
    }

}

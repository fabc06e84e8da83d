/*
 * Holds the per-user state and shared helpers for the database view portlet, stored in the portlet
 * session under ID and fetched back with getFromSession. Construction sets up the JSP directory,
 * error handler, page bean manager and breadcrumb manager, then loads the user's roles through the
 * business layer. The three log methods write a failure to the log and, when an error handler is
 * given, queue a message for display. The remaining helpers are used from other parts of the view:
 * locale date and time patterns, the manual-load precondition check and the database existence
 * check.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

public class DatabasePortletBean extends PortletBean {

    /**  represents copyright  */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * The logger resolves its message texts from the same bundle that getMessageResourceBundleName
     * returns.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    private final static String prefix = "database.portlet.";
    /**
     * Session attribute key for this bean, "database.portlet.bean.id"; getFromSession reads the
     * bean back with this key.
     */
    public static final String ID = prefix + "bean.id";

    // Used for user role information
    private UserRole userRole = null;

    /**
     * The managers are registered before the business layer call, so an error raised while loading
     * roles can still be reported.
     */
    public DatabasePortletBean(PortletRequest request) {
        super(request);
        TraceHelper.traceEntry(log);
        super.setJSPDirectory("dbview");
        super.setErrorHandler(request, new ErrorHandler("databaseViewMsgboxID", ID, "com.ibm.tcim.nl.GEMViewMessages", "exception_message"));
        super.setPageBeanManager(request, new PageBeanManager(request));
        super.setBreadcrumbManager(request, new BreadcrumbManager(request.getPortletSession(), "databaseViewBreadcrumbID", this));

        try {

            // If getting the business layer fails, userRole stays null because the assignment
            // below is never reached.
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);

            //Collect all user roles
            userRole = new UserRole();
            // If setRoles throws, userRole is already a new, possibly partly filled, object rather
            // than null.
            userRole.setRoles(blapi, request.getUserPrincipal().getName());

        } catch (TCIMException ex) {
            // The error handler is looked up in the portlet session here rather than taken from
            // the call above; if none is found there, logBLAPIGetError only logs.
            logBLAPIGetError(ErrorHandler.getFromSession(request.getPortletSession()), ex, request);
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    public String getLabelResourceBundleName() {
        return "com.ibm.tcim.nl.GEMViewLabels";
    }

    public String getMessageResourceBundleName() {
        return "com.ibm.tcim.nl.GEMViewMessages";
    }

    public static DatabasePortletBean getFromSession(PortletRequest request) {
        // Returns null when no bean is stored under ID for this session.
        return (DatabasePortletBean) request.getPortletSession().getAttribute(ID);
    }

    /**
     * Logs the cause, then the localized "cif_mc_error_bean_load" text with className as its only
     * parameter. The handler is given the message key and parameters rather than the formatted
     * text.
     */
    public void logBeanLoadError(ErrorHandler errorHandler, TCIMException ex, TriggerContext tc, String className) {
        TraceHelper.traceEntry(log);

        String error = this.getMessageCache().get("cif_mc_error_bean_load");

        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        String[] params = { className };
        LogHelper.logMessage(log, Level.SEVERE, UilMessageFormat.format(error, params));
        TraceHelper.trace(log, Level.FINE, "Cannot load page bean " + className + " -> " + ex.getMessage());

        if (errorHandler != null) {
            errorHandler.addError(tc, "cif_mc_error_bean_load", params);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Works like logBeanLoadError but uses the "cif_mc_error_blapi_call" message, with the failing
     * method name as its parameter.
     */
    public void logBLAPICallError(ErrorHandler errorHandler, TCIMException ex, TriggerContext tc, String methodName) {
        TraceHelper.traceEntry(log);

        String error = this.getMessageCache().get("cif_mc_error_blapi_call");

        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        String[] params = { methodName };
        LogHelper.logMessage(log, Level.SEVERE, UilMessageFormat.format(error, params));
        TraceHelper.trace(log, Level.FINE, "Error occurred during BLAPI call " + methodName + " -> " + ex.getMessage());

        if (errorHandler != null) {
            errorHandler.addError(tc, "cif_mc_error_blapi_call", params);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Has no message parameter: the localized "cif_mc_error_blapi_cantget" text is logged as is,
     * then wrapped in a new TCIMException that is attached to the request through the error
     * handler.
     */
    public void logBLAPIGetError(ErrorHandler errorHandler, TCIMException ex, PortletRequest request) {
        TraceHelper.traceEntry(log);

        String error = this.getMessageCache().get("cif_mc_error_blapi_cantget");

        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        LogHelper.logMessage(log, Level.SEVERE, error);
        TraceHelper.trace(log, Level.FINE, "Cannot get BLAPI.");

        TCIMException my = new TCIMException(error);

        if (errorHandler != null) {
            errorHandler.addError(request, my);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Return user role(s)
     * 
     * @return user role(s)
     */
    public UserRole getUserRole() {
        return userRole;
    }

    /**
     * Set user role(s)
     * 
     * @param userRole
     */
    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    /**
     * Returns the date pattern for the given Locale.
     * 
     * @param locale
     * @return date pattern
     */
    public static String getDatePattern(Locale locale) {
        // The SHORT style gives the compact numeric form for the locale, and toPattern exposes it
        // for display or client-side parsing.
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
        SimpleDateFormat sdf = (SimpleDateFormat) df;
        return sdf.toPattern();
    }

    /**
     * Returns the time pattern for the given Locale.
     * 
     * @param locale
     * @return time pattern
     */
    public static String getTimePattern(Locale locale) {
        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        SimpleDateFormat sdf = (SimpleDateFormat) df;
        return sdf.toPattern();
    }

    /**
     * Returns error message key if load is in progress, clear is in progress,
     * or load is scheduled for the given GEMDatabase
     * 
     * @param database
     * @return error message key
     */
    public String isManualLoadAllowed(GEMDatabase database) {
        // An empty string means a manual load is allowed. Callers test the result for emptiness
        // rather than for null.
        String result = "";
        LoadSchedule schedule = database.getLoadSchedule();
        DatabaseStatus status = database.getStatus();

        // The checks run in order and the first match wins. A database that is LOADING and also
        // has a schedule reports only the load-in-progress key.
        if (status.equals(DatabaseStatus.LOADING)) {
            result = "error_gemdb_load_in_progress";
        } else if (status.equals(DatabaseStatus.UNLOADING)) {
            result = "error_gemdb_clear_in_progress";
        } else if ((schedule != null) && (!schedule.getRecurrenceType().equals(RecurrenceType.NEVER))) {
            result = "error_gemdb_load_is_scheduled";
        }
        return result;
    }

    /**
     * Returns true only if a database object came back. A null blapi and a TCIMException both
     * count as not found. The not-found case and the cause of a TCIMException are logged, and
     * nothing is added to the error handler.
     */
    public boolean isDatabaseExist(IBusinessLayer blapi, String databaseName, RuNlsCache messages, ErrorHandler errorHandler, TriggerContext tc) {

        GEMDatabase database = null;

        try {
            if (blapi != null) {
                database = blapi.getGemDatabase(databaseName);
            }
        } catch (TCIMException ex) {
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            database = null;
        }

        if (database != null) {
            return true;
        }

        String key = "error_gemdb_not_found";
        String[] params = { databaseName };

        // The not-found text comes from the caller's messages cache rather than from this bean's
        // own message cache, formatted with the database name.
        LogHelper.logMessage(log, Level.SEVERE, UilMessageFormat.format(messages.get(key), params));
        TraceHelper.trace(log, Level.FINE, "The specified Reporting Database " + databaseName + " was not found");

        return false;
    }

}

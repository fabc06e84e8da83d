package com.ibm.tcim.ui.database.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandCore;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * An extension of the command core for the database portlet.
 * 
 */
public abstract class DbCommandCore extends CommandCore {

  /**
   * Get the portlet bean from the session.
   */
  @Override
  protected final DatabasePortletBean getPortletBean(PortletRequest request) {
    // Stays null when the request is null. Callers that use the result straight away, such as
    // redirectToDatabaseView, need a non-null request.
    DatabasePortletBean portletBean = null;
    if (request != null) {
      portletBean = DatabasePortletBean.getFromSession(request);
    }
    return portletBean;
  }

  /**
   * Null if the session holds no database name. The session must not be null, and the attribute
   * must be a String or the cast fails.
   */
  protected String getDatabaseName(PortletSession session) {
    return (String) session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);
  }

  /**
   * Handles the case of an unexpected error (null bean etc.)
   * 
   * @param tc
   */
  public void handleInternalError(TriggerContext tc, PortletSession session) {
    // The exception carries an empty message, so the user sees only the generic internal-error
    // text that handleException adds.
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
    handleException(getLogger(), tc, errorHandler, new Exception(""));
  }

  /**
   * 
   * @see com.ibm.tsiem.wcl.controller.CommandCore#handleException(com.ibm.tcim.util.logging.TCIMLogger,
   *      com.ibm.psw.wcl.core.TriggerContext,
   *      com.ibm.tcim.ui.util.ErrorHandler, java.lang.Throwable)
   */
  @Override
  protected void handleException(TCIMLogger log,
      TriggerContext tc, ErrorHandler errorHandler, Throwable ex) {
    // The superclass handling runs first. This override then adds the generic internal-error log
    // entry and user message on top, for every exception routed here.
    super.handleException(log, tc, errorHandler, ex);
    LogHelper.log(log, Level.SEVERE, "error_general_internal_error");
    PortletRequest request = tc.getPortletRequest();
    errorHandler.addError(request, "error_general_internal_error",
        "com.ibm.tcim.nl.UIMessages", 1);
  }

  /**
   * Redirect to the database view page and store the current database name
   * as the error database. Logs a bean load error if the view cannot be
   * loaded.
   * 
   * @param request
   * @param session
   * @param tc
   */
  public void redirectToDatabaseView(PortletRequest request,
      PortletSession session, TriggerContext tc, ErrorHandler errorHandler) {
    DatabasePortletBean portletBean = getPortletBean(request);
    // The name is read before the drilldown page is destroyed, and it is stored as ERROR_DB once
    // the view has loaded.
    String dbName = this.getDatabaseName(session);

    try {
      PageBeanManager manager = PageBeanManager.getFromSession(request);
      DatabaseDrilldownBean drilldownBean = (DatabaseDrilldownBean) manager
          .getPageBean(DatabaseDrilldownBean.ID);
      // The drilldown page is torn down before the view bean is loaded. If loading throws, the JSP
      // name, breadcrumbs and ERROR_DB are all left unchanged.
      drilldownBean.destroyPage(tc);
      manager.getPageBean(DatabaseViewBean.ID);
      portletBean.setJSPName(DatabaseViewBean.JSP_NAME);
      // Clears the whole breadcrumb trail. The create and delete commands remove only the last
      // crumb.
      portletBean.getBreadcrumbManager().removeAllBreadcrumbs(session);
      session.setAttribute(DatabaseViewBean.ERROR_DB, dbName);
    } catch (TCIMException ex) {
      String className = DatabaseViewBean.class.getName();
      portletBean.logBeanLoadError(errorHandler, ex, tc, className);
    }
  } // end of redirectToDatabaseView

}

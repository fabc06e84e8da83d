package com.ibm.tcim.ui.database.command.creation;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseCreateBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This command handles the cancel of the Database creation. It removes the page
 * and bean for the DatabaseCreate page, and goes back to the DatabaseView.
 * 
 */
public class DatabaseCreateCommandCancel extends DbCommandCore {

  /**
   * Messages for this logger are resolved from the GEMView bundle.
   */
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
      DatabaseCreateCommandCancel.class.getName(),
      "com.ibm.tcim.nl.GEMViewMessages");

  /**
   * Get the logger for this class
   */
  @Override
  protected TCIMLogger getLogger() {
    return log;
  }

  /**
   * 
   * @see com.ibm.tsiem.wcl.controller.CommandCore#doCommand(com.ibm.psw.wcl.core.TriggerContext,
   *      javax.portlet.PortletRequest, javax.portlet.PortletResponse,
   *      javax.portlet.PortletSession,
   *      com.ibm.tcim.ui.util.ErrorHandler,
   *      com.ibm.tcim.bl.api.IBusinessLayer,
   *      com.ibm.tsiem.wcl.controller.CommandContext)
   */
  protected void doCommand(TriggerContext triggerContext, PortletRequest request,
      PortletResponse responce, PortletSession session,
      ErrorHandler errorHandler, IBusinessLayer businessLayer,
      CommandContext ctx) throws TCIMException, IOException, LaunchException {
    // Failures while switching pages are reported through the error handler, not thrown, so this
    // path does not raise TCIMException itself.
    TraceHelper.traceEntry(log);
    DatabasePortletBean portletBean = DatabasePortletBean
        .getFromSession(request);
    handleCancelAction(request, triggerContext, session, portletBean,
        errorHandler);
    TraceHelper.traceExitWithoutReturn(log);
  } // end of doCommand

  /**
   * Handle the cancel button. Destroy the creation page bean and redraw the
   * view.
   *
   * @param request
   * @param tc
   * @param session
   * @param portletBean
   * @param errorHandler
   */
  private void handleCancelAction(PortletRequest request, TriggerContext tc,
      PortletSession session, DatabasePortletBean portletBean,
      ErrorHandler errorHandler) {
    // Order matters. The create page is destroyed and the view bean is loaded before the JSP is
    // switched, so a failed load never leaves the JSP pointing at an unloaded view.
    try {
      // remove creation page
      DatabaseCreateBean createBean = (DatabaseCreateBean) PageBeanManager
          .getFromSession(request).getPageBean(DatabaseCreateBean.ID);
      createBean.destroyPage(tc);
      // set the jsp to the database view page
      PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
      portletBean.setJSPName(DatabaseViewBean.JSP_NAME);
      // Removes only one crumb, moving the trail back one level.
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    } catch (TCIMException ex) {
      String className = DatabaseViewBean.class.getName();
      // Reported against DatabaseViewBean even when the exception came from destroying the create
      // page.
      portletBean.logBeanLoadError(errorHandler, ex, tc, className);
    }
  } // end of handleCancelAction
}

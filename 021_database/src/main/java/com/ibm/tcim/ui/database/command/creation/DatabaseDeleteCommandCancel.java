/*
 * Handles the cancel of the database delete dialog by returning the portlet to the database view
 * without deleting anything. doCommand reads the portlet bean from the session and passes it to
 * handleCancelAction. That method loads the view page bean, switches the JSP and drops one
 * breadcrumb. No page bean is destroyed here, and a failure to load the view is reported through
 * the portlet bean rather than thrown.
 */
package com.ibm.tcim.ui.database.command.creation;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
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
 * This command handles the cancel of the Database delete. It goes back to the
 * DatabaseView.
 * 
 *
 */
public class DatabaseDeleteCommandCancel extends DbCommandCore{

  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseDeleteCommandCancel.class
      .getName(),"com.ibm.tcim.nl.GEMViewMessages");

  /**
   * Get the logger for this class
   */
  @Override
  protected TCIMLogger getLogger() {
    // The inherited handleException logs through this logger, so it uses the GEMViewMessages
    // bundle.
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
    TraceHelper.traceEntry(log);
    // The bean is read straight from the session, not through getPortletBean, which checks for a
    // null request.
    DatabasePortletBean portletBean = DatabasePortletBean
        .getFromSession(request);
    handleCancelAction(request, triggerContext, session, portletBean,
        errorHandler);
    // This line is reached only if handleCancelAction returns normally, because that method
    // catches TCIMException alone.
    TraceHelper.traceExitWithoutReturn(log);
  } // end of doCommand.

  
  /**
   * Handle the cancel button and redraw the view.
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
    try {
     // The returned bean is discarded, so this call matters only for its effect of loading the
     // view page bean. It is also the step that can throw TCIMException.
     PageBeanManager.getFromSession(request)
          .getPageBean(DatabaseViewBean.ID);
      // The JSP is switched only after the view bean has loaded, so if the load fails the portlet
      // stays on the current page.
      portletBean.setJSPName(DatabaseViewBean.JSP_NAME);
      // Removes a single breadcrumb, undoing the one level the delete dialog added.
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    } catch (TCIMException ex) {
      String className = DatabaseViewBean.class.getName();
      // The view class name identifies which bean failed to load, and the error goes to the error
      // handler instead of the caller.
      portletBean.logBeanLoadError(errorHandler, ex, tc, className);
    }
  }// end of handleCancelAction()
}

/*
 * Deletes the database named by the delete page bean, then returns to the database view. The
 * delete runs under a longer business-layer timeout that is always reset afterwards. Any
 * TCIMException from loading the bean or from the delete is mapped to a user error carrying the
 * database name, and the method returns before any navigation. An empty name skips the delete but
 * still navigates back to the view.
 */
package com.ibm.tcim.ui.database.command.creation;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDeleteBean;
import com.ibm.tcim.ui.database.view.DatabaseErrorUtils;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This command handles the Ok of the Database delete. It deletes the database
 * and goes back to the DatabaseView.
 *
 */
public class DatabaseDeleteCommandOk extends DbCommandCore {

  /**
   * Has the same value as the create command's MUL * MINUTE, which is 10 * 60000.
   */
  private static int TIMEOUT = 600000;
  
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseDeleteCommandOk.class.getName(),
      "com.ibm.tcim.nl.GEMViewMessages");
  
  /**
   * Get the logger for this class
   */
  @Override
  protected TCIMLogger getLogger() {
    return log;
  }
  
  /**
   * Specialized command for the DatabaseDelete page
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
    DatabasePortletBean portletBean = DatabasePortletBean
        .getFromSession(request);
    handleOKAction(request, triggerContext, session, portletBean, errorHandler,
        businessLayer);
    TraceHelper.traceExitWithoutReturn(log);
  } // end of doCommand.

  /**
   * Handle the OK command.
   * 
   * @param request
   * @param tc
   * @param session
   * @param portletBean
   * @param errorHandler
   */
  private void handleOKAction(PortletRequest request, TriggerContext tc,
      PortletSession session, DatabasePortletBean portletBean,
      ErrorHandler errorHandler, IBusinessLayer businessLayer) {
    // Declared outside the try so that the catch block can report the name. It is still null if
    // loading the bean fails.
    String dbName = null;
    try {
      DatabaseDeleteBean deleteBean = (DatabaseDeleteBean) PageBeanManager
          .getFromSession(request).getPageBean(DatabaseDeleteBean.ID);

      // delete the database
      dbName = deleteBean.getDatabaseName();
      // Calling equals on the literal avoids a NullPointerException. Only an exact empty string
      // skips the delete.
      if (!"".equals(dbName)) {
        businessLayer.setTimeout(TIMEOUT);
        try {
          businessLayer.deleteGemDatabase(dbName);
        } finally {
          // The reset is in a finally block so that a failed delete does not leave the long
          // timeout on the business layer.
          businessLayer.resetTimeout();
        }
      }
  
    } catch (TCIMException ex) {
      Properties props = new Properties();
      // mapAndAddError receives a "name" property, which becomes an empty string when no name was
      // read.
      props.setProperty("name", dbName != null ? dbName : "");
      DatabaseErrorUtils.mapAndAddError(tc, ex, props);
      // Besides the user-facing error, the exception text is logged at FINER.
      LogHelper.logMessage(log, Level.FINER, ex.getLocalizedMessage());

      // Returning here skips the navigation below, so the user stays on the delete page and sees
      // the error.
      return;
    }
    
    try {
      // The result is discarded, and this call only loads the view bean. A failure here comes
      // after the database has already been deleted.
      PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
      portletBean.setJSPName(DatabaseViewBean.JSP_NAME);
      // Drops one breadcrumb, the one for the delete page.
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    } catch (TCIMException ex) {
      String className = DatabaseViewBean.class.getName();
      // A load failure is reported through the portlet bean with the view's class name, and the
      // JSP stays as it was.
      portletBean.logBeanLoadError(errorHandler, ex, tc, className);
    }
  } // end of handleOKAction
}

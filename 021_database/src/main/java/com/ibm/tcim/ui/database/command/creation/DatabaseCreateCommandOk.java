package com.ibm.tcim.ui.database.command.creation;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseCreateBean;
import com.ibm.tcim.ui.database.view.DatabaseErrorUtils;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This command handles the Ok of the Database creation. It removes the page and
 * bean for the DatabaseCreate page, and goes back to the DatabaseView. This
 * command also handles the creation of the database.
 * 
 */
public class DatabaseCreateCommandOk extends DbCommandCore {

  /**
   * MUL * MINUTE = 10 * 60000 = 600000 ms, ten minutes, the same as TIMEOUT in
   * DatabaseDeleteCommandOk.
   */
  private static int MINUTE = 60000;

  private static int MUL = 10;

  // List of reserved words for database name
  private final String[] RESERVED_DBNAME = { "LMDB", "CLMDB", "EPRISEDB",
      "AGGRDB", "BEAT" };

  // Agent ID used to look up the server name.
  private static final String SERVER_ID = "12.1.1";

  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
      DatabaseCreateCommandOk.class.getName(),
      "com.ibm.tcim.nl.GEMViewMessages");

  /**
   * Get the logger for this class
   */
  @Override
  protected TCIMLogger getLogger() {
    return log;
  }

  /**
   * Specialized command for the DatabaseCreate page
   * 
   * @throws IOException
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
      CommandContext ctx) throws TCIMException, IOException {
    TraceHelper.traceEntry(log);
    DatabasePortletBean portletBean = DatabasePortletBean
        .getFromSession(request);
    handleOKAction(request, triggerContext, session, portletBean, errorHandler,
        businessLayer);
    TraceHelper.traceExitWithoutReturn(log);
  } // end of doCommand

  /**
   * Handle the OK command.
   *
   * @param request
   * @param tc
   * @param session
   * @param portletBean
   * @param errorHandler
   * @throws TCIMException
   *           
   */
  private void handleOKAction(PortletRequest request, TriggerContext tc,
      PortletSession session, DatabasePortletBean portletBean,
      ErrorHandler errorHandler, IBusinessLayer businessLayer)
      throws TCIMException {

    // These starting values are what the error properties show if a failure happens before they
    // are set: an empty name and size 0.
    String dbName = null;
    int size = 0;
    String strSize = "";
    DatabaseCreateBean createBean = (DatabaseCreateBean) PageBeanManager
        .getFromSession(request).getPageBean(DatabaseCreateBean.ID);

    try {

      try {
        // If the form values cannot be copied, the raw size text is kept so the error message
        // shows what was typed and not 0.
        createBean.copyFormValuesToBean(tc);
      } catch (TCIMException in) {
        strSize = createBean.getDatabaseSizeControl(tc);
        throw in;
      }

      dbName = createBean.getDatabaseName();

      if (dbName != null) {
        // Get the name of the agent server
        List<AuditedMachine> agents = businessLayer.getAllAgents();
        // Stays "" when no agent has SERVER_ID. The duplicate check then matches only existing
        // databases whose server name is also "".
        String serverName = "";
        for (AuditedMachine m : agents) {
          if (((AuditedMachineID) m.getId()).getID().equalsIgnoreCase(SERVER_ID)) {
            serverName = ((AuditedMachineID) m.getId()).getAuditedMachineName();
            break;
          }  
        }
        
        // Check that the database name is not already used on the same
        // agent server
        for (Object existing : businessLayer.getAllGemDatabaseNames()) {
          GEMDatabaseName exDbName = (GEMDatabaseName) existing;
          // Both name and server are compared case-insensitively, so "Db1" clashes with "DB1" on
          // the same server.
          if ((exDbName.getGemDBName().equalsIgnoreCase(dbName))
              && serverName.equalsIgnoreCase(exDbName.getServerName())) {
            errorHandler.addError(tc,
                "cif_mc_error_db_already_exists",
                "com.ibm.tcim.nl.GEMViewMessages",
                new Object[] { dbName }, 1);
            // Returning here keeps the create page open with its values, and the error is added
            // directly, not mapped.
            return;
          }
        }

        // check that DB name does not collide with username
        for (Object existingUser : businessLayer.getAllUsers()) {
          User user = (User) existingUser;
          if (user.getName().equalsIgnoreCase(dbName)) {
            errorHandler.addError(tc, "error_gemdb_same_as_user",
                "com.ibm.tcim.nl.GEMViewMessages", 1);
            return;
          }
        }

        // check DB Name does not collide with reserved words
        for (int i = 0; i < RESERVED_DBNAME.length; i++) {
          // Reserved names match in any case, e.g. "lmdb".
          if (dbName.equalsIgnoreCase(RESERVED_DBNAME[i])) {
            errorHandler.addError(tc, "error_db_reserved_word",
                "com.ibm.tcim.nl.GEMViewMessages", 1);
            return;
          }
        }

        // check DB Name does not start with SYS
        if (dbName.toUpperCase().startsWith("SYS")) {
          errorHandler.addError(tc, "error_db_reserved_word",
              "com.ibm.tcim.nl.GEMViewMessages", 1);
          return;
        }
        
        // Size is read only after all name checks pass.
        size = createBean.getDatabaseSizeInt();
        // The extended timeout is set just around the create call and reset right after it.
        businessLayer.setTimeout(MUL * MINUTE);
        try {
          businessLayer.addGemDatabase(dbName, size);
        } finally {
          businessLayer.resetTimeout();
        }
        // The process data type is set only once the database has been created.
        businessLayer.setProcessDataType(dbName, ProcessDataType.COLLECT_TIME);
      } else {
        // A null name goes through the same error mapping as the other failures, with an empty
        // "name" property.
        throw new TCIMException();
      }
    } catch (TCIMException ex) {
      Properties props = new Properties();
      props.setProperty("name", dbName != null ? dbName : "");
      // strSize is non-empty only when copying the form failed. Otherwise the parsed size is
      // shown.
      props.setProperty("size", strSize.equals("") ? Integer.toString(size)
          : strSize);
      DatabaseErrorUtils.mapAndAddError(tc, ex, props);
      return;
    }

    // Reached only after a successful create. A failure to switch pages is logged, but the
    // database already exists.
    try {
      createBean.destroyPage(tc);
      PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
      portletBean.setJSPName(DatabaseViewBean.JSP_NAME);
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    } catch (TCIMException ex) {
      String className = DatabaseViewBean.class.getName();
      portletBean.logBeanLoadError(errorHandler, ex, tc, className);
    }
  
  } // end of handleOKAction
}

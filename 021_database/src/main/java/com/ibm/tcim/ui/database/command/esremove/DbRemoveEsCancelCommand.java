/*
 * Handles the cancel choice when removing a database's event sources. It first checks that the
 * database named in the session still exists; if it does not, it sends the user to the database
 * view. Otherwise it leaves the database unchanged and returns to the drilldown page: it fetches
 * the drilldown page bean, points the portlet at that bean's JSP, drops the newest breadcrumb and
 * removes the event-source table model from the session. A TCIMException raised in that block is
 * logged as a drilldown bean load error and is not thrown.
 */
package com.ibm.tcim.ui.database.command.esremove;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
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
 * Redisplays Database EventSources drilldown view when the event sources
 * of a database is attempted to be removed and the operation is cancelled
 * by the user.
 *
 */
public class DbRemoveEsCancelCommand extends DbCommandCore
{
    /**
     * One logger per class, tied to the GEMViewMessages bundle and handed out through getLogger.
     */
    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(DbRemoveEsCancelCommand.class.getName(),
            "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * Overrides the method from superclass
     */
    protected void doCommand(TriggerContext tc, 
      PortletRequest request, PortletResponse responce, 
      PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, 
      CommandContext ctx)
    throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(log);
        
        DatabasePortletBean portletBean = getPortletBean(request);
        
        // The database name comes from the session through the inherited helper, so it must be
        // stored there before this command runs.
        String dbName = getDatabaseName(session);
        RuNlsCache messages = portletBean.getMessageCache();

        // A missing database ends the command early; the exit trace is written before returning so
        // entry and exit traces stay paired.
        if ( !portletBean.isDatabaseExist(businessLayer, dbName, 
             messages, errorHandler, tc) ) {
            redirectToDatabaseView(request, session, tc, errorHandler);
            TraceHelper.traceExitWithoutReturn(log);
            return;
        }

        try {
            // The returned bean is not kept. If this lookup throws, the JSP switch, breadcrumb
            // removal and session cleanup are all skipped.
            PageBeanManager.getFromSession(request)
            .getPageBean(DatabaseDrilldownBean.ID);

            // No action is needed except to redirect back to the dbes page
            portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
            // Drops the newest entry of the breadcrumb trail kept in the session.
            portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
            // Cleanup the session
            session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);
        }
        catch(TCIMException ex) {
            String className = DatabaseDrilldownBean.class.getName();
            // The failure is reported through the error handler instead of being thrown, so the
            // exit trace below is still written.
            portletBean.logBeanLoadError(errorHandler, ex, tc, className);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }
    
    @Override
    protected TCIMLogger getLogger()
    {
        return log;
    }
}

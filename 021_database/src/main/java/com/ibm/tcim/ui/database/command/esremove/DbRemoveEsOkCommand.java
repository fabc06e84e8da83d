/*
 * Carries out the confirmed removal of a database's event sources. If the database named in the
 * session no longer exists, it redirects to the database view and stops. Otherwise it reads the
 * IDs of the event sources to remove from the session and passes them with the database name to
 * the business layer. Then it fetches the drilldown page bean, shows its JSP, drops the newest
 * breadcrumb and clears the event-source table model from the session. The removal and the page
 * switch share one try block, so a TCIMException from either is logged the same way.
 */
package com.ibm.tcim.ui.database.command.esremove;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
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
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Removes the event sources of a database and redisplays the database
 * drilldown view.
 *
 */
public class DbRemoveEsOkCommand extends DbCommandCore
{
    /**
     * Per-class logger bound to the GEMViewMessages bundle, returned by getLogger.
     */
    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(DbRemoveEsOkCommand.class.getName(),
            "com.ibm.tcim.nl.GEMViewMessages");

    @Override
    protected TCIMLogger getLogger()
    {
        return log;
    }      

    protected void doCommand(TriggerContext tc, 
      PortletRequest request, PortletResponse responce, 
      PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, 
      CommandContext ctx)
    throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(log);
        DatabasePortletBean portletBean = getPortletBean(request);
        
        // The database name is read from the session; the removal below targets this name.
        String dbName = getDatabaseName(session);
        RuNlsCache messages = portletBean.getMessageCache();

        // The existence check runs before any removal, so a database deleted in the meantime only
        // leads to a redirect.
        if ( !portletBean.isDatabaseExist(businessLayer, dbName, 
             messages, errorHandler, tc) ) {
            redirectToDatabaseView(request, session, tc, errorHandler);
            TraceHelper.traceExitWithoutReturn(log);
            return;
        }

        try {
            List<TCIMObjectID> esToRemove = null;
            // The IDs must have been stored in the session under EVENSOURCE_OBJECT before this
            // command runs; the cast to a list of TCIMObjectID is unchecked.
            esToRemove = (List<TCIMObjectID>) session.getAttribute( DatabaseDrilldownBean.EVENSOURCE_OBJECT );
            // A TCIMException here jumps straight to the catch, skipping the page switch and
            // cleanup, and is logged under the drilldown bean's class name.
            businessLayer.removeEventSourcesFromDatabase( dbName, esToRemove );
           
            PageBeanManager.getFromSession(request)
                .getPageBean(DatabaseDrilldownBean.ID);

            // No action is needed except to redirect back to the dbes page
            portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
            // Removes the newest breadcrumb from the trail kept in the session.
            portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
            
            // Cleanup the session
            session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);
        }
        catch(TCIMException ex) {
            String className = DatabaseDrilldownBean.class.getName();
            // Errors are logged through the error handler and not rethrown, so the exit trace
            // still runs.
            portletBean.logBeanLoadError(errorHandler, ex, tc, className);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }    
}

/*
 * Handles Cancel on a database's schedule page without saving anything to the business layer. It
 * first confirms the database named in the session still exists; if not, it redirects to the
 * database view and stops. Otherwise it switches the portlet to the drilldown JSP, removes the
 * schedule page's breadcrumb, and flags the session's schedule bean so its next display starts as
 * a first run.
 */
package com.ibm.tcim.ui.database.command.schedule;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseScheduleBean;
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
 * The Cancel button event command, returns to the database drilldown view
 */
public class DbScheduleCancelCommand extends DbScheduleCommandCore{

   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbScheduleCancelCommand.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
   
   protected TCIMLogger getLogger(){
       return log;
   }
    
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {

        TraceHelper.traceEntry(log);

        DatabasePortletBean portletBean = getPortletBean(request);
        String dbName = getDatabaseName(session);
        RuNlsCache messages = portletBean.getMessageCache();

        // This existence check must come first. If the database is gone, the redirect replaces all
        // of the navigation below.
        if(!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc)){       
            redirectToDatabaseView(request, session, tc, errorHandler);
            TraceHelper.traceExitWithoutReturn(log);
            return;
        }
        
        try {
             // The returned bean is discarded. The lookup is made so that a failure to get the
             // drilldown bean throws before the JSP name and breadcrumb are changed.
             PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
             portletBean.setJSPName(DatabaseDrilldownBean.JSP_NAME);
             portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
             // Set on this session's schedule bean, so its next visit to the schedule page starts
             // as a first run.
             ((DatabaseScheduleBean) PageBeanManager.getFromSession(request).getPageBean(DatabaseScheduleBean.ID)).setFirstRun(true);
         } catch (TCIMException ex) {
             // Any TCIMException in the block, including one from the schedule bean lookup, is
             // reported under the drilldown bean's class name.
             String className = DatabaseDrilldownBean.class.getName();
             portletBean.logBeanLoadError(errorHandler, ex, tc,className);
         }

        
        TraceHelper.traceExitWithoutReturn(log);
    }
}

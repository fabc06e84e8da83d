/*
 * Opens the drilldown page for the database whose name link was clicked in the view table. It
 * first runs the command mapped to "databaseDrilldown.BackAction" with the incoming command event,
 * then takes the database name from the trigger context, preferring the display label over the
 * link name. It adds a breadcrumb back to the view page, stores the name in the session under
 * DatabaseDrilldownBean.DATABASE_NAME, and switches to the drilldown JSP only if
 * DatabaseDrilldownBean can be obtained.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.CommandEvent;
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
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command class for the name of a database on the view database portlet. 
 *  
 */
public class DbViewDrilldownCommand extends DbCommandCore {
        private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            DbViewDrilldownCommand.class.getName(), 
                "com.ibm.tcim.nl.GEMViewMessages");   

        /**
         * @see DbCommandCore#getLogger()
         */
        protected TCIMLogger getLogger() {
           return log;
         }    
             
        /**
         * @see com.ibm.tcim.ui.database.command.DbCommandCore#doCommand(com.ibm.psw.wcl.core.TriggerContext, javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletSession, com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.bl.api.IBusinessLayer, com.ibm.tsiem.wcl.controller.CommandContext)
         */
        protected void doCommand(
                TriggerContext tc, 
                PortletRequest request, 
                PortletResponse responce,
                PortletSession session, 
                ErrorHandler errorHandler, 
                IBusinessLayer businessLayer,
                CommandContext ctx) 
                throws TCIMException, IOException, LaunchException { 
                // Trace Entry 
                TraceHelper.traceEntry(log);
                
                // Clear the state when coming back from other pages
                CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
                // The reset runs before anything new is written, ahead of the breadcrumb, session
                // name and JSP path set below.
                clearDrilldownPageState(ce);
        
                DatabasePortletBean portletBean =
                getPortletBean(request);
                RuNlsCache labels = portletBean.getLabelCache();
            
                // Both attributes come from the clicked link's trigger context; for example, label
                // "SalesDB" with link name "db1" gives "SalesDB", while a null label falls back to
                // "db1".
                String displayLabel = (String) tc.getAttribute("cn.display.label");
                String linkName = (String) tc.getAttribute("cn.link.name");
                String dbName = null;
                
                // If both attributes are null, dbName stays null, and setting a session attribute
                // to null removes it under the portlet API.
                if ( displayLabel == null ) {
                    dbName = linkName;
                } else {
                    dbName = displayLabel;
                }
                
                // Added while getJSPPath still returns the view page, so the breadcrumb leads back
                // there.
                portletBean.getBreadcrumbManager().addBreadcrumb(session, 
                    labels.get("db_view_breadcrumb_label"),  
                        portletBean.getJSPPath(), 
                        labels.get("db_drilldown_breadcrumb_label"));

                // The name is put in the session before the page bean is requested, so it is
                // already present when DatabaseDrilldownBean is looked up.
                session.setAttribute(DatabaseDrilldownBean.DATABASE_NAME, dbName);
                
                try{
                    PageBeanManager.getFromSession(request).
                        getPageBean(DatabaseDrilldownBean.ID);
                    // Reached only if the lookup does not throw; otherwise the portlet stays on
                    // the view page and the failure is logged with the bean's class name.
                    portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
                } catch (TCIMException e) { 
                    String className = DatabaseDrilldownBean.class.getName(); 
                    portletBean.logBeanLoadError(errorHandler, e, tc, className); 
                }
                
                // Trace Exit 
                TraceHelper.traceExitWithoutReturn(log);
        }
        
        
    /**
     * Resolves the command mapped to "databaseDrilldown.BackAction" in the database command
     * mapping file through CommandFactory, then runs it with the event taken from the command
     * context, so the drilldown page's own back action resets its state. No null checks are made
     * on the event or on the command returned.
     */
    private void clearDrilldownPageState(CommandEvent ce) {

        CommandFactory commandFactory = CommandFactory
            .getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");

        ICommand DBCreateCommand = commandFactory
            .getCommand("databaseDrilldown.BackAction");

        DBCreateCommand.execute(ce);     
    } 
}

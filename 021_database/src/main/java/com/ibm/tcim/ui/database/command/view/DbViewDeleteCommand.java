/*
 * Starts deletion of the database selected in the view table, without deleting anything itself. It
 * reads the name from the first selected row, stores it in the portlet session under
 * DatabaseDeleteBean.DATABASE_NAME, adds a breadcrumb back to the view page, then requests the
 * DatabaseDeleteBean page bean. It switches the JSP path to the delete page only if that request
 * succeeds. The session attribute is how the chosen name is passed to the delete page.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDeleteBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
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
 * Command class for the delete button on the view database portlet. 
 * 
 */
public class DbViewDeleteCommand extends DbCommandCore {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbViewDeleteCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    /** 
     * @see com.ibm.tcim.ui.database.command.DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger() {
        return log;
    }
    
    /**
     * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, 
            PortletResponse responce, PortletSession session, 
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            CommandContext ctx) throws TCIMException, IOException, LaunchException { 
        // Trace Entry 
        TraceHelper.traceEntry(log); 
        
        DatabasePortletBean portletBean = getPortletBean(request);
        RuNlsCache labels = portletBean.getLabelCache();

        // The same table the clear dialog command reads; if it is missing, the command reports
        // that no row is selected.
        WTable databaseTable = (WTable) WclPortletHelper.getComponent(
                DatabaseViewBean.JSP_NAME , DatabaseViewBean.TABLE , tc);
         
        if(databaseTable != null && databaseTable.getSelectedRowCount() != 0){
            int row = databaseTable.getSelectedRow();
            // Column 1 holds a Link whose display label is the database name, as in the clear
            // dialog command.
            Link db = (Link) databaseTable.getValueAt(row, 1);
            
            // The name is stored before the page bean is requested, so it is already in the
            // session when DatabaseDeleteBean is looked up.
            session.setAttribute(DatabaseDeleteBean.DATABASE_NAME, 
                    db.getDisplayLabel());
            // Added before setJSPPath, so the breadcrumb records the view page's path and not the
            // delete page's.
            portletBean.getBreadcrumbManager().
            addBreadcrumb(
                    session,
                    labels.get("db_view_breadcrumb_label"), 
                    portletBean.getJSPPath(), 
                    labels.get("db_delete_breadcrumb_label")); 
            try{
                PageBeanManager.getFromSession(request).                                                            
                    getPageBean(DatabaseDeleteBean.ID);
                // Reached only when the page bean lookup does not throw; on a TCIMException the
                // portlet stays on the view page and the error is logged.
                portletBean.setJSPPath(DatabaseDeleteBean.JSP_PATH);
            } catch (TCIMException e) {  
                String className = DatabaseDeleteBean.class.getName(); 
                portletBean.logBeanLoadError(errorHandler, e, tc, className);  
            }
        } else if (errorHandler != null){
            // With no table or no selected row, nothing is stored and the page does not change;
            // with a null error handler the command ends silently.
            errorHandler.addError(tc, "error_row_not_selected", 
                    "com.ibm.tcim.nl.UIMessages",1);
        }
        
        // Trace Exit 
        TraceHelper.traceExitWithoutReturn(log);
    }  
}

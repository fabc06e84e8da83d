/*
 * Moves the view database portlet to the create page. It records a breadcrumb that leads back to
 * the view page, requests the DatabaseCreateBean page bean from the session's PageBeanManager, and
 * switches the portlet's JSP path to the create page only if that request does not throw.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseCreateBean;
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
 * Command class for the create button on the view database portlet. 
 * 
 */
public class DbViewCreateCommand extends DbCommandCore {

    private static final TCIMLogger log = 
        LoggerFactory.getTCIMLogger(DbViewCreateCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * @see DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger(){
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
    // Breadcrumb texts are looked up by key in the portlet bean's label cache.
    RuNlsCache labels = portletBean.getLabelCache();
    // The breadcrumb is added before the JSP path changes, so getJSPPath still returns the view
    // page's path and the breadcrumb points back to it.
    portletBean.getBreadcrumbManager().
        addBreadcrumb(
                session,
                labels.get("db_view_breadcrumb_label"), 
                portletBean.getJSPPath(), 
                labels.get("db_create_breadcrumb_label")); 

    try{
        // The returned bean is not kept; what matters is whether the lookup throws, because the
        // JSP path change right after it runs only on success.
        PageBeanManager.getFromSession(request).                                                            
            getPageBean(DatabaseCreateBean.ID);
        portletBean.setJSPPath(DatabaseCreateBean.JSP_PATH);
    } catch (TCIMException e) {  
        // The class name of the bean that failed is passed to logBeanLoadError, so the logged
        // error names the page bean that could not be loaded.
        String className = DatabaseCreateBean.class.getName(); 
        portletBean.logBeanLoadError(errorHandler, e, tc, className);  
    }
    // Trace Exit
    TraceHelper.traceExitWithoutReturn(log);
    }

}

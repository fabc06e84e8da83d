/*
 * Runs the database load with the values collected by the earlier wizard steps and then leaves the
 * wizard. The business layer's loadDatabase receives the database name and period stored in
 * LoadWizardBean, plus the policy settings held there. If that call fails, the error is logged and
 * the wizard stays as it is. On success the last breadcrumb is dropped and the portlet returns to
 * the drilldown page or the database view page, chosen by the PAGE_NAME session attribute; the
 * policy name is then removed from the session and the wizard page is destroyed.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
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

public class DbLoadWizardCompleteStep extends DbLoadWizardStepCore
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        DbLoadWizardCompleteStep.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    @Override
    protected TCIMLogger getLogger()
    {
        return log;
    }
    
    
    /**
     * @see com.ibm.tcim.ui.database.command.load.DbLoadWizardStepCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext, DatabasePortletBean, LoadWizardBean, TCIMLogger)
     */
    @Override
    protected void doCommand(TriggerContext triggerContext,
                             PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler,
                             IBusinessLayer bl,CommandContext ctx, DatabasePortletBean portletBean,
                             LoadWizardBean bean, TCIMLogger logger)
    throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(logger);
        
        // Read before the load so that the success path and the error handler below pick the same
        // return page; any value other than PAGE_NAME_DRILLDOWN, including null, selects the
        // database view page.
        String page = (String) session.getAttribute(LoadWizardBean.PAGE_NAME);

        try {
            // The last argument is true only when getCollect returns 0, and false for any other
            // value.
            bl.loadDatabase(bean.getDatabaseName(),
                            bean.getCalendarFrom(),
                            bean.getCalendarTo(),
                            bean.getPolicyType(),
                            bean.getPolicyName(),
                            bean.getCollect()==0 ? true : false);
        } catch (TCIMException  ex) {
            // The failed call is reported under the name loadDatabase. Returning here leaves the
            // breadcrumb, the session attributes and the wizard page untouched.
            portletBean.logBLAPICallError(
                errorHandler, ex, triggerContext, "loadDatabase");
            TraceHelper.traceExitWithoutReturn(logger);
            return;
        } 
        
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        
        try {
            
            if (LoadWizardBean.PAGE_NAME_DRILLDOWN.equals(page)) {
                // The returned bean is not kept. If this call throws TCIMException, the JSP path
                // is not changed, and the handler below reports which page bean could not be
                // loaded.
                PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
                portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
            } else {
                PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
                portletBean.setJSPPath(DatabaseViewBean.JSP_PATH);
            }
            // remove PolicyName from the session
            session.removeAttribute(LoadWizardBean.POLICY_NAME);
            // destroy the wizard
            bean.destroyPage(triggerContext);

        } catch (TCIMException ex) {
            // On this path the policy name stays in the session and the wizard page is not
            // destroyed, because those steps come after the call that failed.
            if (LoadWizardBean.PAGE_NAME_DRILLDOWN.equals(page)) {
                String className = DatabaseDrilldownBean.class.getName();
                portletBean.logBeanLoadError(errorHandler, ex, triggerContext, className);
            } else {
                String className = DatabaseViewBean.class.getName();
                portletBean.logBeanLoadError(errorHandler, ex, triggerContext, className);
            }
        }
        TraceHelper.traceExitWithoutReturn(logger);
    }


}

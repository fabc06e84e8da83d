/*
 * Adapts the seven-argument doCommand of DbCommandCore into a ten-argument form for the load
 * wizard commands, and offers them a shared breadcrumb helper. The extra arguments are the
 * database portlet bean, the LoadWizardBean taken from the session and the subclass's own logger.
 * That LoadWizardBean holds the state shared between steps. The period step stores the database
 * name in it, the collect-data step stores the period, and the complete step reads both to run the
 * load.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * 	<p>Base class for commands used in Load Wizard</p>
 *
 */
public abstract class DbLoadWizardStepCore extends DbCommandCore
{


    /**
     * Looks up the wizard bean through the session's PageBeanManager under LoadWizardBean.ID. A
     * null request, or a session without a PageBeanManager, throws a TCIMException with no
     * message.
     */
    protected LoadWizardBean getWizardBean(PortletRequest request) throws TCIMException
    {
        if (request != null)
        {
            PageBeanManager sPBeanManager = PageBeanManager.getFromSession(request);
            if (sPBeanManager != null)
            {
                return (LoadWizardBean) sPBeanManager.getPageBean(LoadWizardBean.ID);
            }
            else
            {
                throw new TCIMException();
            }

        }
        else
        {
            throw new TCIMException();
        }
    }


    /**
     * @see com.ibm.tcim.ui.database.command.DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc,
                             PortletRequest request,
                             PortletResponse response,
                             PortletSession session,
                             ErrorHandler errorHandler,
                             IBusinessLayer bl,
                             CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
        // Arguments are evaluated left to right, so the portlet bean is fetched before the wizard
        // bean. If getWizardBean throws, the subclass doCommand never runs and the exception
        // propagates to the caller.
        doCommand(tc, request, response, session, errorHandler, bl, ctx,
            getPortletBean(request),
            getWizardBean(request),
            getLogger());
    }

    protected abstract void doCommand(TriggerContext tc,
                                      PortletRequest request,
                                      PortletResponse response,
                                      PortletSession session,
                                      ErrorHandler errorHandler,
                                      IBusinessLayer bl,
                                      CommandContext ctx,
                                      DatabasePortletBean portletBean,
                                      LoadWizardBean bean,
                                      TCIMLogger logger)
        throws TCIMException, IOException, LaunchException;


    /**
     * Removes the last breadcrumb and adds one for the given step label, so each wizard step
     * replaces the previous step's entry instead of adding to it. The parent entry points to the
     * drilldown page when the PAGE_NAME session attribute equals PAGE_NAME_DRILLDOWN, and to the
     * database view page for any other value, including null.
     */
    protected void setBreadcrumb(PortletRequest request, String label)
    {
        DatabasePortletBean portletBean = DatabasePortletBean.getFromSession(request);
        PortletSession session = request.getPortletSession();
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        String page = (String) session.getAttribute(LoadWizardBean.PAGE_NAME);
        if (LoadWizardBean.PAGE_NAME_DRILLDOWN.equals(page)) {
            portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get(
                    "db_drilldown_breadcrumb_label"),
                    DatabaseDrilldownBean.JSP_PATH,
                    portletBean.getLabelCache().get(label));
        } else {
            portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get(
                    "db_view_breadcrumb_label"),
                    DatabaseViewBean.JSP_PATH,
                    portletBean.getLabelCache().get(label));
        }
    }
}

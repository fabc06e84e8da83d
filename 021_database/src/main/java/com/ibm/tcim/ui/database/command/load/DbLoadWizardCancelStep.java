/*
 * Cancels the load wizard and returns to the page it was started from. It reads the originating
 * page name from the session, then clears the wizard state: the newest breadcrumb, the session's
 * policy name, the wizard page and the bean's properties. It then shows the drilldown JSP when the
 * page name equals PAGE_NAME_DRILLDOWN. Any other value, including a missing one, leads to the
 * database view. A TCIMException from fetching the page bean is logged under the class name of
 * whichever bean was requested.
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

public class DbLoadWizardCancelStep
  extends DbLoadWizardStepCore
{
  private static final TCIMLogger log = LoggerFactory
    .getTCIMLogger(DbLoadWizardCancelStep.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

  @Override
  protected TCIMLogger getLogger()
  {
    return log;
  }
  /**
   * Overrides the method from superclass
   */
  @Override
  protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
    PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer,
    CommandContext ctx, DatabasePortletBean portletBean, LoadWizardBean bean, TCIMLogger log)
    throws TCIMException, IOException, LaunchException
  {
    TraceHelper.traceEntry(log);
    // The origin page is read first, before the bean is destroyed and reset.
    String page = (String)session.getAttribute(LoadWizardBean.PAGE_NAME);
    
    // cleanup the bean
    portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    // Clearing the policy name keeps a later wizard run from treating a policy as already chosen.
    session.removeAttribute(LoadWizardBean.POLICY_NAME);
    // Destroys the wizard page before the properties are reset.
    bean.destroyPage(tc);
    bean.resetProperties();
    try
    {
      // Calling equals on the constant means a null page name simply takes the else branch.
      if (LoadWizardBean.PAGE_NAME_DRILLDOWN.equals(page))
      {
        PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
        portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
      }
      else
      {
        PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
        portletBean.setJSPPath(DatabaseViewBean.JSP_PATH);
      }
    }
    catch (TCIMException ex)
    {
      // The same test is repeated here so the logged class name matches the bean whose lookup
      // failed.
      if (LoadWizardBean.PAGE_NAME_DRILLDOWN.equals(page))
      {
        String className = DatabaseDrilldownBean.class.getName();
        portletBean.logBeanLoadError(errorHandler, ex, tc, className);
      }
      else
      {
        String className = DatabaseViewBean.class.getName();
        portletBean.logBeanLoadError(errorHandler, ex, tc, className);
      }
    }
    TraceHelper.traceExitWithoutReturn(log);
  }
}

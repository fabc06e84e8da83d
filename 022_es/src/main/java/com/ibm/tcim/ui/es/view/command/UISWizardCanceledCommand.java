/*
 * Cancels the create wizard and returns to the event source view. It removes the last breadcrumb
 * and destroys the wizard bean's page. It then requests the view's page bean and sets the JSP path
 * to the view page.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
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

public class UISWizardCanceledCommand
	extends UISWizardCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISWizardCanceledCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");


	
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		ESPortletBean portletBean = this.getPortletBean(request);
		UISCreateWizardBean wizardBean= this.getUISWizardBean(request);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		// destroyPage runs before the JSP path changes, so the wizard page is torn down while it
		// is still the current page.
		wizardBean.destroyPage(tc);
		
		
		// The view's page bean is requested just before the path switch; the returned bean is not
		// kept in this method.
		PageBeanManager.getFromSession(request).getPageBean(ESViewBean.ID);
		portletBean.setJSPPath(ESViewBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}


	@Override
	protected TCIMLogger getLogger() {
		
		return log;
	}
	
}

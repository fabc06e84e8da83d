/*
 * Moves from the event source drill-down page to the advanced page for the source held by the
 * drill-down bean. It stores that source and the drill-down JSP path in the session. It then
 * pushes a breadcrumb that links back to the current JSP path, and only after that sets the
 * portlet's JSP path to the advanced page.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESAdvancedBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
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

public class UISDrilldownAdvancedCommand
	extends UISDrilldownCommandCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISDrilldownAdvancedCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		
		ESPortletBean portletBean = this.getPortletBean(request);
		UISDrilldownBean drilldownBean= (UISDrilldownBean) PageBeanManager.getFromSession(request).getPageBean(UISDrilldownBean.ID);
		session.setAttribute("EventSource", drilldownBean.getEventSource());
		session.setAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH, UISDrilldownBean.JSP_PATH);
		
		// getJSPPath is read here, before setJSPPath below, so the breadcrumb points back at the
		// drill-down page; swapping the two calls would make it point at the advanced page.
		portletBean.getBreadcrumbManager().addBreadcrumb(session,
				portletBean.getLabelCache().get("uis_breadcrumb_details_label"), portletBean.getJSPPath(),
				portletBean.getLabelCache().get("es_breadcrumb_advanced_label"));
		
		PageBeanManager.getFromSession(request).getPageBean(ESAdvancedBean.ID);
		portletBean.setJSPPath(ESAdvancedBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		
		return log;
	}
	
}

/*
 * Closes the drill-down page and returns to the event source view. It drops the last breadcrumb,
 * destroys the drill-down bean's page through destroyPage, and sets the JSP path back to the view
 * page; it has no error paths of its own.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class UISDrilldownCloseCommand
	extends UISDrilldownCommandCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISDrilldownCloseCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		
		ESPortletBean portletBean = this.getPortletBean(request);
		UISDrilldownBean drilldownBean = this.getUISDrilldownBean(request);
		// Only the most recent breadcrumb is removed, so each close takes one entry off the trail.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		drilldownBean.destroyPage(tc);
		// The path is reset only after the page has been destroyed, so the view page is never set
		// while the drill-down page is still live.
		portletBean.setJSPPath(ESViewBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		
		return log;
	}
}

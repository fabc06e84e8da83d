/*
 * Leaves the drilldown page and returns to the event source view. It drops the last breadcrumb
 * from the session, tears down the drilldown page bean, and points the portlet bean at the view
 * JSP, so the next render shows the view page.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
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

/**
 * Command class for the close link on the drilldown page.
 */
public class ESDrilldownCloseCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownCloseCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		ESPortletBean portletBean = getPortletBean(request);
		// Fetched from the session's page bean manager under the drilldown bean ID, so it refers
		// to the same bean the drilldown page rendered from.
		ESDrilldownBean drilldownBean = getESDrilldownBean(request);

		//Go back to view page.  
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		// Destroys the drilldown page state before leaving, so the next drilldown starts fresh.
		drilldownBean.destroyPage(tc);
		// Only the JSP path changes here; the view's own page bean is left as it is.
		portletBean.setJSPPath(ESViewBean.JSP_PATH);
	
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Supplies the logger that the inherited helpers use for tracing.
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

}

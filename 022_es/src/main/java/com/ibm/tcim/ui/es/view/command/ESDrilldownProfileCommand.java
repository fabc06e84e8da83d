/*
 * Opens the audit profile page for the event source shown on the drilldown page. It copies the
 * event source, its audit profile and two return paths from the drilldown bean into the session.
 * It then calls setJspPath, which loads the profile page bean, adds a breadcrumb and switches the
 * JSP. If that bean fails to load, the error is logged and the JSP is not switched.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.ui.es.bean.ESAuditProfileBean;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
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
 * Command class for the manage profile link on the drilldown page.
 */
public class ESDrilldownProfileCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownProfileCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		ESDrilldownBean drilldownBean = getESDrilldownBean(request);
		// The event source is stored under the plain key "EventSource", the same key the view's
		// profile command uses.
		session.setAttribute("EventSource",drilldownBean.getEventSource());

		//save path to where profile.jsp can return 
		session.setAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH,"esview/ESDrilldown");
		// The profile comes from the drilldown bean as it is; it is not fetched again from the
		// business layer here.
		AuditProfile profile = drilldownBean.getAuditProfile();
		session.setAttribute(ESAuditProfileBean.SESSION_PROFILE, profile);
		// Both return keys hold "esview/ESDrilldown", so leaving the profile page leads back to
		// this drilldown.
		session.setAttribute(ESAuditProfileBean.SESSION_PREV_PAGE, "esview/ESDrilldown");
		
		// The breadcrumb is added before the JSP path changes, so it records the drilldown path as
		// the page to return to.
		setJspPath(tc, ESAuditProfileBean.ID, ESAuditProfileBean.JSP_PATH, "es_breadcrumb_profile_label", ESAuditProfileBean.class.getName());
		
		TraceHelper.traceExitWithoutReturn(log);
		return;
	}

	protected TCIMLogger getLogger() {
		return log;
	}

}

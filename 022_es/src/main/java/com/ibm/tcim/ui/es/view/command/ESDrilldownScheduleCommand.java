/*
 * Opens the collection schedule page for the event source shown on the drilldown page. It puts the
 * event source and a return path into the session, then calls setJspPath. That call loads the
 * schedule page bean and, only if the load succeeds, adds a breadcrumb and switches the JSP.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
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
 * Command class for the manage schedule link on the drilldown page.
 */
public class ESDrilldownScheduleCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownScheduleCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		// Reads the drilldown bean straight from the page bean manager, the same lookup that
		// getESDrilldownBean makes.
		ESDrilldownBean drilldownBean = (ESDrilldownBean) PageBeanManager.getFromSession(request).getPageBean(ESDrilldownBean.ID);
		// Uses the shared "EventSource" session key, so the schedule page works on the event
		// source the drilldown is showing.
		session.setAttribute("EventSource",drilldownBean.getEventSource());

		//save path to where the schedule page can return 
		session.setAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH,"esview/ESDrilldown");
		
		// A TCIMException from loading the schedule bean is logged by setJspPath and leaves the
		// current page shown.
		setJspPath(tc, ESCollectionScheduleBean.ID, ESCollectionScheduleBean.JSP_PATH, "es_breadcrumb_schedule_label", ESCollectionScheduleBean.class.getName());

		TraceHelper.traceExitWithoutReturn(log);
	}

	protected TCIMLogger getLogger() {
		return log;
	}

}

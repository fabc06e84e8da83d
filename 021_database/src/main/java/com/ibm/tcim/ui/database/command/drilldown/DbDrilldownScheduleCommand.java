package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseScheduleBean;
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
 * Command for changing the Database Import load Schedule
 * 
 * @see DbCommandCore
 */
public class DbDrilldownScheduleCommand extends DbCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownScheduleCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Executes the changing schedule command.
	 * 
	 * @param tc
	 *            The TriggerContext the command was triggered from.
	 * @param request
	 *            The Portlet request that triggered this processing.
	 * @param responce
	 *            The Portlet responce that triggered this processing.
	 * @param session
	 *            The PortletSession corresponding to the given Portlet Request.
	 * @param ctx
	 *            the command context
	 * @param businessLayer
	 *            the businessLayer
	 * 
	 */
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		// This local shadows the static field, which getLogger() returns here anyway.
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);

		DatabasePortletBean portletBean = getPortletBean(request);
		RuNlsCache labelCache = portletBean.getLabelCache();
		String dbName = getDatabaseName(session);
		RuNlsCache messages = portletBean.getMessageCache();

		// If the database no longer exists, the command redirects to the database view and returns
		// without touching the session.
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc)) {
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}

		// This stays set even if loading the schedule bean fails below.
		session.setAttribute(DatabaseScheduleBean.DATABASE_NAME, dbName);

		try{
			// If this throws, firstRun, the JSP path and the breadcrumb are all left unchanged.
			DatabaseScheduleBean scheduleBean = (DatabaseScheduleBean) PageBeanManager.getFromSession(request).getPageBean(DatabaseScheduleBean.ID);
			// Applies to this session's bean only.
			scheduleBean.setFirstRun(true);
			portletBean.setJSPPath(DatabaseScheduleBean.JSP_PATH);
			portletBean.getBreadcrumbManager().addBreadcrumb(session, labelCache.get("db_drilldown_breadcrumb_label"),
					DatabaseDrilldownBean.JSP_PATH, labelCache.get("schedule_breadcrumb_label"));
		}
		
		catch(TCIMException ex){
			String className = DatabaseScheduleBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

}

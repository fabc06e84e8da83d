package com.ibm.tcim.ui.database.command.esadd;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseAddESBean;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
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
 * Command for canceling the Add EventSources JSP
 * 
 * @see DbCommandCore
 * 
 */
public class DbAddEsCancelCommand extends DbCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbAddEsCancelCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Executes the Cancel command to cancel the EventSource adding JSP page.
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

		TraceHelper.traceEntry(log);

		DatabasePortletBean portletBean = getPortletBean(request);
		RuNlsCache messages = portletBean.getMessageCache();
		// The name is read straight from the DatabaseDrilldownBean.DATABASE_NAME session key, not
		// through getDatabaseName.
		String dbName = (String) session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);

		// If the database is gone, the command redirects to the database view and skips all
		// cleanup below.
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc)) {
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}

		try{
			// The drilldown bean is loaded first. If this throws, the JSP path, the breadcrumb and
			// the add bean are left as they were.
			PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);			
			/**
			 * return to the db drilldown JSP without adding EventSource
			 */
			portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);			
			/**
			 * remove bread-Crumb
			 */
			portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
			
			/**
			 * destroy the EventSource add bean and remove session var
			 */
			DatabaseAddESBean databaseAddESBean = (DatabaseAddESBean) PageBeanManager.getFromSession(request).getPageBean(DatabaseAddESBean.ID);
			// The cleanup here matches DbAddEsOkCommand: destroy the add bean and drop both table
			// models. Keep the two commands in step.
			databaseAddESBean.destroyPage(tc);
			session.removeAttribute(DatabaseAddESBean.TABLE_MODEL);
			
			session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);
		}
		catch(TCIMException ex){
			// The logged class is DatabaseDrilldownBean even when the failure came from fetching
			// the add bean.
			String className = DatabaseDrilldownBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);		
		}
		
		TraceHelper.traceExitWithoutReturn(log);

	}

}

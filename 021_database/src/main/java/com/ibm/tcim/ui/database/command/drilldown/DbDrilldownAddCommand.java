/*
 * Opens the add page for the database named in the session, but only after confirming that the
 * database still exists. doCommand gets the add page bean from the session's page bean manager and
 * sets its load-model flag. It then makes the add JSP current and pushes a breadcrumb that points
 * back to the drilldown path. A failure while getting the bean is logged through the portlet bean
 * instead of being thrown, so the trace exit still runs.
 */
package com.ibm.tcim.ui.database.command.drilldown;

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

public class DbDrilldownAddCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownAddCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		// Returns the class's static logger, so tracing in this command is recorded under its own
		// class name.
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		
		DatabasePortletBean portletBean = getPortletBean(request);
		String dbName = getDatabaseName(session);
		
		RuNlsCache labelCache = portletBean.getLabelCache();
		RuNlsCache messages = portletBean.getMessageCache();
		// If the database is gone, the user is redirected to the database view and the method
		// returns at once, so the add page is never opened for a missing database.
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc))
		{
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}
		
		try
		{				
			PageBeanManager pbm = PageBeanManager.getFromSession(request);
			DatabaseAddESBean addESPageBean = (DatabaseAddESBean)pbm.getPageBean(DatabaseAddESBean.ID);
			// The flag is set on every entry to the add page; the back command sets the same flag
			// when it restores an add page.
			addESPageBean.setLoadModel(true);
		
			portletBean.setJSPName(DatabaseAddESBean.JSP_NAME);		
			
			// The breadcrumb is labelled with the database name and targets the drilldown JSP
			// path.
			portletBean.getBreadcrumbManager().addBreadcrumb(session, dbName, DatabaseDrilldownBean.JSP_PATH, labelCache.get("db_addes_breadcrumb_label"));
		}
		catch(TCIMException ex)
		{
			// The error is reported under the add page bean's class name, because that is the bean
			// whose lookup failed.
			String className = DatabaseAddESBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

}

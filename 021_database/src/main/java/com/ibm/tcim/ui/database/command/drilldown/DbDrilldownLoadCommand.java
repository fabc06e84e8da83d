/*
 * Moves the database portlet from one database's drilldown view to the first step of the load
 * wizard. doCommand reads the database name from the session and adds a breadcrumb back to the
 * drilldown. It then stores the name and a drilldown page marker as session attributes, fetches
 * the wizard's page bean, calls destroyPage and resetProperties, and points the portlet at the
 * wizard JSP. If the bean cannot be loaded, the error goes to the error handler and the JSP path
 * is left as it was.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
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

public class DbDrilldownLoadCommand extends DbCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownLoadCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		String dbName = getDatabaseName(session);
		DatabasePortletBean portletBean = getPortletBean(request);
		// The breadcrumb is added before the bean is loaded, so it stays even when loading fails.
		portletBean.getBreadcrumbManager().addBreadcrumb(session,
				portletBean.getLabelCache().get("db_drilldown_breadcrumb_label"), DatabaseViewBean.JSP_PATH,
				portletBean.getLabelCache().get("wizard_load_step1_breadcrumb"));		
		// Both attributes are set outside the try, so they are in the session even if the wizard
		// bean then fails to load.
		session.setAttribute(LoadWizardBean.DATABASE_NAME, dbName);
		session.setAttribute(LoadWizardBean.PAGE_NAME, LoadWizardBean.PAGE_NAME_DRILLDOWN);

		try{
			// A TCIMException here skips destroyPage, the reset and the JSP switch, and falls
			// through to logBeanLoadError.
			LoadWizardBean wizard = (LoadWizardBean) PageBeanManager.getFromSession(request).getPageBean(LoadWizardBean.ID);
			wizard.destroyPage(tc);
			// Drops the choices of an earlier run as the list's Load does (through the cancel step),
			// without the cancel step's return to the page the wizard came from.
			wizard.resetProperties();
			// The view switches only after the wizard bean was found and reset.
			portletBean.setJSPPath(LoadWizardBean.JSP_PATH);
		}
		catch(TCIMException ex){
			String className = LoadWizardBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);
		}

		TraceHelper.traceExitWithoutReturn(log);
		
	};

}

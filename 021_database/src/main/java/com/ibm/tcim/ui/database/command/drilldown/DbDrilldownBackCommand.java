/*
 * Handles the back action from the drilldown page and picks one of two routes from session state.
 * When the previous JSP path, bean id and database name are all stored, it rebuilds the trail as
 * database view, then drilldown, then the stored page. It restores that page and clears the stored
 * attributes. Otherwise it tears down the drilldown page, drops the session table model and
 * returns to the database view, removing the last breadcrumb. Page bean failures are logged, not
 * thrown.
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
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBean;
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

public class DbDrilldownBackCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownBackCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		
		DatabasePortletBean portletBean = getPortletBean(request);		
		
		try
		{				
			//if the previous page info is in the session, restore that page.
			String jspPath = (String)session.getAttribute(DatabaseDrilldownBean.PREVIOUS_JSP_PATH);
			String beanId = (String)session.getAttribute(DatabaseDrilldownBean.PREVIOUS_BEAN_ID);			
			String dbName = (String)session.getAttribute(DatabaseDrilldownBean.PREVIOUS_DATABASE_NAME);
			// All three values are needed to rebuild the earlier page; if any one is missing, the
			// command takes the database view route instead.
			if(null != dbName && null != jspPath && null != beanId)
			{
				// This attribute is optional; when it is present, the database name is written
				// back under that id.
				String attrId = (String)session.getAttribute(DatabaseDrilldownBean.PREVIOUS_ATTRIBUTE_ID);
				if(null != attrId)				
					session.setAttribute(attrId, dbName);
				
				RuNlsCache labelCache = portletBean.getLabelCache();
			
				// The trail is cleared first so that the two breadcrumbs added below form a fresh
				// path instead of stacking on the current one.
				portletBean.getBreadcrumbManager().removeAllBreadcrumbs(session);
				PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID, true);

				// The JSP path is set before each addBreadcrumb call because each breadcrumb takes
				// its target from getJSPPath.
				portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
				portletBean.getBreadcrumbManager().addBreadcrumb(session, labelCache.get("db_view_breadcrumb_label"), portletBean.getJSPPath(), 
						labelCache.get("db_drilldown_breadcrumb_label"));
				
				PageBean pageBean = PageBeanManager.getFromSession(request).getPageBean(beanId);
				// Only an add page bean gets its load-model flag set; beans of any other type are
				// restored unchanged.
				if(pageBean instanceof DatabaseAddESBean)
					((DatabaseAddESBean)pageBean).setLoadModel(true);
				
				portletBean.setJSPPath(jspPath);
				portletBean.getBreadcrumbManager().addBreadcrumb(session, dbName, portletBean.getJSPPath(), labelCache.get("db_addes_breadcrumb_label"));
				
				// Removing all four attributes makes the restore happen only once, so a later back
				// action takes the else branch.
				session.removeAttribute(DatabaseDrilldownBean.PREVIOUS_JSP_PATH);
				session.removeAttribute(DatabaseDrilldownBean.PREVIOUS_BEAN_ID);
				session.removeAttribute(DatabaseDrilldownBean.PREVIOUS_DATABASE_NAME);
				session.removeAttribute(DatabaseDrilldownBean.PREVIOUS_ATTRIBUTE_ID);
			}
			else
			{
				DatabaseDrilldownBean drilldownBean = (DatabaseDrilldownBean)PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
				drilldownBean.destroyPage(tc);
				
				// The table model kept in the session for the drilldown page is dropped when the
				// user leaves that page.
				session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);
				PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
		
				portletBean.setJSPName(DatabaseViewBean.JSP_NAME);		
				
				portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
			}
		}
		catch(TCIMException ex)
		{
			// The error is reported under the database view bean's class name, even when the
			// failure came from the restore branch.
			String className = DatabaseViewBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

}

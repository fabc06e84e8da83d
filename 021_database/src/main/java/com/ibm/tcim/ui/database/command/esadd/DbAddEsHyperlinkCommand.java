package com.ibm.tcim.ui.database.command.esadd;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseAddESBean;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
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
 * Command that is invoked from the Add Event Sources page
 * when the user clicks a database hyperlink.
 * 
 * This callback needs to get the database that was clicked in the table and load
 * the DB drilldown view.
 * 
 */
public class DbAddEsHyperlinkCommand extends DbCommandCore {
	
	private static final TCIMLogger log =  LoggerFactory.getTCIMLogger(DbAddEsHyperlinkCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");
	
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
	
	/**
	 * Executes the db drilldown from the Add Event Sources page.
	 * 
	 * @param tc The TriggerContext the command was triggered from.
	 * @param request The Portlet request that triggered this processing.
	 * @param responce The Portlet responce that triggered this processing.
	 * @param session The PortletSession corresponding to the given Portlet
	 * Request.
	 * @param ctx the command context.
	 * @param errorHandler the UI errorHandler.
	 * @param businessLayer the businessLayer.
	 */
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
					PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
					throws TCIMException, IOException, LaunchException {
	
		TraceHelper.traceEntry(log);
	
		DatabasePortletBean portletBean = getPortletBean(request);
		
		// cache this for return to source from db drilldown
		DatabaseAddESBean bean = ((DatabaseAddESBean) session.getAttribute(DatabaseAddESBean.ID));

		// The previous database is taken from the add bean when one is in the session, otherwise
		// from DATABASE_NAME. This must run before DATABASE_NAME is overwritten below.
		if (null != bean) {
			session.setAttribute(DatabaseDrilldownBean.PREVIOUS_DATABASE_NAME, bean.getDatabaseName());
		} else{
			String dbName = (String) session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);
			session.setAttribute(DatabaseDrilldownBean.PREVIOUS_DATABASE_NAME, dbName);
		}
		
		// The event source must be a WHyperlink, otherwise the cast fails. Its displayed text is
		// used as the database name.
		CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
		WHyperlink source = (WHyperlink) ce.getSource();
		String name = source.getText();

		/**
		 * Place the database name in the session
		 */
		session.setAttribute(DatabaseDrilldownBean.DATABASE_NAME, name);

		/**
		 * We need to cache some values for going back from the DB drilldown
		 */
		session.setAttribute(DatabaseDrilldownBean.PREVIOUS_JSP_PATH, DatabaseAddESBean.JSP_PATH);
		// These PREVIOUS_* values tell the drilldown where to go back to. PREVIOUS_ATTRIBUTE_ID
		// names the session key that holds the database.
		session.setAttribute(DatabaseDrilldownBean.PREVIOUS_BEAN_ID, DatabaseAddESBean.ID);
		session.setAttribute(DatabaseDrilldownBean.PREVIOUS_ATTRIBUTE_ID, DatabaseDrilldownBean.DATABASE_NAME);
		// The cached drilldown table model is dropped because DATABASE_NAME has just been
		// replaced.
		session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);

		/**
		 * build breadCrumbs from the previous one
		 */
		RuNlsCache labels = portletBean.getLabelCache();

		// All session changes above are already made, so they persist even if loading the
		// drilldown bean fails. No database existence check is made in this command.
		try{
			PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
			
			/**
			 * Set JSP path for the Database Drilldown
			 */
			portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
			
			/**
			 * Build the BreadCrumb
			 */
			portletBean.getBreadcrumbManager().removeAllBreadcrumbs(session);
			// The trail is reset to a single view-to-drilldown crumb rather than extended from the
			// add page's trail.
			portletBean.getBreadcrumbManager().addBreadcrumb(session, labels.get("db_view_breadcrumb_label"),
							DatabaseViewBean.JSP_PATH, labels.get("db_drilldown_breadcrumb_label"));
		}
		catch(TCIMException ex){
			String className = DatabaseDrilldownBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);		
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}

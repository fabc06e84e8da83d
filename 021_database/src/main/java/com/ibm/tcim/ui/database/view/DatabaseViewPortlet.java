/*
 * Portlet controller for the database view. On a session's first request, preparePortlet sets up
 * the business layer, registers the ESM and policy close binding listeners, creates the shared
 * policy launcher if needed and the portlet bean, and points the bean at the database view page.
 * handleNonWclAction clears the breadcrumbs and, depending on the launcher.gemdb parameter, opens
 * either the drilldown page for that database or a newly registered load wizard, adding a
 * breadcrumb back to the current page. Errors are logged and passed to the session error handler.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.launcher.CloseESMBindingListener;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.pe.portlet.ClosePolicyBindingListener;
import com.ibm.tcim.ui.pe.portlet.PolicyLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DatabaseViewPortlet extends WclPageBeanPortlet {
	public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n"
			+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseViewPortlet.class.getName(),
			DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE);

	/*
	 * 
	 * @see
	 * com.ibm.tcim.ui.portlet.WclPageBeanPortlet#preparePortlet(javax.portlet
	 * .PortletRequest, javax.portlet.PortletResponse)
	 */
	protected void preparePortlet(PortletRequest request, PortletResponse response) throws PortletException {

		TraceHelper.traceEntry(log);

		try {

			PortletSession session = request.getPortletSession();
			// The presence of the bean under this key marks the session as initialized, so when it
			// exists the whole setup block is skipped. The key must match getPortletBeanId.
			DatabasePortletBean databasePortletBean = (DatabasePortletBean) session.getAttribute("database.portlet.bean.id");
			if (null == databasePortletBean) {
				// Initialize the business layer
				BusinessLayer.initBlapi(request, getPortletConfig());

				// Register the ESM launcher close listener for this session
				CloseESMBindingListener esmbl = new CloseESMBindingListener();
				esmbl.registerListener(request);

				databasePortletBean = new DatabasePortletBean(request);
				// The bean is stored before the remaining steps. If a later step throws, it is
				// removed again so the next request repeats setup.
				session.setAttribute("database.portlet.bean.id", databasePortletBean);

				// Initialize Policy Launcher for Policy Editor JSPs
				PolicyLauncher policyLauncher = (PolicyLauncher) session.getAttribute("com.ibm.tcim.ui.pe.PolicyLauncher",
						PortletSession.APPLICATION_SCOPE);
				// The launcher is held in application scope, so one instance is shared by all
				// sessions of the portlet application. Only a session that finds it missing
				// creates it.
				if (policyLauncher == null) {
					policyLauncher = new PolicyLauncher();
					session.setAttribute("com.ibm.tcim.ui.pe.PolicyLauncher", policyLauncher, PortletSession.APPLICATION_SCOPE);
				}

				ClosePolicyBindingListener bindingListener = new ClosePolicyBindingListener();
				bindingListener.registerListener(request);

				// Launch DatabaseView JSP as default action
				PageBeanManager.getFromSession(request).getPageBean(DatabaseViewBean.ID);
				databasePortletBean.setJSPPath(DatabaseViewBean.JSP_PATH);

			}

		} catch (TCIMException ex) {
			// The bundle text "cif_mc_error_bean_load" is formatted with the DatabaseViewBean
			// class name. It is logged alongside the original message, given to the error handler,
			// and rethrown as a PortletException.
			request.getPortletSession().removeAttribute("database.portlet.bean.id");
			// Log error, throw portlet exception
			ResourceBundle rb = ResourceBundle.getBundle(DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE);
			Object[] className = { DatabaseViewBean.class.getName() };
			String error = rb.getString("cif_mc_error_bean_load");
			error = UilMessageFormat.format(error, className);
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			LogHelper.logMessage(log, Level.SEVERE, error);
			TraceHelper.trace(log, Level.FINE, "Cannot load page bean " + className[0] + " -> " + ex.getMessage());
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			TCIMException my = new TCIMException(error);
			if (errorHandler != null) {
				errorHandler.addError(request, my);
			}
			throw new PortletException(error);

		} catch (LaunchException ex) {
			// Launcher failures are not passed to the user-facing error handler. They are rethrown
			// wrapping the original exception instead of a localized message.
			request.getPortletSession().removeAttribute("database.portlet.bean.id");
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Exception occurred during Policy Launcher initialization", ex);
			throw new PortletException(ex);
		} finally {
			// Runs on success and on both rethrow paths, so the exit trace is always written.
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/*
	 * 
	 * @see
	 * com.ibm.tcim.ui.portlet.WclPageBeanPortlet#handleNonWclAction(javax.portlet
	 * .ActionRequest , javax.portlet.ActionResponse)
	 */
	protected void handleNonWclAction(ActionRequest request, ActionResponse response) throws PortletException,
			IOException {
		TraceHelper.traceEntry(log);

		// TaglibActionHandler handles the action first. Only actions it does not handle reach the
		// launcher logic below.
		if (!TaglibActionHandler.handleAction(request, response)) {

			PortletSession session = request.getPortletSession();
			DatabasePortletBean portletBean = DatabasePortletBean.getFromSession(request);
			RuNlsCache labels = portletBean.getLabelCache();
			BreadcrumbManager manager = portletBean.getBreadcrumbManager();
			// Breadcrumbs are cleared before any lookup, so a request that fails later still
			// leaves the trail empty.
			manager.removeAllBreadcrumbs(session);

			IBusinessLayer blapi;
			try {
				blapi = BusinessLayer.getBlapi(request);
			} catch (TCIMException ex) {
				// Failures in this method are logged and reported, then return. The exit trace is
				// skipped and the JSP path stays as before.
				reportError(request, ex);
				return;
			}
			// A non-empty launcher.gemdb opens that database's drilldown. Any other value,
			// including an empty or missing one, opens the load wizard using launcher.wizard.gemdb
			// and launcher.policy.name.
			String dbName = request.getParameter("launcher.gemdb");
			String wizardDbName = request.getParameter("launcher.wizard.gemdb");
			String policyName = request.getParameter("launcher.policy.name");

			if (dbName != null && !dbName.equals("")) {
				// we have a db name string
				GEMDatabase db;
				try {
					db = blapi.getGemDatabase(dbName);
				} catch (TCIMException ex) {
					reportError(request, ex);
					return;
				}

				// Set properties for the session manager
				String pageID = "reporting.database.properties.page.id";
				ESMLauncher launcher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
				// The database's id, not its name, is passed together with the properties page id
				// and the launcher held in application scope.
				CloseESMBindingListener.setProperties(request, blapi, db.getId().getID(), pageID, launcher);

				// Update the breadcrumb with the proper view
				manager.addBreadcrumb(session, labels.get("db_view_breadcrumb_label"), portletBean.getJSPPath(), labels
						.get("db_drilldown_breadcrumb_label"));

				// Launch DatabaseDrilldown JSP
				session.setAttribute(DatabaseDrilldownBean.DATABASE_NAME, db.getName());
				try {
					PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
					portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
				} catch (TCIMException ex) {
					reportError(request, ex);
					return;
				}

			} else {

				// Set properties for the session manager.
				String pageID = "database.load.wizard.page.id";
				ESMLauncher launcher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
				// In this branch the policy name takes the place of the database id. It is null
				// when the request lacks that parameter.
				CloseESMBindingListener.setProperties(request, blapi, policyName, pageID, launcher);

				manager.addBreadcrumb(session, labels.get("db_view_breadcrumb_label"), portletBean.getJSPPath(), labels
						.get("wizard_load_step1_breadcrumb"));

				// Both values are stored as received, even when the parameters are absent.
				session.setAttribute(LoadWizardBean.DATABASE_NAME, wizardDbName);
				session.setAttribute(LoadWizardBean.POLICY_NAME, policyName);

				try {
					AContext context = getWclPortletFacade(request).createTriggerContext(request, getPortletContext());
					PageManager pageManager = (PageManager) context.getPageManager();

					// Unlike the drilldown branch, the page registered by an earlier launch is
					// deregistered before the wizard bean is requested again with the extra true
					// argument.
					pageManager.deregisterPage(context, LoadWizardBean.JSP_NAME, true);

					PageBeanManager.getFromSession(request).getPageBean(LoadWizardBean.ID, true);
					portletBean.setJSPPath(LoadWizardBean.JSP_PATH);
				} catch (TCIMException ex) {
					reportError(request, ex);
					return;
				}

			}
		}
		// Reached on success, or when the taglib handler took the action. Every error path returns
		// before this line.
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Logs the exception at SEVERE and adds it to the session error handler if there is one. It
	 * never throws, so callers must return themselves.
	 */
	private void reportError(PortletRequest request, TCIMException ex) {
		LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
		if (errorHandler != null) {
			errorHandler.addError(request, ex);
		}
	}

	protected String getHelpFile(PortletRequest request, PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);
		// Delegates to HelpFileMapper with the same portlet bean key that getPortletBeanId
		// returns.
		String helpFile = HelpFileMapper.getHelpFileName(request, response, "database.portlet.bean.id", 5);
		TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
		return helpFile;
	}

	/**
	 * Must match the key preparePortlet stores the bean under. The same literal is repeated in
	 * several places in this class.
	 */
	protected String getPortletBeanId() {
		return "database.portlet.bean.id";
	}
}

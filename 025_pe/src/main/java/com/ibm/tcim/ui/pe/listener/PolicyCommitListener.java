/*
 * Carries out the commit page's commands. Commit asks the business layer to commit the policy
 * whose source id is held by the commit page bean, flags the explorer view bean for a full-page
 * refresh and returns to the explorer view. Cancel returns there without calling the business
 * layer. Both paths remove the two latest breadcrumb entries kept in the session. Page beans come
 * from PageBeanManager in the session, and a TCIMException is logged and shown as a page error
 * instead of propagating.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyCommitBean;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Handles the commit and cancel commands of the policy commit page.
 */

public class PolicyCommitListener implements ICommandListener {

	private static final long serialVersionUID = -8287030516109627409L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Sample Vendor Inc. 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyCommitListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Earlier errors are cleared before dispatch, so only this command's failure is shown. A
	 * command name that matches neither branch changes nothing beyond that. Only TCIMException is
	 * caught, and the trace exit in finally runs on every path.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		PolicyCommitBean policyCommitBean = null;
		try {
			// Get the page bean.
			policyCommitBean = (PolicyCommitBean) PageBeanManager.getFromSession(request)
					.getPageBean(PolicyCommitBean.ID);

			errorHandler.clearErrors(tc);
			if (command.equals(PolicyCommitBean.COMMIT_ACTION)) {
				this.handleCommitAction(request, session, tc, portletBean, policyCommitBean);
			} else if (command.equals("cancel_action")) {
				this.handleCancelAction(session, tc, portletBean);
			}
		} catch (TCIMException ex) {

			// The bean is still null if the failure came while fetching it, so the name falls back
			// to null. ErrorMapperUtil gets the exception, the label for key policy_name_title and
			// that name, and adds the mapped error to the trigger context.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			String policyName = null;
			if (policyCommitBean != null) {
				policyName = policyCommitBean.getName();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache()
					.get("policy_name_title"), policyName);

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Commits first. If commitPolicy throws, the refresh flag, breadcrumbs and JSP path are left
	 * unchanged, so the commit page is rendered again with the error.
	 */
	private void handleCommitAction(PortletRequest request, PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean, PolicyCommitBean policyCommitBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		blapi.commitPolicy(policyCommitBean.getSourcePolicyId());

		// Update view bean to let jsp know it needs to refresh the full page
		// once rendered.
		PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) PageBeanManager.getFromSession(
				request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
		policyExplorerViewBean.setRefreshPage(true);

		BreadcrumbState breadCrumbState = (BreadcrumbState) session
				.getAttribute("pe.breadcrumb.id");

		// Removes two entries in turn. When the session has no breadcrumb state this is skipped
		// and the page still switches to the explorer view.
		if (null != breadCrumbState) {
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}

		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Does the same breadcrumb and JSP steps as a commit, with no business-layer call and no
	 * refresh flag.
	 */
	private void handleCancelAction(PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		BreadcrumbState breadCrumbState = (BreadcrumbState) session
				.getAttribute("pe.breadcrumb.id");

		if (null != breadCrumbState) {
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}

		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Carries out the delete page's commands. Delete asks the business layer to delete the policy
 * whose source id is held by the delete page bean, flags the explorer view bean for a full-page
 * refresh and returns to the explorer view. Cancel returns there without deleting. Both paths
 * remove the two latest breadcrumb entries stored in the session. A TCIMException is logged and
 * turned into a page error instead of propagating.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyDeleteBean;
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
 * Handles the delete and cancel commands of the policy delete page.
 */

public class PolicyDeleteListener implements ICommandListener {

	private static final long serialVersionUID = -4492596537738680823L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Sample Vendor Inc. 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyDeleteListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Earlier errors are cleared before dispatch, so only this command's failure is shown. A
	 * command name matching neither branch changes nothing else. Only TCIMException is caught, and
	 * the trace exit in finally always runs.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		PolicyDeleteBean policyDeleteBean = null;
		try {
			// Get the page bean.
			policyDeleteBean = (PolicyDeleteBean) PageBeanManager.getFromSession(request).getPageBean(
					PolicyDeleteBean.ID);

			errorHandler.clearErrors(tc);
			if (command.equals(PolicyDeleteBean.DELETE_ACTION)) {
				this.handleDeleteAction(request, session, tc, portletBean, policyDeleteBean);
			} else if (command.equals("cancel_action")) {
				this.handleCancelAction(session, tc, portletBean);
			}
		} catch (TCIMException ex) {

			// This bean exposes its name through getPolicyName. The name stays null if the failure
			// came before the bean was fetched. It is passed with the policy_name_title label to
			// ErrorMapperUtil, which adds the mapped error to the trigger context.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			String policyName = null;
			if (policyDeleteBean != null) {
				policyName = policyDeleteBean.getPolicyName();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache()
					.get("policy_name_title"), policyName);

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Deletes first. If deletePolicy throws, the refresh flag, breadcrumbs and JSP path are left
	 * as they were, so the delete page is shown again with the error.
	 */
	private void handleDeleteAction(PortletRequest request, PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean, PolicyDeleteBean policyDeleteBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		blapi.deletePolicy(policyDeleteBean.getSourcePolicyId());

		// Update view bean to let jsp know it needs to refresh the full page
		// once rendered.
		PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) PageBeanManager.getFromSession(
				request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
		policyExplorerViewBean.setRefreshPage(true);

		BreadcrumbState breadCrumbState = (BreadcrumbState) session
				.getAttribute("pe.breadcrumb.id");

		// Two entries are removed one after the other. The step is skipped when the session has no
		// breadcrumb state.
		if (null != breadCrumbState) {
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}

		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Does the same breadcrumb and JSP steps as a delete, with no business-layer call and no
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

/*
 * Carries out the duplicate page's commands. Duplicate copies the posted form into the duplicate
 * page bean and adds a policy under the trimmed name, passing the bean's source policy id as the
 * second argument. It then flags the explorer view bean for a full-page refresh and returns to the
 * explorer view. Cancel only returns there. Both paths remove the two latest breadcrumb entries
 * from the session, and a TCIMException is logged and shown as a page error.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyDuplicateBean;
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
 * Handles the duplicate and cancel commands of the policy duplicate page.
 */

public class PolicyDuplicateListener implements ICommandListener {

	private static final long serialVersionUID = -3946086304095382685L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Sample Vendor Inc. 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyDuplicateListener.class.getPackage()
			.getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Earlier errors are cleared before dispatch, so only this command's failure shows. A command
	 * name that matches neither branch does nothing more. Only TCIMException is caught, and the
	 * trace exit runs on every path.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		PolicyDuplicateBean policyDuplicateBean = null;
		try {
			// Get the page bean.
			policyDuplicateBean = (PolicyDuplicateBean) PageBeanManager.getFromSession(request).getPageBean(
					PolicyDuplicateBean.ID);

			errorHandler.clearErrors(tc);
			if (command.equals(PolicyDuplicateBean.DUPLICATE_ACTION)) {
				this.handleDuplicateAction(request, session, tc, portletBean, policyDuplicateBean);
			} else if (command.equals("cancel_action")) {
				this.handleCancelAction(session, tc, portletBean, policyDuplicateBean);
			}
		} catch (TCIMException ex) {

			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			// The name is null when the bean was never fetched. Otherwise it is the bean's current
			// name, which after a copied form is the new name the user typed.
			String policyName = null;
			if (policyDuplicateBean != null) {
				policyName = policyDuplicateBean.getName();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache()
					.get("policy_name_title"), policyName);

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * A TCIMException from copying or adding ends the method before the refresh flag, breadcrumb
	 * and JSP changes, so the duplicate page is rendered again with its error.
	 */
	private void handleDuplicateAction(PortletRequest request, PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean, PolicyDuplicateBean policyDuplicateBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		// Retrieve duplicate data stored in posted form data and copy it into
		// the bean.
		policyDuplicateBean.copyFormValuesToBean(tc);

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The form must be copied first because the new name comes from it. Trimming turns "  Copy
		// " into "Copy". Unlike create, which passes null here, this passes the source policy id.
		blapi.addPolicy(policyDuplicateBean.getName().trim(), policyDuplicateBean.getSourcePolicyId());

		// Update view bean to let jsp know it needs to refresh the full page
		// once rendered.
		PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) PageBeanManager.getFromSession(
				request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
		policyExplorerViewBean.setRefreshPage(true);

		BreadcrumbState breadCrumbState = (BreadcrumbState) session
				.getAttribute("pe.breadcrumb.id");

		// Both removals are skipped if the session holds no breadcrumb state.
		if (null != breadCrumbState) {
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}

		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Leaves the bean and the business layer untouched. It only removes two breadcrumb entries and
	 * returns to the explorer view.
	 */
	private void handleCancelAction(PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean, PolicyDuplicateBean policyDuplicateBean) throws TCIMException {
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

/*
 * Carries out the create page's commands. Create copies the posted form into the create page bean,
 * adds a policy under the trimmed name with null as the second argument, flags the explorer view
 * bean for a full-page refresh and returns to the explorer view. Cancel only returns there. Both
 * paths remove the two latest breadcrumb entries from the session. A TCIMException is logged and
 * shown as a page error that names the policy.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyCreateBean;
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
 * Handles the create and cancel commands of the policy create page.
 */

public class PolicyCreateListener implements ICommandListener {

	private static final long serialVersionUID = -8239695922950406640L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Sample Vendor Inc. 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyCreateListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Errors from the previous request are cleared first, so only this command's failure shows. An
	 * unknown command name does nothing more. Only TCIMException is caught, and the trace exit
	 * runs on every path.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		PolicyCreateBean policyCreateBean = null;
		try {
			// Get the page bean.
			policyCreateBean = (PolicyCreateBean) PageBeanManager.getFromSession(request).getPageBean(
					PolicyCreateBean.ID);

			errorHandler.clearErrors(tc);
			if (command.equals(PolicyCreateBean.CREATE_ACTION)) {
				this.handleCreateAction(request, session, tc, portletBean, policyCreateBean);
			} else if (command.equals("cancel_action")) {
				this.handleCancelAction(tc, session, portletBean, policyCreateBean);
			}
		} catch (TCIMException ex) {

			// The name is null if the bean was never fetched. Otherwise it is the bean's current
			// name, which after a copied form is the name the user typed.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			String policyName = null;
			if (policyCreateBean != null) {
				policyName = policyCreateBean.getName();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache()
					.get("policy_name_title"), policyName);

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * A TCIMException from copying or adding stops the method before the refresh flag, breadcrumb
	 * and JSP changes, so the create page stays in place with its error.
	 */
	private void handleCreateAction(PortletRequest request, PortletSession session, TriggerContext tc,
			PolicyExplorerPortletBean portletBean, PolicyCreateBean policyCreateBean) throws TCIMException {
		TraceHelper.traceEntry(log);

		// Retrieve create data stored in posted form data and copy it into the
		// bean.
		policyCreateBean.copyFormValuesToBean(tc);

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The form must be copied first because the name comes from it. Trimming means a name
		// typed as "  Gold " is added as "Gold". Null takes the place where the duplicate flow
		// passes a source policy id.
		blapi.addPolicy(policyCreateBean.getName().trim(), null);

		// Update view bean to let jsp know it needs to refresh the full page
		// once rendered.
		PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) PageBeanManager.getFromSession(
				request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
		policyExplorerViewBean.setRefreshPage(true);

		BreadcrumbState breadCrumbState = (BreadcrumbState) session
				.getAttribute("pe.breadcrumb.id");

		// Both removals are skipped when the session holds no breadcrumb state.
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
	private void handleCancelAction(TriggerContext tc, PortletSession session,
			PolicyExplorerPortletBean portletBean, PolicyCreateBean policyCreateBean) throws TCIMException {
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

/*
 * Handles the save and cancel commands of the policy rename page. commandPerformed resolves the
 * session, request, explorer portlet bean and rename page bean, clears earlier errors, then
 * dispatches on the command name. A rename copies the form input into the bean, renames the policy
 * through the business layer and flags the explorer view for refresh, while cancel skips all of
 * that. Both paths pop two breadcrumbs from the session's breadcrumb state and return to the
 * explorer page. A TCIMException from either path is logged and mapped to an error on the trigger
 * context.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRenameBean;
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

public class PolicyRenameListener implements ICommandListener {
	
	private static final long serialVersionUID = 870796369487805540L;
    public static final String copyright = "Licensed Materials - Property of Acme\n" + "5724-S67\n" 
        + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRenameListener.class.getPackage().getName(),
        "com.ibm.tcim.nl.PEMessages");

	/**
	 * Called if the user renames (save button) or cancels a policy rename 
	 */
	public void commandPerformed(CommandEvent ce) {
		
		TraceHelper.traceEntry(log);
	
		PolicyRenameBean policyRenameBean = null;
        String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession(); // NOT PortletSession.getSession()
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		// get the bean, catch exception
		try {
						
            PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
            policyRenameBean = (PolicyRenameBean)pageBeanManager.getPageBean(PolicyRenameBean.ID);

            // Errors are cleared before the command runs so messages from an earlier request do
            // not stay beside this result. A command matching neither name only clears errors.
            errorHandler.clearErrors(tc);
            
			if (command.equals(PolicyRenameBean.RENAME_ACTION)) {
				handleRenameAction(request, session, tc, portletBean, policyRenameBean);
			} else if (command.equals("cancel_action")) {
				handleCancelAction(session, tc, portletBean, policyRenameBean);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			String policyName = null;
			// The bean is still null if the page bean manager failed before it was assigned; the
			// error is then mapped without a policy name.
			if (policyRenameBean != null) {
				policyName = policyRenameBean.getName();
			}
			ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("policy_name_title"), policyName);
			// The finally block still writes the trace exit after this return.
			return;

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * @param request
	 * @param session
	 * @param tc
	 * @param portletBean
	 * @param policyRenameBean 
	 * @throws TCIMException
	 */
	private void handleRenameAction(PortletRequest request, PortletSession session,
			TriggerContext tc, PolicyExplorerPortletBean portletBean, PolicyRenameBean policyRenameBean) throws TCIMException {

		TraceHelper.traceEntry(log);
	
		// copy the form values
		policyRenameBean.copyFormValuesToBean(tc);

		// perform the rename
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The submitted name is trimmed, so "  Gold " is stored as "Gold". If this call throws,
		// control leaves before the view refresh, the breadcrumb removal and the page change, so
		// the rename page stays selected.
		blapi.renamePolicy(policyRenameBean.getPolicyId(),
				policyRenameBean.getName().trim());

		// get the view bean
        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
		PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) pageBeanManager.getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
		// Flags the explorer view to reload so the new name appears when that page is shown.
		policyExplorerViewBean.setRefreshPage(true);
		BreadcrumbState breadCrumbState = (BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
		
		// remove two breadcrumbs, the current and the previous
		if (null != breadCrumbState) {
			// The first pop removes the current breadcrumb and the second removes the one before
			// it. With no breadcrumb state in the session, nothing is removed.
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}

		// set the jsp path
		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * @param session
	 * @param tc
	 * @param portletBean
	 * @param policyRenameBean 
	 * @throws TCIMException
	 */
	private void handleCancelAction(PortletSession session,
			TriggerContext tc, PolicyExplorerPortletBean portletBean, PolicyRenameBean policyRenameBean) throws TCIMException {

		TraceHelper.traceEntry(log);
	
		BreadcrumbState breadCrumbState = (BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
		// remove two breadcrumbs, the current and the previous
		if (null != breadCrumbState) {
			// Same breadcrumb handling as the rename path, but neither the business layer nor the
			// explorer view's refresh flag is touched.
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}
		portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Handles a portal action request that opens a policy in the policy editor. handleAction reads the
 * action name and the policy id from request parameters. When an id is present,
 * handlePolicyOpenAction loads the policy through the business layer, stores it in the session's
 * editor portlet bean and registers it with ClosePolicyBindingListener. A failed load is logged
 * and mapped to a user-facing error on the trigger context, and the editor view page is selected
 * either way.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.portlet.ClosePolicyBindingListener;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.pe.portlet.PolicyLauncher;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class PolicyOpenActionHandler {

	private static final long serialVersionUID = 1L;
	public static final String copyright = "Licensed Materials - Property of Acme\n" + "5724-S67\n"
    + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
    + "restricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyOpenActionHandler.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	/**
	 * Implementation of method called before a action request is processed by an Open Policy action.
	 * Handles opening a policy.
	 * 
	 * @param request
	 * @param response
	 * @param tc
	 * @return true if an action was present in the request
	 */
	public static boolean handleAction(ActionRequest request, ActionResponse response, TriggerContext tc) {

        TraceHelper.traceEntry(log);

		boolean handled = false;

		// identify the action
		String action = request.getParameter("com.ibm.portal.action.name");
        TraceHelper.traceFiner(log, "action=" + action);

        // With no action name the request is left alone and false is returned; this is the only
        // path that returns false.
        if (null == action) {
            TraceHelper.traceExitWithoutReturn(log);
            return handled;
        }
        
		String policyIdString = request.getParameter("policy.id.parameter");
		TraceHelper.traceFiner(log, "policyID=" + policyIdString);

		// A missing policy id loads nothing, yet the request still counts as handled, so true is
		// returned whenever an action name is present.
		if (policyIdString != null) {
			handlePolicyOpenAction(request, tc, policyIdString);
		}
		handled = true;

		TraceHelper.traceExitWithoutReturn(log);
		
		return handled;
	}


    /**
     * @param request
     * @param tc
     * @param policyIdString
     */
    private static void handlePolicyOpenAction(ActionRequest request, TriggerContext tc, String policyIdString) {
        TraceHelper.traceEntry(log);
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        PageBeanManager pageBeanManager;
        try {
            pageBeanManager = PageBeanManager.getFromSession(request);
            pageBeanManager.getPageBean("com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean");
                        
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            // The id string is wrapped in a TCIMID and the policy is fetched through the business
            // layer bound to this request. A TCIMException here skips storing the policy and the
            // listener setup.
            Policy policy = blapi.getPolicy(new TCIMID(policyIdString));
            portletBean.setPolicy(policy);
            ClosePolicyBindingListener.setProperties(request, blapi, policy, PolicyLauncher.getFromSession(request));
            
            TraceHelper.traceFiner(log, "opened policy:" + policy.getName());
        } catch (TCIMException e) {
            LogHelper.logException(log, Level.SEVERE, "error_policy_bean_setup", e);
            TraceHelper.trace(log, Level.FINE, "Error setting up policy: " + policyIdString);
            // The trigger context is marked with context op before the error is mapped. The error
            // carries the policy_name_title label and the raw id string, because no policy name is
            // available after a failed load.
            tc.setAttribute("context", "op");
            ErrorMapperUtil.mapAndAddError(tc, e, portletBean.getLabelCache().get("policy_name_title"), policyIdString);
        }
        // Runs after success and failure alike, so the editor view is shown even when the policy
        // could not be loaded, and any mapped error appears there.
        portletBean.setJSPPath(PolicyEditorViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }

}

/*
 * Cleans up a user's open policy when this listener is unbound from the session. The policy is
 * closed through the business layer and deleted if it sits in the automatic section. The Policy
 * Explorer view is flagged for a refresh, and the editor entry is removed from the launcher.
 * setProperties fills the three fields on the listener already held in the portlet session, so it
 * must run before unbinding. Until both a policy and a business layer are set, unbinding only
 * passes on to the parent cleanup.
 */
package com.ibm.tcim.ui.pe.portlet;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
import com.ibm.tcim.ui.portlet.PortletUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSessionBindingEvent;

public class ClosePolicyBindingListener extends BlapiBindingListener {
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ClosePolicyBindingListener.class.getName(),
					"com.ibm.tcim.nl.PEMessages");	

	/**
	 * The policy open in the editor; while it is null, valueUnbound has nothing to close.
	 */
	private Policy policy = null;
	private IBusinessLayer blapi = null;	
	private PolicyLauncher policyLauncher = null;

	/**
	 * Sets any additional attributes for the BindingListener
	 */
	public static void setProperties(PortletRequest request,IBusinessLayer blapi, Policy policy,PolicyLauncher policyLauncher){
		TraceHelper.traceEntry(log, (null != policy) ? policy.getName() : "null");
		//get current BlapiBindingListener
		ClosePolicyBindingListener bindingListener = (ClosePolicyBindingListener)
		request.getPortletSession().getAttribute("BlapiBindingListener");
		// When the session holds no listener under that key, this call does nothing and the three
		// values are dropped.
		if (bindingListener != null) {
			//set the object for this listener
			bindingListener.setBlapi(blapi);					
			bindingListener.setPolicy(policy);					
			bindingListener.setPolicyLauncher(policyLauncher);					
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

@Override
	public void valueUnbound(HttpSessionBindingEvent event) {
		TraceHelper.traceEntry(log, event.getName());
		// nothing to close if a policy or blapi is not associated
		try{
			// These null checks only skip the close work; super.valueUnbound below still runs.
			if (policy == null){
				TraceHelper.trace(log, Level.FINEST, "policy is equal to null");
			} else if (blapi==null){
				TraceHelper.trace(log, Level.FINEST, "blapi is equal to null");
			} else {
			
			TraceHelper.trace(log, Level.FINE, "UnBinding Policy: " + policy.getName());
			
			//store the id of the policy
			TCIMObjectID policyID = policy.getId();			
			
			//a failure to close the policy does not stop the session cleanup
			try {
				if (null != blapi) {
					// The policy is closed, with false as the second argument, before any delete.
					// A TCIMException from either call is only traced, and the refresh and
					// launcher steps below still run.
					blapi.closePolicy(policy.getId(), false);
					
					//delete the policy if it is an automatic policy
					if (policy.getSection().ordinal() == PolicySection.AUTOMATIC.ordinal()) {
		                // Sections are compared by enum ordinal, and only an AUTOMATIC policy is
		                // deleted. A WORK or COMMITTED policy is only closed.
		                blapi.deleteAutomaticPolicy(policy.getId());
					}
				}
			} catch (TCIMException e) {
				TraceHelper.trace(log, Level.FINE, "BLAPI Error Code: " + e.getLocalizedMessage());				
			}
			
			//set the refresh page flag if a session attribute exists
			PolicyExplorerViewBean pexBean = (PolicyExplorerViewBean)PortletUtil.getSessionAttribute(event.getSession(),"com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean",PortletSession.PORTLET_SCOPE);
			// The explorer bean is looked up in portlet scope of the session being cleaned up; if
			// the explorer never created one, no flag is set.
			if(pexBean != null){
				pexBean.setRefreshPage(true);
			}
			//remove policy open from map for specific portletsession
			if(policyLauncher != null){				
				// Uses the ID captured before the close and delete calls, together with the
				// event's HTTP session, to drop this editor from the launcher's map.
				policyLauncher.removePolicyEditor(policyID.getID(),event.getSession());
			}
			}
						
		} catch (Exception e) {
			// Any other Exception in the cleanup is logged here rather than rethrown, so
			// super.valueUnbound below always runs after it.
			TraceHelper.trace(log, Level.FINE,"Exception closing policy '" + ((policy==null)?"Unknown":policy.getName()) + "' during portlet session cleanup",e);
			LogHelper.logException(log, Level.SEVERE, "error_during_http_value_unbound", e);
		}
		
		super.valueUnbound(event);
		TraceHelper.traceExitWithoutReturn(log);
	}

	public IBusinessLayer getBlapi() {
		return blapi;
	}

	public void setBlapi(IBusinessLayer blapi) {
		this.blapi = blapi;	
	}
	
	public Policy getPolicy() {
		return policy;
	}
	public void setPolicy(Policy policy) {
		this.policy = policy;
	}
	
	public PolicyLauncher getPolicyLauncher() {
		return policyLauncher;
	}

	public void setPolicyLauncher(PolicyLauncher launcher) {
		this.policyLauncher = launcher;
	}
}

/*
 * Holds the Policy Editor's per-session state: the open policy with its localized name and section
 * label, and the user's roles. The constructor also wires up the error handler, page bean manager
 * and breadcrumb manager. PolicyEditorPortlet creates one bean per session, and getFromSession
 * fetches it back. The inner breadcrumb listener switches the editor page when a breadcrumb is
 * clicked. It diverts to a confirmation page when the condition view has unsaved edits.
 */
package com.ibm.tcim.ui.pe.portlet;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.bean.ConditionConfirmBean;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.model.PolicyTableModel;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbListener;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.Locale;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;

/**
 * This is the portlet bean for the Policy Editor
 * 
 */
public class PolicyEditorPortletBean extends PortletBean implements Serializable {
	
	private static final long serialVersionUID = -3939489244874162693L;
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	private static final TCIMLogger log = LoggerFactory
	.getTCIMLogger(PolicyEditorPortletBean.class.getName(),
			PolicyConstants.POLICY_MESSAGE_RESOURCE_BUNDLE);
	/**
	 * The label cache and locale are set in the constructor and read by setPolicy to build the
	 * policy name and section label.
	 */
	private RuNlsCache nls; 
	private Locale locale;
	private Policy policy;
	/**
	 * Holds the localized section label; it keeps its last value when a policy's section matches
	 * no case in setPolicy.
	 */
	private String policyType;
	private String policyName;

	/**
	 * The roles of the current user.
	 */
	private UserRole userRole = null;
	private final static String prefix = "policyeditor.portlet.";
	/**
	 * The session key this bean is stored under, "policyeditor.portlet.bean.id". The error handler
	 * and the help file lookup also use it.
	 */
	public final static String ID = prefix + "bean.id";

	/**
	 * This is the PolicyEditorPortletBean constructor, which instantiates the
	 * error handler and the breadcrumb listener for the Policy Editor View
	 */
	public PolicyEditorPortletBean(PortletRequest request) throws TCIMException {
		super(request);

		TraceHelper.traceEntry(log);
		super.setJSPDirectory(PolicyConstants.JSP_DIRECTORY);
		super.setErrorHandler(request,new ErrorHandler(PolicyConstants.MSG_BOX_ID,PolicyEditorPortletBean.ID,
			PolicyConstants.POLICY_MESSAGE_RESOURCE_BUNDLE,"error_general_internal_error"));
		// The listener is built with this bean, so breadcrumb clicks change this bean's JSP path.
		PolicyEditorPortletBreadcrumbListener breadcrumbListener = new PolicyEditorPortletBreadcrumbListener(
				this);
		super.setPageBeanManager(request,new PageBeanManager(request));
		super.setBreadcrumbManager(request,new BreadcrumbManager(request
				.getPortletSession(), breadcrumbListener,
				PolicyConstants.POLICY_BREADCRUMB_ID, this));

		// determine the roles of the current user
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// Roles are resolved once, for the request's principal name. They use the business layer
		// that PolicyEditorPortlet initializes before it constructs this bean.
		userRole = new UserRole();
		userRole.setRoles(blapi, request.getUserPrincipal().getName());	
		nls = this.getLabelCache();
		locale = request.getLocale();
		TraceHelper.traceExitWithoutReturn(log);
	}

	public String getLabelResourceBundleName() {
		return PolicyConstants.POLICY_LABEL_RESOURCE_BUNDLE;
	}

	public String getMessageResourceBundleName() {
		return PolicyConstants.POLICY_MESSAGE_RESOURCE_BUNDLE;
	}

	/**
	 * @return policy
	 */
	public Policy getPolicy() {
		return policy;
	}

	/**
	 * @param policy
	 *            The policy to set.
	 */
	public void setPolicy(Policy policy) {
		this.policy = policy;
		// The policy must be non-null, since getSection is called on it below. The display name
		// comes from PolicyTableModel using the locale stored in the constructor.
		this.policyName = PolicyTableModel.getName(policy, locale);
		
		// Maps each known section to its label key in the label bundle; the default branch leaves
		// policyType unchanged.
		switch (policy.getSection()) {
		case AUTOMATIC:
			this.policyType = nls.get("policy_type_automatic");
			break;
		case COMMITTED:
			this.policyType = nls.get("policy_type_commited");
			break;
		case WORK:
			this.policyType = nls.get("policy_type_work");
			break;
		default:
			break;
		}
	}

	/**
	 * @return The policy name.
	 */
	public String getPolicyName() {
		return policyName;
	}
	
	public String getPolicyTypeNLSString(){
		return policyType;
	}

	/**
	 * @return Returns the userRole.
	 */
	public UserRole getUserRole() {
		return userRole;
	}

	/**
	 * @param userRole
	 *            The userRole to set.
	 */
	public void setUserRole(UserRole userRole) {
		this.userRole = userRole;
	}
	
	/**
	 * Gets the PolicyEditorPortletBean from session
	 * 
	 * @return PolicyEditorPortletBean
	 */
	public static PolicyEditorPortletBean getFromSession(PortletRequest request) {
		// Returns null when the portlet has not yet stored a bean for this session.
		return (PolicyEditorPortletBean) request.getPortletSession()
		.getAttribute(ID);
	}

	/**
	 * This is a breadcrumb listener, so that every breadcrumb item will get
	 * linked to a different set of action
	 */
	public class PolicyEditorPortletBreadcrumbListener implements
	BreadcrumbListener {
		private PortletBean portletBean;

		/**
		 * Creates the listener for the given portletBean
		 */
		public PolicyEditorPortletBreadcrumbListener(PortletBean portletbean) {
			this.portletBean = portletbean;
		}

		/**
		 * Shows the page of the selected link
		 */
		public void breadcrumbSelected(ActionRequest request,
				ActionResponse response, String link) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request
					.getPortletSession());
			// Errors shown for the previous page are cleared before navigating, when an error
			// handler exists.
			if (errorHandler != null) {
				errorHandler.clearErrors(request);
			}

			// The link is the target JSP path. It is applied first and may be replaced below by
			// the confirmation page.
			portletBean.setJSPPath(link);
			// Navigating to the condition view itself needs no dirty check.
			if (!ConditionViewBean.JSP_PATH.equals(link)) {
				checkForConditionDirtyBit(request, link);
			}

		}

		/**
		 * Check condition dirty bit
		 */
		private void checkForConditionDirtyBit(ActionRequest request,
				String link) {

			try {
				ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager
				.getFromSession(request).getPageBean(
						"com.ibm.tcim.ui.pe.bean.ConditionViewBean");
				// When there are unsaved condition edits, the chosen link is kept in the confirm
				// bean as the redirect target, and the confirmation page is shown instead. For
				// example, clicking another page's breadcrumb while a condition is being edited
				// lands on ConditionConfirmBean.JSP_PATH.
				if ((conditionBean != null) && (conditionBean.isDirty())) {
					ConditionConfirmBean conditionConfirmBean = (ConditionConfirmBean) PageBeanManager
					.getFromSession(request).getPageBean(
							ConditionConfirmBean.ID);
					conditionConfirmBean.setRedirectLink(link);
					portletBean
					.setJSPPath(ConditionConfirmBean.JSP_PATH);
				}
			} catch (TCIMException tcx) {
				// A page bean lookup failure leaves the link as already set and reports the error
				// through the session's error handler.
				LogHelper.logMessage( log,Level.SEVERE,tcx.getLocalizedMessage());
				TraceHelper.trace(log, Level.FINE,
						"Exception checking for condition dirty bit in breadcrumb listener for link:"
								+ link);
				ErrorHandler errorHandler = ErrorHandler
				.getFromSession(request.getPortletSession());
				errorHandler.addError(request, tcx);
			}

		}
	}

}

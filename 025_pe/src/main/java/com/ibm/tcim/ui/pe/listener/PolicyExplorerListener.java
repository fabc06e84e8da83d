package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.bean.PolicyCommitBean;
import com.ibm.tcim.ui.pe.bean.PolicyCreateBean;
import com.ibm.tcim.ui.pe.bean.PolicyDeleteBean;
import com.ibm.tcim.ui.pe.bean.PolicyDuplicateBean;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRenameBean;
import com.ibm.tcim.ui.pe.bean.PolicyUnlockBean;
import com.ibm.tcim.ui.pe.bean.ShowAutomaticBean;
import com.ibm.tcim.ui.pe.model.PolicyTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.pe.portlet.PolicyLauncher;
import com.ibm.tcim.ui.pe.util.PEUtil;
import com.ibm.tcim.ui.pe.util.PolicyAction;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbListener;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Each field below holds state for one request only. commandPerformed fills every field before it
 * dispatches, and the handlers read them instead of taking parameters, so no handler may be called
 * on its own.
 */
public class PolicyExplorerListener extends BaseLinkListener {

	private static final long serialVersionUID = -4737477995683340795L;

	public static final String copyright = "Licensed Materials - Property of IBM"
			+ "\n"
			+ "5724-S67"
			+ "\n"
			+ "(C) Copyright IBM Corporation 2009. All Rights Reserved."
			+ "\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."
			+ "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			PolicyExplorerListener.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	private PolicyTableModel ptm = null;

	private Policy selectedPolicy = null;

	private UserRole role = null;

	private PolicyExplorerPortletBean portletBean = null;

	private PolicyExplorerViewBean pageBean = null;

	private ErrorHandler errorHandler;
	
	private String jspPath = PolicyExplorerViewBean.JSP_PATH;	
	

	/**
	 * Dispatches the policy table actions and the Show Automatic page
	 * actions. Backend errors are mapped and added to the error handler.
	 * 
	 * @see com.ibm.psw.wcl.core.CustomListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	
	public void commandPerformed(CommandEvent ce) {
		String action = getAction(ce);

		TriggerContext tc = ce.getTriggerContext();
		PortletRequest request = (PortletRequest) tc.getRequest();

		TraceHelper.traceEntry(log, "action = " + action);
		// Reset on every request because the field outlives the previous call. A handler that does
		// not pick another page leaves the explorer table as the target.
		jspPath = PolicyExplorerViewBean.JSP_PATH;

		// The portlet bean is looked up in the session on each call. The error handler, user role
		// and label cache all come from it, so nothing from an earlier request is reused.
		portletBean = (PolicyExplorerPortletBean) request.getPortletSession()
				.getAttribute("policy.explorer.portlet.bean.id");

		try {
			pageBean = (PolicyExplorerViewBean) PageBeanManager
					.getFromSession(request)
					.getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");

			errorHandler = portletBean.getErrorHandler();
			ptm = pageBean.getTableModel();

			role = portletBean.getUserRole();
			selectedPolicy = ptm.getSelectedPolicy();

			// Errors are cleared before dispatch, so the page shows only errors raised by this
			// action.
			errorHandler.clearErrors(tc);

			// pick the action.
			if (PolicyExplorerViewBean.CREATE_ACTION.equalsIgnoreCase(action)) {
				handlePolicyCreateAction(tc);
			} else if (PolicyExplorerViewBean.OPEN_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyOpenAction(tc);
			} else if (PolicyExplorerViewBean.DELETE_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyDeleteAction(tc);
			} else if (PolicyExplorerViewBean.UNLOCK_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyUnlockAction(tc);
			} else if (PolicyExplorerViewBean.RENAME_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyRenameAction(tc);
			} else if (PolicyExplorerViewBean.COMMIT_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyCommitAction(tc);
			} else if (PolicyExplorerViewBean.DUPLICATE_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyDuplicateAction(tc);
			} else if (PolicyExplorerViewBean.SHOW_AUTOMATIC_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyShowAutomaticAction(tc);
			} else if ("link.action".equalsIgnoreCase(action)) {
				// A link click carries the policy as its link object, and that policy replaces the
				// table selection for this request.
				handleOpenLinkAction(getLinkObject(tc), tc);
			} else if (PolicyExplorerViewBean.REFRESH_ACTION
					.equalsIgnoreCase(action)) {
				handlePolicyRefreshAction(tc);
			}
			// Action on Show Automatic page
			if (ShowAutomaticBean.SHOW_AUTOMATIC_ACTION
					.equalsIgnoreCase(action)) {
				handleShowAutomaticAction(tc);
			} else if ("cancel_action".equalsIgnoreCase(action)) {
				handleShowAutomaticCancelAction(tc);
			}
		}

		catch (TCIMException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,
					"Error performing policy table action " + action);
			ErrorMapperUtil.mapAndAddError(tc, e, null, null);
		}

		
		// This runs after a caught TCIMException too, so the page shown is whatever jspPath held
		// when the error happened, or the explorer view.
		portletBean.setJSPPath(jspPath);
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle the selection of options from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems
	 * 
	 */
	private void handlePolicyOpenAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);

		if (selectedPolicy == null) {
			reportNoSelectedPolicy("open", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.OPEN, role,
				selectedPolicy)) {
			reportActionNotAllowed("open", tc);
		} else {
			handlePolicyOpen(tc, selectedPolicy);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleOpenLinkAction(Object linkObject, TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);

		// From here on, selectedPolicy is the linked policy, not the table row. The report methods
		// below print its name.
		selectedPolicy = (Policy) linkObject;
		if (selectedPolicy == null) {
			reportNoSelectedPolicy("open", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.OPEN, role,
				selectedPolicy))

			reportActionNotAllowed("open", tc);
		else
			handlePolicyOpen(tc, selectedPolicy);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Opens the policy if it is not already open and launches its editor
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems
	 * 
	 */
	private synchronized void handlePolicyOpen(TriggerContext tc,
			Policy policy) throws TCIMException {

		TraceHelper.traceEntry(log, "policy:" + policy.getName());
		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = request.getPortletSession();
		PolicyLauncher policyLauncher = (PolicyLauncher) session.getAttribute(
				"com.ibm.tcim.ui.pe.PolicyLauncher", PortletSession.APPLICATION_SCOPE);

		// blapi stays null unless openPolicy was called in this method. The LaunchException
		// handler relies on that to decide whether to close the policy.
		IBusinessLayer blapi = null;
		try {
			if (!policyLauncher.isPageOpen(policy)) {
				blapi = BusinessLayer.getBlapi(request);
				blapi.openPolicy(policy.getId());
				// The table is refreshed because opening changes the policy's status.
				pageBean.setRefreshPage(true);
			}

			// the launchPolicyEditor needs the action request and response
			// (which is stored in a request attribute (WclStoredResponse)
			policyLauncher.launchPolicyEditor(policy,
					(ActionRequest) tc.getRequest(), 
					(ActionResponse) request.getAttribute("WclStoredResponse")
					);
		} catch (TCIMException tcx) {
			String policyName = "Policy: " + policy.getName();
			// The "op" context attribute is set before the error is mapped.
			tc.setAttribute("context", "op");
			reportTCIMExceptionError(tcx, "Error opening policy " + policyName, policyName, tc);
		} catch (LaunchException e) {
			// only close the policy if it was opened here
			if (blapi != null) {
				blapi.closePolicy(policy.getId(), true);
			}
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Error launching policy "
					+ policy.getName(), e);
			// The handler is read from the session here, not from the errorHandler field. A local
			// variable of the same name hides that field.
			ErrorHandler errorHandler = ErrorHandler
					.getFromSession((PortletSession) tc.getSession());
			errorHandler.addError(tc, "launch_policy_error_msg",
					new Object[] { policy.getName(), null });
			
		} catch (IOException ioe) {
			LogHelper.logMessage(log, Level.SEVERE, ioe.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Error launching policy "
					+ policy.getName(), ioe);
			ErrorHandler errorHandler = ErrorHandler
					.getFromSession((PortletSession) tc.getSession());
			errorHandler.addError(tc, "launch_policy_error_msg",
					new Object[] { policy.getName(), null });
		} finally
		{
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Handle the selection of new policy option from the page menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems
	 * 
	 */
	private void handlePolicyCreateAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		setPolicyExplorerBreadCrumb(request, "policy_create_title");
		PolicyCreateBean policyCreateBean = (PolicyCreateBean) PageBeanManager
				.getFromSession(request).getPageBean(
						PolicyCreateBean.ID);

		// reset the properties. This is to clear any stale data
		policyCreateBean.resetProperties();
		policyCreateBean.copyPropertiesToForm(tc);
		jspPath = PolicyCreateBean.JSP_PATH;
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle the selection of delete policy option from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems
	 * 
	 */
	private void handlePolicyDeleteAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		
		// The policy is re-read from the business layer, so the lock and permission checks use its
		// current state, not the state when the table was drawn.
		updateStatusOfSelectedPolicy(request);

		// The checks run in this order: no selection, then not allowed, then locked. The report
		// methods use selectedPolicy.getName(), so they must come after the null check.
		if (selectedPolicy == null) {
			reportNoSelectedPolicy("delete", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.DEL_POL, role,
				selectedPolicy))

			reportActionNotAllowed("delete", tc);
		else if (selectedPolicy.isLocked()) {
			// The table is refreshed because it showed the policy unlocked while the backend now
			// reports it locked.
			pageBean.setRefreshPage(true);
			reportPolicyLocked(tc);
		} else {
			setPolicyExplorerBreadCrumb(request, "policy_delete_title");
			PolicyDeleteBean policyDeleteBean = (PolicyDeleteBean) PageBeanManager
					.getFromSession(request).getPageBean(
							PolicyDeleteBean.ID);
			// Unlike unlock, rename, commit and duplicate, delete does not clear the table
			// selection.
			policyDeleteBean.setProperties(selectedPolicy.getId(), selectedPolicy
					.getName());
			jspPath = PolicyDeleteBean.JSP_PATH;
			// refresh the status
			pageBean.setRefreshPage(true);
		}
		// for logging
		if (selectedPolicy != null)
			TraceHelper.traceFine(log, "selected policy:"
					+ selectedPolicy.getName());

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle the selection of unlock policy option from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems move to unlock policy page bean
	 * 
	 */
	private void handlePolicyUnlockAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		
		updateStatusOfSelectedPolicy(request);		

		if (selectedPolicy == null) {
			reportNoSelectedPolicy("unlock", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.UNLOCK_POL, role,
				selectedPolicy))

			reportActionNotAllowed("unlock", tc);
		// if not locked, report an error
		else if (!selectedPolicy.isLocked()) {
			// The table showed the policy as locked but the backend says it is not, so the page is
			// refreshed to show the real state.
			pageBean.setRefreshPage(true);
			reportPolicyNotLocked(tc);
		} else {
			setPolicyExplorerBreadCrumb(request, "policy_unlock_title");
			PolicyUnlockBean policyUnlockBean = (PolicyUnlockBean) PageBeanManager
					.getFromSession(request).getPageBean(
							PolicyUnlockBean.ID);
			

			// set properties for page bean
			policyUnlockBean.setProperties(selectedPolicy);			
			jspPath = PolicyUnlockBean.JSP_PATH;
			// clear the table selection
			ptm.clearSelection(tc);
		}
		
		// for logging
		if (selectedPolicy != null)
			TraceHelper.traceFine(log, "selected policy:"
					+ selectedPolicy.getName());

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * This replaces selectedPolicy with a fresh copy fetched by id. It does nothing when no policy
	 * is selected, which leaves the null check to the caller.
	 */
	private void updateStatusOfSelectedPolicy(PortletRequest request) throws TCIMException {
		if (selectedPolicy != null) {
			// get the latest from BL
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);
			selectedPolicy = blapi.getPolicy(selectedPolicy.getId());
		}
	}

	/**
	 * Handle the selection of rename policy option from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems move to rename policy page bean
	 * 
	 */
	private void handlePolicyRenameAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();

		updateStatusOfSelectedPolicy(request);		
		
		if (selectedPolicy == null) {
			reportNoSelectedPolicy("rename", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.RENAME, role,
				selectedPolicy))

			reportActionNotAllowed("rename", tc);
		// if locked, report an error
		else if (selectedPolicy.isLocked()) {
			reportPolicyLocked(tc);
		} else {
			setPolicyExplorerBreadCrumb(request, "policy_rename_title");
			PolicyRenameBean policyRenameBean = (PolicyRenameBean) PageBeanManager
					.getFromSession(request).getPageBean(
							PolicyRenameBean.ID);
			

			// set properties for page bean
			policyRenameBean.setProperties(selectedPolicy
					.getId(), selectedPolicy.getName());
			policyRenameBean.copyPropertiesToForm(tc);
			jspPath = PolicyRenameBean.JSP_PATH;
			// clear the table selection
			ptm.clearSelection(tc);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle the selection of commit policy option from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems move to commit policy page bean
	 * 
	 */
	private void handlePolicyCommitAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();

		updateStatusOfSelectedPolicy(request);
		
		if (selectedPolicy == null) {
			reportNoSelectedPolicy("commit", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.COMMIT_POL, role,
				selectedPolicy))

			reportActionNotAllowed("commit", tc);
		// if locked, report an error
		else if (selectedPolicy.isLocked()) {
			// refresh the status
			pageBean.setRefreshPage(true);
			reportPolicyLocked(tc);
		} else {
			setPolicyExplorerBreadCrumb(request, "policy_commit_title");
			PolicyCommitBean policyCommitBean = (PolicyCommitBean) 
			PageBeanManager.getFromSession(request).getPageBean(
					PolicyCommitBean.ID);
			// set properties for page bean
			policyCommitBean.setProperties(selectedPolicy);
			jspPath = PolicyCommitBean.JSP_PATH;
			
			// clear the table selection
			ptm.clearSelection(tc);
			// for logging
			TraceHelper.traceFine(log, "committing:"
					+ selectedPolicy.getName());			
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle the selection of duplicate policy option from the contents menu
	 * 
	 * @param tc
	 *            trigger context
	 * 
	 * @throws TCIMException -
	 *             if any system problems move to duplicate policy page bean
	 * 
	 */
	private void handlePolicyDuplicateAction(TriggerContext tc)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		updateStatusOfSelectedPolicy(request);
		if (selectedPolicy == null) {
			reportNoSelectedPolicy("duplicate", tc);
		} else if (!PEUtil.isPolicyActionAllowed(PolicyAction.DUP_POL, role,
				selectedPolicy))

			reportActionNotAllowed("duplicate", tc);
		else if (selectedPolicy.isLocked()) {
			reportPolicyLocked(tc);
		} else {
			setPolicyExplorerBreadCrumb(request, "policy_duplicate_title");
			PolicyDuplicateBean policyDuplicateBean = (PolicyDuplicateBean) PageBeanManager
					.getFromSession(request).getPageBean(
							PolicyDuplicateBean.ID);

			// set properties for page bean
			String dupPolicyName = policyDuplicateBean.getDuplicatePolicyName(
					selectedPolicy.getName(), portletBean.getLabelCache(), ptm);
			
			policyDuplicateBean.setProperties(selectedPolicy.getId(), selectedPolicy
					.getName(), dupPolicyName);
			policyDuplicateBean.copyPropertiesToForm(tc);
			jspPath = PolicyDuplicateBean.JSP_PATH;

			// clear the table selection
			ptm.clearSelection(tc);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handle create automatic policy option from the page menu
	 * 
	 * @param tc
	 *            - trigger context
	 * @throws TCIMException
	 *             - exception during any backend processing. The caller is
	 *             responsible for catching and presenting to the user.
	 */
	private void handlePolicyShowAutomaticAction(TriggerContext tc)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletRequest request = (PortletRequest) tc.getRequest();
		setPolicyExplorerBreadCrumb(request, "show_automatic_page_title");
		ShowAutomaticBean showAutomaticBean = (ShowAutomaticBean) PageBeanManager
				.getFromSession(request)
				.getPageBean("com.ibm.tcim.ui.pe.bean.ShowAutomaticBean");
		
		showAutomaticBean.setProperties(request.getLocale());
		showAutomaticBean.copyPropertiesToForm(tc);
		jspPath = ShowAutomaticBean.JSP_PATH;
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Refresh all policies
	 * 
	 * @param tc
	 *            - trigger context
	 * @throws TCIMException
	 *             - exception during any backend processing. The caller is
	 *             responsible for catching and presenting to the user.
	 */
	private void handlePolicyRefreshAction(TriggerContext tc)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		pageBean.setRefreshPage(true);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Calls the Create menu action for the Show Automatic page.
	 * 
	 * @param tc
	 *            - trigger context
	 * @throws TCIMException
	 *             - exception during any backend processing. The caller is
	 *             responsible for catching and presenting to the user.
	 */
	private void handleShowAutomaticAction(TriggerContext tc)
			throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest) tc.getRequest();
		ShowAutomaticBean showAutomaticBean = (ShowAutomaticBean) PageBeanManager
				.getFromSession(request)
				.getPageBean("com.ibm.tcim.ui.pe.bean.ShowAutomaticBean");

		showAutomaticBean.copyFormValuesToBean(tc);
		jspPath = ShowAutomaticBean.JSP_PATH;
		// The date and time come from the form values copied into the bean on the line above.
		Calendar dateTime = showAutomaticBean.getDateAndTime();

		// Date time cannot be greater than the current date/time
		if (dateTime.compareTo(Calendar.getInstance(request.getLocale())) > 0) {
			errorHandler.addError(tc, "date_time_greater_than_current");
			return;
		}
		// create a SimpleDateFormat to get a readable time/date for the trace
		// method
		SimpleDateFormat sdf = new SimpleDateFormat();
		TraceHelper.trace(log, Level.FINER, "creating automatic policy for "
				+ sdf.format(dateTime.getTime()));
		try {
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);			

			Policy policy = blapi.createAutomaticPolicy(dateTime);

			// after creating the automatic policy, launch its editor
			handlePolicyOpen(tc, policy);
			removeLastBreadCrumb(request);
			jspPath = PolicyExplorerViewBean.JSP_PATH;

		}

		catch (TCIMException tcx) {
			// The policy is labelled by its requested date and time, because there is no created
			// Policy whose name could be shown.
			String policyName = "Policy: " + sdf.format(dateTime
					.getTime());
			reportTCIMExceptionError(tcx, "Error creating automatic policy "
					+ policyName, policyName, tc);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Calls the Cancel button action for the Show Automatic page.
	 * 
	 * @param tc
	 *            - trigger context
	 * @throws TCIMException
	 *             - exception during any backend processing. The caller is
	 *             responsible for catching and presenting to the user.
	 */
	private void handleShowAutomaticCancelAction(TriggerContext tc)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();

		removeLastBreadCrumb(request);
		jspPath = PolicyExplorerViewBean.JSP_PATH;

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * reports TCIMExceptions consistently
	 * 
	 * @param tcx -
	 *            the thrown / caught exception
	 * @param traceString -
	 *            diagnostic string for logging
	 * @param policyName -
	 *            policy label used in the error message
	 * @param tc
	 *            trigger context
	 */
	private void reportTCIMExceptionError(TCIMException tcx, String traceString,
			String policyName, TriggerContext tc) {
		LogHelper.logMessage(log, Level.SEVERE, tcx
				.getLocalizedMessage());

		TraceHelper.trace(log, Level.FINE, traceString);
		// The error is mapped with the localized policy name title and the label passed in by the
		// caller.
		ErrorMapperUtil.mapAndAddError(tc, tcx, portletBean.getLabelCache()
				.get("policy_name_title"), policyName);
	}

	/**
	 * reports error when no policy has been selected on the table for an
	 * operation where a policy has to be selected
	 * 
	 * @param actionName -
	 *            UI action label that triggered the error
	 * @param tc
	 *            trigger context
	 */
	private void reportNoSelectedPolicy(String actionName, TriggerContext tc) {
		LogHelper.log(log, Level.WARNING, "error_policy_none_selected");
		TraceHelper.trace(log, Level.FINE,
				"No policy selected for action " + actionName);
		errorHandler.addError(tc, "error_row_not_selected",
				"com.ibm.tcim.nl.UIMessages", 1);
	}

	/**
	 * reports error when a non locked policy is selected for actions that
	 * require locked policies
	 * 
	 * @param tc
	 *            trigger context
	 */
	private void reportPolicyNotLocked(TriggerContext tc) {
		LogHelper.log(log, Level.WARNING, "error_policy_not_locked");
		TraceHelper.trace(log, Level.FINE, "Policy "
				+ selectedPolicy.getName() + " is not locked ");
		errorHandler.addError(tc, "error_policy_not_locked",
				"com.ibm.tcim.nl.PEMessages", 1);
	}

	/**
	 * reports error when a selected policy's type is invalid for the
	 * requested operation
	 * 
	 * @param actionName -
	 *            UI action label that triggered the error
	 * @param tc
	 *            trigger context
	 */
	private void reportActionNotAllowed(String actionName, TriggerContext tc) {
		// Precondition: selectedPolicy is not null, because its name goes into the trace. The same
		// holds for reportPolicyNotLocked and reportPolicyLocked.
		LogHelper.log(log, Level.WARNING, "error_policy_type_not_valid");
		TraceHelper.trace(log, Level.FINE, "Policy "
				+ selectedPolicy.getName() + "is not a working policy,"
				+ " operation " + actionName + " is not allowed");
		errorHandler.addError(tc, "error_policy_type_not_valid",
				"com.ibm.tcim.nl.PEMessages", 1);
	}

	/**
	 * reports error when a selected policy has been locked
	 * 
	 * @param tc
	 *            trigger context
	 */
	private void reportPolicyLocked(TriggerContext tc) {
		LogHelper.log(log, Level.WARNING, "error_policy_locked");
		TraceHelper.trace(log, Level.FINE, "Policy "
				+ selectedPolicy.getName() + " is locked");
		errorHandler.addError(tc, "error_policy_locked",
				"com.ibm.tcim.nl.UIMessages", 1);
	}

	
	/**
	 * This removes the last two breadcrumb entries. If no breadcrumb state exists in the session
	 * yet, there is nothing to remove.
	 */
	private void removeLastBreadCrumb(PortletRequest request) {
        BreadcrumbState breadCrumbState = (BreadcrumbState) request
        .getPortletSession().getAttribute("pe.breadcrumb.id");
		if (null != breadCrumbState) {
			breadCrumbState.removeLastBreadcrumb();
			breadCrumbState.removeLastBreadcrumb();
		}
	}
		
	/**
	 * The link is the portlet bean's JSP path before commandPerformed stores the new jspPath.
	 * Selecting the crumb therefore returns to the page the user came from, normally the policy
	 * table.
	 */
	private void setPolicyExplorerBreadCrumb(PortletRequest request, String key){
		setBreadcrumb(request.getPortletSession(),
		portletBean.getLabelCache().get("policy_table_title"),
		portletBean.getJSPPath(), 
		portletBean.getLabelCache().get(key));		
	}

	private void setBreadcrumb(PortletSession session, String linkLabel, String link, String endLabel) {
       
        BreadcrumbState breadCrumbState = (BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
        // The state and its listener are created once per session, on the first breadcrumb. Later
        // calls add to the same state.
        if (null == breadCrumbState) {
            breadCrumbState = new BreadcrumbState();
            breadCrumbState.setBreadcrumbListener(new PolicyExplorerViewBreadcrumbListener());
            session.setAttribute("pe.breadcrumb.id", breadCrumbState);
        }
        breadCrumbState.addBreadcrumb(linkLabel, link, endLabel);		
	}
	
	/**
	 * This is an inner class, so each instance keeps a reference to the listener that created it.
	 * That reference is kept in the session with the breadcrumb state. It does not use the outer
	 * fields and reads the error handler and portlet bean from the request's session.
	 */
	public class PolicyExplorerViewBreadcrumbListener implements BreadcrumbListener {
        public void breadcrumbSelected(ActionRequest request, ActionResponse response, String link) {
            // A null handler is tolerated here. Errors from the previous page are cleared before
            // navigating.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            if (errorHandler != null)
                errorHandler.clearErrors(request);
            
            PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
            // The selected crumb's link becomes the page to render next.
            portletBean.setJSPPath(link);
        }
    }

}

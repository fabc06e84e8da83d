package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class is the Command Listener for deleting users.
 * When the user has confirmed via the UserDelete.jsp
 * and selects "OK", control ends up here.
 * This class uses the business layer API to delete the user.
 *
 */
public class UserDeleteListener implements ICommandListener {

	private static final long serialVersionUID = 9026307047543098618L;

	public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n" +
        "5724-S67\n" +
        "(C) Copyright Example Vendor Inc. 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger (
		UserDeleteListener.class.getPackage().getName(), "com.ibm.tcim.nl.UserMessages"
	);

	/**
	 * Constructor.
	 */
	public UserDeleteListener() {
		super();
	}

	/**
	 * When the user has confirmed via the UserDelete.jsp
	 * and selects "OK", control ends up here.
	 * This function uses the business layer API to delete the user.
	 *
	 * @param ce the command event
	 */
	public void commandPerformed (CommandEvent ce) {

		TraceHelper.traceEntry(log);
		String action = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession)tc.getSession();
		PortletRequest request = (PortletRequest)tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession (session);

		// Clear the previous errors
		errorHandler.clearErrors(tc);

		UserDeleteBean userDeleteBean = null;

		// Get the portlet bean.
		UserPortletBean portletBean = UserPortletBean.getFromSession (request);

		// Any TCIMException from either handler ends up in the catch below, and the finally still
		// writes the trace exit when the catch returns early.
		try {
			// Get the delete bean
			userDeleteBean = (UserDeleteBean) PageBeanManager.getFromSession(request).getPageBean (UserDeleteBean.ID);

			// There should be a command name for DELETE_ACTION and CANCEL_ACTION
			if ( action.equals(UserDeleteBean.DELETE_ACTION)) {
				// delete the user
				handleDeleteAction(tc, portletBean);

			// If cancel_action, then just cancel
			} else if ( action.equals("cancel_action")) {
				// Cancel makes the same page changes as a successful delete: it marks the view for
				// refresh, shows the view page and drops one breadcrumb.
				handleCancelAction(tc, portletBean, request);
			}

		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			// Codes with their own message are checked before the generic fallback. Each branch
			// returns, so exactly one error is added per failure.
			if (ex.getErrorCode() == 7005 ) {
				errorHandler.addError (tc, "error_delete_logged_on_user", "com.ibm.tcim.nl.UserMessages", 1);
				return;
			}

			if (ex.getErrorCode() == 7001 ) {
				errorHandler.addError (tc, "error_user_not_found", "com.ibm.tcim.nl.UserMessages", 1);
				return;
			}

			errorHandler.addError(tc, ex);
			return;

		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * When the user has confirmed via the UserDelete.jsp
	 * and selects "OK"
	 * This function uses the business layer API to delete the user.
	 *
	 * @param tc the Trigger Context
	 * @param portletBean the Portlet bean
	 */
	private void handleDeleteAction(TriggerContext tc, UserPortletBean portletBean) throws TCIMException {

		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		UserDeleteBean userDeleteBean = (UserDeleteBean) PageBeanManager.getFromSession(request).getPageBean (UserDeleteBean.ID);

		IBusinessLayer blapi = BusinessLayer.getBlapi (request);

		List userNames = userDeleteBean.getUserNames();
		// Users are deleted one at a time, in list order. A failure ends the loop: names before it
		// stay deleted, names after it are not tried, and the page does not go back to the view.
		// An empty list deletes nothing but still goes back to the view page.
		for (int i = 0; i < userNames.size(); i++) {
			String userName = (String)userNames.get (i);
			try {
				blapi.deleteUser (userName);
			} catch (TCIMException ex) {
				// If an exception is thrown, stop the delete
				// and throw the exception to the listener
				throw ex;
			}
		}

		// This is reached only after every delete succeeded, so the view reloads a list without
		// the deleted users.
		UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request).getPageBean (UserViewBean.ID);
		userViewBean.setRefreshPage(true);

		// Go back to the view page
		portletBean.setJSPPath (UserViewBean.JSP_PATH);
		// Dropping the last breadcrumb keeps the trail in step with the return to the view page.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb (session);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * If the user selects "Cancel", we will get here.
	 * This function sets the refresh flag so the View page
	 * will display the user list, and goes back to the View page.
	 *
	 * @param tc the Trigger Context
	 * @param portletBean the Portlet bean
	 * @param request the portlet request
	 */
	private void handleCancelAction(TriggerContext tc, UserPortletBean portletBean, PortletRequest request)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request).getPageBean (UserViewBean.ID);
		userViewBean.setRefreshPage(true);

		PortletSession session = (PortletSession)tc.getSession();
		portletBean.setJSPPath(UserViewBean.JSP_PATH);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb (session);
		TraceHelper.traceExitWithoutReturn(log);

	}
}

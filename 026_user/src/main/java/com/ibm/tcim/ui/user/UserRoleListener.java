/*
 * Handles the commands from the role page: OK saves the checked roles through the business layer
 * and returns to the user list, while Cancel returns without saving. Both paths leave by removing
 * the last breadcrumb and pointing the portlet bean at the UserViewBean page. Errors from either
 * path are logged and turned into messages in the session's error handler, and error code 7001
 * also marks the user list to reload on its next view.
 */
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
 * Listener for the user role page. 
 * 
 */
public class UserRoleListener implements ICommandListener {
	private static final long serialVersionUID = -2232444429208291398L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
		+ "5724-S67\n"
		+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UserRoleListener.class.getPackage().getName(),
			"com.ibm.tcim.nl.UserMessages");

	/**
	 * Constructor
	 */
	public UserRoleListener() {
    }

	/* (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);

		// Get commandName and its trigger context attribute
		String command = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();

		// get the session and request objects
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest)tc.getRequest();
		
		// get error handler from session and clear errors from previous pages
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Clearing first means only errors raised by this command are shown afterwards.
		errorHandler.clearErrors(tc);

		try {
			
			// Commands other than OK and Cancel fall through without any action.
			if (command.equals(UserRoleBean.OK_ACTION)) {
				handleOkAction(tc);
			}  else if (command.equals(UserRoleBean.CANCEL_ACTION)) {
				handleCancelAction(tc);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			
			// the user no longer exists
			if ( ex.getErrorCode() == 7001 ) {
				// mark the table page for refresh
				try {
					// Flags the view bean so its next prepareView reloads the user list; if the
					// bean cannot be fetched the exception is dropped so the message below is
					// still added.
					UserViewBean userViewBean = (UserViewBean) PageBeanManager.getFromSession(request)
							.getPageBean(UserViewBean.ID);
					userViewBean.setRefreshPage(true);
				}catch (TCIMException ex1){}
					
				errorHandler.addError(tc, 
										"error_user_not_found",
										"com.ibm.tcim.nl.UserMessages",
										1);
			} else {
				// Any other business-layer error is passed to the handler unchanged.
				errorHandler.addError(tc, ex);
			}
		} finally {

			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	private void handleOkAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest)tc.getRequest();

		// portlet bean
		UserPortletBean portletBean = UserPortletBean.getFromSession(request);
		
		// the role page bean
		UserRoleBean userRoleBean = (UserRoleBean)PageBeanManager.getFromSession(request).getPageBean(UserRoleBean.ID);

		// Must run before getUpdatedUserRoles, which returns the list this call refills from the
		// checkboxes.
		userRoleBean.copyFormValuesToBean(tc);
		List<String> updatedUserRoles = userRoleBean.getUpdatedUserRoles();
		String userName = userRoleBean.getUserName();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The full set of checked roles is sent, not the change from the original set. If this
		// throws, the navigation below is skipped and the role page stays current.
		blapi.setUserRoles(userName, updatedUserRoles);

		// return to prev page.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		// Points the portlet back at the user list page.
		portletBean.setJSPPath(UserViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleCancelAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest)tc.getRequest();

		// portlet bean
		UserPortletBean portletBean = UserPortletBean.getFromSession(request);
		
		// return to prev page.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		// Leaves without reading the form, so any changes to the checkboxes are discarded.
		portletBean.setJSPPath(UserViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);

	}
}

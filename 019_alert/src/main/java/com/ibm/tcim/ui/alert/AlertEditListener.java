package com.ibm.tcim.ui.alert;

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

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Handles the OK and Cancel commands of the alert edit page. It sends the create or modify request
 * to the business layer and then returns to the alert view page.
 */
public class AlertEditListener implements ICommandListener {
	public static final String copyright = 
		"Licensed Materials - Property of IBM\n" +
		"5724-S67\n" +
		"(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
	/**
	 * Standard logger object
	 */
	private static final TCIMLogger log = LoggerFactory
	.getTCIMLogger(AlertEditListener.class.getPackage().getName(),
			AlertConstants.ALERT_MESSAGE_RESOURCE_BUNDLE);
	private static final long serialVersionUID = 1L;

	/**
	 * This method handles command events for the "OK", "Cancel" form submit
	 * buttons.  The method has no return value. 
	 * 
	 * @param ce The command event.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		String action = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession pSession = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		AlertPortletBean alertBean = AlertPortletBean.getFromSession(request);
		ErrorHandler eh = alertBean.getErrorHandler();
		
		AlertEditBean editBean = null;

		try {
			// Errors from an earlier submit are cleared first, so only errors from this command
			// are shown.
			eh.clearErrors(tc);

			editBean = (AlertEditBean)PageBeanManager.getFromSession(request)
					.getPageBean(AlertEditBean.ID);
			
			if (action.equals(AlertEditBean.OK_ACTION)) {

				/* If the action is "CREATE_ACTION", then the user pressed ok 
				 * when creating a new alert, so handle a create
				 * event.  Otherwise the user pressed ok when editing an
				 * existing alert, so handle an edit event.
				 */
				if (editBean.getAction().equals(AlertViewBean.CREATE_ACTION)) {
					handleCreateAction(tc, alertBean);
				} else {
					handleEditAction(tc, alertBean);
				}
			} else if (action.equals(AlertEditBean.CANCEL_ACTION)) {
				handleCancelAction(tc, alertBean);
			}

			// This is reached only when no TCIMException was thrown. On failure the edit bean and
			// protocol list model stay in the session, and the page keeps its entered values. A
			// command that is neither OK nor Cancel still reaches this point and destroys the
			// page.
			if (editBean != null)
				editBean.destroyPage(tc);
		} catch (TCIMException tcimException) {
			LogHelper.logMessage(log, Level.SEVERE, tcimException.getLocalizedMessage());
			// Error code 8002 is shown with the alert_duplicate_recipient message and 8001 with
			// alert_not_found. Any other code is passed to the error handler unchanged.
			if (tcimException.getErrorCode() == 8002) {
				eh.addError(tc, "alert_duplicate_recipient", AlertConstants.ALERT_MESSAGE_RESOURCE_BUNDLE, 1);
			} else if (tcimException.getErrorCode() == 8001) {
				eh.addError(tc, "alert_not_found", AlertConstants.ALERT_MESSAGE_RESOURCE_BUNDLE, 1);
			} else {
				eh.addError(tc, tcimException);
			}
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}		
	} // commandPerformed()

	
	/**
	 * handleCreateAction method handles a create event when the user presses
	 * the OK button on a new alert.  This method has no return value. 
	 * 
	 * @param tc TriggerContext object 
	 * @param alertPortletBean AlertPortletBean object
	 * @throws TCIMException
	 */
	private void handleCreateAction(TriggerContext tc, AlertPortletBean alertPortletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession pSession = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();

		AlertEditBean alertEditBean = (AlertEditBean) PageBeanManager.getFromSession(request)
				.getPageBean(AlertEditBean.ID);
		
		// The form values are copied into the bean before the protocol and recipient are read
		// below.
		alertEditBean.copyFormValuesToBean(tc);

		// SNMP alerts have no recipient
		String emailAddress = "";
		// For SNMP, an empty recipient is sent whatever the user typed.
		if (!alertEditBean.getProtocol().equals("SNMP")) {
			emailAddress = alertEditBean.getRecipient();
		}
		
		// Create the new alert
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// If this throws, the refresh flag, breadcrumb removal and navigation below are all
		// skipped, so the user stays on the edit page.
		blapi.addAlert(alertEditBean.getProtocol(), emailAddress, alertEditBean.getSeverity(), alertEditBean.getRuleIds());	
		
		// Set refresh boolean so that after page navigation back to the view page, the view 
		// page will re-gather the data from the db instead of just restoring its component states.
		AlertViewBean alertViewBean = (AlertViewBean) PageBeanManager.getFromSession(request)
				.getPageBean(AlertViewBean.ID);
		alertViewBean.setRefreshPage(true);

		// Remove the latest two breadcrumbs bc we will backup twice to the home page
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		
		// Navigate back to the home page
		alertPortletBean.setJSPPath(AlertViewBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);

	} // handleCreateAction()
	
	/**
	 * handleEditAction method handles a modify event when the user presses
	 * the OK button on an existing alert.  This method has no return value. 
	 * 
	 * @param tc TriggerContext object 
	 * @param alertPortletBean AlertPortletBean object
	 * @throws TCIMException
	 */
	private void handleEditAction(TriggerContext tc, AlertPortletBean alertPortletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession pSession = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();

		AlertEditBean alertEditBean = (AlertEditBean) PageBeanManager.getFromSession(request)
				.getPageBean(AlertEditBean.ID);
		
		alertEditBean.copyFormValuesToBean(tc);

		// SNMP alerts have no recipient
		String emailAddress = "";
		if (!alertEditBean.getProtocol().equals("SNMP")) {
			emailAddress = alertEditBean.getRecipient();
		}
		
		int intSeverity = alertEditBean.getSeverity();
		// modifyAlert takes severity as a string; for example, 3 becomes "3". Unlike the form
		// display, 0 is sent as "0", not blank.
		String severity = Integer.valueOf(intSeverity).toString();
		
		// issue modify alert
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// The alert id comes from the Alert loaded by setProperties, so the page must have been
		// opened from an existing alert.
		blapi.modifyAlert(alertEditBean.getAlertId(), alertEditBean.getProtocol(), emailAddress, severity, alertEditBean.getRuleIds());	
		
		// Set refresh boolean so that after page navigation back to the view page, the view 
		// page will re-gather the data from the db instead of just restoring its component states.
		AlertViewBean alertViewBean = (AlertViewBean) PageBeanManager.getFromSession(request)
				.getPageBean(AlertViewBean.ID);
		alertViewBean.setRefreshPage(true);

		// Remove the latest two breadcrumbs bc we will backup twice to the home page
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		
		// Navigate back to the home page
		alertPortletBean.setJSPPath(AlertViewBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);

	} // handleEditAction()	
	
	/**
	 * handleCancelAction method handles a cancel event when the user presses
	 * the Cancel button.  This method has no return value. 
	 * 
	 * @param tc TriggerContext object 
	 * @param alertPortletBean AlertPortletBean object
	 * @throws TCIMException
	 */
	private void handleCancelAction(TriggerContext tc, AlertPortletBean alertPortletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession pSession = (PortletSession) tc.getSession();
		
		// Remove the latest two breadcrumbs bc we will backup twice to the home page
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		// No bean state is changed on cancel. AlertEditValidator also skips validation for the
		// cancel command.
		alertPortletBean.getBreadcrumbManager().removeLastBreadcrumb(pSession);
		
		// Navigate back to the home page
		alertPortletBean.setJSPPath(AlertViewBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);

	} // handleCancelAction()	

} // class AlertEditListener

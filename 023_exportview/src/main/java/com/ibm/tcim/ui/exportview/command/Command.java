package com.ibm.tcim.ui.exportview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.exportview.ExportAuditPortletBean;
import com.ibm.tcim.ui.exportview.ExportErrorUtils;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandCore;

import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;

/**
 * Abstract class that extends CommandCore. It implements the common error
 * handling and getting the PortletBean out of the session. The command
 * objects of this panel extend this instead of CommandCore.
 */

public abstract class Command extends CommandCore {

	/**
	 * Get the portlet bean.
	 * @param request the request
	 * @return the bean
	 */
	protected PortletBean getPortletBean(PortletRequest request) {
		// Null if the portlet has not yet stored its bean in this session.
		return ExportAuditPortletBean.getFromSession(request);
	}

	/**
	 * Handle the TCIMException.
	 * @param log the logger
	 * @param triggerContext the trigger context
	 * @param errorHandler the error handler
	 * @param ex the TCIMException
	 */
	protected void handleTCIMException(TCIMLogger log,
			TriggerContext triggerContext, ErrorHandler errorHandler,
			TCIMException ex) {
		// Anything with or without params should be handled
		// with ExportErrorUtils
		ExportErrorUtils.mapAndAddError(triggerContext, ex);
	}

	/**
	 * Handle launch exception
	 * @param log the logger
	 * @param triggerContext the trigger context
	 * @param errorHandler the error handler
	 * @param ex the LaunchException
	 */
	protected void handleLaunchException(TCIMLogger log,
			TriggerContext triggerContext, ErrorHandler errorHandler,
			LaunchException ex) {
		// Traced and logged before being shown to the user through the error handler.
		TraceHelper.traceFine(log, "Exception closing page " + ex);
		LogHelper.logException(log, Level.SEVERE,
				"launcher_naming_exception", ex);
		errorHandler.addError(triggerContext, ex);
	}

	/**
	 * Handle close action
	 * @param tc the trigger context
	 * @param log the logger
	 * @throws TCIMException
	 * @throws LaunchException
	 */
	protected void handleCloseAction(TriggerContext tc, TCIMLogger log)
			throws TCIMException, LaunchException {

		TraceHelper.traceEntry(log);
		// Closing needs an action request and response; the response is not passed in, so it is
		// read from the "WclStoredResponse" request attribute.
		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletLauncher portletLauncher = new PortletLauncher();
		ActionResponse response = 
			(ActionResponse) request.getAttribute("WclStoredResponse");
		// The casts hold only during the action phase.
		portletLauncher.close((ActionRequest) request, response);
		TraceHelper.traceExitWithoutReturn(log);

	}
}

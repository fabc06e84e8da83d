package com.ibm.tcim.ui.es.portlet;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * The Portlet Bean that will be kept in the users session for the lifetime of
 * the portlet.
 * 
 */
public class ESPortletBean extends PortletBean {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
			+ "5724-S67\n"
			+ "(C) Copyright Acme Holdings 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Holdings.\n";

	/**
	 * A TCIM logger for logging trace and other stuff.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), ESViewConstants.ESVIEW_MESSAGE_RESOURCE_BUNDLE);

	/**
	 * The string prefix used to identify the bean, and hence store it within
	 * the users session.
	 */
	private static final String prefix = "esview.portlet.";

	/**
	 * The key used to identify this bean within the users session
	 */
	public static final String ID = prefix + "bean.id";

	/**
	 * Constructs this Portlet bean.
	 * 
	 * @param request
	 *            The portlet request that will be using this bean.
	 */
	public ESPortletBean(PortletRequest request) {
		// The portlet creates this bean when none is stored under ID in the session.
		super(request);
		TraceHelper.traceEntry(log);

		// The error handler, page bean manager and breadcrumb manager are all set in this
		// constructor, so each later lookup of them through this bean depends on it having run.
		super.setJSPDirectory(ESViewConstants.JSP_DIRECTORY);
		// Establishes the error box ID for this portlet session.
		ErrorHandler eh = new ErrorHandler(
				ESViewConstants.MSG_BOX_ID, ESPortletBean.ID,
				ESViewConstants.ESVIEW_MESSAGE_RESOURCE_BUNDLE, "exception_message");
		super.setErrorHandler(request, eh);

		super.setPageBeanManager(request, new PageBeanManager(request));

		// The breadcrumb manager receives this bean before the constructor has finished.
		BreadcrumbManager bm = new BreadcrumbManager(request.getPortletSession(),
				ESViewConstants.ESVIEW_BREADCRUMB_ID, this);
		super.setBreadcrumbManager(request, bm);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabelResourceBundleName() {
		return ESViewConstants.ESVIEW_LABEL_RESOURCE_BUNDLE;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getMessageResourceBundleName() {
		return ESViewConstants.ESVIEW_MESSAGE_RESOURCE_BUNDLE;
	}

	/**
	 * Gets the <code>ESPortletBean</code> stored in the session.
	 * 
	 * @param request
	 *            The portlet request for retrieving the <code>PortletBean</code>
	 *            from the session.
	 * @return The <code>PortletBean</code> stored in the session.
	 */
	public static ESPortletBean getFromSession(PortletRequest request) {
		// Returns null when no bean has been stored yet. The cast throws ClassCastException if an
		// object of another type sits under ID.
		return (ESPortletBean) request.getPortletSession().getAttribute(
				ESPortletBean.ID);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the className as a parameter in the message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param tc
	 *            The trigger context used to add the error to the error
	 *            handler.
	 * @param className
	 *            The className that we had trouble instantiating.
	 */
	public void logBeanLoadError(ErrorHandler errorHandler, TCIMException ex,
			TriggerContext tc, String className) {
		TraceHelper.traceEntry(log);
		// Passing a null request makes the shared method report through the trigger context only.
		logBeanLoadError(errorHandler, ex, tc, null, className);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the className as a parameter in the message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param request
	 *            The portlet request used to add the error to the error
	 *            handler.
	 * @param className
	 *            The className that we had trouble instantiating.
	 */
	public void logBeanLoadError(ErrorHandler errorHandler, TCIMException ex,
			PortletRequest request, String className) {
		TraceHelper.traceEntry(log);
		// Passing a null trigger context makes the shared method report through the request.
		logBeanLoadError(errorHandler, ex, null, request, className);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the className as a parameter in the message. The trigger context is used
	 * if it is non-null, otherwise the portlet request.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param tc
	 *            The trigger context used to add the error to the error
	 *            handler.
	 * @param request
	 *            The portlet request used to add the error to the error
	 *            handler.
	 * @param className
	 *            The className that we had trouble instantiating.
	 */
	private void logBeanLoadError(ErrorHandler errorHandler, TCIMException ex,
			TriggerContext tc, PortletRequest request, String className) {
		TraceHelper.traceEntry(log);

		// The same key is used for the logged text and for the message shown to the user, so both
		// name the same className.
		String error = getMessageCache().get("cif_mc_error_bean_load");
		String[] params = { className };

		// ex must not be null, because its message is logged on every call.
		LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(error,
				className));
		TraceHelper.trace(log, Level.FINE, "Can't load page bean " + className
				+ " -> " + ex.getMessage());

		// The trigger context takes precedence over the request. When errorHandler is null, or
		// both tc and request are null, the failure is only logged and the user sees nothing.
		if (errorHandler != null) {
			if (tc != null) {
				// The trigger-context form takes no severity argument, unlike the request form
				// below, which passes 1.
				errorHandler.addError(tc, "cif_mc_error_bean_load", params);
			} else if (request != null) {
				errorHandler.addError(request, "cif_mc_error_bean_load", params,
						1);
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the methodName as a parameter in the message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param tc
	 *            The trigger context used to add the error to the error
	 *            handler.
	 * @param methodName
	 *            The name of the method that we had trouble calling.
	 */
	public void logBLAPICallError(ErrorHandler errorHandler, TCIMException ex,
			TriggerContext tc, String methodName) {
		TraceHelper.traceEntry(log);
		logBLAPICallError(errorHandler, ex, tc, null, methodName);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the methodName as a parameter in the message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param request
	 *            The portlet request used to add the error to the error
	 *            handler.
	 * @param methodName
	 *            The name of the method that we had trouble calling.
	 */
	public void logBLAPICallError(ErrorHandler errorHandler, TCIMException ex,
			PortletRequest request, String methodName) {
		TraceHelper.traceEntry(log);
		logBLAPICallError(errorHandler, ex, null, request, methodName);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an exception and logs it out. It also adds the
	 * exception to the error handler with a generic error message. It places
	 * the methodName as a parameter in the message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param ex
	 *            The exception that is to be logged to trace.
	 * @param tc
	 *            The trigger context used to add the error to the error
	 *            handler.
	 * @param request
	 *            The portlet request used to add the error to the error
	 *            handler.
	 * @param methodName
	 *            The name of the method that we had trouble calling.
	 */
	private void logBLAPICallError(ErrorHandler errorHandler, TCIMException ex,
			TriggerContext tc, PortletRequest request, String methodName) {
		TraceHelper.traceEntry(log);

		// The same key is used for the logged text and for the message shown to the user, so both
		// name the same methodName.
		String error = getMessageCache().get("cif_mc_error_blapi_call");
		String[] params = { methodName };

		LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(error,
				methodName));
		TraceHelper.trace(log, Level.FINE,
				"Error occurred during BLAPI call " + methodName + " -> "
						+ ex.getMessage());

		if (errorHandler != null) {
			if (tc != null) {
				errorHandler.addError(tc, "cif_mc_error_blapi_call", params);
				// Two messages reach the user: the generic one naming methodName and the
				// exception's own localized text.
				errorHandler.addLocalizedError(tc, ex.getLocalizedMessage(),
						1);
			} else if (request != null) {
				errorHandler.addError(request, "cif_mc_error_blapi_call",
						params, 1);
				errorHandler.addLocalizedError(request, ex
						.getLocalizedMessage(), 1);
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A method that receives an error and logs it out. It also adds the error
	 * to the error handler with a generic error message.
	 * 
	 * @param errorHandler
	 *            The error handler that we add the error to.
	 * @param tc
	 *            The trigger context used to add the error to the error
	 *            handler.
	 * @param request
	 *            The portlet request.
	 */
	public void logNonSelectedlError(ErrorHandler errorHandler,
			TriggerContext tc, PortletRequest request) {
		TraceHelper.traceEntry(log);

		String messageKey = "error_row_not_selected";
		String bundleName = "com.ibm.tcim.nl.UIMessages";
		// request must not be null, because its locale selects the message text. The message
		// itself is added through tc alone.
		MessageInfo message = MessageUtils.getMessageInfo(request.getLocale(), messageKey,
				bundleName, 1);
		LogHelper.logMessage(log, Level.SEVERE, message.getMsgText());
		TraceHelper.trace(log, Level.FINE, "Rows not selected");

		if (errorHandler != null) {
			errorHandler.addError(tc, message);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/*
	 * This method is to check whether one database exists.
	 * 
	 * @param blapi IBusinessLayer interface
	 * 
	 * @param UUID name of the database
	 * 
	 * @return boolean value, true indicate the database exists; false indicate
	 * not.
	 */
	public boolean isDatabaseExist(IBusinessLayer blapi, String UUID,
			RuNlsCache messages, ErrorHandler errorHandler, TriggerContext tc) {
		TraceHelper.traceEntry(log);
		GEMDatabase gemdb = null;
		try {
			// With no business layer, or when the lookup throws, gemdb stays null and the method
			// reports the database as missing; the cause of a failed lookup is logged.
			if (blapi != null) {
				gemdb = blapi.getGemDatabase(UUID);
			}
		} catch (TCIMException e1) {
			LogHelper.logMessage(log, Level.SEVERE, e1.getLocalizedMessage());
			gemdb = null;
		}
		if (gemdb != null) {
			TraceHelper.traceExitWithReturn(log, true);
			return true;
		} else {
			// messages is read only on this path, so a null cache fails only when the database is
			// not found.
			String errMsgKey = ESViewConstants.ES_DRILLDOWN_CLEAR_DATABASE_NOT_FOUND;
			String[] params = new String[1];
			// The UUID fills the message's only parameter.
			params[0] = UUID;
			String msg = UilMessageFormat.format(messages.get(errMsgKey),
					params);
			LogHelper.logMessage(log, Level.SEVERE, msg);
			TraceHelper.trace(log, Level.FINE,
					"The specified Reporting Database " + UUID
							+ " was not found");
			TraceHelper.traceExitWithReturn(log, false);
			return false;
		}
	}

}

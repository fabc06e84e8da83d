package com.ibm.tcim.ui.taglib;

import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbActionHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

/**
 * Handles actions for the taglib tags.
 * 
 */
public class TaglibActionHandler
{

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.\n";
	
	/**
	 * The logger is named after the package rather than the class.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(TaglibActionHandler.class.getPackage().getName(),
			"com.ibm.tcim.nl.UIMessages");

	/**
	 * Handle the action request.
	 * 
	 * @param request
	 *            Action request
	 * @param response
	 *            Action response
	 * @return true if the action was handled
	 */
	public static boolean handleAction(ActionRequest request, ActionResponse response)
	{
		TraceHelper.traceEntry(log);
		boolean handled = false;

		// The breadcrumb handler is the only one consulted, and its result becomes the return
		// value.
		if (BreadcrumbActionHandler.handleAction(request, response))
		{
			handled = true;
		}

		TraceHelper.traceExitWithoutReturn(log);
		return handled;
	}
}

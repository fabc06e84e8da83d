package com.ibm.tcim.ui.portlet;

import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;

/**
 * 
 * Defines the portlet bean for the Welcome Portlet.
 */
public class WelcomePortletBean extends PortletBean {
	
	public static final String copyright = "Licensed Materials - Property of IBM"
		+ "\n5724-S67"
		+ "\n(C) Copyright IBM Corporation 2009. All Rights Reserved."
		+ "\nU.S. Government Users Restricted Rights - Use, duplication or disclosure"
		+ "\nrestricted by GSA ADP Schedule Contract with IBM Corp." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(WelcomePortletBean.class.getName(),
			"com.ibm.tcim.nl.ConsoleMessages");
	
	private static final String prefix = "welcome.portlet.";
	  
	/**
	 * Session attribute key "welcome.portlet.bean.id", shared by WelcomePortlet.getPortletBean and
	 * getFromSession.
	 */
	public static final String ID =	prefix + "bean.id";  

	
	/**
	 * Constructor for the Welcome Portlet Bean.
	 * Specifies a path to the Welcome Page JSP directory, 
	 * instantiates an Error Handler used to identify where 
	 * localizable messages should be 
	 * and instantiates a Page Bean Manager.
	 * 
	 * @param request
	 * @param portletConfig
	 */
	public WelcomePortletBean(PortletRequest request, PortletConfig portletConfig) {
		super(request);
		TraceHelper.traceEntry(log);
		super.setJSPDirectory(WelcomeConstants.JSP_DIRECTORY);

		// Errors are tied to the Welcome message box id and this bean's ID, and their text comes
		// from the Welcome message bundle.
		super.setErrorHandler(request, new ErrorHandler(WelcomeConstants.MSG_BOX_ID, ID, WelcomeConstants.WELCOME_MESSAGE_RESOURCE_BUNDLE, "error_general_internal_error"));
		// A fresh manager per bean, so each portlet session gets its own set of page beans.
		super.setPageBeanManager(request, new PageBeanManager(request));	
	}

	public String getLabelResourceBundleName() {
		return WelcomeConstants.WELCOME_LABEL_RESOURCE_BUNDLE;
	}

	public String getMessageResourceBundleName() {
		return WelcomeConstants.WELCOME_MESSAGE_RESOURCE_BUNDLE;
	}
	
	/**
	 * This method obtains a reference to the portlet bean from
	 * the portlet session object.
	 * 
	 * @param request The <code>PortletRequest</code> portlet request object.
	 * @return a reference to the portlet bean object.
	 */
	public static WelcomePortletBean getFromSession(PortletRequest request) {
		// Returns null until WelcomePortlet has created and stored the bean. Unlike
		// getPortletBean, this never creates one.
		return (WelcomePortletBean) request.getPortletSession().getAttribute(ID); 
	}
}

package com.ibm.tcim.ui.alert;

import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The main portlet bean for the Alert group. All subportlets will use this
 * portlet bean. It has the identifier of the portlet group and common
 * methods for this portlet group. This bean is stored in the portlet session.
 */
public class AlertPortletBean extends PortletBean {

	///////////////////
	// Variables
	//////////////////
	
	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
	private static final TCIMLogger log=LoggerFactory.getTCIMLogger(AlertPortletBean.class.getName(), "com.ibm.tcim.nl.AlertMessages");
	private static final String prefix="alert.portlet.";
	/** Portlet ID **/
	public final static String ID = "alert.portlet.bean.id";

	///////////////////
	// Methods: Constructor
	///////////////////

	/**
	 * Initializes the portlet group bean.
	 */
	public AlertPortletBean(PortletRequest request) {
		super(request);
		TraceHelper.traceEntry(log);
		
		// Set common properties.
		super.setJSPDirectory("alert");
		// Messages come from the AlertMessages bundle, and "error_general_internal_error" is the
		// fallback message key.
		super.setErrorHandler(request,
			new ErrorHandler("alert.msgbox.id", ID,
				"com.ibm.tcim.nl.AlertMessages",
				"error_general_internal_error"));
		// Each session's portlet bean owns its own PageBeanManager.
		super.setPageBeanManager(request, new PageBeanManager(request));
		super.setBreadcrumbManager(request,
			new BreadcrumbManager(request.getPortletSession(), "alert.breadcrumb.id", this));

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	///////////////////
	// Methods: get resource bundle names.
	///////////////////
    
	public String getMessageResourceBundleName() {
		// Same bundle that the loggers and the error handler use.
		return "com.ibm.tcim.nl.AlertMessages";
	}

	public String getLabelResourceBundleName() {
		return "com.ibm.tcim.nl.AlertLabels";
	}

    ///////////////////
    // Methods: Getters.
    ///////////////////

    /**
     * Returns the portlet bean object stored in the portlet session.
     * 
     * @return AlertPortletBean object.
     */
    public static AlertPortletBean getFromSession(PortletRequest request){
        // Returns null until AlertPortlet.preparePortlet has stored the bean for this session.
        PortletSession session = request.getPortletSession();
        return (AlertPortletBean)session.getAttribute(ID);
    }
	
}

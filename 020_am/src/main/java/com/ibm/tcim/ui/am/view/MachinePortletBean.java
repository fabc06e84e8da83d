package com.ibm.tcim.ui.am.view;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * MachinePortletBean extends PortletBean to provide for a generalized framework
 * for creating portlet applications.
 */
public class MachinePortletBean extends PortletBean {
	/**
	 * Copyright notice
	 */
	public static final String copyright = "Licensed Materials - Property of Example Corp.\n5724-S67\n(C) Copyright Example Corp. 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			MachinePortletBean.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	/**
	 * prefix must stay declared above ID. Static fields initialise in text order, so ID becomes
	 * "machineviewPortletBeanId"; if the two lines were swapped, ID would be "nullBeanId".
	 */
	private static String prefix = "machineviewPortlet";
	/**
	 * Every session lookup of this bean in both classes uses this key, and getPortletBeanId
	 * returns it.
	 */
	public static final String ID = prefix + "BeanId";
	
	/**
	 * A true/false flag for the user role.
	 */
	private boolean isCEAADSYS = false;
	/**
	 * A true/false flag for the user role.
	 */
	private boolean isCEADLLOG = false;

	/**
	 * Constructor for MachinePortletBean.
	 */
	public MachinePortletBean() {
		// This constructor sets no JSP directory, handlers or managers, and leaves both role flags
		// false.
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Constructor for MachinePortletBean.
	 * @param request
	 */
	public MachinePortletBean(PortletRequest request) {
		super(request);
		TraceHelper.traceEntry(log);
	
		super.setJSPDirectory("machine_view");
		super.setErrorHandler(request,
				new ErrorHandler("machineviewMsgboxId",
						ID, "com.ibm.tcim.nl.MachineViewMessages",
						"exception_message"));
		super.setPageBeanManager(request, new PageBeanManager(request));
		super.setBreadcrumbManager(request, new BreadcrumbManager(request
				.getPortletSession(), "machineviewBreadcrumbId", this));
		
		// get the user role information from the BL API
		try {
			// Both role flags stay false when the business layer is absent or throws. The
			// exception is logged and not rethrown, so the bean is still built but grants neither
			// role.
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);
			if (null != blapi) {
				UserRole userRoles = new UserRole();
				// Roles are resolved for the name of the request's user principal.
				userRoles.setRoles(blapi, request.getUserPrincipal()
						.getName());
				isCEAADSYS = userRoles.isCeaadsys();
				isCEADLLOG = userRoles.isCeadllog();
			} else {
				TraceHelper.trace(log, Level.INFO, "blapi_is_null");
			}
		} catch (TCIMException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @see com.ibm.tcim.ui.portlet.PortletBean#getLabelResourceBundleName()
	 */
	public String getLabelResourceBundleName() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "label resource bundle name = com.ibm.tcim.nl.MachineViewLabels");
		return "com.ibm.tcim.nl.MachineViewLabels";
	}

	/**
	 * @see com.ibm.tcim.ui.portlet.PortletBean#getMessageResourceBundleName()
	 */
	public String getMessageResourceBundleName() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "message resource bundle name = com.ibm.tcim.nl.MachineViewMessages");
		return "com.ibm.tcim.nl.MachineViewMessages";
	}

	/**
	 * Retrieves a MachinePortletBean from the supplied PortletRequest.
	 * 
	 * @param request the PortletRequest
	 * @return a MachinePortletBean instance
	 */
	public static MachinePortletBean getFromSession(PortletRequest request) {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "PortletBean with ID = " + ID);
		// Returns null when nothing is stored under ID in this session. The cast throws
		// ClassCastException if another type is stored under that key.
		return (MachinePortletBean) request.getPortletSession().getAttribute(
				ID);
	}

	/**
	 * @return true if the user has CEAADSYS role
	 */
	public boolean isCEAADSYSRole() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "user has CEAADSYS role " + isCEAADSYS);
		return isCEAADSYS;
	}
	
	/**
	 * @return true if the user has CEADLLOG role
	 */
	public boolean isCEADLLOGRole() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "user has CEADLLOG role " + isCEADLLOG);
		return isCEADLLOG;
	}
}

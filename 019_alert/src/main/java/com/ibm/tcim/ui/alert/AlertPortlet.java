package com.ibm.tcim.ui.alert;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * The main portlet for the Alert group.
 */
public class AlertPortlet extends WclPageBeanPortlet {

	///////////////////
	// Variables
	//////////////////

	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
	private static final TCIMLogger log=LoggerFactory.getTCIMLogger(AlertPortlet.class.getName(), "com.ibm.tcim.nl.AlertMessages");
	
	///////////////////
	// Methods: Initialize portlet beans.
	///////////////////

	protected void preparePortlet(PortletRequest request, PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);
		try{
			PortletSession session = request.getPortletSession();
			// A missing bean marks the first request of this session. Every later request skips
			// the setup below, so this method sets up a session only once.
			AlertPortletBean alertPortletBean = (AlertPortletBean) session.getAttribute(AlertPortletBean.ID);
			/** The portlet bean is null on first access in this session **/
			if (null == alertPortletBean) {

				// Set the BLAPI instance to the session.
				BusinessLayer.initBlapi(request, getPortletConfig());

				// Set the BindingListener with both request and session.
				BlapiBindingListener bindingListener = new BlapiBindingListener();
				bindingListener.registerListener(request);

				// Initialize the PortletBean for the session.
				alertPortletBean = new AlertPortletBean(request);
				// Stored before any page bean is requested, because page beans such as
				// AlertProtocolBean read it back through AlertPortletBean.getFromSession.
				session.setAttribute(AlertPortletBean.ID, alertPortletBean);      
				
				// This code ensures that the view bean gets initialized at the start
				PageBeanManager.getFromSession(request).getPageBean(AlertViewBean.ID);
				// Start on the view page
				alertPortletBean.setJSPPath(AlertViewBean.JSP_PATH);
			}
		} catch (TCIMException ex) {
			// The business error is logged, then wrapped so the container receives a
			// PortletException. The finally block still writes the trace exit on this path.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			throw new PortletException(ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	///////////////////
	// Methods: Handle WCL and Non-WCL action.
	///////////////////

	protected void handleNonWclAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
		// Actions not handled by WCL go to the shared taglib handler.
		TaglibActionHandler.handleAction(request, response);
	}

	///////////////////
	// Methods: Handle refresh action.
	///////////////////

	protected void handleRefresh(ActionRequest request, ActionResponse response) throws PortletException, IOException {
		TraceHelper.traceEntry(log);
		PortletSession session = request.getPortletSession();
		AlertPortletBean alertPortletBean = (AlertPortletBean) session.getAttribute(AlertPortletBean.ID);
		// Only the view page is refreshed. On any other page this call just traces. Expects the
		// portlet bean and the view bean to be in the session already.
		try {
			// Only support refreshing the view bean.
			if (alertPortletBean.getJSPPath().equals(AlertViewBean.JSP_PATH)) {
				AlertViewBean alertViewBean = (AlertViewBean) session.getAttribute(AlertViewBean.ID);
				alertViewBean.refresh(request);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			throw new PortletException(ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	///////////////////
	// Methods: Get info from derived class.
	///////////////////

	protected String getHelpFile(PortletRequest request, PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);
		String helpFile = HelpFileMapper.getHelpFileName(request, response, AlertPortletBean.ID, 2);
		TraceHelper.traceExitWithReturn(log,"helpFile = " + helpFile);
		return helpFile;
	}
	
	/**
	 * Same key that the portlet bean is stored under in the session.
	 */
	protected String getPortletBeanId() {
		return AlertPortletBean.ID;
	}
}

/*
 * Portlet for the launchpad: it keeps one LaunchpadPortletBean per portlet session under the key
 * "lauchpad.portlet.bean.id" and uses it to pick the JSP, title and help file. On the first
 * request, preparePortlet creates the view page bean and points the portlet at the view page.
 * Later requests keep whatever JSP path the listeners set. A refresh action reloads the view bean
 * only while the view page is shown, and non-WCL actions go to the taglib action handler.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.api.TSIEMRegistryException;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;

public class LaunchpadPortlet extends WclPageBeanPortlet {
	
	public static final String copyright = "Licensed Materials - Property of Acme\n" //$NON-NLS-1$
			+ "5724-S67\n" //$NON-NLS-1$
			+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n"; //$NON-NLS-1$

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			LaunchpadPortlet.class.getName(), "com.ibm.tcim.nl.ConsoleMessages");

	@Override
	protected void preparePortlet(PortletRequest request, PortletResponse response) throws PortletException 
	{
		TraceHelper.traceEntry(log);
		try {
			// Gets or creates the session's bean. Any failure here, including unchecked ones, is
			// logged and rethrown as a PortletException.
			LaunchpadPortletBean portletBean = getPortletBean(request);
			
			// Set the JSP path for the launchpad on the first pass into the portlet.
			if (portletBean.isFirstTime()) {
				// Create the view page bean up front
				PageBeanManager.getFromSession(request).getPageBean(LaunchpadViewBean.ID);
				
				portletBean.setJSPPath(LaunchpadViewBean.JSP_PATH);
				// Clearing the flag keeps later requests from resetting the page back to the view
				// JSP.
				portletBean.setFirstTime(false);
			}

		} catch (Exception ex) 
		{
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			throw new PortletException(ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	protected void handleNonWclAction(ActionRequest request,
			ActionResponse response) throws PortletException, IOException {
		TaglibActionHandler.handleAction(request, response);
	}
	
	protected void handleRefresh(ActionRequest request, ActionResponse actionResponse) throws PortletException, IOException
	{
		TraceHelper.traceEntry(log);
		PortletSession session = request.getPortletSession();
		
		// The bean is read directly from the session, so this depends on getPortletBean having
		// stored it under the same key.
		LaunchpadPortletBean launchpadPortletBean = (LaunchpadPortletBean) session.getAttribute("lauchpad.portlet.bean.id");
		try
		{
			// Only refresh if you are on the launchpad view page
			if( launchpadPortletBean.getJSPPath().equals(LaunchpadViewBean.JSP_PATH) )
			{
				LaunchpadViewBean launchpadViewBean = (LaunchpadViewBean)session.getAttribute(LaunchpadViewBean.ID);
				// refresh may throw TSIEMRegistryException, which is logged and wrapped in a
				// PortletException.
				launchpadViewBean.refresh(request);	
			}
		}
		catch( TSIEMRegistryException ex)
		{
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			
			throw new PortletException(ex);
		}
		finally 
		{
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	
	@Override
	protected String getHelpFile(PortletRequest request, PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);
		
		// The help file name is looked up through the portlet bean key, which must match
		// getPortletBeanId.
		String helpFile = HelpFileMapper.getHelpFileName(request, response, "lauchpad.portlet.bean.id", 10);
		TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
	    return helpFile;
	}
	
	@Override
	protected String getPortletBeanId() {
		// The same literal is used in getPortletBean, handleRefresh and getHelpFile, and all of
		// them must stay equal.
		return "lauchpad.portlet.bean.id";
	}

	@Override
	protected String getTitle(RenderRequest request) {
		String title = null;
		LaunchpadPortletBean portletBean = null;
		try 
		{
			portletBean = getPortletBean(request);
		} catch (PortletException ex) 
		{
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());

			TraceHelper.trace(log, Level.FINE, "Exception occurred getting Launchpad Portlet Bean", ex);
		}
		
		if (portletBean != null) 
		{
			// The title text comes from the bean's label cache. The fixed English title is used
			// only when the bean could not be obtained.
			title = portletBean.getLabelCache().get("launchpad_portlet_title");
		} else 
		{
			title = "Tivoli Security Information and Event Manager Launchpad";
		}
	    return title;
	}

	/**
	 * Returns the portlet bean from the session, creating and storing it if missing.
	 */
	private LaunchpadPortletBean getPortletBean(PortletRequest request) throws PortletException 
	{
		PortletSession session = request.getPortletSession();
		LaunchpadPortletBean portletBean = (LaunchpadPortletBean) session
				.getAttribute("lauchpad.portlet.bean.id");
		if (null == portletBean) 
		{
			portletBean = new LaunchpadPortletBean(request, getPortletConfig());

			// The bean is stored immediately so that handleRefresh, which reads the session
			// directly, finds the same bean.
			session.setAttribute("lauchpad.portlet.bean.id", portletBean);			
		}
		return portletBean;
	}
}

package com.ibm.tcim.ui.util;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

/**
 * This class provides the caller with a Business Layer Api object. The methods
 * are static so this is intended to be used as a static singleton.
 */
public class BusinessLayer {

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			BusinessLayer.class.getName(), "com.ibm.tcim.nl.UIMessages");

	/* This is the key used to store the ApplicationBlapi in the portlet session. */
	private static final String APPLICATION_BLAPI = "applicationBlapi";

	/**
	 * @param request The portlet request
	 * @param cfg The current portlet configuration
	 * 
	 * Initializes the application wide Business Layer API instance.
     *
	 */
	public static void initBlapi(PortletRequest request,
									PortletConfig cfg)
			throws TCIMException {

		// cfg is dereferenced here, before the null check further down.
		TraceHelper.traceEntry(log, "portlet name:" + cfg.getPortletName());
		PortletSession session = request.getPortletSession();

		//first time creation of blapi, it is an application level object
		ApplicationBlapi appBlapi = 
			(ApplicationBlapi) session.getAttribute(APPLICATION_BLAPI, PortletSession.APPLICATION_SCOPE);

		IBusinessLayer blapi = null;

		// The instance is created only when none is stored yet. Later calls from any portlet reuse
		// the first one, and their blapi.factory setting is ignored.
		if (null == appBlapi) {
			try {

				Class c; 

				if (cfg != null) {
					String blapiFactory = cfg.getInitParameter("blapi.factory");
					if (blapiFactory != null) {
						// The class named by the blapi.factory init parameter must have a public
						// no-argument method "create". It is invoked with a null target, so the
						// method must be static.
						c = Class.forName(blapiFactory);
						Method m = c.getMethod("create");
						blapi = (IBusinessLayer)m.invoke(null,(Object[])null);

						TraceHelper.trace(log, Level.FINEST, "using BLAPI factory:" + blapiFactory);
					}
				}
				
				// Used when there is no config or no init parameter, or when the configured
				// factory returned null.
				if (blapi == null) {
					blapi = BusinessLayerFactory.create();
					TraceHelper.trace(log, Level.FINEST, "using default BLAPI factory: BusinessLayerFactory");
				}
				

				// set the Business Layer API instance in an object that will be
				// set in the session with application scope
				appBlapi = new ApplicationBlapi();
				appBlapi.setBlapi(blapi);

				// Stored with application scope so that every portlet of the application in this
				// session shares one instance.
				session.setAttribute(APPLICATION_BLAPI, appBlapi, PortletSession.APPLICATION_SCOPE);

			} catch (Exception e) {
				TraceHelper.trace(log, Level.FINE, "Exception creating BLAPI",
						e);
				LogHelper.log(log, Level.SEVERE, "error_creating_blapi");				
				// Every failure, including reflection errors, is rethrown as TCIMException and
				// keeps only the message text.
				throw new TCIMException(e.getMessage());
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @param request The portlet request
	 * @return the Business Layer API Object. This is an application level object
	 * that is stored in the session
	 * @throws TCIMException
	 */
	public static IBusinessLayer getBlapi(PortletRequest request) throws TCIMException {

		TraceHelper.traceEntry(log);

		IBusinessLayer blapi = null;

		ApplicationBlapi appBlapi = 
			(ApplicationBlapi) request.getPortletSession().getAttribute(APPLICATION_BLAPI, 	
					PortletSession.APPLICATION_SCOPE);

		if (appBlapi != null) {
			blapi = appBlapi.getBlapi();
		}

		// Also thrown when the holder exists but no blapi was set, so callers never receive null.
		if (blapi == null) {
			throw new TCIMException("Cannot connect to Business Layer API");
		}

		TraceHelper.traceExitWithReturn(log,blapi);
		return blapi;
	}

	/**
	 * @param session The HTTP session
	 * @param blapiUser The object using the Business Layer API
	 * 
	 * If the BL API is no longer being used, remove the reference 
	 * and destroy the BL API object.
	 */
	public static void doneWithBlapi(HttpSession session, String blapiUser) {
		TraceHelper.traceEntry(log, "blapiUser" + blapiUser);

		// Under the portlet specification, application-scope portlet session attributes are
		// visible through the HttpSession under the same name. That is why no scope is passed
		// here.
		ApplicationBlapi appBlapi = 
			(ApplicationBlapi) session.getAttribute(APPLICATION_BLAPI);

		try {
			if (appBlapi!= null) {
				IBusinessLayer blapi = appBlapi.getBlapi();

				// remove this user from the list of users
				// using this BL API
				appBlapi.removeBlapiUser(blapiUser);

				// if no more objects are using the blapi, destroy it
				if (appBlapi.noMoreUsers() && blapi != null) {
					TraceHelper.traceFinest(log, "no more users, destroying BLAPI");
					// Destroy runs before the attribute is removed. If it throws, the holder stays
					// in the session with its user list already empty.
					BusinessLayerFactory.destroy(blapi);
					// With the holder gone, the next initBlapi call creates a fresh instance.
					session.removeAttribute(APPLICATION_BLAPI);
				}
			}
		} catch (TCIMException e) {
			TraceHelper.trace(log, Level.FINE, "Exception destroying BLAPI", e);
			LogHelper.logException(log, Level.SEVERE,
					"error_destroying_blapi", e);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @param session The HTTP session
	 * @param user The object using the Business Layer API
	 * 
	 * Call this method anytime the Business Layer API object is going to be used.
	 */
	public static void usingBlapi(HttpSession session, String user) {

		TraceHelper.traceEntry(log,"user:" + user);

		ApplicationBlapi appBlapi = 
			(ApplicationBlapi) session.getAttribute(APPLICATION_BLAPI);

		// initBlapi must have run first; otherwise the user is not recorded and only an error is
		// logged.
		if (appBlapi != null) {
			appBlapi.addBlapiUser(user);
		} else {
			TraceHelper.trace(log, Level.FINE, "Application BLAPI object not found in session");
			LogHelper.log(log, Level.SEVERE, "error_getting_application_blapi");				

		}
	}
}

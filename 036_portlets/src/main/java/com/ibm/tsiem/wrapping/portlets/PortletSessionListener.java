package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Enumeration;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.PortletSessionUtil;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
* Removes the registered attributes from the session when this listener is unbound from it.
*/
public class PortletSessionListener implements HttpSessionBindingListener {

	public static final String copyright = ""
			+ "Licensed Materials - Property of Example Corp\n"
			+ "5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";
	private static TCIMLogger logger = LoggerFactory.getTCIMLogger(
			PortletSessionListener.class.getName(), PortletSessionListener.class
					.getPackage().getName()
					+ ".Resources");

	protected static final String ID = "WebAppBindingListener";

	private String[] attrsToRemove;

	/**
	 * @param attrsToRemoveOnUnbind
	 *            names of the attributes to remove when the session is unbound
	 */
	public void registerListener(PortletRequest request, String[] attrsToRemoveOnUnbind) {
		TraceHelper.traceEntry(logger);
		// A repeat call on the same instance replaces the list it removes on unbind.
		this.attrsToRemove = attrsToRemoveOnUnbind;
		PortletSession portletSession = request.getPortletSession();
		// Only the first listener bound to a session is kept, so a later instance's attribute list
		// is never used for that session.
		if (portletSession.getAttribute(ID) == null) {
			portletSession.setAttribute(ID, this);
		}
		TraceHelper.traceExitWithoutReturn(logger);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
	 * 
	 */
	public void valueBound(HttpSessionBindingEvent event) {
		TraceHelper.traceEntry(logger);
		TraceHelper.traceExitWithoutReturn(logger);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
	 * 
	 */
	public void valueUnbound(HttpSessionBindingEvent event) {
		TraceHelper.traceEntry(logger);
		// The list is always set here, because the listener is bound to a session only in
		// registerListener after the list is assigned.
		for (String attrName : this.attrsToRemove) {
			removeSessionAttribute(event.getSession(), attrName,PortletSession.APPLICATION_SCOPE);
		}
		TraceHelper.traceExitWithoutReturn(logger);
	}

	/**
	 * Removes an attribute from the session in the given portlet scope.
	 * 
	 * @param session
	 *            to remove from
	 * @param attributeName
	 *            name of the attribute to remove
	 * @param sessionScope
	 *            one of these two {@link PortletSession#PORTLET_SCOPE} ,
	 *            {@link PortletSession#APPLICATION_SCOPE}
	 */
	public static void removeSessionAttribute(HttpSession session, String attributeName,
			int sessionScope) {
		TraceHelper.traceEntry(logger, "attributeName=" + attributeName + " sessionScope"
				+ sessionScope);
		boolean found = false;
		// Application-scope attributes sit in the HttpSession under their plain name, so no name
		// decoding is needed.
		if (sessionScope == PortletSession.APPLICATION_SCOPE) {
			session.removeAttribute(attributeName);
		} else {
			Enumeration<?> en = session.getAttributeNames();
			// Stops after the first match, so only one encoded portlet-scope entry is removed per
			// call.
			while(en.hasMoreElements() && (! found))
			{
				String name = (String) en.nextElement();
				// The name comparison ignores case.
				if (PortletSessionUtil.decodeScope(name) == PortletSession.PORTLET_SCOPE
						&& attributeName.equalsIgnoreCase(PortletSessionUtil
								.decodeAttributeName(name))) {
					found = true;
					session.removeAttribute(name);
				}
			} // while
		}
		TraceHelper.traceExitWithoutReturn(logger);
	}

}

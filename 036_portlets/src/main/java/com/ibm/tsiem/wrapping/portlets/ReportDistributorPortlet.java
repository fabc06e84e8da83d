/*
 * Before rendering, doView stores the portlet's action URL and a marker flag in application-scope
 * session attributes and then hands rendering to the parent invoker; processAction removes both
 * attributes and closes a new launcher, wrapping any failure in a PortletException.
 */
package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Report Distributor portlet: stores its action URL in the session before
 * rendering and closes the launcher on action.
 */

public class ReportDistributorPortlet extends ServletInvoker {
	private static TCIMLogger log;

	static {
		log = LoggerFactory.getTCIMLogger(ReportDistributorPortlet.class
				.getName(), ReportDistributorPortlet.class.getPackage()
				.getName()
				+ ".Resources");
	}

	/**
	 * @see javax.portlet.GenericPortlet#processAction(javax.portlet.ActionRequest,
	 *      javax.portlet.ActionResponse)
	 */
	@Override
	public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
		TraceHelper.traceEntry(log);
		try {
			PortletLauncher launcher =  new PortletLauncher();
			// Both attributes are removed before close, so they are gone even if close throws.
			request.getPortletSession().removeAttribute("pactionUrl", PortletSession.APPLICATION_SCOPE);
			request.getPortletSession().removeAttribute("isfrommode", PortletSession.APPLICATION_SCOPE);
			launcher.close(request, response);
		} catch (Throwable t) {
			TraceHelper.trace(log, Level.FINE, t.getMessage());
			// Any Throwable, errors included, is rethrown as a PortletException, and the exit
			// trace is then skipped.
			throw new PortletException(t);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
		TraceHelper.traceEntry(log);
		PortletSession ps = request.getPortletSession(true);
		// Application scope keeps the plain attribute name, so other components of the web
		// application can read the URL.
		ps.setAttribute("pactionUrl", response.createActionURL().toString(), PortletSession.APPLICATION_SCOPE);
		ps.setAttribute("isfrommode", "isfrommode", PortletSession.APPLICATION_SCOPE);
		// The attributes are set first so the delegated rendering can read them.
		super.doView(request, response);
		TraceHelper.traceExitWithoutReturn(log);
	}

}

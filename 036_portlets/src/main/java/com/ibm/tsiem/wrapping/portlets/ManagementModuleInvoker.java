package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.Enumeration;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class ManagementModuleInvoker extends ServletInvoker {
	private static TCIMLogger log = LoggerFactory.getTCIMLogger(ManagementModuleInvoker.class.getName(),
			ManagementModuleInvoker.class.getPackage().getName() + ".Resources");

	/**
	 * Copies all parameters sent to action processing to the portlet session.
	 * 
	 * @see com.ibm.tsiem.wrapping.portlets.ServletInvoker#processAction(javax.portlet.ActionRequest,
	 *      javax.portlet.ActionResponse)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void processAction(ActionRequest req, ActionResponse res) throws PortletException, IOException {
		TraceHelper.traceEntry(log);
		PortletSession session = req.getPortletSession();
		Enumeration<String> parameterNames = req.getParameterNames();
		while (parameterNames.hasMoreElements()) {
			String pn = parameterNames.nextElement();
			String p = req.getParameter(pn);
			session.setAttribute(pn, p, PortletSession.PORTLET_SCOPE);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Gets the URL stored in the portlet session; after the first start, an application-scoped page id entry, if
	 * present, takes its place and is removed.
	 * 
	 * @see com.ibm.tsiem.wrapping.portlets.ServletInvoker#getEntryURL(javax.portlet.PortletRequest)
	 */
	@Override
	protected String getEntryURL(PortletRequest req) {
		String url = null;
		if (req != null) {
			PortletSession session = req.getPortletSession();
			url = (String) session.getAttribute("url", PortletSession.PORTLET_SCOPE);
			String firstStart = (String) session.getAttribute("is_first_start", PortletSession.PORTLET_SCOPE);
			if (firstStart == null) {
				String currentPageId = (String) session.getAttribute(page_id, PortletSession.APPLICATION_SCOPE);
				if (currentPageId != null) {
					url = currentPageId;
					session.removeAttribute(page_id, PortletSession.APPLICATION_SCOPE);
				}
			} else {
				session.removeAttribute("is_first_start", PortletSession.PORTLET_SCOPE);
			}
		}
		return url;
	}

	/**
	 * Delegates the portlet shut down to the superclass.
	 * 
	 * @see com.ibm.tsiem.wrapping.portlets.ServletInvoker#destroy()
	 */
	public void destroy() {
		super.destroy();
	}
}

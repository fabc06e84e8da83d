/* Stand-in for the UI component library: the context of an action request handled by the facade. */
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.page.PageManager;

import java.util.Enumeration;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class TriggerContext extends AContext {

    public TriggerContext(PortletRequest request, PortletResponse response, PortletContext portletContext,
        PageManager pageManager) {
        super(request, response, portletContext, pageManager);
    }

    public PortletRequest getPortletRequest() {
        return request;
    }

    public String getParameter(String name) {
        return request.getParameter(name);
    }

    public String[] getParameterValues(String name) {
        return request.getParameterValues(name);
    }

    public Enumeration getParameterNames() {
        return request.getParameterNames();
    }

    /** Attributes live on the request, so every context of one request shares them. */
    public Object getAttribute(String name) {
        return request.getAttribute(name);
    }

    public void setAttribute(String name, Object value) {
        request.setAttribute(name, value);
    }

    public void removeAttribute(String name) {
        request.removeAttribute(name);
    }
}

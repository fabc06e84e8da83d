/* Stand-in for the UI component library: what a request offers to components (pages, session, request). */
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;

import java.util.Locale;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public abstract class AContext {
    protected final PortletRequest request;
    protected final PortletResponse response;
    protected final PortletContext portletContext;
    protected final PageManager pageManager;

    protected AContext(PortletRequest request, PortletResponse response, PortletContext portletContext,
        PageManager pageManager) {
        this.request = request;
        this.response = response;
        this.portletContext = portletContext;
        this.pageManager = pageManager;
    }

    /** The page of this name in the page manager, or null when none is registered. */
    public AWPage getPage(String name) throws PageException {
        return pageManager == null ? null : pageManager.getPage(name);
    }

    public PageManager getPageManager() {
        return pageManager;
    }

    public PortletSession getSession() {
        return request.getPortletSession();
    }

    public PortletRequest getRequest() {
        return request;
    }

    public PortletResponse getResponse() {
        return response;
    }

    public PortletContext getPortletContext() {
        return portletContext;
    }

    public Locale getLocale() {
        return request.getLocale();
    }
}

/* Stand-in for the UI component library: the context of a render request (writes plain HTML). */
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFactory;

import java.awt.ComponentOrientation;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

public class RenderingContext extends AContext {
    private final AWPage page;
    private final String resourceBase;
    private final Set<WComponent> written;

    /** page may be null; resourceBase is the URL path images and other resources are under. */
    public RenderingContext(PortletRequest request, PortletResponse response, PortletContext portletContext,
        PageManager pageManager, AWPage page, String resourceBase) {
        super(request, response, portletContext, pageManager);
        this.page = page;
        this.resourceBase = resourceBase;
        this.written = page != null ? page.written
            : Collections.newSetFromMap(new IdentityHashMap<WComponent, Boolean>());
    }

    public AWPage getCurrentPage() {
        return page;
    }

    public ComponentOrientation getComponentOrientation() {
        return ComponentOrientation.getOrientation(getLocale());
    }

    public HTMLDocumentFactory getDocumentFactory() {
        return new HTMLDocumentFactory();
    }

    /** URL of a resource (such as "policy/images/x.gif") under the resource path. */
    public String getResourceURL(String path) {
        if (path == null) {
            return null;
        }
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.startsWith("resources/")) {
            p = p.substring("resources/".length());
        }
        return response.encodeURL(resourceBase + "/" + p);
    }

    /** Prefix that keeps HTML ids of several portlets on one page apart. */
    public String getNamespace() {
        return response instanceof RenderResponse ? ((RenderResponse) response).getNamespace() : "";
    }

    public String createActionURL(Map<String, String> parameters) {
        PortletURL url = ((RenderResponse) response).createActionURL();
        for (Map.Entry<String, String> e : parameters.entrySet()) {
            url.setParameter(e.getKey(), e.getValue());
        }
        return url.toString();
    }

    public boolean isWritten(WComponent c) {
        return written.contains(c);
    }

    /** Records that c was shown in this render (its markup written by a tag around a JSP body). */
    public void markWritten(WComponent c) {
        written.add(c);
    }

    /** Lets these components be written again (a table cell writes its components once per row). */
    public void forget(java.util.Collection<WComponent> cs) {
        written.removeAll(cs);
    }

    /** Writes c and records that it was shown in this render, so that the next post may update it. */
    public void write(WComponent c, StringBuilder out) {
        written.add(c);
        c.render(this, out);
    }
}

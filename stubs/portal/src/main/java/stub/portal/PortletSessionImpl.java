/*
 * Stand-in for the portal server: a portlet window's view of the user's HTTP session. Application
 * scope attributes are stored under their own names, portlet scope attributes under
 * "javax.portlet.p.<window id>?<name>", as javax.portlet.PortletSessionUtil decodes them.
 */
package stub.portal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

final class PortletSessionImpl implements PortletSession {
    private final HttpSession session;
    private final String windowId;
    private final PortletContext context;

    PortletSessionImpl(HttpSession session, String windowId, PortletContext context) {
        this.session = session;
        this.windowId = windowId;
        this.context = context;
    }

    static String prefix(String windowId) {
        return "javax.portlet.p." + windowId + "?";
    }

    private String key(String name, int scope) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return scope == APPLICATION_SCOPE ? name : prefix(windowId) + name;
    }

    public Object getAttribute(String name) {
        return getAttribute(name, PORTLET_SCOPE);
    }

    public Object getAttribute(String name, int scope) {
        return session.getAttribute(key(name, scope));
    }

    public Enumeration<String> getAttributeNames() {
        return getAttributeNames(PORTLET_SCOPE);
    }

    public Enumeration<String> getAttributeNames(int scope) {
        List<String> names = new ArrayList<String>();
        String prefix = prefix(windowId);
        for (String n : Collections.list(session.getAttributeNames())) {
            if (scope == APPLICATION_SCOPE && !n.startsWith("javax.portlet.p.")) {
                names.add(n);
            } else if (scope == PORTLET_SCOPE && n.startsWith(prefix)) {
                names.add(n.substring(prefix.length()));
            }
        }
        return Collections.enumeration(names);
    }

    public long getCreationTime() {
        return session.getCreationTime();
    }

    public String getId() {
        return session.getId();
    }

    public long getLastAccessedTime() {
        return session.getLastAccessedTime();
    }

    public int getMaxInactiveInterval() {
        return session.getMaxInactiveInterval();
    }

    public void invalidate() {
        session.invalidate();
    }

    public boolean isNew() {
        return session.isNew();
    }

    public void removeAttribute(String name) {
        removeAttribute(name, PORTLET_SCOPE);
    }

    public void removeAttribute(String name, int scope) {
        session.removeAttribute(key(name, scope));
    }

    public void setAttribute(String name, Object value) {
        setAttribute(name, value, PORTLET_SCOPE);
    }

    public void setAttribute(String name, Object value, int scope) {
        session.setAttribute(key(name, scope), value);
    }

    public void setMaxInactiveInterval(int interval) {
        session.setMaxInactiveInterval(interval);
    }

    public PortletContext getPortletContext() {
        return context;
    }
}

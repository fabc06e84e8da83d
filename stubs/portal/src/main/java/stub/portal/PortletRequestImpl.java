/*
 * Stand-in for the portal server: what render and action requests share. Attributes, user,
 * roles, locale and headers are those of the HTTP request; parameters are the window's own.
 */
package stub.portal;

import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

abstract class PortletRequestImpl implements PortletRequest {
    final PortalServer portal;
    final Page page;
    final Window window;
    final HttpServletRequest http;
    final Map<String, String[]> params;

    PortletRequestImpl(PortalServer portal, Page page, Window window, HttpServletRequest http,
            Map<String, String[]> params) {
        this.portal = portal;
        this.page = page;
        this.window = window;
        this.http = http;
        this.params = Collections.unmodifiableMap(params);
    }

    /** The portal's own request behind a portlet request. */
    static PortletRequestImpl of(PortletRequest request) {
        if (!(request instanceof PortletRequestImpl)) {
            throw new IllegalArgumentException("not a request of this portal: " + request);
        }
        return (PortletRequestImpl) request;
    }

    abstract boolean isAction();

    public boolean isWindowStateAllowed(WindowState state) {
        return WindowState.NORMAL.equals(state) || WindowState.MAXIMIZED.equals(state)
                || WindowState.MINIMIZED.equals(state);
    }

    public boolean isPortletModeAllowed(PortletMode mode) {
        return page.portlet.modes.contains(mode);
    }

    public PortletMode getPortletMode() {
        return window.mode;
    }

    public WindowState getWindowState() {
        return window.state;
    }

    public PortletPreferences getPreferences() {
        synchronized (window) {
            if (window.preferences == null) {
                window.preferences = new PortletPreferencesImpl(page.portlet);
            }
        }
        return window.preferences.forRequest(isAction());
    }

    public PortletSession getPortletSession() {
        return getPortletSession(true);
    }

    public PortletSession getPortletSession(boolean create) {
        HttpSession s = http.getSession(create);
        return s == null ? null : new PortletSessionImpl(s, page.oid(), portal.portletContext());
    }

    public String getProperty(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return http.getHeader(name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration<String> getProperties(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return http.getHeaders(name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration<String> getPropertyNames() {
        return http.getHeaderNames();
    }

    public PortalContext getPortalContext() {
        return PortalContextImpl.INSTANCE;
    }

    public String getAuthType() {
        return http.getAuthType();
    }

    public String getContextPath() {
        return http.getContextPath();
    }

    public String getRemoteUser() {
        return http.getRemoteUser();
    }

    public Principal getUserPrincipal() {
        return http.getUserPrincipal();
    }

    /** Checks the role through the portlet's security-role-ref, else by its own name. */
    public boolean isUserInRole(String role) {
        String link = page.portlet.roleLinks.get(role);
        return http.isUserInRole(link != null ? link : role);
    }

    public Object getAttribute(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return http.getAttribute(name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration<String> getAttributeNames() {
        return http.getAttributeNames();
    }

    public String getParameter(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        String[] v = params.get(name);
        return v == null || v.length == 0 ? null : v[0];
    }

    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(params.keySet());
    }

    public String[] getParameterValues(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        String[] v = params.get(name);
        return v == null ? null : v.clone();
    }

    public Map<String, String[]> getParameterMap() {
        return params;
    }

    public boolean isSecure() {
        return http.isSecure();
    }

    public void setAttribute(String name, Object o) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        if (o == null) {
            http.removeAttribute(name);
        } else {
            http.setAttribute(name, o);
        }
    }

    public void removeAttribute(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        http.removeAttribute(name);
    }

    public String getRequestedSessionId() {
        return http.getRequestedSessionId();
    }

    public boolean isRequestedSessionIdValid() {
        return http.isRequestedSessionIdValid();
    }

    public String getResponseContentType() {
        return "text/html";
    }

    public Enumeration<String> getResponseContentTypes() {
        return Collections.enumeration(Collections.singletonList("text/html"));
    }

    public Locale getLocale() {
        return http.getLocale();
    }

    @SuppressWarnings("unchecked")
    public Enumeration<Locale> getLocales() {
        return http.getLocales();
    }

    public String getScheme() {
        return http.getScheme();
    }

    public String getServerName() {
        return http.getServerName();
    }

    public int getServerPort() {
        return http.getServerPort();
    }
}

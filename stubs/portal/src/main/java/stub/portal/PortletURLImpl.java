/*
 * Stand-in for the portal server: a render or action URL of a portlet window,
 * "<context>/portal/<page>?_pt=a|r[&_pm=mode][&_ps=state]&<parameters>".
 */
package stub.portal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

final class PortletURLImpl implements PortletURL {
    static final String TYPE = "_pt";
    static final String MODE = "_pm";
    static final String STATE = "_ps";

    private final PortletRequestImpl request;
    private final boolean action;
    private final Map<String, String[]> params = new LinkedHashMap<String, String[]>();
    private PortletMode mode;
    private WindowState state;

    PortletURLImpl(PortletRequestImpl request, boolean action) {
        this.request = request;
        this.action = action;
    }

    public void setWindowState(WindowState windowState) throws WindowStateException {
        if (!request.isWindowStateAllowed(windowState)) {
            throw new WindowStateException("window state not supported", windowState);
        }
        state = windowState;
    }

    public void setPortletMode(PortletMode portletMode) throws PortletModeException {
        if (!request.isPortletModeAllowed(portletMode)) {
            throw new PortletModeException("portlet mode not supported", portletMode);
        }
        mode = portletMode;
    }

    public void setParameter(String name, String value) {
        if (name == null || value == null) {
            throw new IllegalArgumentException("name and value must not be null");
        }
        params.put(name, new String[] {value});
    }

    public void setParameter(String name, String[] values) {
        if (name == null || values == null) {
            throw new IllegalArgumentException("name and values must not be null");
        }
        params.put(name, values.clone());
    }

    @SuppressWarnings("rawtypes")
    public void setParameters(Map parameters) {
        if (parameters == null) {
            throw new IllegalArgumentException("parameters");
        }
        params.clear();
        for (Object o : parameters.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            setParameter((String) e.getKey(), (String[]) e.getValue());
        }
    }

    /** Only plain HTTP is served here. */
    public void setSecure(boolean secure) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(PortalServlet.pageUrl(PortalServlet.root(request.http), request.page));
        sb.append('?').append(TYPE).append('=').append(action ? "a" : "r");
        if (mode != null) {
            sb.append('&').append(MODE).append('=').append(enc(mode.toString()));
        }
        if (state != null) {
            sb.append('&').append(STATE).append('=').append(enc(state.toString()));
        }
        for (Map.Entry<String, String[]> e : params.entrySet()) {
            for (String v : e.getValue()) {
                sb.append('&').append(enc(e.getKey())).append('=').append(enc(v));
            }
        }
        return sb.toString();
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

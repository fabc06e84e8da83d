/*
 * Stand-in for the portal server: an action response. The portal applies its render
 * parameters, mode and window state to the window afterwards, or sends its redirect.
 */
package stub.portal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.ActionResponse;
import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;
import javax.servlet.http.HttpServletResponse;

final class ActionResponseImpl extends PortletResponseImpl implements ActionResponse {
    final Map<String, String[]> renderParams = new LinkedHashMap<String, String[]>();
    PortletMode mode;
    WindowState state;
    String redirect;

    ActionResponseImpl(PortletRequestImpl request, HttpServletResponse http) {
        super(request, http);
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

    /**
     * Unlike the Portlet API, which throws IllegalStateException once render parameters, mode or
     * window state have been set, and refuses a relative path, this stub takes any non-null
     * location at any time.
     */
    public void sendRedirect(String location) {
        if (location == null) {
            throw new IllegalArgumentException("location");
        }
        redirect = location;
    }

    @SuppressWarnings("rawtypes")
    public void setRenderParameters(Map parameters) {
        if (parameters == null) {
            throw new IllegalArgumentException("parameters");
        }
        renderParams.clear();
        for (Object o : parameters.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            renderParams.put((String) e.getKey(), ((String[]) e.getValue()).clone());
        }
    }

    public void setRenderParameter(String key, String value) {
        if (key == null || value == null) {
            throw new IllegalArgumentException("key and value must not be null");
        }
        renderParams.put(key, new String[] {value});
    }

    public void setRenderParameter(String key, String[] values) {
        if (key == null || values == null) {
            throw new IllegalArgumentException("key and values must not be null");
        }
        renderParams.put(key, values.clone());
    }
}

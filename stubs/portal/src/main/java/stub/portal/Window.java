/*
 * Stand-in for the portal server: what the portal keeps for one user's portlet window between
 * requests (render parameters, mode, window state, preferences, values waiting for an action).
 */
package stub.portal;

import java.util.Collections;
import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;

final class Window {
    Map<String, String[]> renderParams = Collections.emptyMap();
    PortletMode mode = PortletMode.VIEW;
    WindowState state = WindowState.NORMAL;
    /** Property values handed over by the dynamic UI; delivered as an action before the next render. */
    Map<String, String[]> pendingAction;
    PortletPreferencesImpl preferences;
    /** Set when the page is closed (its window is forgotten). */
    boolean closed;
}

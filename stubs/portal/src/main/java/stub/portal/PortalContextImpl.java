/*
 * Stand-in for the portal server: what the portal tells portlets about itself.
 */
package stub.portal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.WindowState;

final class PortalContextImpl implements PortalContext {
    static final PortalContextImpl INSTANCE = new PortalContextImpl();

    public String getProperty(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        // Every non-null name gives null: the stub defines no portal property, which PortalContext
        // reports as null.
        return null;
    }

    public Enumeration<String> getPropertyNames() {
        return Collections.enumeration(Collections.<String>emptyList());
    }

    public Enumeration<PortletMode> getSupportedPortletModes() {
        return Collections.enumeration(Arrays.asList(PortletMode.VIEW, PortletMode.EDIT, PortletMode.HELP));
    }

    public Enumeration<WindowState> getSupportedWindowStates() {
        return Collections.enumeration(Arrays.asList(WindowState.NORMAL, WindowState.MAXIMIZED, WindowState.MINIMIZED));
    }

    public String getPortalInfo() {
        return "Portal stand-in/1.0";
    }
}

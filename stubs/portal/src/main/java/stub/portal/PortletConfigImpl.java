/*
 * Stand-in for the portal server: the configuration handed to a portlet's init.
 */
package stub.portal;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;

final class PortletConfigImpl implements PortletConfig {
    private final PortletDefinition definition;
    private final PortletContext context;

    PortletConfigImpl(PortletDefinition definition, PortletContext context) {
        this.definition = definition;
        this.context = context;
    }

    public String getPortletName() {
        return definition.name;
    }

    public PortletContext getPortletContext() {
        return context;
    }

    public ResourceBundle getResourceBundle(Locale locale) {
        return definition.bundle(locale);
    }

    public String getInitParameter(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return definition.initParams.get(name);
    }

    public Enumeration<String> getInitParameterNames() {
        return Collections.enumeration(definition.initParams.keySet());
    }
}

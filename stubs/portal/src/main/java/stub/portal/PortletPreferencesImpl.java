/*
 * Stand-in for the portal server: a portlet window's preferences, starting from the portlet.xml
 * defaults and kept in memory for the user's session.
 */
package stub.portal;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletPreferences;
import javax.portlet.ReadOnlyException;

final class PortletPreferencesImpl implements PortletPreferences {
    private final PortletDefinition definition;
    private final Map<String, String[]> stored;
    private final Map<String, String[]> values;
    private boolean inAction;

    PortletPreferencesImpl(PortletDefinition definition) {
        this.definition = definition;
        this.stored = new LinkedHashMap<String, String[]>(definition.preferences);
        this.values = new LinkedHashMap<String, String[]>(stored);
    }

    /** A fresh working copy for one request; store() is allowed in the action phase only. */
    synchronized PortletPreferencesImpl forRequest(boolean action) {
        PortletPreferencesImpl p = new PortletPreferencesImpl(definition, stored);
        p.inAction = action;
        return p;
    }

    private PortletPreferencesImpl(PortletDefinition definition, Map<String, String[]> stored) {
        this.definition = definition;
        this.stored = stored;
        this.values = new LinkedHashMap<String, String[]>(stored);
    }

    public boolean isReadOnly(String key) {
        if (key == null) {
            throw new IllegalArgumentException("key");
        }
        return definition.readOnlyPreferences.contains(key);
    }

    public String getValue(String key, String def) {
        String[] v = getValues(key, null);
        return v == null || v.length == 0 ? def : v[0];
    }

    public String[] getValues(String key, String[] def) {
        if (key == null) {
            throw new IllegalArgumentException("key");
        }
        String[] v = values.get(key);
        return v == null ? def : v.clone();
    }

    public void setValue(String key, String value) throws ReadOnlyException {
        setValues(key, new String[] {value});
    }

    public void setValues(String key, String[] v) throws ReadOnlyException {
        if (isReadOnly(key)) {
            throw new ReadOnlyException("read-only preference " + key);
        }
        values.put(key, v == null ? null : v.clone());
    }

    public Enumeration<String> getNames() {
        return Collections.enumeration(values.keySet());
    }

    public Map<String, String[]> getMap() {
        return Collections.unmodifiableMap(values);
    }

    public void reset(String key) throws ReadOnlyException {
        if (isReadOnly(key)) {
            throw new ReadOnlyException("read-only preference " + key);
        }
        if (definition.preferences.containsKey(key)) {
            values.put(key, definition.preferences.get(key));
        } else {
            values.remove(key);
        }
    }

    public void store() {
        if (!inAction) {
            throw new IllegalStateException("store() outside the action phase");
        }
        synchronized (stored) {
            stored.clear();
            stored.putAll(values);
        }
    }
}

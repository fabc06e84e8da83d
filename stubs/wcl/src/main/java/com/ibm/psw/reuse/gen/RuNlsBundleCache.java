/* Stand-in for the UI component library: hands out one RuNlsCache per bundle and locale. */
package com.ibm.psw.reuse.gen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public class RuNlsBundleCache implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Map<String, RuNlsCache> caches = new HashMap<String, RuNlsCache>();

    /** The cache of bundle in locale, or null when the bundle does not exist. */
    public synchronized RuNlsCache get(String bundle, Locale locale) {
        String key = bundle + "|" + locale;
        RuNlsCache cache = caches.get(key);
        if (cache == null) {
            try {
                java.util.ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale);
            } catch (MissingResourceException e) {
                return null;
            }
            cache = new RuNlsCache(bundle, locale);
            caches.put(key, cache);
        }
        return cache;
    }
}

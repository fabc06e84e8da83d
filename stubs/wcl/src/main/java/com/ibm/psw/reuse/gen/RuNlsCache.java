/* Stand-in for the UI component library: a localized text cache over one resource bundle. */
package com.ibm.psw.reuse.gen;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Texts of one bundle in one locale; a missing key gives the key itself. */
public class RuNlsCache implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String bundleName;
    private final Locale locale;
    private transient ResourceBundle bundle;

    public RuNlsCache(String bundleName, Locale locale) {
        this.bundleName = bundleName;
        this.locale = locale == null ? Locale.getDefault() : locale;
    }

    private ResourceBundle bundle() {
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(bundleName, locale);
        }
        return bundle;
    }

    /** The text of key, without argument substitution. */
    public String get(String key) {
        try {
            return bundle().getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String get(String key, String a0) {
        return format(key, a0);
    }

    public String get(String key, String a0, String a1) {
        return format(key, a0, a1);
    }

    public String get(String key, String a0, String a1, String a2) {
        return format(key, a0, a1, a2);
    }

    private String format(String key, Object... args) {
        MessageFormat f = new MessageFormat(get(key), locale);
        return f.format(args);
    }

    public Locale getLocale() {
        return locale;
    }
}

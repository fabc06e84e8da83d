/* Stand-in for the UI component library: matches a table value against a filter text (case-insensitive part). */
package com.ibm.psw.wcl.components.table;

import java.io.Serializable;
import java.util.Locale;

public class DefaultTableStringFilter implements Serializable {
    private static final long serialVersionUID = 1L;
    private String filterText = "";

    public boolean matches(Object value, Locale locale) {
        return value != null && matches(value.toString(), locale);
    }

    public boolean matches(String value, Locale locale) {
        Locale l = locale == null ? Locale.getDefault() : locale;
        return value != null && value.toLowerCase(l).contains(filterText.toLowerCase(l));
    }
}

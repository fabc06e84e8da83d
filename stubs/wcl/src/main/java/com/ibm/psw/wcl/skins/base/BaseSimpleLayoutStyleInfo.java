/* Stand-in for the UI component library: CSS of a layout's cell classes ("lyt1", "lyt2"). */
package com.ibm.psw.wcl.skins.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseSimpleLayoutStyleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Map<String, StringBuilder> styles = new HashMap<String, StringBuilder>();

    public void setStyleValue(String styleClass, String property, String value) {
        StringBuilder sb = styles.get(styleClass);
        if (sb == null) {
            sb = new StringBuilder();
            styles.put(styleClass, sb);
        }
        sb.append(property).append(':').append(value).append(';');
    }

    public void setStyleValue(String styleClass, String property, int value) {
        setStyleValue(styleClass, property, value + "px");
    }

    /** The CSS of a class, or null. */
    public String getStyle(String styleClass) {
        StringBuilder sb = styles.get(styleClass);
        return sb == null ? null : sb.toString();
    }
}

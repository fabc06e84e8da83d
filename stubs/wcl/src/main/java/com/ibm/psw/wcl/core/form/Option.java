/* Stand-in for the UI component library: an entry of a list model with a value and a shown text. */
package com.ibm.psw.wcl.core.form;

import java.io.Serializable;

public class Option implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String value;
    private final String text;
    private boolean enabled = true;

    public Option(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return text;
    }

    /** The value of a list entry: an Option's value, else its text. */
    public static String valueOf(Object entry) {
        return entry instanceof Option ? ((Option) entry).getValue() : entry == null ? null : entry.toString();
    }

    /** The shown text of a list entry. */
    public static String textOf(Object entry) {
        return entry instanceof Option ? ((Option) entry).getDisplayText() : entry == null ? "" : entry.toString();
    }
}

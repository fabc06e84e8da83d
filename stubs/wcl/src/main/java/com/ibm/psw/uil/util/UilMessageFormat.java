/* Stand-in for the UI component library: message pattern formatting. */
package com.ibm.psw.uil.util;

import java.text.MessageFormat;

public class UilMessageFormat {
    /** Fills {0}, {1}... of pattern with args. */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return null;
        }
        return MessageFormat.format(pattern, args);
    }
}

/* Stand-in for the UI component library: HTML writing helpers of the plain renderers. */
package com.ibm.psw.wcl.core;

public final class Html {
    private Html() {
    }

    public static String esc(Object o) {
        if (o == null) {
            return "";
        }
        String s = o.toString();
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Appends name="value" with a leading blank; nothing when value is null. */
    public static StringBuilder attr(StringBuilder sb, String name, Object value) {
        if (value != null) {
            sb.append(' ').append(name).append("=\"").append(esc(value)).append('"');
        }
        return sb;
    }

    /** A JavaScript string literal in single quotes. */
    public static String js(String s) {
        return "'" + (s == null ? "" : s.replace("\\", "\\\\").replace("'", "\\'")) + "'";
    }
}

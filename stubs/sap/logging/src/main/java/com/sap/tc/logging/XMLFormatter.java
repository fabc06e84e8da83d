/*
 * Stand-in for the SAP logging API: writes one record as one XML element and a line break,
 *
 *   <record time="2026-12-01T08:00:00.000Z" severity="INFO" location="..." thread="...">text</record>
 *
 * with the XML special characters escaped.
 */
package com.sap.tc.logging;

public class XMLFormatter {

    public XMLFormatter() {
    }

    public String format(LogRecord record) {
        return "<record time=\"" + LogRecord.formatTime(record.getTime())
            + "\" severity=\"" + escape(record.getSeverity())
            + "\" location=\"" + escape(record.getLocation())
            + "\" thread=\"" + escape(record.getThread()) + "\">"
            + escape(record.getMessage()) + "</record>\n";
    }

    private static String escape(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}

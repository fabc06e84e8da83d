/*
 * Stand-in for the SAP logging API: one record of a log file.
 *
 * The stand-in keeps every log in one plain text format, one record a line, UTF-8:
 *
 *   2026-12-01T08:00:00.000Z|INFO|com.example.Location|main|the message text
 *
 * Fields, separated by '|': the time (UTC, milliseconds), the severity (DEBUG, PATH, INFO,
 * WARNING, ERROR or FATAL), the location name, the thread name and the message, which takes the
 * rest of the line (a line break in it is written as \n, a backslash as \\). Empty lines and lines
 * that start with '#' are skipped.
 */
package com.sap.tc.logging;

import com.sap.tc.logging.exceptions.UnsupportedFormatException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LogRecord {

    static final List SEVERITIES = Arrays.asList(new String[] {
        "DEBUG", "PATH", "INFO", "WARNING", "ERROR", "FATAL"});

    private final Date time;
    private final String severity;
    private final String location;
    private final String thread;
    private final String message;

    LogRecord(Date time, String severity, String location, String thread, String message) {
        this.time = time;
        this.severity = severity;
        this.location = location;
        this.thread = thread;
        this.message = message;
    }

    public Date getTime() {
        return time;
    }

    String getSeverity() {
        return severity;
    }

    String getLocation() {
        return location;
    }

    String getThread() {
        return thread;
    }

    String getMessage() {
        return message;
    }

    static String formatTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /** The record as one line of the plain format, without the line break. */
    String toLine() {
        StringBuffer msg = new StringBuffer();
        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            if (c == '\\') {
                msg.append("\\\\");
            } else if (c == '\n') {
                msg.append("\\n");
            } else if (c != '\r') {
                msg.append(c);
            }
        }
        return formatTime(time) + "|" + severity + "|" + location + "|" + thread + "|" + msg;
    }

    /**
     * Reads one line of the plain format (used by the reader).
     * @return the record, or null for an empty line or a comment
     */
    public static LogRecord fromLine(String line) throws UnsupportedFormatException {
        if (line.trim().length() == 0 || line.startsWith("#")) {
            return null;
        }
        String[] f = line.split("\\|", 5);
        if (f.length < 5) {
            throw new UnsupportedFormatException("not a log record (5 fields separated by '|'): " + line);
        }
        if (!SEVERITIES.contains(f[1])) {
            throw new UnsupportedFormatException("unknown severity '" + f[1] + "': " + line);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf.setLenient(false);
        Date date;
        try {
            date = sdf.parse(f[0]);
        } catch (ParseException e) {
            throw new UnsupportedFormatException("bad time '" + f[0] + "': " + line);
        }
        StringBuffer msg = new StringBuffer();
        for (int i = 0; i < f[4].length(); i++) {
            char c = f[4].charAt(i);
            if (c == '\\' && i + 1 < f[4].length()) {
                char n = f[4].charAt(++i);
                msg.append(n == 'n' ? '\n' : n);
            } else {
                msg.append(c);
            }
        }
        return new LogRecord(date, f[1], f[2], f[3], msg.toString());
    }
}

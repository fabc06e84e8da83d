/*
 * Stand-in for the SAP logging API: a named trace location. Its records (infoT at INFO, pathT at
 * PATH) are appended to the log file named by the system property "sap.logging.trace"; without
 * that property they are dropped, as with a location that has no log attached.
 */
package com.sap.tc.logging;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;

public class Location {

    private final String name;

    private Location(String name) {
        this.name = name;
    }

    public static Location getLocation(Class forClass) {
        return new Location(forClass.getName());
    }

    public static Location getLocation(String name) {
        return new Location(name);
    }

    public void infoT(String message) {
        write("INFO", message);
    }

    public void pathT(String message) {
        write("PATH", message);
    }

    public void pathT(String message, Object[] args) {
        write("PATH", MessageFormat.format(message, args));
    }

    private void write(String severity, String message) {
        String path = System.getProperty("sap.logging.trace");
        if (path == null || path.length() == 0) {
            return;
        }
        try {
            new FileLog(path).write(new LogRecord(new Date(), severity, name,
                Thread.currentThread().getName(), message));
        } catch (IOException e) {
            System.err.println("Trace " + path + " not written: " + e.getMessage());
        }
    }
}

/*
 * Stand-in for the SAP logging API: a log file that can't be used (missing or unreadable).
 */
package com.sap.tc.logging.exceptions;

public class FileDataException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileDataException(String message) {
        super(message);
    }
}

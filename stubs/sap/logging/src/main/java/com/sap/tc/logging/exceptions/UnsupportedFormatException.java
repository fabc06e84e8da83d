/*
 * Stand-in for the SAP logging API: a line that is not a record of the plain log format.
 */
package com.sap.tc.logging.exceptions;

public class UnsupportedFormatException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsupportedFormatException(String message) {
        super(message);
    }
}

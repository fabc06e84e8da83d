/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.dynamicui;

/** A dynamic page could not be added, found or removed. */
public class DynamicUIManagementException extends Exception {
    private static final long serialVersionUID = 1L;

    public DynamicUIManagementException(String message) {
        super(message);
    }

    public DynamicUIManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.propertybroker.service;

/** A property value could not be accessed. */
public class AccessFailedException extends Exception {
    private static final long serialVersionUID = 1L;

    public AccessFailedException(String message) {
        super(message);
    }

    public AccessFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

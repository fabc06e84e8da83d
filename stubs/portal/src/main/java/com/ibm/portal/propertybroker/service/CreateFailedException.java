/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.propertybroker.service;

/** A property or property value could not be created. */
public class CreateFailedException extends Exception {
    private static final long serialVersionUID = 1L;

    public CreateFailedException(String message) {
        super(message);
    }

    public CreateFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

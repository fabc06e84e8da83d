/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.portlet.service;

/** A portlet service is not available. */
public class PortletServiceUnavailableException extends Exception {
    private static final long serialVersionUID = 1L;

    public PortletServiceUnavailableException(String message) {
        super(message);
    }

    public PortletServiceUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}

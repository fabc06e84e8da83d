/*
 * Stand-in for the application server's security interface (no such server can be had here):
 * only the members the project calls.
 */
package com.ibm.websphere.security;

/** The caller's security data could not be had. */
public class WSSecurityException extends Exception {
    private static final long serialVersionUID = 1L;

    public WSSecurityException(String message) {
        super(message);
    }
}

/*
 * Stand-in for the application server's security interface (no such server can be had here):
 * only the members the project calls; the subject comes from the stand-in portal's sign-in.
 */
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

import javax.security.auth.Subject;

import stub.portal.CallerSubject;

/** Access to the signed-in caller's subject. */
public final class WSSubject {
    private WSSubject() {
    }

    /** The subject of the user whose request this thread serves, or null outside a signed-in request. */
    public static Subject getCallerSubject() throws WSSecurityException {
        return CallerSubject.get();
    }
}

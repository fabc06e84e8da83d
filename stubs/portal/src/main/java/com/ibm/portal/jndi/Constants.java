/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.jndi;

import java.util.Hashtable;

import javax.naming.Context;

/** Naming environment under which the portal's names (portal:uniquename/...) are looked up. */
public final class Constants {
    /** Environment for new InitialContext(ENV). */
    public static final Hashtable<String, String> ENV = new Hashtable<String, String>();

    static {
        ENV.put(Context.INITIAL_CONTEXT_FACTORY, "stub.portal.PortalNaming");
    }

    private Constants() {
    }
}

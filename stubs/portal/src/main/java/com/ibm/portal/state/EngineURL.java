/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.state;

/** A URL the portal serves; toString() gives it. */
public interface EngineURL {
    @Override
    String toString();
}

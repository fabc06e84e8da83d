/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.state;

import com.ibm.portal.ObjectID;
import com.ibm.portal.state.exceptions.StateException;

/** Makes URLs that open portal pages. */
public interface RedirectURLGenerator {
    EngineURL createPageURL(ObjectID page) throws StateException;
}

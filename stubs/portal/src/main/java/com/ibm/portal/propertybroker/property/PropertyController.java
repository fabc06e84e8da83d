/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.propertybroker.property;

/** A property being defined: its namespace, name and value class. */
public interface PropertyController {
    void setNamespace(String namespace);

    void setName(String name);

    void setClassname(String className);
}

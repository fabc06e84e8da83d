/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal;

/** Identifies a portal resource (here: a page). Two ids with the same OID are equal. */
public final class ObjectID {
    private final String oid;

    public ObjectID(String oid) {
        if (oid == null) {
            throw new IllegalArgumentException("oid");
        }
        this.oid = oid;
    }

    /** The object id as a string. */
    public String getOID() {
        return oid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectID && ((ObjectID) o).oid.equals(oid);
    }

    @Override
    public int hashCode() {
        return oid.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectID[" + oid + "]";
    }
}

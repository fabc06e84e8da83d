/*
 * Stand-in for the SAP common model interface: how many elements a context node holds.
 */
package com.sap.tc.cmi.metadata;

import java.io.Serializable;

public final class CMICardinality implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final CMICardinality ONE = new CMICardinality("1..1", true);
    public static final CMICardinality ZERO_TO_ONE = new CMICardinality("0..1", false);

    private final String name;
    private final boolean mandatory;

    private CMICardinality(String name, boolean mandatory) {
        this.name = name;
        this.mandatory = mandatory;
    }

    /** At least one element. */
    public boolean isMandatory() {
        return mandatory;
    }

    public String toString() {
        return name;
    }
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: the look of a label.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import java.util.Arrays;
import java.util.List;

public final class WDLabelDesign {

    private static final List NAMES = Arrays.asList(new String[] {"standard", "emphasized", "light"});

    private final String name;

    private WDLabelDesign(String name) {
        this.name = name;
    }

    public static WDLabelDesign valueOf(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("WDLabelDesign has no value " + name);
        }
        return new WDLabelDesign(name);
    }

    public String toString() {
        return name;
    }
}

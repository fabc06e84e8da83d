/*
 * Stand-in for the SAP WebDynpro standard UI element library: the horizontal alignment in a layout
 * cell.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import java.util.Arrays;
import java.util.List;

public final class WDCellHAlign {

    private static final List NAMES = Arrays.asList(new String[] {"left", "center", "right"});

    private final String name;

    private WDCellHAlign(String name) {
        this.name = name;
    }

    public static WDCellHAlign valueOf(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("WDCellHAlign has no value " + name);
        }
        return new WDCellHAlign(name);
    }

    public String toString() {
        return name;
    }
}

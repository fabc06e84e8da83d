/*
 * Stand-in for the SAP WebDynpro standard UI element library: the background of a layout cell.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import java.util.Arrays;
import java.util.List;

public final class WDCellBackgroundDesign {

    private static final List NAMES = Arrays.asList(new String[] {"transparent", "fill1", "fill2", "fill3", "border"});

    private final String name;

    private WDCellBackgroundDesign(String name) {
        this.name = name;
    }

    public static WDCellBackgroundDesign valueOf(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("WDCellBackgroundDesign has no value " + name);
        }
        return new WDCellBackgroundDesign(name);
    }

    public String toString() {
        return name;
    }
}

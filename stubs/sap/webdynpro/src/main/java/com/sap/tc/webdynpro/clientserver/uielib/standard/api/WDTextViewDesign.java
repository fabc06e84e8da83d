/*
 * Stand-in for the SAP WebDynpro standard UI element library: the look of a text.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import java.util.Arrays;
import java.util.List;

/**
 * valueOf accepts only the listed names, giving a new object each call.
 */
public final class WDTextViewDesign {

    private static final List NAMES = Arrays.asList(new String[] {"standard", "emphasized", "header1", "header2", "header3", "header4", "label", "legend"});

    private final String name;

    private WDTextViewDesign(String name) {
        this.name = name;
    }

    public static WDTextViewDesign valueOf(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("WDTextViewDesign has no value " + name);
        }
        return new WDTextViewDesign(name);
    }

    public String toString() {
        return name;
    }
}

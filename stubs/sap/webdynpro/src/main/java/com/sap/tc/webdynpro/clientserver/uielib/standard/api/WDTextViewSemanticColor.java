/*
 * Stand-in for the SAP WebDynpro standard UI element library: the color meaning of a text.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import java.util.Arrays;
import java.util.List;

public final class WDTextViewSemanticColor {

    private static final List NAMES = Arrays.asList(new String[] {"standard", "positive", "negative", "critical", "total"});

    private final String name;

    private WDTextViewSemanticColor(String name) {
        this.name = name;
    }

    public static WDTextViewSemanticColor valueOf(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("WDTextViewSemanticColor has no value " + name);
        }
        return new WDTextViewSemanticColor(name);
    }

    public String toString() {
        return name;
    }
}

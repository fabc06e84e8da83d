/*
 * Stand-in for the SAP WebDynpro runtime: names the event handler that an action calls; the
 * generated controllers declare their handlers as subclasses.
 */
package com.sap.tc.webdynpro.progmodel.gci.impl;

import java.io.Serializable;

public abstract class GCIActionEventHandlerEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    protected static final Object[] NO_PARAMETERS = new Object[0];

    private final String name;

    protected GCIActionEventHandlerEnum(String name, boolean isSkippingLostData,
                                        Object[] declaredParameters) {
        this.name = name;
    }

    /** The handler method's name, e.g. "onActionEnter". */
    public String getName() {
        return name;
    }
}

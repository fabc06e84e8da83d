/*
 * Stand-in for the SAP WebDynpro runtime: identifies an event handler of a controller.
 */
package com.sap.tc.webdynpro.progmodel.gci.impl;

import com.sap.tc.webdynpro.progmodel.api.IWDEventHandlerId;

import java.io.Serializable;

public class GCIEventHandlerId implements IWDEventHandlerId, Serializable {

    private static final long serialVersionUID = 1L;

    private final String handler;
    private final String controller;
    private final String component;

    public GCIEventHandlerId(String handler, String controller, String component) {
        this.handler = handler;
        this.controller = controller;
        this.component = component;
    }

    public String toString() {
        return component + "/" + controller + "." + handler;
    }
}

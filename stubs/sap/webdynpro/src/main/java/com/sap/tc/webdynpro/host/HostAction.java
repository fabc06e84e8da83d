/*
 * Stand-in host of the WebDynpro runtime: an action of a controller and the handler it calls.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

class HostAction implements IWDAction {

    final String name;
    final GCIActionEventHandlerEnum handler;
    final String text;

    HostAction(String name, GCIActionEventHandlerEnum handler, String text) {
        this.name = name;
        this.handler = handler;
        this.text = text;
    }
}

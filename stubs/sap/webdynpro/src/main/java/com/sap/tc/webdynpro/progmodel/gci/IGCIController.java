/*
 * Stand-in for the SAP WebDynpro generic controller interface: a controller as the runtime gives
 * it to the generated code; the host implements it.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

public interface IGCIController {

    /** An action that calls the handler; a null name gives an unnamed action. */
    IWDAction createAction(String name, GCIActionEventHandlerEnum handler, String text,
                           String tooltip);
}

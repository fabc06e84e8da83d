/*
 * Stand-in for the SAP WebDynpro generic controller interface: a view instance; the host
 * implements it.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDViewController;
import com.sap.tc.webdynpro.progmodel.api.IWDViewElement;

public interface IGCIView extends IWDViewController, IGCIController {

    IWDAction getAction(String name);

    /** The view's text for the key, from its text resource. */
    String getLocalizedText(String key);

    /** A new UI element of that type (e.g. IWDButton.class) with that id. */
    IWDViewElement createElement(Class elementType, String id);

    IGCIComponent getComponentGCI();
}

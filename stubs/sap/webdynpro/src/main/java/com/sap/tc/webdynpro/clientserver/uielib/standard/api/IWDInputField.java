/*
 * Stand-in for the SAP WebDynpro standard UI element library: an input field bound to a context
 * attribute.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDInputField extends IWDUIElement {

    void setLength(int length);

    /** Binds the field to the attribute at "Node.attribute" of the view context. */
    void bindValue(String path);

    void setOnEnter(IWDAction action);
}

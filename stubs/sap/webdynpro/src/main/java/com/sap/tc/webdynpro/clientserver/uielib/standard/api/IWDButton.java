/*
 * Stand-in for the SAP WebDynpro standard UI element library: a button that fires an action.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDButton extends IWDUIElement {

    void setText(String text);

    void setOnAction(IWDAction action);
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: the label of another element.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDLabel extends IWDUIElement {

    void setLabelFor(String elementId);

    void setText(String text);

    void setDesign(WDLabelDesign design);
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: a text.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDTextView extends IWDUIElement {

    void setDesign(WDTextViewDesign design);

    void setSemanticColor(WDTextViewSemanticColor color);

    void setText(String text);
}

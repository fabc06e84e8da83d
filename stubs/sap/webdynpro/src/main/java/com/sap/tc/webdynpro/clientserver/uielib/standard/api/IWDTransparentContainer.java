/*
 * Stand-in for the SAP WebDynpro standard UI element library: a container of UI elements with a
 * layout.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDTransparentContainer extends IWDUIElement {

    /** Sets and returns the layout of that type (IWDGridLayout.class or IWDMatrixLayout.class). */
    Object createLayout(Class layoutType);

    void addChild(IWDUIElement child);
}

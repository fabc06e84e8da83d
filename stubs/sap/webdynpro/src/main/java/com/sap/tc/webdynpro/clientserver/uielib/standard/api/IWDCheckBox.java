/*
 * Stand-in for the SAP WebDynpro standard UI element library: a check box bound to a boolean
 * context attribute.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;

public interface IWDCheckBox extends IWDUIElement {

    void bindChecked(String path);
}

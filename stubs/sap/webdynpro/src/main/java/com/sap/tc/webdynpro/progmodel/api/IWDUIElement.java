/*
 * Stand-in for the SAP WebDynpro API: an element of a view's UI tree.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDUIElement extends IWDViewElement {

    /** Creates the element's place in its container's layout (e.g. IWDGridData.class). */
    Object createLayoutData(Class layoutDataType);
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: the place of an element in a grid
 * layout.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

public interface IWDGridData {

    void setColSpan(int colSpan);

    void setHAlign(WDCellHAlign hAlign);

    void setCellBackgroundDesign(WDCellBackgroundDesign design);
}

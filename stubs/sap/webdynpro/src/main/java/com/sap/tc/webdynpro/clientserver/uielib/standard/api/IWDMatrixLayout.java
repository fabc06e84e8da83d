/*
 * Stand-in for the SAP WebDynpro standard UI element library: a layout in rows; a child with
 * matrix head data starts a new row.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

public interface IWDMatrixLayout {

    void setStretchedHorizontally(boolean stretched);

    void setStretchedVertically(boolean stretched);
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: the place of an element in a matrix
 * layout, at the start of a new row.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

public interface IWDMatrixHeadData {
}

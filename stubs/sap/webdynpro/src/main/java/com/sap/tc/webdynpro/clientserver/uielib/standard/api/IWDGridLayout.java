/*
 * Stand-in for the SAP WebDynpro standard UI element library: a layout of one column; each child
 * on a row of its own.
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

public interface IWDGridLayout {
}

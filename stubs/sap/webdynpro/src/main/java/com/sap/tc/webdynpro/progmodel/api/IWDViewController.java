/*
 * Stand-in for the SAP WebDynpro API: the controller of a view.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDViewController extends IWDController {
}

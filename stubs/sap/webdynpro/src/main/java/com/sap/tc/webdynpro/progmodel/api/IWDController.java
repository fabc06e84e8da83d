/*
 * Stand-in for the SAP WebDynpro API: a controller; the host gives each one its component.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDController {

    IWDComponent getComponent();
}

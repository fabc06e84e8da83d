/*
 * Stand-in for the SAP WebDynpro API: the component, which holds the messages reported.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDComponent extends IWDController {

    IWDMessageManager getMessageManager();
}

/*
 * Stand-in for the SAP WebDynpro API: collects the messages that a component reports; the host
 * shows them.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDMessageManager {

    void reportException(String message, boolean cancelNavigation);

    void reportSuccess(String message);

    void reportWarning(String message);
}

/*
 * Stand-in for the SAP WebDynpro API: the event that fired an action.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDCustomEvent {

    String getName();
}

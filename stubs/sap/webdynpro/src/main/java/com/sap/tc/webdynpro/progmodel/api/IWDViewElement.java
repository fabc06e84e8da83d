/*
 * Stand-in for the SAP WebDynpro API: a type that the component code names, with no members
 * that it calls.
 */
package com.sap.tc.webdynpro.progmodel.api;

public interface IWDViewElement {
}

/*
 * Stand-in for the SAP WebDynpro standard UI element library: the context menus of a view (none
 * are used).
 */
package com.sap.tc.webdynpro.clientserver.uielib.standard.api;

public interface IWDContextMenuManager {
}

/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.portlet.service;

import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

/** Gives the dynamic-page controller for the user of an action request. */
public interface DynamicUIManagerFactoryService {
    DynamicUICtrl getDynamicUICtrl(ActionRequest request, ActionResponse response, String extensionPoint)
            throws DynamicUIManagementException;
}

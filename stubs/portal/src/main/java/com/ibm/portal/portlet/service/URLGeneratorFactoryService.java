/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.portlet.service;

import com.ibm.portal.state.RedirectURLGenerator;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

/** Gives a generator of URLs to portal pages. */
public interface URLGeneratorFactoryService {
    RedirectURLGenerator getURLGenerator(ActionRequest request, ActionResponse response);
}

/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.portlet.service;

/** Home of a portlet service, found through JNDI under "portletservice/&lt;service interface name&gt;". */
public interface PortletServiceHome {
    /** The service implementing the given interface. */
    Object getPortletService(Class<?> service) throws PortletServiceUnavailableException;
}

/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.propertybroker.service;

/** The property broker; the service handed out for it is also a {@link PropertyFactory}. */
public interface PropertyBrokerService {
}

/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.propertybroker.service;

import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;

import javax.portlet.PortletRequest;

/** Creates properties and property values. */
public interface PropertyFactory {
    PropertyController createProperty(PortletRequest request) throws CreateFailedException;

    PropertyValue createPropertyValue(PortletRequest request, PropertyController property, Object value)
            throws CreateFailedException, AccessFailedException;
}

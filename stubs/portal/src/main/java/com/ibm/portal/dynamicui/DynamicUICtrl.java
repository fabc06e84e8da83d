/*
 * Stand-in for the portal server's programming interface (no such server can be had here):
 * only the members the project calls; the work is done by the stand-in portal in package stub.portal.
 */
package com.ibm.portal.dynamicui;

import com.ibm.portal.ObjectID;
import com.ibm.portal.propertybroker.property.PropertyValue;

/** Opens and closes dynamic pages for one user. */
public interface DynamicUICtrl {
    /**
     * Opens a new page made from the page definition; the property values reach its portlet as
     * request parameters. A null title keeps the definition's title.
     */
    ObjectID addPage(ObjectID pageDefinition, String title, PropertyValue[] properties)
            throws DynamicUIManagementException;

    /**
     * As addPage(pageDefinition, title, properties), but reuses the open page existingPage if it is
     * still open (handing it the property values) instead of opening another one.
     */
    ObjectID addPage(ObjectID pageDefinition, ObjectID existingPage, String title, PropertyValue[] properties)
            throws DynamicUIManagementException;

    /** The page the current request is for. */
    ObjectID getCurrentPage() throws DynamicUIManagementException;

    /** Closes a dynamic page. */
    void removePage(ObjectID page) throws DynamicUIManagementException;
}

package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * An extension of Link for groups.
 * 
 */
public class GroupLink extends Link implements Serializable
{

    /**
     * Fixed stream version; changing it makes previously serialized links unreadable.
     */
    private static final long serialVersionUID = -1;
    
    public static final String copyright =
        "Licensed Materials - Property of Sample Vendor\n" +
        "5724-S67\n" +
        "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
    
    /**
     * Constructor.
     */
    GroupLink()
    {
    }
    
    /**
     * Constructor with specific link type.
     * 
     * @param linkType - link type
     */
    public GroupLink(final String linkType)
    {
      super(linkType);
    }
    
    /**
     * Get the Group object.
     * 
     * @return the Group object
     */
    public Group getGroup()
    {
      // Throws ClassCastException if the link object was set to something other than a Group, for
      // example through setLinkObject.
      return (Group) _linkObject;
    }
    
    /**
     * Set the Group object.
     * 
     * @param group the Group object
     */
    public void setGroup(final Group group)
    {
      _linkObject = group;
    }
}

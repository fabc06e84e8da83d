/*
 * Wraps a group set as a Link whose package-private constructor fixes the link type to
 * "GroupSetLink", so only code in this package, such as GroupSetTableModel, creates one and then
 * sets its linked object and labels.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * An extension of Link for group sets.
 * 
 */

public class GroupSetLink extends Link implements Serializable
{

	/**
     * Field serialVersionUID
     */
	private static final long serialVersionUID = -1;

	public static final String copyright =
        "Licensed Materials - Property of Sample Vendor\n" +
        "5724-S67\n" +
        "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
    
    /**
	 * Default constructor.
	 */
	GroupSetLink()
	{
		super( "GroupSetLink");
	}
    
}

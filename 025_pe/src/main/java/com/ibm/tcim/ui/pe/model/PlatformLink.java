/*
 * Hyperlink cell for the platform table. PlatformTableModel.add creates one for each Platform and
 * stores that Platform as its link object, along with the display label, listener class and
 * progress message.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * This object represents hyperlink for platform table.
 */
public class PlatformLink extends Link implements Serializable{

	private static final long serialVersionUID = 6959921021984506363L;
	public static final String 	copyright =
		"Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";

	/**
    * Constructor, sets type of this link
    */
   PlatformLink()
   {
      // The constructor is package-private, so only classes in this package can create one.
      super("PlatformLink");
   }
}

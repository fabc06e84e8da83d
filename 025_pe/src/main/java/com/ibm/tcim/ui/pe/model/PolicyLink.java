/*
 * Hyperlink cell type for a policy table, shaped like PlatformLink. All of its state and behaviour
 * come from Link, and only classes in this package can create one.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * This object represents hyperlink for policy table.
 */
public class PolicyLink extends Link implements Serializable{

	private static final long serialVersionUID = -4810009208988031234L;


	public static final String 	copyright =
		"Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";

   /**
    * Constructor, sets type of this link
    */
   PolicyLink()
   {
      // Nothing beyond the type string is set here; PlatformTableModel.add shows the setters that
      // fill in a link afterwards.
      super("PolicyLink");
   }
}

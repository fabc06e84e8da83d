package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * Encapsulates a Condition and the rendering for the link to view a condition.  
 */
public class ConditionLink extends Link implements Serializable{

	private static final long serialVersionUID = -3881825611630194752L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
		+ "5724-S67\n"
		+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	/**
	 * Construct a ConditionLink object.
	 * 
	 */
	ConditionLink() {
		// Package-private, so only classes in this package can build a link without a link type.
		super();
	}

	/**
	 * Construct a ConditionLink object.
	 * 
	 * @param linkType the type of this link.
	 */
	public ConditionLink(String linkType) {
		super(linkType);
	}

	/**
	 * Gets the condition of this link.
	 * 
	 * @return the gets the condition from this link.
	 */
	public Condition getCondition() {
		// Casts the inherited link object. Anything other than a Condition stored there makes this
		// throw ClassCastException.
		return (Condition) _linkObject;
	}

	/**
	 * Sets the Condition for this link.
	 * 
	 * @param condition
	 */
	public void setCondition(Condition condition) {
		_linkObject = condition;
	}
}

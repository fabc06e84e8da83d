package com.ibm.tcim.ui.pe.model;

import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.ui.renderer.link.Link;

import java.io.Serializable;

/**
 * <p>Implementation of link using Requirement Object.</p>
 */
public class RequirementLink extends Link implements Serializable
{
	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final long serialVersionUID = -8357624766935438814L;

	/**
	 * This constructor is package-private, so only classes in this package can create a link
	 * without a link type.
	 */
	RequirementLink()
	{
		super();

	}

	/**
	 * <p>Constructor with specified link type</p>
	 * 
	 * @param linkType
	 */
	public RequirementLink(String linkType)
	{
		super(linkType);

	}

	/**
	 * <p>Return the requirement object</p>
	 * 
	 * @return Requirement
	 */
	public Requirement getRequirement()
	{
		// Casts the stored link object. Anything other than a Requirement there throws
		// ClassCastException.
		return (Requirement) _linkObject;
	}

	/**
	 * <p>Set a requirement into this link object</p>
	 * 
	 * @param requirement
	 */
	public void setRequirement(Requirement requirement)
	{
		_linkObject = requirement;
	}
}

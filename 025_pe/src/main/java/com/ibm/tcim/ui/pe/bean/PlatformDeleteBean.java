package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;
import java.util.List;

/**
 * Page bean for the platform delete confirmation. It holds the platforms chosen for deletion.
 */
public class PlatformDeleteBean extends PageBean implements Serializable
{
	/** serializable version ID */
	private static final long serialVersionUID = 7371081290182398902L;

	public static final String copyright =
		"Licensed Materials - Property of Acme\n" + "5724-S67\n" + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log =
		LoggerFactory.getTCIMLogger(PlatformDeleteBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	// Class members
	private List<Platform> platforms;

	/** Default constructor */
	public PlatformDeleteBean()
	{
		super(ID, JSP_NAME, JSP_PATH);
	}


	/**
	 * Helper method to set the bean's initial properties.
	 */
	public void setProperties(List<Platform> platforms)
	{
		this.platforms = platforms;
	}


	/**
	 * Returns the same list that was passed to setProperties.
	 */
	public List getPlatforms()
	{
		return platforms;
	}


	/**
	 * Joins the platform names with ", ". setProperties must have been called first with a
	 * non-empty list.
	 */
	public String getPlatformNames()
	{
		StringBuffer nameBuff = new StringBuffer();

		for (Platform platform : platforms)
		{
			nameBuff.append(platform.getName());
			nameBuff.append(", ");
		}

		// drop the trailing separator
		String aString = nameBuff.toString();
		// Removes the last two characters, so "A, B, " becomes "A, B".
		aString = aString.substring(0, aString.length() - 2);

		return aString;
	}


	/*
	 * Page identifier, JSP name and JSP path
	 */
	public static final String ID = "com.ibm.tcim.ui.pe.bean.PlatformDeleteBean";
	public static final String JSP_NAME = "PlatformDelete";
	/**
	 * Gives "pe/PlatformDelete".
	 */
	public static final String JSP_PATH = "pe/" + JSP_NAME;

	/** Prefix for creating the Ids */
	private static String prefix = "platformDelete";

	/** The identifier for the Platform Delete Form. */
	public static final String FORM = prefix + "Form";

	/** The class of the Java listener that handles the form button pressed */
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PlatformDeleteListener";

	/** Delete Button identifier */
	public static final String DELETE_BUTTON = prefix + "DeleteButton";

	/** Delete Button action parameter value */
	public static final String DELETE_ACTION = prefix + "DeleteAction";

	/** Cancel Button identifier */
	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	/** Cancel Button action parameter value */
	public static final String CANCEL_ACTION = "cancel_action";
}

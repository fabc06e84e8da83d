package com.ibm.tcim.ui.util;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * This class is a container of the Business Layer Api object. There should be
 * trivial getter and setter methods. Note that this should only be used to
 * contain the single Business Layer Api instance shared across an application.
 * There is a one-to-one relationship between this class and the Business Layer
 * Api.
 */
public class ApplicationBlapi {

	/**
	 * Kept as a public constant so the notice stays in the class file. It is not read anywhere in
	 * this class.
	 */
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ApplicationBlapi.class.getName(), "com.ibm.tcim.nl.UIMessages");

	// Business Layer API object
	private IBusinessLayer blapi = null; 

	// The list of objects using this Application BL API
	private List<String> blapiUsers = null; 

	/** Default Constructor */
	public ApplicationBlapi() {
		// The user list starts empty, so noMoreUsers() is true until the first addBlapiUser call.
		blapiUsers = new ArrayList<String>();
		TraceHelper.trace(log, Level.FINEST, "created Application Blapi");
	}

	/** @return the blapi */
	public IBusinessLayer getBlapi() {
		return blapi;
	}

	/** @param blapi the Business Layer Api to set */
	public void setBlapi(IBusinessLayer blapi) {
		this.blapi = blapi;
	}

	/** @param user Add this object to the list of objects using this blapi */
	public void addBlapiUser(String user) {
		// Adding a name twice has no effect, so each user is counted once and one removeBlapiUser
		// call releases it.
		if (!blapiUsers.contains(user)) {
			blapiUsers.add(user);
		}
	}

	/** @param user Remove this object from the list of objects using this blapi */
	public void removeBlapiUser(String user) {
		// Removing a name that is not in the list does nothing.
		blapiUsers.remove(user);
	}

	/** @return {@code true} if no more objects are using this blapi instance */
	public boolean noMoreUsers() {
		return blapiUsers.isEmpty();
	}
}

/*
 * Lists the kinds of server known to the registry API; TSIEM is its only constant, and both tools
 * pass it when registering.
 */
package com.ibm.tsiem.registry.api;

/**
 * Enumerated type defining the TSIEM server types.
 *
 */
public enum TSIEMServerType {
	
    /**
     * TSIEM Server
     */
    TSIEM;

    
	public static final String copyright =
	        "Licensed Materials - Property of IBM\n" +
	        "5724-S67\n" +
	        "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
	        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
	        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

}

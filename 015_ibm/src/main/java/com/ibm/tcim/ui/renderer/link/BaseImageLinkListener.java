/*
 * Abstract base for image link listeners that adds nothing to BaseLinkListener, so subclasses
 * still implement commandPerformed and use its helpers to read the cn.link.* type, name and object
 * attributes.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

/**
 * abstract base object for image link listeners
 * 
 */
public abstract class BaseImageLinkListener extends BaseLinkListener 
{
public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	// logger for this class
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(BaseImageLinkListener.class.getName(), "com.ibm.tcim.nl.PEMessages");

}

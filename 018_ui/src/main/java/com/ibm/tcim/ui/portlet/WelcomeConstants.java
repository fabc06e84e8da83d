package com.ibm.tcim.ui.portlet;

/**
 * 
 * Constants used for the Welcome Portlet.
 */
public class WelcomeConstants {
	
    // The .properties file containing the localizable text message
    // which is displayed on the Portal Welcome page.
	public static final String WELCOME_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ConsoleMessages";
	
    // The .properties file containing all of the localizable text labels
    // which is displayed on the Portal Welcome page.
	public static final String WELCOME_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.WelcomeLabels";

	// The Welcome Portlet uses this directory to store its visual JSPs
	public static final String JSP_DIRECTORY = "welcome";
	
	// The Welcome Portlet uses this ID to display localizable text at the correct position.
	public static final String MSG_BOX_ID = "welcome.msgbox.id";
	
}

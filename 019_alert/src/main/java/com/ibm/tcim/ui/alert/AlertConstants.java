package com.ibm.tcim.ui.alert;

/**
 * JSP_DIRECTORY is joined with each page's JSP name to form its path; for example
 * "alert/AlertEdit".
 */
public class AlertConstants {
	/** Resource bundle containing the alert messages */ 
	public static final String ALERT_MESSAGE_RESOURCE_BUNDLE = 
		"com.ibm.tcim.nl.AlertMessages";
	/** Resource bundle containing the alert labels */ 
	public static final String ALERT_LABEL_RESOURCE_BUNDLE = 
		"com.ibm.tcim.nl.AlertLabels";

	/** Name of the JSP directory */
	public static final String JSP_DIRECTORY = "alert";

	/** Name of message box id */
	public static final String MSG_BOX_ID= "alert.msgbox.id";
	/** Breadcrumb Id */
	public static final String ALERT_BREADCRUMB_ID= "alert.breadcrumb.id";
}

/*
 * Shared keys for the launchpad console: resource bundle names, the JSP directory, component IDs
 * for the message box and breadcrumb, and the edit action's label key.
 */
package com.ibm.tcim.ui.console.launchpad;

public class LaunchpadConstants {
	
	public static final String LAUNCHPAD_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ConsoleMessages";
	public static final String LAUNCHPAD_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ConsoleLabels";
	
	public static final String JSP_DIRECTORY = "console";
	
	public static final String MSG_BOX_ID = "launchpad.msgbox.id";
	public static final String LAUNCHPAD_BREADCRUMB_ID = "launchpad.breadcrumb.id";
	
	public static final String EDIT_ACTION_LABEL = "launchpad_edit";
}

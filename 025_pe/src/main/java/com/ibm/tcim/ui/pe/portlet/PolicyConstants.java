package com.ibm.tcim.ui.pe.portlet;

/**
 * Shared keys, paths, bundle names and input limits for the policy editor and explorer portlets.
 * The length limits are strings, not numbers. MAX_POLICY_NAME_LENGTH is the same value as
 * MAX_NAME_LENGTH ("45"), so changing the general name limit also changes the policy name limit.
 */
public class PolicyConstants {
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	/**
	 * The jsp directory name
	 */
	public final static String JSP_DIRECTORY = "pe";

	/**
	 * The page context key for the error message IDs
	 */
	public final static String MSG_BOX_ID = "pe.msgbox.id";

	/**
	 * The page context key for the breadcrumb ID
	 */
	public final static String POLICY_BREADCRUMB_ID = "pe.breadcrumb.id";

	/**
	 * The resource bundle for labels
	 */
	public final static String POLICY_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.PELabels";

	/**
	 * The resource bundle for messages
	 */
	public final static String POLICY_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.PEMessages";

	/**
	 * The resources directory name
	 */
	public final static String RESOURCES = "/resources";

	/**
	 * The constant ORIENTATION_KEY is used to retrieve the orientation
	 */
	public static final String ORIENTATION_KEY = "orientation";

	/**
	 * The constant JSP_DIR is used for forward requests within a portlet
	 */
	public final static String JSP_DIR = "/jsp/";

	/**
	 * The constant JSP_SUFFIX is used for forward requests within a portlet
	 */
	public final static String JSP_SUFFIX = ".jsp";

	/**
	 * The constant PAGE_SUFFIX is used for forward requests within a portlet
	 */
	public final static String PAGE_SUFFIX = ".page";

	/**
     * Used to identify the policy ID parameter
     */
    public final static String POLICY_ID_PARAMETER = "policy.id.parameter";

    /**
     * constants used to determine which action has been triggered
     */
    public final static String LAUNCH_ACTION_PARAMETER = "com.ibm.portal.action.name";
    /**
     * The portal action name constants are plain strings. A typo is not caught at compile time; it
     * only makes the action go unrecognised.
     */
    public final static String RECEIVE_PAGECONTEXT_ACTION = "com.ibm.portal.pagecontext.receive";
    
    //javascript localized labels
    public final static String OPEN_ACTION_LABEL = "common_open";
    /**
     * These values are resource keys, not display text. Renaming one needs the matching key in the
     * localized labels. SHOW_AUTOMATIC_ACTION_LABEL does not use the "common_" prefix.
     */
    public final static String DUPLICATE_ACTION_LABEL = "common_duplicate";
    public final static String RENAME_ACTION_LABEL = "common_rename"; 
    public final static String CREATE_ACTION_LABEL = "common_create"; 
    public final static String DELETE_ACTION_LABEL = "common_delete"; 
    public final static String CANCEL_ACTION_LABEL = "common_cancel"; 
    public final static String CLOSE_ACTION_LABEL = "common_close"; 
    public final static String COMMIT_ACTION_LABEL = "common_commit"; 
    public final static String SHOW_AUTOMATIC_ACTION_LABEL = "show_automatic_action"; 
    public final static String UNLOCK_ACTION_LABEL = "common_unlock"; 
    public final static String REFRESH_ACTION_LABEL = "common_refresh"; 
    
    /**
     * The constant WCL_PORTLET_FACADE is used for instantiation within a portlet
     */
    public final static String WCL_PORTLET_FACADE = "WclPortletFacade";

    //some prevalidation for user input
    /**
     * constants used for names
     */
    public final static String MAX_NAME_LENGTH = "45";
    /**
     * constants used for group names
     */
    public final static String MAX_GROUP_NAME_LENGTH = "64";
    /**
     * constants used for policy names
     */
    public final static String MAX_POLICY_NAME_LENGTH = MAX_NAME_LENGTH;
    /**
     * constants used for groupset names
     */
    public final static String MAX_GROUPSET_NAME_LENGTH = "128";
    /**
     * constants used for rule IDs
     */
    public final static String MAX_RULE_ID_LENGTH = "84";
    /**
     * constants used for rule Descriptions
     */
    public final static String MAX_RULE_DESCRIPTION_LENGTH = "128";
	/**
	 * The constants used to specify validation class to be applied to the input fields
	 */
    public final static String GROUP_NAME_VALIDATOR = "com.ibm.tcim.ui.pe.util.ValidateGroupName";
    /**
     * Validators are named by fully qualified class name strings, so moving or renaming those
     * classes is not caught by the compiler.
     */
    public final static String POLICY_NAME_VALIDATOR = "com.ibm.tcim.ui.pe.util.ValidatePolicyName";
    public final static String GROUPSET_NAME_VALIDATOR = "com.ibm.tcim.ui.pe.util.ValidateGroupSetName";
}

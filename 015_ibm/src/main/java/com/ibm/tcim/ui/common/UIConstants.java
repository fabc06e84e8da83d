package com.ibm.tcim.ui.common;

/**
 * This class maintains constants used by various parts of TCIM UI.
 */
public class UIConstants {

    /**
     * UI message resource bundle.
     */
    public static final String UI_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.UIMessages";

    /**
     * JSP directory.
     */
    public final static String JSP_DIRECTORY = "/jsp";

    /**
     * JSP file suffix.
     */
    public final static String JSP_SUFFIX = ".jsp";

    /**
     * Name of the WCL portlet facade.
     */
    public static final String WCL_PORTLET_FACADE = "WclPortletFacade";

    /**
     * Prefix for resource path indicating that a resource should be loaded
     * through tc_component facade.
     */
    public static final String WCL_RESOURCE_PREFIX = "resources";

    /**
     * Key to store the PortletResponse object for a Portlet Lifecycle phase
     * into session scope to ensure that this output gets re-served when
     * doResource() is called on a portlet.
     */
    public final static String WCL_STORED_RESPONSE = "WclStoredResponse";

    /**
     * Key to store resourcePrefix in portlet session and request scope.
     */
    public final static String RESOURCE_PREFIX_KEY = "resourcePrefix";

    /**
     * Key to store resource loader in portlet session.
     */
    public final static String RESOURCE_LOADER = "RESOURCE_LOADER";

    /**
     * Key to store process message used in wait dialog.
     */
    public static final String PROCESSING_MESSAGE = "processing_message";

    /**
     * Name of current skin used by Widget Container Library.
     */
    public static final String SKIN_NAME = "TipSkinCSS";

    /**
     * The name of the parameter for triggering a refresh of all WCL
     * resources.  Used during portal inter-portlet "links".
     */
    public final static String TRIGGER_REFRESH_PARAMETER = "WclPortlet_TRIGGER_REFRESH";

    /**
     * <br/> tag.
     */
    public static final String BR_TAG = "<br/>";

    /**
     * Empty string.
     */
    public static final String EMPTY_STRING = "";

    /**
     * VBoxLayout gap.
     */
    public static final String VERTICAL_BOX_LAYOUT_GAP = "15";

    /**
     * Flag for showing validation highlight.
     */
    public static final boolean SHOW_VALIDATION_HIGHLIGHT = true;

    /**
     * Cancel Action.
     */
    public static final String CANCEL_ACTION = "cancel_action";

    /**
     * Default rows per page.
     */
    public static final String ROWS_PER_PAGE = "15";

    /**
     * Default rows per viewport.
     */
    public static final String ROW_PER_VIEWPORT = "15";

    /**
     * Default length for name fields, like a policy name, create machine wizard name, reporting database name etc.
     */
    public static final String MAX_NAME_LENGTH = "45";

    /**
     * Default table features (bit mask of table component features).
     */
    public static final String DEFAULT_TABLE_FEATURES =
        Integer.toString(994703);

    /**
     * Default table features with server side selection.
     */
    public static final String DEFAULT_TABLE_FEATURES_WITH_SERVERSIDE_SELECTION =
        Integer.toString(1031599);

    /**
     * Default table features without sorting.
     */
    public static final String DEFAULT_TABLE_FEATURES_WITH_NOSORT =
        Integer.toString(1031566);

    /**
     * Default table features without actions and filters. 
     */
    public static final String DEFAULT_TABLE_FEATURES_WITHOUT_ACTIONS_FILTERS =
        Integer.toString(993423);

    /**
     * Basic table features with server side selection. 
     */
    public static final String BASIC_TABLE_FEATURES_WITH_SERVERSIDE_SELECTION =
        Integer.toString(2048);
}

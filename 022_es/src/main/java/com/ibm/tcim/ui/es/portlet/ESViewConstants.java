package com.ibm.tcim.ui.es.portlet;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared names for the ES view: resource bundle names, JSP and image names, message and label
 * keys, and limits. The key constants are looked up in the bundles as exact strings, so a renamed
 * key must also be renamed in its bundle.
 */
public class ESViewConstants {

	/**
	 * The loggers and the error handler of ESPortletBean both read this bundle, so the keys they
	 * use must exist in it.
	 */
	public static final String ESVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ESViewMessages";

	public static final String GEMVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewMessages";

	public static final String ESVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ESViewLabels";

	public static final String GEMVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewLabels";

	/**
	 * The mapping-config.properties file for the ES-view package.
	 */
	public static final String ES_COMMAND_MAPPING_CONFIG = "com/ibm/tcim/ui/es/view/command/mapping-config.properties";

	/**
	 * The JSP directory where all the portlet files are located.
	 */
	public static final String JSP_DIRECTORY = "esview";

	public static final String JSP_UIS_WIZARD_DIRECTORY = "adduis";

	/**
	 * The message box ID.
	 */
	public static final String MSG_BOX_ID = "esview.msgbox.id";

	public static final String ESVIEW_BREADCRUMB_ID = "esviewBreadcrumbId";

	/**
	 * The inner-jsp directory where all the es jsp files are located.
	 */
	public static final String RES_DIRECTORY = "es";

	/**
	 * The directory where the images are located.
	 */
	public static final String IMG_DIRECTORY = "images";

	/**
	 * The image name is used when access ES View for text record.
	 */
	public static final String IMG_ES_ACTIVE = "esActive.gif";

	public static final String IMG_ES_INACTIVE = "esInactive.gif";

	public static final String IMG_UIS_ACTIVE = "uisActive.gif";

	public static final String IMG_UIS_INACTIVE = "esInactive.gif";

	public static final String IMG_PIXEL_BLACK = "pixel_black.gif";

	/**
	 * The image name fullPath: /images/statusCritical.gif
	 */
	public static final String DB_RED = "statusCritical.gif";

	public static final String DB_GREEN = "statusNormal.gif";

	public static final String DB_GREY = "statusWarning.gif";

	public static final String DB_BLUE = "progress.gif";

	public static final String STATUS_RED = "statusCritical.png";

	public static final String STATUS_GREEN = "statusNormal.png";

	public static final String INFO_RED = "statusCritical.png";

	public static final String INFO_GREEN = "statusNormal.png";

	public static final String INFO_BLUE = "uis.png";

	public static final String IMG_COLLECT_FAILED = "statusCritical.gif";

	public static final String IMG_COLLECT_SUCCEED = "statusNormal.gif";

	public static final String IMG_COLLECT_EMPTY = "collectempty.gif";
	/**
	 * The GUI processing label used to used on the JSPs.
	 */
	public static final String GUI_PROCESSING_LABEL = "processing";
	/**
	 * The GUI processing label ALT text used to used on the JSPs.
	 */
	public static final String GUI_PROCESSING_ALT = "processing_alt";

	/**
	 * The password property name.
	 */
	public static final String ES_PROPERTY_PASSWORD = "PASSWORD";

	/**
	 * The empty string.
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * The suffix for truncated text.
	 */
	public static final String TRUNCATED_DOTS = "...";

	/**
	 * The properties max length.
	 */
	public static final int PROPERIES_MAX_LENGTH = 240;

	/**
	 * The ES custom script/command name.
	 */
	public static final String AP_CUSTOM_SCRIPT = "Clear";

	public static final String WIZARD_DEFAULT_ADMIN_ACCOUNT = "Administrator";

	public static final String UIS_TYPE_PREFIX = "GROUPING";

	/**
	 * The maximum number of event sources to delete.
	 */
	public static final int DELETE_ES_MAX_NUMBER = 30;
	/**
	 * The unmanaged POP list.
	 */
	public static final List<String> ES_INACTIVE_POP = new ArrayList<String>() {
		{
			// Double-brace initialization creates an anonymous ArrayList subclass that holds these
			// two values.
			add("NO AGENT");
			add("NOTEXIST");
		}
	};

	/**
	 * Keys for the clear action in the drilldown. Each one must exist in the bundle it is read
	 * from.
	 */
	public static final String MSG_BOX_ID_CLEAR = "esDrilldownMsgboxIDClear";

	public static final String ES_DRILLDOWN_CLEAR_NOT_NEVER_SCHEDULE = "gem_view_clear_not_never_schedule";

	public static final String ES_DRILLDOWN_CLEAR_NOT_APPLICABLE = "gem_view_clear_not_applicable";

	public static final String ES_DRILLDOWN_CLEAR_OK_BUTTON = "gem_view_clear_ok_button";

	public static final String ES_DRILLDOWN_CLEAR_CANCEL_BUTTON = "gem_view_clear_cancel_button";

	public static final String ES_DRILLDOWN_CLEAR_CONFIRMATION_DIALOG = "gem_view_clear_confirmation_dialog";

	/**
	 * Read by ESPortletBean.isDatabaseExist, which fills this message's one parameter with the
	 * database UUID.
	 */
	public static final String ES_DRILLDOWN_CLEAR_DATABASE_NOT_FOUND = "es_drilldown_clear_database_not_found";

}

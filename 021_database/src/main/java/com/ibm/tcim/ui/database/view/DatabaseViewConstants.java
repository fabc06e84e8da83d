/*
 * Shared string constants for the database view: resource bundle names for messages and labels,
 * directory names used to build JSP and resource paths, ids for the message boxes and breadcrumb,
 * status image file names, and identifiers for the clear confirmation dialog and related notices.
 */
package com.ibm.tcim.ui.database.view;

public class DatabaseViewConstants {

	// Resource bundles for error messages
	public static final String GEMVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewMessages";

	// Resource bundle for labels
	public static final String GEMVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewLabels";

	// JSP directory
	public static final String JSP_DIRECTORY = "dbview";

	// Resources for bundles
	public static final String RES_DIRECTORY = "database";

	public static final String IMG_DIRECTORY = "images";

	// Message box id
	public static final String MSG_BOX_ID = "databaseViewMsgboxID";

	// Message box id clear data
	public static final String MSG_BOX_ID_CLEAR = "databaseViewMsgboxIDClear";

	// Breadcrumb id
	public final static String GEMVIEW_BREADCRUMB_ID = "databaseViewBreadcrumbID";

	// Status images for clear data
	public static final String DB_RED = "statusCritical.gif";

	public static final String DB_GREEN = "statusNormal.gif";

	public static final String DB_GREY = "statusWarning.gif";

	public static final String DB_BLUE = "progress.gif";

	/**
	 * Each status icon has a small and a large variant. The large set mixes .png and .gif names
	 * and some carry a _32 suffix, so a large name cannot be derived from the small one by
	 * changing the extension.
	 */
	public static final String DB_RED_BIG = "statusCritical.png";

	public static final String DB_GREEN_BIG = "statusNormal.png";

	public static final String DB_GREY_BIG = "statusWarning_32.gif";

	public static final String DB_BLUE_BIG = "statusLoading_32.gif";

	/**
	 * Suffix of three characters, so text shortened with it grows by three characters.
	 */
	public final static String TRUNCATED_DOTS = "...";

	public static final String GEM_VIEW_CLEAR_CONFIRMATION_DIALOG = "gem_view_clear_confirmation_dialog";
	
	public static final String GEM_VIEW_CLEAR_OK_BUTTON = "gem_view_clear_ok_button";

	public static final String GEM_VIEW_CLEAR_CANCEL_BUTTON = "gem_view_clear_cancel_button";
	
	public static final String GEM_VIEW_LOAD_NO_ES = "gem_view_load_no_es";
	
	public static final String GEM_VIEW_CLEAR_NOT_NEVER_SCHEDULE = "gem_view_clear_not_never_schedule";
	
	public static final String GEM_VIEW_CLEAR_NOT_APPLICABLE = "gem_view_clear_not_applicable";
}

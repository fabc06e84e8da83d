/*
 * Holds the shared constants of the machine view screens: resource bundle base names, message keys
 * for log and screen text, image and directory names, machine status codes, table renderer class
 * names, command names and filter names. It has no methods and no instance state; other classes
 * read its public static final fields directly. Every field except
 * GUI_TABLE_FEATURES_WITH_SERVERSIDE_SELECTION, which calls Integer.toString, is a compile-time
 * constant, so the Java compiler copies its value into each class that uses it, and a changed
 * value reaches those classes only when they are recompiled. Most string values are lookup keys
 * rather than display text, and they resolve only while a bundle entry of exactly that name
 * exists.
 */
package com.ibm.tcim.ui.am.view.common;

/**
 * 
 * MachineViewConstants
 * 
 * MachineView related contants
 * 
 *  
 */
public class MachineViewConstants {

    // resource bundle identifier - for log messages
    public static final String MACHINEVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.MachineViewMessages";

    // resource bundle identifier - for GUI
    public static final String MACHINEVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.MachineViewLabels";

    // JSP directory
    public static final String JSP_DIRECTORY = "machine_view";

    // Msgbox identifier
    public static final String MSG_BOX_ID = "machineviewMsgboxId";

    // breadcrumb identifier
    public static final String MACHINEVIEW_BREADCRUMB_ID = "machineviewBreadcrumbId";
    
    // Machine View Reference
    public static final String RES_DIRECTORY = "machine";
    /**
     * Directory names carry no slash at either end, so a path joined from RES_DIRECTORY,
     * IMG_DIRECTORY and an image name needs separators added between the parts: machine, images
     * and machineUp.gif give machine/images/machineUp.gif only once two slashes are inserted.
     */
    public static final String IMG_DIRECTORY = "images";
    /**
     * Colour maps to status through the file name: red is machineDown.gif for STATUS_DOWN, green
     * is machineUp.gif for STATUS_UP, and gray is machineInactive.gif for STATUS_INACTIVE. The
     * values are bare file names, case included, so on a case-sensitive file system they must
     * match the image files exactly.
     */
    public static final String MACHINE_RED="machineDown.gif";
    public static final String MACHINE_GREEN="machineUp.gif";
    public static final String MACHINE_GRAY="machineInactive.gif";
    /**
     * Three ASCII periods, not a single ellipsis character, so text that is cut and given this
     * suffix grows by three characters; to end up at 20 characters, the cut must keep 17.
     */
    public static final String TRUNCATED_DOTS ="...";

    //messages keys for alt text of icons
    public static final String MACHINE_RED_ALT_TEXT = "icon_alt_down";
    /**
     * Alt text is held as bundle keys, so the icon description is localized like other text; each
     * key pairs with the icon of the same state, for example green and up with icon_alt_up.
     */
    public static final String MACHINE_GREEN_ALT_TEXT = "icon_alt_up";
    public static final String MACHINE_GRAY_ALT_TEXT = "icon_alt_inactive";
    public static final String MACHINE_WARNING_ALT_TEXT = "icon_alt_warning";


    //machine view status constants
    public static final int STATUS_DOWN = 0;

    /**
     * Status codes are 0 for down, 1 for up and 2 for inactive. Code that tests a status number
     * should use these names, and because the ints are inlined, a renumbered value takes effect
     * only in recompiled classes.
     */
    public static final int STATUS_UP = 1;

    public static final int STATUS_INACTIVE = 2;
    
    /**
     * Unlike the gif status icons, this image name ends in .jpg; the extension is part of the name
     * and has to match the file.
     */
    public static final String MACHINE_CREATE ="machine_create.jpg";
    
    public static final String EMPTY_STRING = "";
    
    /**
     * The value is upper case, so a case-sensitive test such as String.startsWith will not match a
     * type name that starts with lower-case grouping.
     */
    public static final String UIS_TYPE_PREFIX = "GROUPING";
    
    public static final int DELETE_MACHINE_ES_NUMBER = 30;

    /**
     * The id is a dotted string, not a number, so it is compared as text: under String.equals,
     * 13.1.1 and 13.1.01 count as different ids.
     */
    public static final String AGENT_ROOT_GROUP_ID = "13.1.1";
    
    public static final String GUI_REQUIRED_STRING = "required";
    
    
    /** ***********************************************************
     * MachineViewTable
     * *************************************************************
     */
   
    public static final String IMAGE_LINK_CLASS_LABEL = "ImageLink";
    /**
     * IMAGE_LINK_CLASS_LABEL above is the simple name of the class named here. These four fully
     * qualified class names are plain strings, so the compiler does not check them; if one of the
     * classes is moved or renamed, its string keeps the old name until it is edited by hand.
     */
    public static final String TABLE_CUSTOMIZER_COLUMN_CLASS     = "com.ibm.tcim.ui.renderer.link.ImageLink";
    public static final String TABLE_CUSTOMIZER_CELL_CLASS       = "com.ibm.tcim.ui.renderer.link.ImageLinkCell";
    public static final String TABLE_CUSTOMIZER_CELL_RENDER_CLASS = "com.ibm.tcim.ui.renderer.link.ImageTableCellRenderer";
    /**
     * This class sits in a different package from the three link classes above, so a change to
     * either package has to be reflected in its own string.
     */
    public static final String TABLE_CUSTOMIZER_RENDER_INFO_CLASS = "com.ibm.psw.wcl.core.renderer.RendererInfo";
    
    
    /** ***********************************************************
     * LOG ERROR and MESSAGE constants
     * *************************************************************
     */

    //messages about failure of machineview bean methods
    public static final String LOG_UNABLE_TO_LOAD_SELECTED_MACHINES = "unable_to_load_selected_machines";
    /**
     * The table model has separate log keys for a failed fill and a failed load; only the load
     * failure also has a screen key.
     */
    public static final String LOG_UNABLE_TO_FILL_TABLE_MODEL       = "unable_to_fill_table_model";
    public static final String LOG_UNABLE_TO_LOAD_TABLE_MODEL       = "unable_to_load_table_model";
	/**
	 * Screen keys usually take the log key with a cif_ prefix, as with unable_to_load_table_model
	 * and cif_unable_to_load_table_model. The two are separate bundle entries, so editing one text
	 * leaves the other unchanged.
	 */
	public static final String GUI_UNABLE_TO_LOAD_TABLE_MODEL       = "cif_unable_to_load_table_model";
    public static final String LOG_UNABLE_TO_RETRIEVE_WTABLE        = "unable_to_retrieve_wtable";
	public static final String GUI_UNABLE_TO_RETRIEVE_WTABLE        = "cif_unable_to_retrieve_wtable";
    /**
     * The same pairing holds here: blapi_is_null is the log key and cif_blapi_is_null the screen
     * key.
     */
    public static final String LOG_BLAPI_IS_NULL                    = "blapi_is_null";
	public static final String GUI_BLAPI_IS_NULL                    = "cif_blapi_is_null";
	
    /**
     * This log key has no GUI_ counterpart in this class.
     */
    public static final String LOG_MACHINE_VIEW_BEAN_IS_NULL        = "machine_view_bean_is_null";
    
    
    //messages about handling events in command classes
    public static final String LOG_HANDLE_OK_ACTION                    = "handle_ok_action";
    public static final String LOG_HANDLE_CANCEL_ACTION                = "handle_cancel_action";
    public static final String LOG_HANDLE_CREATE_ACTION                = "handle_create_action";
    public static final String LOG_HANDLE_DELETE_ACTION                = "handle_delete_action";
    public static final String LOG_HANDLE_REATTACH_ACTION              = "handle_reattach_action";
    public static final String LOG_HANDLE_ORGANIZE_ACTION              = "handle_organize_action";
    public static final String LOG_HANDLE_IDENTIFY_ACTION              = "handle_identify_action";
    public static final String LOG_HANDLE_IDENTIFY_OK_ACTION           = "handle_identify_ok_action";
    public static final String LOG_HANDLE_IDENTIFY_CANCEL_ACTION       = "handle_identify_cancel_action";
    public static final String LOG_HANDLE_DRILLDOWN_ACTION             = "handle_drilldown_action";
    public static final String LOG_HANDLE_DRILLDOWN_ACTION_ON_INACTIVE_MACHINE = "handle_drilldown_action_on_inactive_machine";
    public static final String LOG_HANDLE_NON_WCL_ACTION               = "handle_non_wcl_action";
    public static final String LOG_HANDLE_CREATE_GROUP_ACTION          = "handle_create_group_action";
    public static final String LOG_HANDLE_RENAME_GROUP_ACTION          = "handle_rename_group_action";
    /**
     * The value reads handle_group_cancel_action, with the words in a different order from the
     * constant name; the bundle entry has to use the value as written.
     */
    public static final String LOG_HANDLE_CANCEL_GROUP_ACTION          = "handle_group_cancel_action";
    public static final String LOG_HANDLE_GROUPS_OK_ACTION             = "handle_groups_ok_action";
    public static final String LOG_HANDLE_GROUPS_CANCEL_ACTION         = "handle_groups_cancel_action";
    public static final String LOG_HANDLE_GROUPS_DELETE_ACTION         = "handle_groups_delete_action";
    /**
     * The value, machine_drilldown_ok_commant_empty_agent, does not follow the handle_ pattern of
     * its neighbours, and the bundle key must match it letter for letter.
     */
    public static final String LOG_HANDLE_DRILLDOWN_EMPTY_AGENT_GROUP  = "machine_drilldown_ok_commant_empty_agent";
    /**
     * These keys cover the drilldown dialog's test port, generate password, change FIPS, OK and
     * Cancel events; the matching button captions are GUI_MACHINE_DRILLDOWN keys further down.
     */
    public static final String LOG_HANDLE_DRILLDOWN_TEST_PORT_ACTION    = "handle_drilldown_test_port_action";
    public static final String LOG_HANDLE_DRILLDOWN_GENERATE_PASSWORD_ACTION = "handle_drilldown_generate_password_action";
    public static final String LOG_HANDLE_DRILLDOWN_CHANGE_FIPS_ACTION  = "handle_drilldown_change_fips_action";
    public static final String LOG_HANDLE_DRILLDOWN_OK_ACTION           = "handle_drilldown_ok_action";
    public static final String LOG_HANDLE_DRILLDOWN_CANCEL_ACTION       = "handle_drilldown_cancel_action";
    
    
    //messages about non machineview failure
    public static final String LOG_ATTEMPT_TO_DELETE_SERVER         = "attempt_to_delete_server";
    public static final String LOG_ATTEMPT_TO_DELETE_NOTHING        = "attempt_to_delete_nothing";
    public static final String LOG_ATTEMPT_TO_DRILLDOWN_NOTHING     = "attempt_to_drilldown_nothing";
    public static final String LOG_ATTEMPT_TO_REATTACH_NOTHING      = "attempt_to_reattach_nothing";
    public static final String LOG_ATTEMPT_TO_REATTACH_TO_NOTHING   = "attempt_to_reattach_to_nothing";
	/**
	 * Its screen twin is GUI_UNABLE_TO_RETRIEVE_MACHINE_FROM_IMAGELINK, which has the same value
	 * with a cif_ prefix.
	 */
	public static final String LOG_UNABLE_TO_RETRIEVE_MACHINE_FROM_IMAGELINK = "unable_to_retrieve_machine_from_imagelink";
	public static final String LOG_HELP_FILE_NOT_FOUND              = "help_file_not_found";
	public static final String LOG_SELECTED_MACHINE_IS_NOT_INACTIVE = "selected_machine_is_not_inactive";
    /**
     * The value inserts is, giving no_inactive_machine_is_selected, which the constant name does
     * not have.
     */
    public static final String LOG_NO_INACTIVE_MACHINE_SELECTED     = "no_inactive_machine_is_selected";
    public static final String GUI_SELECTED_MACHINE_IS_NOT_INACTIVE = "cif_selected_machine_is_not_inactive";
	public static final String GUI_UNABLE_TO_RETRIEVE_MACHINE_FROM_IMAGELINK = "cif_unable_to_retrieve_machine_from_imagelink";
	/**
	 * Unlike most screen keys here, this value has no cif_ prefix and no log twin.
	 */
	public static final String GUI_SERVER_ROW_SELECTED              = "server_row_selected";
    /**
     * The value rows_not_selected differs from the constant name; lookups go by the value.
     */
    public static final String GUI_NO_ROW_SELECTED                  = "rows_not_selected";
    public static final String GUI_ONLY_ONE_ROW_SELECTED            = "only_one_row_selected";
    
    /**
     * Column header keys for the machine table, each with the machine_view_ prefix except the
     * delete data column below.
     */
    public static final String GUI_AUDITED_MACHINE_NAME_COLUMN_NAME = "machine_view_amname_column";
    public static final String GUI_AUDITED_MACHINE_TYPE_COLUMN_NAME = "machine_view_amtype_column";
    public static final String GUI_AUDITED_MACHINE_HOST_COLUMN_NAME = "machine_view_amhost_column";
    public static final String GUI_AUDITED_MACHINE_GROUP_COLUMN_NAME= "machine_view_amgroup_column";
    public static final String GUI_DELETE_MACHINE_DATA_COLUMN_NAME= "delete_data_column";
    /**
     * Four type keys: server, agent, agentless and inactive. A row's type text comes from
     * whichever of these the caller selects.
     */
    public static final String GUI_AUDITED_MACHINE_TYPE_SERVER      = "machine_view_amtype_server";
    public static final String GUI_AUDITED_MACHINE_TYPE_AGENT       = "machine_view_amtype_agent";
    public static final String GUI_AUDITED_MACHINE_TYPE_AGENTLESS   = "machine_view_amtype_agentless";
    public static final String GUI_AUDITED_MACHINE_TYPE_INACTIVE    = "machine_view_amtype_inactive";
    public static final String GUI_EXPECTION_MESSAGE                = "exception_message";
    /**
     * Both values carry the cif_ prefix that the screen keys use.
     */
    public static final String GUI_ERROR_STATUS_LOAD                = "cif_machine_error_status_load";
    public static final String GUI_MC_ERROR_BEAN_LOAD               = "cif_mc_error_bean_load";
    public static final String GUI_MACHINE_VIEW_BREADCRUMB_LABEL    = "machine_view_breadcrumb_label";
    public static final String GUI_MACHINE_DELETE_VIEW_NAME         = "machine_delete_view_name";
    /**
     * Same key as GUI_MACHINE_VIEW_ORGANIZE_USER_ACTION_LABEL and
     * GUI_MACHINE_ORGANIZE_BREADCRUMB_LABEL, so editing the machine_view_organize_action_label
     * entry changes all three texts together.
     */
    public static final String GUI_MACHINE_VIEW_ORGANIZE_VIEW_NAME  = "machine_view_organize_action_label";
    /**
     * Shares machine_view_identify_action_label with GUI_MACHINE_VIEW_IDENTIFY_USER_ACTION_LABEL;
     * one bundle entry serves both.
     */
    public static final String GUI_MACHINE_VIEW_IDENTIFY_VIEW_NAME  = "machine_view_identify_action_label";
    /**
     * Screen twin of LOG_HANDLE_DRILLDOWN_ACTION_ON_INACTIVE_MACHINE, with the same value plus the
     * cif_ prefix.
     */
    public static final String GUI_HANDLE_DRILLDOWN_ACTION_ON_INACTIVE_MACHINE = "cif_handle_drilldown_action_on_inactive_machine";
    
    /**
     * There are separate keys for the processing label and for its alt text, so both have to exist
     * in the bundle.
     */
    public static final String GUI_PROCESSING_LABEL                 = "processing";
    public static final String GUI_PROCESSING_ALT                   = "processing_alt";
    
    /**
     * Lower-case true and false match what Boolean.toString returns; Boolean.parseBoolean reads
     * either back, whatever the case.
     */
    public static final String GUI_TRUE    = "true";
    public static final String GUI_FALSE    = "false";
    
    /**
     * These values use the am_wizard_step5 key names rather than a machine_view name; the text
     * comes from the bundle entries under those names.
     */
    public static final String GUI_YES = "am_wizard_step5_yes_label";
    public static final String GUI_NO = "am_wizard_step5_no_label";
    
    public static final String GUI_ERROR_MESSAGE                    = "machineview_errmsg";

    
    /** ***********************************************************
     * GUI resource keys constants
     * *************************************************************
     */  
    
    public static final String GUI_MACHINE_VIEW_TABLE_DESCRIPTION   = "machine_view_table_desc";
    /**
     * Table description keys, one each for the view, delete, select and reattach tables, plus the
     * delete and reattach dialog text and a separate note for the delete dialog.
     */
    public static final String GUI_MACHINE_DELETE_TABLE_DESCRIPTION = "machine_delete_table_desc";
    public static final String GUI_MACHINE_SELECT_TABLE_DESCRIPTION = "machine_select_table_desc";
    public static final String GUI_MACHINE_REATTACH_TABLE_DESCRIPTION = "machine_reattach_table_desc";
    public static final String GUI_MACHINE_DELETE_VIEW_DESCRIPTION  = "machine_view_delete_dialog";
    public static final String GUI_MACHINE_DELETE_VIEW_DESCRIPTION_NOTE  = "machine_view_delete_dialog_note";
    public static final String GUI_MACHINE_REATTACH_VIEW_DESCRIPTION = "machine_view_reattach_dialog";
    
    /**
     * Each button has a _LABEL key and a separate _DESC key, and both entries must exist for the
     * button's text to resolve.
     */
    public static final String GUI_DELETE_MACHINE_OK_BUTTON_LABEL   = "delete_machines_ok_button_label";
    public static final String GUI_DELETE_MACHINE_OK_BUTTON_DESC    = "delete_machines_ok_button_desc";

    /**
     * These values start with gui_, unlike the other button keys nearby.
     */
    public static final String GUI_MACHINE_ORGANIZE_CLOSE_BUTTON_LABEL   = "gui_machine_organize_close_button_label";
    public static final String GUI_MACHINE_ORGANIZE_CLOSE_BUTTON_DESC    = "gui_machine_organize_close_button_desc";
    
    

    
    public static final String GUI_DELETE_MACHINE_CANCEL_BUTTON_LABEL   = "delete_machines_cancel_button_label";
    public static final String GUI_DELETE_MACHINE_CANCEL_BUTTON_DESC    = "delete_machines_cancel_button_desc";

    /**
     * Two confirmation dialog keys; the second, with wo_es in its value, is a separate entry from
     * the first.
     */
    public static final String GUI_DELETE_MACHINE_CONFIRMATION_DIALOG   = "delete_machines_confirmation_dialog";
    public static final String GUI_DELETE_MACHINE_WO_ES_CONFIRMATION_DIALOG   = "delete_machines_wo_es_confirmation_dialog";
    
    /**
     * The declaration spans two lines; the value is the single literal on the next line.
     */
    public static final String GUI_DELETE_MACHINE_CONFIRMATION_DELETE_BUTTON_LABEL   =
                                                        "delete_machines_confirmation_delete_button_label";
    
    public static final String GUI_DELETE_MACHINE_CONFIRMATION_CANCEL_BUTTON_LABEL   =
                                                        "delete_machines_confirmation_cancel_button_label";
    
    /**
     * The prefix, template and list postfix keys name three separate bundle entries.
     */
    public static final String GUI_DELETE_MACHINE_ES_NAME_PREFIX_LABEL   =
                                                        "delete_machines_es_name_prefix";
    
    /**
     * A prefix key for UIS names, kept apart from the ES name prefix above.
     */
    public static final String GUI_DELETE_MACHINE_UIS_NAME_PREFIX_LABEL  =
                                                        "delete_machines_uis_name_prefix";
    public static final String GUI_DELETE_MACHINE_ES_NAME_TEMPLATE_LABEL   =
                                                        "delete_machines_es_name_template";

    public static final String GUI_DELETE_MACHINE_ES_LIST_POSTFIX_LABEL   =
                                                        "delete_machines_es_list_postfix";
     
    /**
     * Create and delete buttons each have a label and a desc key.
     */
    public static final String GUI_MACHINE_VIEW_CREATE_BUTTON_LABEL = "machine_view_create_button_label";
    public static final String GUI_MACHINE_VIEW_CREATE_BUTTON_DESC  = "machine_view_create_button_desc";
    
    public static final String GUI_MACHINE_VIEW_DELETE_BUTTON_LABEL = "machine_view_delete_button_label";
    public static final String GUI_MACHINE_VIEW_DELETE_BUTTON_DESC  = "machine_view_delete_button_desc";
    
    /**
     * Action labels for the view's user actions: create, delete, reattach, organize, properties
     * and identify.
     */
    public static final String GUI_MACHINE_VIEW_CREATE_USER_ACTION_LABEL = "machine_view_create_action_label";
    public static final String GUI_MACHINE_VIEW_DELETE_USER_ACTION_LABEL = "machine_view_delete_action_label";
    public static final String GUI_MACHINE_VIEW_REATTACH_USER_ACTION_LABEL = "machine_view_reattach_action_label";
    public static final String GUI_MACHINE_VIEW_ORGANIZE_USER_ACTION_LABEL = "machine_view_organize_action_label";
    public static final String GUI_MACHINE_VIEW_PROPERTIES_USER_ACTION_LABEL = "machine_view_properties_action_label";
    public static final String GUI_MACHINE_VIEW_IDENTIFY_USER_ACTION_LABEL = "machine_view_identify_action_label";
    
    
    /**
     * The value ends in breadcrumb_name, while the constant is named VIEW_NAME.
     */
    public static final String GUI_MACHINE_REATTACH_VIEW_NAME = "machine_reattach_view_breadcrumb_name";
    
    /**
     * Drilldown property fields each pair a label key with a _desc key, for name, type, group, ip,
     * port, version and password.
     */
    public static final String GUI_MACHINE_DRILLDOWN_NAME_LABEL  = "machine_view_properties_name";
    public static final String GUI_MACHINE_DRILLDOWN_NAME_DESC   = "machine_view_properties_name_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_TYPE_LABEL = "machine_view_properties_type";
    public static final String GUI_MACHINE_DRILLDOWN_TYPE_DESC  = "machine_view_properties_type_desc";
    
    public static final String  GUI_MACHINE_DRILLDOWN_GROUP_LABEL = "machine_view_properties_group";
    public static final String  GUI_MACHINE_DRILLDOWN_GROUP_DESC = "machine_view_properties_group_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_IP_LABEL = "machine_view_properties_ip";
    public static final String GUI_MACHINE_DRILLDOWN_IP_DESC = "machine_view_properties_ip_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_PORT_LABEL  = "machine_view_properties_port";
    public static final String GUI_MACHINE_DRILLDOWN_PORT_DESC   = "machine_view_properties_port_desc";

    /**
     * Caption and desc keys for the drilldown's port test button.
     */
    public static final String GUI_MACHINE_DRILLDOWN_TEST_BUTTON_LABEL = "machine_view_properties_button_test";
    public static final String GUI_MACHINE_DRILLDOWN_TEST_BUTTON_DESC  = "machine_view_properties_button_test_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_VERSION_LABEL  = "machine_view_properties_version";
    public static final String GUI_MACHINE_DRILLDOWN_VERSION_DESC   = "machine_view_properties_version_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_PASSWORD_LABEL   = "machine_view_properties_password";
    public static final String GUI_MACHINE_DRILLDOWN_PASSWORD_DESC    = "machine_view_properties_password_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_COMMUNICATION_LABEL   = "machine_view_properties_communication";
    
    /**
     * The generate button has its own confirm dialog, with separate confirm and decline button
     * labels below.
     */
    public static final String GUI_MACHINE_DRILLDOWN_GENERATE_BUTTON_LABEL = "machine_view_properties_button_generate";
    public static final String GUI_MACHINE_DRILLDOWN_GENERATE_BUTTON_DESC  = "machine_view_properties_button_generate_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_GENERATE_CONFIRM_DIALOG = "machine_view_properties_confirm_generate_dialog";
    public static final String GUI_MACHINE_DRILLDOWN_GENERATE_CONFIRM_BUTTON_LABEL = "machine_view_properties_button_confirm_generate";
    public static final String GUI_MACHINE_DRILLDOWN_GENERATE_DECLINE_BUTTON_LABEL = "machine_view_properties_button_decline_generate";
    
    

    /**
     * FIPS keys cover the field itself, a processing state, a check label and one label for each
     * of the two outcomes; the bundle keys must match these values letter for letter.
     */
    public static final String GUI_MACHINE_DRILLDOWN_FIPS   = "machine_view_properties_fips";
    public static final String GUI_MACHINE_DRILLDOWN_FIPS_PROCESSING_LABEL  = "machine_view_properties_fips_processing";
    public static final String GUI_MACHINE_DRILLDOWN_FIPS_CHECK_LABEL   = "machine_view_properties_fips_check";
    public static final String GUI_MACHINE_DRILLDOWN_FIPS_SERTIFIED_LABEL   = "machine_view_properties_fips_sertified";
    public static final String GUI_MACHINE_DRILLDOWN_NON_FIPS_SERTIFIED_LABEL   = "machine_view_properties_non_fips_sertified";
    
    
    /**
     * Caption and desc keys for the change button in the drilldown.
     */
    public static final String GUI_MACHINE_DRILLDOWN_CHANGE_BUTTON_LABEL = "machine_view_properties_button_change";
    public static final String GUI_MACHINE_DRILLDOWN_CHANGE_BUTTON_DESC  = "machine_view_properties_button_change_desc";
    
    public static final String GUI_MACHINE_DRILLDOWN_FIPS_LABEL   = "machine_view_properties_fips_label";
    public static final String GUI_MACHINE_DRILLDOWN_FIPS_DESC    = "machine_view_properties_fips_desc";
    
    /**
     * These OK and Cancel keys are reused as values by GUI_MACHINE_ORGANIZE_OK_BUTTON_LABEL and
     * GUI_MACHINE_ORGANIZE_CANCEL_BUTTON_LABEL.
     */
    public static final String GUI_MACHINE_DRILLDOWN_OK_BUTTON_LABEL = "machine_view_properties_button_ok";
    public static final String GUI_MACHINE_DRILLDOWN_OK_BUTTON_DESC  = "machine_view_properties_button_ok_desc";

    public static final String GUI_MACHINE_DRILLDOWN_CANCEL_BUTTON_LABEL = "machine_view_properties_button_cancel";
    public static final String GUI_MACHINE_DRILLDOWN_CANCEL_BUTTON_DESC  = "machine_view_properties_button_cancel_desc";
    
    /**
     * Result messages for an already deleted machine, for a port test that succeeds or fails, and
     * for a drilldown on an empty agent group.
     */
    public static final String GUI_MACHINE_ALREADY_DELETED_ERROR     = "machine_already_deleted";
    public static final String GUI_PORT_TEST_SUCCESS_MESSAGE         = "machine_port_test_success";
    public static final String GUI_PORT_TEST_FAILED_MESSAGE          = "machine_port_test_failed";    
    public static final String GUI_DRILLDOUN_AGENT_EMPTY             = "machine_drilldown_empty_agent_message";
    
    
    /**
     * Keys for the organize view, covering its header, group box and group buttons.
     */
    public static final String GUI_MACHINE_ORGANIZE_HEADER_LABEL = "machine_view_organize_header";
    
    public static final String GUI_MACHINE_ORGANIZE_GROUPS_LABEL = "machine_view_organize_group_box";
    
    public static final String GUI_MACHINE_ORGANIZE_CREATE_BUTTON_LABEL = "machine_view_organize_button_create";
    public static final String GUI_MACHINE_ORGANIZE_CREATE_BUTTON_DESC = "machine_view_organize_button_create_desc";

    public static final String GUI_MACHINE_ORGANIZE_RENAME_BUTTON_LABEL = "machine_view_organize_button_rename";
    public static final String GUI_MACHINE_ORGANIZE_RENAME_BUTTON_DESC = "machine_view_organize_button_rename_desc";
    /**
     * A single error key serves both the create and the rename paths.
     */
    public static final String GUI_MACHINE_ORGANIZE_CREATE_RENAME_ERROR = "machine_view_organize_create_rename_error";

    public static final String GUI_MACHINE_ORGANIZE_DELETE_BUTTON_LABEL = "machine_view_organize_button_delete";
    public static final String GUI_MACHINE_ORGANIZE_DELETE_BUTTON_DESC = "machine_view_organize_button_delete_desc";
    
    public static final String GUI_MACHINE_ORGANIZE_PASTE_BUTTON_LABEL = "machine_view_organize_button_paste";
    public static final String GUI_MACHINE_ORGANIZE_PASTE_BUTTON_DESC = "machine_view_organize_button_paste_desc";
    
    
    /**
     * Agent box keys, with distinct desc keys for a group entry and for a machine entry.
     */
    public static final String GUI_MACHINE_ORGANIZE_AGENTS_LABEL = "machine_view_organize_agents_box";
    public static final String GUI_MACHINE_ORGANIZE_AGENT_GROUP_DESC = "machine_view_organize_agent_group_desc";
    public static final String GUI_MACHINE_ORGANIZE_AGENT_MACHINE_DESC = "machine_view_organize_agent_machine_desc";
    public static final String GUI_MACHINE_ORGANIZE_CUT_BUTTON_LABEL = "machine_view_organize_button_cut";
    public static final String GUI_MACHINE_ORGANIZE_CUT_BUTTON_DESC = "machine_view_organize_button_cut_desc";    
    
    /**
     * Reuses the drilldown OK and Cancel keys, so editing those entries also changes the organize
     * buttons.
     */
    public static final String GUI_MACHINE_ORGANIZE_OK_BUTTON_LABEL = "machine_view_properties_button_ok";
    public static final String GUI_MACHINE_ORGANIZE_CANCEL_BUTTON_LABEL = "machine_view_properties_button_cancel";
    
    /**
     * The third constant with the value machine_view_organize_action_label.
     */
    public static final String GUI_MACHINE_ORGANIZE_BREADCRUMB_LABEL = "machine_view_organize_action_label";
    
    /**
     * Breadcrumb labels for the group create and rename steps.
     */
    public static final String GUI_MACHINE_ORGANIZE_CREATE_BREADCRUMB_LABEL = "machine_view_organize_group_create_label";
    
    public static final String GUI_MACHINE_ORGANIZE_RENAME_BREADCRUMB_LABEL = "machine_view_organize_group_rename_label";
   
    /**
     * Screen messages for when no group is selected and for a failed group delete.
     */
    public  static final String GUI_GROUP_NOT_SELECTED_MESSAGE = "group_not_selected";
    public  static final String GUI_GROUP_DELETE_ERROR_MESSAGE = "group_delete_error";
    

    /**
     * Create and rename use different name label keys but share one desc key and one pair of OK
     * and Cancel keys.
     */
    public static final String GUI_MACHINE_GROUPS_CREATE_NAME_LABEL = "machine_view_organize_group_create_name";
    public static final String GUI_MACHINE_GROUPS_RENAME_NAME_LABEL = "machine_view_organize_group_rename_name";
    public static final String GUI_MACHINE_GROUPS_NAME_DESC = "machine_view_organize_group_name_desc";
    public static final String GUI_MACHINE_GROUPS_OK_BUTTON_LABEL = "machine_view_organize_group_create_button_ok";
    public static final String GUI_MACHINE_GROUPS_OK_BUTTON_DESC = "machine_view_organize_group_create_button_ok_desc";
    public static final String GUI_MACHINE_GROUPS_CANCEL_BUTTON_LABEL = "machine_view_organize_group_create_button_cancel";
    public static final String GUI_MACHINE_GROUPS_CANCEL_BUTTON_DESC = "machine_view_organize_group_create_button_cancel_desc";
    
    
    
    // combined table feature flags, as a string
    public static final String GUI_TABLE_FEATURES_WITH_SERVERSIDE_SELECTION = Integer.toString(998831);
    
    
    /** ************************************************************
     * MachineViewConstants related to EventSourceSelectedTable
     * *************************************************************
     */
    //resource keys for error messages
    public static final String LOG_NO_USED_EVENTSOURCES                         = "es_selected_view_no_used_eventsources";
    
    //resource keys used for treatment of WObject
    public static final String GUI_EVENTSOURCE_NAME_COLUMN_NAME                 = "es_selected_view_eventsource_name_column_name";
    
    //resource keys for error messages
    public static final String GUI_UNABLE_TO_LOAD_ESM_LAUNCHER                  = 
                                "es_selected_view_unable_to_load_esm_launcher"; 
    /**
     * The value ends esmlauncher_is_null, unlike its GUI twin above; the two are separate entries.
     */
    public static final String LOG_UNABLE_TO_LOAD_ESM_LAUNCHER                  = 
                                "es_selected_view_esmlauncher_is_null"; 
    /**
     * The value es_selected_view_no_row_selected is a different key from
     * GUI_ES_SELECTED_NO_ROW_SELECTED below, which lacks view_.
     */
    public static final String LOG_ATTEMPT_TO_SWITCH_TO_NOTHING                  = 
        "es_selected_view_no_row_selected"; 

    
    /**
     * Description key for the selected event source view.
     */
    public static final String GUI_ES_SELECT_VIEW_DESCRIPTION             = "es_selected_view_description";
    
    public static final String GUI_ES_SELECTED_NO_ROW_SELECTED                  = "es_selected_no_row_selected";
    
    
    /** ****************************************************************
     * identify agent view related resource keys
     * *****************************************************************
     */
    
    public static final String GUI_IDENTIFY_AGENT_INITIAL_TEXT                = "identify_agent_initial_text";
    /**
     * Identify agent keys: initial text, a text entry label and desc, and a description text.
     */
    public static final String GUI_IDENTIFY_AGENT_TEXT_ENTRY_LABEL            = "identify_agent_text_entry_label";
    public static final String GUI_IDENTIFY_AGENT_TEXT_ENTRY_DESC             = "identify_agent_text_entry_desc";
    public static final String GUI_IDENTIFY_AGENT_DESCRIPTION_TEXT            = "identify_agent_description_text";
    
    /**
     * This block pairs keys with gui_ and log_ prefixes rather than with cif_.
     */
    public static final String GUI_NO_AGENT_FOUND                             = "gui_no_agent_found";
    public static final String LOG_NO_AGENT_FOUND                             = "log_no_agent_found";
    
    public static final String GUI_WRONG_AGENT_ID                             = "gui_wrong_agent_id";
    public static final String LOG_WRONG_AGENT_ID                             = "log_wrong_agent_id";
    
    
    /** ****************************************************************
     * reattach view related resource keys
     * *****************************************************************
     */
    
    public static final String GUI_AUDITED_MACHINE_PORT_COLUMN_NAME = "gui_audited_machine_port_column_name";
    /**
     * Port and status column keys for the reattach table.
     */
    public static final String GUI_AUDITED_MACHINE_STATUS_COLUMN_NAME = "gui_audited_machine_status_column_name";

    
    /**
     * These three status label keys, for unknown, normal and warning, are not linked to the
     * STATUS_DOWN, STATUS_UP and STATUS_INACTIVE ints; nothing in this class maps one set to the
     * other.
     */
    public static final String GUI_REATTACH_LABEL_STATUS_UNKNOWN              = "gui_reattach_label_status_unknown";
    public static final String GUI_REATTACH_LABEL_STATUS_NORMAL               = "gui_reattach_label_status_normal";
    public static final String GUI_REATTACH_LABEL_STATUS_WARNING              = "gui_reattach_label_status_warning";
    
    /**
     * Test and find buttons each have a label and a desc key.
     */
    public static final String GUI_REATTACH_TEST_BUTTON_LABEL                 = "gui_reattach_test_button_label";
    public static final String GUI_REATTACH_TEST_BUTTON_DESC                  = "gui_reattach_test_button_desc";
    
    public static final String GUI_REATTACH_FIND_BUTTON_LABEL                 = "gui_reattach_find_button_label";
    public static final String GUI_REATTACH_FIND_BUTTON_DESC                  = "gui_reattach_find_button_desc";
    
    /**
     * Validation failures for port, host name and agent id, each with a gui_ screen key and a log_
     * log key.
     */
    public static final String GUI_REATTACH_PORT_IS_NOT_VALID                 = "gui_reattach_port_is_not_valid";
    public static final String LOG_REATTACH_PORT_IS_NOT_VALID                 = "log_reattach_port_is_not_valid";
    
    public static final String GUI_REATTACH_HOSTNAME_IS_NOT_VALID             = "gui_reattach_hostname_is_not_valid";
    public static final String LOG_REATTACH_HOSTNAME_IS_NOT_VALID             = "log_reattach_hostname_is_not_valid";
    
    public static final String GUI_REATTACH_AGENT_ID_IS_NOT_FOUND             = "gui_reattach_agent_id_is_not_found";
    public static final String LOG_REATTACH_AGENT_ID_IS_NOT_FOUND             = "log_reattach_agent_id_is_not_found";
    
    
    
    /** ***********************************************************
     * Mapping Configuration properties file
     * *************************************************************
     */
    public static final String MAPPING_CONFIG_FILE = "com/ibm/tcim/ui/am/view/command/" + 
    "mapping-config.properties";
    
    
    /** ***********************************************************
     * Mapping Configuration properties file commands mapping
     * *************************************************************
     */
    public static final String AGENT_GROUP_CREATE_RENAME_CANCEL_COMMAND = "AgentGroupCreateRenameCancelCommand";

    /**
     * The command names, per the header above, map entries in the file named by
     * MAPPING_CONFIG_FILE. That value joins two literals at compile time into one slash-separated
     * class path resource ending in mapping-config.properties. Because it has no leading slash,
     * Class.getResource would resolve it against the calling class's own package, while
     * ClassLoader.getResource resolves it from the class path root.
     */
    public static final String MACHINE_DRILL_DOWN_CANCEL_COMMAND = "MachineDrillDownCancelCommand";

    public static final String MACHINE_VIEW_LINK_COMMAND = "MachineViewLinkCommand";

    /**
     * FWSB is kept as it appears in the command name; the file key must match the value exactly.
     */
    public static final String ORGANIZE_AGENT_GROUPS_FWSB_COMMAND = "OrganizeAgentGroupsFWSBCommand";
    
    /**
     * Each wizard event has its own command name; continued lines hold a single literal.
     */
    public static final String CREATE_MACHINE_WIZARD_STEP_CHANGE_PROPERTY_COMMAND=
        "CreateMachineWizardStepChangePropertyCommand";
    
    public static final String CREATE_MACHINE_WIZARD_COMPLETED_COMMAND=
        "CreateMachineWizardCompletedCommand";
    
    public static final String CREATE_MACHINE_WIZARD_CANCELED_COMMAND=
        "CreateMachineWizardCanceledCommand";

    public static final String CREATE_MACHINE_WIZARD_CHANGE_MACHINE_GROUP_COMMAND=
        "CreateMachineWizardChangeMachineGroupCommand";
    
    public static final String CREATE_MACHINE_WIZARD_CHANGE_EVENT_SOURCE_TYPES_COMMAND=
        "CreateMachineWizardChangeEventSourceTypesCommand";
    
    public static final String CREATE_MACHINE_WIZARD_CHANGE_DOMAIN_HOST_COMMAND=
        "CreateMachineWizardChangeDomainHostCommand";

    /**
     * These two values have no Command suffix, unlike their neighbours, and are matched in the
     * mapping file exactly as written.
     */
    public static final String CREATE_MACHINE_WIZARD_CHANGE_AGENT_TYPE =
        "CreateMachineWizardChangeAgentType";
    
    public static final String CREATE_MACHINE_WIZARD_CHANGE_INSTALL_TYPE =
        "CreateMachineWizardChangeInstallType";

   
    
    /** ***********************************************************
     * MachinePropertiesTable
     * *************************************************************
     */
    
    public static final String MACHINE_PROPERTIES_BREAD_CRUMP_LABEL = "machine_properties_bread_crump_label";
    
    
    
    /** ***********************************************************
     * WizardBooleanPropertyObject
     * *************************************************************
     */
    
    
    //general constants for error messages
    
    public static final String LOG_ERROR_CREATE_MACHINE = "error_wizard_create_machine_exist_message";
    /**
     * Both values start with error_wizard, one for create and one for delete.
     */
    public static final String LOG_ERROR_DELETE_MACHINE = "error_wizard_delete_machine_exist_message";
    
    
    /** ***********************************************************
     * Filter type machine view
     * *************************************************************
     */
    
    public static final String MACHINE_GROUP_FILTER = "machine_group_filter";
   
    /**
     * Two filter identifiers, one for machine group and one for name or IP; the values are lower
     * case with underscores.
     */
    public static final String MACHINE_NAME_OR_IP_FILTER = "machine_name_or_ip_filter";   
    
    // Delete machine 
    
    public static final String GUI_DELETE_AGENTLESS_MACHINE_CONFIRMATION_DELETE_BUTTON_LABEL   =
        "delete_machine_view_confirmation_dialog_inactive_machine_ok_label";
    /**
     * The constants say agentless but both values name an inactive machine dialog; lookups use the
     * values.
     */
    public static final String GUI_DELETE_AGENTLESS_MACHINE_CONFIRMATION_CANCEL_BUTTON_LABEL   =
        "delete_machine_view_confirmation_dialog_inactive_machine_cancel_label";
    
    
    
}

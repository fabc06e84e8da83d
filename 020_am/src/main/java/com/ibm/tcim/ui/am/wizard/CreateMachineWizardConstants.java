/*
 * Defines the constant strings for a multi-step create-machine wizard and holds no methods, so no
 * control flow or call order runs through it. The fields are a page directory name, a message box
 * id, a platform type id prefix, and a two-entry map from type id to display name. The rest are
 * key strings for log actions, for each wizard step and sub-step, for breadcrumbs and for
 * messages. The only code that runs is the map's initializer, which fills the map once when the
 * class is initialized.
 */
package com.ibm.tcim.ui.am.wizard;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers read the fields through the class name and never need an
 * instance. The String fields are initialized with literals, which makes them compile-time
 * constants: Java copies their values into each class that uses them, so a changed value only
 * takes effect after those classes are recompiled too.
 */
public class CreateMachineWizardConstants {

	/**
	 * The value is a bare directory name with no slashes, so any caller that builds a path from it
	 * has to add the separators itself.
	 */
	public static final String JSP_DIRECTORY = "machine_wizard";

	// Message box id
	public static final String MSG_BOX_ID = "machineview_msgbox_id";

	/**
	 * This id also serves as a key of REMOTE_AGENT_TYPES, so changing this one value changes the
	 * map key along with it.
	 */
	public static final String MSWINDOWS_MACHINE_TYPE_ID = "29.1.13";
	/**
	 * The trailing dot belongs to the prefix. For example, PLATFORM_TYPE_PREFIX + "13" gives
	 * "29.1.13", which equals MSWINDOWS_MACHINE_TYPE_ID, and
	 * "29.1.11".startsWith(PLATFORM_TYPE_PREFIX) is true.
	 */
	public static final String PLATFORM_TYPE_PREFIX = "29.1.";
	/**
	 * An anonymous HashMap subclass whose instance initializer block fills in the entries when the
	 * static field is initialized. It maps a platform type id to a display name. Because it is a
	 * HashMap, iteration order is unspecified, so code that lists the entries cannot rely on the
	 * order of the put calls, and get on an id that is not a key returns null.
	 */
	public static final Map<String, String> REMOTE_AGENT_TYPES = new HashMap<String, String>() {
		{
			// The key is the named constant rather than a literal, so this entry always agrees
			// with MSWINDOWS_MACHINE_TYPE_ID.
			put(MSWINDOWS_MACHINE_TYPE_ID, "Microsoft Windows");
			// This key has no named constant of its own, but like the other key it begins with
			// PLATFORM_TYPE_PREFIX.
			put("29.1.11", "IBM AIX");
		}
	};

	/**
	 * The value is the constant name in lowercase with no wizard prefix, unlike the step keys
	 * below, which begin with "am_wizard_".
	 */
	public static final String PRODUCT_NAME = "product_name";

	/**
	 * The log action keys differ only in the action word. For example, the find-agent key is
	 * "handle_wizard_find_agent_action" and the add-machine key is
	 * "handle_wizard_add_machine_action". Compare against the literal values, not the constant
	 * names, when matching them.
	 */
	public static final String LOG_HANDLE_WIZARD_STEP_CHANGED_ACTION = "handle_wizard_step_changed_action";
	public static final String LOG_HANDLE_WIZARD_COMPLETED_ACTION = "handle_wizard_complted_action";
	public static final String LOG_HANDLE_WIZARD_CANCELED_ACTION = "handle_wizard_canceled_action";
	public static final String LOG_HANDLE_WIZARD_ADD_MACHINE_ACTION = "handle_wizard_add_machine_action";
	public static final String LOG_HANDLE_WIZARD_REMOVE_MACHINE_ACTION = "handle_wizard_remove_machine_action";
	public static final String LOG_HANDLE_WIZARD_TEST_MACHINE_ACTION = "handle_wizard_test_machine_action";
	public static final String LOG_HANDLE_WIZARD_FIND_MACHINE_ACTION = "handle_wizard_find_machine_action";
	public static final String LOG_HANDLE_WIZARD_ADD_FOUND_MACHINE_ACTION = "handle_wizard_add_found_machine_action";
	public static final String LOG_HANDLE_WIZARD_CHANGE_GROUP_ACTION = "handle_wizard_change_group_action";
	public static final String LOG_HANDLE_WIZARD_CHANGE_ES_TYPES_ACTION = "handle_wizard_change_es_types_action";
	/**
	 * The test and find agent actions come in two forms: these two, and the local ones on the next
	 * two lines. Each form has its own distinct key string.
	 */
	public static final String LOG_HANDLE_WIZARD_TEST_AGENT_ACTION = "handle_wizard_test_agent_action";
	public static final String LOG_HANDLE_WIZARD_FIND_AGENT_ACTION = "handle_wizard_find_agent_action";
	public static final String LOG_HANDLE_WIZARD_LOCAL_TEST_AGENT_ACTION = "handle_wizard_local_test_agent_action";
	public static final String LOG_HANDLE_WIZARD_LOCAL_FIND_AGENT_ACTION = "handle_wizard_local_find_agent_action";

	// Entries for step 1
	public static final String WIZARD_STEP1_TABTEXT = "am_wizard_step1_tabtext";
	/**
	 * Each top-level step has a tabtext, title and description triple. The value is "am_wizard_"
	 * followed by the lowercased constant name; for example, WIZARD_STEP1_TITLE gives
	 * "am_wizard_step1_title".
	 */
	public static final String WIZARD_STEP1_TITLE = "am_wizard_step1_title";
	public static final String WIZARD_STEP1_DESCRIPTION = "am_wizard_step1_description";

	// Entries for step 2
	public static final String WIZARD_STEP2_TABTEXT = "am_wizard_step2_tabtext";
	public static final String WIZARD_STEP2_TITLE = "am_wizard_step2_title";
	public static final String WIZARD_STEP2_DESCRIPTION = "am_wizard_step2_description";

	// Entries for step 3
	public static final String WIZARD_STEP3_TABTEXT = "am_wizard_step3_tabtext";
	public static final String WIZARD_STEP3_TITLE = "am_wizard_step3_title";
	public static final String WIZARD_STEP3_DESCRIPTION = "am_wizard_step3_description";
	/**
	 * Step 3 is the only top-level step with two extra table descriptions: one for the table of
	 * machines that were added and one for the table of machines that were found.
	 */
	public static final String WIZARD_STEP3_AM_TABLE_DESCRIPTION = "am_wizard_step3_am_table_description";
	public static final String WIZARD_STEP3_AM_FOUND_TABLE_DESCRIPTION = "am_wizard_step3_am_found_table_description";

	// Entries for step 4
	public static final String WIZARD_STEP4_TABTEXT = "am_wizard_step4_tabtext";
	public static final String WIZARD_STEP4_TITLE = "am_wizard_step4_title";
	public static final String WIZARD_STEP4_DESCRIPTION = "am_wizard_step4_description";

	/**
	 * Step 4 splits into two parallel branches, 4_1 and 4_2, and each branch has four sub-steps
	 * numbered 1 to 4. Every sub-step has the same tabtext, title and description triple, so the
	 * two branches give eight triples, and each one matches a breadcrumb key further down.
	 */
	public static final String WIZARD_STEP4_1_1_TABTEXT = "am_wizard_step4_1_1_tabtext";
	public static final String WIZARD_STEP4_1_1_TITLE = "am_wizard_step4_1_1_title";
	public static final String WIZARD_STEP4_1_1_DESCRIPTION = "am_wizard_step4_1_1_description";

	public static final String WIZARD_STEP4_1_2_TABTEXT = "am_wizard_step4_1_2_tabtext";
	public static final String WIZARD_STEP4_1_2_TITLE = "am_wizard_step4_1_2_title";
	public static final String WIZARD_STEP4_1_2_DESCRIPTION = "am_wizard_step4_1_2_description";

	public static final String WIZARD_STEP4_1_3_TABTEXT = "am_wizard_step4_1_3_tabtext";
	public static final String WIZARD_STEP4_1_3_TITLE = "am_wizard_step4_1_3_title";
	public static final String WIZARD_STEP4_1_3_DESCRIPTION = "am_wizard_step4_1_3_description";

	public static final String WIZARD_STEP4_1_4_TABTEXT = "am_wizard_step4_1_4_tabtext";
	public static final String WIZARD_STEP4_1_4_TITLE = "am_wizard_step4_1_4_title";
	public static final String WIZARD_STEP4_1_4_DESCRIPTION = "am_wizard_step4_1_4_description";

	public static final String WIZARD_STEP4_2_1_TABTEXT = "am_wizard_step4_2_1_tabtext";
	public static final String WIZARD_STEP4_2_1_TITLE = "am_wizard_step4_2_1_title";
	public static final String WIZARD_STEP4_2_1_DESCRIPTION = "am_wizard_step4_2_1_description";
	/**
	 * Among the eight sub-steps, only 4_2_1 has a table description, which fits its table columns
	 * declared further down.
	 */
	public static final String WIZARD_STEP4_2_1_TABLE_DESCRIPTION = "am_wizard_step4_2_1_table_description";

	public static final String WIZARD_STEP4_2_2_TABTEXT = "am_wizard_step4_2_2_tabtext";
	public static final String WIZARD_STEP4_2_2_TITLE = "am_wizard_step4_2_2_title";
	public static final String WIZARD_STEP4_2_2_DESCRIPTION = "am_wizard_step4_2_2_description";

	public static final String WIZARD_STEP4_2_3_TABTEXT = "am_wizard_step4_2_3_tabtext";
	public static final String WIZARD_STEP4_2_3_TITLE = "am_wizard_step4_2_3_title";
	public static final String WIZARD_STEP4_2_3_DESCRIPTION = "am_wizard_step4_2_3_description";

	public static final String WIZARD_STEP4_2_4_TABTEXT = "am_wizard_step4_2_4_tabtext";
	public static final String WIZARD_STEP4_2_4_TITLE = "am_wizard_step4_2_4_title";
	public static final String WIZARD_STEP4_2_4_DESCRIPTION = "am_wizard_step4_2_4_description";

	// Entries for step 5
	public static final String WIZARD_STEP5_TABTEXT = "am_wizard_step5_tabtext";
	public static final String WIZARD_STEP5_TITLE = "am_wizard_step5_title";
	public static final String WIZARD_STEP5_DESCRIPTION = "am_wizard_step5_description";

	// Entries for step 6
	public static final String WIZARD_STEP6_TABTEXT = "am_wizard_step6_tabtext";
	public static final String WIZARD_STEP6_TITLE = "am_wizard_step6_title";
	public static final String WIZARD_STEP6_DESCRIPTION = "am_wizard_step6_description";

	// Entries for step 2
	public static final String WIZARD_STEP2_AMTYPE_LABEL = "am_wizard_step2_amType";
	/**
	 * These values keep the mixed-case "amType" and "esType", and the LABEL constants carry no
	 * "_label" suffix in their values. For this reason, a value cannot be rebuilt mechanically
	 * from its constant name.
	 */
	public static final String WIZARD_STEP2_AMTYPE_DESC = "am_wizard_step2_amType_desc";
	public static final String WIZARD_STEP2_ESTYPE_LABEL = "am_wizard_step2_esType";
	public static final String WIZARD_STEP2_ESTYPE_DESC = "am_wizard_step2_esType_desc";

	// Entries for step 3
	public static final String WIZARD_STEP3_LABEL = "am_wizard_step3_label";
	/**
	 * The hostname constants map to values built on "machine_host_entry" and not on "hostname",
	 * which is another case where the name and the value differ.
	 */
	public static final String WIZARD_STEP3_HOSTNAME_LABEL = "am_wizard_step3_machine_host_entry";
	public static final String WIZARD_STEP3_HOSTNAME_DESC = "am_wizard_step3_machine_host_entry_desc";
	/**
	 * This add button and the ADD_LEFT button further down form a pair whose label and description
	 * keys differ only in the direction word, "down" or "left".
	 */
	public static final String WIZARD_STEP3_ADD_DOWN_BUTTON_LABEL = "am_wizard_step3_machine_add_down_button";
	public static final String WIZARD_STEP3_ADD_DOWN_BUTTON_DESC = "am_wizard_step3_machine_add_down_button_desc";
	public static final String WIZARD_STEP3_MACHINES_TABLE_LABEL = "am_wizard_step3_machines_table_label";
	public static final String WIZARD_STEP3_REMOVE_BUTTON_LABEL = "am_wizard_step3_machines_remove_button";
	public static final String WIZARD_STEP3_REMOVE_BUTTON_DESC = "am_wizard_step3_machines_remove_button_desc";
	public static final String WIZARD_STEP3_TEST_BUTTON_LABEL = "am_wizard_step3_machines_test_button";
	public static final String WIZARD_STEP3_TEST_BUTTON_DESC = "am_wizard_step3_machines_test_button_desc";

	/**
	 * The network-browsing keys (windows, domain, find and add-left) form a second group within
	 * step 3, separate from the machine-entry and machines-table keys above.
	 */
	public static final String WIZARD_STEP3_BROWSE_NETWORK_LABEL = "am_wizard_step3_browse_network_label";
	public static final String WIZARD_STEP3_WINDOWS_LABEL = "am_wizard_step3_windows_label";
	public static final String WIZARD_STEP3_DOMAINS_LABEL = "am_wizard_step3_domain_label";
	public static final String WIZARD_STEP3_FIND_BUTTON_LABEL = "am_wizard_step3_find_machines_button";
	public static final String WIZARD_STEP3_FIND_BUTTON_DESC = "am_wizard_step3_find_machines_button_desc";
	public static final String WIZARD_STEP3_ADD_LEFT_BUTTON_LABEL = "am_wizard_step3_machine_add_left_button";
	public static final String WIZARD_STEP3_ADD_LEFT_BUTTON_DESC = "am_wizard_step3_machine_add_left_button_desc";

	/**
	 * The constant names carry no step number, but their values contain "step3", so search for the
	 * value when tracing where they are used.
	 */
	public static final String WIZARD_ES_TYPES_BUTTON_LABEL = "am_wizard_step3_es_types_button";
	public static final String WIZARD_ES_TYPES_BUTTON_DESC = "am_wizard_step3_es_types_button_desc";
	public static final String WIZARD_STEP3_MACHINES_TABLE_COLUMN = "am_wizard_step3_machines_table_column";

	// Entries for step 4
	public static final String WIZARD_STEP4_AGENT_TITLE_LABEL = "am_wizard_step4_agent_title";

	/**
	 * These step 4 labels cover the choice between a remote agent and a local agent. The remote
	 * side has existing-agent labels (group and "on") and a label for a new agent.
	 */
	public static final String WIZARD_STEP4_REMOTE_LABEL = "am_wizard_step4_remote_label";
	public static final String WIZARD_STEP4_REMOTE_SERVER_LABEL = "am_wizard_step4_remote_server_label";
	public static final String WIZARD_STEP4_LOCAL_AGENT_LABEL = "am_wizard_step4_local_agent";
	public static final String WIZARD_STEP4_EXISTING_REMOTE_LABEL = "am_wizard_step4_existing_remote_agent_label";
	public static final String WIZARD_STEP4_EXISTING_REMOTE_GROUP_LABEL = "am_wizard_step4_existing_remote_agent_group_label";
	public static final String WIZARD_STEP4_EXISTING_REMOTE_ON_LABEL = "am_wizard_step4_existing_remote_agent_on_label";
	public static final String WIZARD_STEP4_NEW_REMOTE_LABEL = "am_wizard_step4_remote_new_agent_label";
	public static final String WIZARD_STEP4_LOCAL_LABEL = "am_wizard_step4_local_label";

	/**
	 * Sub-step 4_1_1 has single-field keys for hostname, group and port, test and find buttons,
	 * and an automatic or manual type choice. Each field has a LABEL and a DESC key that differ
	 * only in their suffix.
	 */
	public static final String WIZARD_STEP4_1_1_AGENT_LABEL = "am_wizard_step4_1_1_agent_label";
	public static final String WIZARD_STEP4_1_1_HOSTNAME_LABEL = "am_wizard_step4_1_1_hostname_label";
	public static final String WIZARD_STEP4_1_1_HOSTNAME_DESC = "am_wizard_step4_1_1_hostname_desc";
	public static final String WIZARD_STEP4_1_1_GROUP_LABEL = "am_wizard_step4_1_1_group_label";
	public static final String WIZARD_STEP4_1_1_GROUP_DESC = "am_wizard_step4_1_1_group_desc";
	public static final String WIZARD_STEP4_1_1_PORT_LABEL = "am_wizard_step4_1_1_port_label";
	public static final String WIZARD_STEP4_1_1_PORT_DESC = "am_wizard_step4_1_1_port_desc";
	public static final String WIZARD_STEP4_1_1_TEST_BUTTON_LABEL = "am_wizard_step4_1_1_test_button";
	public static final String WIZARD_STEP4_1_1_TEST_BUTTON_DESC = "am_wizard_step4_1_1_test_button_desc";
	public static final String WIZARD_STEP4_1_1_FIND_BUTTON_LABEL = "am_wizard_step4_1_1_find_button";
	public static final String WIZARD_STEP4_1_1_FIND_BUTTON_DESC = "am_wizard_step4_1_1_find_button_desc";
	public static final String WIZARD_STEP4_1_1_TYPE_LABEL = "am_wizard_step4_1_1_type_label";
	public static final String WIZARD_STEP4_1_1_TYPE_AUTOMATIC_LABEL = "am_wizard_step4_1_1_type_automatic";
	public static final String WIZARD_STEP4_1_1_TYPE_MANUAL_LABEL = "am_wizard_step4_1_1_type_manual";

	/**
	 * Sub-step 4_1_2 groups an installation path with an account block: username, password, a
	 * confirm field, and a domain or local account choice.
	 */
	public static final String WIZARD_STEP4_1_2_PATH_LABEL = "am_wizard_step4_1_2_path_label";
	public static final String WIZARD_STEP4_1_2_FULL_PATH_LABEL = "am_wizard_step4_1_2_full_path_label";
	public static final String WIZARD_STEP4_1_2_FULL_PATH_DESC = "am_wizard_step4_1_2_full_path_desc";
	public static final String WIZARD_STEP4_1_2_ACCOUNT_LABEL = "am_wizard_step4_1_2_account_label";
	public static final String WIZARD_STEP4_1_2_USERNAME_LABEL = "am_wizard_step4_1_2_username_label";
	public static final String WIZARD_STEP4_1_2_USERNAME_DESC = "am_wizard_step4_1_2_username_desc";
	public static final String WIZARD_STEP4_1_2_PASSWORD_LABEL = "am_wizard_step4_1_2_password_label";
	public static final String WIZARD_STEP4_1_2_PASSWORD_DESC = "am_wizard_step4_1_2_password_desc";
	/**
	 * The confirm key pairs with the password key above, and WIZARD_PASSWORD_NOT_EQUALS_MESSAGE
	 * further down is the message key for when the two entries differ.
	 */
	public static final String WIZARD_STEP4_1_2_CONFIRM_LABEL = "am_wizard_step4_1_2_confirm_label";
	public static final String WIZARD_STEP4_1_2_CONFIRM_DESC = "am_wizard_step4_1_2_confirm_desc";
	public static final String WIZARD_STEP4_1_2_ACCOUNT_DOMAIN_LABEL = "am_wizard_step4_1_2_account_domain";
	public static final String WIZARD_STEP4_1_2_ACCOUNT_LOCAL_LABEL = "am_wizard_step4_1_2_account_local";

	/**
	 * Sub-step 4_1_3 holds the admin account fields. Its default account key is declared
	 * separately, next to the 4_2_3 default, near the end of the class.
	 */
	public static final String WIZARD_STEP4_1_3_ADMIN_ACCOUNT_LABEL = "am_wizard_step4_1_3_admin_account_label";
	public static final String WIZARD_STEP4_1_3_USERNAME_LABEL = "am_wizard_step4_1_3_username_label";
	public static final String WIZARD_STEP4_1_3_USERNAME_DESC = "am_wizard_step4_1_3_username_desc";
	public static final String WIZARD_STEP4_1_3_PASSWORD_LABEL = "am_wizard_step4_1_3_password_label";
	public static final String WIZARD_STEP4_1_3_PASSWORD_DESC = "am_wizard_step4_1_3_password_desc";

	/**
	 * The summary sub-step has nine keys: a heading, two column headers and six row labels. The
	 * column header values end in "summary_setting" and "summary_value", not in the constant
	 * names' "_column_label".
	 */
	public static final String WIZARD_STEP4_1_4_SUMMARY_LABEL = "am_wizard_step4_1_4_summary_label";
	public static final String WIZARD_STEP4_1_4_SETTINGS_COLUMN_LABEL = "am_wizard_step4_1_4_summary_setting";
	public static final String WIZARD_STEP4_1_4_VALUE_COLUMN_LABEL = "am_wizard_step4_1_4_summary_value";
	public static final String WIZARD_STEP4_1_4_HOSTNAME_LABEL = "am_wizard_step4_1_4_summary_hostname";
	public static final String WIZARD_STEP4_1_4_GROUP_LABEL = "am_wizard_step4_1_4_summary_group";
	public static final String WIZARD_STEP4_1_4_PATH_LABEL = "am_wizard_step4_1_4_summary_path";
	public static final String WIZARD_STEP4_1_4_ACCOUNT_LABEL = "am_wizard_step4_1_4_summary_account";
	public static final String WIZARD_STEP4_1_4_ADMIN_ACCOUNT_LABEL = "am_wizard_step4_1_4_summary_admin_account";
	public static final String WIZARD_STEP4_1_4_PLATFORM_LABEL = "am_wizard_step4_1_4_summary_platform";

	/**
	 * Unlike 4_1_1, sub-step 4_2_1 has no single hostname, group or port field. Instead it has a
	 * table with hostname, port and status columns, together with the same test and find buttons
	 * and the automatic or manual type choice.
	 */
	public static final String WIZARD_STEP4_2_1_AGENT_LABEL = "am_wizard_step4_2_1_agent_label";
	public static final String WIZARD_STEP4_2_1_TEST_BUTTON_LABEL = "am_wizard_step4_2_1_test_button";
	public static final String WIZARD_STEP4_2_1_TEST_BUTTON_DESC = "am_wizard_step4_2_1_test_button_desc";
	public static final String WIZARD_STEP4_2_1_FIND_BUTTON_LABEL = "am_wizard_step4_2_1_find_button";
	public static final String WIZARD_STEP4_2_1_FIND_BUTTON_DESC = "am_wizard_step4_2_1_find_button_desc";
	public static final String WIZARD_STEP4_2_1_TYPE_LABEL = "am_wizard_step4_2_1_type_label";
	public static final String WIZARD_STEP4_2_1_TYPE_AUTOMATIC_LABEL = "am_wizard_step4_2_1_type_automatic";
	public static final String WIZARD_STEP4_2_1_TYPE_MANUAL_LABEL = "am_wizard_step4_2_1_type_manual";
	public static final String WIZARD_STEP4_2_1_HOSTNAME_TABLE_COLUMN = "am_wizard_step4_2_1_hostname_column";
	public static final String WIZARD_STEP4_2_1_PORT_TABLE_COLUMN = "am_wizard_step4_2_1_port_column";
	public static final String WIZARD_STEP4_2_1_STATUS_TABLE_COLUMN = "am_wizard_step4_2_1_status_column";
	/**
	 * These three keys are the status values available for the status column: unknown, normal and
	 * warning.
	 */
	public static final String WIZARD_STEP4_2_1_STATUS_UNKNOWN = "am_wizard_step4_2_1_status_unknown";
	public static final String WIZARD_STEP4_2_1_STATUS_NORMAL = "am_wizard_step4_2_1_status_normal";
	public static final String WIZARD_STEP4_2_1_STATUS_WARNING = "am_wizard_step4_2_1_status_warning";

	/**
	 * This group has the same members as 4_1_2 in a different order, and every value differs from
	 * its 4_1_2 counterpart only in "4_2_2".
	 */
	public static final String WIZARD_STEP4_2_2_PATH_LABEL = "am_wizard_step4_2_2_path_label";
	public static final String WIZARD_STEP4_2_2_FULL_PATH_LABEL = "am_wizard_step4_2_2_full_path_label";
	public static final String WIZARD_STEP4_2_2_FULL_PATH_DESC = "am_wizard_step4_2_2_full_path_desc";
	public static final String WIZARD_STEP4_2_2_ACCOUNT_LABEL = "am_wizard_step4_2_2_account_label";
	public static final String WIZARD_STEP4_2_2_ACCOUNT_DOMAIN_LABEL = "am_wizard_step4_2_2_account_domain";
	public static final String WIZARD_STEP4_2_2_ACCOUNT_LOCAL_LABEL = "am_wizard_step4_2_2_account_local";
	public static final String WIZARD_STEP4_2_2_USERNAME_LABEL = "am_wizard_step4_2_2_username_label";
	public static final String WIZARD_STEP4_2_2_USERNAME_DESC = "am_wizard_step4_2_2_username_desc";
	public static final String WIZARD_STEP4_2_2_PASSWORD_LABEL = "am_wizard_step4_2_2_password_label";
	public static final String WIZARD_STEP4_2_2_PASSWORD_DESC = "am_wizard_step4_2_2_password_desc";
	public static final String WIZARD_STEP4_2_2_CONFIRM_LABEL = "am_wizard_step4_2_2_confirm_label";
	public static final String WIZARD_STEP4_2_2_CONFIRM_DESC = "am_wizard_step4_2_2_confirm_desc";

	/**
	 * This group mirrors the five keys of 4_1_3, with "4_2_3" in place of "4_1_3".
	 */
	public static final String WIZARD_STEP4_2_3_ADMIN_ACCOUNT_LABEL = "am_wizard_step4_2_3_admin_account_label";
	public static final String WIZARD_STEP4_2_3_USERNAME_LABEL = "am_wizard_step4_2_3_username_label";
	public static final String WIZARD_STEP4_2_3_USERNAME_DESC = "am_wizard_step4_2_3_username_desc";
	public static final String WIZARD_STEP4_2_3_PASSWORD_LABEL = "am_wizard_step4_2_3_password_label";
	public static final String WIZARD_STEP4_2_3_PASSWORD_DESC = "am_wizard_step4_2_3_password_desc";

	/**
	 * This group mirrors the nine summary keys of 4_1_4, with the same "summary_setting" and
	 * "summary_value" endings for the column headers.
	 */
	public static final String WIZARD_STEP4_2_4_SUMMARY_LABEL = "am_wizard_step4_2_4_summary_label";
	public static final String WIZARD_STEP4_2_4_SETTINGS_COLUMN_LABEL = "am_wizard_step4_2_4_summary_setting";
	public static final String WIZARD_STEP4_2_4_VALUE_COLUMN_LABEL = "am_wizard_step4_2_4_summary_value";
	public static final String WIZARD_STEP4_2_4_HOSTNAME_LABEL = "am_wizard_step4_2_4_summary_hostname";
	public static final String WIZARD_STEP4_2_4_GROUP_LABEL = "am_wizard_step4_2_4_summary_group";
	public static final String WIZARD_STEP4_2_4_PATH_LABEL = "am_wizard_step4_2_4_summary_path";
	public static final String WIZARD_STEP4_2_4_ACCOUNT_LABEL = "am_wizard_step4_2_4_summary_account";
	public static final String WIZARD_STEP4_2_4_ADMIN_ACCOUNT_LABEL = "am_wizard_step4_2_4_summary_admin_account";
	public static final String WIZARD_STEP4_2_4_PLATFORM_LABEL = "am_wizard_step4_2_4_summary_platform";

	// Entries for step 5
	public static final String WIZARD_STEP5_LABEL = "am_wizard_step5_label";
	/**
	 * Step 5 offers a yes and no pair under its label. WIZARD_STEP5_RUN_ES_LABEL at the end of the
	 * class is one more key for this step, and it uses the "wizard_" prefix instead.
	 */
	public static final String WIZARD_STEP5_YES_LABEL = "am_wizard_step5_yes_label";
	public static final String WIZARD_STEP5_NO_LABEL = "am_wizard_step5_no_label";

	// Entries for step 6
	public static final String WIZARD_STEP6_LABEL = "am_wizard_step6_label";
	/**
	 * The step 6 summary uses the same setting and value column pattern as the step 4 summaries,
	 * with four row labels: machines, type, event source and agent.
	 */
	public static final String WIZARD_STEP6_SETTINGS_COLUMN_LABEL = "am_wizard_step6_summary_setting";
	public static final String WIZARD_STEP6_VALUE_COLUMN_LABEL = "am_wizard_step6_summary_value";
	public static final String WIZARD_STEP6_MACHINES_LABEL = "am_wizard_step6_summary_machines";
	public static final String WIZARD_STEP6_TYPE_LABEL = "am_wizard_step6_summary_type";
	public static final String WIZARD_STEP6_EVENT_SOURCE_LABEL = "am_wizard_step6_summary_es";
	public static final String WIZARD_STEP6_AGENT_LABEL = "am_wizard_step6_summary_agent";
	/**
	 * These keys form a separate save-layout block with a title, a description and a save button.
	 */
	public static final String WIZARD_STEP6_SAVE_LAYOUT_TITLE = "am_wizard_step6_save_layout_title";
	public static final String WIZARD_STEP6_SAVE_LAYOUT_DESCRIPTION = "am_wizard_step6_save_layout_description";
	public static final String WIZARD_STEP6_SAVE_BUTTON_LABEL = "am_wizard_step6_save_button";

	// Event Sources Types dialog
	public static final String WIZARD_ESTYPES_DIALOG_HEADER_LABEL = "am_wizard_esTypes_header";
	public static final String WIZARD_ESTYPES_DIALOG_CLOSE_BUTTON_LABEL = "am_wizard_esTypes_close_button";

	// Breadcrumb label entries
	public static final String WIZARD_STEP1_BREADCRUMB = "am_wizard_step1_breadcrumb";
	public static final String WIZARD_STEP2_BREADCRUMB = "am_wizard_step2_breadcrumb";
	public static final String WIZARD_STEP3_BREADCRUMB = "am_wizard_step3_breadcrumb";
	public static final String WIZARD_STEP4_BREADCRUMB = "am_wizard_step4_breadcrumb";
	public static final String WIZARD_STEP4_1_1_BREADCRUMB = "am_wizard_step4_1_1_breadcrumb";
	public static final String WIZARD_STEP4_1_2_BREADCRUMB = "am_wizard_step4_1_2_breadcrumb";
	public static final String WIZARD_STEP4_1_3_BREADCRUMB = "am_wizard_step4_1_3_breadcrumb";
	public static final String WIZARD_STEP4_1_4_BREADCRUMB = "am_wizard_step4_1_4_breadcrumb";
	public static final String WIZARD_STEP4_2_1_BREADCRUMB = "am_wizard_step4_2_1_breadcrumb";
	public static final String WIZARD_STEP4_2_2_BREADCRUMB = "am_wizard_step4_2_2_breadcrumb";
	public static final String WIZARD_STEP4_2_3_BREADCRUMB = "am_wizard_step4_2_3_breadcrumb";
	public static final String WIZARD_STEP4_2_4_BREADCRUMB = "am_wizard_step4_2_4_breadcrumb";
	public static final String WIZARD_STEP5_BREADCRUMB = "am_wizard_step5_breadcrumb";
	public static final String WIZARD_STEP6_BREADCRUMB = "am_wizard_step6_breadcrumb";

	// Messages
	public static final String WIZARD_ES_TYPE_NOT_SELECTED_MESSAGE = "wizard_es_type_not_selected";
	public static final String WIZARD_MACHINE_NOT_SELECTED_MESSAGE = "wizard_machine_not_selected";
	public static final String WIZARD_TEST_MACHINE_SUCCESS_MESSAGE = "wizard_test_machine_success";
	public static final String WIZARD_TEST_MACHINE_FAILED_MESSAGE = "wizard_test_machine_failed";
	/**
	 * The hostname and IP message keys are two variants of the test-machine result, kept apart
	 * from the general success and failed keys above.
	 */
	public static final String WIZARD_TEST_MACHINE_HOSTNAME_MESSAGE = "wizard_test_machine_hostname_message";
	public static final String WIZARD_TEST_MACHINE_IP_MESSAGE = "wizard_test_machine_ip_message";
	/**
	 * The port-not-found message relates to the agent port fields on sub-step 4_1_1.
	 */
	public static final String WIZARD_MACHINE_PORT_NOT_FOUND_MESSAGE = "wizard_machine_port_not_found";
	public static final String WIZARD_PASSWORD_NOT_EQUALS_MESSAGE = "wizard_paswords_not_equals";
	public static final String WIZARD_LOCAL_AGENT_INSTALL_MESSAGE = "wizard_local_agent_not_installed";
	public static final String WIZARD_NOT_ALL_AGENTS_INSTALLED_MESSAGE = "error_wizard_create_machine_notall_message";

	public static final String WIZARD_AGENT_DELETED_MESSAGE = "error_wizard_agent_deleted_message";

	/**
	 * This key has no wizard prefix at all, like PRODUCT_NAME.
	 */
	public static final String DOT_POSTFIX = "dot_postfix";

	/**
	 * Each step 4 branch has its own default administrator account key, matching the 4_1_3 and
	 * 4_2_3 admin account sub-steps.
	 */
	public static final String WIZARD_STEP4_1_3_ADMINISTRATOR_DEFAULT_ACCOUNT = "am_wizard_step4_1_3_default_administrator_account";
	public static final String WIZARD_STEP4_2_3_ADMINISTRATOR_DEFAULT_ACCOUNT = "am_wizard_step4_2_3_default_administrator_account";

	/**
	 * These constant names follow the step 3 pattern, but their values begin with "wizard_" and
	 * not "am_wizard_".
	 */
	public static final String WIZARD_STEP3_BROWSE_NETWORK_DESCRIPTION = "wizard_step3_browse_network_description";
	public static final String WIZARD_STEP3_DOMAIN_SELECT_DESC = "wizard_step3_domain_select_desc";

	/**
	 * The install type and agent selection keys begin with "install_" or "wizard_" and have no
	 * "am_" prefix. They cover radio group labels and selection descriptions used across step 4.
	 */
	public static final String INSTALL_TYPE_RADIOGROUP_DESCRIPTION = "install_type_radiogroup_description";
	public static final String WIZARD_STEP4_AGENT_TYPE_RADIO_LABEL = "wizard_step4_agent_type_radio_label";
	public static final String WIZARD_STEP4_AGENT_REMOTE_TYPE_RADIO_LABEL = "wizard_step4_agent_remote_type_radio_label";
	public static final String WIZARD_STEP4_AGENT_GROUP_SELECTION_DESC = "wizard_step4_agent_group_selection_desc";
	public static final String WIZARD_STEP4_AGENT_SELECTION_DESC = "wizard_step4_agent_selection_desc";
	public static final String WIZARD_STEP4_AGENT_MTYPE_SELECTION_DESC = "wizard_step4_agent_mtype_selection_desc";
	/**
	 * This key is kept apart from the radio group label and description keys above it.
	 */
	public static final String INSTALL_TYPE_RADIO_ALT = "install_type_radio_alt";

	/**
	 * These three keys add radio and account-type labels to sub-steps 4_1_2, 4_2_1 and 4_2_2,
	 * alongside the keys declared for those sub-steps earlier in the class.
	 */
	public static final String WIZARD_STEP4_1_2_ACCOUNT_TYPE_LABEL = "wizard_step4_1_2_account_type_label";
	public static final String WIZARD_STEP4_2_1_LOCAL_INSTALL_TYPE_RADIO_LABEL = "wizard_step4_2_1_local_install_type_radio_label";
	public static final String WIZARD_STEP4_2_2_LOCAL_ACCOUNT_RADIO_LABEL = "wizard_step4_2_2_local_account_radio_label";

	/**
	 * This key belongs to step 5 but is declared last and uses the "wizard_" prefix, unlike the
	 * other step 5 keys, which begin with "am_wizard_step5".
	 */
	public static final String WIZARD_STEP5_RUN_ES_LABEL = "wizard_step5_run_es_label";
}

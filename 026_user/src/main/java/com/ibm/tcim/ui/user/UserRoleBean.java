/*
 * Backs the page that edits one user's roles. setProperties receives the user, the roles they hold
 * and a read-only flag, copyPropertiesToForm turns those into checkbox states, and
 * copyFormValuesToBean reads the checkboxes back into a list of role names for the listener to
 * save. Three tables keyed by role name drive this: roleFields links each role to its checkbox id,
 * roleComponents to the component it needs, and roleDescriptions to a message key for its label. A
 * role whose component is SIM is shown disabled when UserPortletBean reports that SIM is not
 * installed. setProperties must run before the form is filled, because user and userRoles start
 * null.
 */
package com.ibm.tcim.ui.user;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.tcim.bl.types.common.ComponentType;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.urm.Role;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class UserRoleBean extends PageBean {
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
		+ "5724-S67\n"
		+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	/**
	 * The logger is named after the package and looks its messages up in the UserMessages bundle.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UserRoleBean.class.getPackage().getName(),
			"com.ibm.tcim.nl.UserMessages");

	// bean properties
	private User user;
	/**
	 * Roles the user holds, as passed to setProperties; isRoleEnabled searches it to decide which
	 * boxes start checked.
	 */
	private List<Role> userRoles;
	/**
	 * One list instance is kept for the bean's life and cleared at each copyFormValuesToBean, so a
	 * caller holding it from getUpdatedUserRoles sees it refilled by the next call.
	 */
	private List<String> updatedUserRoles;
	
	/**
	 * When true every role checkbox and the OK button are disabled; the field is package-private,
	 * so other classes in this package can read or set it directly.
	 */
	boolean readOnly = false;

	/**
	 * Constructor
	 */
	public UserRoleBean() {
		// ID, JSP_NAME and JSP_PATH are static fields declared further down; static initialisation
		// runs before any instance is built, so they already hold their values here.
		super(ID, JSP_NAME, JSP_PATH);
		
		updatedUserRoles = new ArrayList<String>();
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext)
			throws TCIMException {
		// No view preparation is done because the form is filled from the values given to
		// setProperties.
		TraceHelper.traceEntry(log);
		
		// nothing to do
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * The trigger context is not used. The role list is kept by reference, so later changes the
	 * caller makes to it change what isRoleEnabled reports.
	 */
	public void setProperties(TriggerContext tc, User user, List<Role> userRoles, boolean readOnly) {
		this.user = user;
		this.userRoles = userRoles;
		this.readOnly = readOnly;
	}

	public void setProperties(String userName, String password, String passwordConfirm) {
	}

	public void resetProperties() {
		setProperties("", "", "");
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#copyPropertiesToForm(com.ibm.psw.wcl.core.TriggerContext)
	 */
	public void copyPropertiesToForm(TriggerContext tc) {
		// Each row of roleFields drives one checkbox; CEAADAUD appears in two rows, so the
		// databases and alerts boxes always get the same checked and enabled state.
		for ( int i = 0; i < roleFields.length; i++ ) {
			String roleName = roleFields[i][0];
			String fieldName = roleFields[i][1];
			boolean checked = isRoleEnabled(roleName);
			boolean roleAvailable = isRoleAvailable(roleName);
			// A box is locked either for the whole page or because its role's component is
			// missing; with SIM absent and readOnly false, CEAADCRP gives roleAvailable false, so
			// makeReadOnly is true.
			boolean makeReadOnly = readOnly || !roleAvailable;
			
			setRoleFieldState(checked, makeReadOnly, tc, fieldName);
		}

		// The null check lets the page work when no OK button component is found.
		WButton okButton = (WButton) getComponent(OK_BUTTON, tc);
		if (okButton != null) {
			okButton.setEnabled(!readOnly);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#copyFormValuesToBean(com.ibm.psw.wcl.core.TriggerContext)
	 */
	public void copyFormValuesToBean(TriggerContext tc) {
		// Gather up all checked roles regardless of whether they were originally
		// checked or not.
		updatedUserRoles.clear();
		// A name is added once per checked row, so if both CEAADAUD boxes are checked it is added
		// twice; unchecked rows and checkboxes that cannot be found add nothing.
		for ( int i = 0; i < roleFields.length; i++ ) {
			if ( isRoleFieldChecked(tc, roleFields[i][1]) ) {
				// used by the action to set the roles for the user
				updatedUserRoles.add(roleFields[i][0]);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#resetFormFields(com.ibm.psw.wcl.core.TriggerContext)
	 */
	public void resetFormFields(TriggerContext tc) {
		// Nothing to do
	}

	/**
	 * Returns the name of the user whose roles are shown.
	 * 
	 * @return java.lang.String
	 */
	public String getUserName() {
		// Throws NullPointerException if setProperties has not supplied a user yet.
		return user.getName();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * The page-wide flag wins; otherwise a role is locked only when isRoleAvailable reports that
	 * its component is missing.
	 */
	public boolean isReadOnly(String roleName) {
		if ( readOnly ) {
			return true;
		} else {
			return !isRoleAvailable(roleName);
		}

	}

	public List<String> getUpdatedUserRoles() {
		return updatedUserRoles;
	}

	/**
	 * Matches by exact, case-sensitive name; returns false for an empty list and throws if
	 * userRoles was never set.
	 */
	public boolean isRoleEnabled(String roleName) {
		Iterator iter = userRoles.iterator();
		while ( iter.hasNext() ) {
			Role role = (Role)iter.next();
			if ( role.getName().equals(roleName) ) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Roles default to available. Only when SIM is not installed is roleComponents searched, and
	 * only the first row with a matching name counts: CEAUSCRP maps to SIM and becomes
	 * unavailable, CEAINVST maps to LMBASE and stays available, and a name not listed at all stays
	 * available.
	 */
	public boolean isRoleAvailable(String roleName) {
		boolean roleAvailable = true;
		if ( !UserPortletBean.isSimInstalled() ) {
			// if sim is not installed, any roles that depend on SIM
			// must be disabled
			for ( int i = 0; i < roleComponents.length; i++ ) {
				String rcRoleName = roleComponents[i][0];
				String rcComponent = roleComponents[i][1];
				if ( roleName.equals(rcRoleName) ) {
					if ( rcComponent.equals(ComponentType.SIM.name()) ) {
						roleAvailable = false;
					}

					// we found the item - get out of here
					break;
				}
			}
		}

		return roleAvailable;
	}

	/**
	 * Returns the literal fallback text when the name is not in roleDescriptions. The loop does
	 * not stop at a match, so the last matching row wins; CEAADAUD therefore resolves through the
	 * role_manage_alerts key.
	 */
	public String getTranslatedRoleDescription(PortletRequest request, String roleName) {
		// The label cache comes from the portlet bean stored in the session.
		UserPortletBean portletBean = UserPortletBean.getFromSession(request);
		RuNlsCache nls = portletBean.getLabelCache();
		
		String roleDescription = "Role not found";
		for ( int i = 0; i < roleDescriptions.length; i++ ) {
			if ( roleName.equals(roleDescriptions[i][0]) ) {
				roleDescription = nls.get(roleDescriptions[i][1]);
			}
		}
		
		return roleDescription;
	}

	// Get the checked status for a role
	private boolean isRoleFieldChecked(TriggerContext tc, String fieldName) {
		// A checkbox that cannot be found in the trigger context counts as unchecked.
		WCheckBox field = (WCheckBox) getComponent(fieldName, tc);
		return field != null ? field.isChecked() : false;
	}
	
	// Set the checked and enabled/disabled state of a role
	private void setRoleFieldState(boolean checked, boolean readOnly, TriggerContext tc, String fieldName) {
		// A checkbox that cannot be found is skipped. The readOnly parameter hides the field of
		// the same name, so only the value the caller passes is used.
		WCheckBox field = (WCheckBox) getComponent(fieldName, tc);
		if ( field != null ) {
			field.setChecked(checked);
			field.setEnabled(!readOnly);
		}
	}
	
	// map role names to nls keys
	private String[][] roleDescriptions = {
		{ "CEAIVIEW", 		"role_manage_iview" },
		{ "CEAADCRP", 		"role_manage_custom_reports" },
		{ "CEAUSCRP", 		"role_view_custom_reports" },
		{ "CEAADINC", 		"role_manage_incidents" },
		{ "CEAEXRPT", 		"role_manage_excerpts" },
		{ "CEAINVST", 		"role_investigate_logs" },
		{ "CEAADSCP", 		"role_manage_scoping" },
		{ "CEAADSYS", 		"role_manage_event_sources" },
		{ "CEAMNCON", 		"role_view_event_sources" },
		{ "CEADLLOG", 		"role_delete_event_sources_with_data" },
		{ "CEAADAUD", 		"role_manage_databases" },
		{ "CEAADAUD", 		"role_manage_alerts" },
		{ "CEAEDPOL", 		"role_create_edit_policy" },
		{ "CEADLPOL", 		"role_delete_commit_policy" },
		{ "CEAULPOL", 		"role_unlock_policy" },
		{ "CEAUSRMN", 		"role_manage_user_roles" }
	};

	// map roles to form fields
	private String[][] roleFields = {
		{ "CEAIVIEW", 		MANAGE_IVIEW_FIELD },
		{ "CEAADCRP", 		MANAGE_CUSTOM_REPORTS_FIELD },
		{ "CEAUSCRP", 		VIEW_CUSTOM_REPORTS_FIELD },
		{ "CEAADINC", 		MANAGE_INCIDENTS_FIELD },
		{ "CEAEXRPT", 		MANAGE_EXCERPTS_FIELD },
		{ "CEAINVST", 		INVESTIGATE_LOGS_FIELD },
		{ "CEAADSCP", 		MANAGE_SCOPING_FIELD },
		{ "CEAADSYS", 		MANAGE_EVENT_SOURCES_FIELD },
		{ "CEAMNCON", 		VIEW_EVENT_SOURCES_FIELD },
		{ "CEADLLOG", 		DELETE_EVENT_SOURCES_FIELD },
		{ "CEAADAUD", 		MANAGE_DATABASES_FIELD },
		{ "CEAADAUD", 		MANAGE_ALERTS_FIELD },
		{ "CEAEDPOL", 		CREATE_EDIT_POLICY_FIELD },
		{ "CEADLPOL", 		COMMIT_DELETE_POLICY_FIELD },
		{ "CEAULPOL", 		UNLOCK_POLICY_FIELD },
		{ "CEAUSRMN", 		MANAGE_USER_ROLES_FIELD }
	};

	// component each role depends on
	private String[][] roleComponents = {
		{ "CEAIVIEW", 		ComponentType.LMBASE.name() },
		{ "CEAADCRP", 		ComponentType.SIM.name() },
		{ "CEAUSCRP", 		ComponentType.SIM.name() },
		{ "CEAADINC", 		ComponentType.SIM.name() },
		{ "CEAEXRPT", 		ComponentType.SIM.name() },
		{ "CEAINVST", 		ComponentType.LMBASE.name() },
		{ "CEAADSCP", 		ComponentType.SIM.name() },
		{ "CEAADSYS", 		ComponentType.LMBASE.name() },
		{ "CEAMNCON", 		ComponentType.LMBASE.name() },
		{ "CEADLLOG", 		ComponentType.LMBASE.name() },
		{ "CEAADAUD", 		ComponentType.SIM.name() },
		{ "CEAADAUD", 		ComponentType.SIM.name() },
		{ "CEAEDPOL", 		ComponentType.SIM.name() },
		{ "CEADLPOL", 		ComponentType.SIM.name() },
		{ "CEAULPOL", 		ComponentType.SIM.name() },
		{ "CEAUSRMN", 		ComponentType.LMBASE.name() }
	};

	// ==============================================================
	// ============== public constant declarations start =============
	// ==============================================================

	// the bean and its jsp info
	public static String ID = "com.ibm.tcim.ui.user.UserRoleBean";
	public static String JSP_NAME = "UserRole";
	/**
	 * Static fields are initialised in the order they are written, so JSP_NAME already holds its
	 * value when JSP_PATH is built from it.
	 */
	public static String JSP_PATH = "user/" + JSP_NAME;

	// the generator id prefix
	private static String prefix = "UserRole";

	// form and component ids
	public static final String FORM = prefix + "form";
	/**
	 * copyPropertiesToForm looks the OK button up by this id; OK_ACTION is the command name
	 * UserRoleListener compares against to save.
	 */
	public static final String OK_BUTTON = prefix + "okButton";
	public static final String OK_ACTION = prefix + "okAction";

	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	/**
	 * Unlike the other ids this command name carries no prefix; UserRoleListener compares against
	 * it to cancel.
	 */
	public static final String CANCEL_ACTION = "cancel_action";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.user.UserRoleListener";

	// List of role fields
	public static final String MANAGE_IVIEW_FIELD = prefix + "ManageIViewField";
	/**
	 * getComponent looks the checkboxes up by these ids, and roleFields refers to them. Because
	 * prefix is not final they are computed during class initialisation, which finishes before any
	 * instance builds roleFields.
	 */
	public static final String MANAGE_CUSTOM_REPORTS_FIELD = prefix + "ManageCustomReportsField";
	public static final String VIEW_CUSTOM_REPORTS_FIELD = prefix + "ViewCustomReportsField";
	public static final String MANAGE_INCIDENTS_FIELD = prefix + "ManageIncidentsField";
	public static final String MANAGE_EXCERPTS_FIELD = prefix + "ManageExcerptsField";
	public static final String MANAGE_LOGS_FIELD = prefix + "ManageLogsField";
	public static final String INVESTIGATE_LOGS_FIELD = prefix + "InvestigateLogsField";
	public static final String MANAGE_SCOPING_FIELD = prefix + "ManageScopingField";
	public static final String MANAGE_EVENT_SOURCES_FIELD = prefix + "ManageEventSourcesField";
	public static final String VIEW_EVENT_SOURCES_FIELD = prefix + "ViewEventSourcesField";
	public static final String DELETE_EVENT_SOURCES_FIELD = prefix + "DeleteEventSourcesField";
	public static final String MANAGE_DATABASES_FIELD = prefix + "ManageDatabasesField";
	public static final String MANAGE_ALERTS_FIELD = prefix + "ManageAlertsField";
	public static final String CREATE_EDIT_POLICY_FIELD = prefix + "CreateEditPolicyField";
	public static final String COMMIT_DELETE_POLICY_FIELD = prefix + "CommitDeletePolicyField";
	public static final String UNLOCK_POLICY_FIELD = prefix + "UnlockPolicyField";
	public static final String MANAGE_USER_ROLES_FIELD = prefix + "ManageUserRolesField";
}

package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Page bean for the user create and edit page.
 */
public class UserEditBean extends PageBean {

	public static final String copyright =
		"Licensed Materials - Property of Example Vendor\n" +
		"5724-S67\n" +
		"(C) Copyright Example Vendor Inc. 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger (
		UserEditBean.class.getPackage().getName(), "com.ibm.tcim.nl.UserMessages"
	);

	// Values that are used in the JSP (passed to the pageBean)
	// need to be added as private members
	private String userName;
	private String password;
	private String passwordConfirm;
	private String action;



	/**
	* Constructor.
	*/
	public UserEditBean () {
		// ID, JSP_NAME and JSP_PATH are static fields declared at the end of the class. They are
		// set when the class is initialised, before any instance is built.
		super (UserEditBean.ID, UserEditBean.JSP_NAME, UserEditBean.JSP_PATH);
	}

	/**
	* Not used at this time.
	*
	* @param request the portlet request
	* @param response the portlet response
	* @param context the portlet context
	* @throws com.ibm.tcim.bl.types.common.TCIMException if it errors
	*/
	public void prepareView (PortletRequest request, PortletResponse response, PortletContext context)
			throws TCIMException {

		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	* Syncs user name and password from the source.
	*
	* @param tc Trigger context.
	* @param source The source object; only a User is handled.
	*/
	public void setProperties (TriggerContext tc, Object source) {

		// Only a User source is handled, and only its name is taken. Both password members are set
		// to empty strings, so no earlier password stays in the bean. Any other source leaves the
		// bean unchanged.
		if (source instanceof User) {
			User user = (User) source;
			setProperties (user.getName(), "", "");
		}
	}

	/**
	* Copies supplied property values to the private member variables.
	*
	* @param user
	* @param password
	* @param passwordConfirm
	*/
	private void setProperties (String user, String password, String passwordConfirm) {
		this.userName= user;
		this.password = password;
		this.passwordConfirm = passwordConfirm;
	}

	/** Resets all form values and properties in this bean.
	 *
	 */
	public void resetProperties() {
		// This clears the bean values only. The form fields are cleared separately by
		// resetFormFields.
		setProperties("", "", "");
	}

	/**	Copies the current property values from this bean to the form.
	 *
	 * @param tc trigger context
	 */
	public void copyPropertiesToForm (TriggerContext tc) {

		// Each setter skips a field that has not been created yet, so this can run before the form
		// exists.
		this.setUserNameField (userName, tc);
		this.setPasswordField (password, tc);
		this.setPasswordConfirmField (passwordConfirm, tc);

		// The status flags are reset after the fields are filled.
		resetFieldErrorStatus (tc);
	}

	private void resetFieldErrorStatus (TriggerContext tc) {
		// Reset the field status
		WTextEntry userNameField = (WTextEntry)getComponent (UserEditBean.USERNAME_FIELD, tc);
		// The two password fields are looked up only when the user name field exists. This relies
		// on all three fields being created together.
		if (userNameField != null) {
			WTextEntry passwordField = (WTextEntry)getComponent (UserEditBean.PASSWORD_FIELD, tc);
			WTextEntry passwordConfirmField= (WTextEntry)getComponent (UserEditBean.PASSWORD_CONFIRM_FIELD, tc);
			userNameField.setStatus (2, false);
			passwordField.setStatus (2, false);
			passwordConfirmField.setStatus (2, false);

		}

	}

	/** Copies any form values to the corresponding property in this bean (ie. form -> application)
	 *
	 * @param tc trigger context
	 */
	public void copyFormValuesToBean (TriggerContext tc) {

		// Set the values from the form to the private members
		userName = getUserNameField (tc);
		// Each getter returns an empty string when its field has not been created yet.
		password = getPasswordField (tc);
		passwordConfirm = getPasswordConfirmField (tc);
	}


	/** Resets all form fields to their default values.
	 *
	 * @param tc trigger context
	 */
	public void resetFormFields (TriggerContext tc) {
		setUserNameField ("", tc);
		setPasswordField ("", tc);
		setPasswordConfirmField ("", tc);
	}

	/**
	 * Sets the action to create or edit
	 * @param action CREATE or EDIT
	 * @param tc trigger context
	 */
	public void setAction (String action, TriggerContext tc) {

		// The action is stored even when the field does not exist yet. That way
		// enableUserNameField and the listener still see it later.
		this.action = action;
		// Look for the user name field, there might not be one yet
		WTextEntry userNameField = (WTextEntry)getComponent (UserEditBean.USERNAME_FIELD, tc);

		//We may not be able to get the field, (i.e. it may not get instantiated until later
		// and, therefore, not influence the rendering of the field.
		if (userNameField!= null) {
			// Create leaves the name editable. Edit makes it read-only, because the edit path only
			// changes the password of an existing name. Any other action leaves the field as it
			// was.
			if (action == UserViewBean.CREATE_ACTION) {
				userNameField.setReadOnly(false);
				userNameField.setLabelPosition(1);
			} else if (action == UserViewBean.EDIT_ACTION) {
				userNameField.setReadOnly(true);
				userNameField.setLabelPosition(1);
			}
		}
	}

	/**
	 * Returns true if the username field should be able to edit
	 * @return true if the username field should be able to edit
	 */
	public boolean enableUserNameField() {

		// True only for the create action. Edit, or an action that was never set, gives false.
		return action == UserViewBean.CREATE_ACTION;
	}

	public String getAction() {return action;}

	/** Returns the text of the user name
	 *
	 * @return The text of the user name
	 */
	public String getUserName() {
		return userName;
	}

	/** Sets the text of the user name.
	 *
	 * @param userName text of the user name
	 */
	public void setUserName (String userName) {
		this.userName = userName;
	}

	/** Returns the text of the password
	 *
	 * @return The text of the password
	 */
	public String getPassword() {
		return password;
	}

	/** Sets the text of the password.
	 *
	 * @param password text of the password
	 */
	public void setPassword (String password) {
		this.password = password;
	}

	/** Sets the text of the password confirmation.
	 *
	 * @param passwordConfirm text of the password confirmation
	 */
	public void setPasswordConfirm (String passwordConfirm) {
		this.passwordConfirm = passwordConfirm;
	}

	/** Returns the text of the password confirmation
	 *
	* @return The text of the password confirmation
	 */
	public String getPasswordConfirm() {
		return passwordConfirm;
	}



	/** Returns the text of the user name field.
	 *
	 * @param tc trigger context
	 * @return The text of the user name field
	 */
	private  String getUserNameField (TriggerContext tc) {
		WTextEntry userNameField = (WTextEntry) getComponent (UserEditBean.USERNAME_FIELD, tc);
		// An absent field reads as an empty string.
		return userNameField != null ? userNameField.getText() : "";
	}

	/** Sets the text of the user name field.
	 *
	 * @param userName text of the user name
	 * @param tc trigger context
	 */
	private void setUserNameField(String userName, TriggerContext tc) {
		WTextEntry userNameField = (WTextEntry) getComponent (UserEditBean.USERNAME_FIELD, tc);
		// Setting a field that has not been created yet is silently skipped.
		if ( userNameField != null ) {
			userNameField.setText (userName);
		}
	}


	/** Returns the text of the password
	 *
	 * @param tc trigger context
	 * @return The text of the password
	 */
	private String getPasswordField (TriggerContext tc) {
		WTextEntry passwordField = (WTextEntry) getComponent (UserEditBean.PASSWORD_FIELD, tc);
		return passwordField != null ? passwordField.getText() : "";
	}

	/** Sets the text of the password field.
	 *
	 * @param password text of the password
	 * @param tc trigger context
	 */
	private void setPasswordField (String password, TriggerContext tc) {
		WTextEntry passwordField = (WTextEntry) getComponent (UserEditBean.PASSWORD_FIELD, tc);
		if ( passwordField != null ) {
			passwordField.setText (password);
		}
	}

	/** Returns the text of the password confirmation field
	 *
	 * @param tc trigger context
	 * @return The text of the password confirmation
	 */
	private String getPasswordConfirmField (TriggerContext tc) {
		WTextEntry passwordConfirmField= (WTextEntry) getComponent (UserEditBean.PASSWORD_CONFIRM_FIELD, tc);
		return passwordConfirmField != null ? passwordConfirmField.getText() : "";
	}

	/** Sets the text of the password confirm field.
	 *
	 * @param passwordConfirm text of the password confirmation
	 * @param tc trigger context
	 */
	private void setPasswordConfirmField (String passwordConfirm, TriggerContext tc) {
		WTextEntry passwordConfirmField= (WTextEntry) getComponent (UserEditBean.PASSWORD_CONFIRM_FIELD, tc);
		if ( passwordConfirmField != null ) {
			passwordConfirmField.setText (passwordConfirm);
		}
	}


	// The component IDs
	public static String ID = "com.ibm.tcim.ui.user.UserEditBean";
	// The Edit JSP name
	public static String JSP_NAME = "UserEdit";
	// The JSP path
	public static String JSP_PATH = "user/" + JSP_NAME;
	// The component prefix
	private static String prefix = "userEdit";
	// Component IDs
	public static final String FORM = prefix + "form";

	// Centralize the use of the text fields,
	public static final String USERNAME_FIELD = prefix + "UserNameField";
	public static final String PASSWORD_FIELD = prefix + "PasswordField";
	public static final String PASSWORD_CONFIRM_FIELD = prefix + "PasswordConfirmField";

	// buttons and actions
	public static final String OK_BUTTON = prefix + "okButton";
	/**
	 * With prefix "userEdit" this is "userEditokAction". The listener matches the command name
	 * against this exact string.
	 */
	public static final String OK_ACTION = prefix + "okAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	/**
	 * This value has no prefix, unlike the other component and action names. The listener compares
	 * the command name against it.
	 */
	public static final String CANCEL_ACTION = "cancel_action";

	// The listener class that will handle commands
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.user.UserEditListener";

}

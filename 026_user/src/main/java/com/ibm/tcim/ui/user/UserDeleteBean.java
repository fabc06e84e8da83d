package com.ibm.tcim.ui.user;

import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.portlet.PageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page bean for the confirmation page of a user delete. UserViewListener hands it the selected
 * users; UserDeleteListener deletes them by name when the delete is confirmed.
 */
public class UserDeleteBean extends PageBean {

	// names of the users to delete, in selection order
	private List<String> userNames = new ArrayList<String>();

	/**
	 * Constructor
	 */
	public UserDeleteBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * Takes the users to delete.
	 *
	 * @param users the selected users
	 */
	public void setProperties(ArrayList<User> users) {
		userNames = new ArrayList<String>();
		for (User user : users) {
			userNames.add(user.getName());
		}
	}

	/**
	 * @return the names of the users to delete
	 */
	public List getUserNames() {
		return userNames;
	}

	// ==============================================================
	// ============== public constant declarations start =============
	// ==============================================================

	public static String ID = "com.ibm.tcim.ui.user.UserDeleteBean";
	public static String JSP_NAME = "UserDelete";
	public static String JSP_PATH = "user/" + JSP_NAME;

	// the generator id prefix
	private static String prefix = "userDelete";

	// form and component ids
	public static final String FORM = prefix + "Form";
	public static final String DELETE_BUTTON = prefix + "DeleteButton";
	public static final String DELETE_ACTION = prefix + "DeleteAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	public static final String CANCEL_ACTION = "cancel_action";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.user.UserDeleteListener";
}

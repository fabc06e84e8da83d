package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.ui.portlet.PageBean;

import java.util.List;

/**
 * Page bean for the database access page of one user: a table of every GEM database (model in the
 * portlet session under TABLE_MODEL) whose selected rows are the databases the user may read.
 */
public class DBAccessViewBean extends PageBean {

	private String userName = "";

	/**
	 * Constructor
	 */
	public DBAccessViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * Takes the user shown. The databases granted to that user are the selected rows of the table
	 * model, which the caller sets.
	 */
	public void setProperties(TriggerContext tc, User user, List<GEMDatabaseName> databases) {
		userName = user.getName();
	}

	/**
	 * Shows the user name on the page, once the page has been made.
	 */
	public void copyPropertiesToForm(TriggerContext tc) {
		WTextComponent userNameText = (WTextComponent) getComponent(USER_NAME_TEXT, tc);
		if (userNameText != null) {
			userNameText.setText(userName);
		}
	}

	public String getUserName() {
		return userName;
	}

	// ==============================================================
	// ============== public constant declarations start =============
	// ==============================================================

	public static String ID = "com.ibm.tcim.ui.user.DBAccessViewBean";
	public static String JSP_NAME = "DBAccessView";
	public static String JSP_PATH = "user/" + JSP_NAME;

	// the generator id prefix
	private static String prefix = "DBAccessView";
	public static final String TABLE_MODEL = prefix + "TableModel";

	// form and component ids
	public static final String FORM = prefix + "Form";
	public static final String TABLE = prefix + "Table";
	public static final String USER_NAME_TEXT = prefix + "UserNameText";
}

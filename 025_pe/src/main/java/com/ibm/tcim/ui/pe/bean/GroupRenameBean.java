/*
 * Holds the state of the group-rename page: the group being renamed, its name as loaded, and the
 * name being edited. setProperties seeds both names from the selected group. copyPropertiesToForm
 * puts the edited name into the text field, and copyFormValuesToBean reads the field back.
 * oldGroupName is left as it was loaded.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

public class GroupRenameBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 8978322803323218777L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor" + "\n" + "5724-S67"
			+ "\n" + "(C) Copyright Example Vendor 2009. All Rights Reserved."
			+ "\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\n" + "restricted by GSA ADP Schedule Contract with Example Vendor." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupRenameBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	private String groupName;

	private Group selectedGroup;

	private String oldGroupName;

	public GroupRenameBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * The group must be non-null, since its name is read at once. Both names start out equal until
	 * the form is read back.
	 */
	public void setProperties(Group group) {
		this.selectedGroup = group;
		this.groupName = selectedGroup.getName();
		this.oldGroupName = selectedGroup.getName();
	}

	public void copyPropertiesToForm(TriggerContext tc) {
		this.setNameField(this.groupName, tc);
	}

	public void copyFormValuesToBean(TriggerContext tc) {
		// Overwrites only the edited name. A missing text field yields an empty string.
		this.groupName = this.getNameField(tc);
	}

	public void resetFormFields(TriggerContext tc) {
		this.setNameField("", tc);
	}

	public TCIMObjectID getGroupId() {
		// Requires setProperties to have run first, since selectedGroup starts null.
		return selectedGroup.getId();
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getOldGroupName() {
		return oldGroupName;
	}

	public void setOldGroupName(String oldGroupName) {
		this.oldGroupName = oldGroupName;
	}

	public Group getSelectedGroup() {
		return selectedGroup;
	}

	private String getNameField(TriggerContext tc) {
		WTextEntry nameField = (WTextEntry) this.getComponent(NAME_FIELD, tc);
		return (nameField != null) ? nameField.getText() : "";
	}

	private void setNameField(String name, TriggerContext tc) {
		WTextEntry nameField = (WTextEntry) this.getComponent(NAME_FIELD, tc);
		if (nameField != null) {
			nameField.setText(name);
		}
	}

	public static String ID = "com.ibm.tcim.ui.pe.bean.GroupRenameBean";
	public static String JSP_NAME = "GroupRename";
	public static String JSP_PATH = "pe/" + JSP_NAME;

	private static String prefix = "groupRename";

	public static final String FORM = prefix + "form";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupRenameListener";

	/**
	 * Component IDs are the prefix plus a suffix, for example "groupRenamenameField".
	 */
	public static final String NAME_FIELD = prefix + "nameField";
	public static final String RENAME_BUTTON = prefix + "createButton";
	public static final String RENAME_ACTION = prefix + "createAction";
	public static final String CANCEL_BUTTON = prefix + "cancelButton";

	public static final String CANCEL_ACTION = "cancel_action";
}

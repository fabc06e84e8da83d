/*
 * Carries the groups chosen for deletion to the confirmation page and exposes them in two forms:
 * their IDs and a display string of their names. setProperties must be called before either
 * getter, because both iterate the stored list directly.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupDeleteBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 8519016663647822745L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor" + "\n" + "5724-S67"
			+ "\n" + "(C) Copyright Example Vendor 2009. All Rights Reserved."
			+ "\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\n" + "restricted by GSA ADP Schedule Contract with Example Vendor." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupDeleteBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Held by reference exactly as passed to setProperties.
	 */
	private List<Group> listGroup;

	public GroupDeleteBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	public void setProperties(List<Group> groups) {
		this.listGroup = groups;
	}

	public List<TCIMObjectID> getGroupIds() {
		// Builds a fresh list in the same order as the groups, one ID per group.
		List<TCIMObjectID> listGroupIds = new ArrayList<TCIMObjectID>();
		for (Group group : listGroup) {
			listGroupIds.add(group.getId());
		}
		return listGroupIds;
	}

	/**
	 * Gets the names of the groups selected for deletion.
	 * 
	 * @return A string containing a comma separated list of names
	 */
	public String getGroupNames() {
		String groupNames = "";
		for (Group group : listGroup) {
			groupNames += group.getName() + ", ";
		}
		// remove the last comma and space
		groupNames = groupNames.substring(0, groupNames.length() - 2);
		return groupNames;
	}

	public static String ID = "com.ibm.tcim.ui.pe.bean.GroupDeleteBean";
	public static String JSP_NAME = "GroupDelete";
	public static String JSP_PATH = "pe/" + JSP_NAME;

	private static String prefix = "groupDelete";

	public static final String FORM = prefix + "Form";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupDeleteListener";

	public static final String DELETE_BUTTON = prefix + "DeleteButton";
	public static final String DELETE_ACTION = prefix + "DeleteAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	public static final String CANCEL_ACTION = "cancel_action";
}

/*
 * Holds the group sets chosen for deletion, so the delete confirmation page can show them as one
 * comma-separated string. The caller fills the list with setProperties before the page renders,
 * and getGroupSetNames reads it. The static constants give the ids for the form, buttons, actions
 * and listener class.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;
import java.util.List;

/**
 * Bean for the GroupSetDelete dialog
 * 
 */
public class GroupSetDeleteBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 7371081290182398902L;
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
		+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			GroupSetDeleteBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
	
	
	/** List of GroupSets to delete */
	private List<GroupSet> groupSets;
	
	public GroupSetDeleteBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	/**
	 * Keeps the caller's list reference as given; getGroupSetNames iterates it later, so it must
	 * be set first.
	 */
	public void setProperties(List<GroupSet> sets) {
		this.groupSets = sets;
	}
	
	public List getGroupSets() {
		return this.groupSets;
	}
	
	/**
	 * Appends each name followed by a separator, then trims the last separator. Names A and B give
	 * "A, B, " and then "A, B"; an empty list yields an empty string.
	 */
	public String getGroupSetNames() {
		StringBuffer sb = new StringBuffer();
		for (GroupSet gs : groupSets) {
			sb.append(gs.getName());
			sb.append(", ");
		}
		String name = sb.toString();
		// strip the trailing separator
		if (name.length() >= 2) {
			name = name.substring(0, name.length() -2);
		}
		return name;
	}
	
	/** The unique bean identifier, which implements PageBean */
	public static final String ID = "com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean";
	
	/** JSP_NAME is used for JSP file name */
	public static final String JSP_NAME = "GroupSetDelete";
	
	/** JSP_PATH is used for JSP file name */
	public static final String JSP_PATH = "pe/GroupSetDelete";
	
	/**
	 * Must stay declared above the constants built from it. Static fields initialise in text
	 * order, so a later position would leave it null when they are computed.
	 */
	private static String prefix = "groupSetDelete";
	
	public static final String FORM 			= prefix + "Form";
	
	public static final String LISTENER_CLASS 	= "com.ibm.tcim.ui.pe.listener.GroupSetDeleteListener";
	
	public static final String DELETE_BUTTON 	= prefix + "DeleteButton";
	public static final String DELETE_ACTION 	= prefix + "DeleteAction";
	
	public static final String CANCEL_BUTTON 	= prefix + "CancelButton";
	public static final String CANCEL_ACTION 	= "cancel_action";
	
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** A group's name with the name of its group set. */
public class GroupName implements Serializable {
	private static final long serialVersionUID = 1L;
	private String groupName;
	private String groupSetName;

	public GroupName(String groupName, String groupSetName) {
		this.groupName = groupName;
		this.groupSetName = groupSetName;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupSetName() {
		return groupSetName;
	}

	@Override
	public String toString() {
		return "GroupName[" + groupName + "," + groupSetName + "]";
	}
}

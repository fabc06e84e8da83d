/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** Significance of a group (by name and dimension) in a policy. */
public class GroupSignificance implements Serializable {
	private static final long serialVersionUID = 1L;
	private GroupType groupType;
	private String groupName;
	private int groupSignificance;

	public GroupSignificance(GroupType groupType, String groupName, int groupSignificance) {
		this.groupType = groupType;
		this.groupName = groupName;
		this.groupSignificance = groupSignificance;
	}

	public GroupType getGroupType() {
		return groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	public int getGroupSignificance() {
		return groupSignificance;
	}

	@Override
	public String toString() {
		return "GroupSignificance[" + groupType + "," + groupName + "," + groupSignificance + "]";
	}
}

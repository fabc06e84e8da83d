/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** A group and a group that its conditions name. */
public class ReferenceCheckGroupNames implements Serializable {
	private static final long serialVersionUID = 1L;
	private String parentGroupName;
	private String childGroupName;

	public ReferenceCheckGroupNames(String parentGroupName, String childGroupName) {
		this.parentGroupName = parentGroupName;
		this.childGroupName = childGroupName;
	}

	public String getParentGroupName() {
		return parentGroupName;
	}

	public String getChildGroupName() {
		return childGroupName;
	}

	@Override
	public String toString() {
		return "ReferenceCheckGroupNames[" + parentGroupName + "," + childGroupName + "]";
	}
}

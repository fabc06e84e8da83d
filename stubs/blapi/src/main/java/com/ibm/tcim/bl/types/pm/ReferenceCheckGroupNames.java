/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** A group (child) and a group that its conditions name (parent). */
public class ReferenceCheckGroupNames implements Serializable {
	private static final long serialVersionUID = 1L;
	private String parentGroupName;
	private String childGroupName;

	/** child: the group whose condition names parent. */
	public ReferenceCheckGroupNames(String childGroupName, String parentGroupName) {
		this.childGroupName = childGroupName;
		this.parentGroupName = parentGroupName;
	}

	public String getParentGroupName() {
		return parentGroupName;
	}

	public String getChildGroupName() {
		return childGroupName;
	}

	@Override
	public String toString() {
		return "ReferenceCheckGroupNames[" + childGroupName + "," + parentGroupName + "]";
	}
}

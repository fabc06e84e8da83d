/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group of a policy: a dimension and the conditions that select its members. */
public class Group implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private GroupType type;
	private List<Condition> conditions = new ArrayList<Condition>();

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GroupType getType() {
		return type;
	}

	public void setType(GroupType type) {
		this.type = type;
	}

	public List<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}

	@Override
	public String toString() {
		return "Group[" + id + "," + name + "," + type + "]";
	}
}

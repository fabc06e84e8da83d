/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A set of groups of one platform. */
public class GroupSet implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;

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

	@Override
	public String toString() {
		return "GroupSet[" + id + "," + name + "]";
	}
}

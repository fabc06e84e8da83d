/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A platform of a policy; holds group sets. */
public class Platform implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;

	public Platform(TCIMObjectID id, String name) {
		this.id = id;
		this.name = name;
	}

	public TCIMObjectID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Platform[" + id + "," + name + "]";
	}
}

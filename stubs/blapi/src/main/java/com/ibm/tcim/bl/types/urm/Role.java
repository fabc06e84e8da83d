/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.urm;

import java.io.Serializable;

/** A role (code such as CEAEDPOL) a user holds. */
public class Role implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;

	public Role(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Role[" + name + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.urm;

import java.io.Serializable;

/** A user of the server. */
public class User implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;

	public User(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "User[" + name + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.common;

import java.io.Serializable;

/** Plain object ID; equal to any TCIMObjectID with the same ID string. */
public class TCIMID implements TCIMObjectID, Serializable {
	private static final long serialVersionUID = 1L;
	private final String id;

	public TCIMID(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TCIMObjectID && String.valueOf(id).equals(String.valueOf(((TCIMObjectID) o).getID()));
	}

	@Override
	public int hashCode() {
		return String.valueOf(id).hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}

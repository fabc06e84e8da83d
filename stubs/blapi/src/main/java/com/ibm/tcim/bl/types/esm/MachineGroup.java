/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** Group of agents; 13.1.1 is the root group. */
public class MachineGroup implements Serializable {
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
		return "MachineGroup[" + id + "," + name + "]";
	}
}

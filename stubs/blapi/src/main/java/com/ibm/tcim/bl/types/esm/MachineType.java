/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** Platform type 29.1.N of audited machines. */
public class MachineType implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private boolean selectedPop;

	public MachineType(TCIMID id, String name) {
		this.id = id;
		this.name = name;
	}

	public TCIMObjectID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSelectedPop() {
		return selectedPop;
	}

	public void setSelectedPop(boolean selectedPop) {
		this.selectedPop = selectedPop;
	}

	@Override
	public String toString() {
		return "MachineType[" + id + "," + name + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;

import java.io.Serializable;

/**
 * ID of an audited machine: its host name and the pop ID (12.1.N) of the agent that reaches it.
 * The ID string is "popID/name"; equal to any TCIMObjectID with the same ID string.
 */
public class AuditedMachineID implements TCIMObjectID, Serializable {
	private static final long serialVersionUID = 1L;
	private String auditedMachineName;
	private String popID;

	public AuditedMachineID() {
	}

	public AuditedMachineID(String auditedMachineName, String popID) {
		this.auditedMachineName = auditedMachineName;
		this.popID = popID;
	}

	public String getID() {
		return popID + "/" + auditedMachineName;
	}

	public String getAuditedMachineName() {
		return auditedMachineName;
	}

	public void setAuditedMachineName(String auditedMachineName) {
		this.auditedMachineName = auditedMachineName;
	}

	public String getPopID() {
		return popID;
	}

	public void setPopID(String popID) {
		this.popID = popID;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TCIMObjectID && getID().equals(((TCIMObjectID) o).getID());
	}

	@Override
	public int hashCode() {
		return getID().hashCode();
	}

	@Override
	public String toString() {
		return getID();
	}
}

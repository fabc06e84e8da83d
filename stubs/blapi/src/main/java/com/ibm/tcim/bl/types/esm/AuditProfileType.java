/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** Audit level of an audit profile. */
public enum AuditProfileType {
	CUSTOM, HIGH, LOW, MEDIUM, NONE
}

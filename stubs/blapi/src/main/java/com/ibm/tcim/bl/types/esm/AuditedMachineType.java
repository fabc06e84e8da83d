/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** Kind of audited machine: the server, an agent, an agentless machine reached through an agent, or one whose agent is gone. */
public enum AuditedMachineType {
	ACTUATOR, INACTIVE, REMOTE, SERVER
}

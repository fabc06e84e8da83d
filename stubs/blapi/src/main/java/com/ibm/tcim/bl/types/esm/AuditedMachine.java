/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A machine known to the server: the server itself, an agent, or an agentless machine. */
public class AuditedMachine implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private AuditedMachineType type;
	private int platformType;
	private int agentPlatformType;
	private String name;
	private String machineGroup;
	private String machineGroupID;
	private String ip;
	private int port;
	private String version;
	private boolean alive;

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	public AuditedMachineType getType() {
		return type;
	}

	public void setType(AuditedMachineType type) {
		this.type = type;
	}

	public int getPlatformType() {
		return platformType;
	}

	public void setPlatformType(int platformType) {
		this.platformType = platformType;
	}

	public int getAgentPlatformType() {
		return agentPlatformType;
	}

	public void setAgentPlatformType(int agentPlatformType) {
		this.agentPlatformType = agentPlatformType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMachineGroup() {
		return machineGroup;
	}

	public void setMachineGroup(String machineGroup) {
		this.machineGroup = machineGroup;
	}

	public String getMachineGroupID() {
		return machineGroupID;
	}

	public void setMachineGroupID(String machineGroupID) {
		this.machineGroupID = machineGroupID;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isAlive() {
		return alive;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}

	@Override
	public String toString() {
		return "AuditedMachine[" + id + "," + type + "," + name + "]";
	}
}

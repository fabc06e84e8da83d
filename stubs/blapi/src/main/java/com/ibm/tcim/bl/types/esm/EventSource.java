/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A source of audit events on an audited machine (or a user-information source). */
public class EventSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private String auditedMachineName;
	private int auditedMachineType;
	private String eventSourceType;
	private String platformType;
	private String pop;
	private String machineGroup;
	private Schedule collectSchedule;
	private java.util.Calendar lastCollect;
	private ESCollectStatus lastCollectStatus = ESCollectStatus.NEVER;
	private boolean active;
	private java.util.Properties properties;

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

	public String getAuditedMachineName() {
		return auditedMachineName;
	}

	public void setAuditedMachineName(String auditedMachineName) {
		this.auditedMachineName = auditedMachineName;
	}

	public int getAuditedMachineType() {
		return auditedMachineType;
	}

	public void setAuditedMachineType(int auditedMachineType) {
		this.auditedMachineType = auditedMachineType;
	}

	public String getEventSourceType() {
		return eventSourceType;
	}

	public void setEventSourceType(String eventSourceType) {
		this.eventSourceType = eventSourceType;
	}

	public String getPlatformType() {
		return platformType;
	}

	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	public String getPop() {
		return pop;
	}

	public void setPop(String pop) {
		this.pop = pop;
	}

	public String getMachineGroup() {
		return machineGroup;
	}

	public void setMachineGroup(String machineGroup) {
		this.machineGroup = machineGroup;
	}

	public Schedule getCollectSchedule() {
		return collectSchedule;
	}

	public void setCollectSchedule(Schedule collectSchedule) {
		this.collectSchedule = collectSchedule;
	}

	public java.util.Calendar getLastCollect() {
		return lastCollect;
	}

	public void setLastCollect(java.util.Calendar lastCollect) {
		this.lastCollect = lastCollect;
	}

	public ESCollectStatus getLastCollectStatus() {
		return lastCollectStatus;
	}

	public void setLastCollectStatus(ESCollectStatus lastCollectStatus) {
		this.lastCollectStatus = lastCollectStatus;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setProperties(java.util.Properties properties) {
		this.properties = properties;
	}

	private boolean auditProfile;

	public boolean hasAuditProfile() {
		return auditProfile;
	}

	public void setAuditProfile(boolean auditProfile) {
		this.auditProfile = auditProfile;
	}

	@Override
	public String toString() {
		return "EventSource[" + id + "," + name + "," + auditedMachineName + "," + eventSourceType + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** What the create-machine wizard gives for installing an agent. */
public class ActuatorInstallInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String machineName;
	private String machineGroup;
	private Integer port;
	private String eventSourceType;
	private String actuatorAccount;
	private String actuatorPassword;
	private String installAccount;
	private String installPassword;
	private String installPath;

	public ActuatorInstallInfo() {
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getMachineGroup() {
		return machineGroup;
	}

	public void setMachineGroup(String machineGroup) {
		this.machineGroup = machineGroup;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getEventSourceType() {
		return eventSourceType;
	}

	public void setEventSourceType(String eventSourceType) {
		this.eventSourceType = eventSourceType;
	}

	public String getActuatorAccount() {
		return actuatorAccount;
	}

	public void setActuatorAccount(String actuatorAccount) {
		this.actuatorAccount = actuatorAccount;
	}

	public void setActuatorPassword(String actuatorPassword) {
		this.actuatorPassword = actuatorPassword;
	}

	public String getInstallAccount() {
		return installAccount;
	}

	public void setInstallAccount(String installAccount) {
		this.installAccount = installAccount;
	}

	public String getInstallPassword() {
		return installPassword;
	}

	public void setInstallPassword(String installPassword) {
		this.installPassword = installPassword;
	}

	public String getInstallPath() {
		return installPath;
	}

	public void setInstallPath(String installPath) {
		this.installPath = installPath;
	}

	@Override
	public String toString() {
		return "ActuatorInstallInfo[" + machineName + "," + port + "]";
	}
}

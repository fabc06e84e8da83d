/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** What the server found out about a host name. */
public class MachineInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String hostname;
	private String domain;
	private boolean alive;

	public MachineInfo() {
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public boolean isAlive() {
		return alive;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}

	@Override
	public String toString() {
		return "MachineInfo[" + hostname + "," + domain + "," + alive + "]";
	}
}

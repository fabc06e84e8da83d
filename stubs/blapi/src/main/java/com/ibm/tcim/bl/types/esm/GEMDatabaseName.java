/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** Name of a GEM database and of the server that holds it. */
public class GEMDatabaseName implements Serializable {
	private static final long serialVersionUID = 1L;
	private String gemDBName;
	private String serverName;

	public GEMDatabaseName(String gemDBName, String serverName) {
		this.gemDBName = gemDBName;
		this.serverName = serverName;
	}

	public String getGemDBName() {
		return gemDBName;
	}

	public String getServerName() {
		return serverName;
	}

	@Override
	public String toString() {
		return "GEMDatabaseName[" + gemDBName + "," + serverName + "]";
	}
}

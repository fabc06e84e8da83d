/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** Where: a platform seen in a GEM database. */
public class GEMPlatform implements Serializable {
	private static final long serialVersionUID = 1L;
	private String platformName;
	private String platformTypeName;

	public GEMPlatform(String platformName, String platformTypeName) {
		this.platformName = platformName;
		this.platformTypeName = platformTypeName;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getPlatformTypeName() {
		return platformTypeName;
	}

	@Override
	public String toString() {
		return "GEMPlatform[" + platformName + "," + platformTypeName + "]";
	}
}

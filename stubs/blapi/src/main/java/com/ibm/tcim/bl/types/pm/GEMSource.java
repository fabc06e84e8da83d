/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** Who: a user seen in a GEM database. */
public class GEMSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private String logonName;
	private String realName;

	public GEMSource(String logonName, String realName) {
		this.logonName = logonName;
		this.realName = realName;
	}

	public String getLogonName() {
		return logonName;
	}

	public String getRealName() {
		return realName;
	}

	@Override
	public String toString() {
		return "GEMSource[" + logonName + "," + realName + "]";
	}
}

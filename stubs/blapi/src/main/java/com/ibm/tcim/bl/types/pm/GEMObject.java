/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** On what: an object seen in a GEM database. */
public class GEMObject implements Serializable {
	private static final long serialVersionUID = 1L;
	private String objectType;
	private String objectPath;
	private String objectName;

	public GEMObject(String objectType, String objectPath, String objectName) {
		this.objectType = objectType;
		this.objectPath = objectPath;
		this.objectName = objectName;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getObjectPath() {
		return objectPath;
	}

	public String getObjectName() {
		return objectName;
	}

	@Override
	public String toString() {
		return "GEMObject[" + objectType + "," + objectPath + "," + objectName + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.common;

/** Identifies an object of the business layer by its ID string. */
public interface TCIMObjectID {
	String getID();
}

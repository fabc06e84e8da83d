/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** State of a GEM database. */
public enum DatabaseStatus {
	CLEAR, ERROR, LOADED, LOADING, UNLOADED, UNLOADING
}

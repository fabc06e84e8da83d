/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** Result of the last collection of an event source. */
public enum ESCollectStatus {
	NEVER, SUCCESS, FAILED
}

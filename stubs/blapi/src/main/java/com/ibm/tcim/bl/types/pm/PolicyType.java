/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Which policy a database load applies. */
public enum PolicyType {
	FIXED, MATCHING, NEWEST
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Section of a policy: being edited, committed, or made automatically. */
public enum PolicySection {
	AUTOMATIC, COMMITTED, WORK
}

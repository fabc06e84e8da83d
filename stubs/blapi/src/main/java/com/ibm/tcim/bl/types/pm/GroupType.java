/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Dimension of a policy group. */
public enum GroupType {
	WHO, WHAT, WHEN, WHERE, ONWHAT
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** How a filter matches a GEM field. */
public enum FilterType {
	CONTAINS, ENDS_WITH, IS, STARTS_WITH
}

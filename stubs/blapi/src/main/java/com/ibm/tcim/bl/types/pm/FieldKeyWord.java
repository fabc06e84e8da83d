/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Words reserved by the policy language; a requirement value may not be one of them. */
public enum FieldKeyWord {
	AND, OR, NOT, IN, OUT, ANY, ALL, NONE
}

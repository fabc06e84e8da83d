/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** Kind of event source: a normal one or a user-information source. */
public enum ESType {
	ES_GENERAL, ES_UIS
}

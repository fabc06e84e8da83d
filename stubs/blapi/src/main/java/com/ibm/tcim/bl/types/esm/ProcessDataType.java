/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** Which time a database sorts its data by. */
public enum ProcessDataType {
	COLLECT_TIME, LOAD_TIME
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

/** How often a schedule runs. */
public enum RecurrenceType {
	NEVER, ONCE, MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY
}

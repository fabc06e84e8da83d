/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;
import java.util.List;

/** Which events of a GEM database to look at: time range, count, field filters. */
public class GEMEventFilter implements Serializable {
	private static final long serialVersionUID = 1L;
	private java.util.Calendar startTime;
	private java.util.Calendar endTime;
	private int maxCount;
	private List<Filter> filters;

	public GEMEventFilter() {
	}

	public java.util.Calendar getStartTime() {
		return startTime;
	}

	public void setStartTime(java.util.Calendar startTime) {
		this.startTime = startTime;
	}

	public java.util.Calendar getEndTime() {
		return endTime;
	}

	public void setEndTime(java.util.Calendar endTime) {
		this.endTime = endTime;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public List<Filter> getFilters() {
		return filters;
	}

	public void setFilters(List<Filter> filters) {
		this.filters = filters;
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** Schedule of a database load; the sliding period is the number of hours loaded (0 = since the last load). */
public class LoadSchedule extends Schedule {
	private static final long serialVersionUID = 1L;
	private int slidingPeriod;

	public LoadSchedule() {
	}

	public int getSlidingPeriod() {
		return slidingPeriod;
	}

	public void setSlidingPeriod(int slidingPeriod) {
		this.slidingPeriod = slidingPeriod;
	}

	@Override
	public String toString() {
		return "LoadSchedule[" + slidingPeriod + "]";
	}
}

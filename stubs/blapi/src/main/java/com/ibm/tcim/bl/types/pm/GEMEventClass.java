/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** What: an event class seen in a GEM database. */
public class GEMEventClass implements Serializable {
	private static final long serialVersionUID = 1L;
	private String eventClass;
	private String eventMainClass;
	private String successClass;

	public GEMEventClass(String eventClass, String eventMainClass, String successClass) {
		this.eventClass = eventClass;
		this.eventMainClass = eventMainClass;
		this.successClass = successClass;
	}

	public String getEventClass() {
		return eventClass;
	}

	public String getEventMainClass() {
		return eventMainClass;
	}

	public String getSuccessClass() {
		return successClass;
	}

	@Override
	public String toString() {
		return "GEMEventClass[" + eventClass + "," + eventMainClass + "," + successClass + "]";
	}
}

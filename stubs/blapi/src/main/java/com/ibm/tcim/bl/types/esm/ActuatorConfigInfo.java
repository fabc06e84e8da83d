/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** Configuration of a newly registered agent, written to the download for a manual install. */
public class ActuatorConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private Section[] sections;

	public ActuatorConfigInfo(String name, Section[] sections) {
		this.name = name;
		this.sections = sections;
	}

	public String getName() {
		return name;
	}

	public Section[] getSections() {
		return sections;
	}

	@Override
	public String toString() {
		return "ActuatorConfigInfo[" + name + "]";
	}
}

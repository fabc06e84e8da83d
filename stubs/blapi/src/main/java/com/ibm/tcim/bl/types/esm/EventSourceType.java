/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;
import java.util.List;

/** Catalogue entry: a kind of event source for a platform type. */
public class EventSourceType implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private String description;
	private List<Property> properties;

	public EventSourceType(TCIMObjectID id, String name, String description, List<Property> properties) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.properties = properties;
	}

	public TCIMObjectID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<Property> getProperties() {
		return properties;
	}

	@Override
	public String toString() {
		return "EventSourceType[" + id + "," + name + "]";
	}
}

/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;
import java.util.Properties;

/** Named section of an agent configuration. */
public class Section implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private Properties properties;

	public Section(String name, Properties properties) {
		this.name = name;
		this.properties = properties;
	}

	public String getName() {
		return name;
	}

	public Properties getProperties() {
		return properties;
	}

	@Override
	public String toString() {
		return "Section[" + name + "]";
	}
}

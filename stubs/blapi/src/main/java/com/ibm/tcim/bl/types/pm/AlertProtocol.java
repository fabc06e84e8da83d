/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;
import java.util.Properties;

/** A way of sending alerts (SMTP, SNMP) and its settings. */
public class AlertProtocol implements Serializable {
	private static final long serialVersionUID = 1L;
	private String protocol;
	private Properties properties;

	public AlertProtocol(String protocol, Properties properties) {
		this.protocol = protocol;
		this.properties = properties;
	}

	public String getProtocol() {
		return protocol;
	}

	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		return "AlertProtocol[" + protocol + "]";
	}
}

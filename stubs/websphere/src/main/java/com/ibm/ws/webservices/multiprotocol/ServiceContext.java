/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the web-services engine's service context: the locator's name and the endpoint
 * addresses that override a locator's defaults, by port name.
 */
public class ServiceContext {

	private String locatorName;
	private final Map overridingEndpointURIs = new HashMap();

	public void setLocatorName(String locatorName) {
		this.locatorName = locatorName;
	}

	public String getLocatorName() {
		return locatorName;
	}

	public Map getOverriddingEndpointURIs() {
		return overridingEndpointURIs;
	}
}

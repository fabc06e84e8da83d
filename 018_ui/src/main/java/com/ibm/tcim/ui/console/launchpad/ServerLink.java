/*
 * Pairs a TSIEMServer with an enabled flag for one Launchpad table row. LaunchpadTableModel
 * disables the row whose server name matches the local host name, ignoring case. toString gives
 * the name, or "" when there is no server.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.tsiem.registry.api.TSIEMServer;

public class ServerLink implements Comparable {
	private TSIEMServer _server;
	private boolean _enabled = true;

	public ServerLink(TSIEMServer server, boolean enabled) {
		_server = server;
		_enabled = enabled;
	}

	/**
	 * @return TSIEMServer
	 */
	public TSIEMServer getServer() {
		return _server;
	}

	/**
	 * @param server
	 */
	public void setServer(TSIEMServer server) {
		_server = server;
	}

	public boolean isEnabled() {
		return _enabled;
	}

	/**
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o) {
		// Orders rows by server name, case-sensitively. A non-ServerLink argument throws
		// ClassCastException.
		ServerLink otherLink = (ServerLink) o;
		return _server.getName().compareTo(otherLink.getServer().getName());
	}

	/**
	 * @return String
	 */
	@Override
	public String toString() {
		String result = "";
		if (_server != null) {
			result = _server.getName();
		}

		return result;
	}

}

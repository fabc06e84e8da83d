/*
 * Reads and writes installer settings as strings under a fixed system preferences node: the
 * install location and the WAS cell, node and profile. Getters return null when a key is unset.
 * Setters write to the node held since construction, and flush pushes pending changes to the
 * backing store.
 */
package com.ibm.tivoli.tip.install.common.util;

import java.util.Properties;
import java.util.prefs.Preferences;

public class PreferencesHelper {

	public static final String PREF_CONTEXT = "/com/ibm/tivoli/tip";
	
	// Common keys in our preferences for a particular context
	public static final String PREF_INSTALL_LOC = "TIP_HOME";
	public static final String PREF_WAS_NODE = "WAS_NODE";
	public static final String PREF_WAS_CELL = "WAS_CELL";
	public static final String PREF_WAS_PROFILE = "WAS_PROFILE";
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");
	
	// hold a preferences instance
	private Preferences prefs = null;
	
	// constructor gets the system preferences node
	public PreferencesHelper() {
		// The system root is shared by all users, and node creates the path if it is absent.
		prefs = Preferences.systemRoot().node(PREF_CONTEXT);
	}
	
	public void setInstallLocation(String loc) {
		prefs.put(PREF_INSTALL_LOC, loc);
	}
	
	public String getInstallLocation() {
		String loc = null;
		loc = prefs.get(PREF_INSTALL_LOC, null);
		return loc;
	}
	
	public String getWASCell() {
		return prefs.get(PREF_WAS_CELL, null);		
	}
	
	public void setWASCell(String cell) {
		prefs.put(PREF_WAS_CELL, cell);
	}
	
	public String getWASNode() {
		return prefs.get(PREF_WAS_NODE, null);
	}
	
	public void setWASNode(String node) {
		prefs.put(PREF_WAS_NODE, node);
	}
	
	public String getWASProfile() {
		return prefs.get(PREF_WAS_PROFILE, null);
	}
	
	public void setWASProfile(String profile) {
		prefs.put(PREF_WAS_PROFILE, profile);
	}
	
	/**
	 * Snapshots every key under any system context, not only the fixed one. A node with no keys
	 * yields empty Properties.
	 */
	public Properties getAll(String context) throws Exception {
		
		Preferences prefs = Preferences.systemRoot().node(context);
		String keys[] = prefs.keys();
		Properties props = new Properties(); 
		if (keys != null) {
			for(int i = 0; i < keys.length; i++) {
				props.put(keys[i], prefs.get(keys[i], null));
			}
		}
		return props;
	}
	
	/**
	 * Removes the stored location only when it and the argument are both non-null and equal, for
	 * example stored /opt/tip with argument /opt/tip.
	 */
	public void removeInstallLocPreference(String location) throws Exception  {
		Preferences prefs = Preferences.systemRoot().node(PREF_CONTEXT);
		if (getInstallLocation() != null && location != null) {
			if (getInstallLocation().equals(location)) {
				// safe to remove
				prefs.remove(PREF_INSTALL_LOC);
			}
		}
	}
	
	public void flush() throws Exception {
		prefs.flush();
	}
}

/*
 * Records or removes the install location in stored preferences through PreferencesHelper, as the
 * action type chooses. Call the setters for tipHome and actionType before execute.
 */
package com.ibm.tivoli.tip.install.common.de;

import com.ibm.ac.si.ap.action.JavaCustomActionInterface;
import com.ibm.tivoli.tip.install.common.util.PreferencesHelper;

public class TIPChartCustomAction implements JavaCustomActionInterface {
	private String tipHome = null;
	private String actionType = null;
	protected final static String INSTALL = "INSTALL";
	protected final static String UNINSTALL = "UNINSTALL";
	protected static final String BIRT_HOME = "BIRT_HOME";

	public void execute() throws Exception {

		// An empty or unset location fails at once, before any preference is touched.
		if (tipHome == null || tipHome.length() == 0) {
			Exception ex = new Exception("Invalid input for TIP_HOME location");
			throw ex;
		} else {
			try {
				PreferencesHelper ph = new PreferencesHelper();
				// The action type must match exactly, including case; any value other than INSTALL
				// or UNINSTALL changes nothing and returns normally.
				if (actionType.equals(INSTALL)){
					if (tipHome != null) {
						ph.setInstallLocation(tipHome);
						ph.flush();
					}
				}

				if (actionType.equals(UNINSTALL)){
					// remove the preference
					ph.removeInstallLocPreference(tipHome);
					ph.flush();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				// The failure is printed, then rethrown so the caller still sees it.
				throw e;
			}
		}
	}
	
	/**
	 * @return Returns the tipHome location.
	 */
	public String getTipHome() {
		return tipHome;
	}
	/**
	 * @param installLocation The tipHome to set.
	 */
	public void setTipHome(String installLocation) {
		this.tipHome = installLocation;
	}
	
	/**
	 * @return Returns the action type.
	 */
	public String getActionType() {
		return actionType;
	}
	/**
	 * @param action The action type to set.
	 */
	public void setActionType(String action) {
		this.actionType = action;
	}
}

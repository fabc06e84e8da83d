package com.ibm.tsiem.iseries.validator;

/**
 * Validator for iSeries.
 * Suggests connectmode properties
 *
 */
public class CheckEsProperties extends CheckISeries {

	
	/**
	 * Constructor, sets the name, description, enabler and ssl setting.
	 */
	public CheckEsProperties() {
		// This check makes no connection of its own. It only reads the availability that other
		// checks stored with setAvailable.
		super("Suggest Properties", "Suggest connectmode properties for the event source", true, 0);
	}

	/**
	 * @see com.ibm.tsiem.iseries.validator.CheckISeries#doCheck(java.lang.String, java.lang.String, char[], com.ibm.tsiem.iseries.validator.ConnectionProperties)
	 */
	@Override
	public void doCheck(String address, String userId, char[] password,
			ConnectionProperties connectionProps) {

		String ftpSetting = getFtpSetting(connectionProps);
		String commandSetting = getCommandSetting(connectionProps);
		// Both an FTP mode and a command mode are required. If either is missing, no partial
		// connectmode is suggested and the check fails.
		boolean hasTips = ftpSetting != null && commandSetting != null;
		
		String msg = "No suggestions for connectmode available";
		if(hasTips) {
			msg = "The suggested connectmode is \"" + ftpSetting + " " + commandSetting + "\".";
		}
		setResultMessage(msg);
		setCheckPassed(hasTips);
		setDidRun(true);
	}
	
	
	/**
	 * return null when no ftp connectmode is available that does not asks for 
	 * insecure connections.
	 * SSL is preferred over regular, passive over active.
	 */
	public String getFtpSetting(ConnectionProperties propertyChecks) {
		String suggestedMode = null;
		boolean sslPreferences[] = new boolean[] {true, false};
		// 2 = passive ftp, 1 = active ftp
		int ftpModes[] = new int[] {2, 1};
		String ftpModeTexts[] = new String[] {"PASSIVE", "ACTIVE"};
		// Both loops stop at the first hit, so the order tried is SSL passive, SSL active, regular
		// passive, regular active. With only regular passive available this gives "FTP:REGULAR
		// MODE:PASSIVE".
		for(int sslNum = 0; sslNum < sslPreferences.length && suggestedMode == null; sslNum++) {
			boolean sslPref = sslPreferences[sslNum];
			for(int ftpNum = 0; ftpNum < ftpModes.length && suggestedMode == null; ftpNum++) {
				int ftpMode = ftpModes[ftpNum];
				
				if(propertyChecks.isAvailable(ftpMode, sslPref)) {
					// ftpModeTexts must stay index-aligned with ftpModes.
					suggestedMode = "FTP:" + (sslPref ? "SSL" : "REGULAR") + " MODE:" + ftpModeTexts[ftpNum];
					
				}
				
			}
		}
		return suggestedMode;
	}
	
	/**
	 * return null when no command connectmode is available that does not asks for 
	 * insecure connections.
	 */
	public String getCommandSetting(ConnectionProperties propertyChecks) {
		String suggestedMode = null;
		// 0 = command connection
		if(propertyChecks.isAvailable(0, true)) {
			// Mode 0 is tried with SSL first and falls back to regular.
			suggestedMode = "COMMAND:SSL";
		} else if(propertyChecks.isAvailable(0, false)) {
			suggestedMode = "COMMAND:REGULAR";
		}
		return suggestedMode;
	}
}

package com.ibm.tsiem.iseries.validator;

/**
 * Validator for iSeries (Active FTP): Passes call to CheckFtp and sets 
 * necessary variables for active ftp.
 *
 */
public class CheckFtpActive extends CheckFtp {
	
	/**
	 * Constructor, sets name, message, enabler, not ssl, not passive, 
	 * filename and name for connection type
	 */
	public CheckFtpActive() {
		super();
		setName("Check Ftp (active)");
		setDescription("Checks whether the ftp service is running (active mode).");
		setEnabled(true);
		// Plain FTP in active mode, stored as mode 1 non-secure. doCheck skips it unless insecure
		// connections are allowed.
		setSecure(false);
		setPassive(false);
		setFilename("CONSULFTP");
		setConnectionType("active ftp");
	}
}

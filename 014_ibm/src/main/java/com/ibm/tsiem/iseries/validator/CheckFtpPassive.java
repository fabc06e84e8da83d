package com.ibm.tsiem.iseries.validator;

/**
 * Validator for iSeries (passive FTP): Passes call to CheckFtp and sets 
 * necessary variables for passive ftp.
 *
 */
public class CheckFtpPassive extends CheckFtp {

	/**
	 * Constructor, sets name, message, enabler, not ssl, passive, 
	 * filename and name for connection type
	 */
	public CheckFtpPassive() {
		super();
		setName("Check Ftp (passive)");
		setDescription("Checks whether the ftp service is running (passive mode).");
		setEnabled(true);
		// Plain FTP in passive mode, stored as mode 2 non-secure. doCheck skips it unless insecure
		// connections are allowed.
		setSecure(false);
		setPassive(true);
		setFilename("CONSULFTPP");
		setConnectionType("passive ftp");
	}
}

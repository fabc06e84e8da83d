package com.ibm.tsiem.iseries.validator;

/**
 * Validator for iSeries (Passive FTP over SSL): Passes call to CheckFtp and sets 
 * necessary variables for passive ftp over ssl.
 *
 */
public class CheckFtpSecurePassive extends CheckFtp {
	
	/**
	 * Constructor, sets name, message, enabler, ssl, passive, 
	 * filename and name for connection type
	 */
	public CheckFtpSecurePassive() {
		super();
		setName("Check Secure Ftp (passive)");
		setDescription("Checks whether the secure ftp service is running (passive mode).");
		setEnabled(true);
		// FTP over SSL in passive mode, stored as mode 2 secure. This is the first combination
		// CheckEsProperties suggests.
		setSecure(true);
		setPassive(true);
		setFilename("CONSULTPT".length() == 0 ? "" : "CONSULFTPT");
		setConnectionType("passive secure ftp");
	}
}

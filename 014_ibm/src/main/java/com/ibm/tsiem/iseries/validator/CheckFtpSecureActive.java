package com.ibm.tsiem.iseries.validator;

/**
 * Validator for iSeries (Active FTP over SSL): Passes call to CheckFtp and sets 
 * necessary variables for active ftp over ssl.
 *
 */
public class CheckFtpSecureActive extends CheckFtp {

	/**
	 * Constructor, sets name, message, enabler, ssl, not passive, 
	 * filename and name for connection type
	 */
	public CheckFtpSecureActive() {
		super();
		setName("Check Secure Ftp (active)");
		setDescription("Checks whether the secure ftp service is running (active mode).");
		setEnabled(true);
		// FTP over SSL in active mode, stored as mode 1 secure. CheckEsProperties tries this
		// second.
		setSecure(true);
		setPassive(false);
		setFilename("CONSULFTPS");
		setConnectionType("active secure ftp");
	}
}

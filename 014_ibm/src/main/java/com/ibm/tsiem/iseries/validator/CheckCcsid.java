package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CharConverter;

import java.io.UnsupportedEncodingException;

/**
 * Validator for iSeries.
 * Get CCSID in use and check if it is installed.
 *
 */
public class CheckCcsid extends CheckISeries {

	/**
	 * Constructor, sets the name, description, enabler and ssl setting.
	 */
	public CheckCcsid() {
		super("Check CCSID", "Checks whether system uses the right CCSID.", true, 1);
	}

	/**
	 * @see com.ibm.tsiem.iseries.validator.CheckISeries#doCheck(java.lang.String, java.lang.String, char[], com.ibm.tsiem.iseries.validator.ConnectionProperties)
	 */
	@Override
	public void doCheck(String address, String userId, char[] password,
			ConnectionProperties connectionProps) {

		boolean connected = false;
		// The SSL flag is true only when the SSL level given to the constructor is 1. A null
		// system means the connection failed, and connectionProps.getErrorMsg() holds the reason.
		AS400 system = connectionProps.connection(address, userId, password, getSslLevel() == 1);
		connected = system != null;

		if (connected) {
			int ccsid = system.getCcsid();

			// The converter is built only to see whether its constructor throws.
			// UnsupportedEncodingException means this CCSID has no converter, which makes the
			// check fail.
			try {
				// use CharConverter to just test if CCSID is supported
				new CharConverter(ccsid);
				setCheckPassed(true);
				setResultMessage("The CCSID " + ccsid + " is supported.");
			} catch (UnsupportedEncodingException e) {
				setCheckPassed(false);
				setResultMessage("The CCSID " + ccsid + " is NOT supported "
						+ "(" + e.getMessage() + ").");
			}
		} else {
			setCheckPassed(false);
			setResultMessage("Unable to determine the CCSID due to " + connectionProps.getErrorMsg() + ".");
		}

		// didRun is set on every path, so a failed connection is also reported as a completed run.
		setDidRun(true);
	}
}

/*
 * Custom installer action that validates the user-chosen install directory and reports the outcome
 * in $EXECUTE_EXITCODE$. The install method first resets the result variables to "0" and reads
 * localized messages and the UI mode. It then checks that the path is absolute and that every
 * character is in an allowed set, then looks for spaces. Relative paths set -2 and invalid
 * characters set -1, and both abort a silent run with code 2003. A path with a space sets -3 in
 * interactive mode only, because silent mode resets the code to "0". The static validate helper
 * also checks password, server id and user id values against a narrower character set.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckInstallPath extends CustomCodeAction {
	private static final String CLASS_NAME = "CheckInstallPath";
	private static final Class CLASS = CheckInstallPath.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install " + CLASS_NAME;

	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
	private static final String CHK_INST_PATH_EXITCODE = "$CHK_INSTPATH_EXITCODE$";
	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;
	private static String InstDir1;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private String invalidtxtP;
	private String invalidtxtU;
	private static String osofmac;
	private static int rc = 0;

	/**
	 * Characters allowed in an install path: parentheses, digits, ASCII letters, underscore,
	 * hyphen, dot, colon, both slash kinds and space. Any other character, such as '#' or a
	 * non-ASCII letter, fails validation.
	 */
	private static final String validChars = "()"
			+ "0123456789"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "abcdefghijklmnopqrstuvwxyz"
			+ "_-."
			+ ":/\\ ";

	/**
	 * Narrower set for password, server id and user id values: the same as the path set but
	 * without colon, slashes and space.
	 */
	private static final String validCharsUP = "()"
			+ "0123456789"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "abcdefghijklmnopqrstuvwxyz" + "_-.";

	@SuppressWarnings("static-access")
	public void install(InstallerProxy ip) throws InstallException {
		String psep = System.getProperty("file.separator");
		final String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Reset before checking so that a code left by an earlier run of this action does not
		// remain when the path is valid.
		ip.setVariable(EXEEXITCODE, "0");
		ip.setVariable(CHK_INST_PATH_EXITCODE, "0");
		String argparm = "";
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		String badpath = ip.substitute("$TIP_RELATIVE_PATH_MSG$");
		String badchar = ip.substitute("$TIP_INVALID_CHAR_PATH$");
		String badspace = ip.substitute("$TIP_PATH_SPACE_WARNING$");
		InstMode = ip.substitute("$INSTALLER_UI$");
		Locale locale = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);

		InstDir1 = ip.substitute(INSTDIR);
		osofmac = ip.substitute("$prop.os.name$");
		traceLogger
				.log(
						Level.INFO,
						"The present operating system of the machine to be installed on is: "
								+ osofmac);
		traceLogger.log(Level.INFO, "The user requested install path is: "
				+ InstDir1);

		// Validate stuff
		File instpathf = new File(InstDir1);
		// File.isAbsolute follows the running platform: "/opt/app" is absolute on Unix, while on
		// Windows a path needs a drive or UNC prefix such as "C:\app".
		if (instpathf.isAbsolute()) {
			// Validate the absolute path
			argparm = "instpath";
			// The result goes into the static rc field, which all instances of this class share.
			rc = validate(argparm, InstDir1);

			// Character errors are checked before spaces, so "/opt/a#b c" reports -1, not -3.
			if (rc != 0) {
				traceLogger.log(Level.SEVERE, badchar);
				ip.setVariable(EXEEXITCODE, "-1");
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					ip.abortInstallation(2003);
				}
			} else if (InstDir1.contains(" ")) {
				traceLogger.log(Level.SEVERE, badspace);
				ip.setVariable(EXEEXITCODE, "-3");
				// In silent mode a space is tolerated: the code goes back to "0" and the install
				// continues, while interactive modes keep -3 for later steps to act on.
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					ip.setVariable(EXEEXITCODE, "0");
				}
			} else {
				traceLogger.log(Level.INFO, "InstallPath valid!");
			}
		} else {
			traceLogger.log(Level.SEVERE, badpath);
			ip.setVariable(EXEEXITCODE, "-2");
			// Relative paths abort silent runs; interactive runs return with -2 set.
			if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				ip.abortInstallation(2003);
			}
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
	}

	public String getInstallStatusMessage() {
		return ("");
	}

	public String getUninstallStatusMessage() {
		return ("");
	}

	/**
	 * Check a value of the given kind for invalid characters.
	 * 
	 * @return integer return code '0' == success, error otherwise.
	 */
	public static int validate(String parm, String value) {

		// Becomes false at the first character outside the allowed set for the chosen kind.
		boolean canContinue1 = true; // Invalid path character Y/N
		int valueI = 0;
		int rc = 0;

		// parm is matched ignoring case; an unrecognized kind matches no branch and returns 0.
		if (parm.equalsIgnoreCase("instpath")) {

			int i = 0;
			boolean keepLooking = true;
			// The loop reads index 0 before comparing with stopLength, so value must have at least
			// one character. It ends at the first invalid character or after the last index; for
			// example, "/opt/a#b" stops at index 6 and returns 1.
			int stopLength = value.length() - 1;
			for (i = 0; keepLooking; i++) {
				if (!isValidChar(value.charAt(i))) {
					canContinue1 = false;
					keepLooking = false;
				}

				if (i == stopLength)
					keepLooking = false;
			}

			if (!canContinue1) {
				System.out.println("bad value for install path : " + value);
				rc = 1;
			}

		} else if (parm.equalsIgnoreCase("password")) {

			int i = 0;
			boolean keepLooking = true;
			int stopLength = value.length() - 1;
			for (i = 0; keepLooking; i++) {
				if (!isValidCharUP(value.charAt(i))) {
					canContinue1 = false;
					keepLooking = false;
				}

				if (i == stopLength)
					keepLooking = false;
			}

			if (!canContinue1) {
				System.out.println("bad value for password");
				rc = 1;
			}

		} else if (parm.equalsIgnoreCase("serverid")) {

			int i = 0;
			boolean keepLooking = true;
			int stopLength = value.length() - 1;
			for (i = 0; keepLooking; i++) {
				if (!isValidCharUP(value.charAt(i))) {
					canContinue1 = false;
					keepLooking = false;
				}

				if (i == stopLength)
					keepLooking = false;
			}

			if (!canContinue1) {
				System.out.println("bad value for userid : " + value);
				rc = 1;
			}

		} else if (parm.equalsIgnoreCase("userid")) {

			int i = 0;
			boolean keepLooking = true;
			int stopLength = value.length() - 1;
			for (i = 0; keepLooking; i++) {
				if (!isValidCharUP(value.charAt(i))) {
					canContinue1 = false;
					keepLooking = false;
				}

				if (i == stopLength)
					keepLooking = false;
			}

			if (!canContinue1) {
				System.out.println("bad value for userid : " + value);
				rc = 1;
			}

		}

		// 0 means every character was allowed or the kind was unknown; 1 means a disallowed
		// character was found.
		return rc;

	}// validate

	// Check for invalid characters in install path
	private static boolean isValidChar(char ch) {
		boolean valid = true;

		if ("".equals(getValidChars())) {
			valid = true;
		} else {
			// indexOf returns -1 when the character is absent, so membership in validChars decides
			// the result.
			valid = getValidChars().indexOf(ch) != -1;
		}
		return valid;
	}

	private static String getValidChars() {
		return validChars;
	}

	private static boolean isValidCharUP(char ch) {
		boolean valid = true;

		if ("".equals(getValidCharsUP())) {
			valid = true;
		} else {
			// Same membership test as isValidChar, against the narrower set without separators and
			// spaces.
			valid = getValidCharsUP().indexOf(ch) != -1;
		}
		return valid;
	}

	private static String getValidCharsUP() {
		return validCharsUP;
	}

}// class

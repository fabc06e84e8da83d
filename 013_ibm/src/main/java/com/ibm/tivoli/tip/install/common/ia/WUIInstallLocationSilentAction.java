/*
 * Checks, in silent mode only, that the required update installer version was found, and aborts
 * the installation when it was not. It reads installer variables holding the version comparison
 * result, the needed and found versions, and the UI mode. It sets the root-user variable, runs two
 * checks and aborts with code 2003 if either matches. The uninstall method does nothing, and both
 * status messages are empty.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Custom Code Action
 */
public class WUIInstallLocationSilentAction extends CustomCodeAction {

	private static final String CLASS_NAME = "WUIInstallLocationSilentAction";
	private static final Class CLASS = WUIInstallLocationSilentAction.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton()
			.getMessageLogger();
	private static String myName = "install WUIInstallLocationSilentAction";

	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
	/**
	 * Written with $...$ delimiters, the form setVariable and substitute take here for installer
	 * variables.
	 */
	private static final String ROOTADMIN = "$IAGLOBAL_ROOT_USER$";

	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;

	private static String InstDir1;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String osofmac;

	private static String userName;

	private static int rc = 0;

	/*
	 * All code in this method is executed at installation time. In silent mode
	 * it checks the version of the eWAS Update Installer that was found.
	 */
	public void install(InstallerProxy ip) throws InstallException {

		String InstallDir = System.getProperty("file.separator");
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Set to "true" on every call, before either version check runs.
		ip.setVariable(ROOTADMIN, "true");

		String argparm = "";

		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		// A comparison outcome; only "backlevel" and "notFound" (compared ignoring case) are acted
		// on below, and any other value lets the install go on.
		String WUIVERSION = ip
				.substitute ("$IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND$");
		String WUIVERSIONNEEDED = ip
						.substitute("$IAGLOBAL_WUI_VERSION_NEEDED$");
		String WUIVERSIONFOUND = ip
						.substitute ("$IAGLOBAL_WUI_VERSION_FOUND$");

		// Kept in a static field, so the last value read is shared by every instance of this
		// action.
		InstMode = ip.substitute("$INSTALLER_UI$");
		Locale locale = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);

		// Read only so the log records which OS the checks ran on; nothing below depends on it.
		osofmac = ip.substitute("$prop.os.name$");
		traceLogger
				.log(
						Level.INFO,
						"The present operating system of the machine to be installed on is: "
								+ osofmac);
	
		if (WUIVERSION.equalsIgnoreCase("backlevel")
				&& InstMode.compareToIgnoreCase(InstModeSilent) == 0 
				&& WUIVERSIONFOUND.compareToIgnoreCase ("0.0.0.0") != 0 ){
			traceLogger.log(Level.SEVERE,
							"The eWAS Update Installer found was an older version then what is required. This install will exit. Please uninstall eWAS Update Installer " +
							"and install version : "+WUIVERSIONNEEDED);
			ip.abortInstallation( 2003 );
		}

		if ((WUIVERSION.equalsIgnoreCase("notFound") || WUIVERSIONFOUND.compareToIgnoreCase ("0.0.0.0") == 0) 
				&& InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
			traceLogger.log(Level.SEVERE,
					"The eWAS Update Installer was not found. This install will exit. Please install eWAS Update Installer version : " +WUIVERSIONNEEDED);
			ip.abortInstallation( 2003 );
		}

		traceLogger.exiting(this.getClass().getName(), methodName);

	}// end install

	/*
	 * All code in this method is executed at uninstallation time.
	 */
	public void uninstall(UninstallerProxy ip) throws InstallException {

	}

	/**
	 * Returns an empty message; uninstall and getUninstallStatusMessage likewise do no work.
	 */
	public String getInstallStatusMessage() {

		return "";

	}

	public String getUninstallStatusMessage() {

		return "";

	}

}

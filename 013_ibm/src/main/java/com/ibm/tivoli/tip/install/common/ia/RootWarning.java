/*
 * Reads the installer's UI mode, installer name, OS name, user name and install directory from
 * installer variables, logs them, and decides the value of the $EXECUTE_EXITCODE$ variable. That
 * variable is first reset to "0". When the user name equals "root" ignoring case, the root warning
 * message is logged and the variable is set to "-1", unless the run is silent and the installer is
 * not "eWASIU", which sets it back to "0". Uninstall does nothing and both status messages are
 * empty strings.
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
 * filename: RootWarning
 * 
 */
public class RootWarning extends CustomCodeAction {

	private static final String CLASS_NAME = "RootWarning";
	private static final Class CLASS = RootWarning.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton()
			.getMessageLogger();
	private static String myName = "install RootWarning";

	// System Vars and vars for exec
	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
	/**
	 * These static fields are rewritten on every install call, so all instances see the values of
	 * the most recent run.
	 */
	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;
	private static String InstDir1;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String BeRoot = "root";
	private static String whichInstaller;
	private static String osofmac;
	private static String userName;
	private static int rc = 0;

	/**
	 * Go do the work assigned to install
	 * 
	 * @param ip
	 * @throws InstallException
	 */
	public void install(InstallerProxy ip) throws InstallException {
		String fs = System.getProperty("file.separator");
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// The reset comes before the root check, so only the root branch below can change the
		// result; a non-root user always ends with "0".
		ip.setVariable(EXEEXITCODE, "0");
		String argparm = "";
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		String rootWarning = ip.substitute("$ROOT_WARNING_MSG$");
		InstMode = ip.substitute("$INSTALLER_UI$");
		whichInstaller = ip.substitute("$WHICHINSTALLER$");

		Locale locale = new Locale(installerLocale);

		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);

		osofmac = ip.substitute("$prop.os.name$");
		userName = ip.substitute("$prop.user.name$");
		InstDir1 = ip.substitute(INSTDIR);
		traceLogger.log(
				Level.INFO,
				"The present operating system of the machine to be installed on is: "
						+ osofmac);
		traceLogger.log(Level.INFO, "The user requested install path is: "
				+ InstDir1);
		traceLogger.log(Level.INFO, "The user running this program is: "
				+ userName);
		traceLogger.log(Level.INFO, "The installer being run is: "
				+ whichInstaller);

		// If we are running as the root user, log the root warning message
		if (userName.compareToIgnoreCase(BeRoot) == 0) {
			traceLogger.log(Level.INFO, rootWarning);
			// report a failing exit code when run as root
			ip.setVariable(EXEEXITCODE, "-1");

			// Both conditions must hold. For example, UI "SILENT" with any installer other than
			// "eWASIU" gives "0", silent with "eWASIU" keeps "-1", and any UI value other than
			// silent also keeps "-1".
			if (InstMode.compareToIgnoreCase(InstModeSilent) == 0
					&& whichInstaller.compareToIgnoreCase("eWASIU") != 0) {
				// in silent mode, unless this is the eWASIU installer, exit
				// with a success code
				ip.setVariable(EXEEXITCODE, "0");
			}
		} // end of if for being the root user

		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

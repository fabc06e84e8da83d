/*
 * Custom installer action that aborts a silent run when the installer variable for selected
 * logical components is null or blank. The install method reads the installer locale, UI mode,
 * selected components, OS name and user name through the proxy's substitute call, and logs them to
 * the shared trace logger. Only the combination of an empty component list and a "silent" UI mode,
 * compared ignoring case, aborts the installation with code 2003. In any other case the method
 * returns without setting installer variables. Uninstall does nothing, and both status messages
 * are empty strings.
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

public class CheckIfBaseForFixInstalledSilentFP extends CustomCodeAction {

	private static final String CLASS_NAME = "CheckIfBaseForFixInstalledSilentFP";
	private static final Class CLASS = CheckIfBaseForFixInstalledSilentFP.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install " + CLASS_NAME;

	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
        /**
         * Installer variable read as the list of selected logical components; a blank value is
         * what the code treats as the base for the fix being absent.
         */
        private static final String WORKTODO = "$IAGLOBAL_COI_SELECTED_LOGICAL_COMPONENTS$";
	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;
        private static String Work;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String osofmac;
	private static String userName;

	private static int rc = 0;


	@SuppressWarnings("static-access")
	public void install(InstallerProxy ip) throws InstallException {

		String psep = System.getProperty("file.separator");
		final String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		// Kept in a static field that every instance shares; it is compared against "silent"
		// below, so this variable must resolve to a non-null string.
		InstMode = ip.substitute("$INSTALLER_UI$");
		Work = ip.substitute(WORKTODO);

		Locale locale = new Locale(installerLocale);

		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);

		traceLogger.log(Level.INFO, "Install mode is " + InstMode);

		osofmac = ip.substitute("$prop.os.name$");

		userName = ip.substitute("$prop.user.name$");

		traceLogger.log(Level.INFO,"The present operating system of the machine to be installed on is: "+osofmac);

                traceLogger.log(Level.INFO,"The requested work to do is: "+Work);

                // trim() makes a value of only spaces count as empty. Both tests must hold: with
                // an empty list in an interactive mode, the method falls through to the trace
                // lines below instead of aborting.
                if ((Work == null || Work.trim().length() < 1) && InstMode.compareToIgnoreCase(InstModeSilent) == 0 ){
		    traceLogger.log(Level.SEVERE, "The base component for the fix does not exist, exiting");
		    ip.abortInstallation(2003);
		}
		// Logged on every path that does not abort, including a non-silent run with an empty list.
		traceLogger.log(Level.FINER, "Silent install mode and we have work to do: " + Work);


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

}

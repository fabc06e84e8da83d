/*
 * Custom installer action that, for a new install location only, looks for directories or files a
 * previous install left behind under the chosen location. It splits a comma-separated list from an
 * installer variable and tests each entry, joined to the install location, for existence on disk.
 * On the first hit it logs the localized invalid-location message and sets the execute exit code
 * to -4. In silent mode it then aborts with code 2003, while other modes continue with the -4 left
 * for later installer steps. Uninstall is empty, and both status messages are empty strings.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.util.Locale;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckIfPreviousInstallLeftBehindFiles extends CustomCodeAction {

	private static final String CLASS_NAME = "CheckIfPreviousInstallLeftBehindFiles";
	private static final Class CLASS = CheckIfPreviousInstallLeftBehindFiles.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install " + CLASS_NAME;

	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$IAGLOBAL_installLocation$";
	private static final String CHK_INST_PATH_EXITCODE = "$CHK_INSTPATH_EXITCODE$";
	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;
	private static String InstDir1;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String osofmac;
	private String componentsToLookup = null;
	private VariableAccess varAccess = null;

	private static int rc = 0;

	@SuppressWarnings("static-access")
	public void install(InstallerProxy ip) throws InstallException {
		String psep = System.getProperty("file.separator");
		final String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Both result variables are reset to "0" first, so a stale failure code from an earlier
		// run of a check does not survive when nothing is found.
		ip.setVariable(EXEEXITCODE, "0");
		ip.setVariable(CHK_INST_PATH_EXITCODE, "0");
		String argparm = "";
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		String badpath = ip.substitute("$INVALID_INSTALL_LOCATION$");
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

		ip.setVariable(EXEEXITCODE, "0");
		
		String typeOfInstall = ip.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$");
		Vector<String> components = new Vector<String>();
		// Only the whole list is trimmed. Entries keep any spaces around commas, so "a, b" checks
		// " b" with a leading space. A null substitution result would throw here.
		componentsToLookup= ip.substitute("$IAGLOBAL_TIP_DIRECTORIES_LEFT_BEHIND$").trim();

		traceLogger.log(Level.INFO,"The type of install: " + typeOfInstall);
		traceLogger.log(Level.INFO,"The possible left behind directories or files are: " + componentsToLookup);

		// Scanner over the trimmed list with "," as the delimiter; an empty list yields no tokens,
		// so nothing is checked.
		traceLogger.log(Level.INFO,"Only check when IAGLOBAL_INSTALL_LOCATION_SELECTION is create, it is: " + typeOfInstall);

		// First tokenize the logical component list
		Scanner scanner = new Scanner(componentsToLookup);

		// Use comma as delimiter
		scanner.useDelimiter(",");
		
		// Any location selection other than "create", compared ignoring case, skips the whole
		// check and leaves both exit codes at "0".
		if ( typeOfInstall.equalsIgnoreCase("create")){
			while (scanner.hasNext()) {
				components.addElement(scanner.next());
			}

			for (int i = 0; i < components.size(); i++) {
				// Example: location "/opt/app" and list "profiles,lib" check "/opt/app/profiles"
				// first, then "/opt/app/lib" (with the platform separator).
				String path = InstDir1 + File.separator + components.elementAt(i);
				traceLogger.log(Level.INFO,"Search for left behind " +  path);

				File instpathf = new File(path);
				if (instpathf.exists()) {
						traceLogger.log(Level.SEVERE, badpath);
						ip.setVariable(EXEEXITCODE, "-4");
						// Setting the index past the size ends the for loop after this pass, so
						// only the first leftover found is reported and -4 is set once.
						i = components.size() + 1;  // force to exit loop
						// Only silent mode aborts; interactive modes return normally with the exit
						// code at -4.
						if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
							ip.abortInstallation(2003);
						}
				} 
			}// for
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

}

/*
 * Checks, in silent installs and uninstalls, that the requested directory is one of the install
 * locations recorded for the package. Both entry points reset $EXECUTE_EXITCODE$ to 0 and read the
 * UI mode. In silent mode they fetch the locations from COIWrapperPluginImpl and compare each one
 * with the requested path, ignoring case. install aborts the installation when no location
 * matches, while uninstall exits the JVM. In any other UI mode both methods return without
 * checking.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.ac.coi.ext.ia.COIWrapperException;
import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InstallLocReuseSilentAction extends CustomCodeAction {
	private final static String CLASS_NAME = "InstallLocReuseSilentAction";

	private final static Class CLASS = InstallLocReuseSilentAction.class;

	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();

	private static String myName = "install InstallLocReuseSilentAction";
	/**
	 * Static, so the path read by the latest call is shared by all instances.
	 */
	private static String wasHome = null;


	/**
	 * Variable reference that each call sets to 0 at its start.
	 */
	private final static String EXEEXITCODE = "$EXECUTE_EXITCODE$";

	private final static String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private final static String WAS_SERVER_NOT_STARTED_ID = "ADMU0509I";
	private final static String WAS_SERVER_STARTED_ID = "ADMU3000I";
	private final static String WAS_SERVER_OK = "ADMU0508I";
	private final static String WINDOZE = "Windows";

	private static String InstMode = null;
	private static String InstModeSilent = "silent";

	private String reuseLabel = null;
	/**
	 * Locations gathered from the package query. The list is created on the first silent call of
	 * either method, and the query runs only while it is null.
	 */
	private Vector<String> useList = null;

	public void install(InstallerProxy ip)
	throws InstallException {
		final String methodName = "install";
		// A "true"/"false" string that becomes true when any listed location equals the requested
		// path. It starts false, so an empty list or a failed query counts as no match.
		String match = "false";

		traceLogger.entering(getClass().getName(), methodName, ip);

		//		set up locale in case we receive an error message.
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		Locale locale_o = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);



		String FS = System.getProperty("file.separator");
		String prop_os_name = ip.substitute("$prop.os.name$");
		String exitCode = "0";

		ip.setVariable(EXEEXITCODE,exitCode);
		InstMode = ip.substitute("$INSTALLER_UI$");
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);
		// The path the silent response requested, compared below against the recorded locations.
		wasHome = ip.substitute("$USER_INSTALL_DIR$");
		
		traceLogger.log(Level.INFO, "Request install path is " + wasHome);
		
		

		//Get list of installed locations.
		if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
			try {
				if (useList == null) {
					useList = new Vector<String>();
					String target = ip.substitute("$PACKAGE_INSTALL_LOCATION$");
					if (target != null && target.length() > 0) {
						for (String s : COIWrapperPluginImpl.getInstance().getLocationsForPackage(target)) {
							traceLogger.log(Level.INFO, "Add location " + s);
							useList.addElement(s);
							//Test for install path valid
							if (wasHome.compareToIgnoreCase(s)== 0) {
								match = "true";
								traceLogger.log(Level.INFO, "Requested install path matches exisitng install location.");
							}
						}

					}
				}
			} catch (COIWrapperException e) {
				// A failed query is only logged. match stays false, so the abort below follows.
				traceLogger.log(Level.SEVERE, "Path list failed: " + e);

			} 
			if (( match.compareToIgnoreCase("false") == 0  )&&( InstMode.compareToIgnoreCase(InstModeSilent) == 0 )){
				traceLogger.log(Level.SEVERE, "Requested path was not valid, TIP was not found in the requested path");
				// Stops the installation rather than letting it continue into a directory with no
				// recorded install.
				ip.abortInstallation(2003);
			}
		}
		traceLogger.exiting(getClass().getName(), methodName, ip);
	}

	public void uninstall(UninstallerProxy up)
	throws InstallException {
		final String methodName = "uninstall";
		String match = "false";
		traceLogger.entering(getClass().getName(), methodName, up);


		// Uninstall checks the location the installer recorded, not $USER_INSTALL_DIR$.
		wasHome = up.substitute("$IAGLOBAL_installLocation$");

		String FS = System.getProperty("file.separator");
		String prop_os_name = up.substitute("$prop.os.name$");
		String exitCode = "0";

		up.setVariable(EXEEXITCODE,exitCode);
		InstMode = up.substitute("$INSTALLER_UI$");
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);
		traceLogger.log(Level.INFO, "Request install path is " + wasHome);
		//Get list of installed locations.
		if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
			try {
				if (useList == null) {
					useList = new Vector<String>();
					String target = up.substitute("$PACKAGE_INSTALL_LOCATION$");
					if (target != null && target.length() > 0) {
						for (String s : COIWrapperPluginImpl.getInstance().getLocationsForPackage(target)) {
							traceLogger.log(Level.INFO, "Add location " + s);
							useList.addElement(s);
							//Test for install path valid
							if (wasHome.compareToIgnoreCase(s)== 0) {
								match = "true";
								traceLogger.log(Level.INFO, "Requested install path matches exisitng install location.");
							}
						}

					}
				}
			} catch (COIWrapperException e) {
				traceLogger.log(Level.SEVERE, "Path list failed: " + e);

			} 
			
		}
		// This sits outside the silent block but repeats the silent test, so non-silent uninstalls
		// never reach the exit.
		if (( match.compareToIgnoreCase("false") == 0  )&&( InstMode.compareToIgnoreCase(InstModeSilent) == 0 )){
			traceLogger.log(Level.SEVERE, "Requested path was not valid, TIP was not found in the requested path");
			// Ends the whole JVM with status -1 instead of aborting through the proxy, so no later
			// uninstall step runs.
			System.exit(-1);
		}
		traceLogger.exiting(getClass().getName(), methodName, up);
	}

	/**
	 * Empty status text for both install and uninstall.
	 */
	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}

}

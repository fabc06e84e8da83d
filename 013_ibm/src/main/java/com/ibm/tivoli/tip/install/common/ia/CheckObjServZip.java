/*
 * Verifies during installation that the object server plugin zip exists under the directory the
 * installer was launched from, and records the result in installer variables. install reads the UI
 * mode, the launch directory and the customer's object server choice through the proxy. It then
 * builds the zip path and tests it with File.exists. A missing zip always sets the not-exist flag
 * to true. It stops the install only in silent mode when the object server was also selected.
 * Uninstall does nothing.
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

public class CheckObjServZip extends CustomCodeAction {

	private static final String CLASS_NAME = "CheckObjServZip";
	private static final Class CLASS = CheckObjServZip.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install CheckObjServZip";

	/**
	 * Installer variable names in $NAME$ form; passing one to substitute gives its current value,
	 * and setVariable writes it.
	 */
	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
	private static final String OBJ_SERV_FLAG = "$IAGLOBAL_VMMObjectServerPlugin_INSTALLED$";
	private static final String OBJ_SERV_FLAG2 = "$IAGLOBAL_VMMObjectServerPlugin_NOT_EXIST$";
	private static final String OBSERV_CUSTFLAG = "$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$";

	private static String EstdOut;
	private static String EstdErr;
	private static String EexitCode;
	private static String InstLaunchDir;
	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String OBJSERVFLAG;
	/**
	 * Appended directly to the launch directory with forward slashes, whatever the platform
	 * separator is; a launch directory of /media/disk gives
	 * /media/disk/COI/DeploymentSteps/VMMObjectServerPlugin/FILES/VMMObjectServerPlugin.zip.
	 */
	private static String ObjServFileName = "/COI/DeploymentSteps/VMMObjectServerPlugin/FILES/VMMObjectServerPlugin.zip";
	private static String osofmac;

	private static int rc = 0;

	/**
	 * Constructor
	 */
	public CheckObjServZip() {
		super();
	}

	public void install(InstallerProxy ip) throws InstallException {
		String fs = System.getProperty("file.separator");
		String methodName = myName;
		traceLogger.entering(this.getClass().getName(), methodName);
		// The exit code and the not-exist flag are reset before the check, so values left by an
		// earlier action do not carry over; only the missing-zip branch sets the flag back to
		// true.
		ip.setVariable(EXEEXITCODE, "0");
		String argparm = "";
		ip.setVariable(OBJ_SERV_FLAG2, "false");
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		String zipLocale = "";
		// These static fields are overwritten on every call, so they always hold the values of the
		// most recent install run.
		InstMode = ip.substitute("$INSTALLER_UI$");
		OBJSERVFLAG = ip.substitute(OBJ_SERV_FLAG);
		InstLaunchDir = ip.substitute("$INSTALLER_LAUNCH_DIR$");
		String CustObServFlag = ip.substitute(OBSERV_CUSTFLAG);
		Locale instLocale = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale="+installerLocale);
		traceLogger.log(Level.INFO, "Install mode is "+InstMode);
		osofmac=ip.substitute("$prop.os.name$");
		traceLogger.log(Level.INFO, "The present operating system of the machine to be installed on is: " + osofmac);
		traceLogger.log(Level.INFO, "The present value for Object Server install is: " + OBJSERVFLAG);
		traceLogger.log(Level.INFO, "The installer was launched from: " + InstLaunchDir);
		zipLocale = InstLaunchDir + ObjServFileName;
		traceLogger.log(Level.INFO, "The object server zip file should be in: " + zipLocale);
		File objsevzip = new File(zipLocale);
		if (objsevzip.exists()) {
			traceLogger.log(Level.INFO, "The Object Server zip file exists.");
		} else {
			ip.setVariable(OBJ_SERV_FLAG2, "true");
			traceLogger.log(Level.INFO, "The Object Server zip file does not exists.");
			// Both comparisons ignore case, so SILENT and True also match. In any other mode, or
			// when the object server was not selected, the missing zip is only recorded in the
			// flag and the install continues.
			if ((InstMode.compareToIgnoreCase(InstModeSilent) == 0) &&
				(CustObServFlag.compareToIgnoreCase("true") == 0)) {
				traceLogger.log(Level.SEVERE, "Silent install mode. Customer selected to install Object Server but the Object Server zip is not available, install must be stopped.");
				traceLogger.log(Level.SEVERE, "Silent install mode. In silent response file change IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED=true to IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED=false.");
				traceLogger.log(Level.SEVERE, "Silent install mode. Then start install over.");
				// Abort code 2003 is also used by the silent-mode stops in the server status and
				// password reuse checks.
				ip.abortInstallation(2003);
				}
			}

		traceLogger.exiting(this.getClass().getName(), methodName);
		return;
	}


	/**
	 * Nothing is undone on uninstall, and both status messages are empty.
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {
		return;
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

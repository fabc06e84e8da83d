/*
 * Custom installer action that records whether the current user has administrator or root rights
 * in the installer variable $IAGLOBAL_ROOT_USER$. The install method reads the locale, UI mode, OS
 * name and user name for tracing. It then asks the installer's SecurityService whether the current
 * user is an administrator and writes "true" or "false" accordingly. A ServiceException from the
 * service lookup or call is only traced and counts as not an administrator. Uninstall is empty,
 * and both status messages are empty strings.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckIfRootFP extends CustomCodeAction {

	private static final String CLASS_NAME = "CheckIfRootFP";
	private static final Class CLASS = CheckIfRootFP.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install " + CLASS_NAME;

	private static final String EXESTDOUT = "$EXECUTE_STDOUT$";
	private static final String EXESTDERR = "$EXECUTE_STDERR$";
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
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


	@SuppressWarnings("static-access")
	public void install(InstallerProxy ip) throws InstallException {

		String psep = System.getProperty("file.separator");
		final String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Preset to "true"; the branch below overwrites it on every normal return, so this value
		// remains only if an unchecked exception escapes the service lookup.
		ip.setVariable(ROOTADMIN, "true");
		String argparm = "";
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");

		String idadmin = ip.substitute("$ROOT_WARNING_MSG$");

		InstMode = ip.substitute("$INSTALLER_UI$");

		Locale locale = new Locale(installerLocale);

		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);

		traceLogger.log(Level.INFO, "Install mode is " + InstMode);


		osofmac = ip.substitute("$prop.os.name$");

		userName = ip.substitute("$prop.user.name$");

		traceLogger.log(Level.INFO,"The present operating system of the machine to be installed on is: "+osofmac);

		traceLogger.log(Level.INFO,"The user requested install path is: "+InstDir1);

		traceLogger.log(Level.INFO,"The user running this program is: "+userName);
		// Starts false so that a ServiceException leaves the user classified as not an
		// administrator.
		boolean isAdmin=false; 

		try { 
			// The service is fetched by class from the installer proxy and cast; only
			// ServiceException is caught, so other failures propagate out of install.
			SecurityService secService=(SecurityService) ip.getService(SecurityService.class);
			isAdmin=secService.isCurrentUserAdmin();
		} 
		catch (ServiceException e) { 
			traceLogger.log(Level.FINER,"Unable to use Security Service");
		} 

		// Both branches set the variable explicitly, so later installer steps always see a
		// definite "true" or "false" after a normal return.
		if (isAdmin){
			ip.setVariable(ROOTADMIN, "true");
			traceLogger.log(Level.FINER,"User is root or admin.");
		}
		else {
			ip.setVariable(ROOTADMIN, "false");
			traceLogger.log(Level.FINER,"User is NOT root or admin.");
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

/*
 * Checks WebSphere administrator credentials during a silent uninstall. install only stores the
 * installer proxy as the source of variables, and uninstall does the same with the uninstaller
 * proxy. When INSTALLER_UI is SILENT, in any letter case, uninstall passes the install location,
 * server name, user ID and password from installer variables to WASUtil.validateCredentials. A
 * failed check logs the TIPIN0024E message and ends the whole JVM with exit status -1; in other UI
 * modes nothing is checked.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.WASUtil;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WASCredentialValidationAction extends CustomCodeAction {
	private VariableAccess varAccess = null;
	private Logger traceLogger = Logger.getLogger("ia");

	private static String INVALID_USERID_OR_PASSWORD = "TIPIN0024E Invalid User ID or password. Try again.";

	public void install(InstallerProxy ip) throws InstallException {
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName, ip);
                
		this.varAccess = ip;
		traceLogger.exiting(this.getClass().getName(), methodName, ip);
	}

	/**
	 * varAccess must be set by install or uninstall before this runs. Returns true only when
	 * WASUtil accepts all four values. The location and server are traced, but the user ID and
	 * password are not.
	 */
	private boolean validateWASCredential() {
		String methodName = "validateWASCredential";
		traceLogger.entering(this.getClass().getName(), methodName);
        boolean result = false;
        
        traceLogger.log(Level.INFO, "IAGLOBAL_installLocation=" + this.varAccess.substitute("$IAGLOBAL_installLocation$"));
        traceLogger.log(Level.INFO, "IAGLOBAL_WASServer=" + this.varAccess.substitute("$IAGLOBAL_WASServer$"));
        
		if (WASUtil.validateCredentials(this.varAccess.substitute("$IAGLOBAL_installLocation$"),
				this.varAccess.substitute("$IAGLOBAL_WASServer$"),
				this.varAccess.substitute("$IAGLOBAL_WASUserID$"),
				this.varAccess.substitute("$IALOCAL_WASPassword$"))) {
			result = true;
		}
		traceLogger.log(Level.INFO, methodName + ", result=" + result);
		traceLogger.exiting(this.getClass().getName(), methodName);
		return result;
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
		String methodName = "uninstall";
		traceLogger.entering(this.getClass().getName(), methodName, up);

		// temp for setting varaccess
		this.varAccess = up;
		boolean result = false;
		if (this.varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT")) {
			traceLogger.log(Level.INFO, "Checking for WAS credential in silent mode");
			result = validateWASCredential();
			if (!result) {
				traceLogger.log(Level.SEVERE, INVALID_USERID_OR_PASSWORD);
				traceLogger.exiting(this.getClass().getName(), methodName, up);
				// System.exit stops the uninstaller at once, so no later actions run; the exiting
				// trace is written first because nothing after this line executes.
				System.exit(-1);
			}
		}
		traceLogger.exiting(this.getClass().getName(), methodName, up);
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

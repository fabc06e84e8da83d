/*
 * Checks the WAS user ID and password held in installer variables, but only when the installer
 * runs silently. Both install and uninstall first store their proxy in varAccess, because
 * validateWASCredential reads the variables through that field. If the check fails, install aborts
 * with code 2003 and uninstall ends the JVM with exit code -1. In any other UI mode, both methods
 * return without checking anything.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.WASUtilFP;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WASCredentialValidationActionFP extends CustomCodeAction{
	
	/**
	 * Null until install or uninstall assigns it, so validateWASCredential must only run after one
	 * of them has set it.
	 */
	private VariableAccess varAccess 	= null;
	private Logger traceLogger = Logger.getLogger("ia");
	private static String INVALID_USERID_OR_PASSWORD = "TIPIN0024E Invalid User ID or password. Try again." ; 

	public void install(InstallerProxy ip) throws InstallException {
		
		final String methodName = "install";
		traceLogger.entering(getClass().getName(), methodName, ip);

		this.varAccess = ip;

		
		boolean result = false;
		// equalsIgnoreCase also accepts "silent" or "Silent"; any other UI value skips the check
		// entirely.
		if( varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT") ){
			traceLogger.log(Level.INFO, "Checking for WAS credential in silent mode");

			result = validateWASCredential();
			
			if( result == false ){				
				traceLogger.log(Level.SEVERE, INVALID_USERID_OR_PASSWORD);
				traceLogger.exiting(getClass().getName(), methodName, ip);
					
				ip.abortInstallation(2003);
			}
		}		
		
		traceLogger.exiting(getClass().getName(), methodName, ip);
	}
	
	/**
	 * Hands install location, server, user ID and password to WASUtilFP.validateCredentials and
	 * returns its answer unchanged; the three non-secret values are traced first, the password
	 * never is.
	 */
	private boolean validateWASCredential(){
		
		final String methodName = "validateWASCredential";
		traceLogger.entering(getClass().getName(), methodName);
		
		boolean result = false;
			
		// log the panel variables
		traceLogger.log(Level.INFO, "IAGLOBAL_installLocation=" + varAccess.substitute("$IAGLOBAL_installLocation$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_WASServer=" + varAccess.substitute("$IAGLOBAL_WASServer$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_WASUserID=" + varAccess.substitute("$IAGLOBAL_WASUserID$"));
		
		// The password comes from the IALOCAL_ variable, while the other three come from IAGLOBAL_
		// variables.
		if (WASUtilFP.validateCredentials(varAccess.substitute("$IAGLOBAL_installLocation$"),
								    	  varAccess.substitute("$IAGLOBAL_WASServer$"),				
								   	      varAccess.substitute("$IAGLOBAL_WASUserID$"),
								   	      varAccess.substitute("$IALOCAL_WASPassword$")))
		{			
   			result = true;
		}
		
		traceLogger.log(Level.INFO, methodName + ", result=" + result);
		traceLogger.exiting(getClass().getName(), methodName);		
		return result;
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
		
		final String methodName = "uninstall";
		traceLogger.entering(getClass().getName(), methodName, up);

		this.varAccess = up;

		boolean result = false;
		if( varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT") ){
			traceLogger.log(Level.INFO, "Checking for WAS credential in silent mode");

			result = validateWASCredential();
			
			if( result == false ){			
				traceLogger.log(Level.SEVERE, INVALID_USERID_OR_PASSWORD);				
				traceLogger.exiting(getClass().getName(), methodName, up);			
				
				// Unlike install, which calls abortInstallation, a failed uninstall check ends the
				// whole JVM with status -1.
				System.exit(-1);
			}
		}		

		traceLogger.exiting(getClass().getName(), methodName, up);
	}

	/**
	 * Both status messages are empty strings.
	 */
	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

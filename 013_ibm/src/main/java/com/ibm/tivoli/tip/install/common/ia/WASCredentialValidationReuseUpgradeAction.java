/*
 * Checks the WAS credentials for the reuse and upgrade path and publishes the outcome in the
 * $EXECUTE_EXITCODE$ installer variable. During install, the check runs in every UI mode: the
 * variable is set to "0" first and changed to "-1" on failure. Only in silent mode does a failure
 * also abort with code 2003. Uninstall keeps the silent-only check, which exits the JVM with -1.
 * Both entry points assign varAccess before calling validateWASCredential, which reads through it.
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

public class WASCredentialValidationReuseUpgradeAction extends CustomCodeAction{
	
	private VariableAccess varAccess 	= null;
	private Logger traceLogger = Logger.getLogger("ia");
	/**
	 * Installer variable that install writes: "0" when the credentials pass and "-1" when they
	 * fail.
	 */
	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
		private static String EexitCode ;
	private static String INVALID_USERID_OR_PASSWORD = "TIPIN0024E Invalid User ID or password. Try again." ; 

	public void install(InstallerProxy ip) throws InstallException {
		
		final String methodName = "install";
		traceLogger.entering(getClass().getName(), methodName, ip);

		this.varAccess = ip;
		boolean result = false;
		
		//Default return code 0 for success
		ip.setVariable(EXEEXITCODE, "0");

		traceLogger.log(Level.INFO, "Checking for WAS credentials for Reuse and Upgrade");

		result = validateWASCredential();
		
		if( result == false ){				
			traceLogger.log(Level.SEVERE, INVALID_USERID_OR_PASSWORD);
			//exit code for abort install
			ip.setVariable(EXEEXITCODE, "-1");
			traceLogger.exiting(getClass().getName(), methodName, ip);
			//abort only for SILENT mode
			if (varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT")){
			ip.abortInstallation(2003);
			}
		}	
		
		traceLogger.exiting(getClass().getName(), methodName, ip);
	}
	
	/**
	 * Same lookup as the plain validation action: four substituted variables go to
	 * WASUtilFP.validateCredentials, and only the non-secret three are traced.
	 */
	private boolean validateWASCredential(){
		
		final String methodName = "validateWASCredential";
		traceLogger.entering(getClass().getName(), methodName);
		
		boolean result = false;
			
		// log the panel variables
		traceLogger.log(Level.INFO, "IAGLOBAL_installLocation=" + varAccess.substitute("$IAGLOBAL_installLocation$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_WASServer=" + varAccess.substitute("$IAGLOBAL_WASServer$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_WASUserID=" + varAccess.substitute("$IAGLOBAL_WASUserID$"));
		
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

	/**
	 * Unlike install here, uninstall validates only in silent mode and leaves the exit-code
	 * variable untouched.
	 */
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
				
				System.exit(-1);
			}
		}		

		traceLogger.exiting(getClass().getName(), methodName, up);
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

/*
 * Confirms, for a reuse or upgrade, that the password the user entered matches the stored one.
 * install decrypts the global password value with the vault at IAGLOBAL_VAULT.LOCATION and
 * compares the result with the entered local password. The outcome goes to EXECUTE_EXITCODE: 0 for
 * a match, -3 for a missing user id, -4 for a null vault location or any exception, and -5 for a
 * mismatch. In silent mode the missing-id, null-location and mismatch cases abort with code 2003
 * instead of setting a code.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.ac.coi.ext.ia.fips.Vault;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckeWASPasswordReuse extends CustomCodeAction {

	private static final String CLASS_NAME = "CheckeWASPasswordReuse";
	private static final Class CLASS = CheckeWASPasswordReuse.class;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
	private static String myName = "install CheckeWASPasswordReuse";

	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String INSTDIR = "$USER_INSTALL_DIR$";
	private static final String LOCALPW = "$IALOCAL_WASPassword$";

	private static String InstMode;
	private static String InstModeSilent = "silent";
	private static String osofmac;
	/**
	 * Constructor
	 */
	public CheckeWASPasswordReuse() {
		super();
	}
	
	public void install(InstallerProxy ip) throws InstallException {
		String fs = System.getProperty("file.separator");
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);
		// Starts at 0. This stays the result when the vault location is an empty string, because
		// that case runs no check.
		ip.setVariable(EXEEXITCODE, "0");
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		InstMode = ip.substitute("$INSTALLER_UI$");
		osofmac=ip.substitute("$prop.os.name$");
		Locale instLocale = new Locale(installerLocale);
		
		traceLogger.log(Level.INFO, "====================  start CheckeWASPasswordReuse ====================");
		
		traceLogger.log(Level.INFO, "Installer Locale="+installerLocale);
		traceLogger.log(Level.INFO, "Install mode is "+InstMode);
		
		String pwGlobal = ip.substitute("$IAGLOBAL_WASPassword$");
		String pwLocal = ip.substitute("$IALOCAL_WASPassword$");
		String file = ip.substitute("$IAGLOBAL_VAULT.LOCATION$");
		String wasUserID = ip.substitute("$IAGLOBAL_WASUserID$");
		
		traceLogger.log(Level.INFO, "Path to vault: "+file);
		traceLogger.log(Level.INFO, "eWAS userid is "+wasUserID);
		
		// A null or empty user id counts as missing.
		if(wasUserID != null && wasUserID.length() > 0) {
			try {
				// A null location counts as a missing vault; an empty one skips the check
				// entirely.
				if(file!=null) {
					if(file.length()>0) {
						// The key store location is set before decrypt so that the given vault
						// file is used for the decryption.
						Vault vault = Vault.getInstance();
						vault.setKeyStoreLocation(file);
						String decryptedPassword = vault.decrypt(pwGlobal);
						// The comparison is case-sensitive. A null entered password throws here
						// and ends up in the catch as code -4.
						if(!pwLocal.equals(decryptedPassword)){
							// Each failure branch follows the same split: in silent mode it logs
							// and aborts with 2003, and in other modes it only logs and sets a
							// negative exit code.
							if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
								traceLogger.log(Level.SEVERE, "Mode selected is silent, install is stopped.");
								traceLogger.log(Level.SEVERE, "Reuse/upgrade password bad.");
								traceLogger.log(Level.SEVERE, "TIPIN0050E The eWAS password entered does not match the eWAS password of the user."); 
								ip.abortInstallation(2003);
							} else {
								traceLogger.log(Level.SEVERE, "Reuse/upgrade password bad.");
								traceLogger.log(Level.SEVERE, "TIPIN0050E The eWAS password entered does not match the eWAS password of the user."); 
								ip.setVariable(EXEEXITCODE, "-5");
							}
						} else {
							traceLogger.log(Level.INFO, "Reuse/upgrade password good.");
							ip.setVariable(EXEEXITCODE, "0");
						}
					}
				} else {
					if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
						traceLogger.log(Level.SEVERE, "Mode selected is silent, install is stopped.");
						traceLogger.log(Level.SEVERE, "Reuse/upgrade vault error.");
						traceLogger.log(Level.SEVERE, "TIPIN0048E The password vault was not found."); 
						ip.abortInstallation(2003);
					} else {
						traceLogger.log(Level.SEVERE, "TIPIN0048E The password vault was not found."); 
						ip.setVariable(EXEEXITCODE, "-4");
					}
				}
			} catch(Exception e) {
				traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
				traceLogger.log(Level.SEVERE, "TIPIN0048E The password vault was not found."); 
				ip.setVariable(EXEEXITCODE, "-4");
			}
		} else {
			if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				traceLogger.log(Level.SEVERE, "Mode selected is silent, install is stopped.");
				traceLogger.log(Level.SEVERE, "Reuse/upgrade userid not valid.");
				traceLogger.log(Level.SEVERE, "TIPIN0049E The eWAS userid was not provided."); 
				ip.abortInstallation(2003);
			} else {
				traceLogger.log(Level.SEVERE, "TIPIN0049E The eWAS userid was not provided."); 
				ip.setVariable(EXEEXITCODE, "-3");
			}
			
		}
	
		
		

		traceLogger.log(Level.INFO, "====================  stop CheckeWASPasswordReuse ====================");
		traceLogger.exiting(this.getClass().getName(), methodName);
		return;
	}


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

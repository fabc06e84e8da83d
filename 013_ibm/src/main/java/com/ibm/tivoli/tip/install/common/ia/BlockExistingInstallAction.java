/*
 * Blocks an installation on an unsupported existing environment. It chooses a title and message
 * from override variables, falling back to defaults when they are empty. It then writes them into
 * the text-panel variables, sets the next and previous disabled flags, and logs the error. In
 * silent mode it also aborts with code -1.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BlockExistingInstallAction extends CustomCodeAction {
	private VariableAccess varAccess = null;
	private Logger traceLogger = Logger.getLogger("ia");
	/**
	 * Logged at SEVERE on every run, followed by the resolved info text.
	 */
	private static String CANNOT_INSTALL_ON_EXISTING_VERSION = "TIPIN0053E This product update cannot be applied to the existing environment.";
	public BlockExistingInstallAction(){
		super();		
	}	
	public void install(InstallerProxy ip) throws InstallException{

		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName, ip);

		varAccess = (VariableAccess) ip;
		String title = varAccess.substitute("$IAGLOBAL_PARAMETER_BLOCK_INSTALL_TITLE$");
		String info = varAccess.substitute("$IAGLOBAL_PARAMETER_BLOCK_INSTALL_INFO$");
		// A null or empty override falls back to the default cannot-continue title; a non-empty
		// override is used as is.
		if (title == null || title.length() == 0 ){
			title = varAccess.substitute("$TEMP_CANNOT_CONTINUE_TITLE$");
		}
		// The same fallback applies to the message, which then defaults to the contact-service
		// text.
		if (info == null || info.length() == 0 ){
			info = varAccess.substitute("$CONTACTSERVICE$");
		}		
		// These four variables pass the title, the text and the disabled next and previous flags
		// on to whatever reads the draw-text panel parameters.
		varAccess.setVariable("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE", title);
		varAccess.setVariable("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL", info);
		varAccess.setVariable("IAGLOBAL_PARAMETER_NEXT_DISABLED","true");
		varAccess.setVariable("IAGLOBAL_PARAMETER_PREVIOUS_DISABLED","true");
		traceLogger.log(Level.SEVERE,CANNOT_INSTALL_ON_EXISTING_VERSION);
		traceLogger.log(Level.SEVERE, info);
		// Only silent runs abort here, with code -1. Other UI modes return normally with the
		// variables above already set.
		if (varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT")){
			ip.abortInstallation(-1);
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
	}
	public void uninstall(UninstallerProxy up) throws InstallException{
	}
	public String getInstallStatusMessage() {
		return "";
	}
	public String getUninstallStatusMessage() {
		return "";
	}

}

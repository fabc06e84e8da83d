/*
 * Records facts about the machine and user running the installer into installer variables. install
 * stores the host's fully qualified name, as returned by ValidationSuiteUtil, in
 * IAGLOBAL_CURRENT_HOSTNAME. checkAdminUser asks the installer's SecurityService whether the
 * current user is an administrator and sets IAGLOBAL_USER_TYPE to Admin or Normal. Uninstall does
 * nothing, and both status messages are empty.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TIPServerInformationAction extends CustomCodeAction {

	private Logger traceLogger = Logger.getLogger("ia");
    /**
     * Filled in by checkAdminUser on each call from the proxy's service lookup.
     */
    private SecurityService secService;
	
	public void install(InstallerProxy ip) throws InstallException {
		String methodName = "install";
    	traceLogger.entering(this.getClass().getName(), methodName, ip);
    	
    	ip.setVariable("IAGLOBAL_CURRENT_HOSTNAME", ValidationSuiteUtil.getFullyQualifiedHost());
    	// Reading the value back through substitute traces it as the installer resolves it, not
    	// just the string that was passed in.
    	traceLogger.log(Level.INFO, "IAGLOBAL_CURRENT_HOSTNAME=" + ip.substitute("$IAGLOBAL_CURRENT_HOSTNAME$"));

    	traceLogger.exiting(this.getClass().getName(), methodName, ip);
	    
	}

	private void checkAdminUser(InstallerProxy ip) {
		String methodName = "checkAdminUser";
		traceLogger.entering(this.getClass().getName(), methodName, ip);
 
		try {
			secService = (SecurityService)ip.getService(SecurityService.class); 
			System.getProperties();

	     	if (secService.isCurrentUserAdmin()) {
	     		// User is admin
    			ip.setVariable("IAGLOBAL_USER_TYPE","Admin");
	     	} else {
	     		// User is not admin
    			ip.setVariable("IAGLOBAL_USER_TYPE","Normal");
	     	}
         	traceLogger.log(Level.INFO, "IAGLOBAL_USER_TYPE=" + ip.substitute("$IAGLOBAL_USER_TYPE$"));
		} catch (ServiceException e) {
			// A failed lookup or admin check is only traced, so IAGLOBAL_USER_TYPE keeps whatever
			// value it had before.
			traceLogger.throwing(null, null, e);
		}
     	traceLogger.exiting(this.getClass().getName(), methodName, ip);
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
	    
	}
	

	public String getInstallStatusMessage() {
	    return "";
	    
	}

	public String getUninstallStatusMessage() {
	    return "";
	}
}

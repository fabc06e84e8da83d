/*
 * Installer action that stops the installation when the user running it lacks administrator
 * rights. install stores the proxy first, then prerequisitesCheck asks the proxy's SecurityService
 * whether the current user is an admin. If the user is not an admin, or the query fails, it calls
 * CheckTools.abortInstall with key mdv.ia.noadminright and code 8. Any InstallAbortException from
 * that call is logged at finest level and swallowed, so install itself returns normally.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

/**
 * 
 * <p>
 * Aborts the install if the current user does not have administrator rights
 * <p>
 */

public class AdminRightCheckAction  extends CustomCodeAction
{

    private static Logger traceLogger = UITools.getLogger();   
    private InstallerProxy proxy = null;
    
    public String getInstallStatusMessage()
	{
        return null;
    }


	public String getUninstallStatusMessage()
	{
        return null;
    }


	public void install(InstallerProxy installerProxy) throws InstallException
	{
		// Must be assigned before prerequisitesCheck runs, since that method reads proxy both to
		// get the security service and to abort.
		proxy = installerProxy;
		final String methodName ="install";
		traceLogger.entering(this.getClass().getName(),methodName);
		try
        {
            prerequisitesCheck();
        }
        catch (InstallAbortException e)
        {
            traceLogger.finest(e.getMessage());
        }
		traceLogger.exiting(this.getClass().getName(),methodName);
    }

	public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException
	{	
    }

	/**
     * Checks the pre-requisites that we need
     * to validate for the installation to proceed
     * 
     * @throws InstallAbortException
     */
    private void prerequisitesCheck() throws InstallAbortException {
        traceLogger.entering("CheckPrerequisites", "prerequisitesCheck()");
        
	    // Check root or administrator requirements  
	    SecurityService secserv  = (SecurityService)proxy.getService(SecurityService.class);
	    try
	    {
			if (!secserv.isCurrentUserAdmin())
			{			
				traceLogger.finest("Check Admin Requirements-NOT OK");		
				CheckTools.abortInstall(proxy,"mdv.ia.noadminright",8);	
			}
	    }
	    catch(ServiceException se)
	    {
			// A failed admin query is handled the same way as a non-admin user, so an error inside
			// the service also aborts the install.
			traceLogger.finest(se.getMessage());
			CheckTools.abortInstall(proxy,"mdv.ia.noadminright",8);	
	    }
        traceLogger.exiting("CheckPrerequisites", "prerequisitesCheck()");
    }
}

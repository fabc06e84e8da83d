/*
 * Installer action that puts DE on the class path when it is present, or stops the installation
 * when it is absent. When DETools.isDEInstalled reports DE present, install stores the class path
 * returned by DETools.addDEToClassPath in $IAGLOBAL_SI_CLASSPATH$. Otherwise it calls
 * CheckTools.abortInstall with key mdv.ia.denotfound and code 3.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.DETools;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class DEInializeAction  extends CustomCodeAction
{
    public DEInializeAction()
    {
        super();
    }

    /* (non-Javadoc)
     * @see com.zerog.ia.api.pub.InstallAction#getInstallStatusMessage()
     */
    public String getInstallStatusMessage()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.zerog.ia.api.pub.UninstallAction#getUninstallStatusMessage()
     */
    public String getUninstallStatusMessage()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.zerog.ia.api.pub.InstallAction#install(com.zerog.ia.api.pub.InstallerProxy)
     */
    public void install(InstallerProxy installerProxy) throws InstallException
    {
        if (DETools.isDEInstalled())
        {
            String newClassPath = DETools.addDEToClassPath();
            installerProxy.setVariable("$IAGLOBAL_SI_CLASSPATH$", newClassPath);
        }
        else
        {
        	UITools.getLogger().finest("DE is not found ");
        	try {
				CheckTools.abortInstall(installerProxy, "mdv.ia.denotfound", 3);
			} catch (InstallAbortException e) {
				// An InstallAbortException from abortInstall is only printed, so install returns
				// normally instead of throwing.
				e.printStackTrace();
			}
        }
    }

    /* (non-Javadoc)
     * @see com.zerog.ia.api.pub.UninstallAction#uninstall(com.zerog.ia.api.pub.UninstallerProxy)
     */
    public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException
    {
        if (DETools.isDEInstalled())
        {
            // Uninstall calls addDEToClassPath but discards the returned path and sets no
            // installer variable.
            DETools.addDEToClassPath();
        }
    }

}

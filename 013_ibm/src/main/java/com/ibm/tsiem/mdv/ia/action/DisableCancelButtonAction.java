/*
 * Installer action that turns off the exit button of the installer window through the static
 * CustomPanel.gui, so the user cannot cancel after this action runs; uninstall and both status
 * messages do nothing.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.ibm.tsiem.mdv.ia.panel.CustomPanel;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

/**
 *
 * <p>
 * Disables the exit button of the installer
 * <p>
 */

public class DisableCancelButtonAction extends CustomCodeAction
{
    private static Logger traceLogger = UITools.getLogger();

    public void install(InstallerProxy ip)
    {
        final String methodName ="install";
        traceLogger.entering(this.getClass().getName(),methodName);
        try
        { //bypass the cancel verification
            CustomPanel.gui.setExitButtonEnabled(false);
        }
        catch(Exception e)
        {
            traceLogger.finest(e.getMessage());
        }
        traceLogger.exiting(this.getClass().getName(),methodName);
    }

    public String getInstallStatusMessage()
    {
        return null;
    }

    public String getUninstallStatusMessage()
    {
        return null;
    }

    public void uninstall(UninstallerProxy arg0) throws InstallException
	{
	}
}

/*
 * Installer action that stops the installation with the exit value held in the installer variable
 * $IA_ABORT_FLAG$; uninstall does nothing.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class AbortAction extends CustomCodeAction {


	private InstallerProxy proxy;

	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() {
		return null;
	}

	public void install(InstallerProxy installerProxy) throws InstallException {
		UITools.getLogger().entering(this.getClass().getName(), "install");
		this.proxy = installerProxy;
		// substitute resolves the variable to its text and Integer.valueOf parses it, so text that
		// is not a decimal integer throws NumberFormatException before abortInstallation runs.
		proxy.abortInstallation(Integer.valueOf(proxy.substitute("$IA_ABORT_FLAG$")));
		UITools.getLogger().exiting(this.getClass().getName(), "install");
	}

	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
		return;
	}
	
	public void setProxy(InstallerProxy proxy)
	{
		this.proxy = proxy;
	}

}

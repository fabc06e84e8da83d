package com.ibm.tivoli.tip.install.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * The CleanAllUninstallAction class is called by the main uninstaller as a
 * custom code action; it only traces the uninstall step and removes no files.
 * 
 */
public class CleanAllUninstallAction extends CustomCodeAction {

	final private COIPanelHelper he = new COIPanelHelper();

	/**
	 * 
	 */
	public CleanAllUninstallAction() {
		super();
	}

	/**
	 * 
	 * @see com.zerog.ia.api.pub.CustomCodeAction#getInstallStatusMessage()
	 */
	public String getInstallStatusMessage() {
		// No status text is shown for this action.
		return null;
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodeAction#getUninstallStatusMessage()
	 */
	public String getUninstallStatusMessage() {
		return null;
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodeAction#install(com.zerog.ia.api.pub.InstallerProxy)
	 */
	public void install(InstallerProxy arg0) throws InstallException {
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodeAction#uninstall(com.zerog.ia.api.pub.UninstallerProxy)
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {
		// setUp must come before logEntering, because it assigns the trace logger. The uninstaller
		// proxy serves as the variable source.
		he.setUp(up);
		he.logEntering(getClass().getName(), "uninstall-CleanAllUninstallAction");
		he.getInstallLocation();
		he.getUninstDir();
		// Pops the entry pushed above; the two calls must stay paired.
		he.logExiting();
	}
}

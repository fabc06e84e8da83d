package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.DETools;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class FPCheckAction extends CustomCodeAction {


	private InstallerProxy proxy;

	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.zerog.ia.api.pub.InstallAction#install(com.zerog.ia.api.pub.InstallerProxy)
	 */
	public void install(InstallerProxy installerProxy) throws InstallException {
		UITools.getLogger().entering(this.getClass().getName(), "install");

		this.proxy = installerProxy;
		try
		{
			boolean isFP = proxy.substitute("$IA_FIX_NAME$").startsWith("FP");
			int preFPLevel = isIntNumber(proxy.substitute("$IA_FP_LEVEL$"))?Integer.valueOf(proxy.substitute("$IA_FP_LEVEL$")).intValue()-1:0;

			String requiredVersion = "2.0.0." +String.valueOf(preFPLevel);
			String installedVersion = DETools.getPackageVersion("DCB71462DD4CCE826C3B714CF921A4AC");
			String minVersion = "2.0.0.0";

		    	UITools.getLogger().finest("requiredVersion=" + requiredVersion);
			UITools.getLogger().finest("installedVersion=" + installedVersion);

			if (installedVersion != null && !installedVersion.trim().equals("") && !CheckTools.isValidVersion(installedVersion))
			{
				UITools.getLogger().finest("The version format should be v.r.m.f. This version '" + installedVersion + "' is invalid."	);
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", 9);
			}

			if (installedVersion == null || installedVersion.trim().equals("") || CheckTools.versionCompare(installedVersion, minVersion)<0)
			{
				proxy.setVariable("$IA_SIMM_MIN_VERSION$", minVersion);
				proxy.setVariable("$IA_VERSION_REQ_MSG$", proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$"));

				UITools.getLogger().finest("The prerequisiste of this MDV install is not met.");
				CheckTools.abortInstall(proxy, "mdv.ia.simnotfound", 4);
			}

			int compareResult = CheckTools.versionCompare(installedVersion, requiredVersion);
			UITools.getLogger().finest("compareResult=" + compareResult);

			// When isFP is true, a lower installed version passes. Only a non-FP fix aborts here,
			// and when preFPLevel is above 0 the message also names the needed FP level and the
			// installed version.
			if (compareResult < 0 && !isFP)
			{
				proxy.setVariable("$IA_SIMM_MIN_VERSION$", requiredVersion);

				if (preFPLevel > 0)
				{
					proxy.setVariable("$IA_REQUIRE_FP$", preFPLevel);
					proxy.setVariable("$IA_SIMM_INSTALLED_VERSION$", installedVersion);
					proxy.setVariable("$IA_VERSION_REQ_MSG$", proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$") + "\n" + proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_INSTALLED$") + "\n" + proxy.substitute("$IA_VERSION_REQ_MSG_FP$"));
				}
				else
					proxy.setVariable("$IA_VERSION_REQ_MSG$", proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$"));

				UITools.getLogger().finest("The prerequisiste of this MDV install is not met.");
				CheckTools.abortInstall(proxy, "mdv.ia.simnotfound", 4);
			}
			else if (compareResult > 0) //greater than
			{
				proxy.setVariable("$IA_SIMM_MAX_VERSION$", requiredVersion);
				proxy.setVariable("$IA_SIMM_INSTALLED_VERSION$", installedVersion);
				proxy.setVariable("$IA_VERSION_REQ_MSG$", proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MAX$") + "\n" + proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_INSTALLED$"));

				UITools.getLogger().finest("The system is up-to-date. No update is needed.");
				CheckTools.abortInstall(proxy, "mdv.ia.coiplanempty", 7);
			}
		}
		catch (InstallAbortException iae)
		{
		}

		// An InstallAbortException from any abortInstall call lands in the empty catch above,
		// which skips the remaining checks and lets install return normally.
		UITools.getLogger().exiting(this.getClass().getName(), "install");
	}

	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
	}

    /**
     * Indicates if the supplied number is an integer
     *
     * @param num
     *            The value to test
     * @return True if it is an integer, false if not
     */
    public boolean isIntNumber(String num) {
        // parseInt accepts an optional sign and decimal digits within int range; null, empty or
        // overflowing text throws NumberFormatException, so the method returns false.
        try {
            Integer.parseInt(num);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
}

/*
 * Install-time check for silent installs: it reads IAGLOBAL_BACKUP_PROCEDURE_DONE, normally from
 * the response file, and aborts the installation when it is "false". In any other UI mode it does
 * nothing, and uninstall does nothing either.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BackupConfirmationAction extends CustomCodeAction {
	private VariableAccess varAccess = null;
	private Logger traceLogger = Logger.getLogger("ia");

	public BackupConfirmationAction() {
		super();
	}

	public void install(InstallerProxy ip) throws InstallException {

		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName, ip);

		varAccess = (VariableAccess) ip;

		// equalsIgnoreCase lets "silent" or "Silent" match as well, while GUI and console runs
		// skip the check entirely.
		if (varAccess.substitute("$INSTALLER_UI$").equalsIgnoreCase("SILENT")) {

			traceLogger.log(Level.INFO,
					"From the response file,IAGLOBAL_BACKUP_PROCEDURE_DONE="
							+ varAccess
									.substitute("$IAGLOBAL_BACKUP_PROCEDURE_DONE$"));

			// Only the exact value "false" aborts. "true", "FALSE", an empty value or an
			// unresolved variable all let the install continue.
			if (varAccess.substitute("$IAGLOBAL_BACKUP_PROCEDURE_DONE$")
					.equals("false")) {
				traceLogger
						.log(Level.SEVERE,
								"TIPIN0052E You must perform the backup procedure and restart the installer.");
				// Uses the same -1000 exit code as the console backup panel when the backup is
				// refused.
				ip.abortInstallation(-1000);
			}

		}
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

/*
 * Runs the application server's serverStatus script with the configured install location, server
 * name, user id and password, and turns what it prints into an installer exit code. install and
 * uninstall take the same path: they read the values through the proxy, build the
 * platform-specific script path, run it through RunExecHelper, then scan standard output for known
 * message IDs. Code 0 means the server was reported as not started. Code -1 means a required value
 * was empty, the credentials were rejected, or the server answered as running. In silent mode the
 * last two end the run: install aborts with 2003, uninstall exits the JVM.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.RunExecHelper;
import com.ibm.tivoli.tip.install.common.util.RunExecResult;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckServerActionFP extends CustomCodeAction {
	private VariableAccess varAccess = null;
	private Logger traceLogger = Logger.getLogger("ia");

	/**
	 * Static, so these values are shared by all instances and replaced on each install or
	 * uninstall call.
	 */
	private static String wasHome = null;
	private static String serverName = null;
	private static String wasId = null;
	private static String wasPassword = null;

	private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";

	/**
	 * Message IDs searched for in the script's standard output; each check is a plain substring
	 * test.
	 */
	private static final String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private static final String WAS_SERVER_NOT_STARTED_ID = "ADMU0509I";
	private static final String WAS_SERVER_STARTED_ID ="ADMU3000I"; //Server server1 open for e-business 

	private static final String WAS_SERVER_OK = "ADMU0508I"; // The user (admin)  and password (password) validated.
	private static final String WINDOZE = "Windows";
	private static String InstMode;
  private static String InstModeSilent = "silent";
	

	/**
	 * Constructor
	 */
	public CheckServerActionFP() {
		super();
	}

	/**
	 * Results are reported only through EXECUTE_EXITCODE and, in silent mode, by aborting. Any
	 * exception while running the script is logged, and the code keeps whatever value it was last
	 * given.
	 */
	public void install(InstallerProxy ip) throws InstallException {
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName, ip);
		// get handle to the variable access interface for later use
		varAccess = ip;
		traceLogger.exiting(this.getClass().getName(), methodName, ip);

		wasHome = ip.substitute("$IAGLOBAL_installLocation$");
		serverName = ip.substitute("$IAGLOBAL_WASServer$");
		wasId = ip.substitute("$IAGLOBAL_WASUserID$");
		wasPassword = ip.substitute("$IALOCAL_WASPassword$");
		String fs = System.getProperty("file.separator");
		String os = ip.substitute("$prop.os.name$");
		ip.setVariable(EXEEXITCODE, "0");
		InstMode = ip.substitute("$INSTALLER_UI$");

		String statusCmd = "";
		String startCmd = "";
		String stopCmd = "";
		RunExecHelper reHelp = new RunExecHelper();

		// An empty or null value sets -1 but does not return, so the script still runs and any
		// message ID found below replaces the code.
		if (wasHome==null || wasHome.length()==0 ||
				serverName==null || serverName.length()==0 ||
				wasId==null || wasId.length()==0 ||
				wasPassword==null || wasPassword.length()==0) {
			traceLogger.exiting(null, "Invalid required parameters. One of them is null or empty."); 			
			ip.setVariable(EXEEXITCODE, "-1");			
		}

		try {
			// Picks .bat when the OS name contains Windows and .sh otherwise; install location
			// /opt/was on Linux gives /opt/was/bin/serverStatus.sh.
			statusCmd = wasHome + fs + "bin" + fs + "serverStatus" + (os.indexOf(WINDOZE) != -1 ? ".bat" : ".sh");
			System.out.println("Building Status Cmd=" + statusCmd);
			// The server name follows the script path, then the user id and password behind their
			// flags.
			String[] arrayCmd = new String[] { statusCmd, serverName, "-username", wasId, "-password", wasPassword };
			// invalid password ADMN0022E: Access is denied for the status operation of object.

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < arrayCmd.length; i++) {
				sb.append(arrayCmd[i]).append(" ");
			}

			RunExecResult reResult = reHelp.runOneExecCmd(arrayCmd, false, false);

			traceLogger.log(Level.INFO, "StdOut:"+reResult.stdOut);

			// The three checks are independent and run in this order, so when the output holds
			// more than one ID the last match sets the final code; output with both the
			// not-started and validated IDs ends at -1.
			if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1) {
				traceLogger.finer("Invalid user id or password");
				traceLogger.exiting(null, methodName);
				ip.setVariable(EXEEXITCODE, "-1");
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					traceLogger.log(Level.SEVERE, "Silent install mode. The eWAS server is running, it must be stopped before running this installer.");
					ip.abortInstallation(2003);
				}
			} // [if strSTDOUT contains ADMN0022E: Access is denied for the status operation of object.]
			// A server reported as not started is the only case that sets code 0 after the script
			// runs.
			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1) {
				traceLogger.finer("WAS not started.");
				traceLogger.exiting(null, methodName);
				ip.setVariable(EXEEXITCODE, "0");
			} 

			// Validated credentials mean the server answered the status request, so it is treated
			// as running and gets -1.
			if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1) {
				traceLogger.log(Level.INFO,"User name and password validated.");
				traceLogger.exiting(null, methodName);
				ip.setVariable(EXEEXITCODE, "-1");
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					traceLogger.log(Level.SEVERE, "Silent install mode. The eWAS server is running, it must be stopped before running this installer.");
					ip.abortInstallation(2003);
				}
			}
		} catch (Exception e) {		
			traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
		}

		traceLogger.exiting(null, methodName);
	}

	/**
	 * Mirrors install but reads from the uninstaller proxy. In silent mode it stops with
	 * System.exit(-1), which ends the whole JVM at once instead of going through the installer's
	 * abort.
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {
		String methodName = "uninstall";
		traceLogger.entering(this.getClass().getName(), methodName, up);

		wasHome = up.substitute("$IAGLOBAL_installLocation$");
		serverName = up.substitute("$IAGLOBAL_WASServer$");
		wasId = up.substitute("$IAGLOBAL_WASUserID$");
		wasPassword = up.substitute("$IALOCAL_WASPassword$");
		String fs = System.getProperty("file.separator");
		String os = up.substitute("$prop.os.name$");
		up.setVariable(EXEEXITCODE, "0");
		InstMode = up.substitute("$INSTALLER_UI$");

		String statusCmd = "";
		String startCmd = "";
		String stopCmd = "";
		RunExecHelper reHelp = new RunExecHelper();
		
		if (wasHome==null || wasHome.length()==0 ||
				serverName==null || serverName.length()==0 ||
				wasId==null || wasId.length()==0 ||
				wasPassword==null || wasPassword.length()==0) {
			traceLogger.exiting(null, "Invalid required parameters. One of them is null or empty.");
			up.setVariable(EXEEXITCODE, "-1");
		}
		
		try {
			statusCmd = wasHome + fs + "bin" + fs + "serverStatus" + (os.indexOf(WINDOZE) != -1 ? ".bat" : ".sh");
			System.out.println("Building Status Cmd=" + statusCmd);
			String[] arrayCmd = new String[] { statusCmd, serverName, "-username", wasId, "-password", wasPassword };
			
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < arrayCmd.length; i++) {
				sb.append(arrayCmd[i]).append(" ");
			}

			RunExecResult reResult = reHelp.runOneExecCmd(arrayCmd, false, false);
			traceLogger.log(Level.INFO, "StdOut:"+reResult.stdOut);

			if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1) {
				traceLogger.finer("Invalid user id or password");
				traceLogger.exiting(null, methodName);
				up.setVariable(EXEEXITCODE, "-1");
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					traceLogger.log(Level.SEVERE, "Silent install mode. The eWAS server is running, it must be stopped before running this installer.");
					System.exit(-1);
				}
			} // [if strSTDOUT contains ADMN0022E: Access is denied for the status operation of object.]
			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1) {
				traceLogger.finer("WAS not started.");
				traceLogger.exiting(null, methodName);
				up.setVariable(EXEEXITCODE, "0");
			} 
			if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1) {
				traceLogger.log(Level.INFO,"User name and password validated.");
				traceLogger.exiting(null, methodName);
				up.setVariable(EXEEXITCODE, "-1");
				if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
					traceLogger.log(Level.SEVERE, "Silent install mode. The eWAS server is running, it must be stopped before running this installer.");
					System.exit(-1);
				}
			} 
		} catch (Exception e) {		
			traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
		}
		
		traceLogger.exiting(null, methodName);
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

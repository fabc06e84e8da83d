/*
 * Validates application-server administrator credentials by running the server's command-line
 * scripts and searching their standard output for message IDs. validateCredentials runs the whole
 * exchange. It first queries status with the user id and password. If the server is stopped, it
 * starts it and queries again. When the credentials are accepted, it stops the server off Windows.
 * The outcome key of the latest call stays in a static field that getErrMessageSubst returns, so
 * callers read it right after validateCredentials.
 */
package com.ibm.tivoli.tip.install.common.util;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class WASUtil {

	/**
	 * Message IDs matched by substring against script output; whichever appears decides the branch
	 * taken in validateCredentials.
	 */
	private static final String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private static final String WAS_SERVER_NOT_STARTED_ID = "ADMU0509I";
	private static final String WAS_SERVER_STARTED_ID = "ADMU3000I";
	private static final String WAS_SERVER_OK = "ADMU0508I";

	private static final String WINDOZE = "Windows";
	/**
	 * Read once at class load; os picks the .bat or .sh script suffix and whether the stop step
	 * runs.
	 */
	private static final String fs = System.getProperty("file.separator");
	private static final String os = System.getProperty("os.name");
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	/**
	 * Shared by every call and overwritten at the start of each validateCredentials, so it
	 * reflects only the latest call; it holds a message key, not display text.
	 */
	private static String errMessage;

	private WASUtil() {
	}

	/**
	 * Returns the key left by the last validateCredentials call, or null before any call.
	 */
	public static String getErrMessageSubst() {
		return errMessage;
	}

	/**
	 * Returns true only when a status query made with these credentials reports the server
	 * running; a server reported as not started is started first and queried again. Any of the
	 * four arguments null or empty returns false before any script runs.
	 */
	public static boolean validateCredentials(String wasHome, String serverName, String wasId, String wasPassword) {
		String methodName = "validateCredentials";

		traceLogger.entering(null, methodName);

		String statusCmd = "";
		String startCmd = "";
		String stopCmd = "";

		RunExecHelper reHelp = new RunExecHelper();
		RunExecHelper reHelp2 = new RunExecHelper();
		RunExecHelper reHelp3 = new RunExecHelper();
		RunExecHelper reHelp4 = new RunExecHelper();
		RunExecHelper reHelp5 = new RunExecHelper();

		// Set before the argument check, so every false return without a more specific key reports
		// this default. That includes exceptions and output with none of the expected IDs.
		errMessage = "WAS_CANNOT_VALIDATE"; // default message

		if ((wasHome == null) || (wasHome.length() == 0) || (serverName == null) || (serverName.length() == 0)
				|| (wasId == null) || (wasId.length() == 0) || (wasPassword == null) || (wasPassword.length() == 0)) {
			traceLogger.exiting(null, "Invalid required parameters. One of them is null or empty.");
			return false;
		}

		try {

			// Windows detection is a substring test on os.name, so "Windows 10" gets
			// serverStatus.bat and "Linux" gets serverStatus.sh.
			statusCmd = wasHome + fs + "bin" + fs + "serverStatus" + ((os.indexOf(WINDOZE) != -1) ? ".bat" : ".sh"); // First
																														// execution
			System.out.println("Building Status Cmd=" + statusCmd);

			// Command execution
			String[] arrayCmd = { statusCmd, serverName, "-username", wasId, "-password", wasPassword }; // $NON-NLS$

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < arrayCmd.length; i++) {
				sb.append(arrayCmd[i]).append(" "); // $NON-NLS$
			}

			RunExecResult reResult = reHelp.runOneExecCmd(arrayCmd, false, false);
			traceLogger.log(Level.INFO, "StdOut:" + reResult.stdOut);

			// The security error is checked before the not-started ID, so output containing both
			// is reported as bad credentials.
			if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1) {
				errMessage = "INVALID_USERID_OR_PASSWORD";
				traceLogger.finer("Invalid user id or password");
				traceLogger.exiting(null, methodName);
				return false;
			}

			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1) {
				// Try to start the server if it is not running, and check the
				// credential.

				// Start Server
				startCmd = wasHome + fs + "bin" + fs + "startServer" + ((os.indexOf(WINDOZE) != -1) ? ".bat" : ".sh");
				// startServer gets no credentials; only the status query that follows tests them.
				System.out.println("Building Start Cmd second time=" + startCmd);

				// Command execution
				String[] arrayCmd2 = { startCmd, serverName };

				StringBuffer sb2 = new StringBuffer();
				for (int i = 0; i < arrayCmd2.length; i++) {
					sb2.append(arrayCmd2[i]).append(" "); // $NON-NLS$
				}

				RunExecResult reResult2 = reHelp2.runOneExecCmd(arrayCmd2, false, false);
				traceLogger.log(Level.INFO, "StdOut2:" + reResult2.stdOut);

				// Only a start-completed message leads to the second status query; any other start
				// output ends with WAS_NOT_STARTED.
				if (reResult2.stdOut.indexOf(WAS_SERVER_STARTED_ID) != -1) {

					// Check serverStatus again

					statusCmd = wasHome + fs + "bin" + fs + "serverStatus"
							+ ((os.indexOf(WINDOZE) != -1) ? ".bat" : ".sh"); // Third
																				// execution
					System.out.println("Building Status Cmd=" + statusCmd);

					// Command execution
					String[] arrayCmd3 = { statusCmd, serverName, "-username", wasId, "-password", wasPassword }; // $NON-NLS$

					StringBuffer sb3 = new StringBuffer();
					for (int i = 0; i < arrayCmd3.length; i++) {
						sb3.append(arrayCmd3[i]).append(" ");
					}

					RunExecResult reResult3 = reHelp3.runOneExecCmd(arrayCmd3, false, false);
					traceLogger.log(Level.INFO, "StdOut3:" + reResult3.stdOut);

					if (reResult3.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1) {
						errMessage = "INVALID_USERID_OR_PASSWORD";
						traceLogger.finer("Invalid user id or password");
						traceLogger.exiting(null, methodName);
						return false;
					}

					if (reResult3.stdOut.indexOf(WAS_SERVER_OK) != -1) {
						// Stop the server
						if (os.indexOf(WINDOZE) < 0) { // Means not Windows

							// Reached only off Windows, so the suffix here always resolves to .sh;
							// on Windows the server started above is left running.
							stopCmd = wasHome + fs + "bin" + fs + "stopServer"
									+ ((os.indexOf(WINDOZE) != -1) ? ".bat" : ".sh");
							System.out.println("Building Stop Server Cmd=" + stopCmd);

							// Command execution
							String[] arrayCmd4 = { stopCmd, serverName, "-username", wasId, "-password", wasPassword }; // $NON-NLS$

							StringBuffer sb4 = new StringBuffer();
							for (int i = 0; i < arrayCmd4.length; i++) {
								sb4.append(arrayCmd4[i]).append(" ");
							}

							// The stop output is only logged; the method returns true whatever it
							// reports.
							RunExecResult reResult4 = reHelp4.runOneExecCmd(arrayCmd4, false, false);
							traceLogger.log(Level.INFO, "StdOut4:" + reResult4.stdOut);

						}

						traceLogger.log(Level.INFO, "User name and password validated.");
						traceLogger.exiting(null, methodName);
						return true;

					} else { // Shouldn't happen!
						errMessage = "WAS_NOT_STARTED";
						traceLogger.finer("WAS not started.");
						traceLogger.exiting(null, methodName);
						return false;
					}

				} else // Not started
				{
					errMessage = "WAS_NOT_STARTED";
					traceLogger.finer("WAS not started.");
					traceLogger.exiting(null, methodName);
					return false;
				}
			}

			// Server already running and credentials accepted; same stop-then-true path as after a
			// start.
			if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1) {
				// Stop the server
				if (os.indexOf(WINDOZE) < 0) { // Means not Windows

					stopCmd = wasHome + fs + "bin" + fs + "stopServer"
							+ ((os.indexOf(WINDOZE) != -1) ? ".bat" : ".sh");
					System.out.println("Building Stop Server Cmd=" + stopCmd);

					// Command execution
					String[] arrayCmd5 = { stopCmd, serverName, "-username", wasId, "-password", wasPassword }; // $NON-NLS$

					StringBuffer sb5 = new StringBuffer();
					for (int i = 0; i < arrayCmd5.length; i++) {
						sb5.append(arrayCmd5[i]).append(" ");
					}

					RunExecResult reResult5 = reHelp5.runOneExecCmd(arrayCmd5, false, false);
					traceLogger.log(Level.INFO, "StdOut5:" + reResult5.stdOut);
				}

				traceLogger.log(Level.INFO, "User name and password validated.");
				traceLogger.exiting(null, methodName);
				return true;

			}

		} catch (Exception e) {
			// Any exception thrown in the try block ends here and falls through to false with the
			// default key.
			traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
		}

		traceLogger.log(Level.INFO, "Cannot validate user and password.");
		traceLogger.exiting(null, methodName);
		return false;

	}

} // End of class

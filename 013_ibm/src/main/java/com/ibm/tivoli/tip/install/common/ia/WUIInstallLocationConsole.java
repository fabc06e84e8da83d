package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.io.File;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WUIInstallLocationConsole extends CustomCodeConsoleAction {

	private String title; // Title of this step

	// Utility defines
	private final String CLASSNAME = this.getClass().getName();

	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();

	private static Logger messageLogger = TIPInstallLogUtils.getSingleton()
			.getMessageLogger();

	private static final String IAGLOBAL_INSTALL_LOCATION_SELECTION = "IAGLOBAL_INSTALL_LOCATION_SELECTION"; // Variable
	// to
	// exchange
	// data
	private static final String WUI_INSTALL_DIR = "IAGLOBAL_WUI_HOME"; // home
	// directory
	// of the
	// update
	// installer
	// install
	// location
	private static final String fs = System.getProperty("file.separator");
	private static final String os = System.getProperty("os.name");// to
	// determine
	// which OS
	// we are on

	private static String IAGLOBAL_WUI_UPDATE_CMD = "$IAGLOBAL_WUI_UPDATE_CMD$";

	private String errorTitle;
	private String readonlyError;
	private String invalidfolderError;

	// Instance variables
	private Vector<String> useList = null;
	private String createLabel = null;
	private String reuseLabel = null;
	private String userInstallDir = null;
	private boolean isSetup = false;

	private String mess_error1;
	private String label_prompt1;
	private String ProgDir;

	/**
	 * setup Initializes the instance variables
	 */
	public final boolean setup() {

		// The default location is built the same way as in the GUI panel: $PROGRAMS_DIR$ plus IBM,
		// WebSphere and UpdateInstaller.
		String fs = System.getProperty("file.separator");
		this.title = cccp.substitute("$CHOOSEEWASU$");
		this.errorTitle = cccp
				.substitute("$INSTLOCSELECTIONREUSE_ERROR_TITLE$");
		this.readonlyError = cccp
				.substitute("$INSTLOCSELECTIONREUSE_READ_ONLY_ERROR$");
		this.invalidfolderError = cccp
				.substitute("$INSTLOCSELECTIONREUSE_INVALID_FOLDER_ERROR$");
		this.createLabel = cccp.substitute("$WHEREEWASU$");

		mess_error1 = cccp.substitute("$CONSOLE_REUSE_PROMPT_ERROR_NUMBER$");
		label_prompt1 = cccp.substitute("$CONSOLE_REUSE_PROMPT1$");
		ProgDir = cccp.substitute("$PROGRAMS_DIR$");

		// Build the full path
		ProgDir = ProgDir + fs + "IBM" + fs + "WebSphere" + fs
				+ "UpdateInstaller";

		// The list starts empty, so the count put into paramL is "0".
		this.useList = new Vector<String>();

		// Initialize the selected index to none
		this.userInstallDir = "None";

		return (true);

	}

	/**
	 * getTitle - Returns the title for this Console Action
	 */
	public final String getTitle() {
		return (title);
	}

	/**
	 * executeConsoleAction - called whenever this console action is hit during
	 * the install/uninstall sequence
	 */
	public void executeConsoleAction() throws PreviousRequestException {

		// Prompts until the location's deepest existing ancestor can be written to. An empty
		// answer takes the default ProgDir. Each rejection prints the error, waits for Enter and
		// draws a separator before asking again.
		traceLogger.entering(this.getClass().getName(),
				"executeConsoleAction");

		String respond = null;
		String destFolder = null;
		int no = -1;
		String errorMsg = null;

		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		File f;

		cu.wprintln(this.createLabel);
		cu.wprintln(" ");

		Object[] paramL = new String[1];
		paramL[0] = new Integer(this.useList.size()).toString();
		respond = null;
		destFolder = null;
		errorMsg = null;
		while (true) {

			// Prompt to accept or reject the default path
			String prompt1 = this.label_prompt1;
			cu.wprintln(prompt1);
			cu.wprintln(" ");
			respond = cu.promptAndGetValueWithDefaultValue("", ProgDir).trim();

			no = -1;
			destFolder = respond;
			try {
				no = new Integer(respond).intValue();
			} catch (NumberFormatException e) {

				destFolder = respond;

				traceLogger.log(Level.INFO, destFolder
						+ " : user entered location or accept default");
				no = -1;
			}

			errorMsg = null;
			// This block runs once. break jumps to its end, and errorMsg stays null when the
			// location is usable.
			do {

				if (errorMsg != null) {
					break;
				}

				// find the deepest existing parent of the location
				f = new File(destFolder);

				// f becomes null only when no ancestor of destFolder exists, which gives the
				// invalid-folder error.
				while (true) {
					if (f == null || f.exists()) {
						break;
					}
					f = f.getParentFile();
				}

				if (f == null) {
					errorMsg = destFolder + " : " + invalidfolderError;
				} else {
					// An ancestor that exists but cannot be written to gives the read-only error
					// instead.
					if (f.canWrite() == false) {
						errorMsg = destFolder + " : " + readonlyError;
					}
				}
			} while (false);

			if (errorMsg == null) {
				break;
			}

			cu.wprintln(" ");
			cu.wprintln(errorMsg);
			traceLogger.log(Level.INFO, errorMsg);

			cu.enterToContinue();
			// Sixty dashes plus the one printed with the newline make a 61-character separator.
			for (int i = 0; i < 60; i++) {
				cu.wprint("-");
			}
			cu.wprintln("-");

		} // while loop

		// Since we don't have a choice for the directory, setup a
		// session variable
		traceLogger.log(Level.INFO, "InstallAnywhere variable "
				+ this.WUI_INSTALL_DIR + "=" + destFolder);
		// The variable is set before setupWUICmd, which reads it back through substitute.
		cccp.setVariable(this.WUI_INSTALL_DIR, destFolder);
		traceLogger.log(Level.INFO, "WUI saved path = "
				+ cccp.substitute("$IAGLOBAL_WUI_HOME$"));

		// Dev Note: We now need to be sure that Update.bat, has been selected
		setupWUICmd(cccp.substitute("$IAGLOBAL_WUI_HOME$"));

		traceLogger.exiting(this.getClass().getName(),
				"executeConsoleAction");
	}// end executeConsoleAction

	/**
	 * setupWUICmd Determines is the eWAS update installer update.bat or which
	 * ever version of the update.??? that is present for the OS we are on
	 * exists. We could get several versions of the update installer update.???
	 * but pick the one best suited.
	 */
	private void setupWUICmd(String wuiHome) {

		// Uses the same selection as the GUI panel. On Windows update.bat is preferred over
		// update.exe, elsewhere only update.sh is used, and the variable is cleared when nothing
		// is found.
		traceLogger.entering(this.getClass().getName(),
				"setupWUICmd");
		String wuiCmd = null;
		String batExt = wuiHome + "/update.bat";
		String exeExt = wuiHome + "/update.exe";
		String shExt = wuiHome + "/update.sh";

		try {
			if (os.indexOf("Windows") != -1) {

				File batFile = new File(batExt);
				File exeFile = new File(exeExt);

				if (batFile.exists() && exeFile.exists()) {
					// select the bat
					wuiCmd = batExt;

				} else if (batFile.exists()) {

					// select the bat
					wuiCmd = batExt;
				} else if (exeFile.exists()) {

					// select the exe (Windows)
					wuiCmd = exeExt;
				}

			} else {
				// Determine if the UNIX or Linux update.sh is present

				File shFile = new File(shExt);
				if (shFile.exists()) {
					wuiCmd = shExt;

				}
			}
		} catch (NullPointerException e) {
			traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
		}

		// no update command found in the chosen location
		if (wuiCmd != null) {
			cccp.setVariable(this.IAGLOBAL_WUI_UPDATE_CMD, wuiCmd.replace("//", "/"));
		} else {
			cccp.setVariable(this.IAGLOBAL_WUI_UPDATE_CMD, "");
		}
		traceLogger.log(Level.INFO, "IAGLOBAL_WUI_UPDATE_CMD: "
				+ cccp.substitute(this.IAGLOBAL_WUI_UPDATE_CMD));

	}

}

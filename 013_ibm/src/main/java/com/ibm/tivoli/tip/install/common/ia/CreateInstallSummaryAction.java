package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

/**
 * This class allows OJECT INSTALK COMPONENT to create pre and post
 * installation summary messages.
 */
public class CreateInstallSummaryAction extends CustomCodeAction {
	/**
	 * Trace logger.
	 */
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();
	/**
	 * Message logger.
	 */
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton()
			.getMessageLogger();

	public String installStatusMessage = "";
	public String uninstallStatusMessage = "";

	// This object is used to do all the work.
	private final IAHelperClass he = new IAHelperClass();

	// Constructor is public and empty.
	public CreateInstallSummaryAction() {
		super();
	}

	/**
	 * Assembles the information to be displayed on the GUI panels under the
	 * appropriate variable. The pre-install summary is created only if the
	 * IAGLOBAL_DISPLAY_PREINSTALL_CONTENT variable is "YES".
	 * 
	 * Similarly, the post-install summary is created only if the
	 * IAGLOBAL_DISPLAY_POSTINSTALL_CONTENT variable is "YES".
	 * 
	 * @param ip
	 */
	public void install(InstallerProxy ip) {
		String fs = System.getProperty("file.separator");
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// The log archive path is built from the install location, e.g. "/opt/tip" + "/" +
		// "logs.zip" gives "/opt/tip/logs.zip". It is only used by the post-install summary.
		String logFile = ip.substitute("$IAGLOBAL_installLocation$") + fs + "logs.zip";

		// The two flags are checked independently, so one call can build both summaries. Only the
		// exact, case-sensitive value "YES" enables each one.
		if (ip.substitute("$IAGLOBAL_DISPLAY_PREINSTALL_CONTENT$") != null
				&& ip.substitute("$IAGLOBAL_DISPLAY_PREINSTALL_CONTENT$").equals("YES")) {
			createPreInstallSummaryContent(ip);
		}

		if (ip.substitute("$IAGLOBAL_DISPLAY_POSTINSTALL_CONTENT$") != null
				&& ip.substitute("$IAGLOBAL_DISPLAY_POSTINSTALL_CONTENT$").equals("YES")) {
			createPostInstallSummaryContent(ip, logFile);
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * This method assembles the information to be displayed on the Pre-install
	 * Summary panel. It provides information about those steps that the user is
	 * about to install and the requirements for installing.
	 */
	public void createPreInstallSummaryContent(InstallerProxy ip) {
		he.setUp(ip);
		he.logEntering(this.getClass().getName(), "createPreInstallSummaryContent");

		// Create space for the output we will be generating.
		StringBuffer summaryBuffer = new StringBuffer();

		// Get the them of the message.
		String description = "";

		boolean bResumeMode = false;
		if (ip.getVariable("IAGLOBAL_RESUME_INSTALL") != null) {
			bResumeMode = ip.substitute("$IAGLOBAL_RESUME_INSTALL$").equals("true");
		}
		// Resume mode skips the disk space check entirely and uses the resume wording instead of
		// PREINSTALL_DESCRIPTION.
		if (!bResumeMode) {
			// Check if we have enough free disk space. If not, report the
			// problem and stop.
			reportDiskspace(ip);
			// This reads the variable that reportDiskspace has just written, so the call above
			// must come first.
			summaryBuffer.append(ip.substitute("$IAGLOBAL_DISK_SPACE_CHECK_STATUS$")).append("<br><br>");
			if (he.isFalse("IAGLOBAL_DISK_SPACE_CHECK_OK")) {
				he.setIAVariable("IAGLOBAL_PREINSTALL_SUMMARY_CONTENT", summaryBuffer.toString());
				he.logInfo("Not enough space found under installation target.");
				he.setIAVariableTrue("IAGLOBAL_CANNOT_CONTINUE");
				he.logExiting();
				// Only silent mode aborts, with exit code -1. Otherwise the method returns with
				// IAGLOBAL_CANNOT_CONTINUE set to true and a summary holding only the disk space
				// status.
				if (he.isSilent()) {
					ip.abortInstallation(-1);
				}
				return;
			}

			// In non-resume mode we must construct the description in a
			// different way than in resume mode.
			description = he.getIAVariable("PREINSTALL_DESCRIPTION");
		} else {
			description = he.getIAVariable("PREINSTALL_SUMMARY_PANEL_RESUME_TEXT");
		}

		// Get steps the user wants to install.
		String compList = he.getIAVariable("IAGLOBAL_COI_INSTALL_SELECTED_COMP");
		he.logInfo("List of steps to be installed=" + compList);
		summaryBuffer.append(description).append("<br><ul>");

		// List the steps only if there are any.
		if (compList != null && compList.length() > 0) {

			// The string value comes with the items separated by commas. We
			// need to change that to an array of strings.
			String list[] = convertToArray(compList);

			// Example: "A,,B," splits into "A", "" and "B". A trailing empty item is dropped, and
			// spaces after a comma are kept.
			for (int i = 0; i < list.length; i++) {
				// Yes, we have to have the variables substituted in the names
				// of the steps. They are translated within variables, so need
				// to be substituted.
				summaryBuffer.append("<li>").append(ip.substitute(list[i]))
						.append("</li>");
			}
		}
		// The list is closed even when no steps were selected, which leaves an empty "<ul></ul>".
		summaryBuffer.append("</ul>");

		// Put back into variable.
		he.setIAVariable("IAGLOBAL_PREINSTALL_SUMMARY_CONTENT",
				summaryBuffer.toString());
		// Tell people we can continue.
		he.setIAVariableFalse("IAGLOBAL_CANNOT_CONTINUE");
		he.logExiting();
	}

	/**
	 * This method assembles the information to be displayed on the Post-install
	 * Summary panel. It provides information about the failed step, the failure
	 * message if any, and the location of the log file.
	 * 
	 * @param ip
	 */
	private void createPostInstallSummaryContent(InstallerProxy ip, String logFile) {
		String methodName = "createPreInstallSummaryContent";
		traceLogger.entering(this.getClass().getName(), methodName);

		StringBuffer summaryBuffer = new StringBuffer();
		StringBuffer logFileBuffer = new StringBuffer();

		String logDesc = ip.substitute("$POSTINSTALL_LOGFILE_DESCRIPTION$");
		// If installation failed, say so.
		String description = ip.substitute("$POSTINSTALL_DESCRIPTION$");

		// The failed step is appended even when empty, which gives the description followed by "
		// .".
		String failedComp = ip.substitute("$IAGLOBAL_COI_FAILED_COMP$");
		System.out.println("Failed step=" + failedComp);
		summaryBuffer.append(description).append(" ").append(failedComp)
				.append(".");

		// The error paragraph is added only when the failure message is non-null and non-empty.
		if (ip.substitute("$IAGLOBAL_COI_FAILED_MESSAGE$") != null
				&& ip.substitute("$IAGLOBAL_COI_FAILED_MESSAGE$").length() > 0) {
			summaryBuffer.append("<p>").append(
					ip.substitute("$POSTINSTALL_ERROR_MESSAGE$")).append(" ").append(
					ip.substitute("$IAGLOBAL_COI_FAILED_MESSAGE$")).append("</p>");
		}
		logFileBuffer.append("<p>").append(logDesc).append("&nbsp;").append(logFile).append("</p>");

		ip.setVariable("IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT", summaryBuffer.toString());
		ip.setVariable("IAGLOBAL_POSTINSTALL_SUMMARY_LOG_CONTENT", logFileBuffer.toString());
		traceLogger.log(Level.INFO, "IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT" + ip.substitute("$IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT$"));
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Assemble the text describing how much disk space is needed, available and
	 * whether we can proceed or not.
	 */
	public void reportDiskspace(InstallerProxy ip) {
		String methodName = "reportDiskspace";
		traceLogger.entering(this.getClass().getName(), methodName);

		StringBuffer diskSpaceBuffer = new StringBuffer();
		String dsDesc = null;

		String dsReq = ip.substitute("$IAGLOBAL_DISK_SPACE_CHECK_REQUIRED$");
		String dsAvail = ip.substitute("$IAGLOBAL_DISK_SPACE_CHECK_AVAILABLE$");
		// Only the exact value "true" selects the sufficient wording; any other value selects the
		// insufficient one.
		if (ip.substitute("$IAGLOBAL_DISK_SPACE_CHECK_OK$") != null
				&& ip.substitute("$IAGLOBAL_DISK_SPACE_CHECK_OK$").equals("true")) {
			dsDesc = ip.substitute("$DISKSPACE_SUFFICIENT_DESCRIPTION$");
		} else {
			dsDesc = ip.substitute("$DISKSPACE_INSUFFICIENT_DESCRIPTION$");

		}

		diskSpaceBuffer.append(dsDesc).append("<br>");
		// The sizes are shown as given, followed by "MB". They are not converted.
		diskSpaceBuffer.append("&nbsp;&nbsp;").append(ip
				.substitute("$REQUIRED_DISKSPACE_LABEL$")).append(
				"&nbsp;&nbsp;").append(dsReq).append("&nbsp;")
				.append("MB").append("<br>");
		diskSpaceBuffer.append("&nbsp;&nbsp;").append(ip
				.substitute("$AVAILABLE_DISKSPACE_LABEL$")).append(
				"&nbsp;&nbsp;").append(dsAvail).append("&nbsp;")
				.append("MB").append("</p>");
		ip.setVariable("IAGLOBAL_DISK_SPACE_CHECK_STATUS", diskSpaceBuffer
				.toString());
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Convert the string passed into an array of strings using "," as a
	 * delimitater.
	 * 
	 * @param value
	 * @return the split values, or null if value is null
	 */
	private String[] convertToArray(String value) {
		// Null input gives null. The only caller never passes null or an empty string.
		if (value == null) {
			return null;
		}
		String[] array = null;
		try {
			array = value.split(",");
		} catch (PatternSyntaxException e) {
			e.printStackTrace();
		}
		return array;
	}

	public void uninstall(UninstallerProxy ip) {
	}

	/**
	 * These accessors just store and return the public status fields. Both start as "".
	 */
	public void setInstallStatusMessage(String string) {
		installStatusMessage = string;
	}

	public String getInstallStatusMessage() {
		return installStatusMessage;
	}

	public void setUninstallStatusMessage(String string) {
		uninstallStatusMessage = string;
	}

	public String getUninstallStatusMessage() {
		return uninstallStatusMessage;
	}
}

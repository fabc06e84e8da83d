package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.HTMLToTextConverter;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

/**
 * Copies the three HTML summary variables into plain text variables for console mode. The names
 * must match those written by CreateInstallSummaryAction, and this action must run after it.
 */
public class CreateInstallSummaryActionConsole extends CustomCodeAction {
	/**
	 * Trace logger.
	 */
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();
	/**
	 * Names of the summary variables created in the GUI
	 */
	private final String GUI_SUMMARY_VARIABLE = "IAGLOBAL_PREINSTALL_SUMMARY_CONTENT";
	private final String GUI_GLOBAL_POSTINSTAL = "IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT";
	private final String GUI_GLOBAL_POSTINSTAL_LOG = "IAGLOBAL_POSTINSTALL_SUMMARY_LOG_CONTENT";

	/**
	 * Method to convvert a variable in a $$ format from HTML content to super
	 * simple TEXT, desining to be diplayed by the console
	 * 
	 * @param cccp
	 *            {@link InstallerProxy} is used to interact with the installer.
	 * @param strVariableName
	 *            String containing the name of the variable to be converted
	 *            from HTML to TEXT
	 */
	private void convertHTML(InstallerProxy cccp, String strVariableName) {
		traceLogger.info("Convert variable " + strVariableName
				+ " from HTML to TEXT ");

		/* get the html content */
		String strHTML = cccp.substitute("$" + strVariableName + "$");
		// The result goes into a new variable named with a "_TEXT" suffix, e.g.
		// IAGLOBAL_PREINSTALL_SUMMARY_CONTENT_TEXT.
		String strText = HTMLToTextConverter.convertToText(strHTML);
		traceLogger.info("HTML " + strHTML);
		traceLogger.info("TEXT " + strText);
		/* save the converted text to the created variable HTML_NAME_TEXT */
		cccp.setVariable(strVariableName + "_TEXT", strText);

	}

	public void install(InstallerProxy cccp) throws InstallException {

		String methodName = "executeConsoleAction";

		traceLogger.entering(this.getClass().getName(), methodName);

		convertHTML(cccp, GUI_SUMMARY_VARIABLE);

		convertHTML(cccp, GUI_GLOBAL_POSTINSTAL);

		convertHTML(cccp, GUI_GLOBAL_POSTINSTAL_LOG);

		traceLogger.exiting(this.getClass().getName(), methodName);

	}

	/**
	 * Both status messages are always null.
	 */
	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() {
		return null;
	}

	public void uninstall(UninstallerProxy ip) throws InstallException {
	}

}

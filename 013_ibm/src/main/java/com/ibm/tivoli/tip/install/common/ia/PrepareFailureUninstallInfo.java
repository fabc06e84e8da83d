package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.HTMLToTextConverter;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

/**
 * filename: PrepareFailureUninstallInfo 
 * description: If COI failure come, we should display the failure component on 
 *    Summary page. If DE uninstall failure come, we should give some hint. It means some components are not  
 *    uninstalled successfully. The logic is: 
 *       First, list out those failure components
 *       Second, give some hint
 * 
 */
public class PrepareFailureUninstallInfo extends CustomCodeAction {
	private static final Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private final String sourceClass = this.getClass().getName();

	private static final String UNINSTALL_FAILURE_LOG_INFO = "UNINSTALL_FAILURE_LOG_INFO";
	private static final String FAILURE = "FAILURE";
	private static final String FAILED = "FAILED";
	private static final String COI_UNINSTALL_RESULT = "IAGLOBAL_COI_PLAN_STATUS";
	private static final String IAGLOBAL_COI_FAILED_COMP = "IAGLOBAL_COI_FAILED_COMP";
	private static final String IAGLOBAL_COI_FAILED_MESSAGE = "IAGLOBAL_COI_FAILED_MESSAGE";
	private static final String DE_UNINSTALL_RESULT = "DE_UNINSTALL_RESULT";
	private static final String DE_UNINSTALL_FAILURE_INFO = "DE_UNINSTALL_FAILURE_INFO";
	private static final String NONBASETIPCOMPONENT_UNINSTALL_RESULT = "NONBASETIPCOMPONENT_UNINSTALL_RESULT";
	private static final String NONBASETIPCOMPONENT_UNINSTALL_FAILURE_INFO = "NONBASETIPCOMPONENT_UNINSTALL_FAILURE_INFO";
	private static final String UNINSTALL_SUCCESS = "UNINSTALL_SUCCESS";
	private static final String IAGLOBAL_POSTUNINSTALL_LOG_CONTENT = "IAGLOBAL_POSTUNINSTALL_LOG_CONTENT";
	private static final String IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT = "IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT";

	/*
	 * 
	 * @see
	 * com.zerog.ia.api.pub.CustomAction#getInstallStatusMessage()
	 */
	public String getInstallStatusMessage() {
		return null;
	}

	/*
	 * 
	 * @see
	 * com.zerog.ia.api.pub.CustomAction#getUninstallStatusMessage()
	 */
	public String getUninstallStatusMessage() {
		return null;
	}

	/**
	 * Install does not do anything in this class.
	 * 
	 * @see
	 * com.zerog.ia.api.pub.CustomAction#
	 * install(com.zerog.ia.api.pub.InstallerProxy)
	 */
	public void install(InstallerProxy ip) throws InstallException {
	}

	private String getMess(UninstallerProxy ip, String vId) {
		return (String) ip.getVariable(vId);
	}

	/**
	 * Only the exact, case-sensitive values "FAILURE" or "FAILED" count as a failure. An unset
	 * variable (null) or any other value is treated as success.
	 */
	private boolean isFailure(UninstallerProxy ip, String mId) {
		String v = getMess(ip, mId);
		if (v == null) return false;
		return (v.equals(FAILURE) || v.equals(FAILED));
	}

	private void setVariable(UninstallerProxy ip, String vId, String val) {
		traceLogger.info(vId + " = " + val);
		ip.setVariable(vId, val);
	}

	/**
	 * Writes a plain-text copy of an HTML variable under the same name with "_TEXT" appended, e.g.
	 * IAGLOBAL_POSTUNINSTALL_LOG_CONTENT_TEXT.
	 */
	private void toText(UninstallerProxy ip, String vId) {
		String v = getMess(ip, vId);
		String text = HTMLToTextConverter.convertToText(v);
		setVariable(ip, vId + "_TEXT", text);
	}

	// Note that COI failure should overwrite DE failure, because even we get DE failure, we should only ask the
	// COI failure first
	private void setFailureInfo(UninstallerProxy ip, String v) {
		setVariable(ip, IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT, v);
	}

	/**
	 * Modify the "UNINSTALL_SUCCESS" global variable here.
	 * 
	 * 
	 * @see
	 * com.zerog.ia.api.pub.CustomAction#uninstall(com.zerog.ia.api.pub.UninstallerProxy)
	 */
	public void uninstall(UninstallerProxy ip) throws InstallException {
		String sourceMethod = "uninstall";
		traceLogger.entering(sourceClass, sourceMethod);

		// First, check COI failure
		boolean coiFailure = isFailure(ip, COI_UNINSTALL_RESULT);
		boolean deFailure = isFailure(ip, DE_UNINSTALL_RESULT);
		boolean nonbasetipFailure = isFailure(ip, NONBASETIPCOMPONENT_UNINSTALL_RESULT);

		// With no failure reported, nothing is written, so UNINSTALL_SUCCESS and the postuninstall
		// content variables keep whatever values they already hold.
		if (!coiFailure && !deFailure && !nonbasetipFailure) {
			traceLogger.info("No uninstall failure reported, uninstall success.");
			traceLogger.exiting(sourceClass, sourceMethod);
			return;
		}

		String logDesc = "<p>" + getMess(ip, UNINSTALL_FAILURE_LOG_INFO) + "</p><br>";

		// Only one detail message is kept. COI wins over the non-base TIP component, which wins
		// over DE. Lower-ranked failures still mark the uninstall as failed, but their text is not
		// shown.
		if (coiFailure) {
			traceLogger.warning("COI failure reported");
			String mInfo = "<p>" + getMess(ip, IAGLOBAL_COI_FAILED_COMP) + "</p>";
			mInfo += "<p>" + getMess(ip, IAGLOBAL_COI_FAILED_MESSAGE) + "</p>";
			setFailureInfo(ip, mInfo);
		} else {
			if (nonbasetipFailure) {
				traceLogger.warning("Non base TIP component failure reported");
				String dInfo = "<p>" + getMess(ip, NONBASETIPCOMPONENT_UNINSTALL_FAILURE_INFO) + "</p>";
				setFailureInfo(ip, dInfo);
			} else {
				traceLogger.warning("DE failure reported");
				String dInfo = "<p>" + getMess(ip, DE_UNINSTALL_FAILURE_INFO) + "</p>";
				setFailureInfo(ip, dInfo);
			}
		}

		// The HTML variables must be set before toText runs, because toText reads the current
		// value back from the proxy.
		setVariable(ip, IAGLOBAL_POSTUNINSTALL_LOG_CONTENT, logDesc);
		setVariable(ip, UNINSTALL_SUCCESS, FAILURE);
		toText(ip, IAGLOBAL_POSTUNINSTALL_LOG_CONTENT);
		toText(ip, IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT);
		traceLogger.exiting(sourceClass, sourceMethod);
	}

}

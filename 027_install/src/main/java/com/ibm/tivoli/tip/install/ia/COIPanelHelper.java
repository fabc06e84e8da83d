package com.ibm.tivoli.tip.install.ia;

import com.zerog.ia.api.pub.VariableAccess;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * COI Helper class for any InstallAnywhere Panel: avoid code duplications. This
 * class identifies the location where some messages are located (InstallAnywhere
 * bundle) where some others are coming directly from an RB
 * 
 */
public class COIPanelHelper {

	private static final String USER_INSTALL_DIR = "USER_INSTALL_DIR";
	private static final String INSTALL_SUCCESS = "INSTALL_SUCCESS";
	private static final String IA_GLOBAL_COI_UNINSTALL_RESULT = "IA_GLOBAL_COI_UNINSTALL_RESULT";
	private static final String FAILURE = "FAILURE";

	/**
	 * The bundle and locale are static: the first setUp in the JVM loads them, and later calls
	 * keep that locale even with a different VariableAccess.
	 */
	private static ResourceBundle mResBundle = null;
	private static Locale mJavaLocale = null;
	private VariableAccess va;
	private Logger traceLogger;

	private class MC {
		String sourceClass, sourceMethod;

		MC(String sourceClass, String sourceMethod) {
			this.sourceClass = sourceClass;
			this.sourceMethod = sourceMethod;
		}
	}

	/**
	 * Entered class/method pairs; log messages are attributed to the top entry. Every logExiting
	 * pops, so each one must pair with a logEntering.
	 */
	private Stack<MC> st = new Stack<MC>();

	/**
	 * Setup the helper class for the entire usage.
	 * 
	 * @param va
	 */
	public void setUp(VariableAccess va) {
		this.va = va;
		traceLogger = Logger.getLogger("ia");
		if (mResBundle == null) {
			mJavaLocale = GetIALocale.getIALocale(va);
			traceLogger.info("Reading COIWrapperPanel bundled message for locale " + mJavaLocale);
			mResBundle = ResourceBundle.getBundle("COIExtWrapperPanel", mJavaLocale);
			// getBundle falls back to another locale or the base bundle when none matches; this is
			// only logged as a warning.
			if (!mResBundle.getLocale().equals(mJavaLocale)) {
				traceLogger.warning("Locale does not match, requested : " + mJavaLocale + " read: " + mResBundle.getLocale());
			}
		}
	}

	/**
	 * @param messId
	 * @return the localized message for the specified message id, or null if
	 *         it is missing
	 */
	public String getMessage(String messId) {
		// Requires setUp first, because it loads mResBundle. A missing key yields null rather than
		// an exception, so labels built from it may be null.
		try {
			return mResBundle.getString(messId);
		} catch (MissingResourceException e) {
			traceLogger.throwing(getClass().getName(), "getMessage", e);
			return null;
		}
	}

	/**
	 * @param vName
	 * @return an InstallAnywhere variable
	 */
	String getIASubVariable(String vName) {
		// Adds the dollar delimiters, e.g. "USER_INSTALL_DIR" is substituted as
		// "$USER_INSTALL_DIR$".
		return va.substitute("$" + vName + "$");
	}

	/**
	 * @param messid
	 * @return an InstallAnywhere variable
	 */
	String getIAMessage(String messid) {
		// The caller passes text that already has delimiters, such as "$NAME$".
		return va.substitute(messid);
	}

	/**
	 * @param vName
	 * @param val
	 */
	void setIAVariable(String vName, String val) {
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * @param vName
	 * @param val
	 */
	void setIAVariable(String vName, Long val) {
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * @param vName
	 * @param val
	 */
	void setIAVariable(String vName, boolean val) {
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * set the InstallAnywhere variable for Failure inStall
	 */
	void setInstallFailure() {
		setIAVariable(INSTALL_SUCCESS, FAILURE);
	}

	/**
	 * set the InstallAnywhere variable for Failure uninstall
	 */
	void setUninstallFailure() {
		setIAVariable(IA_GLOBAL_COI_UNINSTALL_RESULT, FAILURE);
	}

	/**
	 * @return traceLogger
	 */
	public Logger getTraceLogger() {
		return traceLogger;
	}

	/**
	 * @return mJavaLocale
	 */
	Locale getLocale() {
		return mJavaLocale;
	}

	/**
	 * @return the install location
	 */
	String getInstallLocation() {
		return getIASubVariable(USER_INSTALL_DIR);
	}

	/**
	 * @return the uninstall directory
	 */
	String getUninstDir() {
		// Fixed relative name; it is not resolved against the install location.
		return "_uninst";
	}

	/**
	 * @param sourceClass
	 * @param sourceMethod
	 */
	void logEntering(String sourceClass, String sourceMethod) {
		traceLogger.entering(sourceClass, sourceMethod);
		st.push(new MC(sourceClass, sourceMethod));
	}

	/**
	 * @param msg
	 */
	void logExiting(String msg) {
		// Throws EmptyStackException if no matching logEntering was made.
		MC mc = st.pop();
		traceLogger.exiting(mc.sourceClass, mc.sourceMethod, msg);
	}

	/**
	 * 
	 */
	void logExiting() {
		MC mc = st.pop();
		traceLogger.exiting(mc.sourceClass, mc.sourceMethod);
	}

	private void logI(Level l, String s) {
		// Outside any entered method, the message is logged without source class or method.
		if (st.empty()) {
			traceLogger.log(l, s);
			return;
		}
		MC mc = st.peek();
		traceLogger.logp(l, mc.sourceClass, mc.sourceMethod, s);

	}

	/**
	 * @param s
	 */
	void logInfo(String s) {
		logI(Level.INFO, s);
	}

	/**
	 * @param s
	 */
	void logFinest(String s) {
		logI(Level.FINEST, s);
	}

	/**
	 * @param s
	 */
	void logFine(String s) {
		logI(Level.FINE, s);
	}

	/**
	 * @param s
	 */
	void logWarning(String s) {
		logI(Level.WARNING, s);
	}

	/**
	 * @param thrown
	 */
	void logThrow(Exception thrown) {
		// Logger.throwing records at FINER level, so this is hidden unless FINER is enabled.
		if (st.empty())
			traceLogger.throwing(null, null, thrown);
		else {
			MC mc = st.peek();
			traceLogger.throwing(mc.sourceClass, mc.sourceMethod, thrown);
		}
	}

	/**
	 * @param s
	 */
	void logSevere(String s) {
		logI(Level.SEVERE, s);
	}
}

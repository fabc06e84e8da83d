package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleLogger;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *         Helper for InstallAnywhere variable access and trace logging
 */
public class IAHelperClass {

	/**
	 * setUp must be called before any other method; va and traceLogger stay null until then.
	 */
	private VariableAccess va; // Access to Ia variables
	private Logger traceLogger;
	private String sourceClass = null;

	/**
	 * One entry of the trace context stack. logEntering pushes it, logExiting pops it, and the
	 * other log methods use the top entry as class and method.
	 */
	private class MC {

		String sourceClass;
		String sourceMethod;

		MC(String className, String methodName) {
			sourceClass = className;
			sourceMethod = methodName;
		}
	}

	// Keep track of entering, exiting, throwing
	private Stack<MC> st = new Stack<MC>();

	/**
	 * setup the Helperclass
	 */
	public void setUp(VariableAccess va) {
		this.va = va;
		traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	}

	/**
	 * Set the class name used by logEntering(String).
	 * 
	 * @param sourceClassName
	 *            class to set in log entry
	 */
	public void setsourceClass(String sourceClassName) {
		this.sourceClass = sourceClassName;
	}

	/**
	 * Replace $token$ by the real value
	 * 
	 * @param vName
	 *            reference variable to access
	 * @return value of variable
	 */
	String getIASubVariable(String vName) {
		// Adds the delimiters, e.g. "USER_INSTALL_DIR" is substituted as "$USER_INSTALL_DIR$".
		return va.substitute("$" + vName + "$");
	}

	/**
	 * The argument is passed as is, so the caller must include the $ delimiters.
	 */
	String getIAMessage(String messid) {
		return va.substitute(messid);
	}

	/**
	 * get var. if undefined use default
	 * 
	 * @param vname
	 *            name of variable
	 * @param def
	 *            value if undefined
	 * @return value of vname
	 */
	Long getIALong(String vname, Long def) {
		// null gives def; Long is returned as is; Integer is widened. Anything else is cast to
		// String and parsed, so "500000000" gives 500000000L. Non-numeric text throws
		// NumberFormatException; another type throws ClassCastException.
		Object value = va.getVariable(vname);
		if (value == null)
			return def;
		if (value instanceof Long)
			return (Long) value;
		if (value instanceof Integer){
			Integer intValue = (Integer) value;
			return new Long(intValue.intValue());
		}
		return Long.parseLong((String) value);
	}

	/**
	 * Get current value of a given variable.
	 * 
	 * 
	 * @param vname
	 *            string variable to access
	 * @return value of the variable without substitution
	 */
	String getIAVariable(String vname) {
		Object value = va.getVariable(vname);
		if (value == null)
			return null;
		// Boolean values become "true" or "false", so isTrue and isFalse also work on variables
		// set with the boolean setter.
		if (value instanceof Boolean) {
			Boolean b = (Boolean) value;
			if (b.booleanValue())
				return "true";
			return "false";
		}
		// Any other non-null type fails the String cast.
		return (String) va.getVariable(vname);
	}

	/**
	 * Set the value of a String Installanywhere variable
	 * 
	 * @param vName
	 *            variable name
	 * @param val
	 *            value to set in variable
	 */
	void setIAVariable(String vName, String val) {
		// Logged at FINE under the current stack context, before the value is set.
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * Set an Installanywhere Long value
	 * 
	 * @param vName
	 *            variable name
	 * @param val
	 *            value
	 */
	void setIAVariable(String vName, Long val) {
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * set the Boolean value
	 * 
	 * @param vName
	 *            variable
	 * @param val
	 *            value to set
	 */
	void setIAVariable(String vName, boolean val) {
		logFine(vName + " = " + val);
		va.setVariable(vName, val);
	}

	/**
	 * Set variable to the string "true"
	 * 
	 * @param vname
	 *            variable name
	 */
	void setIAVariableTrue(String vname) {
		setIAVariable(vname, IACommonI.IAGLOBAL_TRUE);
	}

	/**
	 * Set variable to the string "false"
	 * 
	 * @param vname
	 *            variable name
	 */
	void setIAVariableFalse(String vname) {
		setIAVariable(vname, IACommonI.IAGLOBAL_FALSE);
	}

	/**
	 * check boolean variable
	 * 
	 * @param vName
	 *            boolean variable
	 * @return true if False
	 */
	boolean isFalse(String vName) {
		return isVariableEqual(vName, IACommonI.IAGLOBAL_FALSE);
	}

	/**
	 * check boolean variable
	 * 
	 * @param vName
	 *            variable name
	 * @return true if true
	 */
	boolean isTrue(String vName) {
		return isVariableEqual(vName, IACommonI.IAGLOBAL_TRUE);
	}

	/**
	 * return whether a variable is equal to a value
	 * 
	 * @param vName
	 *            variable name
	 * @param val
	 *            value
	 * @return if variable equals value
	 */
	boolean isVariableEqual(String vName, String val) {
		String v = getIAVariable(vName);
		// An unset variable is neither true nor false.
		if(v == null) return false;
		return v.equals(val);
	}

	public Logger getTraceLogger() {
		return traceLogger;
	}

	/**
	 * internal entering
	 * 
	 * @param sourceClass
	 * @param sourceMethod
	 */
	void logEntering(String sourceClass, String sourceMethod) {
		traceLogger.entering(sourceClass, sourceMethod);
		st.push(new MC(sourceClass, sourceMethod));
	}

	/**
	 * log entering with the class set by setsourceClass
	 * 
	 * @param sourceMethod
	 *            method name
	 */
	void logEntering(String sourceMethod) {
		// Uses the class given to setsourceClass; it is null if that was never called.
		traceLogger.entering(sourceClass, sourceMethod);
		st.push(new MC(sourceClass, sourceMethod));
	}

	/**
	 * log exiting with message
	 * 
	 * @param msg
	 *            message
	 */
	void logExiting(String msg) {
		// Each call must match an earlier logEntering. Popping an empty stack throws
		// EmptyStackException. An unmatched entering leaves a stale context for later log lines.
		MC mc = st.pop();
		traceLogger.exiting(mc.sourceClass, mc.sourceMethod, msg);
	}

	/**
	 * log exiting
	 */
	void logExiting() {
		MC mc = st.pop();
		traceLogger.exiting(mc.sourceClass, mc.sourceMethod);
	}

	/**
	 * internal log at the given level
	 * 
	 * @param level
	 * @param message
	 */
	private void logI(Level level, String message) {
		// Without an entered method the message is logged without class and method.
		if (st.empty()) {
			traceLogger.log(level, message);
			return;
		}
		MC mc = st.peek();
		traceLogger.logp(level, mc.sourceClass, mc.sourceMethod, message);
	}

	/**
	 * log Info using current context
	 * 
	 * @param message
	 */
	void logInfo(String message) {
		logI(Level.INFO, message);
	}

	/**
	 * Log finest using current context
	 * 
	 * @param message
	 */
	void logFinest(String message) {
		logI(Level.FINEST, message);
	}

	/**
	 * log fine
	 * 
	 * @param message
	 */
	void logFine(String message) {
		logI(Level.FINE, message);
	}

	/**
	 * log warning with current context
	 * 
	 * @param message
	 */
	void logWarning(String message) {
		logI(Level.WARNING, message);
	}

	/**
	 * log throw
	 * 
	 * @param thrown
	 */
	void logThrow(Exception thrown) {
		if (st.empty()) {
			// Outside any entered method the throw is recorded with null class and method.
			traceLogger.throwing(null, null, thrown);
			return;
		}
		MC mc = st.peek();
		traceLogger.throwing(mc.sourceClass, mc.sourceMethod, thrown);
	}

	/**
	 * log severe with current context
	 * 
	 * @param message
	 */
	void logSevere(String message) {
		logI(Level.SEVERE, message);
	}

	/**
	 * get trace I
	 * 
	 * @return a TraceLogI for ConsoleLogger
	 */
	ConsoleLogger.TraceLogI getTraceI() {
		// Routes each traced variable to the INFO level as "name = value".
		return new ConsoleLogger.TraceLogI() {
			public void traceVar(String var, String val) {
				String line = var + " = " + val;
				IAHelperClass.this.logInfo(line);
			}
		};
	}

	/**
	 * @return Whether LDAP is selected
	 */
	boolean isLDAPRegistry() {
		return isTrue(IACommonI.IAGLOBAL_USER_REGISTRY_LDAP_SELECTED);
	}

	/**
	 * @return Whether LDAP is the default Registry
	 */
	boolean isDefaultLDAP() {
		return isVariableEqual(IACommonI.IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION, IACommonI.LDAP);
	}

	/**
	 * @return Whether the selected install is a reuse
	 */
	boolean isReuse() {
		if (isVariableEqual(IACommonI.IAGLOBAL_INSTALL_LOCATION_SELECTION,
				IACommonI.SELECTION_REUSE))
			return true;
		return false;
	}

	/**
	 * @return The value of $IAGLOBAL_installLocation$
	 */
	String getUserDir() {
		return getIASubVariable(IACommonI.IAGLOBAL_installLocation);
	}

	/**
	 * @return the name of the was server
	 */
	String getWasServer() {
		return getIASubVariable(IACommonI.IAGLOBAL_WASSERVER);
	}

	/**
	 * @return if we are running in silent mode
	 */
	boolean isSilent() {
		String uType = va.substitute("$INSTALLER_UI$");
		// Exact match on "SILENT"; any other UI mode returns false.
		return uType.equals("SILENT");
	}
}

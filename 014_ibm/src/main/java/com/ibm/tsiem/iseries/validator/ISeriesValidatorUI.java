/*
 * Callbacks a check run uses to reach the user: prompts for insecure connections and root
 * credentials, severity-tagged logging, clearing the log and the busy state.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.Observer;

public interface ISeriesValidatorUI extends Observer {

	boolean allowInsecureConnection();

	boolean requestAllowInsecureConnection(String msg);

	String[] requestRootCredentials(String msg);

	void configureAuditing();

	void clearLog();

	void logMessage(String msg);

	void logSuccess(String msg);

	void logWarning(String msg);

	void logError(String msg);

	void setBusy(boolean b);

	void logError(String string, String[] errors);
}

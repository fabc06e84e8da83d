package com.ibm.tcim.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static logging helpers on top of TCIMLogger. log and logException take a message key of the
 * logger's resource bundle (text that is no key is written as it is); logMessage takes text that
 * is already localized and writes it to the primary and, when enabled, the internal log, with the
 * caller as the source.
 */
public class LogHelper {

	public static void logMessage(TCIMLogger logger, Level level, String message) {
		Logger internal = logger.getInternalLog();
		if (logger.isLoggable(level) || (internal != null && internal.isLoggable(level))) {
			Namer n = new Namer();
			logger.getLog().logp(level, n.getClassName(), n.getMethodName(), message);
			if (internal != null) {
				internal.logp(level, n.getClassName(), n.getMethodName(), message);
			}
		}
	}

	public static void log(TCIMLogger logger, Level level, String msgKey) {
		logger.log(level, msgKey);
	}

	public static void log(TCIMLogger logger, Level level, String msgKey, Object param) {
		logger.log(level, msgKey, param);
	}

	public static void logException(TCIMLogger logger, Level level, String msgKey, Throwable thrown) {
		logger.log(level, msgKey, thrown);
	}
}

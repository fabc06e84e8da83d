package com.ibm.tcim.util.logging;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Logger class that supports dual logging. Some applications are required to produce 
 * logs in multiple languages. The primary logger will use the user's locale support 
 * and present messages according to that locale. The secondary (internal) logger logs
 * using its own resource bundle, which the LoggerFactory sets up in English.
 * <p>The class provides two public methods for getting the attached Logger instances:
 * <ul>
 * 	<li>getLog()
 *  <li>getInternalLog()
 * </ul>
 * <p>
 * Each of these will return a reference to the Logger instance. The user is required to 
 * check whether the internal logger was initialized before referencing it. isInternalLogReady()
 * returns this information.
 *
 */
public class TCIMLogger {
	public static final String copyright = "Licensed Materials - Property of IBM\n" 
		+ "5724-S67\n" 
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" 
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" 
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$
	
	/**
	 * Appended to the primary name, e.g. "com.x" becomes "com.x_EN". That is a distinct
	 * java.util.logging logger with its own level and handlers.
	 */
	private static final String SUFFIX = "_EN"; //$NON-NLS-1$
	
	// To allow for dual language logging the object can have up to two Loggers linked to a ResourceBundle
	
	private Logger log = null;
	private ResourceBundle resourceBundle = null;
	private String resourceBundleName = null;
	
	private Logger internalLog = null;
	private ResourceBundle internalResourceBundle = null;
	
	/**
	 * Logger.getLogger returns the shared logger for this name, so wrappers with the same name
	 * write to the same Logger.
	 */
	protected TCIMLogger(String name, ResourceBundle resourceBundle) {
		super();
		this.log = Logger.getLogger(name);
		this.resourceBundle = resourceBundle;
	}
	
	protected TCIMLogger(String name, ResourceBundle localizedResourceBundle, ResourceBundle internalResourceBundle) {
		super();
		this.log = Logger.getLogger(name);
		this.resourceBundle = localizedResourceBundle;
		this.enableInternalLogger(name, internalResourceBundle);
	}
	
	
	/**
	 * Calling this again replaces the internal logger and its bundle. Nothing resets them to null,
	 * so once enabled the internal log stays ready.
	 */
	protected void enableInternalLogger(String name, ResourceBundle internalResourceBundle) {
		this.internalLog = Logger.getLogger(name + TCIMLogger.SUFFIX);
		this.internalResourceBundle = internalResourceBundle;
	}
	
	public boolean isInternalLogReady() {
		return this.internalLog != null;
	}
	
	/**
	 * getLogRecord for the primary logger
	 * @param level - level of the record
	 * @param msg - message key or text
	 * @return LogRecord
	 */
	private LogRecord getLogRecord(Level level, String msg) {
		LogRecord logRecord = new LogRecord(level, msg);
		logRecord.setResourceBundle(this.resourceBundle);
		logRecord.setLoggerName(this.log.getName());
		// The bundle name is set only when there is a message, since without one there is no key
		// to look up.
		if(msg != null && this.resourceBundleName != null)
			logRecord.setResourceBundleName(this.resourceBundleName);
		
		return logRecord;
	}
	
	/**
	 * logInternal to the internal log, if it is enabled
	 * @param logRecord - record to pass on with the internal resource bundle
	 */
	private void logInternal(LogRecord logRecord) {
		if(this.isInternalLogReady()) {
			// The record handed to the primary logger is left untouched; a copy carries the
			// internal bundle, so the primary output keeps the localized bundle. The internal
			// logger applies its own level check.
			LogRecord internalRecord = new LogRecord(logRecord.getLevel(), logRecord.getMessage());
			internalRecord.setResourceBundleName(logRecord.getResourceBundleName());
			internalRecord.setResourceBundle(this.internalResourceBundle);
			internalRecord.setLoggerName(logRecord.getLoggerName());
			internalRecord.setParameters(logRecord.getParameters());
			internalRecord.setThrown(logRecord.getThrown());
			internalRecord.setMillis(logRecord.getMillis());
			internalRecord.setSequenceNumber(logRecord.getSequenceNumber());
			this.internalLog.log(internalRecord);
		}
	}
		
	public void log(Level level, String msg) {
		LogRecord logRecord = this.getLogRecord(level, msg);
		this.log.log(logRecord);
		this.logInternal(logRecord);
	}

	public void log(Level level, String msg, Object param1) {
		LogRecord logRecord = this.getLogRecord(level, msg);
		// The value is wrapped in an array so it fills the {0} placeholder of the message.
		logRecord.setParameters(new Object[]{param1});
		this.log.log(logRecord);
		this.logInternal(logRecord);
	}


	public void log(Level level, String msg, Object[] params) {
		LogRecord logRecord = this.getLogRecord(level, msg);
		logRecord.setParameters(params);
		this.log.log(logRecord);
		this.logInternal(logRecord);
	}


	public void log(Level level, String msg, Throwable thrown) {
		LogRecord logRecord = this.getLogRecord(level, msg);
		logRecord.setThrown(thrown);
		this.log.log(logRecord);
		this.logInternal(logRecord);
	}

	public void log(Level level, String msg, Throwable thrown, Object[] params) {
		LogRecord logRecord = this.getLogRecord(level, msg);
		logRecord.setParameters(params);
		logRecord.setThrown(thrown);
		this.log.log(logRecord);
		this.logInternal(logRecord);
	}
	
	public Logger getLog() {
		return log;
	}

	public Logger getInternalLog() {
		return internalLog;
	}

	/**
	 * This checks only the primary logger; the internal logger's level may differ.
	 */
	public boolean isLoggable(Level level) {
		return this.log.isLoggable(level);
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public String getResourceBundleName() {
		return resourceBundleName;
	}

	public void setResourceBundleName(String resourceBundleName) {
		this.resourceBundleName = resourceBundleName;
	}

}

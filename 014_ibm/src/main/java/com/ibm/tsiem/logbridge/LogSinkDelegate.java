package com.ibm.tsiem.logbridge;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.j2ee.logging.Loggable;
import com.ibm.tsiem.logging.LogSink;

import java.io.File;
import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves as both LogSink and Loggable. The main log and the internal log each get their own static
 * file handler, and both are set by config.
 */
public class LogSinkDelegate implements LogSink, Loggable {

	private static final String DEFAULT_BUNDLE_NAME = ".Resources";
	private TCIMLogger log ;

    private static FileHandler logHandler;
    private static FileHandler traceHandler;


	//==================================================================================================================
	// CONSTRUCTORS
	//==================================================================================================================

	/**
	 * Constructor identifies the class whose log messages will be performed through this
	 * instance and uses the Resources bundle of the class's package.
	 * 
	 * @param clazz - the class whose log messages will be performed
	 */
	public LogSinkDelegate(Class clazz) {
		// A class in package a.b uses bundle "a.b.Resources". getPackage can return null for the
		// default package, and this line then throws.
		this(clazz, clazz.getPackage().getName() + DEFAULT_BUNDLE_NAME);
	}

	/**
	 * The logger is named after LogSinkDelegate itself rather than after the caller's class.
	 */
	public LogSinkDelegate(String bundleName) {
		this(LogSinkDelegate.class, bundleName);
	}


	/**
	 * Constructor allowing the client to specify their own resource bundle name
	 * 
	 * @param clazz - the class whose log messages will be performed
	 * @param bundleName - the resource bundle library to be used for messages invoked through this instance 
	 */
	public LogSinkDelegate(Class clazz, String bundleName) {
		log = LoggerFactory.getTCIMLogger(clazz.getName(), bundleName, traceHandler != null) ;
		// The main log gets a local-time formatter and the internal log gets fixed UTC. Handlers
		// are taken from the last config call before construction.
		initLogger(log.getLog(), logHandler, false);
		initLogger(log.getInternalLog(), traceHandler, true);
	}




	//==================================================================================================================
	// PUBLIC METHODS
	//==================================================================================================================

	public void error(String id, Object... args) {
		log.log(Level.SEVERE, id, args);
	}

	public void fatal(String id, Object... args) {
		log.log(Level.SEVERE, id, args) ;
	}

	public LogSink getLocalLogSink(Object arg0) {
		return this;
	}

	public void message(String id, Object... args) {
		log.log(Level.INFO, id, args) ;
	}

	public void debug(String id, Object... args) {
		// Debug goes out at INFO, so it appears whenever ordinary messages do. isDebugEnabled
		// checks INFO to match.
		log.log(Level.INFO, id, args);
	}


	public void printStackTrace(Throwable throwable) {
		log.log(Level.SEVERE, throwable.toString()) ;
		StackTraceElement [] elements = throwable.getStackTrace() ;
		for(StackTraceElement element : elements) {
			// Each frame becomes its own INFO record without arguments, so the frame text is never
			// treated as a format.
			writeFragment(element.toString()) ;
		}
		Throwable cause= throwable.getCause() ;
		// This only stops a throwable that is its own cause. Each distinct cause is printed after
		// an "======>" marker.
		if (cause != throwable && cause != null) {
			log.log(Level.INFO, "======>") ;
			printStackTrace(cause);
		}
	}

	
	public void severe(String id, Object... args) {
		log.log(Level.SEVERE, id, args) ;
	}


	public void warning(String id, Object... args) {
		log.log(Level.WARNING, id, args) ;
	}
	

	public void writeFragment(String id, Object... args) {
		log.log(Level.INFO, id, args);
	}


	public void writeFragment (String prefixId, String message, Object ... args) {
		// Write the prefix to the main log, then log the message (w/o the prefix) to the internal log.
		log.getLog().log(Level.INFO, prefixId, args);
		log.getInternalLog().log(Level.INFO, message, args);
	}
	
	public TCIMLogger getLog() {
		return log;
	}

	public void setLog(TCIMLogger log) {
		this.log = log;
	}

	public void trace(String id, Object... vals) {
		StackTraceElement [] throwableTrace = new Throwable().getStackTrace() ;
		// The second element is the direct caller of trace. Its class
		// and method are what get recorded.
		StackTraceElement traceElement = throwableTrace [1] ;

        log.getLog().logp(Level.FINER, traceElement.getClassName(), traceElement.getMethodName(), id, vals);
        // The internal log is written only when the TCIMLogger reports it ready.
        if ( log.isInternalLogReady() ) {
            log.getInternalLog().logp(Level.FINER, traceElement.getClassName(), traceElement.getMethodName(), id, vals);
        }

	}

	public void error(String id, Throwable t, Object... arguments) {
        log.log(Level.SEVERE, id, t, arguments) ;
	}


	public boolean isDebugEnabled() {
        return log.isLoggable(java.util.logging.Level.INFO) ;
	}


	public boolean isErrorEnabled() {
        return log.isLoggable(java.util.logging.Level.SEVERE) ;
	}


	public boolean isFatalEnabled() {
        return log.isLoggable(java.util.logging.Level.SEVERE) ;
	}


	public boolean isMessageEnabled() {
        return log.isLoggable(java.util.logging.Level.INFO) ;
	}


	public boolean isSevereEnabled() {
        return log.isLoggable(java.util.logging.Level.SEVERE) ;
	}


	public boolean isWarningEnabled() {
        return log.isLoggable(java.util.logging.Level.WARNING) ;
	}


	//==================================================================================================================
	// PRIVATE METHODS
	//==================================================================================================================


	/**
	 * This method initializes a particular logger with a handler using a new log formatter
	 * @param l - the logger to which the handler is to be attached
	 * @param h - the handler to attach
	 * @param fixedTimestamp - whether the formatter uses the fixed UTC timestamp
	 */

	private void initLogger (Logger l, Handler h, boolean fixedTimestamp) {
		if (l != null && h != null) {
			h.setFormatter(new com.ibm.tsiem.logbridge.LogFormatter().setFixedTimestamp(fixedTimestamp));
			h.setLevel(Level.FINER);

			// Clearing this logger's own handlers first means a repeated initLogger replaces the
			// handler instead of adding a second one.
			Handler[] handlers = l.getHandlers();
			for (Handler suspendedHandler : handlers) {
				l.removeHandler(suspendedHandler);
			}

			// The parent is shared with other loggers, so its handlers stay in place and only this
			// logger stops forwarding records to them.
			l.setUseParentHandlers(false);
			l.addHandler(h);

		}
	}


	//==================================================================================================================
	// STATIC METHODS
	//==================================================================================================================

	public static void config (String logPath, String tracePath, int fileSize, int fileCount) throws IOException {
		// Both files use the same size limit and file count. A null path keeps whatever handler
		// was set before.
		if (logPath != null) { 
			insureLogDirectory (logPath) ;
	        logHandler = new FileHandler(logPath, fileSize, fileCount) ;
		}
		
		if (tracePath != null) {
			insureLogDirectory (tracePath) ;
	        traceHandler = new FileHandler(tracePath, fileSize, fileCount) ;
		}
	}
	

	/**
	 * This method determines if the log locations exist as directories. If
	 * they do not exist, then create them.
	 * 
	 * @param logDirectory - the path of the log file whose parent directory is to be created
	 */
	private static void insureLogDirectory (String logDirectory) {
		try {
			File logDir = new File (logDirectory).getAbsoluteFile().getParentFile() ;
			if (logDir.exists() == false) logDir.mkdirs() ;
		} catch (Exception e) {
			System.out.println(e.toString()) ;
		}
	}
	
	public void initConsoleLogger () {
		// This replaces the file handler on the main log, so main-log output goes only to the
		// console.
		initLogger(log.getLog(), new ConsoleHandler(), false) ;
	}
}

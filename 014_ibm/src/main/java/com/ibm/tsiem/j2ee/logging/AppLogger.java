package com.ibm.tsiem.j2ee.logging;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.util.ResourcesHelper;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loggable implementation backed by a TCIMLogger. Every instance shares one static trace handler,
 * and that handler exists only after config has been called.
 */
public class AppLogger implements Loggable {

	private static final String DEFAULT_BUNDLE_NAME = ".Resources";

	protected TCIMLogger logger ;

	// The following fields hold the application id, id, and version of
	// the application
	private Properties props = null ; 

    // The following fields are used to prepend the standard severity
    // value to the console logger.
	private static final String M_SEVERITY_VAL = "S0: " ;
	private static final String W_SEVERITY_VAL = "S4: " ;
	private static final String E_SEVERITY_VAL = "S8: " ;
	private static final String S_SEVERITY_VAL = "S16: " ;
	private static final String F_SEVERITY_VAL = "S32: " ;

   // The following fields hold the logging levels that make sense for
    // this implementation
    private static final Level DEBUG = Level.FINE ;
    private static final Level MESSAGE = Level.INFO ;
    private static final Level WARNING = Level.WARNING ;
    /**
     * ERROR, SEVERE and FATAL all map to Level.SEVERE. At the logging layer these three cannot be
     * told apart, and their is*Enabled checks always agree.
     */
    private static final Level ERROR = Level.SEVERE ;
    private static final Level SEVERE = Level.SEVERE ;
    private static final Level FATAL = Level.SEVERE ;

    /**
     * Shared by all instances and set only by config. An instance built before config gets no
     * trace handler, and the factory is told that tracing is off.
     */
    private static FileHandler traceHandler;

    // The following constant identifies the number of call stack frames
    // that must be traversed to isolate the interesting entry.
    private static final int CS_DEPTH = 3 ;



	//==================================================================================================================
	// CONSTRUCTORS
	//==================================================================================================================

	/**
	 * Constructor identifies the class whose log messages will be performed through this
	 * instance and specifies the application props.
	 * 
	 * @param clazz - the class whose log messages will be performed
	 * @param properties - the application props
	 */
	public AppLogger(Class clazz, Properties properties) {
		this(clazz, ResourcesHelper.getDefaultBundleName(), properties);
	}

	/**
	 * Constructor allowing the client to specify their own resource bundle name
	 * and the application props
	 * 
	 * @param clazz - the class whose log messages will be performed
	 * @param bundleName - the resource bundle library to be used for messages invoked through this instance 
	 * @param props - the application props
	 */
	public AppLogger(Class clazz, String bundleName, Properties props) {

		// The third argument records whether config installed a trace handler before this instance
		// was built.
		logger = LoggerFactory.getTCIMLogger(clazz.getName(), bundleName, traceHandler != null);

		// Attaches the shared trace handler to the internal log. This does nothing when config has
		// not set one.
		initLogger(logger.getInternalLog(), traceHandler);

		// makePrefix reads this, so it must not be null before a prefix is built.
		this.props = props;
	}




	//==================================================================================================================
	// PRIVATE METHODS
	//==================================================================================================================

    /**
     * This method returns the line number of the point where the log entry is being performed.
     * 
     * @param depth - the number of frames to backup in the stack frame to get the correct
     * values for a given caller. If the call stack is negative, then the line number returned
     * is '0' indicating that the source location cannot be obtained.
     * @return - the line number of the selected stack frame
     */
    protected int getLineNumber (int depth) {
        // A negative depth means the location is unknown and yields 0. A depth past the end of the
        // stack throws ArrayIndexOutOfBoundsException.
        if ( depth < 0 ) return 0 ;
		// Index 0 is this method's own frame, so depth counts the frames above getLineNumber.
		return (new Throwable().fillInStackTrace().getStackTrace()[depth]).getLineNumber() ;
	} 


    protected String makePrefix (int lineNumber) {
    	String baseArea = null ;
		// With applicationid "12", id "3", version "1" and line 42, the result is "P12M3V1L42A7".
		// A missing property appears as the text "null".
		return  "P" + props.getProperty("applicationid") +
							"M" + props.getProperty("id") +
							"V" + props.getProperty("version") +
							"L" + lineNumber +
							"A7" ;
	}



	//==================================================================================================================
	// PUBLIC METHODS
	//==================================================================================================================

    /** 
     * This method creates and performes a debug level message
     * @param id - the message to be performed
     * @param arguments - the arguments to be converted into a MessageText message
     */
	public void debug (String id, Object... arguments) {
        logger.log( DEBUG, id, arguments) ;
	}

	/**
	 * This method creates and performs a message level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void message (String id, Object... arguments) { 
        logger.log( MESSAGE, id, arguments) ;
	}


	/**
	 * This method creates and performs a warning level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void warning (String id, Object... arguments) {
        logger.log( WARNING, id, arguments) ;
	}


	/**
	 * This method creates and performs a error level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void error (String id, Object... arguments) {
        logger.log( ERROR, id, arguments) ;
	}


	/**
	 * This method creates and performs a error level message
	 * @param id - the message to be performed
	 * @param t - the throwable to be logged
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void error (String id, Throwable t, Object... arguments) {
        logger.log( ERROR, id, t, arguments) ;
	}


	/**
	 * This method creates and performs a severe level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void severe (String id, Object... arguments) {
        logger.log( SEVERE, id, arguments) ;
	}


	/**
	 * This method creates and performs a fatal level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void fatal (String id, Object... arguments) {
        logger.log( FATAL, id, arguments) ;
	}


	//==================================================================================================================

	/**
	 * This method constructs the calling point
	 * @return - the current calling point
	 */
	private String getPrefix () {
		// Frames seen from getLineNumber: 0 is getLineNumber, 1 is getPrefix, 2 is the method
		// calling getPrefix, and 3 is that method's caller. That caller's line is the one
		// reported.
		return makePrefix(getLineNumber(CS_DEPTH)) ;
	}


    //==================================================================================================================
	// STATUS METHODS
	//==================================================================================================================

	/**
	 * This method checks to see if the logger is configured to perform debug messages
	 * @return - true if the logger has debug enabled 
	 */
	public boolean isDebugEnabled() {
        return logger.isLoggable(DEBUG) ;
	}


	/**
	 * This method checks to see if the logger is configured to perform info messages
	 * @return - true if the logger has message enabled 
	 */
	public boolean isMessageEnabled() {
        return logger.isLoggable(MESSAGE) ;
	}


	/**
	 * This method checks to see if the logger is configured to perform warning messages
	 * @return - true if the logger has warning enabled 
	 */
	public boolean isWarningEnabled() {
        return logger.isLoggable(WARNING) ;
	}


	/**
	 * This method checks to see if the logger is configured to perform error messages
	 * @return - true if the logger has error enabled 
	 */
	public boolean isErrorEnabled() {
        return logger.isLoggable(ERROR) ;
	}


	/**
	 * This method checks to see if the logger is configured to perform severe messages
	 * @return - true if the logger has severe enabled 
	 */
	public boolean isSevereEnabled() {
        return logger.isLoggable(SEVERE) ;
	}


	/**
	 * This method checks to see if the logger is configured to perform fatal messages
	 * @return - true if the logger has fatal enabled 
	 */
	public boolean isFatalEnabled() {
        return logger.isLoggable(FATAL) ;
	}


	//==================================================================================================================

	/**
	 * This method initiallizes a logger appending an individual log handler with a basic
	 * filter
	 * 
	 * @param l - the logger to which a handler is to be appended
	 * @param h - a file handler
	 */
	private void initLogger (Logger l, Handler h) {
		// Both must be present, so an unconfigured trace leaves every handler untouched.
		if (l != null && h != null) {
			h.setFormatter(new com.ibm.tsiem.j2ee.logging.LogFormatter());
			// The handler accepts every record, so the logger level decides what reaches the
			// trace file.
			h.setLevel(Level.ALL);
			// The parent is shared with other loggers, so its handlers stay in place and only this
			// logger stops forwarding records to them.
			l.setUseParentHandlers(false);
			l.addHandler(h);

		}
	}



	//==================================================================================================================
	// STATIC METHODS
	//==================================================================================================================

	/**
	 * This method configures the file handlers for the trace.
	 * 
	 * @param tracePath - the path of the trace file handler
	 * @param fileSize - the maximum number of bytes written to any one file
	 * @param fileCount - the number of files created 
	 * @throws IOException - thrown if the path / files cause other exceptions
	 */
	public static void config (String tracePath, int fileSize, int fileCount) throws IOException {
		// A null path keeps any handler set earlier. Only AppLoggers constructed after this call
		// pick up the new handler.
		if (tracePath != null) {
			insureLogDirectory(tracePath);
			// FileHandler throws IllegalArgumentException when fileCount is below 1, and treats a
			// fileSize of 0 as unlimited.
			traceHandler = new FileHandler(tracePath, fileSize, fileCount);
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
			// Only the parent directory is created. The path itself is the file pattern handed to
			// FileHandler.
			File logDir = new File(logDirectory).getAbsoluteFile().getParentFile();
			if (logDir.exists() == false) logDir.mkdirs();
		} catch (Exception e) {
			// A failure is printed rather than thrown. If the directory still does not exist,
			// FileHandler raises the IOException.
			System.out.println(e.toString());
		}
	}

}

package com.ibm.tsiem.j2ee.logging;

/**
 * Severity-based logging contract: debug, message, warning, error, severe and fatal. Each takes a
 * message id and arguments that are substituted into the text. The is*Enabled methods report
 * whether the matching level would currently be written. Callers can check them before building
 * costly arguments, so that work is skipped when the message would be dropped.
 */
public interface Loggable {
	
	/**
	 * This method creates and performs a debug level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
 public void debug (String id, Object... arguments) ;

	/**
	 * This method creates and performs a message level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void message (String id, Object... arguments) ;
	/**
	 * This method creates and performs a warning level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void warning (String id, Object... arguments) ;

	/**
	 * This method creates and performs a error level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void error (String id, Object... arguments) ;

	/**
	 * This method creates and performs a error level message
	 * @param id - the message to be performed
	 * @param t - the throwable to be logged
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void error (String id, Throwable t, Object... arguments) ;

	/**
	 * This method creates and performs a severe level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void severe (String id, Object... arguments) ;

	/**
	 * This method creates and performs a fatal level message
	 * @param id - the message to be performed
	 * @param arguments - the arguments to be converted into a MessageText message
	 */
	public void fatal (String id, Object... arguments) ;

	/**
	 * This method checks to see if the logger is configured to perform debug messages
	 * @return - true if the logger has debug enabled 
	 */
	public boolean isDebugEnabled() ;

	/**
	 * This method checks to see if the logger is configured to perform info messages
	 * @return - true if the logger has message enabled 
	 */
	public boolean isMessageEnabled() ;


	/**
	 * This method checks to see if the logger is configured to perform warning messages
	 * @return - true if the logger has warning enabled 
	 */
	public boolean isWarningEnabled() ;


	/**
	 * This method checks to see if the logger is configured to perform error messages
	 * @return - true if the logger has error enabled 
	 */
	public boolean isErrorEnabled() ;


	/**
	 * This method checks to see if the logger is configured to perform severe messages
	 * @return - true if the logger has severe enabled 
	 */
	public boolean isSevereEnabled() ;


	/**
	 * This method checks to see if the logger is configured to perform fatal messages
	 * @return - true if the logger has fatal enabled 
	 */
	public boolean isFatalEnabled() ;
}

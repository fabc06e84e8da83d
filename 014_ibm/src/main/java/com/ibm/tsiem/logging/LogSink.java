package com.ibm.tsiem.logging;

/**
 * Destination for log events.
 */
public interface LogSink {

    /**
     * Returns a LogSink to use for the given key.
     * May return the same LogSink.
     */
	public LogSink getLocalLogSink( Object threadKey );

	/**
     * trace() is for debugging.
     * message() reports success rather than anomaly.
     * warning() reports small anomaly.
     * error() reports larger anomaly.
     * severe() reports undesirable outcome.
     * fatal() reports permanent loss of function.
	 */
	public void trace( String message, Object...args );

    /**
     * Sinks in this package write only the message text. MultiLogger passes objs on, and the
     * others ignore it.
     */
    public void message(String message, Object... objs);

    public void warning(String message, Object... objs);

    public void error(String message, Object... objs);

    public void severe(String message, Object... objs);

    public void fatal(String message, Object... objs);

	/**
     * Writes text without ending the line.
	 */
	public void writeFragment( String message, Object...args );

	/**
     * Logs the stack trace of the given throwable.
	 */
    public void printStackTrace( Throwable throwable );
}

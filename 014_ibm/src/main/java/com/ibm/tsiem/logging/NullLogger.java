/*
 * Discards every log event it is given, so it can stand in wherever a LogSink is required but no
 * output is wanted.
 */
package com.ibm.tsiem.logging;

public class NullLogger implements LogSink {

	public NullLogger() {
	}

    /**
     * Returning itself means every sink derived from it also discards everything.
     */
    public LogSink getLocalLogSink( Object threadKey ){
        return this;
    }
     
	public void trace( String message, Object...args ) {
	}
    public void message(String message, Object... args) {}
    public void warning(String message, Object... args) {}
    public void error(String message, Object... args) {}
    public void severe(String message, Object... args) {}
    public void fatal(String message, Object... args) {}
	public void writeFragment(String message, Object... args) {}
	public void printStackTrace(Throwable throwable) {}
}

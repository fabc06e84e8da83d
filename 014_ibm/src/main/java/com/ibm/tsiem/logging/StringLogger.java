/*
 * Collects log output in memory as one string. Every level, trace included, is appended with a
 * trailing newline, fragments are appended without one, toString returns what has built up so far
 * and reset empties it.
 */
package com.ibm.tsiem.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Uses StringWriter to write to a String.
 */
public class StringLogger implements LogSink {
	private StringWriter d_sw	= new StringWriter();
	/**
	 * A PrintWriter built on a Writer does not buffer, so each write reaches the StringWriter at
	 * once and toString sees it without a flush.
	 */
	private PrintWriter  d_pw	= new PrintWriter(d_sw);

	/** Reset the StringLogger so that you can use it again. */
	public void reset()	
        {
        // Capacity is never below length, and StringBuffer.delete trims an end past the length, so
        // with 10 characters and capacity 16, delete(0, 16) removes all 10.
        StringBuffer sb = d_sw.getBuffer();
        sb.delete( 0, sb.capacity() );
        }
    
	/** Return the currently buffered String. */
	@Override
	public String toString()	
        {
        return d_sw.toString();
        }

    public LogSink getLocalLogSink( Object threadKey ) {
        return this;
    }

    /**
     * Unlike the other sinks, trace text is kept here.
     */
    public void trace( String message, Object...args ) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
    public void message(String message, Object... args) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
    public void warning(String message, Object... args) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
    public void error(String message, Object... args) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
    public void severe(String message, Object... args) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
    public void fatal(String message, Object... args) {
        d_pw.write( message );
        d_pw.write( '\n' );
    }
	/**
	 * No newline, so the next call continues the same line.
	 */
	public void writeFragment(String message, Object... args) {
        d_pw.write( message );
    }

	public void printStackTrace(Throwable throwable) {
        throwable.printStackTrace( d_pw );
    }
}

/*
 * Writes each leveled message as one line on a PrintStream and flushes after it only when built
 * with needflush true. Fragments are printed with no line end and no flush, and trace output is
 * dropped.
 */
package com.ibm.tsiem.logging;

import java.io.PrintStream;

/**
 * Implements default PrintStream behavior for the LogSink interface.
 */
public class SimpleLogger implements LogSink {

	final PrintStream d_out;

	/**
	 * False by default, so the one-argument constructor never flushes explicitly.
	 */
	boolean d_needflush = false;

	public SimpleLogger(PrintStream out) {
		d_out = out;
	}

	public SimpleLogger(PrintStream out, boolean needflush) {
        this( out );
		d_needflush = needflush;
	}


	/**
	 * final, so subclasses cannot change when flushing happens.
	 */
	protected final void doFlush() {
		if (d_needflush) {
			d_out.flush();
		}
	}
	/**
	 * This logger, not being thread local, will always return itself. 
	 */
	public LogSink getLocalLogSink( Object threadKey ) {
		return this;
	}
    public void trace( String message, Object...args ) {
    }
    
	/**
	 * No flush here; a fragment may stay buffered until the next leveled call flushes, which lets
	 * a prefix and the message that follows share one line.
	 */
	public void writeFragment(String message, Object... args) {
		d_out.print( message );             
	}

	public void message(String message, Object... args) {
		d_out.println( message );             
		doFlush();
	}

	public void warning(String message, Object... args) {
		d_out.println( message );             
		doFlush();
	}

	public void error(String message, Object... args) {
		d_out.println( message );             
		doFlush();
	}
    
	public void severe(String message, Object... args) {
		d_out.println( message );             
		doFlush();
	}

	public void fatal(String message, Object... args) {
		d_out.println( message );             
		doFlush();
	}

    /**
     * Unlike the leveled methods, this never calls doFlush, and the extra args are ignored
     * throughout.
     */
    public void printStackTrace(Throwable throwable) {
        throwable.printStackTrace( d_out );
    }
}

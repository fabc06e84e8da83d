/*
 * Fans each leveled call out to every registered sink in turn. It also owns a PrintStream over an
 * AudibleStream that reports back to append, which forwards the text to each sink as a fragment.
 * The sinks sit in a HashSet, so a sink added twice is held once and the delivery order is not
 * fixed.
 */
package com.ibm.tsiem.logging;

import com.ibm.tsiem.util.ResourcesHelper;

import java.io.PrintStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/** Sends logs to multiple LogSinks.
    Implements StreamListener so that text written to its stream reaches every sink as a fragment.
 */
public class MultiLogger implements LogSink, StreamListener {

    /**
     * This object is registered as the stream's listener, so bytes printed to d_out come back
     * through append.
     */
    final AudibleStream d_audible;
    final PrintStream   d_out;

    /**
     * Raw HashSet: membership follows each sink's equals and hashCode, and its iterator fails
     * fast, so a sink that adds or removes sinks while being called throws
     * ConcurrentModificationException.
     */
    final Collection    d_sinks; 

    public MultiLogger(){
        d_audible = new AudibleStream(this);
        d_out = new PrintStream( d_audible );
	d_sinks = new HashSet(); 
    }

    public void addLogSink(LogSink logsink ) {
        d_sinks.add( logsink );
    }

    /**
     * Removing a sink that is not registered does nothing.
     */
    public void removeLogSink(LogSink logsink ) {
        d_sinks.remove( logsink );
    }


	public LogSink getLocalLogSink(Object threadKey) {
		return this;
	}

	public void trace( String message, Object...args ) {
	}
    
    /**
     * The arguments are passed on unchanged; an exception thrown by one sink stops delivery to the
     * sinks not yet reached.
     */
    public void message(String message, Object... args) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.message( message, args );
        }
    }
    
    public void warning(String message, Object... args) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.warning( message, args );
        }
    }

    public void error(String message, Object... args) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.error( message, args );
        }
    }

    public void severe(String message, Object... args) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.severe( message, args );
        }
    }

    public void fatal(String message, Object... args) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.fatal( message, args );
        }
    }
        
    
    /**
     * Passes text written to the stream on to every sink as a fragment.
     */
    public void append( AudibleStream source, String text )
        {
        // The text is passed on exactly as it arrives, with no line end added.
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.writeFragment( text );
        }
    }

    public void close( AudibleStream source ) {
    }

	/**
	 * Direct fragment writes are refused with UnsupportedOperationException; fragments reach the
	 * sinks only through append.
	 */
	public void writeFragment(String message, Object... args) {
        throw new UnsupportedOperationException( ResourcesHelper.getServerHelperInstance(MultiLogger.class).getValue("CIFJC0084E" ));
	}

    public void printStackTrace(Throwable throwable) {
        for (Iterator it = d_sinks.iterator(); it.hasNext();) {
            LogSink sink = (LogSink) it.next();
            sink.printStackTrace( throwable );
        }
    }

}

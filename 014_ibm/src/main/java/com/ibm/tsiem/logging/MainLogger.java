/*
 * Offers static logging calls that forward to one shared LogSink, which starts as a SimpleLogger
 * on System.out. setTarget replaces it and marks it as set, setTargetIfNotSet replaces it only
 * while nothing is set, and resetDefaultTarget restores the console logger and clears the mark.
 */
package com.ibm.tsiem.logging;

/**
 * Providing a single MainLogger as a convenience.
 */
public final class MainLogger {
    private MainLogger(){};

	private static LogSink  s_out = new SimpleLogger( System.out );
    /**
     * True only after setTarget has run; the default console logger does not count as set.
     */
    private static boolean s_isset = false;

   /**
    * Sets the target for the MainLogger, if it has not yet been set.
    * Returns the current target.
    */
    public static LogSink setTargetIfNotSet( LogSink out )
    {
        // Once any target is set, the given sink is ignored and the current target is returned.
        return s_isset ? s_out : setTarget( out );
    }
    
	public static LogSink setTarget( LogSink out ){
		s_out = out;
        s_isset = true;
		return s_out;
	}
    
    public static void resetDefaultTarget() {
        s_out = new SimpleLogger( System.out );
        s_isset = false;
    }

    /**
     * The arguments are passed on unchanged; trace and writeFragment have no static counterpart
     * here.
     */
    public static void message(String message, Object... objs) {
        s_out.message( message,objs);
    }

    public static void warning(String message, Object... objs) {
        s_out.warning( message,objs );
    }

    public static void error(String message, Object... objs) {
        s_out.error( message,objs );
    }

    public static void severe(String message, Object... objs) {
        s_out.severe( message,objs );
    }

    public static void fatal(String message, Object... objs) {
        s_out.fatal( message,objs );
    }

    public static void printStackTrace( Throwable throwable ) {
        s_out.printStackTrace( throwable );
    }

}

/*
 * Offers static tracing shortcuts over a TCIMLogger. Each method checks whether the requested
 * level is enabled on the primary java.util.logging Logger returned by getLog(), and only then
 * builds a record. Most methods create a new Namer to supply the class and method names for
 * entering, exiting or logp; the traceAspect variants use the names the caller passes instead.
 * Records go straight to the primary Logger, so TCIMLogger.log is bypassed and the internal logger
 * never receives trace output. No state is shared, and every method needs a non-null logger.
 */
package com.ibm.tcim.util.logging;

import java.util.logging.Level;

/**
 * Holds only static methods, so callers use it without creating an instance.
 */
public class TraceHelper {
	public static final String copyright = "Licensed Materials - Property of IBM\n" 
		+ "5724-S67\n" 
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" 
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" 
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$
	
	/**
	 * Delegates to TCIMLogger.isLoggable, which asks only the primary Logger, so the internal
	 * logger's level never affects the answer.
	 */
	public static boolean isLoggable(TCIMLogger logger, Level level) {
		return logger.isLoggable(level);
	}
	
    public static void traceEntry(TCIMLogger logger) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().entering(n.getClassName(), n.getMethodName());
        }
    }

	public static void traceEntry(TCIMLogger logger, String className, String methodName) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().entering(n.getClassName(), n.getMethodName());
        }
    }
	
    public static void traceEntry(TCIMLogger logger, Object arg1) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	// Entering with one parameter produces an ENTRY {0} record that carries arg1 as its
        	// single parameter.
        	logger.getLog().entering(n.getClassName(), n.getMethodName(), arg1);
        }
    }
    
    public static void traceEntry(TCIMLogger logger, String className, String methodName, Object arg1) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().entering(n.getClassName(), n.getMethodName(), arg1);
        }
    }

    public static void traceEntry(TCIMLogger logger, Object[] args) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	// The array form puts each element of args into the record as a separate parameter,
        	// giving ENTRY {0} {1} and so on; a null or empty array gives a plain ENTRY record.
        	logger.getLog().entering(n.getClassName(), n.getMethodName(), args);
        }
    }

    public static void traceEntry(TCIMLogger logger, String className, String methodName, Object[] args) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().entering(n.getClassName(), n.getMethodName(), args);
        }
    }
	
    public static void traceExitWithReturn(TCIMLogger logger, Object returnVal) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	// Exiting with a value logs RETURN {0} at FINER, with returnVal as the parameter; a
        	// null returnVal is still logged.
        	logger.getLog().exiting(n.getClassName(), n.getMethodName(), returnVal);
        }
    }

    public static void traceExitWithReturn(TCIMLogger logger, String className, String methodName, Object returnVal) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().exiting(n.getClassName(), n.getMethodName(), returnVal);
        }
    }
    
    public static void traceExitWithoutReturn(TCIMLogger logger) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	// Exiting without a value logs a plain RETURN record at FINER.
        	logger.getLog().exiting(n.getClassName(), n.getMethodName());
        }
    }

    public static void traceExitWithoutReturn(TCIMLogger logger, String className, String methodName) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINER)){
        	Namer n = new Namer();
        	logger.getLog().exiting(n.getClassName(), n.getMethodName());
        }
    }
    
    public static void traceFine(TCIMLogger logger, String msg){
    	// Unlike entering and exiting, logp takes the level explicitly, so traceFine, traceFiner
    	// and traceFinest each check the exact level they pass.
    	if (logger.getLog().isLoggable(Level.FINE)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINE, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void traceFine(TCIMLogger logger, String className, String methodName, String msg){
    	if (logger.getLog().isLoggable(Level.FINE)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINE, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void traceFiner(TCIMLogger logger, String msg){
    	if (logger.getLog().isLoggable(Level.FINER)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINER, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void traceFiner(TCIMLogger logger, String className, String methodName, String msg){
    	if (logger.getLog().isLoggable(Level.FINER)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINER, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void traceFinest(TCIMLogger logger, String msg){
    	if (logger.getLog().isLoggable(Level.FINEST)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINEST, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void traceFinest(TCIMLogger logger, String className, String methodName, String msg){
    	if (logger.getLog().isLoggable(Level.FINEST)) {
			Namer n = new Namer();
			logger.getLog().logp(Level.FINEST, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void trace(TCIMLogger logger, Level level, String msg){
    	// The caller chooses the level, so these methods are not limited to trace levels. For
    	// example, Level.WARNING passes the check whenever the primary Logger's effective level is
    	// WARNING or finer.
    	if (logger.getLog().isLoggable(level)) {
			Namer n = new Namer();
			logger.getLog().logp(level, n.getClassName(), n.getMethodName(), msg);
    	}
    }

    public static void trace(TCIMLogger logger, Level level, String className, String methodName, String msg){
    	if (logger.getLog().isLoggable(level)) {
			Namer n = new Namer();
			logger.getLog().logp(level, n.getClassName(), n.getMethodName(), msg);
    	}
    }
    
    public static void trace(TCIMLogger logger, Level level, String msg, Throwable thrown){
    	if (logger.getLog().isLoggable(level)) {
			Namer n = new Namer();
			// The throwable is attached to the record, so handlers can print its stack trace
			// together with msg.
			logger.getLog().logp(level, n.getClassName(), n.getMethodName(), msg, thrown);
    	}
    }

    public static void trace(TCIMLogger logger, Level level, String className, String methodName, String msg, Throwable thrown){
    	if (logger.getLog().isLoggable(level)) {
			Namer n = new Namer();
			logger.getLog().logp(level, n.getClassName(), n.getMethodName(), msg, thrown);
    	}
    }

    /**
     * The aspect variants take the class and method names from the caller and create no Namer, so
     * they suit callers that already know both names.
     */
    public static void traceAspectEntry(TCIMLogger logger, String className, String methodName, Object[] args) {
        //log method entry
        if (TraceHelper.isLoggable(logger, Level.FINER)) {
        	logger.getLog().entering(className, methodName, args);
        }
    }

    public static void traceAspectExitWithoutReturn(TCIMLogger logger, String className, String methodName) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINE)){
        	logger.getLog().exiting(className, methodName);
        }
    }
    
    public static void traceAspectExitWithReturn(TCIMLogger logger, String className, String methodName, Object returnVal) {
        //log method exit
        if (logger.getLog().isLoggable(Level.FINER)){
        	logger.getLog().exiting(className, methodName, returnVal);
        }
    }
    
    public static void traceAspectEntry(TCIMLogger logger, String className, String methodName) {
        //log method entry
        if (logger.getLog().isLoggable(Level.FINE)){
        	logger.getLog().entering(className, methodName);
        }
    }
    
    /**
     * Behaves like trace with a throwable, except that className and methodName are written to the
     * record exactly as given.
     */
    public static void traceAspect(TCIMLogger logger, Level level, String className, String methodName, String msg, Throwable thrown){
    	if (logger.getLog().isLoggable(level)) {
			logger.getLog().logp(level, className, methodName, msg, thrown);
    	}
    }

}

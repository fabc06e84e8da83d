/*
 * Pairs a trace logger with a message logger for one class and records method entry and exit on
 * the trace logger. A stack of method names lets exitingMethod report the most recent enterMethod
 * name without repeating it, so the calls must nest in pairs.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import java.util.Stack;
import java.util.logging.Logger;

public final class ConsoleLogger {

    private final Logger traceLogger;
    private final Logger messageLogger;
    private final String className;
    private final Stack<String> mStack = new Stack<String>();
    public String getClassName() {
        return className;
    }

    public Logger getTraceLogger() {
        return traceLogger;
    }

    public Logger getMessageLogger() {
        return messageLogger;
    }
    
    public ConsoleLogger(Class cla,Logger tLogger,Logger mLogger)
    {
        this.traceLogger = tLogger;
        this.messageLogger = mLogger;
        this.className = cla.getSimpleName();
    }
    
    public void enterMethod(String methodName)
    {
        traceLogger.entering(className, methodName);
        mStack.add(methodName);
    }
    
    public void exitingMethod()
    {
        // Calling this without a matching enterMethod makes Stack.pop throw EmptyStackException.
        String mName = mStack.pop();
        traceLogger.exiting(className, mName);
    }
    
    public void addTraceVar(String varName,String varVal)
    {
        // Logged at INFO level as "name = value".
        String l = varName + " = " + varVal;
        traceLogger.info(l);
    }
    
    /**
     * Adapter that lets ConsoleDialog.logDialogResult trace variables through addTraceVar.
     */
    TraceLogI getTraceI()
    {
        return new TraceLogI() {
            @Override
            public void traceVar(String var, String val) {
                addTraceVar(var,val);
            }
        };
    }
    
    public static interface TraceLogI
    {
      public void traceVar(String var,String val);
    }
}

package com.ibm.tivoli.tip.install.common.util;

import java.io.IOException;

/**
 * <p>Title: RunExec </p>
 */


public class RunExec
{

    /* configuration input parms */
    /** number of millisecs to sleep prior to executing command */
    private int timeout = 0;

    /** platform-specific line-separator from System properties */
    private String ls;

    /** Thread for gathering and/or displaying exec command output */
    private RunExecOutputSink out_sink;

    /** Thread for gathering and/or displaying exec command error */
    private RunExecOutputSink err_sink;

    /**
     *  Main for Simple test runs
     *
     * @param args String[]
     */
    public static void main(String[] args)
    {
    }

    /**
     * RunExec constructor comment.
     */
    public RunExec()
    {
        super();
        ls = System.getProperty("line.separator");  // platform independant is nice
        out_sink = null;
        err_sink = null;
    }

    /**
     * exec simple command, don't print results, don't wait
     *    @return true if process was successfully started
     */
    public boolean exec(String command)
    {
        boolean bRet = true;

        try
        {
            RunExecResult results = exec(command, false, false);
            if (0 != results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }

    /**
     * exec simple command, don't print results, don't wait
     *    @return true if process was successfully started
     */
    public boolean exec(String[] command)
    {
        boolean bRet = true;

        try
        {
            RunExecResult results = exec(command, false, false);
            // Without waiting the exit code is never read (rc stays 1313); only 99 and 111 mark
            // a process that did not start.
            if (99 == results.rc || 111 == results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }

    /**
     * exec simple command, don't print results, wait until command is done
     *    @return true if process was successfully started and ended with return code 0
     */
    public boolean execWait(String command)
    {
        boolean bRet = true;

        try
        {
            RunExecResult results = exec(command, false, true);
            if (0 != results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }

    /**
     * exec simple command, don't print results, wait until command is done
     *    @return true if process was successfully started and ended with return code 0
     */
    public boolean execWait(String[] command)
    {
        boolean bRet = true;

        try
        {
            RunExecResult results = exec(command, false, true);
            if (0 != results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }


    /**
     * exec simple command and print results, but don't wait for completion
     *    @return true if process was successfully started
     */
    public boolean execPrint(String command)
    {
        boolean bRet = true;
        try
        {
            RunExecResult results = exec(command, true, false);
            if (0 != results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }




    /**
     * exec simple command, and print results, but don't wait for completion
     *    @return true if process was successfully started
     */
    public boolean execPrint(String[] command)
    {
        boolean bRet = true;
        try
        {
            RunExecResult results = exec(command, true, false);
            if (0 != results.rc)
            {
                bRet = false;
            }
        }
        catch (Exception e)
        {
            bRet = false;
        }
        return bRet;
    }


    /**
     * exec simple command, don't print results, wait for completion
     *  @return String results of command
     */
    public String execGetOutput(String command)
    {
        // Returns "" if exec throws.
        String sRet = "";
        try
        {
            RunExecResult results = exec(command, false, true);
            sRet = results.stdOut;
        }
        catch (Exception e)
        {}
        return sRet;
    }

    /**
     * exec simple command, don't print results, wait for completion
     *  @return String results of command
     */
    public String execGetOutput(String[] command)
    {
        String sRet = "";
        try
        {
            RunExecResult results = exec(command, false, true);
            sRet = results.stdOut;
        }
        catch (Exception e)
        {}
        return sRet;
    }

    /**
     * exec simple command, don't print results, wait for completion
     *  @return result object of command
     */
    public RunExecResult execGetResults(String command)
    {
        // This default object is returned if exec throws, so callers then see rc 1313 and empty
        // stdOut and stdErr.
        RunExecResult results = new RunExecResult();

        try
        {
            results = exec(command, false, true);
        }
        catch (Exception e)
        {}
        return results;
    }

    /**
     * exec simple command, don't print results, wait for completion
     *  @return result object of command
     */
    public RunExecResult execGetResults(String[] command)
    {
        RunExecResult results = new RunExecResult();

        try
        {
            results = exec(command, false, true);
        }
        catch (Exception e)
        {}
        return results;
    }



    /**
     * set number of millisecs to sleep before execution of command
     *    @param tout  timeout in millisecs
     */
    public void setTimeout(int tout)
    {
        // This is not a limit on the command's run time; it delays the start of every later exec
        // call on this instance. Zero or a negative value means no delay.
        timeout = tout;
    }

    /**
     * exec command with the given output and wait options
     *    @return result object of command
     */
    private RunExecResult exec(String command, boolean printResults, boolean wait) throws Exception
    {
        boolean bRetSuccess = true;
        RunExecResult REresults = new RunExecResult();
        REresults.stdOut = null;
        REresults.stdErr = null;


        /* sleep timeout millisecs */
        if (timeout > 0)
        {
            // Each pass sleeps the full timeout, and the loop repeats after an interrupt. With a
            // timeout of 500, an interrupt at 200 ms gives roughly 700 ms in total.
            long wakeupTime = System.currentTimeMillis() + timeout;
            do
            {
                try
                {
                    Thread.sleep(timeout);
                }
                catch (InterruptedException e)
                {} // ignore, keep sleeping
            } while (System.currentTimeMillis() < wakeupTime);
        }

        /* select ouput option based on parms */
        int RESinkOutputOpt;
        int RESinkErrorOpt;

        // default: run in background and ignore stdout and stderr
        if (false == wait && false == printResults)
        {
            // With no wait and no printing, output is still read and then dropped, so the child
            // never blocks on a full pipe.
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_TRUNCATE;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_TRUNCATE;
        }
        else if (true == wait)
            // wait for completion, stuff results into results object
        {
            // Waiting takes precedence over printing: with both set, output is buffered and
            // printed only after the process ends.
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_SAVE_STRBUFF;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_SAVE_STRBUFF;
        }
        else
        {
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_CONSOLE;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_CONSOLE_ERR;
        }

        /* run command, and deal with error information */
        Process proc = null;
        try
        {
            // The String form splits the command on whitespace, so a path containing spaces
            // becomes several arguments.
            proc = Runtime.getRuntime().exec(command);

            // The sinks start right after the process so its output pipes are drained while it
            // runs. out_sink and err_sink are instance fields replaced on every call, so one
            // RunExec must not run two commands at once.
            out_sink = new RunExecOutputSink(proc.getInputStream(), RESinkOutputOpt);
            out_sink.start();
            err_sink = new RunExecOutputSink(proc.getErrorStream(), RESinkErrorOpt);
            err_sink.start();

        }
        catch (IOException e)
        {
            printError(command, e);
            REresults.stdErr = e.getLocalizedMessage();
            REresults.stdOut = "";
            // 99 marks an I/O failure while starting the process.
            REresults.rc = 99;
            bRetSuccess = false;
        }

        catch (SecurityException e)
        {
            printError(command, e);
            REresults.stdErr = e.getLocalizedMessage();
            REresults.stdOut = "";
            // 111 marks a start refused by a SecurityException.
            REresults.rc = 111;
            bRetSuccess = false;
        }



        /* wait for completion, dump results information */
        try
        {
            if ((true == bRetSuccess) && (null != proc) && (true == wait))
            {
                // wait for process to complete
                boolean itsDone = false;

                while (false == itsDone)
                {

                    try
                    {
                        // Interrupts are swallowed and the wait is retried, so this loop ends only
                        // when the process has ended.
                        proc.waitFor();
                        itsDone = true;
                    }
                    catch (InterruptedException e)
                    {}
                }

                // get process return code
                int procRC = 1313;  // just a UNIQUE testcode

                itsDone = false;

                while (false == itsDone)
                {
                    try
                    {
                        // After waitFor has returned, exitValue does not throw, so this loop runs
                        // once.
                        procRC = proc.exitValue();
                        itsDone = true;
                        bRetSuccess = true;
                    }
                    catch (java.lang.IllegalThreadStateException e)
                    {}
                }

                // Need to wait for results sink threads to complete
                itsDone = false;

                while (false == itsDone)
                {
                    try
                    {
                        // Both sinks are joined before their buffers are read, so all output is
                        // captured by then.
                        out_sink.join();
                        err_sink.join();
                    }
                    catch (InterruptedException e)
                    {
                        continue;
                    }
                    itsDone = true;

                    // cleanly shut down output sink threads
                    out_sink.stopit();
                    err_sink.stopit();
                }

                // display results if requested.
                if (printResults)
                {
                    // In wait mode output is printed only here; without wait the sinks stream it
                    // to the console themselves.
                    System.out.println(out_sink.getBuffer());
                    System.err.println(err_sink.getBuffer());
                }

                // Make results ready to return
                REresults.rc = procRC;
                REresults.stdOut = out_sink.getBuffer();
                REresults.stdErr = err_sink.getBuffer();
            }
        }
        catch (Exception e)
        {
            printError(command, e);
            bRetSuccess = false;
            // Rethrown so that the public wrappers can map it to false, "" or the default result.
            throw (e);

        }
        // When wait is false the exit code is never read, so rc keeps the value from the
        // RunExecResult constructor unless starting the process failed.
        return REresults;
    }

    /**
     * exec command with the given output and wait options
     *    @return result object of command
     */
    private RunExecResult exec(String[] command, boolean printResults, boolean wait) throws Exception
    {
        boolean bRetSuccess = true;
        RunExecResult REresults = new RunExecResult();
        REresults.stdOut = null;
        REresults.stdErr = null;

        /* sleep timeout millisecs */
        if (timeout > 0)
        {
            long wakeupTime = System.currentTimeMillis() + timeout;
            do
            {
                try
                {
                    Thread.sleep(timeout);

                }
                catch (InterruptedException e)
                {} // ignore, keep sleeping
            } while (System.currentTimeMillis() < wakeupTime);
        }

        /* select ouput option based on parms */
        int RESinkOutputOpt;
        int RESinkErrorOpt;

        // default: run in background and ignore stdout and stderr
        if (false == wait && false == printResults)
        {
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_TRUNCATE;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_TRUNCATE;
        }
        // wait for completion, stuff results into results object
        else if (true == wait)
        {
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_SAVE_STRBUFF;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_SAVE_STRBUFF;
        }
        // send output to the console if user wants to see results
        else
        {
            RESinkOutputOpt = RunExecOutputSink.OUTPUT_CONSOLE;
            RESinkErrorOpt = RunExecOutputSink.OUTPUT_CONSOLE_ERR;
        }

        // run command, and deal with error information
        Process proc = null;

        try
        {
            // Each array element is passed as one argument, so arguments containing spaces need no
            // quoting.
            proc = Runtime.getRuntime().exec(command);

            out_sink = new RunExecOutputSink(proc.getInputStream(), RESinkOutputOpt);
            out_sink.start();
            err_sink = new RunExecOutputSink(proc.getErrorStream(), RESinkErrorOpt);
            err_sink.start();
        }
        catch (IOException e)
        {
            printError(command, e);
            REresults.stdErr = e.getLocalizedMessage();
            REresults.stdOut = "";
            REresults.rc = 99;
            bRetSuccess = false;
        }
        catch (SecurityException e)
        {
            printError(command, e);
            REresults.stdErr = e.getLocalizedMessage();
            REresults.stdOut = "";
            REresults.rc = 111;
            bRetSuccess = false;
        }


        /* wait for completion, dump results information */
        try
        {
            // Same sequence as the String form: wait, read the exit code, join the sinks, then
            // copy their buffers.
            if ((true == bRetSuccess) && (null != proc) && (true == wait))
            {
                // wait for process to complete
                boolean itsDone = false;

                while (false == itsDone)
                {
                    try
                    {
                        proc.waitFor();
                        itsDone = true;
                    }
                    catch (InterruptedException e)
                    {}
                }

                // get process return code
                int procRC = 1313;  // just a UNIQUE testcode

                itsDone = false;

                while (false == itsDone)
                {
                    try
                    {
                        procRC = proc.exitValue();
                        itsDone = true;
                        bRetSuccess = true;
                    }
                    catch (java.lang.IllegalThreadStateException e)
                    {}
                }

                // Need to wait for results sink threads to complete
                itsDone = false;

                while (false == itsDone)
                {
                    try
                    {
                        out_sink.join();
                        err_sink.join();
                    }
                    catch (InterruptedException e)
                    {  continue;  }
                    itsDone = true;

                    // cleanly shut down output sink threads
                    out_sink.stopit();
                    err_sink.stopit();
                }

                // display results if requested.
                if (printResults)
                {
                    System.out.println(out_sink.getBuffer());
                    System.err.println(err_sink.getBuffer());
                }

                // Make results ready to return
                REresults.rc = procRC;
                REresults.stdOut = out_sink.getBuffer();
                REresults.stdErr = err_sink.getBuffer();

            }
        }
        catch (Exception e)
        {
            printError(command, e);
            bRetSuccess = false;
            throw (e);
        }

        return REresults;
    }


    /**
     * Outputs error message on System.out
     */
    private void printError(String command, Exception e)
    {
        System.out.println("Error executing \"" + command + "\" : " + e.toString());
    }

    /**
     * Outputs error message on System.out
     */
    private void printError(String[] command, Exception e)
    {
        System.out.println("Error executing \"" + arrayToString(command) + "\" : " + e.toString());
    }

    /**
     * Outputs error message on System.out
     */
    private void printError(String command)
    {
        System.out.println("Error executing \"" + command + "\"");
    }

    /**
     * Outputs error message on System.out
     */
    private void printError(String[] command)
    {
        System.out.println("Error executing \"" + arrayToString(command) + "\"");
    }   //printError

    private String arrayToString(String[] array)
    {
        // Joins the elements with single spaces for messages and expects at least one element. For
        // example, {"cmd","/c","dir"} gives "cmd /c dir".
        String str = array[0];
        for (int i = 1; i < array.length; i++)
            str += (" " + array[i]);
        return str.trim();
    }


}

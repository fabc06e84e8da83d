package com.ibm.tivoli.tip.install.common.util;

import java.util.Stack;

/**
 * This class uses the RunExec helper class and gives users a better mechanism
 * for running commands on Windows.
 */
 
public class RunExecHelper
{

    public RunExecHelper()
    {
    }

    /**
     * cover method that runs the command without retrying
     */
    public RunExecResult runOneExecCmd(String cmdString, boolean debugIt)
    {
        RunExecResult result;

        // Same as the three-argument form with retrying turned off.
        result = this.runOneExecCmd(cmdString, debugIt, false);

        return result;
    }

    /**
     * Used to run any command of the type cmd /c path string.
     * Depending on the retryIt parameter, retry up to twice if the command fails.
     * If the command doesn't fail, then don't retry no matter what.
     */
    public RunExecResult runOneExecCmd(String cmdString, boolean debugIt, boolean retryIt)
    {
        String methodName="runOneExecCmd";

        if (debugIt)
            System.out.println("Entry -->" + methodName + "(cmdString=" + cmdString + ",debugIt=" + debugIt + ",retryIt=" + retryIt + ")");

      
        RunExec proc = new RunExec();
     
        // Waits for the command to finish. Exceptions are absorbed by execGetResults, which then
        // returns rc 1313 with empty output.
        RunExecResult reReturn = proc.execGetResults(cmdString);

        if (debugIt)
            System.out.println("stdOut=" + reReturn.stdOut + " stdErr=" + reReturn.stdErr + " rc=" + reReturn.rc);
        
        /*
         * if rc is nonzero and/or string returned contains "error"
         * then retry up to twice.
         */

        if (retryIt)
            if ((0 != reReturn.rc) || ContainsErrors(reReturn.stdOut))
            {
                // At most two retries, so the command runs up to three times. The last result is
                // returned even if every run failed.
                for (int i = 0; i < 2; i++)
                {
                    reReturn = proc.execGetResults(cmdString);

                    if (debugIt)
                        System.out.println("stdOut=" + reReturn.stdOut + " stdErr=" + reReturn.stdErr + " rc=" + reReturn.rc);
                    // A run counts as good only with rc 0 and no error word in stdout.
                    if ((0 == reReturn.rc) && !ContainsErrors(reReturn.stdOut)) //stop on the rc on the first one that works
                        break;
                }
            }

        if (debugIt)
            System.out.println("Exit -->" + methodName);
        
        return reReturn;
    }

    /**
     * run One Exec command using an exploded string
     * use this to get around javas insistence that commands be broken apart with \ characters properly escaped
     *   or use " characters on windows
     */
    public RunExecResult runOneExecCmd(String[] cmdString, boolean debugIt, boolean retryIt)
    {
        String methodName="runOneExecCmd";

        if (debugIt)
            System.out.println("Entry -->" + methodName + "(cmdString=" + arrayToString(cmdString) + ",debugIt=" + debugIt + ",retryIt=" + retryIt + ")");

        RunExec proc = new RunExec();

        // Array form: each element is passed as one argument, so the stack form below uses the
        // String form instead.
        RunExecResult reReturn = proc.execGetResults(cmdString);

        if (debugIt)
            System.out.println("stdOut=" + reReturn.stdOut + " stdErr=" + reReturn.stdErr + " rc=" + reReturn.rc);

        /*
           * if rc is nonzero and/or string returned contains "error"
           * then retry up to twice.
           */

        if (retryIt)
            if ((0 != reReturn.rc) || ContainsErrors(reReturn.stdOut))
            {
                for (int i = 0; i < 2; i++)
                {
                    reReturn = proc.execGetResults(cmdString);
                    if ((0 == reReturn.rc) && !ContainsErrors(reReturn.stdOut)) //stop on the rc on the first one that works
                        break;
                }
            }

        if (debugIt)
            System.out.println("Exit --> " + methodName);

        return reReturn;
    }

    /**
     * use to run a stack of commands
     */
    public boolean runCmdStack(Stack cmdStack, boolean debugIt, boolean messageIt, boolean retryIt)
    {
        String methodName = "runCmdStack";
        /* 
           each command is popped off the stack and executed in sequence.
           Returns false if any command fails.
         */
        if (debugIt)
          System.out.println("Entry -->" + methodName);
        boolean bOneCmdSuccess = true;
        boolean bAllCmdsSuccess = true;
        String cmdString = null;

        // Popping runs the commands last-pushed first. Every command runs; a failure does not stop
        // the rest, it only makes the overall result false.
        while (!cmdStack.empty())
        {
            // Elements must be Strings; any other type throws ClassCastException here.
            cmdString = (String) cmdStack.pop();
            bOneCmdSuccess = true;
            if (cmdString != null)
            {
                // Only rc decides success here; error words in stdout affect only the retry
                // decision.
                RunExecResult reResult = runOneExecCmd(cmdString, debugIt, retryIt);
                // return code 0 means success
                if (0 != reResult.rc)
                    bOneCmdSuccess = false;
            }
            else
            {
                System.out.println("Null command on stack");
                // A null entry counts as a failed command.
                bOneCmdSuccess = false;
            }
            bAllCmdsSuccess &= bOneCmdSuccess;
        }
        if (debugIt)
            System.out.println("Returned " + bAllCmdsSuccess);
        return bAllCmdsSuccess;
    }

    /**
     * attempt to determine if an error has occurred based upon string contents
     * 
     */
    private boolean ContainsErrors(String cmd)
    {
        //just these three for now.
        String[] errorStrings = { "error", "nullpointerexception", "installexception" };
        boolean stringFound = false;

        for (int i = 0; i < errorStrings.length; i++)
        {
            // This is a case-insensitive substring match, and cmd must not be null. "Build ERROR"
            // and "errors: 0" both match.
            int errorIndex = cmd.toLowerCase().indexOf(errorStrings[i]);
            if (errorIndex >= 0)
            {
                stringFound = true;
                break;
            }
        }
        return stringFound;
    }

    /*
      * used to combine the array into a single string to display before executing or after executing
      */
    private String arrayToString(String[] array)
    {
        // Joins the elements with single spaces for display; expects at least one element.
        String str = array[0];
        for (int i = 1; i < array.length; i++)
            str += (" " + array[i]);
        return str.trim();
    }

}

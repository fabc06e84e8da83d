/*
 * Holds a command's exit code and output. The default rc of 1313 matches RunExec's value before
 * any exit code is read.
 */
package com.ibm.tivoli.tip.install.common.util;

/**
 * <p>Title: RunExecResult </p>
 *
 */

public class RunExecResult
{

    public int rc;
	public String stdOut;
	public String stdErr;

	public RunExecResult(){
	    rc=1313;
		stdOut="";
		stdErr="";		
	}
	
	public RunExecResult(int initRC){
	    rc=initRC;
		stdOut="";
		stdErr="";		
	}
	
}

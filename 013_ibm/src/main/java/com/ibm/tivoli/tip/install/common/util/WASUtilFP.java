package com.ibm.tivoli.tip.install.common.util;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helper that checks WAS credentials by running serverStatus, and starts the server first
 * when it reports not started. errMessage is one static field shared by every caller, so
 * concurrent calls overwrite each other's result key.
 */
public final class WASUtilFP {
	//Error/warning ids from WAS
	private static final String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private static final String WAS_SERVER_NOT_STARTED_ID =    "ADMU0509I";
	private static final String WAS_SERVER_STARTED_ID =        "ADMU3000I";
	private static final String WAS_SERVER_OK =                "ADMU0508I";
	
	//Constants
	private static final String WINDOZE = "Windows";
	private static final String fs=System.getProperty("file.separator");
	private static final String os=System.getProperty("os.name");
	
	   private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
	    .getTraceLogger();
	
	private WASUtilFP(){
		//no instances
	}
	
	private static String errMessage;
	
	/**
	 * Returns the message key set by the latest validateCredentials call. It is null before the
	 * first call.
	 */
	public static String getErrMessageSubst(){
		return errMessage;
	}
	
	/**
	 * Returns true only when a serverStatus run with the given credentials prints ADMU0508I. The
	 * call may start the server, and it leaves it running.
	 */
	public static boolean validateCredentials(String wasHome, String serverName, String wasId, String wasPassword) {
		// format: <wasHome>\bin>serverStatus <server> -username <user> -password <password>
		//ADMN0022E: Access to the MBean server failed.  Either the
		            //user could not be authenticated, or the user does not have the required roles.
		final String  methodName = "validateCredentials";
	      traceLogger.entering(null,methodName);
		
		String statusCmd = "";
		String startCmd = "";
		String stopCmd = "";
		
		RunExecHelper reHelp = new RunExecHelper();
		RunExecHelper reHelp2 = new RunExecHelper();
		RunExecHelper reHelp3 = new RunExecHelper();
		RunExecHelper reHelp4 = new RunExecHelper();
		RunExecHelper reHelp5 = new RunExecHelper();
		
		// Reset on every call so an earlier call's key is never reported. The early return for
		// empty parameters keeps this value.
		errMessage = "WAS_CANNOT_VALIDATE";
		
		if ((wasHome == null || wasHome.length() == 0) ||
		    (serverName == null || serverName.length() == 0) ||
		    (wasId == null || wasId.length() == 0) ||
		    (wasPassword == null || wasPassword.length() == 0))	{
			traceLogger.exiting(null,"Invalid required parameters. One of them is null or empty.");
			return false;
		}
		
          //
	     //    To validate we need to check the status of the WAS server. First we try it as if the WAS server is running
		// serverStatus <server> -username <user> -password <password>
		
		try {
			// The script suffix comes from os.name: ".bat" when it contains "Windows", otherwise
			// ".sh".
			statusCmd = wasHome+
                            fs+"bin"+fs+"serverStatus"+
                            (os.indexOf(WINDOZE)!= -1?".bat":".sh");

			System.out.println("Building Status Cmd="+statusCmd);
			//Case I: If WAS is running and user id and password is unknown
			String [] arrayCmd = {statusCmd,serverName, "-username",wasId,"-password",wasPassword};
			
			StringBuffer sb = new StringBuffer();
			for(int i=0; i<arrayCmd.length; i++)
				sb.append(arrayCmd[i]).append(" ");

			RunExecResult reResult=reHelp.runOneExecCmd(arrayCmd,false,false);
			
			traceLogger.log(Level.INFO,"StdOut:"+reResult.stdOut);

			// The security error is checked before the not-started id, so bad credentials on a
			// running server return at once without a start attempt.
			if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1){
			    //Abort
				errMessage = "INVALID_USERID_OR_PASSWORD";
				traceLogger.finer("Invalid user id or password");
	            traceLogger.exiting(null,methodName);
				return false;// invalid credentials
			}
			
			//Case II: WAS is not running
			// Start WAS, check if successful
			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1) {
				startCmd = wasHome+
                                  fs+"bin"+fs+"startServer"+
                                  (os.indexOf(WINDOZE)!= -1?".bat":".sh");
				System.out.println("Building Start Cmd second time="+startCmd);
	             String [] arrayCmd2 = { startCmd, serverName };
	             
	             StringBuffer sb2 = new StringBuffer();
	             for(int i=0; i<arrayCmd2.length; i++)
	            	 	sb2.append(arrayCmd2[i]).append(" ");

	             RunExecResult reResult2=reHelp2.runOneExecCmd(arrayCmd2,false,false);
				
				traceLogger.log(Level.INFO,"StdOut2:"+reResult2.stdOut);

				// Only the ADMU3000I start message counts as a successful start. Any other output
				// reports WAS_NOT_STARTED.
				if (reResult2.stdOut.indexOf(WAS_SERVER_STARTED_ID) != -1) {
					//good - server started
					//Check the status again with the supplied credentials
					statusCmd = wasHome+
                            fs+"bin"+fs+"serverStatus"+
                            (os.indexOf(WINDOZE)!= -1?".bat":".sh");

					System.out.println("Building Status Cmd="+statusCmd);
					String [] arrayCmd3 = {statusCmd,serverName, "-username",wasId,"-password",wasPassword};

					StringBuffer sb3 = new StringBuffer();
					for(int i=0; i<arrayCmd3.length; i++)
						sb3.append(arrayCmd3[i]).append(" ");

					RunExecResult reResult3=reHelp3.runOneExecCmd(arrayCmd3,false,false);

					traceLogger.log(Level.INFO,"StdOut3:"+reResult3.stdOut);

					if (reResult3.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1){
				        //Abort
						errMessage = "INVALID_USERID_OR_PASSWORD";
						traceLogger.finer("Invalid user id or password");
			            traceLogger.exiting(null,methodName);
						return false;// invalid credentials
					}

					// After a start, a status run without ADMU0508I is still reported as
					// WAS_NOT_STARTED.
					if (reResult3.stdOut.indexOf(WAS_SERVER_OK) != -1) {
		            	traceLogger.log(Level.INFO,"User name and password validated.");
			            traceLogger.exiting(null,methodName);
						return true; //credentials validated
					} else {
						errMessage = "WAS_NOT_STARTED";
		    			traceLogger.finer("WAS not started.");
			            traceLogger.exiting(null,methodName);
						return false;
					}
				} else {
					errMessage = "WAS_NOT_STARTED";
	    			traceLogger.finer("WAS not started.");
		            traceLogger.exiting(null,methodName);	
					return false;//Could not start up WAS
				}
			}
			
			// Reached when the output had neither the security error nor the not-started id.
			// Without ADMU0508I the method returns false with WAS_CANNOT_VALIDATE.
			if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1){
		            	traceLogger.log(Level.INFO,"User name and password validated.");
				    traceLogger.exiting(null,methodName);
				return true;
			}
		} catch(Exception e){
			// Any exception here is only logged. The method then returns false with the last
			// errMessage set.
			traceLogger.log(Level.SEVERE,e.getLocalizedMessage());
		}

		traceLogger.log(Level.INFO,"Cannot validate user and password.");
		traceLogger.exiting(null,methodName);
	    return false;
	}
}

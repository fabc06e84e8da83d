/*
 * Starts the embedded application server by running its startServer script from an installer
 * custom action, in both the install and uninstall phases. Each phase copies the install location,
 * server name, user id and password from installer variables into the shared static fields. It
 * then builds the script path for the current operating system, runs the script through
 * RunExecHelper and scans its standard output for known message ids. The outcome goes only into
 * the $EXECUTE_EXITCODE$ installer variable, "0" for success and "-1" for failure, and errors
 * while building or running the command are caught and turned into "-1".
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.RunExecHelper;
import com.ibm.tivoli.tip.install.common.util.RunExecResult;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StartServerActionFP extends CustomCodeAction  {

	private VariableAccess varAccess = null;

    /**
     * Shared "ia" logger; method entry, exit and the script's standard output are written here.
     */
    private Logger traceLogger = Logger.getLogger("ia");

	/**
	 * Static, so all instances share these values; each phase assigns all four from installer
	 * variables before reading them.
	 */
	private static String wasHome = null;
	private static String serverName = null;
	private static String wasId = null;
	private static String wasPassword = null;

    /**
     * Installer variable that carries the result to later steps: "0" when the start is reported as
     * successful, "-1" when a check or the start fails.
     */
    private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	/**
	 * Message ids searched for in the script's standard output; a match sets the exit code.
	 */
	private static final String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private static final String WAS_SERVER_NOT_STARTED_ID = "ADMU0509I";
	private static final String WAS_SERVER_STARTED_ID = "ADMU3000I";
	private static final String WAS_SERVER_OK = "ADMU0508I";
	/**
	 * Substring looked for in the os.name property to pick the .bat script instead of the .sh one.
	 */
	private static final String WINDOZE="Windows";

	public StartServerActionFP() {
		super();

	}

    public void install(InstallerProxy ip) throws InstallException {

        // logger method name
        String methodName = "install";

        traceLogger.entering(this.getClass().getName(), methodName, ip);

        varAccess = (VariableAccess) ip;

        traceLogger.exiting(this.getClass().getName(), methodName, ip);

    	wasHome = ip.substitute("$IAGLOBAL_installLocation$");
    	serverName = ip.substitute("$IAGLOBAL_WASServer$");
    	wasId = ip.substitute("$IAGLOBAL_WASUserID$");
    	wasPassword = ip.substitute("$IALOCAL_WASPassword$");

        String fs = System.getProperty("file.separator");
        String os = ip.substitute("$prop.os.name$");

        // Starts from success, so output that matches none of the markers leaves "0" unless the
        // parameter check below sets "-1".
        ip.setVariable(EXEEXITCODE,"0");

        String statusCmd = "";
        String startCmd = "";
        String stopCmd = "";
        RunExecHelper reHelp = new RunExecHelper();
        RunExecResult reResult;
        StringBuffer sb2 = null;

    	// A missing or empty value sets "-1", but the method carries on and still runs the script.
    	// A later WAS_SERVER_OK match would set the code back to "0".
    	if (wasHome == null || wasHome.length() == 0 || serverName == null || serverName.length() == 0 || wasId == null || wasId.length() == 0 || wasPassword == null || wasPassword.length() == 0)
    	{
    		traceLogger.exiting(null,"Invalid required parameters. One of them is null or empty.");
            ip.setVariable(EXEEXITCODE,"-1");
    	}


                        //start eWAS
		try
		{
            // Example: with install location /opt/tip and a Linux os name the command is
            // /opt/tip/bin/startServer.sh; an os name containing Windows gives startServer.bat. A
            // null os name would throw here and reach the catch block.
            startCmd = wasHome + fs + "bin" + fs + "startServer";
            if (os.indexOf(WINDOZE) != -1 ) {
            	startCmd = startCmd + ".bat";
            }
            else {
            	startCmd = startCmd + ".sh";
            }
            System.out.println("Building Start Cmd second time="+startCmd);
            // The script path and server name go to the process as separate arguments, and the
            // start script gets no user id or password. The buffer only joins them with spaces for
            // the log line.
            String arrayCmd22[]={startCmd,serverName};
            sb2 = new StringBuffer();
            for(int i=0; i<arrayCmd22.length; i++)
            {
                sb2.append(arrayCmd22[i]).append(" ");
            }
            traceLogger.log(Level.INFO,"Command="+sb2.toString());
            reResult = reHelp.runOneExecCmd(arrayCmd22,false,false);
            traceLogger.log(Level.INFO,"StdOut:"+reResult.stdOut);
            // The three checks are independent and run in this order, so the last marker found
            // decides. For example, output containing both the security error id and WAS_SERVER_OK
            // ends with "0".
            if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1 )
            {
            	traceLogger.finer("Invalid user id or password");
                traceLogger.exiting(null,methodName);
                ip.setVariable(EXEEXITCODE,"-1");
            }
            if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1 )
            {
            	traceLogger.finer("WAS not started.");
                traceLogger.exiting(null,methodName);
                ip.setVariable(EXEEXITCODE,"-1");
            }
            if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1 )
            {
            	traceLogger.log(Level.INFO,"eWAS server started.");
                traceLogger.exiting(null,methodName);
                ip.setVariable(EXEEXITCODE,"0");
            }
		}
		catch(Exception e)
		{
			traceLogger.log(Level.SEVERE,e.getLocalizedMessage());
			ip.setVariable(EXEEXITCODE,"-1");
		}

    	traceLogger.exiting(null,methodName);

    }

	/**
	 * The uninstall phase also starts the server, with the same parameter check, command and exit
	 * code rules as install.
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {

        // logger method name
        String methodName = "uninstall";

        traceLogger.entering(this.getClass().getName(), methodName, up);

    	wasHome = up.substitute("$IAGLOBAL_installLocation$");
    	serverName = up.substitute("$IAGLOBAL_WASServer$");
    	wasId = up.substitute("$IAGLOBAL_WASUserID$");
    	wasPassword = up.substitute("$IALOCAL_WASPassword$");

        String fs = System.getProperty("file.separator");
        String os = up.substitute("$prop.os.name$");

        up.setVariable(EXEEXITCODE,"0");

        String statusCmd = "";
        String startCmd = "";
        String stopCmd = "";
        RunExecHelper reHelp = new RunExecHelper();
        RunExecResult reResult;
        StringBuffer sb2 = null;

    	if (wasHome == null || wasHome.length() == 0 || serverName == null || serverName.length() == 0 || wasId == null || wasId.length() == 0 || wasPassword == null || wasPassword.length() == 0)
    	{
    		traceLogger.exiting(null,"Invalid required parameters. One of them is null or empty.");
            up.setVariable(EXEEXITCODE,"-1");
    	}


                        //start eWAS
		try
		{
            startCmd = wasHome + fs + "bin" + fs + "startServer";
            if (os.indexOf(WINDOZE) != -1 ) {
            	startCmd = startCmd + ".bat";
            }
            else {
            	startCmd = startCmd + ".sh";
            }

            System.out.println("Building Start Cmd second time="+startCmd);
            String arrayCmd22[]={startCmd,serverName};
            sb2 = new StringBuffer();
            for(int i=0; i<arrayCmd22.length; i++)
            {
                sb2.append(arrayCmd22[i]).append(" ");
            }
            reResult = reHelp.runOneExecCmd(arrayCmd22,false,false);
            traceLogger.log(Level.INFO,"StdOut:"+reResult.stdOut);
            if (reResult.stdOut.indexOf(WAS_SERVER_SECURITY_ERROR_ID) != -1 )
            {
            	traceLogger.finer("Invalid user id or password");
                traceLogger.exiting(null,methodName);
                up.setVariable(EXEEXITCODE,"-1");
            }
            if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1 )
            {
            	traceLogger.finer("WAS not started.");
                traceLogger.exiting(null,methodName);
                up.setVariable(EXEEXITCODE,"-1");
            }
            if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1 )
            {
            	traceLogger.log(Level.INFO,"eWAS server started.");
                traceLogger.exiting(null,methodName);
                up.setVariable(EXEEXITCODE,"0");
            }
		}
		catch(Exception e)
		{
			traceLogger.log(Level.SEVERE,e.getLocalizedMessage());
			up.setVariable(EXEEXITCODE,"-1");
		}

    	traceLogger.exiting(null,methodName);

	}

    /**
     * Empty status text for both phases.
     */
    public String getInstallStatusMessage() {
        return "";

    }

    public String getUninstallStatusMessage()
    {
        return "";
    }

}

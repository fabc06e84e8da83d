/*
 * Stops the embedded application server from an installer custom action by running its stopServer
 * script with the server name, user id and password, in both the install and uninstall phases.
 * Each phase loads the settings from installer variables into the shared static fields, builds the
 * script path for the operating system, runs the script through RunExecHelper and reads its
 * standard output. Success means the server is down: the "not started" marker gives "0" in
 * $EXECUTE_EXITCODE$, and the WAS_SERVER_OK marker gives "-1". In silent mode, the install phase
 * also asks the installer to abort when a step fails.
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

public class StopServerActionFP extends CustomCodeAction
{

	private VariableAccess varAccess = null;

    private Logger traceLogger = Logger.getLogger("ia");

	/**
	 * Static, so all instances share these values; each phase assigns all four from installer
	 * variables before using them.
	 */
	private static String wasHome = null;
	private static String serverName = null;
	private static String wasId = null;
	private static String wasPassword = null;

    private static final String EXEEXITCODE = "$EXECUTE_EXITCODE$";
	private static final String WAS_SERVER_SECURITY_ERROR_ID = "ADMN0022E";
	private static final String WAS_SERVER_NOT_STARTED_ID = "ADMU0509I";
	private static final String WAS_SERVER_STARTED_ID = "ADMU3000I";
	private static final String WAS_SERVER_OK = "ADMU0508I";
	private static final String WINDOZE="Windows";

	/**
	 * Installer UI mode, read at the start of install and compared case-insensitively with
	 * InstModeSilent to decide whether a failure also aborts the installation.
	 */
	private static String InstMode = null;
	private static String InstModeSilent = "silent";

	public StopServerActionFP() {
		super();

	}

    public void install(InstallerProxy ip) throws InstallException {

        // logger method name
        String methodName = "install";

        traceLogger.entering(this.getClass().getName(), methodName, ip);

        varAccess = (VariableAccess) ip;

        // Has to be read before any failure path below, because each of them compares it with
        // "silent".
        InstMode = ip.substitute("$INSTALLER_UI$");

    	wasHome = ip.substitute("$IAGLOBAL_installLocation$");
    	serverName = ip.substitute("$IAGLOBAL_WASServer$");
    	wasId = ip.substitute("$IAGLOBAL_WASUserID$");
    	wasPassword = ip.substitute("$IALOCAL_WASPassword$");

        String fs = System.getProperty("file.separator");
        String os = ip.substitute("$prop.os.name$");

        // Starts at success, so output with neither marker leaves "0" unless the parameter check
        // sets "-1".
        ip.setVariable(EXEEXITCODE,"0");

        String statusCmd = "";
        String startCmd = "";
        String stopCmd = "";
        RunExecHelper reHelp = new RunExecHelper();
        RunExecResult reResult;

    	// Missing or empty values set "-1". In silent mode the installation is also aborted with
    	// code 2003; otherwise the method goes on and still runs the stop script.
    	if (wasHome == null || wasHome.length() == 0 || serverName == null || serverName.length() == 0 || wasId == null || wasId.length() == 0 || wasPassword == null || wasPassword.length() == 0)
    	{
    		traceLogger.exiting(null,"Invalid required parameters. One of them is null or empty. The parameters are wasHome, serverName, userid and password.");
    		ip.setVariable(EXEEXITCODE,"-1");
    		if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				    ip.abortInstallation(2003);
			}
    	}


                          //stop eWAS
		try
		{
			// Example: install location /opt/tip with a Linux os name gives
			// /opt/tip/bin/stopServer.sh; an os name containing Windows gives stopServer.bat
			// instead.
			stopCmd = wasHome + fs + "bin" + fs + "stopServer";
            if (os.indexOf(WINDOZE) != -1 ) {
            	stopCmd = stopCmd + ".bat";
            }
            else {
            	stopCmd = stopCmd + ".sh";
            }
			// Only the script path, server name and user id are logged; the password appears only
			// in the argument array.
			traceLogger.log(Level.INFO,"Building Stop Server Cmd = " + stopCmd );
			traceLogger.log(Level.INFO,"with server name = " + serverName);
			traceLogger.log(Level.INFO,"with eWAS userid = " + wasId);

            // Six arguments in a fixed order: script, server name, then the -username and
            // -password option pairs, each flag followed by its value.
            String[] arrayCmd4 = new String[6];
        	arrayCmd4[0] = stopCmd;
        	arrayCmd4[1] = serverName;
        	arrayCmd4[2] = "-username";
        	arrayCmd4[3] = wasId;
        	arrayCmd4[4] = "-password";
        	arrayCmd4[5] = wasPassword;
            StringBuffer sb4 = new StringBuffer();
            for(int i=0; i<arrayCmd4.length; i++)
            {
                sb4.append(arrayCmd4[i]).append(" ");
            }

            reResult = reHelp.runOneExecCmd(arrayCmd4,false,false);
            traceLogger.log(Level.INFO,"StdOut4:"+reResult.stdOut);
			// Here the "not started" marker means the stop succeeded. Both checks can fire, and
			// output with both markers ends with "-1" because the WAS_SERVER_OK check runs last.
			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1 )
            {
            	traceLogger.finer("WAS not started.");
                traceLogger.exiting(null,methodName);
                ip.setVariable(EXEEXITCODE,"0");
            }
            // Unlike in the start action, this marker counts as failure here, and in silent mode
            // it also aborts the installation with code 2003.
            if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1 )
            {
            	traceLogger.log(Level.INFO,"Error: eWAS server started and should have been stopped");
                traceLogger.exiting(null,methodName);
                ip.setVariable(EXEEXITCODE,"-1");
                if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				    ip.abortInstallation(2003);
			}
            }
		}
		catch(Exception e)
		{
			traceLogger.log(Level.SEVERE,e.getLocalizedMessage());
			ip.setVariable(EXEEXITCODE,"-1");
			if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				ip.abortInstallation(2003);
			}
		}

		traceLogger.exiting(this.getClass().getName(), methodName, ip);
    }

	/**
	 * Same stop sequence for the uninstall phase, with the same exit codes but no silent-mode
	 * abort; InstMode is not read here.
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

    	if (wasHome == null || wasHome.length() == 0 || serverName == null || serverName.length() == 0 || wasId == null || wasId.length() == 0 || wasPassword == null || wasPassword.length() == 0)
    	{
    		traceLogger.exiting(null,"Invalid required parameters. One of them is null or empty.");
            up.setVariable(EXEEXITCODE,"-1");
    	}


                        //stop eWAS
		try
		{
			stopCmd = wasHome + fs + "bin" + fs + "stopServer";
            if (os.indexOf(WINDOZE) != -1 ) {
            	stopCmd = stopCmd + ".bat";
            }
            else {
            	stopCmd = stopCmd + ".sh";
            }
			traceLogger.log(Level.INFO,"Building Stop Server Cmd = " + stopCmd );
			traceLogger.log(Level.INFO,"with server name = " + serverName);
			traceLogger.log(Level.INFO,"with eWAS userid = " + wasId);

            String[] arrayCmd4 = new String[6];
        	arrayCmd4[0] = stopCmd;
        	arrayCmd4[1] = serverName;
        	arrayCmd4[2] = "-username";
        	arrayCmd4[3] = wasId;
        	arrayCmd4[4] = "-password";
        	arrayCmd4[5] = wasPassword;
            StringBuffer sb4 = new StringBuffer();
            for(int i=0; i<arrayCmd4.length; i++)
            {
                sb4.append(arrayCmd4[i]).append(" ");
            }

            reResult = reHelp.runOneExecCmd(arrayCmd4,false,false);
            traceLogger.log(Level.INFO,"StdOut4:"+reResult.stdOut);
			if (reResult.stdOut.indexOf(WAS_SERVER_NOT_STARTED_ID) != -1 )
            {
            	traceLogger.finer("WAS not started.");
                traceLogger.exiting(null,methodName);
                up.setVariable(EXEEXITCODE,"0");
            }
            if (reResult.stdOut.indexOf(WAS_SERVER_OK) != -1 )
            {
            	traceLogger.log(Level.INFO,"eWAS server started.");
                traceLogger.exiting(null,methodName);
                up.setVariable(EXEEXITCODE,"-1");
            }
		}
		catch(Exception e)
		{
			traceLogger.log(Level.SEVERE,e.getLocalizedMessage());
			up.setVariable(EXEEXITCODE,"-1");
		}

		traceLogger.exiting(this.getClass().getName(), methodName, up);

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

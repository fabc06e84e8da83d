/*
 * Checks that update.jar exists under the WUI home given by an installer variable. If it does, the
 * action reads the version file beside it line by line. Each line named "Version" goes to
 * processVersion, which sets a shared variable to "yes" or "no" depending on whether the found
 * version meets the needed one. In silent mode, a "no" or a missing update.jar aborts the
 * installation with code 2003. A missing update.jar also sets the exit code to "-2".
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckeWASUpdateInstallerVersionAction extends CustomCodeAction {

    //instance variables
    private VariableAccess varAccess = null;
    private Logger traceLogger = Logger.getLogger("ia");
    
    private static final String EXEEXITCODE       =  "$EXECUTE_EXITCODE$";
    private static final String WINDOZE           =  "Windows";
    // variable names in the IAProxy container
    private static final String VERSION_eWAS_UPDI =  "$IAGLOBAL_WUI_VERSION_FOUND$";
    /**
     * processVersion sets this to "yes" or "no", and install reads it back to decide whether to
     * abort.
     */
    private static final String WUI_COMPARE_GOOD2  =  "$IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND$";
    // fields for silent install
    private static String InstModeSilent          =  "silent";

    // fields for WUI finding version
    private File fFile;
    private File fFileV;
    
	public void install(InstallerProxy ip) throws InstallException {
		String methodName = "install";
        traceLogger.log(Level.INFO, "******************** Entering CheckeWASUpdateInstallerVersionAction processing ********************");
        traceLogger.entering(getClass().getName(), methodName, ip);
		varAccess = ip;

		// fields for file and directory manipulation
		String fs       = System.getProperty("file.separator");

		ip.substitute("$prop.os.name$");
		String executeExitCode = "0";
		ip.setVariable(EXEEXITCODE, executeExitCode);
		
		String fileNameV = ip.substitute("$IAGLOBAL_WUI_VERSION_FILENAME$"); 
		String fileName =  "update.jar";
		String WUI_HOME = ip.substitute("$IAGLOBAL_WUI_HOME$");
		ip.substitute("$IAGLOBAL_WUI_VERSION_NEEDED$");
		
		// installer UI mode
		String InstMode = ip.substitute("$INSTALLER_UI$");
		
		// For example, a WUI home of /opt/wui gives /opt/wui/update.jar, with the version file
		// name from the installer variable joined the same way.
		String aFileName  = WUI_HOME + fs + fileName;
		String aFileNameV = WUI_HOME + fs + fileNameV;
		fFile = new File(aFileName);
		
      traceLogger.log(Level.INFO, "IAGLOBAL_WUI_HOME: " + ip.substitute("$IAGLOBAL_WUI_HOME$"));  

		//look for and verify update.jar does exist
		if(fFile.exists()) {
			//open version file to see exact version
			try {
				fFileV = new File(aFileNameV); 
				// A missing version file throws FileNotFoundException, which the catch below only
				// logs. The comparison variable then keeps its earlier value and there is no
				// abort.
				processLineByLine(ip,fFileV);
				String WUI_COMPARE_GOOD = ip.substitute(WUI_COMPARE_GOOD2);
				// Only "no" leads to the abort check; any other value falls through.
				if(WUI_COMPARE_GOOD.equalsIgnoreCase("no")) {
					// compareToIgnoreCase returns 0 only when the mode matches "silent" ignoring
					// case. In any other mode the result is only left in the variable.
					if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
						traceLogger.log(Level.SEVERE, "The eWAS Update Installer was found to be back level and needs to be updated!");
						ip.abortInstallation(2003);
					}
				}
			} catch (Exception e) {
				traceLogger.log(Level.SEVERE, "process file failed: " + e);
			}			
		} else {
			traceLogger.log(Level.SEVERE, "Invalid path, checking for required file at this path failed!");
			// "-2" marks a missing update.jar; it is the only non-zero exit code this action sets.
			executeExitCode = "-2";
			ip.setVariable(EXEEXITCODE, executeExitCode);
			if (InstMode.compareToIgnoreCase(InstModeSilent) == 0) {
				traceLogger.log(Level.SEVERE, "Required file for eWAS Update Installer was looked for and not found, this means path provided was not valid!");
				ip.abortInstallation(2003);
			}
		}
				
		traceLogger.exiting(getClass().getName(), methodName, ip);
        traceLogger.log(Level.INFO, "******************** Exiting CheckeWASUpdateInstallerVersionAction processing ********************");
	}

    /**
     * Only sets the exit code variable to "0"; the other two calls discard their results.
     */
    public void uninstall(UninstallerProxy up) throws InstallException {
        String methodName = "uninstall";
        traceLogger.entering(getClass().getName(), methodName, up);

        System.getProperty("file.separator");
        up.substitute("$prop.os.name$");
        String executeExitCode = "0";
        up.setVariable(EXEEXITCODE, executeExitCode);
        
        traceLogger.exiting(getClass().getName(), methodName, up);
    }
    
    public String getInstallStatusMessage() {
        return "";
    }

    public String getUninstallStatusMessage() {
        return "";
    }

    /**
     * Every line goes to processLine in file order, so a later Version line redoes the comparison
     * and overwrites the earlier result. The Scanner is closed even when processing throws.
     */
    public final void processLineByLine(IAProxy iap, File fFile) throws FileNotFoundException {
        Scanner scanner = new Scanner(fFile);
        
        try { 
            while ( scanner.hasNextLine() ) {
                processLine(iap, scanner.nextLine() );
            }
        } finally { 
            scanner.close();
        }                
        // no need for catch clause
    }

    protected void processLine(IAProxy iap, String aLine) {
        //use a second Scanner to parse the content of each line 
        Scanner scanner = new Scanner(aLine);
        // Splitting on ":" turns "Version: 8.0.2" into the name "Version" and the value " 8.0.2",
        // both trimmed before use. Only the first two pieces are read, so "Version: 8:1" passes
        // just "8".
        scanner.useDelimiter(":");
        // A blank line has no token, so it is only logged.
        if ( scanner.hasNext() ){
        //assumes the line has a certain structure
            String name = scanner.next();
            String value = scanner.hasNext() ? scanner.next() : "";
            traceLogger.log(Level.INFO, "Name is : " + name.trim() + ", and Value is : " + value.trim());
            if ( name.trim().equals("Version") ) {
                traceLogger.log(Level.INFO, "Have version flag set and sending Value which is : " + value.trim());
                processVersion(iap, value.trim() );
            }
        }
        else {
            traceLogger.log(Level.INFO, "Empty or invalid line. Unable to process.");
        }
        scanner.close();
    }
    
    protected void processVersion(IAProxy iap, String aVersion) {
        String WUI_NEEDED = iap.substitute("$IAGLOBAL_WUI_VERSION_NEEDED$");
        traceLogger.log(Level.INFO, "Value sent in is : " + aVersion);
        traceLogger.log(Level.INFO, "Value needed is : " + WUI_NEEDED);
        iap.setVariable(VERSION_eWAS_UPDI, aVersion);
        String CompGood = "yes";
        StringTokenizer st_need = new StringTokenizer(WUI_NEEDED, ".");
        StringTokenizer st_found = new StringTokenizer(aVersion, ".");
        // The loop stops at the end of the shorter version, so found "8.0" against needed "8.0.2"
        // compares 8=8 and 0=0 and ends as "yes". If either version has no fields, this method
        // never sets the result.
        while ( st_found.hasMoreTokens() && st_need.hasMoreTokens() && CompGood.equalsIgnoreCase("yes") ) {
            try {
                Integer in = Integer.parseInt(st_found.nextToken() );
                Integer need = Integer.parseInt(st_need.nextToken() );
                // For example, found "7.9" against needed "8.0" fails on 8>7 and ends as "no".
                if (need > in) {
                    CompGood = "no";
                    iap.setVariable(WUI_COMPARE_GOOD2,"no");
                } else {
                    CompGood = "yes";
                    iap.setVariable(WUI_COMPARE_GOOD2,"yes");
                    // A higher found field settles the matter. For example, found "8.1" against
                    // needed "8.0.5" gives "yes" after 1>0, and the third field is never read.
                    if (in > need) {
                        break;
                    }
                }
            } catch (NumberFormatException e) {
                // A field that does not parse is logged, and the loop continues with CompGood and
                // the variable unchanged.
                traceLogger.log(Level.SEVERE, "convert version string to int error: " + e); 
            }            
        }
        traceLogger.log(Level.INFO, "WUI_COMPARE_GOOD2 value is : " + iap.substitute(WUI_COMPARE_GOOD2));
    }
}

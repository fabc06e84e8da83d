/*
 * Looks for a .nifregistry file whose location depends on the operating system and on whether the
 * root-user variable is "true", and reads it with a SAX parser for the tool's install location,
 * version and last-visited date. processVersion compares the found version with the needed one and
 * writes the result into a shared installer variable. The location, version and date are then
 * stored. update.jar in that location decides whether the tool counts as present: if it is missing
 * the result becomes "notFound", and if it exists the WUI home is set and setupWUICmd picks the
 * update script. install must run first, because it stores the proxy that setupWUICmd writes
 * through.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class CheckeWASUpdateInstallerNIFAction extends CustomCodeAction {

    //instance variables
    private VariableAccess varAccess = null;
    /**
     * All trace output of this action goes to the shared logger named "ia".
     */
    private Logger traceLogger = Logger.getLogger("ia");
    
    /**
     * Name of the installer variable for the action's exit code; install sets it to "0" on every
     * path.
     */
    private static final String EXEEXITCODE       =  "$EXECUTE_EXITCODE$";
    private static final String WINDOZE           =  "Windows";
    // variable names in the IAProxy container
    private static final String VERSION_eWAS_UPDI =  "$IAGLOBAL_WUI_VERSION_FOUND$";
    private static final String LOCATION_eWAS_UPDI =  "$IAGLOBAL_WUI_LOCATION_FOUND$";
    
    // WUI home location
    private static final String WUI_HOME_Location =  "$IAGLOBAL_WUI_HOME$";
    
    private static final String LASTVISITED_eWAS_UPDI =  "$IAGLOBAL_WUI_LASTVISITED_FOUND$";
    /**
     * Installer variable holding the comparison result: processVersion sets "backlevel",
     * "higherlevel" or "equal", and install sets "notFound" when the registry file or update.jar
     * is missing.
     */
    private static final String WUI_COMPARE_GOOD2  =  "$IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND$";
    private static final String OSNAME            =  "os.name";
    private static final String WINDOWSNAME       =  "Windows";
    private static final String WINDOWSNAMEP      =  "c:\\Windows";
    private static final String AIXSNAME          =  "AIX";
    private static final String LINUX386NAME      =  "Linux";
    private static final String LINUX390NAME      =  "Linux";
    private static final String SOLARISNAME       =  "SunOs";
    private static final String WINDOWSSYSTEMDIR  =  "$WIN_WINDOWS$";
    private static final String HPUXNAME          =  "HP-UX";
    // fields for silent install
    private static String InstModeSilent          =  "silent";

    // fields for WUI finding version
    private File fFile;
    private File fFileV;
    private File jFile;
    private static final String fs                =  System.getProperty("file.separator");
    /**
     * Read once when the class loads; setupWUICmd uses this value, while install uses the
     * installer's own os.name variable.
     */
    private static final String os                =  System.getProperty("os.name");
    private static String IAGLOBAL_WUI_UPDATE_CMD =  "$IAGLOBAL_WUI_UPDATE_CMD$";

	public void install(InstallerProxy ip) throws InstallException {
		String methodName = "install";
        traceLogger.log(Level.INFO, "******************** Entering CheckeWASUpdateInstallerNIFAction processing ********************");
        traceLogger.entering(getClass().getName(), methodName, ip);
		// Kept because setupWUICmd takes no proxy argument and sets its variable through this
		// field.
		varAccess = ip;

		// fields for file and directory manipulation
		String fs       = System.getProperty("file.separator");

		String osname   = ip.substitute("$prop.os.name$");
		String userHome = ip.substitute("$prop.user.home$");
		// The exit code is "0" from here on; no branch of install sets any other value.
		String executeExitCode = "0";
		ip.setVariable(EXEEXITCODE, executeExitCode);
		
		ip.substitute("$IAGLOBAL_WUI_VERSION_FILENAME$");
		String fileName = ".nifregistry";
		
		ip.substitute("$IAGLOBAL_WUI_HOME$");
		ip.substitute("$IAGLOBAL_WUI_VERSION_NEEDED$");
		
		ip.substitute("$INSTALLER_UI$");
		String rootUser = ip.substitute("$IAGLOBAL_ROOT_USER$");
		String WINSYSTEMD = ip.substitute("$WIN_WINDOWS$");
		 
		String AIXNIFHome =  "/usr";
		String NIFHome = ".ibm/.nif";
		String UnixHome = "/opt";
		String FVersion       = "";
		String FLocation       = "";
 		String jfName      = "update.jar";
		String aFileName  = "";
		String aFileNameV = "";
		String jFileName  = "";

		traceLogger.log(Level.INFO, "The osname is: " + osname);
		traceLogger.log(Level.INFO, "The userHome is: " + userHome);

		//build the full path to look for the .nifregistry file
		//if running as root we need to check for the nifregistry file under the root user
		if (osname.contains(WINDOZE)) {
			if (rootUser.equalsIgnoreCase("true") ) {
				aFileName = WINSYSTEMD + fs + fileName;
			} else {
				aFileName = userHome + fs + NIFHome + fs + fileName;
			}
		} else if (osname.contains(AIXSNAME)) {
			if (rootUser.equalsIgnoreCase("true") ) {
				aFileName = AIXNIFHome + fs + NIFHome + fs + fileName;
			} else {
				aFileName = userHome + fs + NIFHome + fs + fileName;
			}
		} else {
			if (rootUser.equalsIgnoreCase("true") ) {
				aFileName = UnixHome + fs + NIFHome + fs + fileName;
			} else {
				aFileName = userHome + fs + NIFHome + fs + fileName;
			}
		}
		
		//look for and verify the .nifregistry file does exist
		traceLogger.log(Level.INFO, "eWAS NIF file is: " + aFileName);
		fFile = new File(aFileName); 
		if(fFile.exists()) {
		  //open file to get install location and current version
			try {
				// After parsing, the handler is asked for the install location, the version and
				// the last-visited date.
				NIFParser hdlr = new NIFParser("UPDI");
				
				XMLReader rdr = XMLReaderFactory.createXMLReader();
				// do not resolve external entities
				rdr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				rdr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				rdr.setContentHandler(hdlr);
				FileReader fr = new FileReader(fFile);
				// The finally block closes the reader even when parsing throws; that exception
				// then reaches the catch below and is only logged.
				try {
					rdr.parse(new InputSource(fr));
				} finally {
					fr.close();
				}
				
				// The recorded location is parsed as a URI and only its path part is kept. A
				// location that is not a valid URI throws, and the catch below logs it, leaving
				// the location, version and home variables unset.
				URI uri = new URI(hdlr.getInstallLocation() );
				FLocation = uri.getPath();
				FVersion = hdlr.getVersion();
				Date FLastVisited = hdlr.getLastVisited();
				
				// On Windows a path such as "/C:/tools/wui" loses its leading slash and becomes
				// "C:/tools/wui". Elsewhere, only a path starting with "//" loses one slash, so
				// "//opt/wui" becomes "/opt/wui".
				if (osname.contains(WINDOZE)) {
					if(FLocation.startsWith("/")){
						FLocation = FLocation.substring(1);
					}
				} else if (FLocation.startsWith("//")){
					FLocation = FLocation.substring(1);	
				}
				
				// The comparison runs before update.jar is checked, so its result is overwritten
				// with "notFound" when the jar is missing.
				processVersion(ip,FVersion);
				ip.substitute(WUI_COMPARE_GOOD2);
				ip.setVariable(LOCATION_eWAS_UPDI,FLocation);
				ip.setVariable(VERSION_eWAS_UPDI, FVersion);
				ip.setVariable(LASTVISITED_eWAS_UPDI, FLastVisited);
				traceLogger.log(Level.INFO, "InstalledAt: " + ip.substitute(LOCATION_eWAS_UPDI));
				traceLogger.log(Level.INFO, "Version: " + ip.substitute(VERSION_eWAS_UPDI));
				traceLogger.log(Level.INFO, "LastVisit: " + ip.substitute(LASTVISITED_eWAS_UPDI));
				jFileName = FLocation + fs +  jfName;	
				jFile = new File(jFileName);
				if(!jFile.exists()){	
					ip.setVariable(WUI_COMPARE_GOOD2,"notFound");
				}
				else
				{
					// Only a location that holds update.jar becomes the WUI home and gets an
					// update command.
					ip.setVariable(WUI_HOME_Location, FLocation);
                    traceLogger.log(Level.INFO, "IAGLOBAL_WUI_HOME: " + ip.substitute(WUI_HOME_Location));
                    // look for and set the eWAS UI update command
                    setupWUICmd(ip.substitute(WUI_HOME_Location));
				}
			} catch (Exception e) {
				traceLogger.log(Level.SEVERE, "process file failed: " + e);
			}
		} else {
			traceLogger.log(Level.INFO, "Invalid path, Could not find the eWAS nif registry file! Usually means WUI not installed so we can go ahead and install WUI.");
			executeExitCode = "0";
			ip.setVariable(EXEEXITCODE, executeExitCode);
			ip.setVariable(WUI_COMPARE_GOOD2,"notFound");
		}
				
		traceLogger.exiting(getClass().getName(), methodName, ip);
        traceLogger.log(Level.INFO, "******************** Exiting CheckeWASUpdateInstallerNIFAction processing ********************");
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
    
    /**
     * Both status messages are empty strings.
     */
    public String getInstallStatusMessage() {
        return "";
    }

    public String getUninstallStatusMessage() {
        return "";
    }

    protected void processVersion(IAProxy iap, String aVersion) {
        String WUI_NEEDED = iap.substitute("$IAGLOBAL_WUI_VERSION_NEEDED$");
        traceLogger.log(Level.INFO, "Value sent in is : " + aVersion);
        traceLogger.log(Level.INFO, "Value needed is : " + WUI_NEEDED);
        iap.setVariable(VERSION_eWAS_UPDI, aVersion);
        String CompGood = "yes";
        StringTokenizer st_need = new StringTokenizer(WUI_NEEDED, ".");
        StringTokenizer st_found = new StringTokenizer(aVersion, ".");
        // The needed version drives the loop, and a found version with fewer fields is padded with
        // "0". For example, needed "8.0.2" against found "8.0" compares 8=8, then 0=0, then 2
        // against 0, and ends as "backlevel".
        while ( st_need.hasMoreTokens() && CompGood.equalsIgnoreCase("yes") ) {
            String foundPart = st_found.hasMoreTokens() ? st_found.nextToken() : "0";
            String needPart = st_need.nextToken();
            try {
                Integer in = Integer.parseInt(foundPart);
                Integer need = Integer.parseInt(needPart);
                // The first unequal field decides and ends the loop. For example, needed "8.0.2"
                // against found "8.1" gives 8=8, then 0<1, so the result is "higherlevel" and the
                // third field is never read. If every field matches the result is "equal"; if the
                // needed version has no fields the loop never runs and this method leaves the
                // result unset.
                if (need > in) {
                    CompGood = "no";
                    iap.setVariable(WUI_COMPARE_GOOD2,"backlevel");
                } else if (need < in) {
                    CompGood = "no";
                    iap.setVariable(WUI_COMPARE_GOOD2,"higherlevel");
                } else {
                    CompGood = "yes";
                    iap.setVariable(WUI_COMPARE_GOOD2,"equal");
                }
            } catch (NumberFormatException e) {
                // A field that does not parse is only logged, and the walk moves on to the next
                // pair of fields.
                traceLogger.log(Level.SEVERE, "convert version string to int error: " + e); 
            }            
        }
        traceLogger.log(Level.INFO, "WUI_COMPARE_GOOD2 value is : " + iap.substitute(WUI_COMPARE_GOOD2));
    }
    
    // look for and set the eWAS UI update command
    private void setupWUICmd(String wuiHome) {
        // path for the .bat file
        String batExt = wuiHome + "/update.bat";
        // path for the .exe file
        String exeExt = wuiHome + "/update.exe";
        // path for the sh file
        String shExt = wuiHome + "/update.sh";
        // On Windows update.bat is preferred over update.exe when both exist; on any other system
        // only update.sh is checked. When nothing is found, wuiCmd stays null.
        File batFile, exeFile, shFile;
        String wuiCmd = null;
        
        try {
          // The test is a substring match on "Windows" in the JVM's os.name.
          if (os.indexOf(WINDOZE) != -1) {
            batFile = new File(batExt);
            exeFile = new File(exeExt);
            if (batFile.exists() && exeFile.exists()) {
              wuiCmd = batExt; // prefer .bat for update
            } else if (batFile.exists()) {
              wuiCmd = batExt;
            } else if (exeFile.exists()) {
              wuiCmd = exeExt;
            }
          } else {
            shFile = new File(shExt);
            if (shFile.exists()) {
              wuiCmd = shExt;
            }
          }
        } catch (NullPointerException e) {
          traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
        }

        // collapse doubled slashes in the command path
        varAccess.setVariable(IAGLOBAL_WUI_UPDATE_CMD,wuiCmd.replace("//", "/"));
        traceLogger.log(Level.INFO, "IAGLOBAL_WUI_UPDATE_CMD: " + varAccess.substitute(IAGLOBAL_WUI_UPDATE_CMD));
    }    
}

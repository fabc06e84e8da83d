/*
 * Switches java.util.logging over to a properties file named by an installer substitution
 * variable, then records the runtime environment. install resolves the variable. When it names an
 * existing regular file, install resets the global LogManager, loads that file, writes a block of
 * JVM, OS and user properties to the trace logger, and posts a confirmation through the
 * installer's CustomError service. When substitution yields null or the file is missing, an error
 * goes to the installer log instead, and logging keeps its current setup. uninstall does nothing.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class InitLogAction extends CustomCodeAction {
    private final static String CLASS_NAME = "InitLogAction";
    private final static Class THIS_CLASS = InitLogAction.class;

    /**
     * This is a substitution-variable reference, not a path: install resolves it through the
     * proxy, and error text also quotes the raw reference so the log names the variable.
     */
    private final static String logPropertyFile = "$TIP_LOG_PROPERTIES_FILE$";
    /**
     * Static, so a trace logger obtained by one successful run stays visible to later runs in the
     * same JVM.
     */
    private static Logger traceLogger, messageLogger;

    public void install(InstallerProxy ip) throws InstallException {
	final String myName = "install";
	
	String newPropertiesFile = ip.substitute(logPropertyFile);

	// Only null counts as unset here. An empty result goes on to the file check, fails exists(),
	// and takes the missing-file branch.
	if ((null != newPropertiesFile)) {
	    File np = new File(newPropertiesFile);
	    if (np.exists() && np.isFile()) {

		final String nl = System.getProperty("line.separator");
		
		// Initialize the logging subsystem to use the properties file which is already determined by IA
		// to be the right one.  
		// Must reset the logging subsystem as we don't know if the log file was previously read
		// by the plugin or anything else earlier in this installer before this property file is set up.
		try {
		    LogManager lm = LogManager.getLogManager();
		    // reset closes and removes every handler and clears levels before the new file is
		    // read, so settings loaded earlier by anything else cannot linger alongside the new
		    // ones.
		    lm.reset();
		    FileInputStream in = new FileInputStream(newPropertiesFile);
		    try {
			lm.readConfiguration(in);
		    } finally {
			in.close();
		    }
		} catch (Exception ex) {
		    // A failure to open or parse the file is only printed to standard error. The code then
		    // goes on to log through whatever configuration reset left, and still posts the
		    // confirmation below.
		    ex.printStackTrace();
		}
		
		// Now, start using the tools to log messages.
		traceLogger = Logger.getLogger("com.ibm.tivoli.tip.install.trace.logger");
		// Properties the JVM does not define appear as null in this block, because string
		// concatenation renders a null reference that way.
		traceLogger.log(Level.INFO,
				nl + nl +
				"  ** java.version               : " + System.getProperty("java.version") + nl +
				"  ** java.vendor                : " + System.getProperty("java.vendor") + nl + 
				"  ** java.home                  : " + System.getProperty("java.home") + nl +
				"  ** java.vm.version            : " + System.getProperty("java.vm.version") + nl +
				"  ** java.vm.name               : " + System.getProperty("java.vm.name") + nl +
				"  ** java.specification.version : " + System.getProperty("java.specification.version") + nl +
				"  ** java.class.path            : " + System.getProperty("java.class.path") + nl +
				"  ** java.library.path          : " + System.getProperty("java.library.path") + nl +
				"  ** java.class.version         : " + System.getProperty("java.class.version") + nl +
				"  ** os.name                    : " + System.getProperty("os.name") + nl + 
				"  ** os.arch                    : " + System.getProperty("os.arch") + nl + 
				"  ** os.version                 : " + System.getProperty("os.version") + nl +
				"  ** user.language              : " + System.getProperty("user.language") + nl + 
				"  ** user.name                  : " + System.getProperty("user.name") + nl +
				"  ** user.home                  : " + System.getProperty("user.home") + nl + 
				"  ** user.dir                   : " + System.getProperty("user.dir") + nl +
				"  ** java.io.tmpdir             : " + System.getProperty("java.io.tmpdir") + nl +
				"  ** user.region                : " + System.getProperty("user.region") + nl +
				"  ** user.timezone              : " + System.getProperty("user.timezone") + nl + nl,
				THIS_CLASS);
		
		// log message for op. data
		CustomError error = (CustomError)ip.getService(CustomError.class);
		// The confirmation goes to the installer's own log and names the resolved file, so the
		// configuration actually used can be traced.
		error.appendMessage("Common logging initialized using these properties: " + newPropertiesFile);
		error.log();
	    } else {
		// log error message to IA log.
	    CustomError error = (CustomError)ip.getService(CustomError.class);
	    // The message puts the unresolved variable reference next to the path it produced, so
	    // either value can be checked.
	    error.appendError("InstallAnywhere " + logPropertyFile + " file does not exist: " + newPropertiesFile, 97);
	    error.setLogDescription(newPropertiesFile + " must exist to customize logging.");
	    error.setRemedialText("Logging continues in the default log location.");
	    error.log();
	    
	    // and msg to the customized log
	    if (traceLogger != null) {
		// traceLogger is assigned only on the success path. This line therefore runs only if an
		// earlier run in the same JVM configured it; otherwise only the installer log records the
		// problem.
		traceLogger.log(Level.INFO, "** Unable to switch to TIP specific log properties.  See the InstallAnywhere install log for details.", THIS_CLASS);
	    }

	    }
	} else {
	    // log error message to IA log.
	    CustomError error = (CustomError)ip.getService(CustomError.class);
	    // Reached when substitution returns null. No reset happens, so the existing logging
	    // configuration stays in force.
	    error.appendError("InstallAnywhere " + logPropertyFile + " variable was not set.", 97);
	    error.setLogDescription(logPropertyFile + " IA variable must be set to customize logging.");
	    error.setRemedialText("Logging continues in the default log location.");
	    error.log();
	    
	    // and msg to the customized log
	    if (traceLogger != null) {
		traceLogger.log(Level.INFO, "** Unable to switch to CCMDB specific log properties.  See the InstallAnywhere install log for details.", THIS_CLASS);
	    }
	    
	}
    }

    /**
     * Nothing to undo: the logging changes live only in the running JVM's LogManager.
     */
    public void uninstall(UninstallerProxy up) throws InstallException {
    }

    /**
     * Empty status text for both install and uninstall.
     */
    public String getInstallStatusMessage() {
        return "";
    }

    public String getUninstallStatusMessage() {
        return "";
    }

}

package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * For use in components being built onto the GUI installer that
 * need to look for properties files from other components.
 */

public class LoadPrereqsPropertiesAction extends CustomCodeAction {

	private Logger traceLogger = Logger.getLogger("ia");
	private String PROPERTIES_DIR = null;
	private String HA_PROPERTIES_DIR = null;
	private VariableAccess varAccess = null;
	private final String SEPARATOR = System.getProperty("file.separator");

	/**
	 * Runs on installation and looks for other components, then if they they are
	 * installed and available it will load their component properties files 
	 * to obtain existing install information like hostnames and directories.
	 * 
	 * @param ip supports service lookup and methods for variable set/get.
	 */
	public void install(InstallerProxy ip) throws InstallException {

		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName,
				new Object[] { ip });

		varAccess = ip;
		
		Vector<String> components = new Vector<String>();
		String iaVar = null;
		String isInstalled = null;

		
		/* #########################################
		 * 
		 * Base install properties dir, note that ha 
		 * properties are always under the bin dir.
		 * 
		 * #########################################
		 */
		PROPERTIES_DIR = varAccess.substitute("$IAGLOBAL_installLocation$")+SEPARATOR+"properties" + SEPARATOR;
		// Both directories end in a separator so that file names can be appended directly.
		HA_PROPERTIES_DIR = varAccess.substitute("$IAGLOBAL_installLocation$")+SEPARATOR+"bin" + SEPARATOR + "ha" + SEPARATOR;

		/* #########################################
		 * 
		 * Component Setup Section
		 * 
		 * Need to add each component that records it's data to a properties file. 
		 * The name you use must match the InstallerVariable name.
		 * The variables need to correspond to the value in the property file
		 * 
		 * #########################################
		 */
		String componentsToLookup  = varAccess.substitute("$IAGLOBAL_COMPONENTS_TO_LOOKUP$").trim();
		traceLogger.log(Level.INFO, "Instance ID we are looking for=" +componentsToLookup);
		// Entries are split on commas without trimming, so each entry must match the installer
		// variable name exactly. An empty list loads nothing.
		Scanner scanner = new Scanner(componentsToLookup);
		scanner.useDelimiter(",");
		while(scanner.hasNext()){
			components.addElement(scanner.next());
		}
		// Component lookup
		for(int i = 0; i < components.size(); i++){
			String comp = components.elementAt(i);
			// For example, TIPCore is looked up as $IAGLOBAL_TIPCore_INSTALLED$. Any value other
			// than "true" (case ignored) skips the component.
			iaVar = "$IAGLOBAL_"+comp+"_INSTALLED$";
			isInstalled = varAccess.substitute(iaVar);
			if(isInstalled.equalsIgnoreCase("true")){
				Properties props = new Properties();
				try{	
					
					// TIPCore loads both files into one Properties, so a key present in both takes
					// its value from tip.properties. A component not named here leaves props
					// empty, and setupProperties then sets nothing.
					if(comp.equals("TIPCore")){
						props.load(new FileInputStream(PROPERTIES_DIR+"TIPPortDef.properties"));
						props.load(new FileInputStream(PROPERTIES_DIR+"tip.properties"));
					}else if(comp.equals("VMMLDAPConfig")){
						props.load(new FileInputStream(PROPERTIES_DIR+"ldap.properties"));
					}else if(comp.equals("VMMObjectServerPlugin")){
						props.load(new FileInputStream(PROPERTIES_DIR+"objectserver.properties"));
					}else if(comp.equals("TIPChart")){
						props.load(new FileInputStream(PROPERTIES_DIR+"charts.properties"));
					}else if(comp.equals("ITMWebService")){
						props.load(new FileInputStream(PROPERTIES_DIR+"itm.properties"));
					}else if(comp.equals("HighAvailability")){
						props.load(new FileInputStream(HA_PROPERTIES_DIR+"ha.properties"));
					}					
					setupProperties(props);
				}catch(FileNotFoundException fne){
					traceLogger.log(Level.FINE, "Could not find props file for component: "  + comp );
				}catch(IOException ioe){
					traceLogger.log(Level.FINER, "Error loading props file for component: "  + comp );
				}catch(Exception e){
					traceLogger.log(Level.FINER, "Unknown exception: "  + e );
				}
			}
		}
		
		traceLogger.exiting(this.getClass().getName(), methodName);
	}
	
	/**
	 * Each key becomes the installer variable $IAGLOBAL_<key>$. For example, a key hostname sets
	 * $IAGLOBAL_hostname$, overwriting any earlier value, including one set by a component
	 * processed before.
	 */
	private void setupProperties(Properties p){
		  String methodName = "install";
		  
		  traceLogger.entering(this.getClass().getName(), methodName,
			new Object[] { p });

		  // Copy every property into an installer variable, except the WAS credentials
		  for(Enumeration allKeys=p.propertyNames();allKeys.hasMoreElements();){
			 String key = allKeys.nextElement().toString();
			 String value = p.getProperty(key);
			 String iaKey = "$IAGLOBAL_"+key+"$";

			 if (key != null && !key.equals("WASUserID") && !key.equals("WASPassword")) {
			     varAccess.setVariable(iaKey, value);
			 }
		  }
		  traceLogger.exiting(this.getClass().getName(), methodName);
	}
	
	
	/**
	 * Install only sets installer variables, so there is nothing to undo here.
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}
}

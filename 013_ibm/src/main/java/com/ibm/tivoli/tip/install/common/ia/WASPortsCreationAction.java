/*
 * Install-time action that picks a free base port for WebSphere and publishes the ports derived
 * from it as installer variables. install wraps createWASPortDefFile in trace entry and exit
 * logging. That method reads IAGLOBAL_WAS_DEFAULTPORT and tries up to three candidate base ports
 * with ValidationSuiteUtil.validatePortRange. It expands the first accepted base with
 * ValidationSuiteUtil.portGenerator and stores each value under a fixed IAGLOBAL_ key.
 * IAGLOBAL_WAS_PORT_VALIDATED is set to true only after the ports are stored, so later steps can
 * tell whether a range was found. savePropsToFile writes a Properties set to disk and reports
 * success as a boolean.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.FileOutputStream;
import java.util.Properties;
import java.util.logging.Logger;

public class WASPortsCreationAction extends CustomCodeAction {

	private static final String CLASS_NAME = "WASPortsCreationAction";

	private static final Class CLASS = WASPortsCreationAction.class;

	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();

	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();

	private String fs = System.getProperty("file.separator");
	
	/**
	 * Installer variable names, one per WebSphere port; their order in portKey below decides which
	 * generated value each one receives.
	 */
	private static final String WAS_DEFAULTHOST = "IAGLOBAL_WC_defaulthost";
	
	private static final String WAS_ADMINHOST = "IAGLOBAL_WC_adminhost";
	
	private static final String WAS_DEFAULTHOST_SECURE = "IAGLOBAL_WC_defaulthost_secure";
	
	private static final String WAS_ADMINHOST_SECURE = "IAGLOBAL_WC_adminhost_secure";
	
	private static final String WAS_BOOTSTRAP_ADDRESS = "IAGLOBAL_BOOTSTRAP_ADDRESS";
	
	private static final String WAS_SOAP_CONNECTOR_ADDRESS = "IAGLOBAL_SOAP_CONNECTOR_ADDRESS";
	
	private static final String WAS_SAS_SSL_SERVERAUTH_LISTENER_ADDRESS = "IAGLOBAL_SAS_SSL_SERVERAUTH_LISTENER_ADDRESS";
	
	private static final String WAS_CSIV2_SSL_SERVERAUTH_LISTENER_ADDRESS = "IAGLOBAL_CSIV2_SSL_SERVERAUTH_LISTENER_ADDRESS";
	
	private static final String WAS_CSIV2_SSL_MUTUALAUTH_LISTENER_ADDRESS = "IAGLOBAL_CSIV2_SSL_MUTUALAUTH_LISTENER_ADDRESS";
	
	private static final String WAS_ORB_LISTENER_ADDRESS = "IAGLOBAL_ORB_LISTENER_ADDRESS";
	
	private static final String WAS_DCS_UNICAST_ADDRESS = "IAGLOBAL_DCS_UNICAST_ADDRESS";
	
	
	public void install(InstallerProxy ip) {
		String methodName = "install";
		traceLogger
				.entering(getClass().getName(), methodName);
		createWASPortDefFile(ip);
		traceLogger.exiting(getClass().getName(),
				methodName);
	}


	public void uninstall(UninstallerProxy up) {
	}


	public String getInstallStatusMessage() {
		return "Creating TIPPortDef.properties.....";
	}


	public String getUninstallStatusMessage() {
		return "";
	}
	
	private void createWASPortDefFile(InstallerProxy ip){
		String methodName = "createWASPortDefFile";
		traceLogger
				.entering(getClass().getName(), methodName);
		// The $...$ form makes the installer expand the variable; the resulting string must parse
		// as an integer.
		String port = ip.substitute("$IAGLOBAL_WAS_DEFAULTPORT$");
		boolean result = false;
		Properties tempProps = new Properties();
		int count = 0;
		// Three candidate base ports: the configured value, then +30 and +50; for 9080 the
		// candidates are 9080, 9110 and 9130.
		int[] portArray = new int[3];
		try{
			int n = Integer.parseInt(port);
			portArray[0] = n;
			portArray[1] = n+30;
			portArray[2] = n+50;
		}catch(NumberFormatException ne){
			ne.printStackTrace();
		}
		String validBasePort = null;
		boolean goodToGo = false;

		// Stops at the first candidate that validatePortRange accepts; count only numbers the
		// rejected attempts for the console output.
		for(int i=0; i<portArray.length; i++){
			result=ValidationSuiteUtil.validatePortRange(Integer.toString(portArray[i]), true);
			if(result){
		        validBasePort=Integer.toString(portArray[i]);
		        goodToGo =true;
		        break;
			}else {
		        count++;
		        System.out.println("The current attempt="+count);
			}
		}
		// No candidate passed, so the current validated flag is printed and the method returns
		// without setting any port variable or the flag.
		if(validBasePort==null){
			System.out.println("IAGLOBAL_WAS_PORT_VALIDATED="+ip.substitute("$IAGLOBAL_WAS_PORT_VALIDATED$"));
			System.out.println("Oops, after 3 attempts the installer is not able "
			        + "to find an avaialbe port range to use.");
			return;
		}

		int[] portValue = ValidationSuiteUtil.portGenerator(validBasePort);
		
		String[] portKey = {WAS_DEFAULTHOST,
				WAS_ADMINHOST,
				WAS_DEFAULTHOST_SECURE,
				WAS_ADMINHOST_SECURE,
				WAS_BOOTSTRAP_ADDRESS,
				WAS_SOAP_CONNECTOR_ADDRESS,
				WAS_SAS_SSL_SERVERAUTH_LISTENER_ADDRESS,
				WAS_CSIV2_SSL_SERVERAUTH_LISTENER_ADDRESS,
				WAS_CSIV2_SSL_MUTUALAUTH_LISTENER_ADDRESS,
				WAS_ORB_LISTENER_ADDRESS,
				WAS_DCS_UNICAST_ADDRESS};
		
		// Values are paired with keys by position, so portValue[0] goes to
		// IAGLOBAL_WC_defaulthost, portValue[1] to IAGLOBAL_WC_adminhost and so on; reading each
		// back through substitute echoes what the installer stored.
		for(int i=0; i<portValue.length; i++){
			ip.setVariable(portKey[i], portValue[i]);
			System.out.println("-----------------");
			System.out.println(portKey[i]+"="+ip.substitute("$"+portKey[i]+"$"));
			System.out.println("-----------------");
		}
		// Reached only on the success path, after every port variable has been set.
		ip.setVariable("IAGLOBAL_WAS_PORT_VALIDATED", "true");
	}
	
	/**
	 * Returns true only when the file was opened, written with a header comment and closed; a null
	 * argument or any exception gives false, and only the non-null path logs the exit.
	 */
	private boolean savePropsToFile(String fileName, Properties p) {

		String methodName = "savePropsToFile";
        traceLogger.entering(getClass().getName(), methodName);
        boolean result = false;
        if ((fileName != null) && (p != null)) {
            FileOutputStream outStream;
            try {
                outStream = new FileOutputStream(fileName);
                p.save(outStream, "Do not remove this file");
                outStream.close();
                result = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                String sMessage = "Failed to dump IA properties to a file " + fileName;
                System.out.println(sMessage);
            }
            traceLogger.exiting(getClass().getName(), methodName, Boolean.valueOf(result));
            return result;
        }
		return result;
	}

}

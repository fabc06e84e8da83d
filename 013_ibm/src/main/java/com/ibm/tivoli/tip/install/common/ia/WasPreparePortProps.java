package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.validator.ProxySubstituteI;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

class WasPreparePortProps {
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
	
	/**
	 * This method selects the port values and stores them in the installer variables used to configure
	 * the WAS server.  The selection of the port rotates in the following
	 * order: 1) default port is the valid range, 2) port range=default port +30, 3) port range=default port +50
	 * 
	 * @param port this param is the default port value retrieved from TIPPortDef.properties.  It is used as the default starting port #
	 * @param traceLogger the logger used for tracing
	 * @param loggerName the class name used for entering/exiting traces
	 * @param gI the proxy used to read and set the installer variables
	 * @return true if a valid port range was found and the port variables were set
	 */
	static boolean prepareWASPortProps(String port, Logger traceLogger, String loggerName, ProxySubstituteI gI){
		String methodName = "prepareWASPortProps";
		traceLogger.entering(loggerName, methodName);
		
		boolean result = false;
		Properties propsPorts = new Properties();
		int count = 0;
		// Three base ports are tried in order: the given port, then +30, then +50. For example,
		// 9060 gives 9060, 9090 and 9110.
		int[] portArray = new int[3];
		
		int p;
		try{
			// If port is not a number, the array keeps its default {0, 0, 0}, so all three
			// attempts check port 0.
			p = Integer.parseInt(port);
			portArray[0] = p;
			portArray[1] = p + 30;
			portArray[2] = p + 50;
			
		}catch(NumberFormatException e){
			traceLogger.log(Level.SEVERE, "", e);
		}
		
		String validBasePort = null;
		// The first base port whose range passes validation wins; count records only the failed
		// attempts.
		for(int i = 0; i < portArray.length; i++){
			result = ValidationSuiteUtil.validatePortRange(Integer.toString(portArray[i]), true);
			if(result){
				validBasePort = Integer.toString(portArray[i]);
				break;
			}else{
				count = count + 1;
				traceLogger.info("The current attempt=" + count);
			}
		}
		
		String message = "After 3 attempts, the installer cannot find a valid port range to use.  Provide another default port";		
		
		// No valid base was found, so no port variable is set and the caller gets false.
		if(validBasePort == null){
			traceLogger.severe("IAGLOBAL_WAS_PORT_VALIDATED="+ gI.getVariable("IAGLOBAL_WAS_PORT_VALIDATED"));
			traceLogger.severe("Oops, after 3 attempts the installer is not able to find an avaialbe port range to use.");
			traceLogger.exiting(loggerName, methodName);
			
			return false;
		}else{
			
			//Set the installer port variables from the generated port array
			int[] portValue = ValidationSuiteUtil.portGenerator(validBasePort);
			
			// Values from portGenerator are matched to these keys by position, so its order must
			// follow this list. It must not return more than these 11 entries.
			String[] portKey = {
					WAS_DEFAULTHOST, 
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
						
			for(int i = 0; i < portValue.length; i++){
				gI.setVariable(portKey[i], portValue[i]);
				traceLogger.info(portKey[i] + "=" + gI.getVariable("" + portKey[i]));
			}
			
		}
		
		
		traceLogger.exiting(loggerName, methodName);
		return true;
	}
	
	/**
	 * This method reads the TIPPortDef.properties under the install location and stores its
	 * WC_defaulthost value in the IAGLOBAL_WAS_DEFAULTPORT variable.
	 * This default port will be used as the starting port and port range in searching for available ports in the system.
	 * 
	 * @param installLocation the directory containing the properties folder
	 * @param traceLogger the logger used for tracing
	 * @param loggerName the class name used for entering/exiting traces
	 * @param gI the access used to set the installer variable
	 */
	static void readDefaultPort(String installLocation, Logger traceLogger, String loggerName, VariableAccess gI){
		String methodName = "readDefaultPort";
		traceLogger.entering(loggerName, methodName);
	
		FileInputStream fis = null;
		String tipPortPropFile = installLocation + File.separator + "properties" + File.separator	+ "TIPPortDef.properties";
		
		System.out.println("Locating TIPPortDef.properties=" + tipPortPropFile);
		
		try{
			File propFile = new File(tipPortPropFile);
			// A missing file is not an error: IAGLOBAL_WAS_DEFAULTPORT is then left as it was.
			if(propFile.exists()){
				Properties p = new Properties();
				p.load(fis=new FileInputStream(propFile));
				// Properties.get returns null when WC_defaulthost is absent, and that null is what
				// gets stored.
				gI.setVariable("IAGLOBAL_WAS_DEFAULTPORT", p.get("WC_defaulthost"));
				traceLogger.log(Level.INFO, "Retrieving the default port=" + gI.getVariable("$IAGLOBAL_WAS_DEFAULTPORT$"));
			}
		}catch(Exception e){
			traceLogger.log(Level.SEVERE, "", e);
			traceLogger.exiting(loggerName, methodName);
		}finally{
			// The stream is closed whether or not loading succeeded; it is null only if the file
			// did not exist or could not be opened.
			if(fis != null){
				try{
					fis.close();
				}catch(IOException ioe){
					traceLogger.log(Level.SEVERE, "Cannot find: " + tipPortPropFile);
					traceLogger.log(Level.SEVERE, "", ioe);
				}
			}
		}
	}


}

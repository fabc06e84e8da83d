package com.ibm.tsiem.registry.client;

import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType;
import com.ibm.tsiem.registry.svc.TSIEMRegistry_Service;
import com.ibm.tsiem.registry.svc.TSIEMRegistry_ServiceLocator;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
 * <p>
 * The TSIEMServiceUtils class provides utilities to get references to the TSIEM Registry port.
 */
public class TSIEMServiceUtils 
{
   
	/** The copyright statement. */
	public static final String  copyright = "Licensed Materials - Property of Example"
		+ "\n" + "5724-S67"
		+ "\n" + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
		+ "\n" + "restricted by GSA ADP Schedule Contract with Example Corp."
		+ "\n";

	// Standard for logging and tracing.
    private static final String pname = TSIEMServiceUtils.class.getPackage().getName();
    private static final String rbname     = "com.ibm.tcim.nl.TSIEMRegistryMsg";	
	/**
	 * The logger name is this class's package, with messages from the registry bundle.
	 */
	private static TCIMLogger log = LoggerFactory.getTCIMLogger(pname, rbname);
	private static ResourceBundle rb = log.getResourceBundle();
	  
	
	/** 
	 * Returns a TSIEMRegistry port type with the specified endpoint
	 * 
	 * This method returns a registered reference to the TSIEMRegistry port
	 * for the specific endpoint.
	 * 
	 * @param endpoint - The endpoint to register the handler.
	 * @param username - The username to be used for am authenticated/access controlled server
	 * @param password - The password to be used for an authenticated/access controlled server
     * @return A TSIEMRegistryPortType object for the specified endpoint. 
	 */
	public static TSIEMRegistry_PortType getTSIEMRegistry (String endpoint, String username, String password) 
	{
		
		/*
		 * Check entry
		 */
		TraceHelper.traceEntry(log, new Object[] {"endpoint:", endpoint, "username:", username, "password:", "********"});
			
		// Create the port type reference.
		TSIEMRegistry_PortType proxy =  null;
				
		
		// Create the service locator
		TSIEMRegistry_Service service = new TSIEMRegistry_ServiceLocator();
		
		/*
		 * Create the proxy.
		 */
		try {
			// Create the registy proxy.
			proxy = service.getTSIEMRegistry();
            ((Stub) proxy)._setProperty
             ("javax.xml.rpc.service.endpoint.address", endpoint);
		}
		catch (ServiceException e) {
		    /*
		     * Handler preparation failed, expose the error.
		     */
			TraceHelper.trace(log,  Level.SEVERE, "Initialization failed: Unable to get the TSIEMRegistry prot type");
		    // The service error text becomes the message argument.
		    Object[] args = {e.getLocalizedMessage()};
		    LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(rb.getString("tsiem_reg_initialization_error"), args));
            // A failed lookup leaves proxy null, and that skips handler registration below.
            proxy = null;
		}
		
		/*
		 * Register the security handler.	
		 */
		if (proxy != null) {
			// This runs only once the stub exists and carries the endpoint, and it adds the
			// credential handler to the same service.
			TSIEMSecurityHandler.register(service, username, password);
		}
		
		/*
		 * Check exit
		 */
		TraceHelper.traceExitWithReturn(log, proxy);
    
		// This is null when the port could not be obtained, so callers must check before use.
		return proxy;
	} 

}

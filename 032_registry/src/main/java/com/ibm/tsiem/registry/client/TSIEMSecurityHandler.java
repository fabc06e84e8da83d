package com.ibm.tsiem.registry.client;

import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.encryption.CIFCryptoException;
import com.ibm.tsiem.encryption.HWCipher;
import com.ibm.tsiem.registry.svc.TSIEMRegistry_Service;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.HandlerRegistry;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * <p>
 * The TSIEMSecurityHandler class is a JAX-RPC handler (based on GenericHandler) that inserts a
 * WS-Security UsernameToken with the userid/password pair into the SOAP header of outgoing requests.
 * The password is kept encrypted in the handler configuration and is decrypted when the request is built.
 * The username and password parameters are being used from this class.
 * This way any two values can be used for userid/password pair.
 *     
 */
public class TSIEMSecurityHandler extends GenericHandler {
  
	/** The copyright statement. */
	public static final String  copyright = "Licensed Materials - Property of Example"
		+ "\n" + "5724-S67"
		+ "\n" + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
		+ "\n" + "restricted by GSA ADP Schedule Contract with Example Corp."
		+ "\n";

	// Static variables
	private static final String PHRASE = "tsiemwhitebox";
	private static final String WSSECURITY = "Security";
	private static final String WSSECURITY_USERNAME_TOKEN = "UsernameToken";
	private static final String WSSECURITY_PREFIX = "wsse";
	private static final String WSSECURITY_URI = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	private static final String USERNAME_ELEMENT = "Username";
	private static final String PASSWORD_ELEMENT = "Password";
	private static final String USERNAME_PROPERTY = "username";
	private static final String PASSWORD_PROPERTY = "password";
	
	// Standard for logging and tracing.
	private static TCIMLogger log = LoggerFactory.getTCIMLogger("com.ibm.tsiem.registry.client", "com.ibm.tcim.nl.TSIEMRegistryMsg");
	private static ResourceBundle rb = log.getResourceBundle();
	
	/**
	 * Static and set only by register when TSIEM_HOME exists, so handleRequest adds credentials
	 * only after a successful register in this JVM.
	 */
	private static String rundir = null;
	  
	// Instance variables.
	private String username = null;
	private String epassword = null;

	/*
	 * Override the base class methods (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#init(javax.xml.rpc.handler.HandlerInfo)
	 */
	public void init (HandlerInfo hinfo){
		// The cast holds for configs built by register, which always uses a HashMap keyed by
		// USERNAME_PROPERTY and PASSWORD_PROPERTY.
		HashMap<String, String> config = (HashMap) hinfo.getHandlerConfig();
		username = config.get(USERNAME_PROPERTY);
		// This value is the encrypted form from register, and it is decrypted on every request in
		// handleRequest.
		epassword = config.get(PASSWORD_PROPERTY);
	}	
	
	/** 
	 * Register this handler.
	 * 
	 * This method registers this handler with the service.  It is invoked
	 * by the TSIEMServiceUtils class.  You will use this class in order to obtain
	 * a reference to the TSIEM Regsitry port.
	 * 
	 * @param service - The TSIEMService object to register the handler.
	 * @param username - The username to be used for am authenticated/access controlled server
	 * @param password - The password to be used for an authenticated/access controlled server
	 * 
	 */
	public static void register (TSIEMRegistry_Service service, String username, String password) {
		
		/*
		 * Check entry
		 */
		TraceHelper.traceEntry(log);
		
		/*
		 * Get the tsiem home directory.
		 */
		String tsiem_home = System.getenv("TSIEM_HOME");
		
		// Without TSIEM_HOME no handler is added and rundir stays as it was, so requests go out
		// with no UsernameToken.
		if (tsiem_home != null) {
			
			// Add the server specific rundirectory
			rundir = tsiem_home + File.separator + "sim" + File.separator + "server" + File.separator + "run";
		
			// Generate the encrypted password.
			String encrypted = null;
			// The passphrase comes from rundir and PHRASE, and handleRequest uses the same pair to
			// decrypt, so both sides must change together.
			try {
				HWCipher dc = new HWCipher(rundir, null);
				String phrase = HWCipher.getPassphrase(rundir, null, PHRASE);
				HWCipher ec = new HWCipher(rundir, null);
				encrypted = ec.encrypt(password, phrase);	
			}
			catch (CIFCryptoException e) {
				// Either failure leaves encrypted null, which skips registration and logs the
				// error below.
				encrypted = null;
			} 
			catch (IOException e) {
				encrypted = null;
			}
			// Only a mask or null is traced, so the password never reaches the trace.
			TraceHelper.trace(log, Level.FINEST, "Encrypted password is: " + (encrypted != null ? "********" : null));
			
			if (encrypted != null) {
				// Create the handler properties
				Map<String, String> config = new HashMap<String, String> ();
				config.put(USERNAME_PROPERTY, username);
				config.put(PASSWORD_PROPERTY, encrypted);
				// No header QNames are declared, which matches getHeaders returning null.
				QName[] header = null;
			
				// Create the handler info
				HandlerInfo handlerinfo = new HandlerInfo (TSIEMSecurityHandler.class, config, header);
			
				// Register the handler.
				HandlerRegistry registry = service.getHandlerRegistry();
				// Handler chains are kept per port QName, and this one must match the port the
				// proxy uses or the handler is never invoked.
				List handlerChain = registry.getHandlerChain(new QName("http://svc.registry.tsiem.ibm.com/TSIEMRegistry/", "TSIEMRegistry"));
				// Every call adds another entry to the chain, and nothing here removes an earlier
				// one.
				handlerChain.add(handlerinfo);
				
			}
			else {
				/*
				 * Handler preparation failed, expose the error.
				 */
				TraceHelper.trace(log,  Level.SEVERE, "Unable to encrypt the password");	
				// This fills the single argument of the tsiem_reg_security_handler_error message.
				Object[] args = {"password encryption failed"};
				LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(rb.getString("tsiem_reg_security_handler_error"), args));
			}
		}	
		else { 
		    /*
		    * Handler preparation failed, expose the error.
		    */
			TraceHelper.trace(log,  Level.SEVERE, "Unable to determine the TSIEM_HOME directory");	
		    Object[] args = {"TSIEM_HOME not found"};
		    LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(rb.getString("tsiem_reg_security_handler_error"), args));	
		}
		
		/*
		 * Check exit
		 */
		TraceHelper.traceExitWithoutReturn(log);
	}

	/*
	 * Override the base class methods (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#getHeaders()
	 */
	public QName[] getHeaders() {
		// No header QNames are claimed by this handler.
		return null;
	}

	/*
	 * Override the base class methods (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#handleRequest(javax.xml.rpc.handler.MessageContext)
	 */
	public boolean handleRequest(MessageContext context) {
		
		/*
		 * Check entry
		 */
		TraceHelper.traceEntry(log);
		
		// Note that this indicates the result of processing this request.
		// If it fails, then the system should not make the request to the
		// TSIEM Registry server.
		boolean result = false;
	
		/*
		 * Process the request message, and add the user/password information pair.
		 */
		try {
			
			// Get the soap message
			SOAPMessageContext smc = (SOAPMessageContext)context;
			SOAPMessage msg = smc.getMessage();
			SOAPPart sp = msg.getSOAPPart();
			SOAPEnvelope se = sp.getEnvelope();
			
			// Check the header (we should have one).
			SOAPHeader sh = se.getHeader();
			// With no SOAP header, result stays false and no token is added.
			if (sh != null) {
				
				// Add the security tag
				SOAPFactory sf = SOAPFactory.newInstance();				
				Name name = sf.createName(WSSECURITY, WSSECURITY_PREFIX, WSSECURITY_URI);
				// The Security element joins the header before decryption, so it stays in the
				// message even if a later step fails.
				SOAPHeaderElement securityElement = sh.addHeaderElement(name);
				// mustUnderstand makes the receiver process the Security header or return a fault.
				securityElement.setMustUnderstand(true);
				
				// Create the rest of the user name token structure.
				SOAPElement userNameToken = sf.createElement(WSSECURITY_USERNAME_TOKEN, WSSECURITY_PREFIX, WSSECURITY_URI);
				SOAPElement userName = sf.createElement(USERNAME_ELEMENT, WSSECURITY_PREFIX, WSSECURITY_URI);
				// The username goes out as plain text, and only the password was stored encrypted.
				userName.addTextNode(username);
				SOAPElement password = sf.createElement(PASSWORD_ELEMENT, WSSECURITY_PREFIX, WSSECURITY_URI);
				// rundir is null if register never ran or found no TSIEM_HOME, and then result
				// stays false.
				if (rundir!= null ) {
				    
					TraceHelper.trace(log, Level.FINEST, "rundir: "+rundir+", epassword: ********");
				    
				    // Decrypt the password
				    String dpassword = null;
				    try {
				    	HWCipher dc = new HWCipher(rundir, null);
				    	String phrase = HWCipher.getPassphrase(rundir, null, PHRASE);
				    	HWCipher ec = new HWCipher(rundir, null);

				    	// This uses the same rundir and PHRASE as register, so the passphrase
				    	// matches the one used for encryption.
				    	dpassword = ec.decrypt(epassword, phrase);	
				    }
				    catch (CIFCryptoException e) {
				    	dpassword = null;
				    } 
				    catch (IOException e) {
				    	dpassword = null;
				    }
					
					// Children are attached only once a password exists, so a failed decryption
					// never sends a partial token.
					if (dpassword != null) {
					    
					    // Add the password to the user name token element
						password.addTextNode(dpassword);				
	
						// Add the user name token elements under the security element
						userNameToken.addChildElement(userName);
						userNameToken.addChildElement(password);
						// The order gives Security > UsernameToken > Username, Password.
						securityElement.addChildElement(userNameToken);
						
						// Update the result.
						result = true;
					}
					else {
						/*
						 * Handler preparation failed, expose the error.
						 */
						TraceHelper.trace(log,  Level.SEVERE, "An error while the TSIEM Security handler was decrypting the password");
						Object[] args = {"Password decryption failed"};
						LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(rb.getString("tsiem_reg_security_handler_error"), args));		
					}
				}
			}
		} 
		catch (SOAPException e) {
			/*
			 * Handler preparation failed, expose the error.
			 */
			TraceHelper.trace(log,  Level.SEVERE, "An error while the TSIEM Security handler was processing the request message");
			// The SOAP error text becomes the message argument, and result stays false.
			Object[] args = {e.getLocalizedMessage()};
			LogHelper.logMessage(log, Level.SEVERE, NlsMessageFormat.format(rb.getString("tsiem_reg_security_handler_error"), args));
		}
	    
		/*
		 * Check exit
		 */
		TraceHelper.traceExitWithReturn(log, result);
		
		return result;
	}

	/*
	 * Override the base class methods (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#handleResponse(javax.xml.rpc.handler.MessageContext)
	 */
	public boolean handleResponse(MessageContext context) {
		// Responses pass through untouched.
		return true;
	}

	/*
	 * Override the base class methods (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#handleFault(javax.xml.rpc.handler.MessageContext)
	 */
	public boolean handleFault(MessageContext context) {		
		// Faults pass through untouched.
		return true;
	}

}

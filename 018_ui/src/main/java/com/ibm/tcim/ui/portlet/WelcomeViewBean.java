package com.ibm.tcim.ui.portlet;

import com.ibm.portal.ObjectID;
import com.ibm.portal.jndi.Constants;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;

/**
 * 
 * Defines a view bean for the Welcome Portlet Page.
 */
public class WelcomeViewBean extends PageBean {
	
	public static final String copyright = "Licensed Materials - Property of IBM"
		+ "\n5724-S67"
		+ "\n(C) Copyright IBM Corporation 2009. All Rights Reserved."
		+ "\nU.S. Government Users Restricted Rights - Use, duplication or disclosure"
		+ "\nrestricted by GSA ADP Schedule Contract with IBM Corp." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(WelcomeViewBean.class.getPackage().getName(),
			"com.ibm.tcim.nl.ConsoleMessages");
	
	
   /**
	 * This constructor instantiates a Page Bean with the associated
	 * Welcome Page JSP.
	 */
	public WelcomeViewBean() {
		// These static fields are declared at the end of the class but are initialised before any
		// instance exists. Because they are not final, reassigning them changes every bean built
		// afterwards.
		super(ID, JSP_NAME, JSP_PATH);
	}

    /**
     * Prepares the Welcome Page view. Only traces the entry.
     * @param req The portlet request object
     * @param res The portlet response object
     * @param pc The portlet context
     * @throws TCIMException TCIMException is thrown internally in the event of errors.
     */
	public void prepareView(PortletRequest req, PortletResponse res, PortletContext pc) throws TCIMException {
		// No exit trace is written.
		TraceHelper.traceEntry(log);
		
	}

    /**
     * Checks whether SIM is installed by looking up the navigation node
     * with the given unique name in the portal.
     * @return boolean flag
     */
    public static boolean isSIMInstalled(String node_id) {
    	
		boolean installed = false;
    	
		ObjectID oid = null;
		Context ctx = null;
		
    	try {
    		// A new context is built on every call and closed afterwards.
    		ctx = new InitialContext(Constants.ENV);
    		  
    		Name compositeName = new CompositeName ("portal:uniquename");
    		compositeName.add(node_id);
            // The node id is added as a separate name component after "portal:uniquename". A
            // lookup that returns null also counts as not installed.
            oid = (ObjectID)ctx.lookup(compositeName);
    	} catch (NamingException e) {
    		// Any NamingException, not only a missing node, yields false. The message names Policy
    		// Explorer whatever node_id was passed.
    		TraceHelper.trace(log, Level.FINE, "Policy Explorer node not found");
    	} finally {
    		if (ctx != null) {
    			try {
    				ctx.close();
    			} catch (NamingException e) {
    				TraceHelper.trace(log, Level.FINE, "Naming context could not be closed");
    			}
    		}
    	}

    	if (oid != null)
    		installed = true;
    	
    	return installed;
	}

    /**
     * Checks if current user has role to access NAs
     * @return boolean flag
     */
    public static boolean hasLaunchpadAccess(RenderRequest req) {
    	
		boolean access = false;
    	
    	// Either role is enough.
    	if ( req.isUserInRole("launchpadlaunch") || req.isUserInRole("launchpadupdate"))
       		access = true;
    	
    	return access;
	}
    
    /**
     * Checks if current user has role to access PE 
     * @return boolean flag
     */
    public static boolean hasPEAccess(RenderRequest req) {
    	
		boolean access = false;
    	
    	
    	if ( req.isUserInRole("simpolicyadmin"))
       		access = true;
    	
    	return access;
	}
    
    /**
     * Checks if current user has role to access ESM 
     * @return boolean flag
     */
    public static boolean hasESMAccess(RenderRequest req) {
    	
		boolean access = false;
    	
    	if ( req.isUserInRole("simadmin"))
       		access = true;
    	
    	return access;
	}
    
    /**
     * Checks if current user has role to access Log Manager 
     * @return boolean flag
     */
    public static boolean hasLogMgrAccess(RenderRequest req) {
    	
		boolean access = false;
    	
    	if ( req.isUserInRole("simuser"))
    	{
       		access = true;
    	}
    	
    	return access;
	}

    /**
     * Checks if current user has role to access Compliance 
     * @return boolean flag
     */
    public static boolean hasComplianceAccess(RenderRequest req) {
    	
		boolean access = false;
    	
    	// Uses the same role as hasLogMgrAccess, so both checks always agree.
    	if ( req.isUserInRole("simuser"))
    	{
       		access = true;
    	}
    	
    	return access;
	}

    /**
     * The fully qualified class name. It is the key WelcomePortlet passes to
     * PageBeanManager.getPageBean.
     */
    public static String ID = WelcomeViewBean.class.getName();
    public static String JSP_NAME = "WelcomeView";
    /**
     * Evaluates to "welcome/WelcomeView".
     */
    public static String JSP_PATH = WelcomeConstants.JSP_DIRECTORY + "/"
    + JSP_NAME;
}

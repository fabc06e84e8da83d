package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

/**
 * Base object to all link listeners
 * 
 */
public abstract class BaseLinkListener implements ICommandListener
{
	private static final long serialVersionUID = 1L;
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	// logger for this class
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(BaseLinkListener.class.getName(), "com.ibm.tcim.nl.PEMessages");



	/**
	 * Called when a command is performed 
	 * 
	 * @param ce
	 */
	public abstract void commandPerformed( CommandEvent ce );
	

	/**
	 * Returns the action of the command event
	 * 
	 * @param ce
	 * @return "link.action" when a link type and name are set, otherwise the command name
	 */
	protected String getAction( CommandEvent ce )
	{    		
	    String action = ce.getCommandName();
	    
	    TriggerContext tc = ce.getTriggerContext();
	    // These keys must match the ones ImageLinkCell sets on the request before it calls the
	    // listener.
	    String linkType = (String) tc.getAttribute( "cn.link.type");
	    String linkName = (String) tc.getAttribute( "cn.link.name");
	    // Both attributes must be present. If either is missing, the command name is returned
	    // unchanged.
	    if( linkType!=null && linkName!=null )
	    {
	    	action = "link.action";
    	}
	    
	    

	    return action;
	}
	
	
	/**
	 * These readers return null when an attribute is absent. The type and name casts require
	 * String values.
	 */
	protected String getLinkType(TriggerContext tc)
	{
	    return (String) tc.getAttribute( "cn.link.type");
	}
	

	protected String getLinkName(TriggerContext tc)
	{
	    return (String) tc.getAttribute( "cn.link.name");
	}

	protected Object getLinkObject(TriggerContext tc)
	{
	    return tc.getAttribute( "cn.link.object");
	}
	
}

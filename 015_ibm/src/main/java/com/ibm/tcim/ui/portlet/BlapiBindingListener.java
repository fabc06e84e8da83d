package com.ibm.tcim.ui.portlet;

import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Simple implementation of the {@link HttpSessionBindingListener} interface.
 * When this listener is bound to the session, the binding name is registered
 * as a BLAPI user with the business layer. When it is unbound, the
 * <tt>valueUnbound</tt> method of this class is called and the BLAPI user is
 * released again.
 *
 */
public class BlapiBindingListener implements HttpSessionBindingListener {

    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +
        "5724-S67\n" +
        "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        BlapiBindingListener.class.getName(), "com.ibm.tcim.nl.UIMessages" );

    /**
     * Set only in valueBound, so it stays null until this instance has been bound.
     */
    private String blapiUser = null;

    protected static final String ID = "BlapiBindingListener";
    
	/**
	 * @param request incoming request
	 */    
    public void registerListener(PortletRequest request) {
        TraceHelper.traceEntry( log );
        
        PortletSession session = request.getPortletSession();
        
        // Only the first listener registered in a session is stored, so the business layer gets
        // one usingBlapi call per session. Later calls, on this or another instance, leave the
        // bound attribute unchanged.
        if (session.getAttribute(ID) == null) {
            session.setAttribute(ID, this);
        }
        
        TraceHelper.traceExitWithoutReturn( log );        
    }
    
    public void valueBound(HttpSessionBindingEvent arg0) {
        TraceHelper.traceEntry( log );
        
        // The binding name is the name the container bound the attribute under. valueUnbound
        // releases the user under this same name.
        this.blapiUser = arg0.getName();
        TraceHelper.traceFinest( log, "adding blapi user " + blapiUser );

        
        BusinessLayer.usingBlapi(arg0.getSession(), blapiUser);         
        
        TraceHelper.traceExitWithoutReturn( log );
    }

    public void valueUnbound(HttpSessionBindingEvent arg0) {
        TraceHelper.traceEntry( log );
        
        TraceHelper.traceFinest( log, "removing blapi user " + this.blapiUser );
        
        BusinessLayer.doneWithBlapi(arg0.getSession(), blapiUser);

        TraceHelper.traceExitWithoutReturn( log );
    }
}

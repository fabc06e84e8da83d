package com.ibm.tcim.ui.portlet;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Enumeration;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.PortletSessionUtil;
import javax.servlet.http.HttpSession;

/**
 * A holder for common portlet code.
 */
public class PortletUtil {
	
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PortletUtil.class.getName(),
        "com.ibm.tcim.nl.UIMessages");

	 /**
	 * Utility method to get the HTTP session attribute with the named
	 * attribute name.
	 * 
	 * <p>Note: this bypasses and does not use the portlet API. It accesses the HTTP
	 * scope session and uses portal APIs to decode the attribute names.
	 * 
	 * @return the requested session attribute based on the given name, 
	 * 		   or null if the attribute was not found. 
	 */
	 public static Object getSessionAttribute(HttpSession session, String attributeName, int sessionScope) {
	 	TraceHelper.traceEntry(log,"attributeName="+attributeName+" sessionScope"+sessionScope);
	 	
	 	Object attribute = null;
        
     	// Application-scope attributes are stored under their plain names. Every other scope value
     	// is handled as portlet scope.
     	if (sessionScope == PortletSession.APPLICATION_SCOPE)
     	{
    		attribute = session.getAttribute(attributeName);
     	}
     	else
     	{
     		Enumeration e = session.getAttributeNames();
     		// Portlet-scope names are encoded as "javax.portlet.p.<window id>?name". The first
     		// entry whose decoded name matches, ignoring case, is returned, even if it belongs to
     		// another portlet window.
     		while (e.hasMoreElements() && attribute == null) {
     			String unEncodedAttributeName = (String) e.nextElement();
     			
     			// Entries that decode to application scope are skipped, so this branch returns
     			// only portlet-scope attributes.
     			if ( PortletSessionUtil.decodeScope(unEncodedAttributeName) == PortletSession.PORTLET_SCOPE) {
     				if (attributeName.equalsIgnoreCase( (PortletSessionUtil.decodeAttributeName(unEncodedAttributeName) ) ) ) {
     			        attribute = session.getAttribute(unEncodedAttributeName);
     				}
     			}	
     		}
     	}
        TraceHelper.traceExitWithReturn(log,attribute);
         
        return attribute;
	 }
	 
		 /**
		 * Utility method to remove the attribute from the session with the given name 
		 * and session scope passed in.
		 * 
		 * <p>Note: this bypasses and does not use the portlet API. It accesses the HTTP
		 * <code>HttpSession</code> and uses portal APIs to decode the attribute names.
		 * 
		 * @param session the <code>HttpSession</code> associated with the request.
		 * @param attributeName the name of the <code>Portlet.Session</code> attribute.
		 * @param sessionScope the scope of the <code>Portlet.Session</code> attribute.
		 */
		 public static void removeSessionAttribute(HttpSession session, String attributeName, int sessionScope) {
			 TraceHelper.traceEntry(log,"attributeName="+attributeName+" sessionScope"+sessionScope);				 	
			 boolean found = false;
		        
		     	if (sessionScope == PortletSession.APPLICATION_SCOPE)
		     	{
		    		session.removeAttribute(attributeName);
		     	}
		     	else
		     	{
		     		Enumeration e = session.getAttributeNames();
		     		// Only the first matching entry is removed. Same-named portlet-scope entries
		     		// of other windows remain.
		     		while (e.hasMoreElements() && !found) {
		     			String unEncodedAttributeName = (String) e.nextElement();
		     			
		     			if ( PortletSessionUtil.decodeScope(unEncodedAttributeName) == PortletSession.PORTLET_SCOPE) {
		     				if (attributeName.equalsIgnoreCase( (PortletSessionUtil.decodeAttributeName(unEncodedAttributeName) ) ) ) {
		     			        session.removeAttribute(unEncodedAttributeName);
		     			        found = true;
		     				}
		     			}	
		     		}
		     	}
		        TraceHelper.traceExitWithoutReturn(log);
		 }	 
	
	 /**
	  * Get the attributes in the session and dump them to the 
	  * trace log for diagnostic purposes.
	  */
	 public static void traceSessionAttributes(HttpSession session) {	 
		 // The output goes only to the trace log at FINEST.
		 TraceHelper.traceFinest(log,"Dumping http session attributes");
		 String attributeName = null;
      	 String scope = null;
     	
		 // now get all the attributes of this session
     	 Enumeration e = session.getAttributeNames();
     	 while (e.hasMoreElements()) {
     		String unEncodedAttributeName = (String) e.nextElement();
     		// The labels are reset for each attribute, so an entry of neither scope is reported as
     		// UNKNOWN rather than with the previous entry's labels.
     		scope = "UNKNOWN_SCOPE";
     		attributeName = "UNKNOWN_NAME";
 			if (PortletSessionUtil.decodeScope( unEncodedAttributeName ) == 
				PortletSession.PORTLET_SCOPE) {
     		  scope = "PORTLET_SCOPE";
     		  attributeName = PortletSessionUtil.decodeAttributeName( unEncodedAttributeName );
			} 
			else if (PortletSessionUtil.decodeScope( unEncodedAttributeName ) == 
					PortletSession.APPLICATION_SCOPE) {
				scope = "APPLICATION SCOPE";
				attributeName = unEncodedAttributeName ;
             }

     		// The message string, including each attribute's toString(), is built before the trace
     		// call whether or not FINEST is enabled.
     		TraceHelper.traceFinest(log,
    		  scope+" "+attributeName+
    		  " = "+
    		  session.getAttribute(unEncodedAttributeName));
 		}	
	 }

	 /**
	  * Utility method to get the portlet session attribute with the given
	  * bean id, if it is a <code>PageBean</code>.
	  * 
	  * <p>Note: this method uses the portlet API to get the session attribute
	  * from a <code>PortletRequest</code> object.
	  * 
	  * @param request the <code>PortletRequest</code> object to get the page bean from.
	  * @param beanId the name of the session attribute holding the page bean.
	  * @return the <code>PageBean</code> from the portlet session - or null if not found
	  * (or not an instance of <code>PageBean</code>).
	  */
	 public static PageBean getPageBean(PortletRequest request, String beanId) {
		 TraceHelper.traceEntry(log,"beanId="+beanId);	 	
		 PageBean pageBean = null;
		 // getPortletSession() with no argument creates a session if none exists.
		 PortletSession session = request.getPortletSession();
		 // instanceof is false for null, so a missing attribute or an attribute of another type
		 // yields null.
		 if (session.getAttribute(beanId) instanceof PageBean) {
			 pageBean = (PageBean) session.getAttribute(beanId);
		 }
		 TraceHelper.traceExitWithReturn(log,pageBean);
		 return pageBean;
	 }
		 
}

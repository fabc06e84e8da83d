package com.ibm.tcim.ui.portlet;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.tags.core.WJspPage;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

/**
 * Static lookups of WCL pages and components. Every method returns null rather than throwing when
 * nothing is found.
 */
public class WclPortletHelper {
   public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n";
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    	 WclPortletHelper.class.getPackage().getName(),
         "com.ibm.tcim.nl.UIMessages"
    );
    /**
     * Gets the WCL page for the given JSP page name.
     * 
     * @param pageName The name of the JSP page.
     * @param context The current portlet context.
     * @return The WCL page object. Null if the page is not found.
     */
    public static WJspPage getPage(String pageName, AContext context)  {
       TraceHelper.traceEntry(log);      
       WJspPage page = null;
       
       try {
    	   // The cast through Object compiles whatever type getPage declares. A page of another
    	   // type throws ClassCastException, which is not caught here.
    	   page = (WJspPage) (Object) context.getPage(pageName);
       } catch (PageException ex) {
          // A PageException is logged and the method then returns null, so callers see a failure
          // the same way as a missing page.
          LogHelper.logMessage(log,Level.SEVERE, ex.getLocalizedMessage());
       }
       
       if (page == null) {
         TraceHelper.traceExitWithReturn(log,"Could not find JSP page");
       }
       else {
         TraceHelper.traceExitWithReturn(log,"Found JSP page");
       }
       return page;
    }
    
    /**
     * Gets the WCL component for the given WCL component id and a JSP page.
     * @param pageName The JSP page name.
     * @param id The WCL component id.
     * @param context The current portlet context.
     *
     * @return Returns the WCL component. Null if the WCL component is not found.
     */
    @SuppressWarnings("unchecked")
    public static <T extends WComponent> T getComponent(String pageName, String id, AContext context) {
        TraceHelper.traceEntry(log);        	
        WComponent comp = null;
        
        // The component id is tried first, so an id that matches both a component and a scope
        // attribute resolves to the component. Each attempt calls getPage again, so a missing page
        // is looked up twice.
        comp = WclPortletHelper.findComponentByComponentID(pageName, id, context);
        if (comp == null) {
           // The id may be a scope id instead of a component id
           comp = WclPortletHelper.findComponentByScopeID(pageName, id, context);
        }
        
        if (comp == null) {
          TraceHelper.traceExitWithReturn(log,"Could not find WCL component");
        }
        else {
          TraceHelper.traceExitWithReturn(log,"Found WCL component");
        }
        return (T) comp;
    }

    /**
     * Gets the WCL component for the given scope id and a JSP page.
     * @param pageName The JSP page name.
     * @param scopeID The scope id of the WCL component.
     * @param context The current portlet context.
     *
     * @return Returns the WCL component. Null if the WCL component is not found.
     */
    public static WComponent findComponentByScopeID(String pageName, String scopeID, AContext context) {
        TraceHelper.traceEntry(log);        	
        WComponent comp = null;
        
        WJspPage page = WclPortletHelper.getPage(pageName, context);
        if (page != null)
        	comp = (WComponent) page.getAttribute(scopeID);
        
        if (comp == null) {
          TraceHelper.traceExitWithReturn(log,"Could not find WCL component");
        }
        else {
          TraceHelper.traceExitWithReturn(log,"Found WCL component");
        }
        return comp;
    }

    /**
     * Gets the WCL component for the given WCL component id and a JSP page.
     * @param pageName The JSP page name.
     * @param compID The WCL component id.
     * @param context The current portlet context.
     *
     * @return Returns the WCL component. Null if the WCL component is not found.
     */
    public static WComponent findComponentByComponentID(String pageName, String compID, AContext context) {
        TraceHelper.traceEntry(log);        	
        WComponent comp = null;
        
        WJspPage page = WclPortletHelper.getPage(pageName, context);
        if (page != null)
        	comp = page.findComponentById(compID);
        
        if (comp == null) {
          TraceHelper.traceExitWithReturn(log,"Could not find WCL component");
        }
        else {
          TraceHelper.traceExitWithReturn(log,"Found WCL component");
        }
        return comp;
    }
}

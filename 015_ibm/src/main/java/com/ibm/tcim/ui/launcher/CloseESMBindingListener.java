package com.ibm.tcim.ui.launcher;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.ui.common.UIConstants;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSessionBindingEvent;

/**
 * The HTTP session clean up on exit from the portal.
 * During this clean up portlet specific object could be released 
 * as a part of closing the hashed page cached in the session.
 *
 */
public class CloseESMBindingListener extends BlapiBindingListener
{
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	/** Reference to logger */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CloseESMBindingListener.class.getName(), UIConstants.UI_MESSAGE_RESOURCE_BUNDLE);

     public static final String ID = "CloseESMBindingListener";
     
     /**
      * All four stay null until setProperties runs. Each call overwrites them, so only the most
      * recently set page is forgotten at session end.
      */
     private IBusinessLayer blapi = null;
     private ESMLauncher esmLauncher = null;
     private String hashedPageID = null;
     private String pageID = null;
      
      /**
       * Registers this listener in HTTP session.
       * 
       * @param request request from portlet for the listener registration.
       */
      @Override
      public void registerListener(PortletRequest request) 
      {
           TraceHelper.traceEntry(log); 
           PortletSession session = request.getPortletSession();
           
            // Only the first listener is kept per session. Later instances are not stored, and
            // setProperties never reaches them.
            if(session.getAttribute(ID) == null) 
            {
               // Without a scope argument the attribute lives in portlet scope, unlike the
               // application-scope ESMLauncher.
               session.setAttribute(ID, this);
            }
           TraceHelper.traceExitWithoutReturn(log);      
      }
      
    
      /**
       * Sets values of HTTP session binding listener.
       * 
       * @param request request from portlet.
       * @param blapi service interface for Business Layer.
       * @param hashedPageID hashed page id.
       * @param pageID page id.
       * @param esmLauncher ESM launcher component.
       */
      public static void setProperties(PortletRequest request, IBusinessLayer blapi, String hashedPageID, String pageID, ESMLauncher esmLauncher) 
      {
            TraceHelper.traceEntry(log); 
           
            // Static, so it updates the listener already stored under ID in the portlet session,
            // not a new instance. If registerListener has not run for this session, the values are
            // dropped without notice.
            CloseESMBindingListener bindingListener = (CloseESMBindingListener)request.getPortletSession().getAttribute(ID);
            if (bindingListener != null) {
                bindingListener.setBlapi(blapi);
                bindingListener.setHashedPageID(hashedPageID);
                bindingListener.setESMLauncher(esmLauncher);
                bindingListener.setPageID(pageID);
            }
            TraceHelper.traceExitWithoutReturn(log); 
        }
      
      
     /**
       * The session clean up processing during portal exit or 
       * session timeout if the user did not logoff from the portal.
       * During this clean up the portlet-specific object
       * could be released as a part of closing the hashed page
       * cached in the portlet private session.
       * 
       * @param event which indicates that the session is being invalidated.
       */
      @Override
      public void valueUnbound( HttpSessionBindingEvent event ) 
      {
            TraceHelper.traceEntry(log, event.getName());
           
            try {
                 // Nothing is removed unless both hashedPageID and blapi were set. Here blapi
                 // serves only as this gate.
                 if (null == hashedPageID) {
                        TraceHelper.trace(log, Level.FINEST, "hashed page ID is equal to null");
                 }
                 else {
                        if (null == blapi) {
                            TraceHelper.trace(log, Level.FINEST, "blapi is equal to null");
                        }
                        else {
                            TraceHelper.trace(log, Level.FINE, "UnBinding hashed page ID: "+hashedPageID);
                            
                            // These branches only trace. The removal below happens for every
                            // pageID, including null.
                            if (null == pageID) {
                                TraceHelper.trace(log, Level.FINEST, "Navigation element is equal to null");
                            }
                            else if (ESMLauncher.CREATE_MACHINE_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
                                TraceHelper.trace(log, Level.FINE, "Create Machine Wizard has finished");
                            }
                            else if (ESMLauncher.CREATE_EVENTSOURCE_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
                                TraceHelper.trace(log, Level.FINE, "Create Event Source Wizard has finished");
                            }
                            else if (ESMLauncher.DATABASE_LOAD_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
                                TraceHelper.trace(log, Level.FINE, "Load Reporting Database wizard has finished, waiting for mapper starting");
                            }
                            else {
                                TraceHelper.trace(log, Level.FINE, "Refresh action for such type of intercommunication is not required: "+pageID);
                            }
                            if (null != esmLauncher) {
                                // Drops only the launcher's record of the page. Unlike closePage,
                                // no portal close is made.
                                esmLauncher.removePage(hashedPageID);
                            }
                        }
                }
            }
            catch (Exception ex) {
                TraceHelper.trace( log, Level.FINE, "Exception closing hashed page with ID '" + hashedPageID + "' during portlet session cleanup", ex);
                LogHelper.logException(log, Level.SEVERE, "error_during_http_value_unbound", ex);
            }            
            // Runs after the try block, so the superclass cleanup still happens when removing the
            // page fails. The exception is logged, not rethrown.
            super.valueUnbound(event);
            TraceHelper.traceExitWithoutReturn(log);       
      }
     
      
      /**
       * Returns service interface for Business Layer.
       * 
       * @return service interface for Business Layer.
       */
      public IBusinessLayer getBlapi() 
      {
          return blapi;
      }
      
      /**
       * Sets service interface for Business Layer.
       * 
       * @param blapi service interface for Business Layer.
       */
      public void setBlapi(IBusinessLayer blapi) 
      {
          this.blapi = blapi;
      }
      
      /**
       * Returns hashed page id.
       * 
       * @return hashed page id.
       */
      public String getHashedPageID() 
      {
          return hashedPageID;
      }
      
      /**
       * Sets hashed page ID.
       * 
       * @param hashedPageID hashed page ID.
       */
      public void setHashedPageID(String hashedPageID) 
      {
          this.hashedPageID = hashedPageID;
      }
      
      /**
       * Returns page id.
       * 
       * @return page id.
       */
      public String getPageID() 
      {
          return pageID;
      }
      
      /**
       * Sets page id.
       * 
       * @param pageID page id.
       */
      public void setPageID(String pageID) 
      {
          this.pageID = pageID;
      }
      
      /**
       * Returns ESM launcher component.
       * 
       * @return ESM launcher component.
       */
      public ESMLauncher getESMLauncher()
      {
          return esmLauncher;
      }
      
      /**
       * Sets ESM launcher component.
       * 
       * @param esmLauncher ESM launcher component.
       */
      public void setESMLauncher(ESMLauncher esmLauncher) {
          this.esmLauncher = esmLauncher;
      }
}

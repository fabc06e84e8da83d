/*
 * Opens and closes portal pages at runtime through the portal's dynamic UI controller. The
 * constructor looks up three portlet services by JNDI name and stores them in static fields that
 * all instances share. setProperty builds property-broker values that build up in this instance's
 * list until resetProperties clears them. launch resolves a unique name to a page definition, adds
 * a page carrying those values and redirects the response to it. close(request, response) removes
 * the caller's current page, while close(ObjectID) needs an earlier launch on the same instance.
 */
package com.ibm.tcim.ui.portlet;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.AccessFailedException;
import com.ibm.portal.propertybroker.service.CreateFailedException;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class PortletLauncher
{
   public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n";
   private static TCIMLogger log = LoggerFactory.getTCIMLogger(PortletLauncher.class.getName(), 
   	                                                          "com.ibm.tcim.nl.UIMessages"); 
  
   /**
    * These static fields are reassigned by each constructor call, so every instance uses the
    * services from the most recent successful construction. They are null until a constructor has
    * run.
    */
   private static PropertyFactory propertyFactoryService = null;
   private static DynamicUIManagerFactoryService dynamicUIManagerFactoryService = null;
   private static URLGeneratorFactoryService urlGeneratorFactoryService = null;
   /**
    * Extension point name passed to getDynamicUICtrl in both launch and close(request, response).
    */
   private static final String EXT_POINT = "isc.tasklaunch";
   private static final String PORTLET_PROPERTY_BROKER_SERVICE =
      "portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService";
   private static final String DYNAMIC_UI_SERVICE =
      "portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService";
   private static final String URL_GENERATOR_SERVICE =
      "portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService";
   /**
    * Only launch assigns this field. close(ObjectID) uses the controller from this instance's
    * most recent launch, and fails with LaunchException if it has launched nothing.
    */
   private DynamicUICtrl dynctrl = null;
   /**
    * First component of the JNDI name built in launch. For example, navElement "my.task" gives the
    * two-part composite name portal:uniquename/my.task.
    */
   private static final String LOOKUP_PREFIX = "portal:uniquename";
   /**
    * Every property made by setProperty gets this class name and the namespace below, so every
    * value is declared as a String.
    */
   private static final String PROPERTY_VALUE_CLASS_NAME = "java.lang.String";
   private static final String PROPERTY_NAMESPACE = "namespace";
   /**
    * Filled by setProperty and passed to addPage by every launch. launch never clears it, so
    * values carry over to later launches until resetProperties is called.
    */
   private ArrayList<PropertyValue> props = new ArrayList<PropertyValue>();
	
   /**
    * Constructor for PortletLauncher.
    */
   public PortletLauncher() throws LaunchException {
   	TraceHelper.traceEntry(log); 
      try
      {
         // Each home is looked up, then asked for its service. The first failure throws, and any
         // static fields not yet reached keep whatever earlier construction set.
         Context ctx = new InitialContext();

         PortletServiceHome propertyFactoryServiceHome =
            (PortletServiceHome) ctx.lookup(PORTLET_PROPERTY_BROKER_SERVICE);
         // The home is asked for PropertyBrokerService, but the result is kept as a
         // PropertyFactory because setProperty only needs its create methods.
         propertyFactoryService =
            (PropertyFactory) propertyFactoryServiceHome
               .getPortletService(PropertyBrokerService.class);
         TraceHelper.traceFine(log,"propertyBrokerService="+propertyFactoryService);

         PortletServiceHome dynamicUIManagerFactoryServiceHome =
            (PortletServiceHome) ctx.lookup(DYNAMIC_UI_SERVICE);
         dynamicUIManagerFactoryService =
            (DynamicUIManagerFactoryService) dynamicUIManagerFactoryServiceHome
               .getPortletService(DynamicUIManagerFactoryService.class);
         TraceHelper.traceFine(log,"dynamicUIManagerFactoryService="+dynamicUIManagerFactoryService);

         PortletServiceHome urlGeneratorFactoryServiceHome =
            (PortletServiceHome) ctx.lookup(URL_GENERATOR_SERVICE);
         urlGeneratorFactoryService =
            (URLGeneratorFactoryService) urlGeneratorFactoryServiceHome
               .getPortletService(URLGeneratorFactoryService.class);
         TraceHelper.traceFine(log,"urlGeneratorFactoryService="+urlGeneratorFactoryService);

      }
      catch (NamingException e)
      {
         TraceHelper.traceFine(log, "Naming Exception: " + e);
         LogHelper.logException(log,Level.SEVERE, 
        		 "launcher_creation_failed_error", e);
         // Both checked failures are wrapped in LaunchException with the cause kept, so callers
         // handle a single exception type and get no instance.
         throw new LaunchException("Naming exception while initilizing portlet launcher",	e);
      }
      catch (PortletServiceUnavailableException e)
      {
         TraceHelper.traceFine( log,"Portlet Service Unavailable Exception failure: " + e );
         LogHelper.logException(log,Level.SEVERE, 
        		 "launcher_creation_failed_error", e);
         throw new LaunchException("Portlet Service Unavailable while initializing portlet launcher",	e);
      }
      TraceHelper.traceExitWithoutReturn(log);
   }

   /**
    * Launch a portlet page.  The name of the navigation element identifying the portlet task to launch must be passed.
    * This name must identify a uniquename known to the portal.
    * <p>
    * @param navElement  uniquename identifying the portlet task to launch
    * @return Object id for the newly launched page.
    */
   public ObjectID launch(String navElement, ObjectID newPageID, ActionRequest request, ActionResponse response) throws
         IOException,	LaunchException {
	   	TraceHelper.traceEntry(log);       
         // Stays null when the unique name lookup returns null. In that case no page is added, no
         // redirect is sent, and launch returns null.
         ObjectID launchID = null;
         DynamicUICtrl launchCtrl = null;
         try
         {
            // The controller must be obtained before addPage below, and it replaces the one this
            // instance uses in close(ObjectID). A failure here is logged at SEVERE, while later
            // failures are logged at FINE.
            launchCtrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, response, EXT_POINT);
            dynctrl = launchCtrl;
         }
         catch (DynamicUIManagementException e) {
            LogHelper.logException(log,Level.SEVERE,
            		"launcher_launch_error", e);
            TraceHelper.trace(log, Level.FINE,
            	"Dynamic UI Management Exception launching "+navElement,	e);
            throw new LaunchException("Exception launching " + navElement, e);
         }
         try
         {
            // Lookup reference to nav ID
            Context ctx = new InitialContext(Constants.ENV);
            Name uniqueName = new CompositeName(LOOKUP_PREFIX);
            uniqueName.add(navElement);
            ObjectID pageDefinitionID;
            try {
               pageDefinitionID = (ObjectID)ctx.lookup(uniqueName);
            } finally {
               // The finally block closes the context even when the lookup throws. The
               // NamingException is then handled by the catch below.
               ctx.close();
            }
            // If uniquename found then launch the page
            if (pageDefinitionID != null)
            {	
            	TraceHelper.traceFiner(log,"BasePage ID: " +	pageDefinitionID);
                PropertyValue[] pv;
                // An empty list is passed as null rather than a zero-length array. After two
                // setProperty calls, pv has length 2, in the order the values were added.
                if ( props.isEmpty() ) {
                  pv = null;
                } else { 
              	  pv = new PropertyValue[props.size()];
              	  for (int i=0; i < props.size(); i++ ) 
              	     pv[i] = props.get(i); 
                }                
          
               // A non-null newPageID is passed as an extra argument to the four-argument addPage.
               // Otherwise the three-argument form is used.
               if (newPageID!=null) {
                  TraceHelper.trace(log, Level.FINE,
                      "OLD PAGE ID:" + newPageID); 
                  launchID = launchCtrl.addPage(pageDefinitionID, newPageID, null, pv);
               }
               else {
                  TraceHelper.trace(log, Level.FINE,
                      "props=" + pv);
                  launchID = launchCtrl.addPage(pageDefinitionID, null, pv);
               }             
               TraceHelper.trace(log, Level.FINE,
                   "NEW PAGE ID:" + launchID + " OID: " + launchID.getOID()); 
               // The redirect URL is generated from the same request and response. An IOException
               // from sendRedirect is also caught by the final handler and rethrown as
               // LaunchException.
               RedirectURLGenerator redirector = urlGeneratorFactoryService.getURLGenerator(request,response);
               EngineURL redirectURL = redirector.createPageURL(launchID);
               response.sendRedirect(redirectURL.toString());
            }
         }
         catch (DynamicUIManagementException e)
         {
         	TraceHelper.trace(log, Level.FINE,
         	    "DynamicUIManagementException launching "+navElement,e);
         	LogHelper.logException(log,Level.FINE,
        			"launcher_launch_error", e);
         	throw new LaunchException("Exception launching " + navElement, e);
         	
         }
      	catch (StateException e2)
      	{
         	TraceHelper.trace(log, Level.FINE,
          	    "StateException launching "+navElement,e2);
         	LogHelper.logException(log,Level.FINE,
        			"launcher_launch_error", e2);
         	throw new LaunchException("Exception launching " + navElement, e2);
         
      	}
      	catch (NamingException e1)
      	{
         	TraceHelper.trace(log, Level.FINE,
         	    "NamingException launching "+navElement,e1);
         	LogHelper.logException(log,Level.FINE,
        			"launcher_launch_error", e1);
        	throw new LaunchException("Exception launching " + navElement, e1);
      	}
        catch (Exception e)
        {
           TraceHelper.trace(log, Level.FINE, 
        	 "Exception launching portlet "+navElement,e);
           LogHelper.logException(log,Level.FINE,
        			"launcher_launch_error", e);
           throw new LaunchException("Exception launching " + navElement, e);
        }
		
		TraceHelper.traceExitWithReturn(log,
                                        launchID);
        // Returns the ID of the page just added, or null when the unique name was not found.
        return launchID;
    }
	
    /**
     * Set property in the context of an action request
     * 
     * @param request action request
     * @param propName name of property to set
     * @param propValue value of property to set
     */
    public void setProperty(ActionRequest request, 
        String propName, String propValue) throws LaunchException {
        // The trace records both the name and the value of the property.
        TraceHelper.traceEntry(log,"propName="+propName+" propValue="+propValue); 
        // Property Broker
        PropertyController prop = null;	
        try {				
            // Each call creates a new PropertyController bound to this request. Values are never
            // shared between calls.
            prop = 
                propertyFactoryService.createProperty(request);			

        }   catch (CreateFailedException e) {
                TraceHelper.trace(log, Level.FINE, 
        		     "CreateFailedException setting property "+propName+" to "+ propValue,e); 
                LogHelper.logException(log,Level.SEVERE,
        		     "launcher_set_property_error", e);
                throw new LaunchException("Exception setting property "+propName+" to "+ propValue, e);
            }
            // The namespace, name and class name must be set before createPropertyValue uses the
            // controller.
            prop.setNamespace(PROPERTY_NAMESPACE);
            prop.setName(propName);
            prop.setClassname(PROPERTY_VALUE_CLASS_NAME);
        
            PropertyValue pv = null;
            try {
                pv = 
                propertyFactoryService.createPropertyValue(request, prop, propValue);
                // A value is added only after it is created, so a failed call leaves the list
                // unchanged. Names are not checked for repeats, so setting the same name twice
                // adds two values.
                props.add(pv);   
            } catch (CreateFailedException e) {
                 TraceHelper.trace(log, Level.FINE, 
            	      "CreateFailedException creating property "+propName+" with value " + propValue,e); 
                 LogHelper.logException(log,Level.SEVERE,
            	              "launcher_set_property_error", e);
                 throw new LaunchException("Exception setting property "+propName+" to "+ propValue, e);
            }
            catch (AccessFailedException e1) {
                 TraceHelper.trace(log, Level.FINE,
      	              "AccessFailedException creating property "+propName+" with value " + propValue,e1); 
                 LogHelper.logException(log,Level.SEVERE,
      	        	      "launcher_set_property_error", e1);
                 throw new LaunchException("Exception setting property "+propName+" to "+ propValue, e1);
            }  
            catch (Exception e) {
                 TraceHelper.trace(log, Level.FINE,
      	              "AccessFailedException creating property "+propName+" with value " + propValue,e); 
                 LogHelper.logException(log,Level.FINE,
      	        	      "launcher_set_property_error", e);
                 throw new LaunchException("Exception setting property "+propName+" to "+ propValue, e);
            }

      TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * reset all properties
     */
    public void resetProperties() {
          // Call this between launches that need different properties, otherwise earlier values
          // are passed to addPage again.
          props.clear();
    }	
	
    /**
     * Close the current page. This method must be invoked from within the context 
     * to be closed i.e. in the context of the portlet that will be closed.
     *
     */
public void close( ActionRequest request, 
				   ActionResponse response) throws
												   LaunchException  {
           TraceHelper.traceEntry(log);       
	
           // This local shadows the stored controller, so closing the current page leaves the
           // controller used by close(ObjectID) unchanged.
           DynamicUICtrl dynctrl = null;

           try{
              // A fresh controller is obtained for this request, and the page it reports as
              // current is removed. The request must therefore come from the page being closed.
              dynctrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, response, EXT_POINT);
              dynctrl.removePage(dynctrl.getCurrentPage());
           }
           catch (DynamicUIManagementException e)
           {
         	 TraceHelper.trace(log, Level.FINE, 
         			 "Exception closing the current portlet page", e);
        	 LogHelper.logException(log,Level.SEVERE,
        			"launcher_close_error", e);
        	throw new LaunchException("Exception closing current portlet page", e);
           }
      TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Close a specified existing page. 
     *
     */
    public void close( ObjectID pageID) 
         throws LaunchException  {   	
         TraceHelper.traceEntry(log,pageID);
    	 // Works without a request, so it can close a page other than the caller's, as long as
    	 // this instance launched one earlier.
    	 try{
             // This relies on the controller stored by this instance's last launch, not on one
             // tied to the caller's request.
             if (dynctrl == null) {
                // The null check turns a missing launch into a logged LaunchException, with no
                // cause, instead of a NullPointerException.
                LogHelper.log(log, Level.SEVERE, "launcher_close_error");
                throw new LaunchException("No launched page to close portlet page " + pageID, null);
             }
             // The given page is removed through the stored controller. Failures from the portal
             // come back as LaunchException below.
             dynctrl.removePage(pageID);
         }
         catch (DynamicUIManagementException e)
         {
            TraceHelper.trace(log, Level.FINE, 
        		   "Exception closing portlet page "	+pageID.toString(), e);
            LogHelper.logException(log,Level.SEVERE,
        			"launcher_close_error", e);
        	throw new LaunchException("Exception closing current portlet page", e);
         }
        
         TraceHelper.traceExitWithoutReturn(log);
    }		
}

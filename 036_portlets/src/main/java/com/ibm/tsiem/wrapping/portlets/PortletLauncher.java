package com.ibm.tsiem.wrapping.portlets;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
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

/**
 * This java class serves to encapsulate the Dynamic UI portal APIs required
 * for launching portal portlet pages. 
 */
public class PortletLauncher {
	public static final String copyright =
		 "Licensed Materials - Property of Example Corp\n"+ //$NON-NLS-1$
		 "5724-S67\n"+ //$NON-NLS-1$
		 "(C) Copyright Example Corp 2009. All Rights Reserved.\n"+ //$NON-NLS-1$
		 "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"+ //$NON-NLS-1$
		 "restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
	
	 private static TCIMLogger log = LoggerFactory.getTCIMLogger(
			PortletLauncher.class.getName(),
  		 	 PortletLauncher.class.getPackage().getName()+".Resources"); //$NON-NLS-1$
	 // accessors to the portal APIs for UI and portlet interaction
	 private static PropertyFactory propertyFactoryService = null;
	 /**
	  * These service fields are static and reassigned by every constructor call; if a lookup fails
	  * they keep the value from an earlier successful construction, or stay null.
	  */
	 private static DynamicUIManagerFactoryService dynamicUIManagerFactoryService = null;
	 private static URLGeneratorFactoryService urlGeneratorFactoryService = null;	 
	 //the dynamicUI extension name for opening task pages which configures the properties
	 private static final String EXT_POINT = "isc.tasklaunch";	//$NON-NLS-1$
	 
	 //various lookups used 
	 private static final String PORTLET_PROPERTY_BROKER_SERVICE = "portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService"; //$NON-NLS-1$
	 private static final String DYNAMIC_UI_SERVICE = "portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService"; //$NON-NLS-1$
	 private static final String URL_GENERATOR_SERVICE = "portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService"; //$NON-NLS-1$
	 
	 /**
	  * Held per instance: launch stores the controller of its request, and close(ObjectID)
	  * removes pages through it.
	  */
	 private DynamicUICtrl dynctrl=null;	 
	 private static final String LOOKUP_PREFIX = "portal:uniquename"; //$NON-NLS-1$
	 private static final String PROPERTY_VALUE_CLASS_NAME = "java.lang.String"; //$NON-NLS-1$
	 
	 //the Dynamic UI configuration parameters named property space
	 private static final String PROPERTY_NAMESPACE = "namespace"; //$NON-NLS-1$
	 
	 //the configuration parameters for the Dynamic UI launch
	 private ArrayList<PropertyValue> props = new ArrayList<PropertyValue>();
	 
	 /**
	  * Constructor which seeds itself with the Portal APIs necessary for
	  * showing configurable portal portlet pages. 
	  */
	 public PortletLauncher()
	 {
		 TraceHelper.traceEntry(log);
		 // Lookup failures are only logged, so the object is still constructed and later calls run
		 // against the static services as they stand.
		 try {
			// Get reference to the initial context
			 Context ctx = new InitialContext();

			 // Look up the property broker service home
			 PortletServiceHome home = (PortletServiceHome) ctx.lookup(
			     PORTLET_PROPERTY_BROKER_SERVICE);
			 
			 // The service is requested by its PropertyBrokerService type and then used as a
			 // PropertyFactory; a ClassCastException from this cast is not caught here.
			 propertyFactoryService = (PropertyFactory) home.getPortletService(
			 		 PropertyBrokerService.class);
			 TraceHelper.traceFine(log, 
			     "propertyBrokerService="+propertyFactoryService); //$NON-NLS-1$

			 // Look up the dynamic UI service home
			 PortletServiceHome dhome = (PortletServiceHome) ctx.lookup(
			 		     DYNAMIC_UI_SERVICE
			 );			 			
			 dynamicUIManagerFactoryService = (DynamicUIManagerFactoryService) dhome.getPortletService(
			 		      DynamicUIManagerFactoryService.class);
			 TraceHelper.traceFine(log, 
			     "dynamicUIManagerFactoryService="+dynamicUIManagerFactoryService); //$NON-NLS-1$

			 // Look up the URL generator service home
			 PortletServiceHome ghome = (PortletServiceHome) ctx.lookup(
			 		      URL_GENERATOR_SERVICE
			 ); 
			 urlGeneratorFactoryService = (URLGeneratorFactoryService) ghome.getPortletService(
			 		 URLGeneratorFactoryService.class);
			 TraceHelper.traceFine(log, 
			     "urlGeneratorFactoryService="+urlGeneratorFactoryService); //$NON-NLS-1$
		 }
		 catch (NamingException nm) {
			 TraceHelper.traceFine(log, 
			     "Naming Exception: "+nm); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE, 
					 "launcher_creation_failed_error", nm); //$NON-NLS-1$
		 }
		 catch (PortletServiceUnavailableException exp) {
			 TraceHelper.traceFine(log, 
			     "Portlet Service Unavailable Exception failure: "+exp); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE, 
					 "launcher_creation_failed_error", exp); //$NON-NLS-1$
		 }
		 
		 TraceHelper.traceExitWithoutReturn(log);
	 }
	 
	 /**
	  * launches a Dynamic UI page
	  * @param pageName unique name of the page to launch
	  * @param oldPage ObjectId of page to replace, if null, launches
	  * the page as a new page.
	  * @param request the action request to associate with the UI
	  * @param response the action response to associate with the UI
	  * @param redirect indicates whether a redirect is needed 
	  * @return the ObjectID of the launched page
	  * @throws java.io.IOException
	  */
	 public ObjectID launch(String pageName, 
							ObjectID oldPage,
							ActionRequest request, 
							ActionResponse response, 
							boolean redirect
	 ) 	throws IOException
	 {
		 TraceHelper.traceEntry(log);
		 ObjectID newPageId = null;
		 DynamicUICtrl ctrl = null;
		 try {
			 // If this fails, the error is logged and launch returns null without adding a page.
			 ctrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, 
					 response,
					 EXT_POINT
			 );
			 dynctrl = ctrl;
		 }
		 catch (com.ibm.portal.dynamicui.DynamicUIManagementException ex) {
			 LogHelper.logException(log, Level.SEVERE, 
					 "launcher_launch_error", ex); //$NON-NLS-1$
			 TraceHelper.trace(log, Level.FINE, "Dynamic UI Management Exception launching "+ //$NON-NLS-1$
					 pageName, ex);
			 TraceHelper.traceExitWithReturn(log, newPageId);
			 return newPageId;
		 }
		 
		 Context init = null;
		 try {
			 // Unlike the constructor, this lookup uses the portal JNDI environment, which
			 // resolves the unique-name prefix below.
			 init = new InitialContext(com.ibm.portal.jndi.Constants.ENV);

			 // Use composite name as an alternative to string concatenation
			 Name name = new CompositeName(LOOKUP_PREFIX);
			 // add appends the page name as one component without parsing it, so a name containing
			 // "/" stays whole; "my.page" gives the two components "portal:uniquename" and
			 // "my.page".
			 name.add(pageName);

			 // Lookup the objectid for the unique name.
			 ObjectID basePageId = (ObjectID)init.lookup(name);
			 // If the unique name resolves to null, nothing is added, no redirect is sent and null
			 // is returned.
			 if ( basePageId != null) {
				 TraceHelper.traceFiner(log, "BasePage ID: "+basePageId); //$NON-NLS-1$
					
				 // check whether to create new page or rebind to existing one's portlets
					PropertyValue [] props_=null;
					// With no accumulated properties, addPage receives null rather than a
					// zero-length array.
					if ( props.isEmpty()) {
						props_ = null;
					} else {
						props_ = new PropertyValue[props.size()];										
						for (int i=0;i<props.size();i++) { 
							props_[i] = props.get(i);
						}
					}
				
				 // A non-null old page selects the overload that replaces that page's binding;
				 // otherwise a new page is created from the base page.
				 if (oldPage != null) {
					TraceHelper.trace(log, Level.FINE, "OLD PAGE ID:"+oldPage); //$NON-NLS-1$
					newPageId = ctrl.addPage(basePageId, oldPage, null, props_);
				 } else {				
					TraceHelper.trace(log, Level.FINE, "props="+props_); //$NON-NLS-1$
					newPageId = ctrl.addPage(basePageId, null, props_);
				 }
				 TraceHelper.trace(log, Level.FINE, "NEW PAGE ID:"+newPageId+" OID: "+ //$NON-NLS-1$ //$NON-NLS-2$
						 newPageId.getOID());

				 // The new page id is already set, so if the redirect fails the page stays added
				 // and its id is still returned.
				 if ( redirect ) {				            
					 response.sendRedirect(urlGeneratorFactoryService.getURLGenerator(request, response)
							 .createPageURL(newPageId).toString());
				 }
			 }
		 }    
		 catch (com.ibm.portal.dynamicui.DynamicUIManagementException ex) {
			 TraceHelper.trace(log, Level.FINE, "DynamicUIManagementException launching "+ //$NON-NLS-1$
					 pageName, ex);
			 LogHelper.logException(log, Level.FINE,
					 "launcher_launch_error", ex); //$NON-NLS-1$
		 }
		 catch (com.ibm.portal.state.exceptions.StateException ex) {
			 TraceHelper.trace(log, Level.FINE, "StateException launching "+ //$NON-NLS-1$
					 pageName, ex);
			 LogHelper.logException(log, Level.FINE,
					 "launcher_launch_error", ex); //$NON-NLS-1$
		 }
		 catch (javax.naming.NamingException ex) {
			 TraceHelper.trace(log, Level.FINE, "NamingException launching "+ //$NON-NLS-1$
					 pageName, ex);
			 LogHelper.logException(log, Level.FINE,
					 "launcher_launch_error", ex); //$NON-NLS-1$
		 }
		 catch (Exception ex) {
			 TraceHelper.trace(log, Level.FINE, "Exception launching portlet "+ //$NON-NLS-1$
					 pageName, ex);
			 LogHelper.logException(log, Level.FINE,
					 "launcher_launch_error", ex); //$NON-NLS-1$
		 }
		 finally {
			 if (init != null) {
				 try {
					 init.close();
				 } catch (NamingException ne) {
					 TraceHelper.trace(log, Level.FINE, "NamingException closing context", ne); //$NON-NLS-1$
				 }
			 }
		 }
		 
		 TraceHelper.traceExitWithReturn(log, newPageId);
		 return newPageId;
	 }
	 
	 /**
	  * gets the ObjectId of a portlet page for the specified page name
	  * @param pageName unique name of the page
	  * @return the ObjectId of the page, or null if the lookup fails
	  */
	 public ObjectID getNavigationElementId( String pageName ) {
		 // Same lookup as in launch; any Throwable, including a missing page, yields null.
		 try {
			 Context init = new InitialContext(com.ibm.portal.jndi.Constants.ENV);

			 // Use composite name as an alternative to string concatenation
			 Name name = new CompositeName(LOOKUP_PREFIX);
			 name.add(pageName);

			 // Lookup the objectid for the unique name.
			 ObjectID basePageId = (ObjectID)init.lookup(name);
			 return basePageId;
		 }
		 catch (Throwable t) {
			 return null;
		 }		 
	 }
	 
	 /**
	  * adds a property to the dynamic UI configuration
	  * @param request the action request
	  * @param propName the property name
	  * @param propValue the property value
	  */
	 public void setProperty(ActionRequest request, String propName, String propValue) {
		 // Each call appends one String property in the fixed "namespace" namespace; a repeated
		 // name is appended again, not replaced.
		 TraceHelper.traceEntry(log, "propName="+propName+" propValue="+propValue); //$NON-NLS-1$ //$NON-NLS-2$

		 PropertyController propertyController=null;		 
		 
		 // Create a new PropertyController for this request
		 try {
		    propertyController = propertyFactoryService.createProperty(request);
		 }
		 catch (CreateFailedException cfe) {
			 TraceHelper.trace(log, Level.FINE, 
					 "CreateFailedException setting property "+propName+" to "+propValue, cfe); //$NON-NLS-1$ //$NON-NLS-2$
			 LogHelper.logException(log, Level.SEVERE,
					 "launcher_set_property_error", cfe); //$NON-NLS-1$
			 TraceHelper.traceExitWithoutReturn(log);
			 return;
		 }
		 
		 // set the property namespace
		 propertyController.setNamespace(PROPERTY_NAMESPACE); 

		 // set property name
		 propertyController.setName(propName);
        
		 // set property type
		 propertyController.setClassname(PROPERTY_VALUE_CLASS_NAME);        
        
		 // set property value
		 String value = null;
		  
		 PropertyValue prop=null;
		 try {
			 prop =
			    propertyFactoryService.createPropertyValue(request, propertyController, propValue);
			 // A property is kept only when its value was created; on failure it is logged and
			 // left out of the next launch.
			 props.add(prop);
		 }
		 catch (CreateFailedException cfe) {
			 TraceHelper.trace(log, Level.FINE, 
					 "CreateFailedException creating property "+ //$NON-NLS-1$
					 propName+" with value "+propValue, cfe); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE,
					 "launcher_set_property_error", cfe); //$NON-NLS-1$
		 }
		 catch (AccessFailedException ace) {
			 TraceHelper.trace(log, Level.FINE, 
					 "AccessFailedException creating property "+ //$NON-NLS-1$
					 propName+" with value "+propValue, ace); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE,
					 "launcher_set_property_error", ace); //$NON-NLS-1$
		 }
		 catch (Exception ace) {
			 TraceHelper.trace(log, Level.FINE, 
					 "AccessFailedException creating property "+ //$NON-NLS-1$
					 propName+" with value "+propValue, ace); //$NON-NLS-1$
			 LogHelper.logException(log, Level.FINE,
					 "launcher_set_property_error", ace); //$NON-NLS-1$
		 }		 
		 
		 TraceHelper.traceExitWithoutReturn(log);
	 }
	 	 
	 /**
	  * resets the accumulated configuration properties
	  */
	 public void resetProperties() {
		 // Properties live per instance and launch never clears them, so a reused launcher sends
		 // earlier properties again unless this is called.
		 props.clear();
	 }
	 
	 /**
	  *  closes the current portlet page
	  * @param request the action request
	  * @param response the action response
	  */
	 public void close(ActionRequest request, ActionResponse response) {
		 TraceHelper.traceEntry(log);
		 DynamicUICtrl dctrl=null;
		 try {
			 // Fetches its own controller and leaves the stored dynctrl untouched; the page
			 // removed is the one current for this request.
			 dctrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, 
					 response, EXT_POINT );
			 ObjectID id = dctrl.getCurrentPage();
			 dctrl.removePage(id);
		 }    
		 catch (com.ibm.portal.dynamicui.DynamicUIManagementException ex) {
			 TraceHelper.trace(log, Level.FINE, 
					 "Exception closing the current portlet page", ex); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE,
					 "launcher_close_error", ex ); //$NON-NLS-1$
		 }
		 TraceHelper.traceExitWithoutReturn(log);
	 }
	 
	 /**
	  * closes the specified page
	  * @param id the ObjectId of the page to close
	  */
	 public void close(ObjectID id) {
		 TraceHelper.traceEntry(log, id);
		 try {
			 // Uses the controller stored by this instance's launch; without a launch there is none
			 // and the page cannot be closed.
			 if (dynctrl == null) {
				 LogHelper.log(log, Level.SEVERE, "launcher_close_error"); //$NON-NLS-1$
			 } else {
				 dynctrl.removePage(id);
			 }
		 }
		 catch (com.ibm.portal.dynamicui.DynamicUIManagementException ex) {
			 TraceHelper.trace(log, Level.FINE, 
					 "Exception closing portlet page "+id.toString(), ex); //$NON-NLS-1$
			 LogHelper.logException(log, Level.SEVERE,
					 "launcher_close_error", ex); //$NON-NLS-1$
		 }
		 TraceHelper.traceExitWithoutReturn(log);
	 }

	 /**
	  * static helper method for returning an ObjectId for the current page
	  * @param request the action request
	  * @param response the action response
	  * @return the ObjectId of the current page, or null if unavailable
	  */
	 public static ObjectID getCurrentPageID(ActionRequest request, 
			    ActionResponse response) {
		 TraceHelper.traceEntry(log);
		 ObjectID pID = null;
		 try {
			 // The controller is this request's own and is not kept.
			 DynamicUICtrl dynctrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, response, EXT_POINT);
			 if (null != dynctrl) { 
				 pID = dynctrl.getCurrentPage();
			 }
		 } catch ( com.ibm.portal.dynamicui.DynamicUIManagementException ex) {
			 TraceHelper.trace(log, Level.FINE, ex.getMessage());
			 LogHelper.logException(log, Level.SEVERE, ex.getMessage(), ex);
		 }
		 TraceHelper.traceExitWithReturn(log, pID);
		 return pID;
	 } 
	 
}

package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This portlet opens the page named by the "page_id" initialization
 * parameter. It does not have visual UI features.
 */
public class ManagementModuleStarter extends ServletInvoker {
	private static TCIMLogger log = LoggerFactory.getTCIMLogger(
			 ManagementModuleStarter.class.getName(),
			 ManagementModuleStarter.class.getPackage().getName()+".Resources"); //$NON-NLS-1$
	 
	/**
	 * Per instance, so each portlet instance reads the value stored by its own init call.
	 */
	private String starterPageId;
	
	@Override
	public void init(PortletConfig config) throws PortletException  { 				
		super.init(config);
		// Null if the "page_id" parameter is not configured; the value is passed unchanged to
		// PortletLauncher.launch as the unique page name.
		starterPageId = config.getInitParameter("page_id"); //$NON-NLS-1$
	}      
	
	/**
	 * initiates an actionRequest event to be processed by processAction.
	 * @param request the render request
	 * @param response the render response
	 * @see javax.portlet.GenericPortlet#doView(RenderRequest, RenderResponse)
	 */
	public void doView(RenderRequest request, RenderResponse response)
      throws PortletException, IOException {

		 TraceHelper.traceEntry(log);
		 // No markup is written here; the view only hands off to processAction, which opens the
		 // configured page.
		 triggerActionMode(response);
		 
		 TraceHelper.traceExitWithoutReturn(log);
	}
	    
	/**
	 * Processes the actionRequest by opening the page designated in the
	 * "page_id" initialization parameter.
	 * @param request the action request
	 * @param response the action response
	 * @see javax.portlet.GenericPortlet#processAction(ActionRequest, ActionResponse)
	 */
	public void processAction(ActionRequest request, ActionResponse response)
      	  throws PortletException, IOException {
		
		 TraceHelper.traceEntry(log);
		 try {
			 
			 PortletLauncher launcher = new PortletLauncher();
				 
			 launcher.setProperty(request, "url", url); //$NON-NLS-1$	
			 launcher.setProperty(request, "is_first_start", ""); //$NON-NLS-1$ //$NON-NLS-2$
							
			 // A null old page opens the target as a new page instead of replacing one, and true
			 // asks launch to redirect the response to it.
			 launcher.launch(starterPageId, null, request, response, true);
			 // Runs after launch and removes whichever page the dynamic UI controller reports as
			 // current for this request.
			 launcher.close(request, response);
		 }
		 catch (Throwable exec) {
			 // Every failure, including Errors, is only traced at FINE, so the request completes
			 // without the page opening and nothing is rethrown.
			 TraceHelper.trace(log, Level.FINE, exec.getMessage());
		 }
			
		 TraceHelper.traceExitWithoutReturn(log);
	 }     
}

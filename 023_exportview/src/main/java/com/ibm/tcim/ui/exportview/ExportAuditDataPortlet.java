/*
 * Sets up the export audit data portlet the first time it is shown in a portlet session.
 * preparePortlet initialises the business layer binding, builds the session-scoped
 * ExportAuditPortletBean, asks the page bean manager for the data page bean and points the portlet
 * bean at the data JSP. Later requests find the bean already stored and skip all of this. A
 * TCIMException during setup is logged and, when an error handler is in the session, shown to the
 * user. getPortletBeanId and getHelpFile tell the base portlet which session bean and help page
 * belong to this panel.
 */
package com.ibm.tcim.ui.exportview;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Extends the PageBeanPortlet.
 * It is recommended that ContentRoot portlets extend PageBeanPortlet instead of AcceptNLS, Portlet, and
 * GenericPortlet directly. Please see javadoc for the this class for more information.
 *
 */

public class ExportAuditDataPortlet extends WclPageBeanPortlet 
{
    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +     //$NON-NLS-1$
        "5724-S67\n" +                                //$NON-NLS-1$
        "(C) Copyright Acme 2009. All Rights Reserved.\n" +        //$NON-NLS-1$
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +  //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Acme.\n"; //$NON-NLS-1$

    
    private static final TCIMLogger log =
            LoggerFactory.getTCIMLogger(ExportAuditDataPortlet.class.getName(), ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

    protected void preparePortlet(PortletRequest request, PortletResponse response)
        throws PortletException 
    {
    	TraceHelper.traceEntry(log);
    	try 
    	{
			// Create PortletSession object
			PortletSession session = request.getPortletSession();
				
			// The stored bean doubles as the first-time marker: setup below runs only while no
			// bean is bound under this id, so it happens once per session unless the attribute is
			// removed.
			ExportAuditPortletBean exportAuditPortletBean = (ExportAuditPortletBean) session.getAttribute(ExportAuditPortletBean.ID);
			if (null == exportAuditPortletBean) 
			{  
				// Initialize blapi (create or use a stored proxy) 
				BusinessLayer.initBlapi(request, getPortletConfig());
				BlapiBindingListener bindingListener = new BlapiBindingListener();
				bindingListener.registerListener(request);
				
				// The bean constructor fetches the business layer to load the user's roles, so
				// initBlapi above has to run before it.
				exportAuditPortletBean = new ExportAuditPortletBean(request);
		        session.setAttribute(ExportAuditPortletBean.ID, exportAuditPortletBean);
		        PageBeanManager.getFromSession(request).getPageBean(ExportAuditDataBean.ID);

				// Set the JSP path 
				exportAuditPortletBean.setJSPPath(ExportAuditDataBean.JSP_PATH);
			}
    	} 
    	catch (TCIMException ex) 
    	{
			// Log exception  
			ResourceBundle rb = ResourceBundle.getBundle(ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);
			
			// The bean class name fills the placeholder of the localised bean-load error message.
			String cifMethodName = ExportAuditDataBean.class.getName(); 
			String error = rb.getString("cif_mc_error_bean_load");
			error = NlsMessageFormat.format(error, cifMethodName);
			
			// The exception text and the formatted message are logged as separate severe entries,
			// and both are traced together at fine level.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			LogHelper.logMessage(log, Level.SEVERE, error);
			TraceHelper.trace(log, Level.FINE, error + " -> " + ex.getMessage());
			
			// Get the error handler add the ex to eh
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			// No handler may be present in the session when setup fails, and then the failure is
			// only logged.
			if (errorHandler != null)
			{
				errorHandler.addError(request, ex);
			}
    	} 
        finally 
        {
            TraceHelper.traceExitWithoutReturn(log);
        }
    	
    }

	/**
	 * Left empty, so actions that do not go through the widget framework do nothing on this panel.
	 */
	protected void handleNonWclAction(ActionRequest request, ActionResponse response)
		throws PortletException, IOException 
	{
		
	}

	protected String getHelpFile(PortletRequest request, PortletResponse response)
		throws PortletException 
	{
        TraceHelper.traceEntry(log);

        // The help page is resolved through the portlet bean id, the same key preparePortlet
        // stores the bean under.
        String helpFile = HelpFileMapper.getHelpFileName(request, response,
                        ExportAuditPortletBean.ID, 7);

        TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);

        return helpFile;    	
	}

	/**
	 * Lets the base portlet find the bean that preparePortlet bound into the session.
	 */
	protected String getPortletBeanId() {
		return ExportAuditPortletBean.ID;
	}
}

package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.bean.PlatformCreateBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.model.PlatformTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Handles the Create and Cancel commands from the platform create page. Failures are logged and
 * shown to the user as page errors, and are never rethrown to the caller.
 */
public class PlatformCreateListener implements ICommandListener {
    
    public static final String copyright =
            "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 8199222998182926228L;
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    		PlatformCreateListener.class.getName(),
    		"com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
    
    /**
     * When one of the items was clicked in the PlatformCreate page, this method
     * will be called. Depending on which item was clicked, the corresponding
     * action may be performed.
     * 
     * @param ce
     *            the CommandEvent identifying the user action
     */
    public void commandPerformed(CommandEvent ce) {
    	TraceHelper.traceEntry(log);
        String action = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest)tc.getRequest();
        
		// Before doing anything, clear any errors
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Errors are cleared before the try block, so messages from an earlier request are gone
		// even when the action matches neither branch below.
		errorHandler.clearErrors(tc);
		
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		
		// The name value before we got the error.
		PlatformCreateBean platformCreateBean = null;
		
		try {

	        // get platformCreateBean from pageBeanManager
	        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
	        // The bean is fetched before dispatching so the catch block can report the name the
	        // user typed. If anything fails before this assignment, the bean stays null and the
	        // message is shown without a name.
	        platformCreateBean = (PlatformCreateBean)pageBeanManager.getPageBean(PlatformCreateBean.ID);
	        
	        // Any other command name falls through with no effect beyond the cleared errors.
	        if (action.equals(PlatformCreateBean.CREATE_ACTION)) {
	            handleCreateAction(tc);
	        } else if (action.equals("cancel_action")) { //$NON-NLS-1$
	        	handleCancelAction(tc);
	        }
	        
		} catch (TCIMException ex) {
        	LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            String platformName = null;
            if (platformCreateBean != null) {
                platformName = platformCreateBean.getName();
            }
            // map the exception to an error message shown to the user
            ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("platform_name_desc"), platformName); //$NON-NLS-1$
            return;
		} finally {
	    	// In a finally block, so the exit trace pairs with the entry trace on both the success
	    	// path and the error path.
	    	TraceHelper.traceExitWithoutReturn(log);
		}
    }

    /**
     * Reads the name from the form and rejects duplicates. It then creates the platform under the
     * current policy, adds it to the table, and returns to the platform view. It requires the
     * table model to be present in the session under PLATFORM_TABLE_MODEL.
     */
    private void handleCreateAction(TriggerContext tc)
            throws TCIMException {
    	TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest)tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        // get PolicyEditorPortletBean from the session
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
        PlatformCreateBean platformCreateBean = (PlatformCreateBean)pageBeanManager.getPageBean(PlatformCreateBean.ID);
        // copy name value from form
        platformCreateBean.copyFormValuesToBean(tc);
        String platformName = platformCreateBean.getName();
		// check for duplicate
		PlatformTableModel platformTableModel = (PlatformTableModel) session.getAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL);
		// The duplicate check runs against the session's table model, not the business layer. On a
		// duplicate, neither the JSP path nor the breadcrumb changes, so the user stays on the
		// create page to correct the name.
		if (platformTableModel.isDuplicate(platformName)) {
		    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(tc, "platform_create_error_platform_already_exists", "com.ibm.tcim.nl.PEMessages", 1);   //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
        // get policy from the PolicyEditorPortletBean
        Policy policy = portletBean.getPolicy();
        // call api to create the platform
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // If this throws, the row is not added and no navigation happens. The exception reaches
        // commandPerformed.
        Platform newPlatform = blapi.addPlatform(policy.getId(), platformName);
        // add the new platform, which is a row of the platform table
        platformTableModel.addRow(newPlatform);
        // change jsp path to PlatformViewBean.JSP_PATH
        portletBean.setJSPPath(PlatformViewBean.JSP_PATH);
        // Pops the breadcrumb pushed by PlatformTableListener.handleCreateAction when the create
        // page was opened.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    	TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns to the platform view without touching the table and pops the breadcrumb that was
     * pushed when the create page opened.
     */
    private void handleCancelAction(TriggerContext tc)
            throws TCIMException {
    	TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest)tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        // get PolicyEditorPortletBean from the session
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.setJSPPath(PlatformViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
	    TraceHelper.traceExitWithoutReturn(log);        
    }
}

/*
 * Handles the buttons of the platform delete confirmation page. commandPerformed clears old
 * errors, looks up the delete page bean and dispatches on the command name. The delete action
 * removes each platform the bean holds, first through the business layer and then from the
 * platform table model; the cancel action only navigates back, and any other command does nothing.
 * Both paths return to the platform view by resetting the JSP path and popping the breadcrumb that
 * PlatformTableListener pushed when it opened this page. A TCIMException from either path is
 * logged and turned into a user error naming the platforms being deleted.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.pe.bean.PlatformDeleteBean;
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

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class PlatformDeleteListener implements ICommandListener {
    
	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -460850850604645584L;

	/** Copyright statement string */
    public static final String copyright = 
            "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

    /**
     * Unlike the other listeners here, the logger is keyed on the package name rather than the
     * class name, with messages resolved from the PE message bundle.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    		PlatformDeleteListener.class.getPackage().getName(),
    		"com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
    
    /**
     * When one of the items was clicked in the PlatformDelete page, this method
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
        PortletRequest request = (PortletRequest)tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        
		// Before doing anything, clear any errors
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Errors left from an earlier request are cleared first, so only problems raised by this
		// command are shown on the next render.
		errorHandler.clearErrors(tc);
		
		// The name value before we got the error.
        PlatformDeleteBean platformDeleteBean = null;
		// Fetched outside the try block because the catch block needs its label cache to build the
		// error message.
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);        
		try {
	
	        // get PlatformDeleteBean from pageBeanManager
	        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
	        // Looked up before dispatch so the catch block can name the platforms; if a
	        // TCIMException is thrown before this assignment completes, the name passed to the
	        // error mapper stays null.
	        platformDeleteBean = (PlatformDeleteBean)pageBeanManager.getPageBean(PlatformDeleteBean.class.getName());
	        
	        if (action.equals(PlatformDeleteBean.DELETE_ACTION)) {
	            handleDeleteAction(tc);
	        } else if (action.equals("cancel_action")) { //$NON-NLS-1$
	        	handleCancelAction(tc);
	        }
	        
		} catch (TCIMException ex) {
        	LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            String platformName = null;
            if (platformDeleteBean != null) {
                platformName = platformDeleteBean.getPlatformNames();
            }
            // map the exception to an error message shown to the user
            ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get("platform_name_desc"), platformName); //$NON-NLS-1$
            // The return ends processing once the error is recorded; the finally block still
            // writes the trace exit record.
            return;
		} finally {
	    	TraceHelper.traceExitWithoutReturn(log);
		}
    }
    
    private void handleDeleteAction(TriggerContext tc)
            throws TCIMException {
    	TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest)tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        // get PolicyEditorPortletBean from the session
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
        PlatformDeleteBean platformDeleteBean = (PlatformDeleteBean)pageBeanManager.getPageBean(PlatformDeleteBean.class.getName());
        // The table model comes from the platform view's WTable rather than the session attribute,
        // so rows are removed from the model that this table renders.
        PlatformViewBean platformViewBean = (PlatformViewBean)PageBeanManager.getFromSession(request).getPageBean(PlatformViewBean.class.getName());
        WTable platformTable = platformViewBean.getPlatformTable(tc);
        // The cast through Object lets the table's declared model type be converted to
        // PlatformTableModel; if the table holds another kind of model, a ClassCastException is
        // thrown at run time.
        PlatformTableModel platformTableModel = (PlatformTableModel) (Object) platformTable.getModel();
        // call api to delete platforms
        List platforms = platformDeleteBean.getPlatforms();
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // Each platform is deleted in the back end before its row is removed. If deletePlatform
        // throws on, say, the second of three, the first is already gone from both the back end
        // and the model, the third remains, and the table notification and navigation below are
        // skipped.
        for (int i=0; i<platforms.size(); i++) {
            Platform platform = (Platform)platforms.get(i);
            blapi.deletePlatform(platform.getId());
            platformTableModel.removeRow(platform);
        }
        // notify the table that its data changed
        platformTableModel.fireTableDataChanged();
        // change jsp path to PlatformViewBean.JSP_PATH
        portletBean.setJSPPath(PlatformViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    	TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Cancelling deletes nothing and leaves the delete bean's list as it is; it performs the same
     * return navigation as a successful delete.
     */
    private void handleCancelAction(TriggerContext tc)
            throws TCIMException {
    	TraceHelper.traceEntry(log);

        PortletRequest request = (PortletRequest)tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        // get PolicyEditorPortletBean from the session
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        // set jsp path to PlatformViewBean.JSP_PATH
        portletBean.setJSPPath(PlatformViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    	TraceHelper.traceExitWithoutReturn(log);        
    }
}

package com.ibm.tcim.ui.importview;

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
 * This class is the entry point in to Data Importing view.
 *
 *
 */

public class ImportAuditDataPortlet extends WclPageBeanPortlet
{
    public static final String copyright =
        "Licensed Materials - Property of IBM\n" + "5724-S67\n"
            + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImportAuditDataPortlet.class.getName(),
            ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

    /**
     * This method prepares the portlet.
     * The Session bean is retrieved from the current session and in case if not found, creates one.
     *
     * @param request  the current portlet request
     * @param response the current portlet response
     *
     */
    protected void preparePortlet(PortletRequest request, PortletResponse response) throws PortletException
    {
        TraceHelper.traceEntry(log);
        // The finally clause traces the exit on both the normal path and the error path.
        try
        {
            PortletSession session = request.getPortletSession();
            ImportAuditPortletBean importAuditPortletBean = (ImportAuditPortletBean) session
                    .getAttribute(ImportAuditPortletBean.ID);

            // The session bean is created only once per portlet session. Later requests find it
            // and skip all of the setup below.
            if (null == importAuditPortletBean)
            {
                // The business layer must be initialized before the bean is built, because
                // ImportAuditPortletBean's constructor calls BusinessLayer.getBlapi to load the
                // user's roles.
                BusinessLayer.initBlapi(request, getPortletConfig());
                // register
                BlapiBindingListener bindingListener = new BlapiBindingListener();
                bindingListener.registerListener(request);
                
				// create a bean
                importAuditPortletBean = new ImportAuditPortletBean(request);
                
				// store it
                session.setAttribute(ImportAuditPortletBean.ID, importAuditPortletBean);
                
				// fetch this view's page bean from the page bean manager
                PageBeanManager pbm = PageBeanManager.getFromSession(request);
                // The page bean manager is read from the session, and the bean constructor has
                // just stored it there. The bean must therefore be created and stored before this
                // lookup.
                pbm.getPageBean(ImportAuditDataBean.ID);
                // This page is where the view starts.
                importAuditPortletBean.setJSPPath(ImportAuditDataBean.JSP_PATH );
            }
        }
        catch (TCIMException ex)
        {
            // The error is logged and recorded, not rethrown, so the request goes on. If the
            // failure happens before setAttribute, the next request runs the whole setup again.
            ResourceBundle rb = ResourceBundle.getBundle(ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE);
            String className = ImportAuditDataBean.class.getName();
            String error = rb.getString("cif_mc_error_bean_load");
            // The message is filled in with ImportAuditDataBean's class name.
            error = NlsMessageFormat.format(error, className);
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            LogHelper.logMessage(log, Level.SEVERE, error);
            TraceHelper.trace(log, Level.FINE, error + " -> " + ex.getMessage());
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            // The handler is null when none is held in the session, and then the error is only
            // logged.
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
     * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#handleNonWclAction(
     *javax.portlet.ActionRequest,
     *javax.portlet.ActionResponse)
     */
    protected void handleNonWclAction(ActionRequest action, ActionResponse actionresponse)
        throws PortletException, IOException
    {
        // non-WCL actions are not handled by this view
    }
	
    /**
     * This method will return the Help file name for this view.
     *
     * @param request   current portlet request
     * @param response  current portlet response
     * 
     */
    protected String getHelpFile(PortletRequest request, PortletResponse response) throws PortletException
    {
        TraceHelper.traceEntry(log);
        
		// The help file is resolved through this view's session bean key.
		String helpFile = HelpFileMapper.getHelpFileName(request, response,
                        ImportAuditPortletBean.ID, 6);

        TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
        return helpFile;
    }

    /* (non-Javadoc)
     * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#getPortletBeanId()
     */
    protected String getPortletBeanId()
    {
        // This must be the same key that preparePortlet stores the bean under and that
        // getFromSession reads.
        return ImportAuditPortletBean.ID;
    }
}

/*
 * Drives the Policy Explorer portlet. The first request in a session initializes the business
 * layer, registers a session cleanup listener and stores the explorer portlet bean. It also makes
 * sure a shared PolicyLauncher exists and creates the explorer view page bean as the start page.
 * The literal key "policy.explorer.portlet.bean.id" appears in preparePortlet, getHelpFile and
 * getPortletBeanId and has to stay the same in all three. Non-WCL actions go only to the tag
 * library handler.
 */
package com.ibm.tcim.ui.pe.portlet;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This class is the view controller for the Policy Explorer.
 */
public class PolicyExplorerPortlet extends WclPageBeanPortlet {
    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    private static final TCIMLogger log = LoggerFactory
            .getTCIMLogger(PolicyExplorerPortlet.class.getName(),
                    PolicyConstants.POLICY_MESSAGE_RESOURCE_BUNDLE);

    protected void preparePortlet( PortletRequest request, PortletResponse response ) throws PortletException
    {
        try
        {
            PortletSession session = request.getPortletSession();
            PolicyExplorerPortletBean portletBean = (PolicyExplorerPortletBean) session.getAttribute("policy.explorer.portlet.bean.id");
            // The bean's presence marks setup as done for this session, so later requests skip
            // this block.
            if ( portletBean == null )
            {
                // must be the first visit to this portlet in this session
                // initialize the Business Layer API
                BusinessLayer.initBlapi(request, getPortletConfig());

                // BlapiBindingListener cleans up when the session terminates
                BlapiBindingListener bindingListener = new BlapiBindingListener();
                // This is a plain BlapiBindingListener, unlike the editor's
                // ClosePolicyBindingListener, so its unbinding does not close a policy.
                bindingListener.registerListener(request);
                portletBean = new PolicyExplorerPortletBean(request);
                session.setAttribute("policy.explorer.portlet.bean.id", portletBean);

                // The launcher lives in application scope, so the portlets of this web application
                // share it within the user's session. It is created only if none is stored yet.
                // ClosePolicyBindingListener later removes editor entries from it.
                PolicyLauncher policyLauncher = (PolicyLauncher) session.getAttribute(
                        "com.ibm.tcim.ui.pe.PolicyLauncher", PortletSession.APPLICATION_SCOPE);
                if ( policyLauncher == null )
                {
                    policyLauncher = new PolicyLauncher();
                    session.setAttribute("com.ibm.tcim.ui.pe.PolicyLauncher", policyLauncher,
                            PortletSession.APPLICATION_SCOPE);

                }
                // Requested so that the explorer view page bean exists before the start page is
                // set; the returned bean is not kept.
                PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
                // set the starting JSP for the pe
                portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);

            }

        }
        catch ( TCIMException ex )
        {
            // TCIMException and LaunchException are handled the same way: each is logged as
            // severe, traced with its stack, and wrapped in a PortletException.
            LogHelper.logMessage( log, Level.SEVERE, ex.getLocalizedMessage() );
            TraceHelper.trace(log, Level.FINE,"Exception occurred preparing portlet",ex);
            
            throw new PortletException(ex);
        }
        catch ( LaunchException ex )
        {
            LogHelper.logMessage( log, Level.SEVERE, ex.getLocalizedMessage() );
            TraceHelper.trace(log, Level.FINE,"Exception occurred preparing portlet",ex);
                        throw new PortletException(ex);
        }
        finally
        {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    protected void handleNonWclAction(ActionRequest request,ActionResponse response)
                throws PortletException, IOException {

        // The boolean result is ignored. Unlike the editor portlet, there is no upload or
        // policy-open path here.
        TaglibActionHandler.handleAction(request, response);

    }
    
    protected String getHelpFile(PortletRequest request,PortletResponse response)throws PortletException {
        TraceHelper.traceEntry(log);
        // Looks up the help file with the explorer's bean key in application scope, as the editor
        // portlet does with its own key.
        String helpFile = HelpFileMapper.getHelpFileName(request, response,
                "policy.explorer.portlet.bean.id",
                PortletSession.APPLICATION_SCOPE);
        TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
        return helpFile;
    }
    
    protected String getPortletBeanId() {
        return "policy.explorer.portlet.bean.id";
    }
    
}

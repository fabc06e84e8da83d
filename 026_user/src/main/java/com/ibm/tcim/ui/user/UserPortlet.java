package com.ibm.tcim.ui.user;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.BlapiBindingListener;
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
 * Portlet for user management; per-session state lives in a UserPortletBean stored under
 * UserPortletBean.ID.
 */
public class UserPortlet extends WclPageBeanPortlet {

    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    // Get a logger of type TCIMLogger:
    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(UserPortlet.class.getName(), "com.ibm.tcim.nl.UserMessages");

    // Prepare the portlet; the setup work is done only while no UserPortletBean is in the session:
    protected void preparePortlet(PortletRequest request,
                                  PortletResponse response) throws PortletException {

        // trace begin:
        TraceHelper.traceEntry(log);

        try {
            // use the session to keep state of this specific user:
            PortletSession session = request.getPortletSession();

            // Retrieve the UserPortletBean from the session:
            UserPortletBean userPortletBean =
                (UserPortletBean)session.getAttribute(UserPortletBean.ID);

            // A missing bean marks the first request of the session, so this setup runs at most
            // once per session while the bean stays stored.
            if (null == userPortletBean) {
                // Initialize the business layer:
                BusinessLayer.initBlapi(request, getPortletConfig());

                // Register the binding listener:
                BlapiBindingListener bindingListener = new BlapiBindingListener();
                // The business layer is initialised before the bean is created because the
                // UserPortletBean constructor calls BusinessLayer.getBlapi.
                bindingListener.registerListener(request);

                // Create a new UserPortletBean and store it in the session:
                userPortletBean = new UserPortletBean(request);
                session.setAttribute(UserPortletBean.ID, userPortletBean);

                // Create the UserViewBean and show its page first:
                PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
                // The returned bean is not used; the call is made only to create the UserViewBean.
                pageBeanManager.getPageBean(UserViewBean.ID);
                userPortletBean.setJSPPath(UserViewBean.JSP_PATH);
            }
        } catch (TCIMException ex) {
            // The exception is logged and rethrown as PortletException; the finally block still
            // traces the exit.
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            throw new PortletException(ex);
        } finally {
            // trace end:
            TraceHelper.traceExitWithoutReturn(log);
        }
    }


    // Handle actions that are not WCL actions:
    protected void handleNonWclAction(ActionRequest request,
                                      ActionResponse response) throws PortletException, IOException {

        // handle the taglib-related requests:
        TaglibActionHandler.handleAction(request, response);

    }

    // Refresh the user view when it is the current page:
    protected void handleRefresh(ActionRequest request, ActionResponse response) throws PortletException,
                                                                           IOException {
        // trace
        TraceHelper.traceEntry(log);

        PortletSession session = request.getPortletSession();
        UserPortletBean userPortletBean =
            (UserPortletBean)session.getAttribute(UserPortletBean.ID);

        try {
            // Assumes the bean is already in the session; a null bean throws NullPointerException
            // here. Only the view page is refreshed.
            if (userPortletBean.getJSPPath().equals(UserViewBean.JSP_PATH)) {
                UserViewBean alertViewBean =
                    (UserViewBean)session.getAttribute(UserViewBean.ID);
                alertViewBean.refresh(request);
            }
        } catch (TCIMException ex) {
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            throw new PortletException(ex);
        } finally {
            // trace
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    // Method for retrieving the help file we need to load, based on the context that is
    // provided here.
    protected String getHelpFile(PortletRequest request, PortletResponse response) throws PortletException {

        TraceHelper.traceEntry(log);

        String helpFile =
            HelpFileMapper.getHelpFileName(request, response, UserPortletBean.ID, 3);

        TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);

        return helpFile;
    }

    /**
     * The same key preparePortlet uses to store the bean in the session.
     */
    protected String getPortletBeanId() {
        return UserPortletBean.ID;
    }
}

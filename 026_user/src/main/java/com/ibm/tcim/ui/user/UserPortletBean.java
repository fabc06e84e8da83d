/*
 * Sets up the per-session state behind the user portlet pages and reports whether the SIM
 * component is installed. The constructor wires a JSP directory, error handler, page bean manager
 * and breadcrumb manager into the parent bean, then asks the business layer for the installed
 * components to set a static flag. UserPortlet.preparePortlet builds one bean per session and
 * stores it under ID, where getFromSession finds it again. The SIM flag is class-wide, so every
 * new bean overwrites the value that all sessions read.
 */
package com.ibm.tcim.ui.user;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.ComponentType;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

public class UserPortletBean extends PortletBean {

    public static final String copyright =
        "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    // Get a logger of type TCIMLogger:
    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(UserPortletBean.class.getName(), "com.ibm.tcim.nl.UserMessages");
    /**
     * Static, so one value is shared by every session; it stays false until a constructor
     * completes a successful lookup.
     */
    private static boolean simInstalled =
        false;

    private static final String prefix =
        "userPortlet";
    /**
     * Session attribute key, which evaluates to "userPortletBeanId".
     */
    public static final String ID =
        prefix + "BeanId";

    public UserPortletBean(PortletRequest request) {
        super(request);

        // trace begin:
        TraceHelper.traceEntry(log);

        // Places JSP's in a directory called "user":
        super.setJSPDirectory("user");

        // Initialize ErrorHandler:
        super.setErrorHandler(request,
                              new ErrorHandler("userMsgBoxId", ID,
                                               "com.ibm.tcim.nl.UserMessages",
                                               "error_general_internal_error"));

        // Initialize PageBean manager. UserPortlet grabs a PageBean at Prep time:
        super.setPageBeanManager(request, new PageBeanManager(request));

        // Initialize the breadcrumb manager:
        super.setBreadcrumbManager(request, new BreadcrumbManager(request.getPortletSession(), "userBreadcrumbId", this));

        try {
            // Determine the SIM state locally, then publish it once:
            boolean simFound = false;
            // retrieve the Installed Component List:
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);
            List componentList = blapi.getInstalledComponents();
            // See if SIM is available:
            for (int i = 0; i < componentList.size(); i++) {
                // Each entry is cast to String; a non-String entry would throw ClassCastException,
                // which the catch below does not handle.
                String component = (String)componentList.get(i);
                // The match is exact and case-sensitive against the enum constant's name, for
                // example "SIM".
                if (ComponentType.SIM.name().equals(component)) {
                    simFound = true;
                    break;
                }
            }
            simInstalled = simFound;

        } catch (TCIMException ex) {
            // A business-layer failure resets the flag to false even if an earlier bean found SIM;
            // the error is only logged, so construction still succeeds.
            simInstalled = false;
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        }

        // trace end:
        TraceHelper.traceExitWithoutReturn(log);
    }

    public String getMessageResourceBundleName() {
        return "com.ibm.tcim.nl.UserMessages";
    }

    public String getLabelResourceBundleName() {
        return "com.ibm.tcim.nl.UserLabels";
    }

    /**
     * Returns null until preparePortlet has stored a bean for this session.
     */
    public static UserPortletBean getFromSession(PortletRequest request) {
        return (UserPortletBean)request.getPortletSession().getAttribute(ID);
    }

    /**
     * Reflects whichever constructor ran last, not necessarily the caller's session.
     */
    public static boolean isSimInstalled() {
        return simInstalled;
    }

}

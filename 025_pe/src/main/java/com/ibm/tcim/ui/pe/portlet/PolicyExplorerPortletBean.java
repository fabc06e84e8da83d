/*
 * Holds the per-session state for the policy explorer portlet. The constructor sets up the base
 * PortletBean with the "pe" JSP directory, an error handler and a page bean manager. It then loads
 * the signed-in user's roles from the business layer into userRole. Other code finds the bean in
 * the portlet session under ID through getFromSession and reads permissions from getUserRole.
 */
package com.ibm.tcim.ui.pe.portlet;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

import javax.portlet.PortletRequest;

public class PolicyExplorerPortletBean extends PortletBean implements Serializable {

    private static final long serialVersionUID = 3446071813494842266L;

    public static final String copyright = 
        "Licensed Materials - Property of Example Holdings\n" +
        "5724-S67\n" +
        "(C) Copyright Example Holdings 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Example Holdings.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyExplorerPortletBean.class.getName(),
        "com.ibm.tcim.nl.PEMessages");

    /**
     * Set once by the constructor; setUserRole can replace it later.
     */
    private UserRole userRole = null;

    private static final String prefix = "policy.explorer.portlet.";

    /**
     * Resolves to "policy.explorer.portlet.bean.id", the session attribute key used by
     * getFromSession.
     */
    public static final String ID = prefix + "bean.id";

    public PolicyExplorerPortletBean(PortletRequest request) throws TCIMException {
        super(request);
        TraceHelper.traceEntry(log);
        super.setJSPDirectory("pe");
        // The error handler writes to the "pe.msgbox.id" message box. It falls back to
        // "error_general_internal_error" in the explorer's message bundle.
        super.setErrorHandler(request, new ErrorHandler("pe.msgbox.id", PolicyExplorerPortletBean.ID,
                                                        "com.ibm.tcim.nl.PEMessages",
                                                        "error_general_internal_error"));
        super.setPageBeanManager(request, new PageBeanManager(request));

        // set the user role
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        userRole = new UserRole();
        // Requires an authenticated request, because getUserPrincipal returns null otherwise and
        // this call would throw before userRole is filled.
        userRole.setRoles(blapi, request.getUserPrincipal().getName());
        TraceHelper.traceExitWithoutReturn(log);
    }

    public String getLabelResourceBundleName() {
        return "com.ibm.tcim.nl.PELabels";
    }

    public String getMessageResourceBundleName() {
        return "com.ibm.tcim.nl.PEMessages";
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    /**
     * Reads the attribute in the default portlet scope and returns null if the bean has not been
     * stored there.
     */
    public static PolicyExplorerPortletBean getFromSession(PortletRequest request) {
        return (PolicyExplorerPortletBean)request.getPortletSession().getAttribute(ID);
    }
}

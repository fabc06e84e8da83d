/*
 * Holds the per-session state of the import view. The portlet creates it on the first request that
 * finds none in the session and stores it under ID. The request constructor sets up the JSP
 * directory, an error handler and a page bean manager, and loads the user's roles. Commands later
 * get it back through getFromSession to reach that shared state.
 */
package com.ibm.tcim.ui.importview;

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

import javax.portlet.PortletRequest;

/**
 * 
 * This class is used to set the Page flow properties of Data Import View and 
 * to retain the properties from its parent class.
 * 
 *
 */
public class ImportAuditPortletBean extends PortletBean
{
    public static final String copyright =
        "Licensed Materials - Property of IBM\n" + "5724-S67\n"
            + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImportAuditPortletBean.class.getName(), ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE);
    private static final String prefix = "importviewPortlet";
    /**
     * Session attribute key for this bean. The portlet stores the bean under it, and
     * getFromSession and the help file lookup read it back.
     */
    public static final String ID = prefix + "BeanId";
    /**
     * Stays null if the business layer lookup throws before the UserRole is created, so callers of
     * getUserRole must allow for null.
     */
    private UserRole userRole = null; 

    /**
     * Does none of the setup that the request constructor does.
     */
    public ImportAuditPortletBean()
    {
        super();
    }

    /**
     * Constructor
     * @param request
     */
    public ImportAuditPortletBean(PortletRequest request)
    {
        super(request);

        TraceHelper.traceEntry(log);

        super.setJSPDirectory(ImportAuditDataConstants.JSP_DIRECTORY);

        // The error handler has to be installed before getErrorHandler is called below, or
        // role-loading failures would have nowhere to be reported.
        super.setErrorHandler(request, new ErrorHandler(ImportAuditDataConstants.MSG_BOX_ID,
                ID, ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE,
                "exception_message"));

        super.setPageBeanManager(request, new PageBeanManager(request));

        ErrorHandler errorHandler = getErrorHandler();
        try
        {
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);

            // set roles
            userRole = new UserRole();
            // Roles are looked up for the name of the request's user principal.
            userRole.setRoles(blapi, request.getUserPrincipal().getName());

        }
        catch (TCIMException ex)
        {
            // A failure is recorded for display instead of being thrown, so the bean is still
            // built and stored even when roles could not be loaded.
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

    /*
     * (non-Javadoc)
     * @see com.ibm.tcim.ui.portlet.PortletBean#getLabelResourceBundleName()
     */
    public String getLabelResourceBundleName()
    {
        return ImportAuditDataConstants.IMPORTVIEW_LABEL_RESOURCE_BUNDLE;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.tcim.ui.portlet.PortletBean#getMessageResourceBundleName()
     */
    public String getMessageResourceBundleName()
    {   
        return ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE;
    }

    /**
     * This is static method which will return the portlet bean from the current Request session.
     * @param request current portlet request
     */
    static public ImportAuditPortletBean getFromSession(PortletRequest request)
    {
        // Returns null when no bean has been stored in the session yet, for example before
        // preparePortlet has run.
        return (ImportAuditPortletBean)request.getPortletSession().getAttribute(ID);
    }

    /**
     * @return userRole
     */
    public UserRole getUserRole()
    {
        return userRole;
    }
}

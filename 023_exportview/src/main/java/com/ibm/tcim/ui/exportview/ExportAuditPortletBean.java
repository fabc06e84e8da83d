package com.ibm.tcim.ui.exportview;

import com.ibm.psw.reuse.gen.RuNlsCache;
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
 * Export Audit PortletBean.
 */

public class ExportAuditPortletBean extends PortletBean {

	public static final String copyright = "Licensed Materials - Property of Acme\n"
			+ // $NON-NLS-1$
			"5724-S67\n"
			+ // $NON-NLS-1$
			"(C) Copyright Acme 2009. All Rights Reserved.\n"
			+ // $NON-NLS-1$
			"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ // $NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme.\n"; // $NON-NLS-1$

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ExportAuditPortletBean.class.getName(),
			ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

    /**
     * label resource bundle
     */
    public static final String ESVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ESViewLabels";
     
    private static final String prefix = "exportviewPortlet";
    /**
	 * Identifier used to bind and retrieve this class
	 */
    public static final String ID = prefix + "BeanId"; //$NON-NLS-1$

    /**
	 * the currently stored user role information for the user
	 */
    private UserRole userRole = null;
    
	/**
	 * Default constructor
	 */
	public ExportAuditPortletBean() {
		// Leaves out the setup the request constructor does, so no error handler, page bean
		// manager or role is set.
		super();
	}

	/**
	 * Creates a new instance of ExportAuditPortletBean 
	 * @param request the request
	 */
	public ExportAuditPortletBean(PortletRequest request) {
		super(request);
		TraceHelper.traceEntry(log);
		
		// set the location of the bean's JSPs
		super.setJSPDirectory(ExportAuditDataConstants.JSP_DIRECTORY);
		
		// create an error handler and store it in the bean
		super.setErrorHandler(request, new ErrorHandler(ExportAuditDataConstants.MSG_BOX_ID, // leave as constant
				ID, 
				ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE,
				"exception_message")); 
		
		// create the page bean manager and store it in the bean
		super.setPageBeanManager(request, new PageBeanManager(request));
		
		ErrorHandler errorHandler = this.getErrorHandler();
		try
		{
			// create and initialize the role
			IBusinessLayer bl = BusinessLayer.getBlapi(request);
			// If getBlapi throws, userRole stays null; if setRoles throws, userRole exists but may
			// hold no roles.
			this.userRole = new UserRole();
			this.userRole.setRoles(bl, request.getUserPrincipal().getName());

		}
        catch (TCIMException ex)
        {
			/**
			 * Add the exception to the error handler, this shows an error message to the user
			 */
            if (null != errorHandler)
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
	 * Get the label resource bundle name.
	 * @return the label resource bundle
	 */
	public String getLabelResourceBundleName() {
		return ExportAuditDataConstants.EXPORTVIEW_LABEL_RESOURCE_BUNDLE;
	}

	/**
	 * Get the message resource bundle name.
	 * @return the message resource bundle
	 */
	public String getMessageResourceBundleName()
	{
		return ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE;
	}
	
	/**
	 * Get the ExportAuditPortletBean from the session
	 * @param request the request
	 * @return the bean
	 */
	public static ExportAuditPortletBean getFromSession(PortletRequest request)
	{
		// Returns null until preparePortlet has stored the bean in this session.
		return (ExportAuditPortletBean) request.getPortletSession().getAttribute(ID);
	}

 	/**
     * Get user role.
     * @return user role
     */
	public UserRole getUserRole()
	{
		// May be null when the role lookup failed in the constructor.
		return this.userRole;
	}
	
    /**
     * Get the label cache for the esm label RB.
     * @return the label cache for the esm label RB
     */
    public RuNlsCache getExternalLabelCache ()
    {
        // Uses the ESView label bundle, not this panel's own label bundle.
        return getLabelCache(ESVIEW_LABEL_RESOURCE_BUNDLE);
    }
    
}

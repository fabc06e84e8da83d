package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.pe.model.PlatformTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Page bean for the platform table of the policy currently open in the Policy Editor.
 */
public class PlatformViewBean extends PageBean implements Serializable
{
	/** serializable version ID */
	private static final long serialVersionUID = -3467249647485257054L;

	public static final String copyright =
		"Licensed Materials - Property of Acme\n" + "5724-S67\n" + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PlatformViewBean.class.getName(), "com.ibm.tcim.nl.PEMessages");

	// bean's members
	private PlatformTableModel platformTableModel = null;

	/**
	 * Default constructor
	 */
	public PlatformViewBean()
	{
		super(ID, JSP_NAME, JSP_PATH);
	}


	/**
	 * Initialize data on the view (NOT on the form)
	 *
	 * @throws TCIMException
	 */
	@Override
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext) throws TCIMException
	{
		TraceHelper.traceEntry(log);
		try
		{
			PortletSession session = request.getPortletSession();
			PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

			boolean fLoadPlatformModel = false;
			// The table model lives in the portlet session, so it survives across renders of this
			// page.
			platformTableModel = (PlatformTableModel) session.getAttribute(PLATFORM_TABLE_MODEL);

			if (platformTableModel == null)
			{
				fLoadPlatformModel = true;
				// The model is built with the portlet bean's label cache, so the portlet bean must
				// already be in the session.
				platformTableModel = new PlatformTableModel(portletBean.getLabelCache());
				session.setAttribute(PLATFORM_TABLE_MODEL, platformTableModel);
			}

			// the model is only loaded when it was newly created for this session
			if (fLoadPlatformModel)
			{
				loadPlatformModel(request);
			}
		}
		catch (TCIMException ex)
		{
			// Business layer errors go to the session's error handler instead of being thrown, so
			// the page still renders. If there is no handler, the error is dropped.
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			if (errorHandler != null)
			{
				errorHandler.addError(request, ex);
			}
		}
		finally
		{
			// The exit trace runs on every path, including after a caught error.
			TraceHelper.traceExitWithoutReturn(log);
		}
	}


	//
	// Private methods
	//

	/**
	 * Loads the Platform model with the current policy's list of platforms.
	 *
	 * @param request
	 * @throws TCIMException
	 */
	private void loadPlatformModel(PortletRequest request) throws TCIMException
	{
		PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);
		// A policy must be open in the portlet bean, and only that policy's platforms are loaded.
		TCIMObjectID policyID = policyEditorPortletBean.getPolicy().getId();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		List<Platform> platforms = blapi.getAllPlatforms(policyID);

		platformTableModel.loadModel(platforms);
	}


	//
	// Public methods
	//

	/**
	 * Method to get the table from the view bean
	 *
	 * @return the table
	 */
	public WTable getPlatformTable(TriggerContext tc)
	{
		// Looks the table up by PLATFORM_TABLE, which is "PlatformViewPlatformTable".
		return (WTable) getComponent(PLATFORM_TABLE, tc);
	}

	/*
	* Page identifier, JSP name and JSP path
	*/
	public static final String ID = "com.ibm.tcim.ui.pe.bean.PlatformViewBean";
	public static final String JSP_NAME = "PlatformView";
	/**
	 * Built from JSP_NAME, giving "pe/PlatformView".
	 */
	public static String JSP_PATH = "pe/" + JSP_NAME;

	/** Prefix for creating the Ids */
	private static String prefix = "PlatformView";

	/** Identifier for the model */
	public static final String PLATFORM_TABLE_MODEL = prefix + "PlatformTableModel";

	/** The identifier for the Platform View Form. */
	public static final String FORM = prefix + "Form";

	/** The form's Policy Editor Platform table */
	public static final String PLATFORM_TABLE = prefix + "PlatformTable";

	/** Identifier for the Platform Create Button */
	public static final String PLATFORM_CREATE_BUTTON = prefix + "PlatformCreateButton";

	/** Create Platform action parameter value */
	public static final String PLATFORM_CREATE_ACTION = prefix + "PlatformCreateAction";

	/** Identifier for the Platform Open Button */
	public static final String PLATFORM_OPEN_BUTTON = prefix + "PlatformOpenButton";

	/** Open Platform action parameter value */
	public static final String PLATFORM_OPEN_ACTION = prefix + "PlatformOpenAction";

	/** Identifier for the Platform Delete Button */
	public static final String PLATFORM_DELETE_BUTTON = prefix + "PlatformDeleteButton";

	/** Delete Platform action parameter value */
	public static final String PLATFORM_DELETE_ACTION = prefix + "PlatformDeleteAction";

	/** Identifier for the Platform Copy Button */
	public static final String PLATFORM_COPY_BUTTON = prefix + "PlatformCopyButton";

	/** Copy Platform action parameter value */
	public static final String PLATFORM_COPY_ACTION = prefix + "PlatformCopyAction";

	/** Identifier for the Platform Paste Button */
	public static final String PLATFORM_PASTE_BUTTON = prefix + "PlatformPasteButton";

	/** Paste Platform action parameter value */
	public static final String PLATFORM_PASTE_ACTION = prefix + "PlatformPasteAction";

	/** The class of the Java listener that handles the Platform table clicks. */
	public static final String PLATFORM_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PlatformTableListener";

	/** Close Button action parameter value */
	public static final String CLOSE_ACTION = prefix + "CloseAction";

}

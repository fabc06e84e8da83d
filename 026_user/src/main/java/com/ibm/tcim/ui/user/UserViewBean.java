/*
 * Backs the user list page: prepareView keeps a UserTableModel in the portlet session under
 * TABLE_MODEL and fills it from the business layer's getAllUsers. The model is loaded when it is
 * first created and afterwards only after setRefreshPage(true), which UserRoleListener calls after
 * error code 7001. Business-layer failures during loading go to the session's error handler
 * instead of being thrown. The remaining constants are the ids of the page's form, table, buttons
 * and actions.
 */
package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class UserViewBean extends PageBean {
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
		+ "5724-S67\n"
		+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UserViewBean.class.getPackage().getName(),
			"com.ibm.tcim.nl.UserMessages");

	private UserTableModel userTableModel;

	/**
	 * Requests a reload on the next prepareView; cleared only after a reload succeeds.
	 */
	private boolean refreshPage = false;
	
	/**
	 * Constructor
	 */
	public UserViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(PortletRequest req, PortletResponse resp, PortletContext ctx) throws TCIMException {
		TraceHelper.traceEntry(log);

		try {
			PortletSession session = req.getPortletSession();
			
			// Read before the model lookup, so both an explicit refresh request and a newly
			// created model lead to a load.
			boolean loadModel = refreshPage;
			
			// create or recover the model for the table
			userTableModel = (UserTableModel) session.getAttribute(TABLE_MODEL);
			if (userTableModel == null) {
				// A new model has no rows, so both flags are set to force a load.
				loadModel = refreshPage = true;
				UserPortletBean userPortletBean = UserPortletBean.getFromSession(req);
				userTableModel = new UserTableModel(userPortletBean.getLabelCache());
				// Kept in the session so later views reuse the model and its rows instead of
				// reloading each time.
				session.setAttribute(TABLE_MODEL, userTableModel);
			}

			if ( loadModel ) {
				refresh(req);
				// Reached only if refresh did not throw; after a failure refreshPage stays true
				// and the next view tries the load again.
				refreshPage = false;
			}
		} catch (TCIMException ex) {
			// blapi exceptions - trap the exception and hand it to the error handler
			ErrorHandler errorHandler = ErrorHandler.getFromSession(req.getPortletSession());
			// When the session has no error handler the error is not recorded anywhere.
			if (null != errorHandler) {
				errorHandler.addError(req, ex);
			}
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * refresh the user table
	 * 
	 * @param portletRequest
	 * @throws TCIMException 
	 */
	public void refresh(PortletRequest portletRequest) throws TCIMException {
		// Replaces every row with the current users; userTableModel must already exist, which
		// prepareView ensures.
		IBusinessLayer blapi = BusinessLayer.getBlapi(portletRequest);

		Collection collection = blapi.getAllUsers();
		userTableModel.loadModel(collection);
	}

	/** 
	 * Marks the user table to be reloaded on the next prepareView().
	 */
	public void setRefreshPage(boolean refresh) {
		refreshPage = refresh;
	}
	
	/**
	 * Notify table that its data has changed.
	 * 
	 * @param session
	 */
	public void refreshTableList(PortletSession session) {
		// The session argument is not used; the model must have been created by prepareView first.
		userTableModel.fireTableDataChanged();
	}

	/**
	 * 
	 * @return true if user table is populated
	 */
	public boolean isUserTablePopulated() {
		// False before the first prepareView and also when the load returned no users.
		return userTableModel != null && userTableModel.getRowCount() > 0;
	}

	/**
	 * Returns the user table component.
	 * 
	 * @return the user <code>WTable</code>.
	 */
	public WTable getUserTable(TriggerContext tctx) {
		return (WTable) getComponent(TABLE, tctx);
	}

	// ==============================================================
	// ============== public constant declarations start =============
	// ==============================================================

	public static String ID = "com.ibm.tcim.ui.user.UserViewBean";
	public static String JSP_NAME = "UserView";
	public static String JSP_PATH = "user/" + JSP_NAME;

	// the generator id prefix
	private static String prefix = "UserView";
	public static final String TABLE_MODEL = prefix + "TableModel";

	// form and component ids
	public static final String FORM 						= prefix + "Form";
	public static final String TABLE 						= prefix + "Table";
	public static final String CREATE_BUTTON 				= prefix + "CreateButton";
	public static final String CREATE_ACTION 				= prefix + "CreateAction";
	public static final String EDIT_BUTTON 					= prefix + "EditButton";
	public static final String EDIT_ACTION 					= prefix + "EditAction";
	public static final String DELETE_BUTTON 				= prefix + "DeleteButton";
	public static final String DELETE_ACTION 				= prefix + "DeleteAction";
	public static final String ROLES_BUTTON 				= prefix + "RolesButton";
	public static final String ROLES_ACTION 				= prefix + "RolesAction";
	public static final String DB_ACCESS_BUTTON 			= prefix + "DBAccessButton";
	public static final String DB_ACCESS_ACTION 			= prefix + "DBAccessAction";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.user.UserViewListener";
}

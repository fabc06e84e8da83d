/*
 * Page bean for the database view page. prepareView fills a table model kept in the session with
 * the databases returned by the business layer and the event sources attached to each, and reports
 * lookup failures through logging and the session error handler. setJspDefaults adjusts the
 * rendered page: it sets the table width and, when the user role's isCeaadaud check is false,
 * removes the load, create, delete and clear table actions and disables the load and clear
 * buttons. The public string constants name the page's WCL form, table, buttons and actions, which
 * the page and DatabaseViewListener compare against.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DatabaseViewBean extends PageBean {

	// Set up page prefix names
	public static String ID = "com.ibm.tcim.ui.database.view.DatabaseViewBean";

	public static String JSP_NAME = "DatabaseView";

	/**
	 * Built from the JSP directory constant, giving "dbview/DatabaseView".
	 */
	public static String JSP_PATH = DatabaseViewConstants.JSP_DIRECTORY + "/" + JSP_NAME;

	/**
	 * Common prefix for every component and action id below, so FORM becomes "databaseViewForm"
	 * and LOAD_ACTION becomes "databaseViewLoadAction".
	 */
	private static String prefix = "databaseView";

	public static final String FORM = prefix + "Form";

	public static final String TABLE = prefix + "Table";

	public static final String TABLE_MODEL = prefix + "TableModel";

	public static final String LOAD_BUTTON = prefix + "LoadButton";

	public static final String LOAD_ACTION = prefix + "LoadAction";

	public static final String CLEAR_BUTTON = prefix + "ClearButton";

	public static final String CLEAR_ACTION = prefix + "ClearAction";

	public static final String BACK_ACTION = prefix + "BackAction";

	public static final String BACK_BUTTON = prefix + "BackButton";

	public static final String CREATE_BUTTON = prefix + "CreateButton";

	public static final String CREATE_ACTION = prefix + "CreateAction";

	public static final String DELETE_BUTTON = prefix + "DeleteButton";

	public static final String DELETE_ACTION = prefix + "DeleteAction";

	public static final String POLICY_BUTTON = prefix + "PolicyButton";

	public static final String POLICY_ACTION = prefix + "PolicyAction";

	public static final String DRILLDOWN_ACTION = prefix + "DrilldownAction";

	public static final String DEFAULT_ACTION = prefix + "DefaultAction";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseViewListener";

	public static final String CLEAR_OK_ACTION = prefix + "ClearOkAction";

	public static final String CLEAR_CANCEL_ACTION = prefix + "ClearCancelAction";

	/**
	 * Session attribute key. prepareView reports a non-empty string stored under it as a
	 * missing-database error and then removes it, so each stored value is shown once.
	 */
	public static final String ERROR_DB = prefix + "ErrorAccessing";

	/**
	 * Refers to the instance shared through the session under TABLE_MODEL. prepareView reassigns
	 * it from the session on every call, so the session copy is the one that persists.
	 */
	private DatabaseTableModel databaseTableModel;

	public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n"
			+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
			DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE);

	private String dbName;

	/**
	 * @return Returns the dbName.
	 */
	public String getDbName() {
		return dbName;
	}

	/**
	 * @param dbName
	 *            The dbName to set.
	 */
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public DatabaseViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/*
	 * 
	 * @see
	 * com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest
	 * , javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */

	public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context) {

		TraceHelper.traceEntry(log);
		PortletSession session = request.getPortletSession();
		DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);
		RuNlsCache nlsLabels = databasePortletBean.getLabelCache();
		RuNlsCache nlsMessages = databasePortletBean.getMessageCache();

		// Reuses the session's model when there is one. Otherwise it creates a model from the
		// portlet bean's label cache and the request locale and stores it, so later requests in
		// the session load into the same instance.
		databaseTableModel = (DatabaseTableModel) session.getAttribute(TABLE_MODEL);
		if (databaseTableModel == null) {
			databaseTableModel = new DatabaseTableModel(nlsLabels, request.getLocale());
			session.setAttribute(TABLE_MODEL, databaseTableModel);
		}
		IBusinessLayer blapi;
		// A failure to get the business layer is turned into null, so control goes to the else
		// branch, which logs and reports the error instead of throwing.
		try {
			blapi = BusinessLayer.getBlapi(request);
		} catch (TCIMException ex) {
			blapi = null;
		}
		// Without a business layer loadModel is never called, so the session model keeps whatever
		// rows it held from an earlier request.
		if (blapi != null) {

			// Provide necessary data for the model
			Map<String, List<EventSource>> eventsources = new HashMap<String, List<EventSource>>();
			List<GEMDatabase> databases;
			// If the database list cannot be fetched, databases is null and only a warning is
			// logged. An empty list is different: it passes the check and loads an empty model.
			try {
				databases = blapi.getAllGemDatabases();
			} catch (TCIMException ex) {
				databases = null;
			}
			if (databases != null) {
				// For each database found, attach the event sources
				Iterator<GEMDatabase> iter = databases.iterator();
				while (iter.hasNext()) {
					GEMDatabase database = iter.next();
					String dbname = database.getName();
					List<EventSource> esAttached;
					try {
						// A failure here affects only this database. Its entry becomes null and
						// the loop moves on to the next one.
						esAttached = blapi.getEventSourcesAttachedToDatabase(dbname);
					} catch (TCIMException ex) {
						esAttached = null;
					}
					// The name is added even when the lookup failed, so loadModel gets a key for
					// every database. If two databases share a name, the later result replaces the
					// earlier one in the HashMap.
					eventsources.put(dbname, esAttached);
					// A missing or empty list is not treated as an error. It only produces a
					// localized warning naming the database, plus a trace entry.
					if (esAttached == null || esAttached.size() == 0) {
						String warning = nlsMessages.get("cif_mc_warning_eventsources_notfound", dbname);
						LogHelper.logMessage(log, Level.WARNING, warning);
						TraceHelper.trace(log, Level.FINE, "No Event Sources attached to database " + dbname);
					}
				}
				// Load model with information
				databaseTableModel.loadModel(databases, eventsources);
				// Called after loadModel, so the change notification reflects the new contents.
				databaseTableModel.fireTableDataChanged();
			} else {
				// Error - something didn't work right, model cannot be loaded.
				LogHelper.log(log, Level.WARNING, "cif_mc_warning_databases_notfound");
				TraceHelper.trace(log, Level.FINE, "No Reporting Databases were found.");
			}
			// Next, check for the error attribute
			String dbError = (String) session.getAttribute(ERROR_DB);
			// A null or empty string means no error is pending. This check runs only when the
			// business layer was obtained.
			if (null != dbError && !"".equals(dbError)) {
				// if the error exist add an error handler and display the error
				String[] params = { dbError };
				ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
				if (errorHandler != null) {
					// The stored value is passed as the only message parameter.
					errorHandler.addError(request, "error_gemdb_not_found", DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE,
							params, 1);
				}
				// remove the error
				session.removeAttribute(ERROR_DB);
			}

		} else {
			// Error - No BLAPI
			String error = nlsMessages.get("cif_mc_error_blapi_cantget");
			// The localized text is logged at SEVERE and also wrapped in a TCIMException, so the
			// error handler receives the same message.
			LogHelper.log(log, Level.SEVERE, error);
			TraceHelper.trace(log, Level.FINE, "Cannot get BLAPI.");
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			TCIMException my = new TCIMException(error);
			if (errorHandler != null) {
				errorHandler.addError(request, my);
			}

		}

		TraceHelper.traceExitWithoutReturn(log);

	}

	/**
	 * Looks up the DatabaseView page through the WCL facade stored in the session and adjusts its
	 * widgets. If the facade, page or form is absent it does nothing, and a PageException is only
	 * logged.
	 */
	public void setJspDefaults(PortletRequest request) {
		PortletSession session = request.getPortletSession();

		WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
		if (facade != null) {
			PortletContext context = request.getPortletSession().getPortletContext();
			TriggerContext tc = facade.createTriggerContext(request, context);
			AWPage page = null;
			try {
				page = tc.getPage(JSP_NAME);
				if (page != null) {
					WForm form = (WForm) page.findChildComponent(FORM);
					if (form != null) {

						WTable databases = (WTable) form.findChildComponent(TABLE);
						// The width is set on every call, whatever the user's role.
						databases.setPreferredTableWidthInPercentage(75);

						// get the user role and enable/disable widgets based on
						// user role
						DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);
						UserRole role = databasePortletBean.getUserRole();

						// For a role whose isCeaadaud returns false, the four table actions are
						// removed and the load and clear buttons are disabled. These users can
						// still see the table but cannot start load, create, delete or clear from
						// it.
						if (!role.isCeaadaud()) {
							databases.removeUserAction(LOAD_ACTION);
							databases.removeUserAction(CREATE_ACTION);
							databases.removeUserAction(DELETE_ACTION);
							databases.removeUserAction(CLEAR_ACTION);

							WButton loadButton = (WButton) form.findChildComponent(LOAD_BUTTON);
							loadButton.setEnabled(false);
							WButton clearButton = (WButton) form.findChildComponent(CLEAR_BUTTON);
							clearButton.setEnabled(false);
						}

					}
				}
			} catch (PageException e) {
				LogHelper.log(log, Level.SEVERE, e.getLocalizedMessage());
				TraceHelper.trace(log, Level.FINE, e.getMessage());
			}
		}

	}

}

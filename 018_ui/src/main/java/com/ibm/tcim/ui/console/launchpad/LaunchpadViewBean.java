package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.api.ITSIEMRegistry;
import com.ibm.tsiem.registry.api.TSIEMRegistryException;
import com.ibm.tsiem.registry.api.TSIEMServer;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This class is used to display a table of TSIEMServer.
 */
public class LaunchpadViewBean extends PageBean {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LaunchpadViewBean.class
			.getPackage().getName(), "com.ibm.tcim.nl.ConsoleMessages"); // $NON-NLS-1$

	private LaunchpadTableModel launchpadTableModel;

	/**
	 * Set only when this bean creates a new table model.
	 */
	RuNlsCache msgNls;

	/**
	 * Resolved once, then kept for the life of this bean.
	 */
	private String localServerName = null; // the name of the server we are
	// currently running on.
	private boolean refreshPage = false; // true is we are to refresh the page.

	/**
	 * Constructs and initializes the LaunchpadViewBean.
	 */
	public LaunchpadViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest,
	 *      javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext portletContext) throws TCIMException {
		TraceHelper.traceEntry(log);

		try {
			PortletSession session = request.getPortletSession();

			// Load the page if refreshPage is true.
			// Get the table model from the session.
			boolean loadModel = refreshPage;

			// The table model lives in the session under TABLE_MODEL, so it survives between
			// renders. If none is found, a new one is created and loaded.
			launchpadTableModel = (LaunchpadTableModel) session.getAttribute(TABLE_MODEL);
			if (launchpadTableModel == null) {
				// If it is empty, force it to be loaded from the registry.
				loadModel = true;
				refreshPage = true;
				// LaunchpadPortletBean must already be in the session. Its label cache supplies
				// the column headings.
				LaunchpadPortletBean launchpadPortletBean = LaunchpadPortletBean
						.getFromSession(request);
				launchpadTableModel = new LaunchpadTableModel(launchpadPortletBean.getLabelCache());
				msgNls = launchpadPortletBean.getMessageCache();
				session.setAttribute(TABLE_MODEL, launchpadTableModel);
			}

			// This host name is compared with the registry server names to disable the link for
			// the server we are running on.
			if (localServerName == null) {

				try {
					localServerName = java.net.InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException e) {
					TraceHelper.trace(log, Level.SEVERE,
							"Initialization failed: Unable to get the Server Name");
					Object[] args = { e.getLocalizedMessage() };
					String m = NlsMessageFormat.format(msgNls.get("cannot_get_server_name"), args);
					throw new TCIMException(m);
				}
			}

			// refreshPage is cleared only after a successful refresh. If the registry throws, the
			// flag stays set and the next render tries again.
			if (loadModel) {
				refresh(request);
				refreshPage = false;
			}
		} catch (TSIEMRegistryException ex) {
			// Registry errors are shown on the page instead of being rethrown, so the view still
			// renders with the rows it already had.
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());

			// Add a message to the error handler if we can get it.
			// Otherwise, just log the message.
			if (errorHandler != null) {
				errorHandler.addError(request, "cannot_refresh_registry", // $NON-NLS-1$
						"com.ibm.tcim.nl.ConsoleMessages", // $NON-NLS-1$
						1);
			}
			TraceHelper.trace(log, Level.FINE, "Error getting list of servers from Launchpad Registry ", ex);
			Throwable t = ex.getCause();
			// Walks the whole cause chain so that each nested failure is traced.
			while (t != null) {
				TraceHelper.trace(log, Level.SEVERE, "Cause of Registry Exception", t);
				t = t.getCause();
			}
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Refreshes the table by putting the servers from the registry into the table model.
	 * @throws TSIEMRegistryException
	 */
	public void refresh(PortletRequest request) throws TSIEMRegistryException {

		LaunchpadPortletBean launchpadPortletBean = LaunchpadPortletBean.getFromSession(request);
		// Uses the registry that the portlet bean opened.
		ITSIEMRegistry reg = launchpadPortletBean.getReg();

		// get all of the servers.
		List<TSIEMServer> list = reg.getAllTSIEMServers();

		// loading the servers into the table model.
		launchpadTableModel.loadModel(list, localServerName);
	}

	/**
	 * @return LocalServerName
	 */
	public String getLocalServerName() {
		return localServerName;
	}

	/**
	 * @param refresh
	 */
	public void setRefreshPage(boolean refresh) {
		refreshPage = refresh;
	}

	/**
	 * Refreshes the table.
	 * @param session The session object.
	 */
	public void refreshTableList(PortletSession session) {
		// Only re-renders the current rows; the registry is not read again.
		launchpadTableModel.fireTableDataChanged();
	}

	/**
	 * Returns the Launchpad table inside this page.
	 * @param tc The TriggerContext for this event
	 * @return The table.
	 */
	public WTable getLaunchpadTable(TriggerContext tc) {
		return (WTable) getComponent(TABLE, tc);
	}

	/**
	 * PageBeanManager holds this bean under this id, and LaunchpadViewListener looks it up by it.
	 */
	public static String ID = LaunchpadViewBean.class.getName();
	public static String JSP_NAME = "LaunchpadView";
	public static String JSP_PATH = "console/" + JSP_NAME;

	private static String prefix = "launchpadView.";

	/**
	 * Session attribute key of the table model.
	 */
	public static final String TABLE_MODEL = prefix + "tableModel";
	public static final String FORM = prefix + "form";
	public static final String TABLE = prefix + "table";
	public static final String CREATE_BUTTON = prefix + "createButton";
	public static final String CREATE_ACTION = prefix + "createAction";
	public static final String EDIT_BUTTON = prefix + "editButton";
	public static final String EDIT_ACTION = prefix + "editAction";
	public static final String REFRESH_BUTTON = prefix + "refreshButton";
	public static final String REFRESH_ACTION = prefix + "refreshAction";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.console.launchpad.LaunchpadViewListener";

	public static final String EDIT_ACTION_LABEL = "launchpad_edit";
	public static final String REFRESH_ACTION_LABEL = "launchpad_refresh";

}

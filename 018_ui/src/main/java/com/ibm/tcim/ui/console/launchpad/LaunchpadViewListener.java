/*
 * Handles the Launchpad view's command events. commandPerformed finds the LaunchpadPortletBean in
 * the portlet session, clears old errors and sends EDIT_ACTION or REFRESH_ACTION to its handler.
 * Any other command does nothing. Refresh only sets a flag on LaunchpadViewBean, and its next
 * prepareView reloads the servers from the registry. Edit takes the selected table row's
 * TSIEMServer, hands it to LaunchpadCreateEditBean and switches the portlet's JSP path to that
 * bean's page.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.api.TSIEMServer;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class LaunchpadViewListener implements ICommandListener {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LaunchpadViewListener.class
			.getPackage().getName(), "com.ibm.tcim.nl.ConsoleMessages");

	/**
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed(CommandEvent ce) {

		String command = ce.getCommandName();
		TraceHelper.traceEntry(log, "command=" + command);

		TriggerContext tc = ce.getTriggerContext();
		PortletRequest request = (PortletRequest) tc.getRequest();
		// The portlet bean must already be in the session under LaunchpadPortletBean.ID. Errors
		// are cleared before dispatching so messages from an earlier command do not show with this
		// one's.
		LaunchpadPortletBean portletBean = LaunchpadPortletBean.getFromSession(request);

		ErrorHandler errorHandler = portletBean.getErrorHandler();
		errorHandler.clearErrors(tc);
		try {

			// Calling equalsIgnoreCase on the constants means a null command name matches neither
			// branch and is ignored, not thrown.
			if (LaunchpadViewBean.EDIT_ACTION.equalsIgnoreCase(command)) {
				// Handle Edit action
				handleLaunchpadEditAction(tc, portletBean);
			} else if (LaunchpadViewBean.REFRESH_ACTION.equalsIgnoreCase(command)) {
				// Handle Refresh action
				handleLaunchpadRefreshAction(tc, portletBean);

			}
		} catch (TCIMException ex) {
			// A TCIMException from either handler is logged and added to the error handler, so it
			// appears on the page instead of propagating out of the listener.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			errorHandler.addError(tc, ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);

		}
	}

	public void handleLaunchpadRefreshAction(TriggerContext tc, LaunchpadPortletBean portletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);

		// Get the LaunchpadViewBean from the page bean manager
		LaunchpadViewBean launchpadViewBean = (LaunchpadViewBean) pageBeanManager
				.getPageBean(LaunchpadViewBean.ID);

		// The registry is not read here. With the flag set, LaunchpadViewBean.prepareView reloads
		// the table model on its next call and then resets the flag to false.
		if (launchpadViewBean != null) {
			launchpadViewBean.setRefreshPage(true);
		}
		TraceHelper.traceExitWithoutReturn(log);

	}

	public void handleLaunchpadEditAction(TriggerContext tc, LaunchpadPortletBean portletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

		PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
		LaunchpadViewBean launchpadViewBean = (LaunchpadViewBean) pageBeanManager
				.getPageBean(LaunchpadViewBean.ID);

		// Get the selected rows.
		WTable launchpadTable = launchpadViewBean.getLaunchpadTable(tc);
		LaunchpadTableModel tableModel = (LaunchpadTableModel) launchpadTable.getModel();
		// These indexes are rows of the whole data set, not of the displayed page. That is the
		// indexing getDataAtRow expects. The model is in single selection mode, so only index 0 is
		// used below.
		int[] selectedModelRows = tableModel.getSelectedModelRows();

		// If there is no row selected, display an error.
		if (selectedModelRows.length == 0) {
			errorHandler.addError(tc, "error_row_not_selected", //$NON-NLS-1$
					"com.ibm.tcim.nl.UIMessages", //$NON-NLS-1$
					1);

		} else {
			// create a new breadcrumb for the edit page.
			portletBean.getBreadcrumbManager().addBreadcrumb(session,
					portletBean.getLabelCache().get("launchpad_view_breadcrumb_label"),
					portletBean.getJSPPath(),
					portletBean.getLabelCache().get("launchpad_edit_breadcrumb_label"));

			// Get the TSIEMServer that was selected.

			TSIEMServer server = tableModel.getDataAtRow(selectedModelRows[0]).getServer();

			// The selected server is passed to the bean before copyPropertiesToForm runs. The
			// action is then set to EDIT_ACTION.
			LaunchpadCreateEditBean launchpadCreateEditBean = (LaunchpadCreateEditBean) pageBeanManager.getPageBean(LaunchpadCreateEditBean.ID);

			launchpadCreateEditBean.setProperties(server);

			launchpadCreateEditBean.copyPropertiesToForm(tc);

			launchpadCreateEditBean.setAction(LaunchpadViewBean.EDIT_ACTION);
			// Changing the portlet bean's JSP path is what moves the next render from the view
			// page to the create/edit page.
			portletBean.setJSPPath(LaunchpadCreateEditBean.JSP_PATH);
		}
		TraceHelper.traceExitWithoutReturn(log);

	}

}

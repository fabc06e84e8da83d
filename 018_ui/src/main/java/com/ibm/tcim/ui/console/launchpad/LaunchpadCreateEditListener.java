/*
 * Handles the commands of the launchpad edit page. commandPerformed takes the portlet bean from
 * the session, clears earlier errors, and dispatches on the command name. Cancel pops the last
 * breadcrumb and returns to the view page. OK writes the edited server to the registry and, on
 * success, does the same and marks the view page for refresh. A registry failure on OK becomes a
 * page error and leaves the JSP path unchanged. Any other TCIMException is logged and reported
 * through the portlet bean's error handler.
 */
package com.ibm.tcim.ui.console.launchpad;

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
import com.ibm.tsiem.registry.api.ITSIEMRegistry;
import com.ibm.tsiem.registry.api.TSIEMRegistryException;
import com.ibm.tsiem.registry.api.TSIEMServer;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class LaunchpadCreateEditListener implements ICommandListener {
	private static final long serialVersionUID = 1L;

	public static final String copyright =
		"Licensed Materials - Property of Acme\n" //$NON-NLS-1$
		+ "5724-S67\n" //$NON-NLS-1$
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n"; //$NON-NLS-1$

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			LaunchpadCreateEditListener.class.getPackage().getName(),
			"com.ibm.tcim.nl.ConsoleMessages");

	public LaunchpadCreateEditListener() {
		super();
	}

	public void commandPerformed(CommandEvent ce) {
		String command = ce.getCommandName();
		TraceHelper.traceEntry(log, "command=" + command);

		TriggerContext tc = ce.getTriggerContext();

		PortletRequest request = (PortletRequest) tc.getRequest();

		LaunchpadPortletBean portletBean = LaunchpadPortletBean.getFromSession(request);
		
		ErrorHandler errorHandler = portletBean.getErrorHandler();
		// Errors are cleared before each command so messages from an earlier request do not
		// linger.
		errorHandler.clearErrors(tc);

		try {
			// Names are compared ignoring case. A command matching neither action does nothing
			// apart from clearing errors.
			if (LaunchpadCreateEditBean.CANCEL_ACTION.equalsIgnoreCase(command)) {
				handleCancelAction(tc, portletBean);
			} else if (LaunchpadCreateEditBean.OK_ACTION.equalsIgnoreCase(command)) {
				handleOkAction(tc, portletBean);
			}
		} catch (TCIMException ex) 
		{
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			errorHandler.addError(tc, ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}


	private void handleCancelAction(TriggerContext tc, LaunchpadPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);		
		
		PortletSession session = (PortletSession)tc.getSession();		
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		portletBean.setJSPPath(LaunchpadViewBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);		
	}

	
	private void handleOkAction(TriggerContext tc, LaunchpadPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);		

//		Get the objects required to process errors from the session
		PortletSession session = (PortletSession)tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		
		LaunchpadCreateEditBean pageBean = (LaunchpadCreateEditBean) PageBeanManager.getFromSession(request).getPageBean(LaunchpadCreateEditBean.ID);
		
		// The form's description has to be copied into the bean before the server is read, or the
		// registry would receive the old value.
		pageBean.copyFormValuesToBean(tc);
		TSIEMServer server = pageBean.getServer();
		
		ITSIEMRegistry reg = portletBean.getReg();
		       
		
//		 Update the server entry in the registry and return to the view page
		try {

            
			// Only name, description and capabilities are passed to the registry.
			reg.updateTSIEMServer(server.getName(),server.getDescription(), server.getCapabilities());
            
		
			// These steps run only after the update succeeds, so a failed update keeps the edit
			// page and its breadcrumb.
			portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
					
			portletBean.setJSPPath(LaunchpadViewBean.JSP_PATH);
//			Tell the view page it's current values may/will be stale and they should refresh themselves
			LaunchpadViewBean launchpadViewPageBean = (LaunchpadViewBean) PageBeanManager.getFromSession(request).getPageBean(LaunchpadViewBean.ID);
			launchpadViewPageBean.setRefreshPage(true);
		} catch (TSIEMRegistryException e) {
			Object[] args = { server.getName() };
			// The server name fills the message argument, and the error goes to the session's
			// error handler instead of being thrown.
			errorHandler.addError(tc, "cannot_update_registry", LaunchpadConstants.LAUNCHPAD_MESSAGE_RESOURCE_BUNDLE, args, 1);
			TraceHelper.trace(log, Level.FINE, "Error updating registry Entry for server '" + server.getName() + "'");
		} 
		TraceHelper.traceExitWithoutReturn(log);		
	}

}

/*
 * Unloads the database whose name the drilldown page keeps in the session, then clears the
 * drilldown's "Clear" message box and removes that session name. A failed unload is caught here,
 * so the message box is still cleared and the session attribute is still removed.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESDrilldownClearOKCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownClearOKCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		ESPortletBean portletBean = getPortletBean(request);
		// The message box is looked up by page and component ID and may be absent, which is why
		// both paths check it for null before clearing it.
		WMessageBox messageBox = (WMessageBox) WclPortletHelper.getComponent("ESDrilldown", "esDrilldownMsgboxIDClear", triggerContext);
		
		try
		{
			String dbName = (String) session.getAttribute("es.drilldown.databaseName");  
			// A missing session name means no database is recorded, so the business layer is not
			// called and only the cleanup steps run.
			if (dbName != null)
			{
				businessLayer.unloadDatabase(dbName);
			}
			if (messageBox != null)
			{
				messageBox.removeAllMessages();
			}
		}
		catch (TCIMException ex)
		{
			if (messageBox != null)
			{
				messageBox.removeAllMessages();
			}
			// The error is reported through the portlet bean under the call name "unloadDatabase";
			// it is not rethrown, so the session removal below still runs.
			portletBean.logBLAPICallError(errorHandler, ex, triggerContext, "unloadDatabase");
		}

		// Remove the database name attribute.
		
		session.removeAttribute("es.drilldown.databaseName");
		
		TraceHelper.traceExitWithoutReturn(log);
		return;
	}

	/**
	 * Gives the shared base-class helpers this command's logger, since they trace through
	 * getLogger().
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

}

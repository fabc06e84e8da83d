/*
 * Handles cancel in the drilldown clear-database confirmation. It empties the message box that
 * ESDrilldownClearCommand filled and removes the database name that command stored in the session,
 * so no clear is left pending.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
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

public class ESDrilldownClearCancelCommand extends ESDrilldownCommandCore {
	private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESDrilldownClearCancelCommand.class.getName(),
					"com.ibm.tcim.nl.ESViewMessages");

	@Override
	protected void doCommand(TriggerContext triggerContext,
			PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler,
			IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		// Uses the same page and box IDs as ESDrilldownClearCommand, so this closes that
		// confirmation message.
		WMessageBox messageBox = (WMessageBox) WclPortletHelper.getComponent(
				"ESDrilldown",
				"esDrilldownMsgboxIDClear", triggerContext);
		if (messageBox != null)
			messageBox.removeAllMessages();

		// Removes the entry set by ESDrilldownClearCommand. Removing an attribute that is absent
		// has no effect.
		session.removeAttribute("es.drilldown.databaseName");

		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

/*
 * Asks for confirmation before clearing the database chosen in the drilldown table. It checks in
 * order that a row is selected, the database exists, its load schedule never recurs, and its
 * status is LOADED. The first failed check adds an error and returns. When all checks pass, it
 * stores the database name in the session and shows a message box whose OK and cancel buttons go
 * to an ESViewListener. ESDrilldownClearCancelCommand reverses this state.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.es.listener.ESViewListener;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESDrilldownClearCommand extends ESDrilldownCommandCore {
	private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESDrilldownClearCommand.class.getName(),
					"com.ibm.tcim.nl.ESViewMessages");

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request,
			PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi,
			CommandContext ctx) throws TCIMException, IOException,
			LaunchException {

		TraceHelper.traceEntry(log);

		WTable table = (WTable) WclPortletHelper.getComponent(
				"ESDrilldown", "es.drilldown.table", tc);
		int count = table.getSelectedRowCount();
		if (count != 0) {
			// Column 1 of the selected row holds a Link, and its display label is the database
			// name used in every later check.
			Link selected = (Link) table
					.getValueAt(table.getSelectedRow(), 1);
			ESPortletBean portletBean = ESPortletBean
					.getFromSession(request);
			RuNlsCache messages = portletBean.getMessageCache();
			// isDatabaseExist also receives the message cache and errorHandler. When it returns
			// false, this adds es_drilldown_clear_database_not_found with the name and returns
			// before any business-layer lookup.
			if (!portletBean.isDatabaseExist(blapi,
					selected.getDisplayLabel(), messages, errorHandler, tc)) {
				if (errorHandler != null) {
					errorHandler.addError(tc,
							"es_drilldown_clear_database_not_found",
							"com.ibm.tcim.nl.ESViewMessages",
							new Object[] { selected.getDisplayLabel() },
							2);
				}
				// Each early return traces its own exit, because the trace at the end of the
				// method is skipped.
				TraceHelper.traceExitWithoutReturn(log);
				return;
			}
			GEMDatabase gemDb = blapi.getGemDatabase(selected
					.getDisplayLabel());
			LoadSchedule loadSchedule = gemDb.getLoadSchedule();

			// Any recurring load schedule blocks the clear; only RecurrenceType.NEVER passes this
			// check.
			if (loadSchedule.getRecurrenceType() != RecurrenceType.NEVER) {
				if (errorHandler != null)
					errorHandler.addError(tc, "gem_view_clear_not_never_schedule",
							"com.ibm.tcim.nl.GEMViewMessages",
							new Object[] { selected.getDisplayLabel() }, 2);
				TraceHelper.traceExitWithoutReturn(log);
				return;
			}

			// Only a LOADED database can be cleared. Any other status stops here with the generic
			// not-applicable error, which takes no arguments.
			if (gemDb.getStatus() != DatabaseStatus.LOADED) {
				if (errorHandler != null) {
					errorHandler.addError(tc, "gem_view_clear_not_applicable",
							"com.ibm.tcim.nl.GEMViewMessages", 2);
				}
				TraceHelper.traceExitWithoutReturn(log);
				return;
			}

			// The name is stored only after every check has passed. ESDrilldownClearCancelCommand
			// removes it again.
			session.setAttribute("es.drilldown.databaseName", selected
					.getDisplayLabel());

			WMessageBox messageBox = (WMessageBox) WclPortletHelper
					.getComponent("ESDrilldown",
							"esDrilldownMsgboxIDClear", tc);

			CommandInfo[] commands = new CommandInfo[2];
			ESViewListener ESViewlistener = new ESViewListener();
			// The OK and cancel buttons send es.drilldown.action.clear.ok and
			// es.drilldown.action.clear.cancel to one shared ESViewListener.
			commands[0] = new CommandInfo(
					"es.drilldown.action.clear.ok",
					"gem_view_clear_ok_button", ESViewlistener);
			commands[1] = new CommandInfo(
					"es.drilldown.action.clear.cancel", 
					"gem_view_clear_cancel_button", ESViewlistener);

			// Unlike the delete dialog, this takes the locale from the portlet bean rather than
			// the request, and the label comes from GEMViewLabels.
			MessageInfo messageInfo = MessageUtils
					.getCustomizedMessageInfo(portletBean.getLocale(),
							"gem_view_clear_confirmation_dialog",
							"com.ibm.tcim.nl.GEMViewLabels", new Object[] {
									selected.getDisplayLabel()
							}, commands, 3);

			// If the box is not found, the session name is still set but no dialog is shown.
			if (messageBox != null) {
				messageBox.setAjaxEnabled(false);
				messageBox.addMessage(messageInfo);
			}
		} else {
			// With no selection this reports error_row_not_selected from UIMessages. Every error
			// in this method is skipped without notice when errorHandler is null.
			if (errorHandler != null) {
				errorHandler.addError(tc, "error_row_not_selected",
						"com.ibm.tcim.nl.UIMessages", 1);
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}

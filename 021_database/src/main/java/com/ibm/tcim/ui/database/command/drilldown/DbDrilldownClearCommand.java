/*
 * Shows a confirmation before the current database is cleared; the unload itself is not done here.
 * After the existence check, doCommand loads the database record. It refuses with an error when
 * the load schedule recurs or the status is not LOADED. Otherwise it builds a localized
 * confirmation with OK and Cancel buttons bound to the drilldown clear actions. It then puts that
 * confirmation in the drilldown message box.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewListener;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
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

public class DbDrilldownClearCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownClearCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		
		DatabasePortletBean portletBean = getPortletBean(request);
		String dbName = getDatabaseName(session);

		// First based on the locale to create message cache then pass the cache
		// to the following function to avoid re-calculate resource bundle

		RuNlsCache messages = portletBean.getMessageCache();
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc))
		{
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}

		GEMDatabase gemDb = businessLayer.getGemDatabase(dbName);
		LoadSchedule loadSchedule = gemDb.getLoadSchedule();

		// Clearing is offered only when the schedule never recurs; a recurring schedule produces
		// the error with dbName as its argument. When errorHandler is null, this check and the
		// next one are both skipped, and the confirmation is built anyway.
		if (loadSchedule.getRecurrenceType() != RecurrenceType.NEVER && errorHandler != null)
		{
			errorHandler.addError(tc, "gem_view_clear_not_never_schedule", "com.ibm.tcim.nl.GEMViewMessages", new Object[] { dbName }, 2);
			return;
		}
		// Only a LOADED database may be cleared; any other status produces the not-applicable
		// error.
		if (gemDb.getStatus() != DatabaseStatus.LOADED && errorHandler != null)
		{
			errorHandler.addError(tc, "gem_view_clear_not_applicable", "com.ibm.tcim.nl.GEMViewMessages", 2);
			return;
		}

		WMessageBox messageBox = (WMessageBox)WclPortletHelper.getComponent(DatabaseDrilldownBean.JSP_NAME, "databaseViewMsgboxIDClear", tc);

		CommandInfo[] commands = new CommandInfo[2];
        // Both buttons share one listener; the CLEAR_OK_ACTION and CLEAR_CANCEL_ACTION ids tell
        // the two clicks apart.
        DatabaseViewListener listener = new DatabaseViewListener();
		commands[0] = new CommandInfo(DatabaseDrilldownBean.CLEAR_OK_ACTION, "gem_view_clear_ok_button", listener);
		commands[1] = new CommandInfo(DatabaseDrilldownBean.CLEAR_CANCEL_ACTION, "gem_view_clear_cancel_button", listener);				
		
		// The dialog text comes from the labels bundle, takes the database name as its argument
		// and is localized to the portlet bean's locale.
		MessageInfo info = MessageUtils.getCustomizedMessageInfo(portletBean.getLocale(), "gem_view_clear_confirmation_dialog",
				"com.ibm.tcim.nl.GEMViewLabels", new Object[] { dbName }, commands, 3);

		// If the message box is not found, the built message is discarded and no confirmation
		// appears.
		if (messageBox != null)
		{
		    messageBox.setAjaxEnabled(false);
			messageBox.addMessage(info);					
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Cancels the clear confirmation on the drilldown page by removing every message from the message
 * box that the clear command fills. There is no existence check, so the command also runs when the
 * database has gone. If the box cannot be found, the command does nothing.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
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

public class DbDrilldownClearCancelCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownClearCancelCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		
		// This is the same component id that the clear and clear-OK commands use, so the
		// confirmation they add or keep is what gets removed here.
		WMessageBox messageBox = (WMessageBox)WclPortletHelper.getComponent(DatabaseDrilldownBean.JSP_NAME, "databaseViewMsgboxIDClear", triggerContext);
		if (messageBox != null)
		{
            messageBox.removeAllMessages();
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}

}

/*
 * Carries out the clear after the user confirms it. doCommand unloads the session's current
 * database through the business layer, then empties the drilldown message box that held the
 * confirmation. The box is emptied after both success and failure, so the dialog does not stay
 * open. A business layer error is logged under the unloadDatabase call name instead of being
 * thrown. Unlike the clear command, this one does not recheck existence, schedule or status before
 * unloading.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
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

public class DbDrilldownClearOKCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownClearOKCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		
		DatabasePortletBean portletBean = getPortletBean(request);

		// The box is looked up before the try block so that both the success path and the catch
		// block can reach it; it may be null.
		WMessageBox messageBox = (WMessageBox)WclPortletHelper.getComponent(DatabaseDrilldownBean.JSP_NAME, "databaseViewMsgboxIDClear", triggerContext);
				
		try
		{
			String dbName = getDatabaseName(session);
			
			businessLayer.unloadDatabase(dbName);
			
			if (messageBox != null)
			{
				messageBox.removeAllMessages();				
			}
		}
		catch(TCIMException e)
		{
			if (messageBox != null)
			{
				//clear the confirmation so the user can retry.
				messageBox.removeAllMessages();				
			}
			// The error goes through the portlet bean, so the method still reaches its trace exit
			// and returns normally.
			portletBean.logBLAPICallError(errorHandler, e, triggerContext, "unloadDatabase");
		}		
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}
}

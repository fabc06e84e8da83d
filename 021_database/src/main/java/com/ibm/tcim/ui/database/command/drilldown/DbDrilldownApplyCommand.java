/*
 * Saves the processing mode chosen on the drilldown page for the current database. After the
 * existence check, doCommand reads the selected index of the drilldown radio group. It compares
 * the mode that index stands for with the mode the business layer reports now, and writes only
 * when the two differ. A message is added only when the mode changes. If the radio group is
 * missing, the command does nothing beyond the existence check.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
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

public class DbDrilldownApplyCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownApplyCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TCIMLogger log = getLogger();
		TraceHelper.traceEntry(log);
		String dbName = getDatabaseName(session);
		DatabasePortletBean portletBean = getPortletBean(request);
		
		RuNlsCache messages = portletBean.getMessageCache();
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc))
		{
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}		
	
		// This can be null when no component is found under LIST for the drilldown JSP; in that
		// case nothing is read or saved.
		WRadioButtonGroup processing = (WRadioButtonGroup)WclPortletHelper.getComponent(DatabaseDrilldownBean.JSP_NAME, DatabaseDrilldownBean.LIST, tc);
		if (processing != null)
		{
			int index = processing.getSelectedIndex();

			try
			{
				// Reading the current mode first lets an unchanged choice skip both the write and
				// the message: with COLLECT_TIME stored and index 0 selected, nothing happens.
				ProcessDataType current = businessLayer.getProcessDataType(dbName);			

				if (index == 0)
				{				
					if (!ProcessDataType.COLLECT_TIME.equals(current))
					{											
						businessLayer.setProcessDataType(dbName, ProcessDataType.COLLECT_TIME);
						
						errorHandler.addError(request, "db_drilldown_processing_collect_message", "com.ibm.tcim.nl.GEMViewLabels", 3);
					}
				}			
				else
				{
					// Any index other than 0 is treated as the load-time choice.
					if (!ProcessDataType.LOAD_TIME.equals(current))
					{					
						businessLayer.setProcessDataType(dbName, ProcessDataType.LOAD_TIME);
						
						errorHandler.addError(request, "db_drilldown_processing_load_message", "com.ibm.tcim.nl.GEMViewLabels", 3);
					}
				}
			}
			catch(TCIMException ex)
			{
				// Failures from both the read and the write land here, but the failing call is
				// always reported as setProcessDataType.
				portletBean.logBLAPICallError(errorHandler, ex, tc, "setProcessDataType");
			}
		}
		
		TraceHelper.traceExitWithoutReturn(log);
		
	}

}

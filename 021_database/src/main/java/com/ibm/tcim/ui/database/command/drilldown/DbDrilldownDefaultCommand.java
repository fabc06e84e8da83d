/*
 * Does no database or page work of its own. doCommand passes the trigger context and session to
 * the inherited handleInternalError and wraps that call in trace entry and exit. Unlike the other
 * drilldown commands, it neither reads the database name nor checks that the database exists.
 */
package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Default action of the drilldown page; reports an internal error.
 *
 */
public class DbDrilldownDefaultCommand extends DbCommandCore
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownDefaultCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		
		// This command sets no JSP path and adds no breadcrumb, so whatever the user sees next is
		// decided by handleInternalError.
		handleInternalError(tc, session);
	
		TraceHelper.traceExitWithoutReturn(log);
	}
}

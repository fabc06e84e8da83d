/*
 * Opens the properties page of a database chosen by link on the drilldown page. The clicked link's
 * object is read from the trigger context. Only a GEMDatabase goes on to handleDBAction, which
 * launches the page through the application-scoped ESMLauncher.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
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
 * Command class for the database drilldown link on the drilldown page.
 */
public class ESDrilldownDBDrilldownCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownDBDrilldownCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);
		
		//Get the link object from the trigger context
		Object obj = getLinkObject(tc);
		// Any other link object, or none, makes this command do nothing beyond tracing.
		if(obj != null && obj instanceof GEMDatabase){
			GEMDatabase db = (GEMDatabase)obj;
			// The page ID string selects which page the launcher opens for this single database;
			// if no launcher is in application scope, nothing is launched.
			handleDBAction(db, session, tc,
					"reporting.database.properties.page.id");
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Supplies the logger that handleDBAction traces with.
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

}

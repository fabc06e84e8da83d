/*
 * Starts the database load wizard for the database chosen in the drilldown table. The selected
 * row's second column holds a Link whose display label is the database name. That name is resolved
 * to a GEMDatabase through the business layer and passed to handleDBAction, which launches the
 * wizard page.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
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
 * Command class for the database load action on the drilldown page.
 */
public class ESDrilldownLoadCommand extends ESDrilldownCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESDrilldownLoadCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		WTable table = (WTable) WclPortletHelper.getComponent("ESDrilldown", "es.drilldown.table", tc);
		// With no row selected the count is 0, the lookup is skipped, and db stays null when it
		// reaches handleDBAction.
		int count = table.getSelectedRowCount();
		GEMDatabase db = null;
		if(count != 0){
			//Get the database of the selected table row
			Link selected = (Link) table.getValueAt(table.getSelectedRow(), 1);
			// The link's visible text is used as the database name, so the table must show the
			// exact name the business layer knows.
			db = blapi.getGemDatabase(selected.getDisplayLabel()); 
		}
		
		// This launch runs whether or not a row was selected.
		handleDBAction(db, session, tc,
				"es.database.load.wizard.page.id");
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Supplies the logger that handleDBAction traces with.
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

}

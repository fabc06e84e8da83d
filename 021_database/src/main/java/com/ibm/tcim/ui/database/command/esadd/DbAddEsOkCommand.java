package com.ibm.tcim.ui.database.command.esadd;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseAddESBean;
import com.ibm.tcim.ui.database.view.DatabaseAddESTableModel;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command for associating the selected Event Sources with the selected database
 * and returning to the database drilldown. If nothing is selected, it only
 * returns to the database drilldown.
 * 
 * 
 * @see DbCommandCore
 */
public class DbAddEsOkCommand extends DbCommandCore {

	/**
	 * The Logger
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbAddEsOkCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Executes the add eventSources to DB command and return to drilldown page.
	 * 
	 * @param tc
	 *            The TriggerContext the command was triggered from.
	 * @param request
	 *            The Portlet request that triggered this processing.
	 * @param responce
	 *            The Portlet responce that triggered this processing.
	 * @param session
	 *            The PortletSession corresponding to the given Portlet Request.
	 * @param errorHandler
	 *            The common error handler.
	 * @param businessLayer
	 *            the business layer
	 * @param ctx
	 *            the command context
	 * 
	 */
	@SuppressWarnings("null")
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		DatabasePortletBean portletBean = getPortletBean(request);
		String dbName = (String) session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);
		RuNlsCache messages = portletBean.getMessageCache();

		// This early return, unlike the others, skips the exit trace.
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc)) {
			redirectToDatabaseView(request, session, tc, errorHandler);
			return;
		}

		WTable table = (WTable) (Object) WclPortletHelper.getComponent(DatabaseAddESBean.JSP_NAME, DatabaseAddESBean.TABLE, tc);
		// A missing table is raised as a TCIMException to the caller, with nothing shown to the
		// user here.
		if (table == null) {
			/**
			 * Should never happen
			 */
			throw new TCIMException();
		}
		DatabaseAddESTableModel model = (DatabaseAddESTableModel) table.getModel();

		int[] rows = table.getSelectedRows();

		// With an empty selection the business call is skipped and the command only returns to the
		// drilldown.
		if (rows.length != 0) {
			try {
				List<TCIMObjectID> esToAdd = new ArrayList<TCIMObjectID>();
				for (int i = 0; i < rows.length; i++) {

					// The view index is mapped to a model row. Column 4 of this model holds the
					// TCIMObjectID, not column 5 as in the drilldown model.
					int modelIndex = model.getModelRowIndex(rows[i]);
					TCIMObjectID esID = (TCIMObjectID) model.getValueAt(modelIndex,
							4);
					esToAdd.add(esID);
				}

				// All selected sources are added in one call. On failure the error is logged and
				// the command stays on the add page, with its bean and breadcrumb untouched.
				businessLayer.addEventSourcesToDatabase(dbName, esToAdd);
			} catch (TCIMException ex) {
				portletBean.logBLAPICallError(errorHandler, ex, tc, "addEventSourcesToDatabase");
				TraceHelper.traceExitWithoutReturn(log);
				return;
			}
		}

		try{
			// This is reached only after a successful add or an empty selection.
			PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);			
			
			/**
			 * Return to the db drilldown JSP
			 */
			portletBean.setJSPPath(DatabaseDrilldownBean.JSP_PATH);
			
			
			/**
			 * remove bread-Crumb
			 */
			portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

			/**
			 * destroy the pagebean
			 */
			DatabaseAddESBean databaseAddESBean = (DatabaseAddESBean) PageBeanManager.getFromSession(request).getPageBean(DatabaseAddESBean.ID);
			// Same cleanup as DbAddEsCancelCommand: the add bean is destroyed and both table
			// models are removed from the session.
			databaseAddESBean.destroyPage(tc);

			session.removeAttribute(DatabaseAddESBean.TABLE_MODEL);
			session.removeAttribute(DatabaseDrilldownBean.ESTABLE_MODEL);
		}
		
		catch(TCIMException ex){
			String className = DatabaseDrilldownBean.class.getName();
			portletBean.logBeanLoadError(errorHandler, ex, tc, className);
		}
		
		TraceHelper.traceExitWithoutReturn(log);

	}

}

package com.ibm.tcim.ui.database.command.drilldown;

import com.ibm.psw.reuse.gen.RuNlsBundleCache;
import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.database.command.DbCommandConstants;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseRemoveESBean;
import com.ibm.tcim.ui.database.view.DrilldownESTableModel;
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
 * Command to delete EventSources from a EventDatabase
 * 
 * @see DbCommandCore
 */
public class DbDrilldownRemoveCommand extends DbCommandCore {

	public static final String ES_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ESViewLabels";

	private static final RuNlsBundleCache esNlsBundleCache = new RuNlsBundleCache();

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbDrilldownRemoveCommand.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	/**
	 * Executes the remove ES command.
	 * 
	 * @param tc
	 *            The TriggerContext the command was triggered from.
	 * @param request
	 *            The Portlet request that triggered this processing.
	 * @param responce
	 *            The Portlet responce that triggered this processing.
	 * @param session
	 *            The PortletSession corresponding to the given Portlet Request.
	 * @param ctx
	 *            the command context
	 * @param errorHandler
	 *            the UI error handler
	 * @param businessLayer
	 *            the businessLayer
	 * 
	 */
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		TraceHelper.traceEntry(log);

		DatabasePortletBean portletBean = getPortletBean(request);
		String dbName = getDatabaseName(session);
		RuNlsCache labelsCache = portletBean.getLabelCache();
		RuNlsCache messages = portletBean.getMessageCache();

		// If the database no longer exists, the command redirects to the database view and stops
		// before any session attribute is touched.
		if (!portletBean.isDatabaseExist(businessLayer, dbName, messages, errorHandler, tc)) {
			redirectToDatabaseView(request, session, tc, errorHandler);
			TraceHelper.traceExitWithoutReturn(log);
			return;
		}

		WTable esTable = (WTable) (Object) WclPortletHelper.getComponent(DatabaseDrilldownBean.JSP_NAME, DatabaseDrilldownBean.ESTABLE, tc);
		// When the table component is not found, the command ends without an error message.
		if (esTable != null) {
			DrilldownESTableModel model = (DrilldownESTableModel) esTable.getModel();
			/**
			 * Get number of selected rows and verify if any EventSource are
			 * selected
			 */
			if (esTable.getSelectedRowCount() != 0) {

				/**
				 * The delete EventSource JSP requires localized labels and
				 * other info, so fillin the session with information instead.
				 * Add the breadcrumb for the new delete page.
				 */

				RuNlsCache nls = esNlsBundleCache.get(ES_LABEL_RESOURCE_BUNDLE, request.getLocale());

				// These are view row indexes. Each one is mapped through getModelRowIndex before
				// values are read from the model.
				int[] selected = esTable.getSelectedRows();
				
				List<TCIMObjectID> esToRemove = new ArrayList<TCIMObjectID>();
				
				// The names go out as an HTML fragment: two leading line breaks, then one "<br/>"
				// after each entry.
				String esNames = "<br/><br/>";
				
				for(int i = 0; i < selected.length; i++) {
					int modelIndex = model.getModelRowIndex(selected[i]);
					// Column 5 of the drilldown model holds the event source's TCIMObjectID.
					TCIMObjectID esID = (TCIMObjectID) model.getValueAt(modelIndex, 5);
					// The lookup runs for every selected row, although its result is used only for
					// the first 30 names.
					EventSource es = businessLayer.getEventSource(esID);
					esToRemove.add(esID);
					
					//Gathering ES names to remove, to be displayed during confirmation
					if(i < DbCommandConstants.DELETE_ES_MAX_NUMBER) {
						esNames += nls.get("es_delete_name_template", es.getName(), es.getAuditedMachineName()) + "<br/>";
					}
				}		
				
				if(selected.length > DbCommandConstants.DELETE_ES_MAX_NUMBER) {
					int n = selected.length - DbCommandConstants.DELETE_ES_MAX_NUMBER;
					esNames += nls.get("es_delete_es_list_postfix", String.valueOf(n)) + "<br/>";					
				}	
				
				// The flag is "true" only when the selection count equals model.getRowCount().
				// Otherwise it is overwritten with an empty string, not removed.
				if(selected.length == model.getRowCount()) {
					session.setAttribute(DatabaseDrilldownBean.EVENSOURCE_LAST, "true");
				} else {
					session.setAttribute(DatabaseDrilldownBean.EVENSOURCE_LAST, "");					
				}
				
				// These are set before the remove bean is loaded. If that load fails they remain
				// in the session.
				session.setAttribute(DatabaseDrilldownBean.EVENSOURCE_OBJECT, esToRemove);
				session.setAttribute(DatabaseDrilldownBean.EVENSOURCE_NAME, esNames);

				try{
					/**
					 * Load the DatabaseRemoveESBean.
					 */
					PageBeanManager.getFromSession(request).getPageBean(DatabaseRemoveESBean.ID);

					portletBean.setJSPName(DatabaseRemoveESBean.JSP_NAME);
					
					portletBean.getBreadcrumbManager().addBreadcrumb(session, dbName, DatabaseDrilldownBean.JSP_PATH, labelsCache
							.get("db_removees_breadcrumb_label"));
				}
				catch(TCIMException ex){
					String className = DatabaseRemoveESBean.class.getName();
					portletBean.logBeanLoadError(errorHandler, ex, tc, className);
				}
			}
			// no ESes selected
			else{
				/**
				 * warn user to select a EventSource
				 */
				errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages",
						3);

			}
		}

		TraceHelper.traceExitWithoutReturn(log);

	}

}

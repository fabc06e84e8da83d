/*
 * Opens the collection schedule page for the event source picked in the event source table. It
 * reads the selection from the table's model. Only when exactly one row is selected, and that
 * source is active with a pop value outside ES_INACTIVE_POP, does it store the source and the
 * return page in the session and switch the JSP path. Otherwise it reports an error through the
 * error handler or the portlet bean.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.model.ESViewTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.portlet.ESViewConstants;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESViewScheduleCommand
	extends ESViewCommandCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESViewScheduleCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {
		ESPortletBean portletBean = this.getPortletBean(request);
		WTable esTable = (WTable) WclPortletHelper.getComponent(ESViewBean.JSP_NAME, ESViewBean.TABLE, tc);
		ESViewTableModel model = (ESViewTableModel) esTable.getModel();
		
		// A negative minimum index means no row is selected. A non-negative one does not prove a
		// single row, so the count is checked next: rows 2 and 5 give index 2 and a count of 2,
		// which leads to the multiple-rows error.
		int index = model.getMinSelectionIndex();

		if (index > -1) {
			
			if (model.getSelectedRowCount() == 1) {
				
				EventSource es = model.getEventSource(index);
				if (es.isActive() && !ESViewConstants.ES_INACTIVE_POP.contains(es.getPop())) {
					
					// Both attributes are set before the page switch, so they are already in the
					// session when the schedule page is shown; the second records the event source
					// view as the page the source came from.
					session.setAttribute("EventSource", es);
					session.setAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH, ESViewBean.JSP_PATH);
					
					
					this.setJspPath(tc, ESCollectionScheduleBean.ID, ESCollectionScheduleBean.JSP_PATH,
							"es_breadcrumb_schedule_label", ESCollectionScheduleBean.class.getName());
					
					
				}else{
					
					if (errorHandler != null)
						errorHandler.addError(tc, "cif_mc_error_schedule_for_inactive_es", "com.ibm.tcim.nl.ESViewMessages",
								3);
				}
				
			} else {
				
				if (errorHandler != null)
					errorHandler.addError(tc, "error_multiple_rows_selected", "com.ibm.tcim.nl.UIMessages",
							1);
				
			}
			
		} else {
			
			portletBean.logNonSelectedlError(errorHandler, tc, request);
		}
	}

	@Override
	protected TCIMLogger getLogger() {
		
		return log;
	}
	
}

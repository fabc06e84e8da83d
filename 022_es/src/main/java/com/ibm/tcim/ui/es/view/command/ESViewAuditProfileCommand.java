/*
 * Opens the audit profile page for the single event source selected in the view table. The first
 * selected row must also be the only one selected. The event source's profile template is fetched
 * to decide whether profiles apply to it. If they do, its own profile is used when it has one,
 * otherwise the template. That profile, the event source and a return path go into the session
 * before setJspPath switches pages. No selection, several selected rows and unsupported sources
 * each produce a different error.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESAuditProfileBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.model.ESViewTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESViewAuditProfileCommand extends ESViewCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESViewAuditProfileCommand.class.getName(),"com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		ESPortletBean portletBean = getPortletBean(request);
		
		WTable esTable = (WTable) WclPortletHelper.getComponent(ESViewBean.JSP_NAME, ESViewBean.TABLE, tc);
		
		ESViewTableModel model = (ESViewTableModel) esTable.getModel();
		// getMinSelectionIndex returns -1 when nothing is selected, which the check below relies
		// on.
		int index = model.getMinSelectionIndex();
		if (index > -1){
			// Example: rows 2 and 5 selected give index 2 but two selected rows, so the
			// multiple-rows error is shown instead.
			if (model.getSelectedRows().length == 1){
				EventSource es = model.getEventSource(index);

				try {
					TraceHelper.traceFine(log, "ES: " + es.getId().getID());
					TraceHelper.traceFine(log, "ES: " + es.getName());
					// The business layer is taken from the request here, not from the
					// businessLayer parameter.
					IBusinessLayer blapi = BusinessLayer.getBlapi(request);
				
						AuditProfile profile = blapi.getAuditProfileTemplate(es.getId());
					
					TraceHelper.traceFine(log, "Profile: " + (profile == null ? "null" : profile.getName()));
					// A missing template, or one without a name, means this event source type does
					// not support audit profiles.
					if(null!=profile && profile.getName()!=null){

						// An event source with its own profile shows that profile; otherwise the
						// template is stored as the starting profile.
						if(es.hasAuditProfile()){
							profile = blapi.getAuditProfile(es.getId());						
						}
						session.setAttribute(ESAuditProfileBean.SESSION_PROFILE, profile);
						session.setAttribute("EventSource",es);
						//save path to come back from ES View 
						session.setAttribute(ESAuditProfileBean.SESSION_PREV_PAGE,ESViewBean.JSP_PATH);
						setJspPath(tc, ESAuditProfileBean.ID, ESAuditProfileBean.JSP_PATH, "es_breadcrumb_profile_label", ESAuditProfileBean.class.getName());
					}
					else{
						String[] params = new String[]{es.getEventSourceType()};
						// UIS event sources get their own message; the event source type is passed
						// as the message parameter.
						if (Utils.isUIS(es)){
							errorHandler.addError(tc, "cif_mc_error_ap_uis_not_supported", params,  2);
						}
						else{
							errorHandler.addError(tc, "cif_mc_error_ap_not_supported", params,  2);
						}					
					}
				} catch (TCIMException te) {
					// Any TCIMException from the lookups or the page bean load is reported as a
					// failure to load the profile bean.
					portletBean.logBeanLoadError(errorHandler, te, tc, ESAuditProfileBean.class.getName());
				}
			} else {
				// The multiple-selection error is added only when an error handler was supplied.
				if(errorHandler != null){
					errorHandler.addError(tc, "error_multiple_rows_selected",
							"com.ibm.tcim.nl.UIMessages", 3);
				}
			}
		} else {
			// Reached when no row is selected at all.
			portletBean.logNonSelectedlError(errorHandler, tc, request);
		}
	}

	protected TCIMLogger getLogger() {
		return log;
	}

}

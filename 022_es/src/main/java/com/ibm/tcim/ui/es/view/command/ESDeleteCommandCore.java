/*
 * Shared base for the delete-dialog commands. deleteEventSources reads the dialog table and sends
 * the business layer one map with a keep or delete flag for every row. handlePreviousAction leaves
 * the dialog and returns to the event-source view. The confirm and OK commands call
 * handlePreviousAction only after deleteEventSources returns true, while the cancel command calls
 * it directly.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESDeleteBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.model.ESDeleteTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;

import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class ESDeleteCommandCore extends ESCommandCore {
    /**
     * Returning null means no error key is raised for a missing business layer. deleteEventSources
     * separately returns false when blapi is null.
     */
    protected String getBLAPIIsNullKey(PortletRequest request) {
    	// no error key when blapi is null
    	return null;
    }

    /**
     * Returns true only when the business-layer call finishes without a TCIMException. A null
     * blapi, or a failed call, returns false, and a failed call is logged through the portlet bean
     * with errorHandler.
     */
    protected boolean deleteEventSources(TriggerContext tc, PortletRequest request,
            ErrorHandler errorHandler, IBusinessLayer blapi) {
        WTable table = (WTable) WclPortletHelper.getComponent(ESDeleteBean.JSP_NAME,
                ESDeleteBean.TABLE, tc);
        ESDeleteTableModel tblModel = (ESDeleteTableModel) table.getModel();
        ESPortletBean portletBean = getPortletBean(request);
        boolean deleteSucceed = false;

        if (null != blapi) {
            // Every row gets an entry keyed by event-source ID, whether selected or not: true
            // keeps it and false deletes it. For example, three rows with only row 1 selected give
            // {id0:true, id1:false, id2:true}. If two rows share an ID, the later row's flag
            // overwrites the earlier one.
            Map<TCIMObjectID, Boolean> eventSources = new HashMap<TCIMObjectID, Boolean>();
            EventSource es;

            // row selected will be deleted, i.e., the value in the map
            // associated with those selected become "false"
            for (int i = 0; i < table.getRowCount(); i++) {
                es = tblModel.getEventSource(i);
                boolean keep = !table.isRowSelected(i);

                eventSources.put(es.getId(), keep);
            }

            try {
                blapi.deleteEventSources(eventSources);
                deleteSucceed = true;
                // The view is marked as changed only after a successful call, so a failed delete
                // leaves that flag alone.
                ESViewBean.setESChanged(request);
            } catch (com.ibm.tcim.bl.types.common.TCIMException te) {
                portletBean.logBLAPICallError(errorHandler, te, tc, "deleteEventSource");
            }
        }

        return deleteSucceed;
    }

    /**
     * Requires a session holding a BreadcrumbState under esviewBreadcrumbId. Without one,
     * removeLastBreadcrumb is called on null and throws.
     */
    protected void handlePreviousAction(TriggerContext tc, PortletRequest request)
            throws com.ibm.tcim.bl.types.common.TCIMException {
        PortletSession session = request.getPortletSession();
        ESPortletBean portletBean = getPortletBean(request);

        session.removeAttribute(ESDeleteBean.ES_TO_DELETE);

        BreadcrumbState breadCrumbState = (BreadcrumbState) session
                .getAttribute("esviewBreadcrumbId");
        PageBeanManager.getFromSession(request).getPageBean(
                ESViewBean.ID);

        breadCrumbState.removeLastBreadcrumb();
        // Setting the JSP path is what sends the next render back to the event-source view.
        portletBean.setJSPPath(ESViewBean.JSP_PATH);
    }
}

/*
 * Handles OK on a database's schedule page: it saves the chosen load schedule and returns to the
 * drilldown view. After the same existence check and redirect as Cancel, it reads the event
 * sources attached to the database, takes their highest schedule, and builds a LoadSchedule from
 * the page. The schedule is stored through the business layer only when it is non-null and
 * ScheduleUtils accepts it against that highest schedule. Only then does the page switch to the
 * drilldown JSP; otherwise a too-high-frequency warning is added if the highest schedule is known.
 */
package com.ibm.tcim.ui.database.command.schedule;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.database.view.DatabaseDrilldownBean;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseScheduleBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * The Ok button event command
 */
public class DbScheduleOkCommand extends DbScheduleCommandCore{
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbScheduleOkCommand.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
    protected TCIMLogger getLogger(){
        return log;
    }      
    
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
            IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException {
        
        TraceHelper.traceEntry(log);
        DatabasePortletBean portletBean = getPortletBean(request);
        String databaseName = getDatabaseName(session);
        // Becomes true only after setLoadSchedule returns without an exception. It controls
        // whether the page navigates away or stays on the schedule page.
        boolean isSuccess = false;
        RuNlsCache messages = portletBean.getMessageCache();
        if (!portletBean.isDatabaseExist(businessLayer, databaseName, messages, errorHandler, tc)) {
            redirectToDatabaseView(request, session, tc, errorHandler);
            TraceHelper.traceExitWithoutReturn(log);
            return;
        }

        // Declared outside the try block so the warning branch below can still read it after a
        // failure.
        Schedule collect = null;
        try {
            List<EventSource> attachedESes = businessLayer.getEventSourcesAttachedToDatabase(databaseName);
            
            collect = getHighestSchedule(attachedESes);
            
            // Builds the load schedule from the page's current selection, checked against the
            // attached event sources. A null result means nothing is saved and isSuccess stays
            // false.
            LoadSchedule newLoad =
            
            getSelectedFrequency(tc, attachedESes);
            // Both conditions must hold; a schedule rejected by isSchedulesValid is never passed
            // to the business layer.
            if (newLoad != null && ScheduleUtils.isSchedulesValid(collect, newLoad)) {
                businessLayer.setLoadSchedule(databaseName, newLoad);
                ((DatabaseScheduleBean) PageBeanManager.getFromSession(request).getPageBean(DatabaseScheduleBean.ID)).setFirstRun(true);
                // Set only after a successful save, so the next schedule visit starts as a first
                // run only when the new schedule is in place.
                isSuccess = true;
            }
            
        }
        catch(TCIMException ex) {
            // Every TCIMException in the block is reported as a setLoadSchedule failure, including
            // one thrown while reading the attached event sources.
            portletBean.logBLAPICallError(errorHandler, ex, tc, "setLoadSchedule");
        }

        // On success the flow matches Cancel: the drilldown bean lookup must succeed before the
        // JSP name and breadcrumb change.
        if (isSuccess) {
            try {

                PageBeanManager.getFromSession(request).getPageBean(DatabaseDrilldownBean.ID);
                portletBean.setJSPName(DatabaseDrilldownBean.JSP_NAME);
                portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
            }
            catch (TCIMException ex) {
                String className = DatabaseDrilldownBean.class.getName();
                portletBean.logBeanLoadError(errorHandler, ex, tc, className);
            }
        }
        else if (null != errorHandler && collect != null) {
                errorHandler.addError(tc, "cif_mc_warning_load_frequency_is_too_high",
                        new Object[] { databaseName, getMinFrequency(request, collect)});
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    
}

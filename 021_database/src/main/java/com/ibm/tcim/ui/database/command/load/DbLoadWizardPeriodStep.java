/*
 * Handles the wizard step where a database is picked from a table, and prepares the period
 * choosers shown on the next step. doCommand reads the selected row and asks the portlet bean
 * whether a manual load is allowed for that database. If no row is selected or the load is
 * refused, the wizard is held at step index 1 with an error message. When the database is
 * accepted, its name is stored in LoadWizardBean and the step-3 subtitle and breadcrumb are set.
 * The four date and time choosers are then filled from a period already stored in the bean, or
 * from defaults based on the current time.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbLoadWizardPeriodStep extends DbLoadWizardStepCore
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        DbLoadWizardPeriodStep.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    protected TCIMLogger getLogger()
    {
        return log;
    }

    
    /**
     * @see com.ibm.tcim.ui.database.command.load.DbLoadWizardStepCore#doCommand(com.ibm.psw.wcl.core.TriggerContext, javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletSession, com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.bl.api.IBusinessLayer, com.ibm.tsiem.wcl.controller.CommandContext, com.ibm.tcim.ui.database.view.DatabasePortletBean, com.ibm.tcim.ui.database.wizard.load.LoadWizardBean, com.ibm.tcim.util.logging.TCIMLogger)
     */
    @Override
    protected void doCommand(TriggerContext triggerContext,
                             PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler,
                             IBusinessLayer blapi, CommandContext ctx, DatabasePortletBean portletBean,
                             LoadWizardBean bean, TCIMLogger logger)
    throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(logger);
        RuNlsCache nls = getPortletBean(request).getLabelCache();

        WTable wtable = (WTable) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, LoadWizardBean.DATABASE_TABLE, triggerContext);
        int selectedRow = wtable.getSelectedRow();
        // getSelectedRow gives -1 here when no row is chosen, and the wizard is then held at step
        // index 1 so that it does not advance. The message is queued only when an error handler
        // was passed in.
        if (selectedRow ==-1)
        {
          CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
          WWizard wiz = (WWizard) ce.getSource();
          wiz.setCurrentStepIndex(1);        	
            if (errorHandler!=null)
                errorHandler.addError(triggerContext,"error_row_not_selected",
                      "com.ibm.tcim.nl.UIMessages",1);
            return;
        }
        
        // column 1 of the database table holds the database name
        String databaseName = (String) wtable.getValueAt(selectedRow, 1);

        // isManualLoadAllowed returns a message key when the load is refused; null or an empty
        // string both let the load go ahead. A non-empty key is shown with the database name as
        // its only argument.
        GEMDatabase database= blapi.getGemDatabase(databaseName);
        String error=portletBean.isManualLoadAllowed(database);
        if (error !=null && !error.equals(""))
        {
          CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
          WWizard wiz = (WWizard) ce.getSource();
          wiz.setCurrentStepIndex(1);        	
            if (errorHandler!=null)
                errorHandler.addError(triggerContext,error,
                    "com.ibm.tcim.nl.GEMViewMessages",new Object[]{databaseName},1);
            return;
        }
        
        // Stored before the choosers are filled; the collect-data step uses this name in its
        // subtitle, and the complete step passes it to loadDatabase.
        bean.setDatabaseName(databaseName);
        WWizardStep wizardStep3 = (WWizardStep) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, LoadWizardBean.WIZARDSTEP3, triggerContext);
        wizardStep3.setDescription(nls.get("wizard_load_step3_subtitle", databaseName));
        

        // One now value serves as the from time, the to date and the base of the one-month-back
        // start date, so these defaults agree with each other.
        Date now = new Date();
        
        WDateChooser timeFromDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateFrom", triggerContext);
        Calendar nowManth =null;
        // A start stored on an earlier pass through the wizard is shown again. With no stored
        // start, the default start is one month before now: a request made at 15:20 shows the
        // start date one month earlier, with the from time at 15:20.
        if (bean.getCalendarFrom()!=null)
        {
            nowManth = bean.getCalendarFrom();
        }
        else {
            nowManth = new GregorianCalendar();
            nowManth.setTime(now);
            nowManth.add(Calendar.MONTH,-1);
        }
        timeFromDate.setSelectedDate(nowManth.getTime());
        
        WTimeChooser timeFromTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeFrom", triggerContext);
        // When a start is stored, the time chooser gets the same instant as the date chooser;
        // otherwise it gets the current time.
        if (bean.getCalendarFrom()!=null)
            timeFromTime.setCurrentTime(nowManth.getTime());
        else {
            timeFromTime.setCurrentTime(now);
        }


        WDateChooser timeToDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateTo", triggerContext);
        if (bean.getCalendarTo()!=null)
            timeToDate.setSelectedDate(bean.getCalendarTo().getTime());
        else {
            timeToDate.setSelectedDate(now);
        }
        
        WTimeChooser timeToTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeTo", triggerContext);
        if (bean.getCalendarTo()!=null)
            timeToTime.setCurrentTime(bean.getCalendarTo().getTime());
        else {
            // The default end time is 11 PM with minute 59, that is 23:59 on the current day,
            // because HOUR counts within the PM half of the day. Seconds and milliseconds are left
            // as they are in the current time.
            nowManth = new GregorianCalendar();
            nowManth.set(Calendar.AM_PM,Calendar.PM);
            nowManth.set(Calendar.HOUR,11);
            nowManth.set(Calendar.MINUTE,59);
            timeToTime.setCurrentTime(nowManth.getTime());
        }        
        
        // This replaces the previous breadcrumb, so moving forward through the wizard does not
        // stack breadcrumbs.
        setBreadcrumb(request, "wizard_load_step3_breadcrumb");        

        TraceHelper.traceExitWithoutReturn(logger);
    }

}

/*
 * Validates the load period entered on one wizard step and stores it in the shared LoadWizardBean
 * for the final load. doCommand first uses isDateFieldsEmpty to check that all four date and time
 * choosers hold a value. It then merges each date chooser with its time chooser into one Calendar
 * and accepts the period only if the start is strictly before the end. On either failure the
 * wizard is set back to step index 2 and an error message is queued, so the wizard does not
 * advance; on success the step-4 subtitle and the breadcrumb are updated.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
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
import java.util.GregorianCalendar;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbLoadWizardCollectDataStep extends DbLoadWizardStepCore
{
    /**
     * Logger returned by getLogger, which the base class passes to doCommand as its logger
     * argument.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        DbLoadWizardCollectDataStep.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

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
                             IBusinessLayer bl,CommandContext ctx, DatabasePortletBean portletBean,
                             LoadWizardBean bean, TCIMLogger logger)
        throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(logger);
        // first of all validate - none of the date and time fields may be empty
        if (isDateFieldsEmpty(triggerContext)){
           // The wizard is taken from the command event's source so that its current step can be
           // reset; index 2 holds it on this step rather than letting it move on.
           CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
          WWizard wiz = (WWizard) ce.getSource();
          wiz.setCurrentStepIndex(2);
          errorHandler.addError(triggerContext,"cif_mc_error_load_time_required",
                  "com.ibm.tcim.nl.GEMViewMessages",3);

            return;
        }

        RuNlsCache nls = getPortletBean(request).getLabelCache();
        String databaseName = bean.getDatabaseName();
        
        WWizardStep wizardStep4 = (WWizardStep) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, LoadWizardBean.WIZARDSTEP4, triggerContext);
        // The step-4 subtitle is written before the period is compared, so it is set even when the
        // period later proves invalid.
        wizardStep4.setDescription(nls.get("wizard_load_step4_subtitle", databaseName));
        
        WDateChooser timeFromDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateFrom", triggerContext);
        WTimeChooser timeFromTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeFrom", triggerContext);
        // The date part comes from the date chooser, and only the hour of day and the minute are
        // copied from the time chooser, so seconds and milliseconds stay as they were in the date
        // chooser's value. For example, a chosen day with a time of 14:30 gives that day at hour
        // 14, minute 30.
        Calendar calendarFrom= new GregorianCalendar();
        calendarFrom.setTime(timeFromDate.getCurrentDate());
        Calendar calendarTimeFrom = new GregorianCalendar();
        calendarTimeFrom.setTime(timeFromTime.getCurrentTime());
        calendarFrom.set(Calendar.HOUR_OF_DAY, calendarTimeFrom.get(Calendar.HOUR_OF_DAY));
        calendarFrom.set(Calendar.MINUTE, calendarTimeFrom.get(Calendar.MINUTE));

        WDateChooser timeToDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateTo", triggerContext);
        WTimeChooser timeToTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeTo", triggerContext);
        Calendar calendarTo= new GregorianCalendar();
        calendarTo.setTime(timeToDate.getCurrentDate());
        Calendar calendarTimeTo = new GregorianCalendar();
        calendarTimeTo.setTime(timeToTime.getCurrentTime());
        calendarTo.set(Calendar.HOUR_OF_DAY, calendarTimeTo.get(Calendar.HOUR_OF_DAY));
        calendarTo.set(Calendar.MINUTE, calendarTimeTo.get(Calendar.MINUTE));
        
        // The comparison on milliseconds is strict, so a start equal to the end, such as both at
        // 10:00 on the same day, is rejected as an invalid period.
        if (calendarFrom.getTime().getTime()<calendarTo.getTime().getTime())
        {
            // The complete step reads these Calendars when it calls loadDatabase. The period step
            // uses them to pre-fill the choosers if the wizard comes back to it.
            bean.setCalendarFrom(calendarFrom);
            bean.setCalendarTo(calendarTo);
            setBreadcrumb(request, "wizard_load_step4_breadcrumb");
            TraceHelper.traceExitWithoutReturn(logger);
            return;
        }
        // this mean error
        CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
        WWizard wiz = (WWizard) ce.getSource();
        wiz.setCurrentStepIndex(2);
        errorHandler.addError(triggerContext,"cif_mc_error_load_period",
                "com.ibm.tcim.nl.GEMViewMessages",3);
        return;
    }

    /**
     * Returns true as soon as any one of the four choosers has no value, checking from-date,
     * from-time, to-date and to-time in that order; it returns false only when all four are set.
     */
    private boolean isDateFieldsEmpty(TriggerContext triggerContext) {

        WDateChooser timeFromDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateFrom", triggerContext);
        if (timeFromDate.getCurrentDate() ==null)
            return true;
        
        WTimeChooser timeFromTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeFrom", triggerContext);
        if (timeFromTime.getCurrentTime() ==null)
            return true;

        WDateChooser timeToDate = (WDateChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadDateTo", triggerContext);
        if (timeToDate.getCurrentDate() ==null)
            return true;
        
        WTimeChooser timeToTime = (WTimeChooser) WclPortletHelper.getComponent(
            LoadWizardBean.JSP_NAME, "WizardLoadTimeTo", triggerContext);
        if (timeToTime.getCurrentTime() ==null)
            return true;        
        return false;
    }

}

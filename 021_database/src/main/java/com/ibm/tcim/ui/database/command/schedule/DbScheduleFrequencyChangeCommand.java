/*
 * Reacts to a change in the schedule page's frequency combo box. It loads the event sources
 * attached to the database in the session. With none attached, it forces the combo to its fallback
 * entry and reports that no event sources exist. If the new frequency is allowed for those
 * sources, only the schedule-parameter components shown on the page change; if not, the combo is
 * put back to the frequency stored in the schedule bean and a too-high-frequency warning is added.
 * Nothing is saved here.
 */
package com.ibm.tcim.ui.database.command.schedule;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.database.view.DatabaseScheduleBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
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
 * Frequency combo box change event command
 */
public class DbScheduleFrequencyChangeCommand extends DbScheduleCommandCore{
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbScheduleFrequencyChangeCommand.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
    
    protected TCIMLogger getLogger(){
        return log;
    }

    protected void doCommand(TriggerContext triggerContext, PortletRequest request,PortletResponse responce, 
                PortletSession session,ErrorHandler errorHandler, IBusinessLayer businessLayer, 
                CommandContext ctx) throws TCIMException, IOException, LaunchException 
    {
        
        TraceHelper.traceEntry(log);
        
        DatabaseScheduleBean bean = (DatabaseScheduleBean) 
        PageBeanManager.getFromSession(request).getPageBean(DatabaseScheduleBean.ID);
        
        // The event comes from the command context under the key "command.event", and its source
        // is cast to a combo box.
        CommandEvent event = (CommandEvent)ctx.getParam("command.event");
        WComboBox freqBox = (WComboBox)event.getSource();
        
        // Only the frequency combo triggers the logic below; an event from a combo with any other
        // ID falls straight through to the trace exit.
        if(freqBox.getID().equals(DatabaseScheduleBean.FREQUENCY_COMBO)){
            
            String databaseName = getDatabaseName(session);
            
            List<EventSource> attachedESes = businessLayer.getEventSourcesAttachedToDatabase(databaseName);
            
            // An empty list means no attached event sources.
            if(attachedESes.size() <= 0){
                // no event sources attached: fall back to the "no load" entry
                freqBox.setSelectedIndex(7);   
                // The error is added only when both an error handler and a database name are
                // present, since the name fills the message.
                if (null != errorHandler  && null != databaseName)
                    errorHandler.addError(triggerContext, "gem_view_load_no_es", new Object[] {databaseName});

            }else{
                // The highest schedule among the attached sources is computed before the check,
                // but it is only used to fill the minimum frequency in the warning.
                Schedule collect = getHighestSchedule(attachedESes);
                
                if(isFrequencyScheduleAllowed(attachedESes, databaseName, freqBox)){
                    
                    // Changing the TCIM Manager Schedule should only impact the Schedule Parameters UI.
                    // This will allow the Schedule Parameters for each type of schedule to be configured, but
                    // the schedule will not run unless OK is pressed.
                    selectScheduleType(freqBox.getSelectedIndex(), gatherComponentsByScheduleType(triggerContext), bean);
                    // Runs after the component switch, using the same selected index.
                    checkDailyDataType(freqBox.getSelectedIndex(), triggerContext);
                } else {
                    // Reverting to the bean's stored frequency makes the combo show the last
                    // accepted value again, not the rejected one.
                    freqBox.setSelectedIndex(bean.getSelectedFrequency()); 
                    if (null != errorHandler  && null != databaseName)
                        errorHandler.addError(triggerContext, "cif_mc_warning_load_frequency_is_too_high",
                                new Object[] {databaseName, getMinFrequency(request, collect)});

                }
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

}

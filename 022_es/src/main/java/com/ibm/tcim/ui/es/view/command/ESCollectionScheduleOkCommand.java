/*
 * Saves the edited collection schedule. doCommand builds a Schedule from the page inputs through
 * the bean's getSchedule and passes it to modifyEventSource for the bean's event source. It then
 * clears the old flag, marks the event source view as changed and leaves the page through
 * handlePreviousAction. Unlike the audit profile OK command, it runs no field validation before
 * saving.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESCollectionScheduleOkCommand extends ESCollectionScheduleCommandCore 
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESCollectionScheduleOkCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");     
	
    /**
     * No-Arg constructor
     */
    public ESCollectionScheduleOkCommand()
    {
        super();
    }

    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler, 
                             IBusinessLayer blapi, CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
    	TraceHelper.traceEntry(log);
    	
        ESCollectionScheduleBean scheduleBean = this.getScheduleBean(request);
        Schedule schedule = scheduleBean.getSchedule(tc);	    
        // Only the third argument carries data here; the audit profile OK command passes its
        // profile in the fourth argument and null in this place.
        blapi.modifyEventSource(
        		scheduleBean.getEventSource().getId(),
                null,
                schedule, null);
        scheduleBean.setIsOld(false);
        // Reached only after modifyEventSource returns; if that call throws, the view is not
        // flagged and the page stays open.
        ESViewBean.setESChanged(request);
        this.handlePreviousAction(tc, request);
        
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    @Override
    protected TCIMLogger getLogger()
    {
        return ESCollectionScheduleOkCommand.log;
    }
}

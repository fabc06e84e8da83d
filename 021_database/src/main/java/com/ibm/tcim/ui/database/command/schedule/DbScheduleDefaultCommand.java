/*
 * Handles any schedule-page event that no more specific command takes. It passes the trigger
 * context and session to handleInternalError between trace entry and exit, and does nothing else.
 */
package com.ibm.tcim.ui.database.command.schedule;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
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

/**
 * Default button event command
 */
public class DbScheduleDefaultCommand extends DbScheduleCommandCore{
   
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbScheduleDefaultCommand.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
    protected TCIMLogger getLogger(){
        return log;
    }    
    
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        
        TraceHelper.traceEntry(log);

        // The business layer, request and command context are not used. The event is treated
        // purely as an internal error for this session.
        handleInternalError(tc, session);
        
        TraceHelper.traceExitWithoutReturn(log);

    }
}

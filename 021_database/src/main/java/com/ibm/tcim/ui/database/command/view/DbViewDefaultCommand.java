/*
 * Serves as the fallback command of the view database portlet. It only passes the trigger context
 * and session to DbCommandCore.handleInternalError, between entry and exit traces, and does not
 * touch the request, the business layer or the error handler.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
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
 * Keeps no state of its own apart from the logger; the whole effect is handled by the base class's
 * internal-error handling.
 */
public class DbViewDefaultCommand extends DbCommandCore {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbViewDefaultCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, 
            PortletResponse responce, PortletSession session, 
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            CommandContext ctx) throws TCIMException, IOException, LaunchException { 
        // Trace Entry  
        TraceHelper.traceEntry(log);
        // Handle the internal error
        handleInternalError(tc, session);
        // Trace Exit
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * @see DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger() {
        return log;
    }
}

/*
 * Closes the view database portlet when its back button is pressed, by handing the current action
 * request and a stored action response to a new PortletLauncher. A launch failure is reported to
 * the page's error handler and is not thrown on to the caller.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command class for the back button on the 
 * view database portlet. 
 * 
 */
public class DbViewBackCommand extends DbCommandCore {

    /**
     * One logger shared by every instance, bound to the GEMViewMessages resource bundle and handed
     * to DbCommandCore through getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbViewBackCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * @see DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger(){
        return log;
    }

    /**
     * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, 
            PortletResponse responce, PortletSession session, 
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            CommandContext ctx) throws TCIMException, IOException, LaunchException { 
        // Trace Entry  
        TraceHelper.traceEntry(log);
        try {
            PortletLauncher portletLauncher = new PortletLauncher();
            // The response parameter is not used here; close gets the ActionResponse kept under
            // the "WclStoredResponse" request attribute, and both casts need the command to run
            // during an action request.
            ActionResponse response = (ActionResponse)request.getAttribute("WclStoredResponse");
            portletLauncher.close((ActionRequest)request,response);

            // Trace Exit
            TraceHelper.traceExitWithoutReturn(log);
        } catch (LaunchException le) {
            // A LaunchException from close ends here as a page error, so the exit trace is written
            // only after a successful close.
            errorHandler.addError(tc, le);
        }
    }

}

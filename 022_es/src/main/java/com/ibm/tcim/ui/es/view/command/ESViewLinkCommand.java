/*
 * Handles a click on a link in the event source view. getLinkObject resolves the object behind the
 * link. Only an EventSource goes on to handleESDrillDownAction, which picks the UIS or the ES
 * drill-down page, stores the source id in the session and switches the JSP. Any other object, or
 * null, is ignored, and only the traces run.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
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
 * Handles a ESView link command on the JSP.
 */
public class ESViewLinkCommand extends ESViewCommandCore {

    /**
     * Returned by getLogger, so setJspPath and the drill-down helper trace under this class's
     * name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewLinkCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );

    /**
     * Drills down to the event source behind the clicked link.
     *
     * @see ESCommandCore#doCommand
     */
    protected void doCommand(
        TriggerContext tc,
        PortletRequest req,
        PortletResponse res,
        PortletSession session,
        ErrorHandler errorHandler,
        IBusinessLayer businessLayer,
        CommandContext commandContext
    ) throws TCIMException, IOException, LaunchException {
        
            TraceHelper.traceEntry(log);

        Object obj = getLinkObject(tc);
        // instanceof is false for null, so a link with no object behind it does nothing.
        if ( obj instanceof EventSource) {
            EventSource es = (EventSource)obj;
            // The helper chooses the page from the source: UIS sources open the UIS drill-down and
            // all others open the ES drill-down.
            handleESDrillDownAction(es,tc);
        }
        
        TraceHelper.traceExitWithoutReturn(log); 
    }
    

    /**
     * Returns the logger.
     *
     * @see ESCommandCore#getLogger
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}

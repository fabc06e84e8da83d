/*
 * Opens the create machine wizard from the event source view through a shared ESMLauncher. The
 * launcher needs an ActionRequest and an ActionResponse. The request is cast from the trigger
 * context, and the response comes from the request attribute under which the stored WCL response
 * is kept. If no launcher is present, only the entry and exit traces happen.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Handles a ESView create machine command on the JSP.
 */
public class ESViewCreateMachineCommand extends ESViewCommandCore {

    /**
     * Returned by getLogger, so inherited helpers trace under this class's name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewCreateMachineCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );

    /**
     * Launches the create machine wizard.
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
        
            TraceHelper.trace(log, Level.FINER, "Entry: " + ESViewBean.CREATE_MACHINE_ACTION);
            // Read from application scope, which every portlet of the same application shares, so
            // a launcher registered by another portlet is found here.
            ESMLauncher esmLauncher = (ESMLauncher)session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
            // With no launcher registered, the command ends without any page change or error
            // message.
            if (null != esmLauncher) {
                // A null object list is passed, unlike the audited machine drill-down, which
                // passes the chosen machine. An IOException from the launch reaches the caller
                // unchanged.
                esmLauncher.launchPage(
                    "create.machine.wizard.page.id",
                    null,
                    (ActionRequest)tc.getRequest(),
                    (ActionResponse)((PortletRequest)tc.getRequest()).getAttribute("WclStoredResponse")
                );
        }
        TraceHelper.trace(log, Level.FINER, "Exit: " + ESViewBean.CREATE_MACHINE_ACTION);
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

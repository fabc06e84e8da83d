/*
 * Load-wizard command whose doCommand only passes the trigger context and session to
 * handleInternalError. Its handleException override adds to the base handling a severe log entry
 * and a user-visible message, both under the key error_general_internal_error. As a result, an
 * exception raised while this command runs is both logged and shown to the user.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbLoadWizardDefaultCommand extends DbLoadWizardStepCore
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        DbLoadWizardDefaultCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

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
                             IBusinessLayer bl, CommandContext ctx, DatabasePortletBean portletBean,
                             LoadWizardBean bean, TCIMLogger logger)
        throws TCIMException, IOException, LaunchException
    {
        TraceHelper.traceEntry(logger);

        // go to unexpected error page
        handleInternalError(triggerContext, session);
        TraceHelper.traceExitWithoutReturn(logger);
    }

    /**
     * Calls the base handling first, then logs at SEVERE and queues the message on the portlet
     * request taken from the trigger context. The message key is looked up in the UIMessages
     * bundle, not in the GEMViewMessages bundle that this class's logger uses.
     */
    protected void handleException(TCIMLogger logger,
                                   TriggerContext tc, ErrorHandler eh, Throwable t)
    {
        super.handleException(logger, tc, eh, t);

        LogHelper.log(logger,  Level.SEVERE,
            "error_general_internal_error");

        PortletRequest request=tc.getPortletRequest();
        eh.addError(request,
             "error_general_internal_error",
             "com.ibm.tcim.nl.UIMessages",
            1);
    }


}

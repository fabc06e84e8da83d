/*
 * Reacts to a command event for which no command was found by putting a general internal error
 * into the session's ErrorHandler and tracing the unknown command name. The user sees only the
 * generic localized message, while the command name goes to the trace log at FINEST.
 */
package com.ibm.tsiem.wcl.controller;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * Reaction on an unhandled command.
 * 
 */
public class CommandNullErrorHandler {

    /**
     * Logger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CommandNullErrorHandler.class.getName(),
        "com.ibm.tcim.nl.UIMessages");

    /**
     * Catches unknown command and puts related error to the user interface.
     * 
     * @param ce
     *            is <code>CommandEvent</code> command event
     * 
     */
    public static void handle(CommandEvent ce) {
        String command = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletRequest request = (PortletRequest) tc.getRequest();

        ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());

        // The bundle is loaded without a locale argument, so the message uses the default locale
        // rather than the request's.
        ResourceBundle rb = ResourceBundle.getBundle("com.ibm.tcim.nl.UIMessages");
        String error = rb.getString("error_general_internal_error");
        // The localized text is wrapped in a TCIMException because ErrorHandler.addError takes an
        // exception.
        TCIMException my = new TCIMException(error);
        errorHandler.addError(request, my);
        TraceHelper.trace(log, Level.FINEST, "Internal error: can not find handler for command name: " + command);
    }

}

package com.ibm.tsiem.wcl.controller;

import com.ibm.psw.reuse.gen.RuNlsBundleCache;
import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Base for commands. execute wraps doCommand with business layer lookup, a success log entry,
 * exception routing and doFinally. A new CommandContext is created per call, so context values
 * never outlive one execution.
 */
public abstract class CommandCore implements ICommand {

    public static final String COMMAND_EVENT_KEY = "command.event";

    public static final String UI_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.UIMessages";

    private static final RuNlsBundleCache nlsBundleCache = new RuNlsBundleCache();

    /**
     * Command handler name.
     */
    private String name;

    /**
     * Command name.
     */
    private String commandName;

    /**
     * Command handler descritpion.
     */
    private String description;

    /**
     * The hash code.
     */
    private int hashCode;

    /**
     * All three values must be non-null, or a RuntimeException is thrown. Empty strings pass.
     * equals, hashCode and toString depend on these values.
     */
    public final void init(String name, String commandName, String description) {
        this.name = name;
        this.commandName = commandName;
        this.description = description;
        validateState();
    }

    private void validateState() {
        if (this.name == null || this.commandName == null || this.description == null) {
            throw new RuntimeException("Some of required parameters is NULL.");
        }
    }

    /**
     * Gets name of this object.
     * 
     * @return name
     */
    public final String getName() {
        return name;
    }

    /**
     * Gest command name of this object.
     * 
     * @return command name.
     */
    public final String getCommandName() {
        return commandName;
    }

    /**
     * Gets description of this object.
     * 
     * @return description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @see ICommand#execute(CommandEvent)
     */
    public void execute(CommandEvent commandEvent) {
        // enter context
        CommandContext ctx = new CommandContext();
        // put cmd event to context
        ctx.addParam(COMMAND_EVENT_KEY, commandEvent);

        // Steps before the try block are outside the error routing. An exception here propagates
        // to the caller, and doFinally is not called.
        TCIMLogger log = getLogger();

        TriggerContext triggerContext = commandEvent.getTriggerContext();

        PortletRequest request = (PortletRequest) triggerContext.getRequest();
        PortletResponse responce = (PortletResponse) triggerContext.getResponse();
        PortletSession session = (PortletSession) triggerContext.getSession();

        // get error handler
        ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());

        IBusinessLayer businessLayer = null;
        try {
            // get business layer
            businessLayer = BusinessLayer.getBlapi(request);

            // execute command logic
            doCommand(triggerContext, request, responce, session, errorHandler, businessLayer, ctx);

            // Reached only when doCommand returns normally, so the success message is never logged
            // after a failure.
            String actionNameKey = getActionNameKey(request);
            if (actionNameKey != null) {
                // Bundles are cached per bundle name and request locale in a cache shared by all
                // command instances.
                RuNlsCache messageCache = nlsBundleCache.get(UI_MESSAGE_RESOURCE_BUNDLE, request.getLocale());
                LogHelper.logMessage(log, Level.INFO,
                    messageCache.get("logic_log_handle_specific_action", actionNameKey));
            }
        }
        catch (TCIMException ex) {
            // Specific types are caught before Throwable so subclasses can override handling per
            // type. By default all four handlers end in handleThrowable.
            handleTCIMException(log, triggerContext, errorHandler, ex);
        }
        catch (IOException ex) {
            handleIOException(log, triggerContext, errorHandler, ex);
        }
        catch (LaunchException ex) {
            handleLaunchException(log, triggerContext, errorHandler, ex);
        }
        catch (Throwable ex) {
            // Also catches RuntimeException and Error, so failures inside the try do not propagate
            // out of execute.
            handleException(log, triggerContext, errorHandler, ex);
        }
        finally {
            // call this method each time at stack unwinding.
            doFinally(ctx);
        }
    }

    /**
     * Does this command specific logic.
     * 
     * @param triggerContext
     * @param request
     * @param responce
     * @param session
     * @param errorHandler
     * @param businessLayer
     * @param ctx
     * @throws TCIMException
     * @throws IOException
     * @throws LaunchException
     */
    protected abstract void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
        PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
        throws TCIMException, IOException, LaunchException;

    /**
     * Does all postprocessing after command execution. Will be called at
     * <code>execute()</code> stack unwinding.
     * 
     * @param ctx
     *            the app context.
     */
    protected void doFinally(CommandContext ctx) {
        // do nothing
    }

    /**
     * Returns specific action name used in the log message after command
     * execution. Returns <code>null</code> if action name can not be
     * identified.
     * 
     * @param request
     *            client request.
     * @return name of specific action or <code>null</code>
     */
    protected String getActionNameKey(PortletRequest request) {
        // The default is the subclass simple name, never null, so the success message is written
        // unless a subclass returns null.
        return this.getClass().getSimpleName();
    }

    /**
     * Returns the logger of the implementation.
     * 
     * @return the logger of the implementation.
     */
    protected abstract TCIMLogger getLogger();

    /**
     * Returns the portlet bean.
     * 
     * @param request
     *            the client request
     * 
     * @return the portlet bean.
     */
    protected abstract PortletBean getPortletBean(PortletRequest request);

    /**
     * Handles exceptions of type TCIMException thrown during the execution of
     * the command.
     * 
     * @param log
     * @param triggerContext
     * @param errorHandler
     * @param ex
     */
    protected void handleTCIMException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
        TCIMException ex) {

        handleThrowable(log, triggerContext, errorHandler, ex);
    }

    /**
     * Handles exceptions of type IOException thrown during the execution of
     * the command.
     * 
     * @param log
     * @param triggerContext
     * @param errorHandler
     * @param ex
     */
    protected void handleIOException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
        IOException ex) {

        handleThrowable(log, triggerContext, errorHandler, ex);
    }

    /**
     * Handles exceptions of type LaunchException thrown during the execution of
     * the command.
     * 
     * @param log
     * @param triggerContext
     * @param errorHandler
     * @param ex
     */
    protected void handleLaunchException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
        LaunchException ex) {

        handleThrowable(log, triggerContext, errorHandler, ex);
    }

    /**
     * Handles exceptions of type Throwable thrown during the execution of the
     * command.
     * 
     * @param log
     * @param triggerContext
     * @param errorHandler
     * @param ex
     */
    protected void handleException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
        Throwable ex) {

        handleThrowable(log, triggerContext, errorHandler, ex);
    }

    /**
     * Each failure is logged at SEVERE and then passed to the session error handler for display.
     */
    private static void handleThrowable(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
        Throwable ex) {

        LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
        errorHandler.addError(triggerContext, ex);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. The class is not compared:
        // two different subclasses with the same three strings are equal.
        if (!(o instanceof CommandCore)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        CommandCore other = (CommandCore) o;

        // Both objects must have been initialized, because the getters are dereferenced without
        // null checks.
        return getName().equals(other.getName()) && getCommandName().equals(other.getCommandName())
            && getDescription().equals(other.getDescription());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The hash is computed on first call from the current field values. Zero means "not yet
        // computed," so a hash that really is zero is recomputed on every call. init should not
        // change the fields after hashCode has been used.
        if (this.hashCode == 0) {
            this.hashCode = getName().hashCode() ^ getCommandName().hashCode() ^ getDescription().hashCode();
        }
        return this.hashCode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "class: " + getClass().getName() + "\n name=" + getName() + "\n commandName=" + getCommandName()
            + "\n description=" + getDescription();
    }

}

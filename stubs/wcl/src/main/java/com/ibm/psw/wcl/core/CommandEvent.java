/* Stand-in for the UI component library: a command fired by a component in a request. */
package com.ibm.psw.wcl.core;

import java.util.EventObject;

public class CommandEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private final String commandName;
    private final transient TriggerContext triggerContext;

    public CommandEvent(Object source, String commandName, TriggerContext triggerContext) {
        super(source);
        this.commandName = commandName;
        this.triggerContext = triggerContext;
    }

    public String getCommandName() {
        return commandName;
    }

    public TriggerContext getTriggerContext() {
        return triggerContext;
    }
}

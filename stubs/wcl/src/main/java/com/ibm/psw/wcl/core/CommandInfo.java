/* Stand-in for the UI component library: a button offered with a message (command, label key, listener). */
package com.ibm.psw.wcl.core;

import java.io.Serializable;

public class CommandInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String action;
    private final String label;
    private final ICommandListener listener;

    public CommandInfo(String action, String label, ICommandListener listener) {
        this.action = action;
        this.label = label;
        this.listener = listener;
    }

    public String getAction() {
        return action;
    }

    /** The label, a key of the message's bundle or plain text. */
    public String getLabel() {
        return label;
    }

    public ICommandListener getListener() {
        return listener;
    }
}

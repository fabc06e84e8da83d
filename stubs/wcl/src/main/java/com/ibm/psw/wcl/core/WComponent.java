/* Stand-in for the UI component library: base of all components; keeps its state between requests. */
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.renderer.output.IOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WComponent implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String description;
    private boolean visible = true;
    private String commandName;
    private final List<ICommandListener> listeners = new ArrayList<ICommandListener>();
    WContainer parent;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public WContainer getParent() {
        return parent;
    }

    /** Name of the page this component is on, or null when it is on none. */
    public String getPageName() {
        for (WComponent c = this; c != null; c = c.parent) {
            if (c instanceof AWPage) {
                return ((AWPage) c).getName();
            }
        }
        return null;
    }

    /** Visible, and shown by every container above it. */
    public boolean isShowing() {
        return visible && (parent == null || (parent.isShowing() && parent.isChildShowing(this)));
    }

    public void addCommandListener(ICommandListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<ICommandListener> getCommandListeners() {
        return listeners;
    }

    /** Command name sent with the events of this component; defaults to its ID. */
    public String getCommandName() {
        return commandName != null ? commandName : id;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    /** Calls every listener with an event of this component; false when there is none. */
    public boolean fireCommand(TriggerContext tc) {
        List<ICommandListener> copy = new ArrayList<ICommandListener>(listeners);
        for (ICommandListener l : copy) {
            l.commandPerformed(new CommandEvent(this, getCommandName(), tc));
        }
        return !copy.isEmpty();
    }

    /** Writes the HTML of this component; called only when it is visible. */
    public void render(RenderingContext rc, StringBuilder out) {
    }

    public IOutput getOutput(RenderingContext rc) {
        StringBuilder sb = new StringBuilder();
        if (visible) {
            render(rc, sb);
        }
        return new IOutput.Text(sb.toString());
    }
}

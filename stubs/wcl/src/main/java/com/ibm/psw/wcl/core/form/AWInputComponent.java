/* Stand-in for the UI component library: a form field; the facade sets it from the posted form. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.ICommandSource;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AWInputComponent extends WComponent implements ICommandSource {
    private static final long serialVersionUID = 1L;
    /** Status flags: required field, and field in error. */
    public static final int STATUS_REQUIRED = 1;
    public static final int STATUS_ERROR = 2;
    private String name;
    private String label;
    private int status;
    private boolean enabled = true;
    private boolean labelVisible = true;
    private int labelPosition;
    private final List<IValidator> validators = new ArrayList<IValidator>();
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    /** The form this component is in, or null. */
    public static WForm findWForm(WComponent component) {
        for (WComponent c = component; c != null; c = c.getParent()) {
            if (c instanceof WForm) {
                return (WForm) c;
            }
        }
        return null;
    }

    /** Name of the posted field; defaults to the ID. */
    public String getName() {
        return name != null ? name : getID();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    public void setLabelPosition(int labelPosition) {
        this.labelPosition = labelPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Sets or clears the given status flag. */
    public void setStatus(int flag, boolean on) {
        status = on ? (status | flag) : (status & ~flag);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void addValidator(IValidator validator) {
        validators.add(validator);
    }

    public void removeValidator(IValidator validator) {
        validators.remove(validator);
    }

    /** A copy, so that callers may remove validators while iterating. */
    public Iterator<IValidator> getValidators() {
        return new ArrayList<IValidator>(validators).iterator();
    }

    /** The value the component holds now. */
    public Object getCurrentValue() {
        return null;
    }

    /** The value posted for this component (the value given to validators); null when it posts none. */
    public Object readValue(TriggerContext tc) {
        return null;
    }

    /** Takes the posted value read by readValue. */
    public void applyValue(Object value) {
    }

    /** Whether this component posts a value (buttons do not). */
    public boolean hasValue() {
        return true;
    }

    protected String htmlId(RenderingContext rc) {
        return rc.getNamespace() + getName();
    }

    /** Writes the label (with a required mark and an error mark) before the field. */
    protected void renderLabel(RenderingContext rc, StringBuilder out) {
        if ((status & STATUS_ERROR) != 0) {
            out.append("<span class=\"wclFieldError\" title=\"error\">!</span>");
        }
        if (label != null && labelVisible) {
            out.append("<label");
            Html.attr(out, "for", htmlId(rc));
            out.append('>');
            if ((status & STATUS_REQUIRED) != 0) {
                out.append("<span class=\"wclRequired\">*</span>");
            }
            out.append(Html.esc(label)).append("</label> ");
        }
    }

    /** name, id, title and disabled attributes. */
    protected void renderCommon(RenderingContext rc, StringBuilder out) {
        Html.attr(out, "name", getName());
        Html.attr(out, "id", htmlId(rc));
        Html.attr(out, "title", getDescription());
        if (!enabled) {
            out.append(" disabled");
        }
        if ((status & STATUS_ERROR) != 0) {
            out.append(" class=\"wclError\"");
        }
    }

    /** onchange that posts the form naming this component, when it has listeners. */
    protected void renderAutoSubmit(StringBuilder out, String event) {
        if (!getCommandListeners().isEmpty()) {
            out.append(' ').append(event).append("=\"wclSubmit(this,").append(Html.esc(Html.js(getName())))
                .append(")\"");
        }
    }
}

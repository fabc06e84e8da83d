/* Stand-in for the UI component library: a wizard step; its children are its fields and its sub-steps. */
package com.ibm.psw.wcl.components.wizard;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a wizard step whose sub-steps are the child components that are themselves steps, found
 * again on each call by scanning the children. The nearest enclosing wizard decides what shows:
 * sub-steps only on the current path, other children only on the current step. Only that current
 * step writes its title and description wrapper.
 */
public class WWizardStep extends WContainer {
    private static final long serialVersionUID = 1L;
    private String title;
    private boolean complete;
    private boolean enabled = true;

    public WWizardStep() {
    }

    public WWizardStep(String id, String title) {
        setID(id);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    List<WWizardStep> subSteps() {
        List<WWizardStep> r = new ArrayList<WWizardStep>();
        for (int i = 0; i < getChildComponentCount(); i++) {
            if (getChildComponent(i) instanceof WWizardStep) {
                r.add((WWizardStep) getChildComponent(i));
            }
        }
        return r;
    }

    public int getSubStepCount() {
        return subSteps().size();
    }

    public WWizardStep getSubStepAt(int index) {
        return subSteps().get(index);
    }

    public boolean isSubStep() {
        return getParent() instanceof WWizardStep;
    }

    public WWizardStep getParentStep() {
        return isSubStep() ? (WWizardStep) getParent() : null;
    }

    public WWizard getWizard() {
        for (WComponent c = getParent(); c != null; c = c.getParent()) {
            if (c instanceof WWizard) {
                return (WWizard) c;
            }
        }
        return null;
    }

    /** Index of the sub-step that is (or holds) the wizard's current step, or -1. */
    public int getCurrentSubStepIndex() {
        WWizard w = getWizard();
        List<WWizardStep> subs = subSteps();
        for (WComponent c = w == null ? null : w.getCurrentStep(); c != null; c = c.getParent()) {
            if (subs.contains(c)) {
                return subs.indexOf(c);
            }
        }
        return -1;
    }

    /** Sub-steps on the way to the current step show; the fields show only on the current step itself. */
    @Override
    public boolean isChildShowing(WComponent child) {
        WWizard w = getWizard();
        if (w == null) {
            return true;
        }
        if (child instanceof WWizardStep) {
            return w.isOnCurrentPath((WWizardStep) child);
        }
        return w.getCurrentStep() == this;
    }

    @Override
    public void renderStart(RenderingContext rc, StringBuilder out) {
        WWizard w = getWizard();
        if (w != null && w.getCurrentStep() == this) {
            out.append("<div class=\"wclWizardStep\"><h3>").append(Html.esc(title)).append("</h3>");
            if (getDescription() != null) {
                out.append("<p>").append(Html.esc(getDescription())).append("</p>");
            }
        }
    }

    @Override
    public void renderEnd(RenderingContext rc, StringBuilder out) {
        WWizard w = getWizard();
        if (w != null && w.getCurrentStep() == this) {
            out.append("</div>");
        }
    }
}

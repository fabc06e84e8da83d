/* Stand-in for the UI component library: a wizard: steps (with sub-steps), a step list and Back/Next/Finish/Cancel. */
package com.ibm.psw.wcl.components.wizard;

import com.ibm.psw.wcl.components.wizard.stateMachine.WizardStateMachine;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WBoxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WWizard extends WContainer {
    private static final long serialVersionUID = 1L;
    /** Feature flag: Next from a step with sub-steps goes into them; else it skips them. */
    public static final int FEATURE_SUB_STEPS = 32;
    /** Feature flag: Next from the last sub-step goes on to the step after its parent; else back to the parent. */
    public static final int FEATURE_SUB_STEPS_CONTINUE = 128;
    /** Index of the button bar among the wizard's parts. */
    public static final int BUTTON_BAR = 4;
    /** Button names (and command names) in button-bar order. */
    public static final String[] BUTTON_NAMES = {"previousStep", "nextStep", "finishStep", "cancelStep"};
    private static final String[] BUTTON_KEYS = {"TEXT_BACK_BUTTON", "TEXT_NEXT_BUTTON", "TEXT_FINISH_BUTTON",
        "TEXT_CANCEL_BUTTON"};
    /** Commands sent to the wizard's listeners. */
    public static final String STEP_CHANGED = "wizardStepChanged";
    public static final String COMPLETED = "wizardCompleted";
    public static final String CANCELED = "wizardCanceled";
    private final WWizardComponent buttonBar;
    private final List<WButton> buttons = new ArrayList<WButton>();
    private WWizardStep current;
    private int features;
    private String title;
    private WizardStateMachine stateMachine;

    public WWizard() {
        WBoxLayout bar = new WBoxLayout("horizontal");
        for (String name : BUTTON_NAMES) {
            WContainer slot = new WContainer();
            WButton b = new WButton(name, null);
            slot.add(b);
            bar.add(slot);
            buttons.add(b);
        }
        buttonBar = new WWizardComponent(bar);
        add(buttonBar);
    }

    @Override
    public void setID(String id) {
        super.setID(id);
        for (WButton b : buttons) {
            b.setID(id + "." + b.getName());
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WComponent getWizardComponent(int part) {
        return part == BUTTON_BAR ? buttonBar : null;
    }

    List<WWizardStep> steps() {
        List<WWizardStep> r = new ArrayList<WWizardStep>();
        for (int i = 0; i < getChildComponentCount(); i++) {
            if (getChildComponent(i) instanceof WWizardStep) {
                r.add((WWizardStep) getChildComponent(i));
            }
        }
        return r;
    }

    private static List<WWizardStep> visible(List<WWizardStep> steps) {
        List<WWizardStep> r = new ArrayList<WWizardStep>();
        for (WWizardStep s : steps) {
            if (s.isVisible()) {
                r.add(s);
            }
        }
        return r;
    }

    /** The step next to s in list (+1 after, -1 before), or null. */
    private static WWizardStep beside(List<WWizardStep> list, WWizardStep s, int by) {
        int i = list.indexOf(s) + by;
        return list.contains(s) && i >= 0 && i < list.size() ? list.get(i) : null;
    }

    public WWizardStep getStepAt(int index) {
        return steps().get(index);
    }

    public WWizardStep getCurrentStep() {
        if (current == null || current.getWizard() != this) {
            List<WWizardStep> l = visible(steps());
            current = l.isEmpty() ? null : l.get(0);
        }
        return current;
    }

    /** Index of the top-level step that is or holds the current step. */
    public int getCurrentStepIndex() {
        WWizardStep s = getCurrentStep();
        while (s != null && s.isSubStep()) {
            s = s.getParentStep();
        }
        return steps().indexOf(s);
    }

    public void setCurrentStep(WWizardStep step) {
        current = step;
    }

    public void setCurrentStepIndex(int index) {
        setCurrentStep(getStepAt(index));
    }

    public WWizardStep findStepById(String id) {
        WComponent c = findChildComponent(id);
        return c instanceof WWizardStep ? (WWizardStep) c : null;
    }

    /** A field or button of the wizard by name or ID (the buttons are named by BUTTON_NAMES). */
    public AWInputComponent getInputComponent(String name) {
        for (WComponent c : getDescendants()) {
            if (c instanceof AWInputComponent
                && (name.equals(((AWInputComponent) c).getName()) || name.equals(c.getID()))) {
                return (AWInputComponent) c;
            }
        }
        return null;
    }

    public void setFeature(int feature, boolean on) {
        features = on ? (features | feature) : (features & ~feature);
    }

    public boolean isFeatureEnabled(int feature) {
        return (features & feature) == feature;
    }

    public WizardStateMachine getStateMachine() {
        if (stateMachine == null) {
            stateMachine = new WizardStateMachine(new Order());
        }
        return stateMachine;
    }

    /**
     * Back undoes Next: from a sub-step to the one before it or to its parent; from a step to the one before
     * it, or to that step's last sub-step when Next goes on from there.
     */
    private class Order implements WizardStateMachine.Order {
        private static final long serialVersionUID = 1L;

        public String previousInOrder(String id) {
            WWizardStep s = findStepById(id);
            if (s == null) {
                return null;
            }
            if (s.isSubStep()) {
                WWizardStep p = beside(visible(s.getParentStep().subSteps()), s, -1);
                return (p != null ? p : s.getParentStep()).getID();
            }
            WWizardStep p = beside(visible(steps()), s, -1);
            List<WWizardStep> subs = p == null ? new ArrayList<WWizardStep>() : visible(p.subSteps());
            if (!subs.isEmpty() && isFeatureEnabled(FEATURE_SUB_STEPS | FEATURE_SUB_STEPS_CONTINUE)) {
                p = subs.get(subs.size() - 1);
            }
            return p == null ? null : p.getID();
        }
    }

    boolean isOnCurrentPath(WWizardStep step) {
        for (WComponent c = getCurrentStep(); c != null && c != this; c = c.getParent()) {
            if (c == step) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isChildShowing(WComponent child) {
        return !(child instanceof WWizardStep) || isOnCurrentPath((WWizardStep) child);
    }

    private WWizardStep previous() {
        WWizardStep s = getCurrentStep();
        String id = s == null ? null : getStateMachine().getPreviousStateID(s.getID());
        return id == null ? null : findStepById(id);
    }

    /** Next: into the sub-steps (feature 32), through them, then back to their parent or on (feature 128). */
    private WWizardStep next() {
        WWizardStep s = getCurrentStep();
        List<WWizardStep> subs = s == null ? new ArrayList<WWizardStep>() : visible(s.subSteps());
        if (!subs.isEmpty() && isFeatureEnabled(FEATURE_SUB_STEPS)) {
            return subs.get(0);
        }
        for (; s != null && s.isSubStep(); s = s.getParentStep()) {
            WWizardStep sibling = beside(visible(s.getParentStep().subSteps()), s, 1);
            if (sibling != null || !isFeatureEnabled(FEATURE_SUB_STEPS_CONTINUE)) {
                return sibling != null ? sibling : s.getParentStep();
            }
        }
        return s == null ? null : beside(visible(steps()), s, 1);
    }

    /** Whether button is one of this wizard's buttons; Back and Cancel post without validation. */
    public boolean isWizardButton(WComponent button) {
        return buttons.contains(button);
    }

    public boolean validatesOn(WComponent button) {
        return button == buttons.get(1) || button == buttons.get(2);
    }

    /** Carries out a wizard button: moves the step, then tells the listeners. */
    public void press(TriggerContext tc, WComponent button) {
        int b = buttons.indexOf(button);
        String command = b == 2 ? COMPLETED : b == 3 ? CANCELED : STEP_CHANGED;
        if (b == 0 || b == 1) {
            WWizardStep to = b == 0 ? previous() : next();
            if (to == null) {
                return;
            }
            current = to;
        }
        for (ICommandListener l : new ArrayList<ICommandListener>(getCommandListeners())) {
            l.commandPerformed(new CommandEvent(this, command, tc));
        }
    }

    @Override
    public void renderStart(RenderingContext rc, StringBuilder out) {
        out.append("<div class=\"wclWizard\"");
        Html.attr(out, "id", rc.getNamespace() + getID());
        out.append('>');
        if (title != null) {
            out.append("<h2>").append(Html.esc(title)).append("</h2>");
        }
        out.append("<ol class=\"wclWizardSteps\">");
        for (WWizardStep s : steps()) {
            if (s.isVisible()) {
                boolean on = isOnCurrentPath(s);
                out.append("<li>").append(on ? "<b>" : "").append(Html.esc(s.getTitle())).append(on ? "</b>" : "")
                    .append("</li>");
            }
        }
        out.append("</ol>");
    }

    @Override
    public void renderChildren(RenderingContext rc, StringBuilder out) {
        for (WWizardStep s : steps()) {
            if (s.isVisible() && isOnCurrentPath(s) && !rc.isWritten(s)) {
                rc.write(s, out);
            }
        }
    }

    @Override
    public void renderEnd(RenderingContext rc, StringBuilder out) {
        ResourceBundle nls = ResourceBundle.getBundle("com.ibm.psw.wcl.nls.WizardResources", rc.getLocale());
        out.append("<div class=\"wclWizardButtons\">");
        boolean[] possible = {previous() != null, next() != null, true, true};
        for (int i = 0; i < buttons.size(); i++) {
            WButton b = buttons.get(i);
            if (!b.isVisible() || !b.getParent().isVisible()) {
                continue;
            }
            if (b.getText() == null) {
                try {
                    b.setText(nls.getString(BUTTON_KEYS[i]));
                } catch (MissingResourceException e) {
                    b.setText(BUTTON_NAMES[i]);
                }
            }
            boolean enabled = b.isEnabled();
            b.setEnabled(enabled && possible[i]);
            rc.write(b, out);
            b.setEnabled(enabled);
            out.append(' ');
        }
        out.append("</div></div>");
    }
}

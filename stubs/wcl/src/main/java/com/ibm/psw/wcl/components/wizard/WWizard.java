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
    /** Feature flag: the Back button may be used. */
    public static final int FEATURE_BACK = 32;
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
    private int features = ~0;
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

    /** The steps that are shown as pages, in order: visible steps, a step with sub-steps giving its sub-steps. */
    List<WWizardStep> leaves() {
        List<WWizardStep> r = new ArrayList<WWizardStep>();
        for (WWizardStep s : steps()) {
            addLeaves(s, r);
        }
        return r;
    }

    private static void addLeaves(WWizardStep s, List<WWizardStep> r) {
        if (!s.isVisible()) {
            return;
        }
        List<WWizardStep> subs = s.subSteps();
        if (subs.isEmpty()) {
            r.add(s);
        }
        for (WWizardStep sub : subs) {
            addLeaves(sub, r);
        }
    }

    private WWizardStep firstLeaf(WWizardStep s) {
        List<WWizardStep> r = new ArrayList<WWizardStep>();
        addLeaves(s, r);
        return r.isEmpty() ? s : r.get(0);
    }

    public WWizardStep getStepAt(int index) {
        return steps().get(index);
    }

    public int getStepCount() {
        return steps().size();
    }

    public WWizardStep getCurrentStep() {
        if (current == null || current.getWizard() != this) {
            List<WWizardStep> l = leaves();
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
        current = step == null ? null : firstLeaf(step);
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

    /** Back follows the order of the leaves. */
    private class Order implements WizardStateMachine.Order {
        private static final long serialVersionUID = 1L;

        public String previousInOrder(String id) {
            List<WWizardStep> l = leaves();
            for (int i = 1; i < l.size(); i++) {
                if (id.equals(l.get(i).getID())) {
                    return l.get(i - 1).getID();
                }
            }
            return null;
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

    private WWizardStep next() {
        List<WWizardStep> l = leaves();
        int i = l.indexOf(getCurrentStep());
        return i >= 0 && i + 1 < l.size() ? l.get(i + 1) : null;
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
        boolean[] possible = {previous() != null && isFeatureEnabled(FEATURE_BACK), next() != null, true, true};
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

/* Stand-in for the UI component library: the states of a wizard's steps, by step ID. */
package com.ibm.psw.wcl.components.wizard.stateMachine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WizardStateMachine implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Map<String, State> states = new HashMap<String, State>();
    private final Order order;

    /** The step order Back follows where no state says otherwise. */
    public interface Order extends Serializable {
        String previousInOrder(String id);
    }

    public WizardStateMachine(Order order) {
        this.order = order;
    }

    public State getState(String id) {
        State s = states.get(id);
        if (s == null) {
            s = new State(id);
            states.put(id, s);
        }
        return s;
    }

    /** ID of the step Back goes to from step id, or null. */
    public String getPreviousStateID(String id) {
        State s = getState(id);
        if (s.isPreviousSet()) {
            return s.getPrevious() == null ? null : s.getPrevious().getID();
        }
        return order.previousInOrder(id);
    }

    /** Back from step id follows the step order again. */
    public void resetPreviousState(String id) {
        getState(id).resetPrevious();
    }
}

/* Stand-in for the UI component library: the state of one wizard step and the state Back returns to. */
package com.ibm.psw.wcl.components.wizard.stateMachine;

import java.io.Serializable;

public class State implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String id;
    private State previous;
    private boolean previousSet;

    public State(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    public State getPrevious() {
        return previous;
    }

    public void setPrevious(State previous) {
        this.previous = previous;
        this.previousSet = true;
    }

    /** Whether setPrevious has chosen the state (else Back follows the step order). */
    public boolean isPreviousSet() {
        return previousSet;
    }

    void resetPrevious() {
        previous = null;
        previousSet = false;
    }
}

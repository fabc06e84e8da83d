/* Stand-in for the UI component library: <wcl:step id title text> declares a wizard step (text: its description); steps nest for sub-steps. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.WComponent;

public class StepTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        WWizardStep s = new WWizardStep();
        s.setTitle(text(title));
        return s;
    }

    @Override
    protected void configure(WComponent c) {
        c.setDescription(text(text));
    }

    @Override
    protected boolean isFlow() {
        return true;
    }
}

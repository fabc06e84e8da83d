/* Stand-in for the UI component library: <wcl:wizard id title listener> declares a wizard; its wcl:step tags declare the steps. The listener gets wizardStepChanged, wizardCompleted and wizardCanceled. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.core.WComponent;

public class WizardTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        WWizard w = new WWizard();
        w.setTitle(text(title));
        return w;
    }

    @Override
    protected boolean isFlow() {
        return true;
    }
}

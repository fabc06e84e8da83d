/* Stand-in for the UI component library: <wcl:button id action text listener> declares a submit button; action is its name and command. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WButton;

public class ButtonTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WButton();
    }

    @Override
    protected void configure(WComponent c) {
        ((WButton) c).setText(text(text));
    }
}

/* Stand-in for the UI component library: <wcl:radioGroup id label model horizontal action listener> declares radio buttons over a list model. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;

public class RadioGroupTag extends ListTag {
    private static final long serialVersionUID = 1L;
    private boolean horizontal;

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    protected WComponent create() {
        WRadioButtonGroup g = new WRadioButtonGroup();
        g.setHorizontal(horizontal);
        return g;
    }
}

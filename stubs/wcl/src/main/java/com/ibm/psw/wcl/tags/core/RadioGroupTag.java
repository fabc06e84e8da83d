/* Stand-in for the UI component library: <wcl:radioGroup id label model action listener> declares radio buttons over a list model. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;

public class RadioGroupTag extends ListTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WRadioButtonGroup();
    }
}

/* Stand-in for the UI component library: <wcl:checkBox id text checked action listener> declares a check box. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WCheckBox;

public class CheckBoxTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    protected WComponent create() {
        return new WCheckBox();
    }

    @Override
    protected void configure(WComponent c) {
        ((WCheckBox) c).setText(text(text));
        ((WCheckBox) c).setChecked(checked);
    }
}

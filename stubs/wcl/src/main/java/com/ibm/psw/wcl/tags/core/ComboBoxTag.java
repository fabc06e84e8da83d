/* Stand-in for the UI component library: <wcl:comboBox id label model action listener editable> declares a drop-down list; with a listener it posts on change. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WComboBox;

public class ComboBoxTag extends ListTag {
    private static final long serialVersionUID = 1L;
    private boolean editable;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected WComponent create() {
        WComboBox c = new WComboBox();
        c.setEditable(editable);
        return c;
    }
}

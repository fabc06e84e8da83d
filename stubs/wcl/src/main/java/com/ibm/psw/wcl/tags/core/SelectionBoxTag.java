/* Stand-in for the UI component library: <wcl:selectionBox id label model rows> declares a list box (multiple selection when its model allows it). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WSelectionBox;

public class SelectionBoxTag extends ListTag {
    private static final long serialVersionUID = 1L;
    private int rows = 6;

    public void setRows(int rows) {
        this.rows = rows;
    }

    @Override
    protected WComponent create() {
        WSelectionBox s = new WSelectionBox();
        s.setRows(rows);
        return s;
    }
}

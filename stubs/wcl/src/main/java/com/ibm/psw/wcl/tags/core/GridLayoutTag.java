/* Stand-in for the UI component library: <wcl:gridLayout id columns> lays the components of its nested tags out in a grid, row by row (no free text inside). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WGridLayout;

public class GridLayoutTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private int columns = 2;

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    protected WComponent create() {
        WGridLayout g = new WGridLayout();
        g.setColumnCount(columns);
        return g;
    }
}

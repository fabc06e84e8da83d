/* Stand-in for the UI component library: the value shown in one cell and the component owning it. */
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.WComponent;

public class CellInfo {
    private final WComponent owner;
    private final Object value;

    public CellInfo(WComponent owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public WComponent getOwnerComponent() {
        return owner;
    }

    public Object getValue() {
        return value;
    }
}

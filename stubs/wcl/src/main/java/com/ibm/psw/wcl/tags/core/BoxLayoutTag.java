/* Stand-in for the UI component library: <wcl:boxLayout id orientation> lays the components of its nested tags out in a row or column (no free text inside). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WBoxLayout;

public class BoxLayoutTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private String orientation = "vertical";

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    @Override
    protected WComponent create() {
        return new WBoxLayout(orientation);
    }
}

/* Stand-in for the UI component library: <wcl:boxLayout id> lays the components of its nested tags out in a column (no free text inside). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WBoxLayout;

public class BoxLayoutTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WBoxLayout();
    }
}

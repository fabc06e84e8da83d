/* Stand-in for the UI component library: a part of a wizard (part 4 is the button bar). */
package com.ibm.psw.wcl.components.wizard;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.layout.WBoxLayout;

public class WWizardComponent extends WContainer {
    private static final long serialVersionUID = 1L;
    private final WBoxLayout container;

    public WWizardComponent(WBoxLayout container) {
        this.container = container;
        add(container);
    }

    public WBoxLayout getContainer() {
        return container;
    }
}

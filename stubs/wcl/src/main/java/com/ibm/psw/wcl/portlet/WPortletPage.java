/* Stand-in for the UI component library: a page built in code and written whole by the facade. */
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.core.AWPage;

public class WPortletPage extends AWPage {
    private static final long serialVersionUID = 1L;

    public WPortletPage(String name) {
        super(name);
    }
}

/* Stand-in for the UI component library: <wcl:titledLayout id title border> frames its JSP body with a title; border names a session attribute holding a BorderDefinition. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.skin.BorderDefinition;

public class TitledLayoutTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private String border;

    public void setBorder(String border) {
        this.border = border;
    }

    @Override
    protected WComponent create() {
        WTitledLayout t = new WTitledLayout();
        t.setTitle(text(title));
        return t;
    }

    @Override
    protected void bind(WComponent c) {
        Object b = border == null ? null : session().getAttribute(border);
        ((WTitledLayout) c).setBorder(b instanceof BorderDefinition ? (BorderDefinition) b : null);
    }

    @Override
    protected boolean isFlow() {
        return true;
    }
}

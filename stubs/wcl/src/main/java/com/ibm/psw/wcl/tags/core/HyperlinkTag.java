/* Stand-in for the UI component library: <wcl:hyperlink id text url action listener> declares a link; with a listener it posts its form. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.markup.WHyperlink;

public class HyperlinkTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected WComponent create() {
        return new WHyperlink(url, null);
    }

    @Override
    protected void configure(WComponent c) {
        WHyperlink l = (WHyperlink) c;
        l.setText(text(text));
        l.setTitle(text(title));
        l.setName(name);
        l.setFormSubmitter(true);
    }
}

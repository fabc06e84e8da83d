/* Stand-in for the UI component library: <wcl:text id text> declares a piece of text that code may change. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.markup.WTextComponent;

public class TextTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WTextComponent(text(text));
    }
}

/* Stand-in for the UI component library: the plain text cell of a table column. */
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.markup.WTextComponent;

public class DefaultCell extends AWCell {
    private static final long serialVersionUID = 1L;
    private final WTextComponent text = new WTextComponent();

    public DefaultCell() {
        add(text);
    }

    public void setText(String value) {
        text.setText(value);
    }
}

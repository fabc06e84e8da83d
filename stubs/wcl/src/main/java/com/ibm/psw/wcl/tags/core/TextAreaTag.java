/* Stand-in for the UI component library: <wcl:textArea id label text rows cols required> declares a multi-line text field. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTextArea;

public class TextAreaTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private int rows = 4;
    private int cols = 40;

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    @Override
    protected WComponent create() {
        return new WTextArea();
    }

    @Override
    protected void configure(WComponent c) {
        WTextArea t = (WTextArea) c;
        t.setText(text);
        t.setRows(rows);
        t.setColumns(cols);
    }
}

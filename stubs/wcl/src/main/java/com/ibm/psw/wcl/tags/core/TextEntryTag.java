/* Stand-in for the UI component library: <wcl:textEntry id label text size maxLength password readOnly required validator> declares a text field. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTextEntry;

public class TextEntryTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private int size;
    private int maxLength;
    private boolean password;
    private boolean readOnly;

    public void setSize(int size) {
        this.size = size;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    protected WComponent create() {
        return new WTextEntry();
    }

    @Override
    protected void configure(WComponent c) {
        WTextEntry t = (WTextEntry) c;
        t.setText(text);
        t.setSize(size);
        t.setMaxLength(maxLength);
        t.setPassword(password);
        t.setReadOnly(readOnly);
    }
}

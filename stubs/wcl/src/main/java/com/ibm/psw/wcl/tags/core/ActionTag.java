/*
 * Stand-in for the UI component library: <wcl:action name text listener> inside wcl:table adds a button
 * above the table; name is its command.
 */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WButton;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ActionTag extends TagSupport {
    private static final long serialVersionUID = 1L;
    private String name;
    private String text;
    private String listener;

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setListener(String listener) {
        this.listener = listener;
    }

    @Override
    public int doStartTag() throws JspException {
        TableTag table = (TableTag) findAncestorWithClass(this, TableTag.class);
        if (table == null) {
            throw new JspException("wcl:action belongs in wcl:table");
        }
        if (table.isCreated()) {
            WButton b = ((WTable) table.getComponent()).addUserAction(name, table.text(text));
            if (listener != null) {
                b.addCommandListener((ICommandListener) PageTag.instantiate(listener));
            }
        }
        return SKIP_BODY;
    }
}

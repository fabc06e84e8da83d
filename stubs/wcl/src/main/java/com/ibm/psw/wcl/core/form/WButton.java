/* Stand-in for the UI component library: a submit button; its name is its command. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;

public class WButton extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private String text;

    public WButton() {
    }

    public WButton(String name, String text) {
        setName(name);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getCommandName() {
        return getName();
    }

    @Override
    public boolean hasValue() {
        return false;
    }

    public void setEnabled(Boolean enabled) {
        setEnabled(enabled.booleanValue());
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<input type=\"submit\" class=\"wclButton\"");
        renderCommon(rc, out);
        Html.attr(out, "value", text == null ? getName() : text);
        out.append('>');
    }
}

/* Stand-in for the UI component library: a check box; its value is a Boolean. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WCheckBox extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private boolean checked;
    private String text;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Object getCurrentValue() {
        return Boolean.valueOf(checked);
    }

    @Override
    public Object readValue(TriggerContext tc) {
        return Boolean.valueOf(tc.getParameter(getName()) != null);
    }

    @Override
    public void applyValue(Object value) {
        checked = ((Boolean) value).booleanValue();
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<input type=\"checkbox\" value=\"true\"");
        renderCommon(rc, out);
        if (checked) {
            out.append(" checked");
        }
        renderAutoSubmit(out, "onclick");
        out.append('>');
        if (text != null) {
            out.append("<label");
            Html.attr(out, "for", htmlId(rc));
            out.append('>').append(Html.esc(text)).append("</label>");
        }
    }
}

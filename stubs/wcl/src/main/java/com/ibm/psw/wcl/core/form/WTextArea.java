/* Stand-in for the UI component library: a multi-line text field (posted line ends become \n). */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WTextArea extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private String text = "";
    private int rows = 4;
    private int columns = 40;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public Object getCurrentValue() {
        return text;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    public Object readValue(TriggerContext tc) {
        String v = tc.getParameter(getName());
        return v == null ? "" : v.replace("\r\n", "\n").replace('\r', '\n');
    }

    @Override
    public void applyValue(Object value) {
        setText((String) value);
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<textarea");
        renderCommon(rc, out);
        Html.attr(out, "rows", rows);
        Html.attr(out, "cols", columns);
        out.append('>').append(Html.esc(text)).append("</textarea>");
    }
}

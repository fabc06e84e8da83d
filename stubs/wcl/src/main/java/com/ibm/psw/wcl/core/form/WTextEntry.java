/* Stand-in for the UI component library: a one-line text field. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WTextEntry extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private String text = "";
    private String initialText = "";
    private int size;
    private int maxLength;
    private boolean password;
    private boolean readOnly;
    private boolean inForm = true;
    private String fdaTitle;

    public WTextEntry() {
    }

    public WTextEntry(String name, String text) {
        this(name, text, text);
    }

    /** name, the text reset() returns to, and the text shown now. */
    public WTextEntry(String name, String initialText, String text) {
        setName(name);
        this.initialText = initialText == null ? "" : initialText;
        this.text = text == null ? "" : text;
    }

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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setInForm(boolean inForm) {
        this.inForm = inForm;
    }

    public void setFDATitle(String fdaTitle) {
        this.fdaTitle = fdaTitle;
    }

    /** id made unique for this field; IDs given by callers are already unique per row and column. */
    public String makeUnique(String id) {
        return id;
    }

    /** Back to the first text, with no status. */
    public void reset() {
        text = initialText;
        setStatus(0);
    }

    @Override
    public Object readValue(TriggerContext tc) {
        String v = tc.getParameter(getName());
        return v == null ? "" : v;
    }

    @Override
    public void applyValue(Object value) {
        if (!readOnly) {
            setText((String) value);
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<input type=\"").append(password ? "password" : "text").append('"');
        renderCommon(rc, out);
        Html.attr(out, "value", password ? "" : text);
        if (size > 0) {
            Html.attr(out, "size", size);
        }
        if (maxLength > 0) {
            Html.attr(out, "maxlength", maxLength);
        }
        if (getDescription() == null) {
            Html.attr(out, "title", fdaTitle);
        }
        if (readOnly) {
            out.append(" readonly");
        }
        out.append('>');
    }
}

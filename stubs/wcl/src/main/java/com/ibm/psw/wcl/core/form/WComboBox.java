/* Stand-in for the UI component library: a drop-down list (or, when editable, a text field with suggestions). */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WComboBox extends AWListComponent {
    private static final long serialVersionUID = 1L;
    private boolean editable;
    private String entryText;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Makes the combo box editable, starting with this typed text. */
    public void setInitialEntryFieldText(String text) {
        editable = true;
        entryText = text;
    }

    public String getCurrentTextEntryValue() {
        return entryText;
    }

    /** A drop-down shows its first entry while none is selected, so that entry counts as selected. */
    @Override
    public int getSelectedIndex() {
        int i = super.getSelectedIndex();
        return i < 0 && !editable && size() > 0 ? 0 : i;
    }

    @Override
    public Object readValue(TriggerContext tc) {
        if (editable) {
            String v = tc.getParameter(getName());
            return v == null ? "" : v;
        }
        int[] i = postedIndexes(tc);
        return i.length == 0 ? null : Option.valueOf(entry(i[0]));
    }

    @Override
    public void applyValue(Object value) {
        if (editable) {
            entryText = (String) value;
            clearSelection();
            for (int i = 0; i < size(); i++) {
                if (entryText.equals(Option.textOf(entry(i))) || entryText.equals(Option.valueOf(entry(i)))) {
                    setSelectedIndex(i);
                }
            }
        } else if (value != null) {
            for (int i = 0; i < size(); i++) {
                if (value.equals(Option.valueOf(entry(i)))) {
                    setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        if (editable) {
            String list = htmlId(rc) + "_list";
            out.append("<input type=\"text\"");
            renderCommon(rc, out);
            Html.attr(out, "list", list);
            Html.attr(out, "value", entryText);
            out.append("><datalist id=\"").append(Html.esc(list)).append("\">");
            for (int i = 0; i < size(); i++) {
                out.append("<option");
                Html.attr(out, "value", Option.textOf(entry(i)));
                out.append('>');
            }
            out.append("</datalist>");
            return;
        }
        out.append("<select");
        renderCommon(rc, out);
        renderAutoSubmit(out, "onchange");
        out.append('>');
        int selected = getSelectedIndex();
        for (int i = 0; i < size(); i++) {
            Object e = entry(i);
            out.append("<option");
            Html.attr(out, "value", i);
            if (i == selected) {
                out.append(" selected");
            }
            if (e instanceof Option && !((Option) e).isEnabled()) {
                out.append(" disabled");
            }
            out.append('>').append(Html.esc(Option.textOf(e))).append("</option>");
        }
        out.append("</select>");
    }
}

/* Stand-in for the UI component library: radio buttons over a list model; its value is the selected index ("-1": none). */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WRadioButtonGroup extends AWListComponent {
    private static final long serialVersionUID = 1L;

    @Override
    public Object readValue(TriggerContext tc) {
        int[] i = postedIndexes(tc);
        return String.valueOf(i.length == 0 ? -1 : i[0]);
    }

    @Override
    public void applyValue(Object value) {
        setSelectedIndex(Integer.parseInt((String) value));
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<span class=\"wclRadioGroup\">");
        int selected = getSelectedIndex();
        for (int i = 0; i < size(); i++) {
            Object e = entry(i);
            String id = htmlId(rc) + "_" + i;
            out.append("<input type=\"radio\"");
            Html.attr(out, "name", getName());
            Html.attr(out, "id", id);
            Html.attr(out, "value", i);
            if (i == selected) {
                out.append(" checked");
            }
            if (!isEnabled() || (e instanceof Option && !((Option) e).isEnabled())) {
                out.append(" disabled");
            }
            renderAutoSubmit(out, "onclick");
            out.append("><label");
            Html.attr(out, "for", id);
            out.append('>').append(Html.esc(Option.textOf(e))).append("</label><br>");
        }
        out.append("</span>");
    }
}

/* Stand-in for the UI component library: a list box; its value is the array of the selected entries' values. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.ListSelectionModel;

public class WSelectionBox extends AWListComponent {
    private static final long serialVersionUID = 1L;
    private int rows = 6;
    private boolean named;

    public void setRows(int rows) {
        this.rows = rows;
    }

    @Override
    public void setCommandName(String commandName) {
        super.setCommandName(commandName);
        named = commandName != null;
    }

    /** Without an action of its own a list box sends its selected entry's value as command, as its listeners read it. */
    @Override
    public String getCommandName() {
        int i = getSelectedIndex();
        return named || i < 0 ? super.getCommandName() : Option.valueOf(entry(i));
    }

    private boolean multiple() {
        return sel().getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
    }

    @Override
    public Object readValue(TriggerContext tc) {
        int[] idx = postedIndexes(tc);
        String[] values = new String[idx.length];
        for (int i = 0; i < idx.length; i++) {
            values[i] = Option.valueOf(entry(idx[i]));
        }
        return values;
    }

    @Override
    public void applyValue(Object value) {
        String[] values = (String[]) value;
        clearSelection();
        for (int i = 0; i < size(); i++) {
            for (String v : values) {
                if (v.equals(Option.valueOf(entry(i)))) {
                    sel().addSelectionInterval(i, i);
                }
            }
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<select");
        renderCommon(rc, out);
        Html.attr(out, "size", rows);
        if (multiple()) {
            out.append(" multiple");
        }
        renderAutoSubmit(out, "onchange");
        out.append('>');
        for (int i = 0; i < size(); i++) {
            out.append("<option");
            Html.attr(out, "value", i);
            if (sel().isSelectedIndex(i)) {
                out.append(" selected");
            }
            out.append('>').append(Html.esc(Option.textOf(entry(i)))).append("</option>");
        }
        out.append("</select>");
    }
}

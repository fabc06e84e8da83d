/* Stand-in for the UI component library: a drop-down list (when editable, with a typed entry beside its options). */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class WComboBox extends AWListComponent {
    private static final long serialVersionUID = 1L;
    /** The value an editable combo box posts (and gives its validators) when its typed entry is chosen. */
    public static final String EDITABLE = "editable";
    /** Suffix of the name under which the typed entry's text is posted. */
    public static final String ENTRY_SUFFIX = ".entry";
    private boolean editable;
    private String entryText;
    private boolean entryChosen;
    private String postedText;
    private boolean named;
    private final DefaultListSelectionModel choice = new DefaultListSelectionModel();
    private ListModel presetFrom;
    private int presetsSeen;

    public WComboBox() {
        choice.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * A drop-down keeps its choice itself, so that drop-downs shown from one model choose apart; a selection that the
     * page sets on the model since the last look (or on a model newly shown) is taken over.
     */
    @Override
    protected ListSelectionModel sel() {
        ListModel m = getModel();
        if (m instanceof DefaultExtendedListModel
            && (m != presetFrom || ((DefaultExtendedListModel) m).getPresets() != presetsSeen)) {
            presetFrom = m;
            presetsSeen = ((DefaultExtendedListModel) m).getPresets();
            int i = ((DefaultExtendedListModel) m).getSelectionModel().getMinSelectionIndex();
            if (i < 0) {
                choice.clearSelection();
            } else {
                choice.setSelectionInterval(i, i);
            }
        }
        return choice;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Sets the text of the typed entry. */
    public void setInitialEntryFieldText(String text) {
        entryText = text;
    }

    public String getCurrentTextEntryValue() {
        return entryText;
    }

    @Override
    public void setCommandName(String commandName) {
        super.setCommandName(commandName);
        named = commandName != null;
    }

    /** Without an action of its own a combo box sends its selected index as command, as its listeners read it. */
    @Override
    public String getCommandName() {
        return named ? super.getCommandName() : String.valueOf(getSelectedIndex());
    }

    /** A drop-down shows its first entry while none is selected, so that entry counts as selected. */
    @Override
    public int getSelectedIndex() {
        int i = super.getSelectedIndex();
        return i < 0 && !editable && size() > 0 ? 0 : i;
    }

    @Override
    public void setSelectedIndex(int index) {
        entryChosen = false;
        super.setSelectedIndex(index);
    }

    /** The chosen option, or the typed text when the typed entry is chosen. */
    @Override
    public Object getSelectedObject() {
        return entryChosen ? entryText : super.getSelectedObject();
    }

    @Override
    public Object readValue(TriggerContext tc) {
        postedText = editable ? tc.getParameter(getName() + ENTRY_SUFFIX) : null;
        if (editable && EDITABLE.equals(tc.getParameter(getName()))) {
            return EDITABLE;
        }
        int[] i = postedIndexes(tc);
        return i.length == 0 ? null : Option.valueOf(entry(i[0]));
    }

    @Override
    public void applyValue(Object value) {
        if (postedText != null) {
            entryText = postedText;
        }
        if (EDITABLE.equals(value) && editable) {
            clearSelection();
            entryChosen = true;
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
        out.append("<select");
        renderCommon(rc, out);
        renderAutoSubmit(out, "onchange");
        out.append('>');
        int selected = entryChosen ? -1 : getSelectedIndex();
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
        if (editable) {
            out.append("<option value=\"").append(EDITABLE).append('"').append(entryChosen ? " selected" : "")
                .append('>').append(Html.esc(entryText)).append("</option>");
        }
        out.append("</select>");
        if (editable) {
            out.append(" <input type=\"text\"");
            Html.attr(out, "name", getName() + ENTRY_SUFFIX);
            Html.attr(out, "value", entryText);
            Html.attr(out, "oninput", "this.form.elements[" + Html.js(getName()) + "].value='" + EDITABLE + "'");
            out.append(isEnabled() ? ">" : " disabled>");
        }
    }
}

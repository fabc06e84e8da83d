/* Stand-in for the UI component library: a list model that also holds the selection of the list shown from it. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class DefaultExtendedListModel extends DefaultListModel<Object> {
    private static final long serialVersionUID = 1L;
    private final DefaultListSelectionModel selection = new DefaultListSelectionModel();

    public DefaultExtendedListModel() {
        selection.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /** 0 single, 1 single interval, 2 multiple (the ListSelectionModel values). */
    public void setSelectionMode(int mode) {
        selection.setSelectionMode(mode < 0 ? ListSelectionModel.SINGLE_SELECTION : mode);
    }

    public void setSelectionInterval(int from, int to, TriggerContext tc) {
        selection.setSelectionInterval(from, to);
    }

    public void addSelectionInterval(int from, int to, TriggerContext tc) {
        selection.addSelectionInterval(from, to);
    }

    public void clearSelection(TriggerContext tc) {
        selection.clearSelection();
    }

    public ListSelectionModel getSelectionModel() {
        return selection;
    }

    @Override
    public void removeAllElements() {
        super.removeAllElements();
        selection.clearSelection();
    }

    @Override
    public void clear() {
        super.clear();
        selection.clearSelection();
    }
}

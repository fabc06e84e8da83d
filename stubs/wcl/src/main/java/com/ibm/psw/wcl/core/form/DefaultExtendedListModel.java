/*
 * Stand-in for the UI component library: a list model that also holds a selection, through which a page presets
 * the lists shown from it (a drop-down then keeps the user's choice itself).
 */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class DefaultExtendedListModel extends DefaultListModel<Object> {
    private static final long serialVersionUID = 1L;
    private final DefaultListSelectionModel selection = new DefaultListSelectionModel();
    private int presets;

    public DefaultExtendedListModel() {
        selection.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /** 0 single, 1 single interval, 2 multiple (the ListSelectionModel values). */
    public void setSelectionMode(int mode) {
        selection.setSelectionMode(mode < 0 ? ListSelectionModel.SINGLE_SELECTION : mode);
    }

    public void setSelectionInterval(int from, int to, TriggerContext tc) {
        presets++;
        selection.setSelectionInterval(from, to);
    }

    public void addSelectionInterval(int from, int to, TriggerContext tc) {
        presets++;
        selection.addSelectionInterval(from, to);
    }

    public void clearSelection(TriggerContext tc) {
        presets++;
        selection.clearSelection();
    }

    public ListSelectionModel getSelectionModel() {
        return selection;
    }

    /** Counts the selections set on the model (also to the same entry again), so that a drop-down sees each preset. */
    int getPresets() {
        return presets;
    }

    @Override
    public void removeAllElements() {
        super.removeAllElements();
        presets++;
        selection.clearSelection();
    }

    @Override
    public void clear() {
        super.clear();
        presets++;
        selection.clearSelection();
    }
}

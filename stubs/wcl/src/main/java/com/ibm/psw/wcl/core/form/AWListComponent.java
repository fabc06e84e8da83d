/* Stand-in for the UI component library: shared part of the fields shown from a list model. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public abstract class AWListComponent extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private ListModel model;
    private final DefaultListSelectionModel ownSelection = new DefaultListSelectionModel();

    protected AWListComponent() {
        ownSelection.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public ListModel getModel() {
        return model;
    }

    public void setModel(ListModel model) {
        this.model = model;
    }

    /** The selection: the model's when it keeps one, else the component's own. */
    protected ListSelectionModel sel() {
        return model instanceof DefaultExtendedListModel ? ((DefaultExtendedListModel) model).getSelectionModel()
            : ownSelection;
    }

    protected int size() {
        return model == null ? 0 : model.getSize();
    }

    protected Object entry(int i) {
        return i < 0 || i >= size() ? null : model.getElementAt(i);
    }

    public int getSelectedIndex() {
        return sel().getMinSelectionIndex();
    }

    public int[] getSelectedIndices() {
        ListSelectionModel s = sel();
        int n = 0;
        int[] all = new int[size()];
        for (int i = 0; i < all.length; i++) {
            if (s.isSelectedIndex(i)) {
                all[n++] = i;
            }
        }
        int[] r = new int[n];
        System.arraycopy(all, 0, r, 0, n);
        return r;
    }

    public void setSelectedIndex(int index) {
        if (index < 0) {
            sel().clearSelection();
        } else {
            sel().setSelectionInterval(index, index);
        }
    }

    public void setSelectedIndex(int index, TriggerContext tc) {
        setSelectedIndex(index);
    }

    public void clearSelection() {
        sel().clearSelection();
    }

    public void clearSelection(TriggerContext tc) {
        clearSelection();
    }

    public Object getSelectedObject() {
        return entry(getSelectedIndex());
    }

    /** Selects the entry equal to o, or whose value equals o. */
    public void setSelectedObject(Object o) {
        for (int i = 0; i < size(); i++) {
            Object e = entry(i);
            if (e != null && (e.equals(o) || (o != null && o.toString().equals(Option.valueOf(e))))) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    @Override
    public Object getCurrentValue() {
        return getSelectedObject();
    }

    /** Posted entry indexes, out-of-range ones dropped. */
    protected int[] postedIndexes(TriggerContext tc) {
        String[] v = tc.getParameterValues(getName());
        if (v == null) {
            return new int[0];
        }
        int[] r = new int[v.length];
        int n = 0;
        for (String s : v) {
            try {
                int i = Integer.parseInt(s);
                if (i >= 0 && i < size()) {
                    r[n++] = i;
                }
            } catch (NumberFormatException e) {
                // not an index of this list
            }
        }
        int[] out = new int[n];
        System.arraycopy(r, 0, out, 0, n);
        return out;
    }
}

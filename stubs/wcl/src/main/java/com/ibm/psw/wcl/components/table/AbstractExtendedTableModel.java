/* Stand-in for the UI component library: a table model that also holds the row selection of its table. */
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.TriggerContext;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public abstract class AbstractExtendedTableModel extends AbstractTableModel {
    private static final long serialVersionUID = 1L;
    /** No row selection shown. */
    public static final int NO_SELECTION = -1;
    private final DefaultListSelectionModel selection = new DefaultListSelectionModel();
    private int selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    private boolean stateDirty;

    /** -1 none, 0 single row, 1 single interval, 2 multiple rows (the ListSelectionModel values). */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode >= 0) {
            selection.setSelectionMode(mode);
        } else {
            selection.clearSelection();
        }
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /** Rows are shown in model order, so a shown row is its model row. */
    public int getModelRowIndex(int row) {
        return row;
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

    public boolean isRowSelected(int row) {
        return selection.isSelectedIndex(row);
    }

    public int getMinSelectionIndex() {
        return selection.getMinSelectionIndex();
    }

    public int[] getSelectedRows() {
        int n = 0;
        int[] all = new int[getRowCount()];
        for (int i = 0; i < all.length; i++) {
            if (selection.isSelectedIndex(i)) {
                all[n++] = i;
            }
        }
        int[] r = new int[n];
        System.arraycopy(all, 0, r, 0, n);
        return r;
    }

    public int getSelectedRowCount() {
        return getSelectedRows().length;
    }

    public int[] getSelectedModelRows() {
        int[] rows = getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
            rows[i] = getModelRowIndex(rows[i]);
        }
        return rows;
    }

    public int getSelectedModelRowCount() {
        return getSelectedRows().length;
    }

    /** Marks that the shown state must be written anew. */
    public void setStateDirty(boolean stateDirty) {
        this.stateDirty = stateDirty;
    }

    /** Rows that change place or go away take their selection with them. */
    @Override
    public void fireTableChanged(TableModelEvent e) {
        if (e.getType() != TableModelEvent.UPDATE || e.getFirstRow() == TableModelEvent.HEADER_ROW
            || e.getLastRow() == Integer.MAX_VALUE) {
            selection.clearSelection();
        }
        super.fireTableChanged(e);
    }
}

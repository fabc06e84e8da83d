package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TableModelEvent;

/**
 * This class is defining the model for the "Found Machines" table.
 */
public class FoundMachineTableModel extends AbstractExtendedTableModel {
    private static final long serialVersionUID = 5479837397618058807L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(FoundMachineTableModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    private static final int COLUMN_COUNT = 1;
    private String columnName;
    private List<String> machines;

    /**
     * Creates model for table
     * 
     * @param nls
     *            the Nls Cache
     */
    public FoundMachineTableModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        machines = new ArrayList<String>();
        columnName = nls.get("am_wizard_step3_machines_table_column");
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Loads FoundMachineTableModel and initializes table to show its data.
     * 
     * @param machines
     *            list of machine names found
     */
    public void loadModel(List<String> machines) {
        TraceHelper.traceEntry(log);
        // clearData runs before the new list is taken, so listeners get a delete event for the old
        // rows first. It works on a copy so the previously passed list is left untouched.
        this.machines = new ArrayList<String>(this.machines);
        clearData();

        // The list is kept by reference, so removeMachines also removes from the caller's list.
        this.machines = machines;
        fireTableChanged();
        if (machines.size() > 0) {
            fireTableRowsInserted(0, machines.size() - 1);
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Remove selected rows from the table model.
     * 
     * @param indicies
     *            - indicies of the selected rows to be removed
     */
    public void removeMachines(int[] indicies) {
        TraceHelper.traceEntry(log);
        // Selected indices are view rows. They are mapped to model rows because the view order
        // can differ from the list order.
        int[] modelIndices = new int[indicies.length];
        for (int i = 0; i < indicies.length; i++) {
            modelIndices[i] = getModelRowIndex(indicies[i]);
        }
        Arrays.sort(modelIndices);
        // Going from the last model index to the first keeps the rows still to be removed in
        // place. For rows 1 and 3 of [a,b,c,d], removing 3 then 1 gives [a,c]. Going forward, the
        // list is [a,c,d] after the first removal and index 3 no longer exists.
        for (int i = modelIndices.length - 1; i >= 0; i--) {
            machines.remove(modelIndices[i]);
        }
        fireTableChanged();
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Notify all listeners that all table's data have changed.
     */
    private void fireTableChanged() {
        TraceHelper.traceEntry(log);
        // The state is marked dirty and the update events are fired over rows 0 to size-1 when
        // there are rows, for example rows 0 to 4 for five machines.
        setStateDirty(true);
        fireTableDataChanged();
        if (machines.size() > 0) {
            fireTableRowsUpdated(0, machines.size() - 1);
            fireTableChanged(new TableModelEvent(this, 0, machines.size() - 1));
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * @return the number of columns in the model
     */
    @Override
    public int getColumnCount() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "column count: " + COLUMN_COUNT);
        // There is only one column, so getValueAt and getColumnName ignore the column index.
        return COLUMN_COUNT;
    }

    /**
     * @return the number of rows in the model.
     */
    @Override
    public int getRowCount() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "row count: " + machines.size());
        return machines.size();
    }

    /**
     * @param rowIndex
     *            the row whose value is to be looked up
     * @param columnIndex
     *            the column whose value is to be looked up
     * @return the value Object at the specified cell
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "value at [" + rowIndex + ", " + columnIndex + "] = " + machines.get(rowIndex));
        return machines.get(rowIndex);
    }

    /**
     * @param columnIndex
     *            the column being queried
     * @return the String.class
     */
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] class = " + String.class.toString());
        return String.class;
    }

    /**
     * @param columnIndex
     *            the column whose name is to be queried
     * @return the columnName for the specified column
     */
    @Override
    public String getColumnName(int columnIndex) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] name = " + columnName);
        return columnName;
    }

    /**
     * Remove all elements from the model.
     */
    public void clearData() {
        TraceHelper.traceEntry(log);
        // The delete event is fired only when there are rows, because an empty list would give the
        // range 0 to -1.
        if (machines.size() > 0) {
            fireTableRowsDeleted(0, machines.size() - 1);
        }
        machines.clear();
        fireTableDataChanged();
        TraceHelper.traceExitWithoutReturn(log);
    }
}

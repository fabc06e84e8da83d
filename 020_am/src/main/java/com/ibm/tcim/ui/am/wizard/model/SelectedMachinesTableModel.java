/*
 * Single-column table model of host names. addHostName appends names, removeHostNames removes them
 * by name or by selected view row, and clearData empties the list. Each of these changes fires
 * table events so the view redraws. addHostName accepts duplicates, so checkHostName lets a caller
 * test for a name before adding it.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

public class SelectedMachinesTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = -4894120991751716045L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(SelectedMachinesTableModel.class.getPackage()
			.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	private static final int COLUMN_COUNT = 1;
	/**
	 * One localized header, used for every column index.
	 */
	private String columnName;
	private List<String> hostNames;

	public SelectedMachinesTableModel(RuNlsCache nls) {
		super();
		hostNames = new ArrayList<String>();
		columnName = nls.get("am_wizard_step3_machines_table_column");
	}

	@Override
	public int getColumnCount() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column count: " + COLUMN_COUNT);
		return COLUMN_COUNT;
	}

	@Override
	public String getColumnName(int columnIndex) {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] name = " + columnName);
		return columnName;
	}

	@Override
	public int getRowCount() {

		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "row count: " + hostNames.size());
		return hostNames.size();
	}

	/**
	 * The column index is ignored, so every column returns the row's host name.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "value at [" + rowIndex + ", " + columnIndex + "] = "
				+ hostNames.get(rowIndex));
		return hostNames.get(rowIndex);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] class = " + String.class.toString());
		return String.class;
	}

	public boolean checkHostName(String hostName) {
		TraceHelper.traceEntry(log);
		boolean isExist = hostNames.contains(hostName);
		TraceHelper.traceExitWithReturn(log, "Current host name is exist =" + isExist);
		return isExist;
	}

	public void addHostName(String hostName) {
		TraceHelper.traceEntry(log);
		hostNames.add(hostName);
		this.fireTableChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

	public void removeHostNames(int[] indices) {
		TraceHelper.traceEntry(log);
		// Convert the view index to model index
		// before remove the data from the table
		List<String> forRemove = new ArrayList<String>();
		// Names are collected first and removed by value afterwards, because removing by index one
		// at a time would shift the later indices; e.g. rows [a, b, c] with indices {0, 2} collect
		// [a, c] and leave [b].
		for (int index : indices) {
			int modelIndex = this.getModelRowIndex(index);
			forRemove.add(hostNames.get(modelIndex));
		}
		removeHostNames(forRemove);
		TraceHelper.traceExitWithoutReturn(log);
	}

	public void removeHostNames(List<String> names) {
		TraceHelper.traceEntry(log);
		// removeAll drops every occurrence of each name, so duplicate rows of one host all go at
		// once.
		hostNames.removeAll(names);

		this.fireTableDataChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Every add fires all three events. The insert and row-change events always name
	 * the last row, whatever row was touched.
	 */
	private void fireTableChanged() {
		TraceHelper.traceEntry(log);
        fireTableDataChanged();
		// After the third host is added the size is 3, so both events name row 2 only.
		this.fireTableRowsInserted(hostNames.size() - 1, hostNames.size() - 1);
		this.fireTableChanged(new TableModelEvent(this, hostNames.size() - 1, hostNames.size() - 1));
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Returns the model's own list, so changes made through it alter the rows without firing any
	 * event.
	 */
	public List<String> getHostNames() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "host names: " + hostNames.toString());
		return hostNames;
	}

	public void clearData() {
		TraceHelper.traceEntry(log);
		// fire rows deleted before the data is cleared
		if (hostNames.size() > 0) {
			// The range has to be taken while the list still holds its rows: four hosts give rows
			// 0 to 3. The size check skips the event for an empty list, where the range would be 0
			// to -1.
			this.fireTableRowsDeleted(0, hostNames.size() - 1);
		}
		hostNames.clear();
		this.fireTableDataChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

}

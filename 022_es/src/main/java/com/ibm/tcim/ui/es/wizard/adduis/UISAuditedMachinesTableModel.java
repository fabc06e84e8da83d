/*
 * Backs a two-column table of audited machines. Column 0 shows the machine name taken from the
 * machine's ID. Column 1 shows a TruncatedLabel that holds the full machine group as its
 * description and a shortened form for display. loadModel replaces the row list: it clears the old
 * rows with delete and change events, then fires a data-changed event. getSelectedMachine maps the
 * first selected row back to the machine it came from.
 */
package com.ibm.tcim.ui.es.wizard.adduis;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class UISAuditedMachinesTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = 1176668904901803127L;
	private static final int COLUMN_COUNT = 2;

	public static final int COLUMN_AMNAME = 0;
	public static final int COLUMN_AMGROUP = 1;

	private String[] columnNames;
	/**
	 * getColumnCount reads this array's length, so it must keep the same length as columnNames
	 * (COLUMN_COUNT).
	 */
	private Class[] columnClass = new Class[] { String.class,
			TruncatedLabel.class };

	List<AuditedMachine> auditedMachines = new ArrayList<AuditedMachine>();

	public UISAuditedMachinesTableModel(RuNlsCache nls) {
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_AMNAME] = nls.get("uis_wizard_am_name_column");
		columnNames[COLUMN_AMGROUP] = nls.get("uis_wizard_am_group_column"); 
	}

	public int getColumnCount() {
		return columnClass.length;
	}

	public int getRowCount() {
		return auditedMachines.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// Any column index other than the two constants falls through and returns this empty
		// string.
		Object result = "";

		AuditedMachine auditedMachine = auditedMachines.get(rowIndex);

		switch (columnIndex) {
		case COLUMN_AMNAME:
			AuditedMachineID mId = (AuditedMachineID) auditedMachine.getId();
			result = mId.getAuditedMachineName();
			break;
		case COLUMN_AMGROUP:

			TruncatedLabel label = new TruncatedLabel();

			label.setDescription(auditedMachine.getMachineGroup());

			String truncatedLabel = UIUtil.truncateLabel(auditedMachine
					.getMachineGroup());
			// The ellipsis is added only when truncateLabel returned text that differs from the
			// full group. If the group is short enough to come back unchanged, the display text
			// equals the description.
			if (truncatedLabel.compareTo(label.getDescription()) == 0) {
				label.setDisplayLabel(truncatedLabel);
			} else {
				label.setDisplayLabel(truncatedLabel + "...");
			}

			result = label;

			break;

		default:
			break;
		}

		return result;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return columnClass[columnIndex];
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}

	public AuditedMachine getSelectedMachine() {
		// Only the first selected row is used. Its view index goes through getModelRowIndex before
		// indexing the list, because the display order can differ from list order.
		int selectedIndex = getSelectedRows()[0];
		int modelIndex = getModelRowIndex(selectedIndex);

		return auditedMachines.get(modelIndex);
	}
	
	public void loadModel(List<AuditedMachine> machines) {
		clearData();
		
		// The caller's list is kept by reference, not copied.
		auditedMachines = machines;
		fireTableDataChanged();
	}
	


	public void clearData() {
		// The delete event is fired only for a non-empty list, since the range 0..size-1 would be
		// invalid for zero rows.
		if (this.auditedMachines.size() > 0) {
			this.fireTableRowsDeleted(0, this.auditedMachines.size() - 1);
		}
		this.auditedMachines = new ArrayList<AuditedMachine>();
		this.fireTableDataChanged();
	}
}

/*
 * Backs a two-column table of audited machines. The first column shows the machine name taken from
 * its ID, and the second shows a group label that may be shortened. loadModel replaces the rows
 * and notifies listeners. getMachine maps a displayed row index to the stored list through the
 * superclass's getModelRowIndex. Column headers come from the NLS cache at construction.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.es.portlet.ESViewPortlet;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MachinesTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = 4632238405063812744L;

	private String[] columnNames;

	/**
	 * List of model data.
	 */	
	private List<AuditedMachine> modelData;

	/**
	 * Column types are indexed by COLUMN_MACHINE and COLUMN_GROUP. The array's length sets
	 * COLUMN_COUNT and, through it, the size of columnNames.
	 */
	private Class[] columnClass = {String.class, TruncatedLabel.class};

	private final int COLUMN_COUNT = columnClass.length;

	public static final int COLUMN_MACHINE = 0;
	public static final int COLUMN_GROUP = 1;
	
    private static final TCIMLogger log =
            LoggerFactory.getTCIMLogger(ESViewPortlet.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	public MachinesTableModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		super.setSelectionMode(0);
		modelData = new ArrayList<AuditedMachine>();
	
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_MACHINE] = nls.get("wizard_addes_step2_table_column_machine");
		columnNames[COLUMN_GROUP] = nls.get("wizard_addes_step2_table_column_group");
		
		TraceHelper.traceExitWithoutReturn(log);
		
	}
	
	public int getRowCount() {
		return modelData.size();
	}

	public int getColumnCount() {
		return columnClass.length;
	}

	public Class<?> getColumnClass(int index) {
		return columnClass[index];
	}
	
	public String getColumnName(int index) {
		return columnNames[index];
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		
		// A column index other than the two known ones matches no case and returns the empty
		// string.
		Object retValue = "";
		AuditedMachine machine = modelData.get(rowIndex);	
		switch (columnIndex) {
		case COLUMN_MACHINE:
			// The machine's ID must be an AuditedMachineID, or this cast throws.
			AuditedMachineID mId = (AuditedMachineID) machine.getId();
			retValue = mId.getAuditedMachineName();
			break;
		case COLUMN_GROUP:
			// The full group name is kept as the description, while the displayed text is the
			// truncated form. If truncateLabel changed the text, "..." is appended. For example,
			// if it returns "Lab" for "Lab servers", the cell shows "Lab...".
			TruncatedLabel label = new TruncatedLabel();
            label.setDescription(machine.getMachineGroup());
            String truncatedLabel = UIUtil.truncateLabel(machine.getMachineGroup());
            if (truncatedLabel.compareTo(label.getDescription()) == 0){
                label.setDisplayLabel(truncatedLabel);
            } else {
                label.setDisplayLabel(truncatedLabel+"...");
            }
            retValue = label;
			break;
		}
		return retValue;
	}
	
	public void loadModel(List<AuditedMachine> machines) {
		// clearData fires its own events for the old rows. The fireTableDataChanged call after the
		// copy reports the new rows.
		clearData();
		Iterator<AuditedMachine> iter = machines.iterator();
		while (iter.hasNext()){
			modelData.add(iter.next());
		}
		fireTableDataChanged();
		
	}
		
	 /**
     * Clear the audited machines list data
     */
    protected void clearData(){
        TraceHelper.traceEntry(log);
        // Deleted rows are reported only when the list has any, since the range 0 to size - 1 is
        // invalid for an empty list.
        if(modelData.size() > 0){
        	fireTableRowsDeleted(0, modelData.size() - 1);
        }
        modelData.clear();
        fireTableDataChanged();
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    public AuditedMachine getMachine(int index){
    	AuditedMachine machine = null;
    	// The bounds check uses the stored list size before mapping the index. An index outside
    	// that range gives null.
    	if ((index >= 0) && (index < modelData.size())){
    		int modelIndex = getModelRowIndex(index);
    		machine = modelData.get(modelIndex);
    	}
    	return machine;
    }
	
	
}

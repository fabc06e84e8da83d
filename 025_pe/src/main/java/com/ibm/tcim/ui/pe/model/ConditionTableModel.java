package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.ui.pe.util.PEUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Single-column table in which each row wraps a Condition in a ConditionLink. Those links are
 * wired to ConditionTableListener.
 */
public class ConditionTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = 5840959691345492242L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ConditionTableModel.class.getName(),
					"com.ibm.tcim.nl.PEMessages");
	
	// list of Conditions, with the data that needs to be displayed in the table.
	private Vector<ConditionLink> modelData = new Vector<ConditionLink>();

	// handle to National Language Strings
	private RuNlsCache nls;

	// Column names. 
	private String[] columnNames;

	// used to notify user that the table is being updated
	// as a result of an action.
	private String workInProgressMessage;

	public static final int CONDITION_NAME = 0;
	/**
	 * Sizes columnNames and bounds the column check in setValueAt. It must grow with any new
	 * column constant.
	 */
	public static final int COLUMN_COUNT = 1;
	
	public static final int DATA_NOT_MATCHED = -1;
	
	
	public ConditionTableModel(RuNlsCache nls) {
		this.nls = nls;
		columnNames = new String[COLUMN_COUNT];
		columnNames[CONDITION_NAME] = nls.get("condition_name");
		workInProgressMessage = nls.get("processing_message");
	}

	/**
	 * Returns the number of rows.
	 * 
	 * @return int containing the count of the rows of data.
	 */
	public int getRowCount() {
		return modelData.size();
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @return int number of columns.
	 */
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	/**
	 * @param rowIndex
	 * @param columnIndex
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		TraceHelper.traceEntry(log);
		// The name column returns the whole ConditionLink, not a string. getSelectedCondition and
		// getSelectedConditions rely on that cast.
		Object retValue = "";
		ConditionLink conditionLink = modelData.elementAt(rowIndex);
		Condition condition = (Condition)conditionLink.getLinkObject();
		switch (columnIndex) {
		case CONDITION_NAME:
			retValue = conditionLink;
			break;
			
		default:
			break;
		}
		TraceHelper.traceExitWithReturn(log, retValue);
		return retValue;
	}

	public void loadModel(Collection collection) {
		TraceHelper.traceEntry(log);
		// Replaces the current rows. A null collection leaves the table empty.
		clearData();
		if (collection != null) {
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				// add fires no per-row event; the single fireTableDataChanged below covers the
				// whole load.
				add((Condition) iter.next());
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Clears the data from the table model.
	 */
	public void clearData() {
		TraceHelper.traceEntry(log);
		if (modelData.size() > 0) {
			fireTableRowsDeleted(0, modelData.size() - 1);
		}
		modelData.clear();
		fireTableDataChanged();
	}

	public ConditionLink getDataAtRow(int index) {
		return modelData.elementAt(index);
	}

	/**
	 * Deletes the selected rows from the table model.
	 * 
	 * @return the number of items that were deleted.
	 */
	public int deleteSelectedRows() {
		TraceHelper.traceEntry(log);

		int[] selectedTableRows = getSelectedModelRows();
		if (selectedTableRows.length > 0) {
			if (selectedTableRows.length > 1) {
				// Rows are removed from the highest index down so that earlier removals do not
				// shift indexes still waiting; the selection {1, 3} removes 3, then 1.
				Arrays.sort(selectedTableRows);
			}
			for (int j = selectedTableRows.length - 1; j >= 0; j--) {
				System.out.println("Attempting deletion of row "
						+ selectedTableRows[j]);
				modelData.removeElementAt(selectedTableRows[j]);
				fireTableRowsDeleted(selectedTableRows[j],
						selectedTableRows[j]);
			}
		}

		TraceHelper.traceExitWithReturn(log, selectedTableRows.length);
		// The count of selected rows, 0 when nothing is selected.
		return selectedTableRows.length;
	}

	/**
	 * Removes the supplied row from the table model.
	 * 
	 * @param idxRow
	 *            the index number of the row to be removed
	 */
	public void removeRow(int idxRow) {
		TraceHelper.traceEntry(log);
		modelData.removeElementAt(idxRow);
		this.fireTableRowsDeleted(idxRow, idxRow);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Add a new condition to the tables data model
	 * @param condition
	 */
	public void addRow(Condition condition) {
		TraceHelper.traceEntry(log);
		add(condition);
		int modelSize = modelData.size();
		this.fireTableRowsInserted(modelSize - 1, modelSize - 1);
		TraceHelper.traceExitWithoutReturn(log);
	}

	private void add(Condition condition) {
		// The display name is computed once here. A later rename through setValueAt updates the
		// link text and the Condition name together.
		ConditionLink conditionLink = new ConditionLink("ConditionLink");
		String name = PEUtil.getConditionDisplayName(nls, condition);
		conditionLink.setDefaultActionText(name);
		conditionLink.setDisplayLabel(name);
		conditionLink.setLinkObject(condition);
		conditionLink.setLinkListener("com.ibm.tcim.ui.pe.listener.ConditionTableListener");
		conditionLink.setWorkInProgressMessage(workInProgressMessage);
		modelData.addElement(conditionLink);
	}
	
	/**
	 * Sets the value for the specified cell.
	 * 
	 * @param aValue
	 *            the value to set
	 * @param row
	 *            the position of the row
	 * @param column
	 *            the position of the column
	 */
	public void setValueAt(Object aValue, int row, int column) {
		// A row or column out of range is ignored without error.
		if (row >= 0 && row < getRowCount() && column >= 0
				&& column < COLUMN_COUNT) {
			ConditionLink conditionLink = modelData.elementAt(row);
			Condition currentCondition = (Condition)conditionLink.getLinkObject();
			switch (column) {
			case CONDITION_NAME:
				// The value for the name column must be a String, or the cast throws
				// ClassCastException.
				String conditionName = (String)aValue;
				conditionLink.setDefaultActionText(conditionName);
				conditionLink.setDisplayLabel(conditionName);
				// The Condition is renamed in place, so the new name shows through getConditions
				// and anyone else holding the same object.
				currentCondition.setName(conditionName);
				// notify that the cell in this row has been updated
				fireTableRowsUpdated(row, row);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Returns the Selected Condition.
	 * 
	 * @return the selected Condition, or null if not exactly one condition is
	 *         selected.
	 */
	public Condition getSelectedCondition() {
		TraceHelper.traceEntry(log);
		Condition condition = null;
		if (getSelectedModelRowCount() == 1) {
			int[] selectedTableRows = getSelectedModelRows();
			// Column 0 of getValueAt returns the ConditionLink, so the cast holds for every row
			// built by add.
			condition = ((ConditionLink)getValueAt(selectedTableRows[0], 0)).getCondition();
		}
		TraceHelper.traceExitWithReturn(log, (condition != null)?condition.getName():condition);
		return condition;
	}

	/**
	 * Returns the Selected Conditions.
	 * 
	 * @return List of the selected Conditions
	 */
	public List<Condition> getSelectedConditions() {
		TraceHelper.traceEntry(log);
		List<Condition> listConditions = new ArrayList<Condition>();
		Condition condition = null;
		if (getSelectedModelRowCount() > 0) {
			int[] selectedTableRows = getSelectedModelRows();
			for (int i = 0; i < selectedTableRows.length; i++) {
				condition = ((ConditionLink)getValueAt(selectedTableRows[i], 0)).getCondition();
				listConditions.add(condition);
			}
		}
		TraceHelper.traceExitWithReturn(log, listConditions);
		return listConditions;
	}

	/**
	 * Returns the all the Conditions.
	 * 
	 * @return List of all Conditions in the model
	 */
	public List<Condition> getConditions() {
		TraceHelper.traceEntry(log);
		List<Condition> listConditions = new ArrayList<Condition>();
		Condition condition = null;
		for (int i = 0; i < modelData.size(); i++) {
			// Returns the Condition objects held by the links in row order, not copies.
			condition = ((ConditionLink)modelData.get(i)).getCondition();
			listConditions.add(condition);
		}
		TraceHelper.traceExitWithReturn(log, listConditions);
		return listConditions;
	}

}

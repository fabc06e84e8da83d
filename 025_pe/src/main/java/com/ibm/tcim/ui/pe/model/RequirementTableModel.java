package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.Requirement;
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
 * <p>
 * Requirement Table Model for policy explorer
 * </p>
 */
public class RequirementTableModel extends AbstractExtendedTableModel
{
	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final long serialVersionUID = 5840959691345492242L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
		RequirementTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Row i of the table is element i. Each link carries its Requirement as the link object.
	 */
	private Vector<RequirementLink> modelData = new Vector<RequirementLink>();

	private RuNlsCache nls;

	private String workInProgressMessage;

	public final static int REQUIREMENT_NAME = 0;

	public final static int COLUMN_COUNT = 1;

	/**
	 * This is the same value getClickedRequirement returns when no row holds the requirement.
	 */
	public final static int DATA_NOT_MATCHED = -1;

	private String[] columnNames;

	public RequirementTableModel(RuNlsCache nls)
	{
		super();

		this.nls = nls;

		columnNames = new String[1];
		columnNames[0] = nls.get("requirement_name");
		workInProgressMessage = nls.get("processing_message");
	}

	public int getRowCount()
	{
		return modelData.size();
	}

	public String getColumnName(int column)
	{
		return columnNames[column];
	}

	public int getColumnCount()
	{
		return COLUMN_COUNT;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		TraceHelper.traceEntry(log);
		Object retValue = "";

		RequirementLink requirementLink = modelData.elementAt(rowIndex);

		switch (columnIndex)
		{
			case REQUIREMENT_NAME:
				retValue = requirementLink;
				break;
		}

		TraceHelper.traceExitWithReturn(log, retValue);

		return retValue;
	}

	/**
	 * <p>Load a collections of objects into the table</p>
	 * 
	 * @param collection
	 */
	@SuppressWarnings("unchecked")
	public void loadModel(Collection collection)
	{
		TraceHelper.traceEntry(log);

		clearData();
		if (collection != null)
		{
			for (final Iterator iter = collection.iterator(); iter.hasNext();)
			{
				add((Requirement) iter.next());
			}
		}

		// clearData already fired a change for the empty table. This second event makes the table
		// pick up the rows just added. A null collection leaves the table empty.
		fireTableDataChanged();
	}

	/**
	 * <p>removes all data from the model</p>
	 */
	public void clearData()
	{
		TraceHelper.traceEntry(log);
		if (modelData.size() > 0)
		{
			fireTableRowsDeleted(0, modelData.size() - 1);
		}

		modelData.clear();
		fireTableDataChanged();
	}

	/**
	 * <p>Get a row of data for the specified row index</p>
	 * 
	 * @param index
	 * @return RequirementLink
	 */
	public RequirementLink getDataAtRow(int index)
	{
		return modelData.elementAt(index);
	}

	/**
	 * <p>
	 * Deletes the highlighted rows from the table and returns the number of rows that were deleted.
	 * 
	 * @return number of rows deleted
	 */
	@SuppressWarnings("boxing")
	public int deleteSelectedRows()
	{
		TraceHelper.traceEntry(log);

		final int[] selectedTableRows = getSelectedModelRows();

		if (selectedTableRows.length > 0)
		{
			if (selectedTableRows.length > 1)
			{
				// Ascending order is needed because the loop below removes the highest index
				// first.
				Arrays.sort(selectedTableRows);
			}

			// Now, walk the indexes from the end to the beginning
			for (int j = selectedTableRows.length - 1; j >= 0; j--)
			{
				System.out.println("Attempting deletion of row " + selectedTableRows[j]);
				// Removing from the end keeps lower indexes valid. For selected rows 1 and 3, row
				// 3 goes first. Removing row 1 first would shift the old row 3 to index 2.
				removeRow(selectedTableRows[j]);
			}
		}

		TraceHelper.traceExitWithReturn(log, selectedTableRows.length);

		// Returns the number of rows selected, which is 0 when nothing is selected.
		return selectedTableRows.length;
	}

	/**
	 * <p>
	 * Function to remove the specified row of data from the model.
	 * 
	 * @param idxRow
	 *            The row to be removed, 0 indexed
	 */
	@SuppressWarnings("boxing")
	public void removeRow(int idxRow)
	{
		TraceHelper.traceEntry(log);

		// Throws for an index outside 0 to getRowCount() - 1. Later rows shift down by one.
		modelData.removeElementAt(idxRow);

		// Notify the table that we removed a row.
		fireTableRowsDeleted(idxRow, idxRow);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>
	 * Add a new requirement to the table model.
	 * 
	 * @param requirement
	 *            the new requirement to be added
	 */
	@SuppressWarnings("boxing")
	public void addRow(Requirement requirement)
	{
		TraceHelper.traceEntry(log);

		add(requirement);

		// Notify the table that we added a row.
		int modelSize = modelData.size();
		// add always appends, so the new row is the last one. With 5 rows after the add, it is
		// reported at index 4.
		fireTableRowsInserted(modelSize - 1, modelSize - 1);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * <p>add a requirement to the link</p>
	 * 
	 * @param requirement
	 */
	private void add(Requirement requirement)
	{
		RequirementLink requirementLink = new RequirementLink("RequirementLink");

		String name = getRequirementName(requirement);
		requirementLink.setDefaultActionText(name);
		requirementLink.setDisplayLabel(name);
		requirementLink.setLinkObject(requirement);
		requirementLink.setLinkListener("com.ibm.tcim.ui.pe.listener.RequirementTableListener");
		requirementLink.setWorkInProgressMessage(workInProgressMessage);

		modelData.addElement(requirementLink);
	}

	/**
	 * <p>
	 * Replaces the requirement at the specified cell
	 * 
	 */
	public void setValueAt(Object aValue, int row, int column)
	{
		// Out-of-range rows or columns are ignored and fire no event. aValue must be a
		// Requirement, or the cast below throws.
		if ((row >= 0) && (row < getRowCount()))
		{
			if ((column >= 0) && (column < COLUMN_COUNT))
			{
				RequirementLink requirementLink = modelData.elementAt(row);
				Requirement currentRequirement = (Requirement) requirementLink.getLinkObject();

				switch (column)
				{
					case REQUIREMENT_NAME:
						currentRequirement = (Requirement) aValue;
						// The label is rebuilt from the new requirement so the link text matches
						// the object it holds.
						String name = getRequirementName(currentRequirement);
						requirementLink.setDefaultActionText(name);
						requirementLink.setDisplayLabel(name);
						requirementLink.setRequirement(currentRequirement);

						// Fire an update of the row for this cell
						fireTableRowsUpdated(row, row);
						break;
				}
			}
		}
	}

	/**
	 * <p>
	 * Returns the selected requirements instance
	 * 
	 * @return Requirement
	 */
	public Requirement getSelectedRequirement()
	{
		TraceHelper.traceEntry(log);

		RequirementLink requirementLink = null;
		Requirement requirement = null;

		// check for a single selected row
		if(getSelectedModelRowCount() == 1 ) {
			// we should only have a single selected row
			int[] selectedTableRows = this.getSelectedModelRows();
			
			// Returns null unless exactly one row is selected.
			requirementLink = (RequirementLink) getValueAt(selectedTableRows[0], REQUIREMENT_NAME);
			requirement = requirementLink.getRequirement();
		}
		
		TraceHelper.traceExitWithReturn(log, (requirement != null) ? requirement.getDisplayField() : requirement);
		return requirement;
	}
	
	/**
	 * <p>
	 * Returns the requirements that the user has selected from the table
	 * 
	 * @return The list of requirement selected
	 */
	public List<Requirement> getSelectedRequirements()
	{
		TraceHelper.traceEntry(log);
		List<Requirement> listRequirements = new ArrayList<Requirement>();
		RequirementLink requirementLink = null;
		Requirement requirement = null;		
				
		// check for selected rows, no point in being here and not having at least one selected row
		if(getSelectedModelRowCount() > 0 ) {
			
			// retrieve the rows
			int[] selectedTableRows = this.getSelectedModelRows();

			// traverse rows and get the Requirements
			for (int i = 0; i < selectedTableRows.length; i++) {							
				// The list follows the order of getSelectedModelRows. It is empty, never null,
				// when nothing is selected.
				requirementLink = (RequirementLink) getValueAt(selectedTableRows[i], REQUIREMENT_NAME);				
				requirement = requirementLink.getRequirement();
				listRequirements.add(requirement);
			}
		}

		TraceHelper.traceExitWithReturn(log, listRequirements);
		
		return listRequirements;
	}

	/**
	 * <p>
	 * To get the requirement's display name in the Requirement table
	 * 
	 * @param requirement
	 *            The requirement to display
	 * @return The name of the requirement in displayable format
	 */
	private String getRequirementName(Requirement requirement)
	{
		String display = "";
		// A null field gives an empty name. The operator and value are still shown.
		String name = (requirement.getField() == null) ? "" : requirement.getDisplayField();
		// The requirement supplies an NLS key, so the operator text shown comes from the NLS
		// cache, not from getOperator.
		String operatorKey = nls.get(requirement.getOperatorKey());
		String operator = requirement.getOperator();
		String value = requirement.getValue();

		// The value is displayed in single quotes if there is a space ' ' in the value.
		// The order of field, operator and value comes from the "fov" NLS key.
		if (Requirement.isTimeRangeOperator(operator)) {  // unique for Time Range
			// A time range ignores the field and the fov order. The whole text comes from the
			// event_happened pattern.
			String pattern = nls.get("event_happened");
			display = PEUtil.getTimeRangeDisplayData(nls, value, pattern);
		} else {
			// value must be non-null here.
			if (value.indexOf(" ") != -1) // Go enclosing with quotes
			{
				value = "'" + value + "'";
			}
			String fovType = nls.get("fov"); // field operator value
			// Each f, o or v in the fov text appends the field, the operator or the value; case is
			// ignored and other characters are skipped. With fov "fov", field "Host", operator
			// text "equals" and value "a b", the result is "Host equals 'a b'".
			char[] ch = fovType.toLowerCase().toCharArray();
			for (int i = 0; i < ch.length; i++) {
				if (ch[i] == 'f') // field
					display += name + " ";
				if (ch[i] == 'o') // operator
					display += operatorKey + " ";
				if (ch[i] == 'v') // value
					display += value + " ";
			}
		}
		// trim removes the trailing space added after the last part.
		return display.trim();
	}

	/**
	 * <p>Determines which Requirement has been selected</p>
	 * 
	 * @param selectedRequirement
	 * @return int
	 */
	public int getClickedRequirement(Requirement selectedRequirement)
	{
		// Returns the index of the first row whose requirement is equal by equals(), or -1
		// (DATA_NOT_MATCHED) when none is.
		int clicked = -1;
		for (int i = 0; i < this.modelData.size(); i++)
		{
			RequirementLink reqLink = this.modelData.get(i);
			Requirement req = (Requirement) reqLink.getLinkObject();

			if (req.equals(selectedRequirement))
			{
				clicked = i;
				break;
			}
		}
		return clicked;
	}

}

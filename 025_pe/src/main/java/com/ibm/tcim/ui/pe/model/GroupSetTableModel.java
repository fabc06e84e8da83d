/*
 * Backs a one-column table of group sets, each wrapped in a GroupSetLink that shows the set's name
 * as a link and sends clicks to the listener class named in add. loadModel rebuilds all rows from
 * a collection of GroupSet, while addRow, removeRow and updateGroupSetName change a single row and
 * fire the matching row event. Row lookups unwrap the GroupSet from the link's link object, and
 * getSelectedGroupSets turns the base class's selected model rows into their GroupSets.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Encapsulation of the table model used to display the list of group sets.
 * 
 */
public class GroupSetTableModel extends AbstractExtendedTableModel
{
	private static final long serialVersionUID = -1669849324912802688L;
	public static final String copyright =
                "Licensed Materials - Property of Sample Vendor\n" +
                "5724-S67\n" +
                "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n" +
                "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
                "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSetTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * One link per row, and each link's link object is the GroupSet for that row, which the
	 * lookups below cast back.
	 */
	private Vector<GroupSetLink> modelData;

	/**
	 * Read once from the bundle key "processing_message" and copied into every link that add
	 * creates.
	 */
	private String workInProgressMessage;
	private String[] columnNames;

	// Column constants
	public final static int COLUMN_GROUPSET_LINK = 0;

	// Column classes
	@SuppressWarnings("unchecked")
	private Class[] columnClass =
	{ GroupSetLink.class };

	/**
	 * Derived from the length of columnClass, so it is 1 here and follows the array if columns are
	 * added.
	 */
	private int COLUMN_COUNT = columnClass.length;

	/**
	 * Constructor
	 * 
	 * @param nls -
	 *            Message bundle
	 */
	public GroupSetTableModel(final RuNlsCache nls)
	{
		columnNames = new String[1];
		columnNames[0] = nls.get("groupset");
		modelData = new Vector<GroupSetLink>();
		workInProgressMessage = nls.get("processing_message");
	}

	public int getRowCount()
	{
		return modelData.size();
	}

	public int getColumnCount()
	{
		return COLUMN_COUNT;
	}

	public String getColumnName(final int column)
	{
		// There is no range check, so any column other than 0 throws
		// ArrayIndexOutOfBoundsException.
		return columnNames[column];
	}

	@SuppressWarnings("unchecked")
	public Class getColumnClass(final int index)
	{
		return columnClass[index];
	}

	/**
	 * Column 0 returns the link itself, so the cell can be drawn as a link, and any other column
	 * returns the empty string.
	 */
	public Object getValueAt(final int rowIndex, final int columnIndex)
	{
		TraceHelper.traceEntry(log);
		Object retValue = "";

		// Get the group set link at the specified row
		GroupSetLink groupSetLink = modelData.elementAt(rowIndex);

		switch (columnIndex)
		{
			case COLUMN_GROUPSET_LINK:
				retValue = groupSetLink;
				break;
		}

		TraceHelper.traceExitWithReturn(log, retValue);
		return retValue;
	}

	public void loadModel(final Collection collection)
	{
		TraceHelper.traceEntry(log);

		// clear the data in the model before load.
		clearData();

		// A null collection leaves the table empty, and the data-changed event below still fires.
		if (collection != null)
		{
			Iterator iter = collection.iterator();

			while (iter.hasNext())
			{
				// Each element must be a GroupSet, or the cast throws after the earlier elements
				// have been added.
				GroupSet groupSet = (GroupSet) iter.next();
				add(groupSet);
			}
		}

		fireTableDataChanged();

		TraceHelper.traceExitWithoutReturn(log);
	}

	public void clearData()
	{
		TraceHelper.traceEntry(log);

		// Remove all the rows before clearing data.
		if (modelData.size() > 0)
		{
			fireTableRowsDeleted(0, modelData.size() - 1);
		}

		modelData.clear();
		fireTableDataChanged();
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Unwraps the row through getDataAtRow and returns the set's id, not the link.
	 */
	public TCIMObjectID getIdAtDataRow(final int row)
	{
		// Get the GroupSet at the specified row.
		GroupSet groupSet = getDataAtRow(row);
		return groupSet.getId();
	}

	public GroupSet getDataAtRow(final int row)
	{
		// Get the GroupSet at the specified row.
		GroupSetLink groupSetLink = modelData.elementAt(row);
		return (GroupSet) groupSetLink.getLinkObject();
	}

	/**
	 * Matches on id rather than reference, so a separately loaded copy of the same set still finds
	 * its row. Only the first match is removed, and nothing fires when no row matches.
	 */
	public void removeRow(final GroupSet groupSet)
	{
		for (int i = 0; i < modelData.size(); i++)
		{
			GroupSetLink groupSetLink = modelData.get(i);
			GroupSet current = (GroupSet) groupSetLink.getLinkObject();

			if (current.getId().equals(groupSet.getId()))
			{
				modelData.remove(i);
				fireTableRowsDeleted(i, i);
				break;
			}
		}
	}

	public void addRow(final GroupSet groupSet)
	{
		TraceHelper.traceEntry(log);

		// The size before the add is the index of the new last row, so with 4 rows the new set
		// lands at index 4 and the event covers rows 4 to 4.
		int modelSize = modelData.size();
		add(groupSet);

		fireTableRowsInserted(modelSize, modelSize);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/* Private method for isolating 'add' details */
	private void add(final GroupSet groupSet)
	{
		// No event fires here: loadModel fires one data-changed after all adds, and addRow fires a
		// single insert. Both the label and the default action text take the set's name.
		GroupSetLink groupSetLink = new GroupSetLink();
		groupSetLink.setLinkObject(groupSet);
		groupSetLink.setDisplayLabel(groupSet.getName());
		groupSetLink.setDefaultActionText(groupSet.getName());
		groupSetLink.setLinkListener("com.ibm.tcim.ui.pe.listener.GroupSetTableListener");
		groupSetLink.setWorkInProgressMessage(workInProgressMessage);

		modelData.addElement(groupSetLink);
	}

	/**
	 * Compares names exactly and case-sensitively with equals, scanning every row until the first
	 * match.
	 */
	public boolean isDuplicate(final String groupSetName)
	{
		TraceHelper.traceEntry(log);

		boolean duplicate = false;
		for (int i = 0; i < modelData.size(); i++)
		{
			Link groupSetLink = modelData.get(i);
			GroupSet groupSet = (GroupSet) groupSetLink.getLinkObject();

			if (groupSet.getName().equals(groupSetName))
			{
				duplicate = true;
				break;
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
		return duplicate;
	}

	public void updateGroupSetName(final String name, final int row)
	{
		TraceHelper.traceEntry(log);

		// A row out of range is ignored, and a valid row changes both the GroupSet object itself
		// and the link label, so the cell shows the new name.
		if (row >= 0 && row < this.getRowCount())
		{
			Link groupSetLink = modelData.elementAt(row);
			GroupSet groupSet = (GroupSet) groupSetLink.getLinkObject();

			groupSet.setName(name);
			groupSetLink.setDisplayLabel(name);
			fireTableRowsUpdated(row, row);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Build the list of the selected GroupSetObjects from the Model table.
	 * 
	 * @return The list of Groupsets selected.
	 */
	public List<GroupSet> getSelectedGroupSets()
	{
		TraceHelper.traceEntry(log);

		// Build a list of selected GroupSetObjects from the Model table,
		// and return to the caller for further processing.
		List<GroupSet> selectedGroupSets = new ArrayList<GroupSet>();
		GroupSet groupSet = null;

		// The selected rows are model indexes, so they go straight to getDataAtRow, and the result
		// keeps the order of that array.
		if (this.getSelectedModelRowCount() > 0)
		{
			// Find out which Groupsets were selected.
			int[] selectedModelRows = getSelectedModelRows();
			for (int i = 0; i < selectedModelRows.length; i++)
			{
				groupSet = getDataAtRow(selectedModelRows[i]);
				selectedGroupSets.add(groupSet);
			}
		}

		TraceHelper.traceExitWithReturn(log, selectedGroupSets);
		return selectedGroupSets;
	}
}

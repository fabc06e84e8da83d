package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.ListSelectionModel;

/**
 * Manages the contents of the groups table.
 * 
 */
public class GroupTableModel extends AbstractExtendedTableModel
{
	private static final long serialVersionUID = 7005685119148672611L;
	public static final String copyright =
                "Licensed Materials - Property of Sample Vendor\n" +
                "5724-S67\n" +
                "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n" +
                "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
                "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");
	/**
	 * Rows in display order; each GroupLink wraps one Group.
	 */
	private Vector<GroupLink> modelData = new Vector<GroupLink>();
	/**
	 * Keyed by the group name, a colon and the type's string form: name "ops" with a type printing
	 * as WHO gives "ops:WHO". Entries are independent of rows, so removing a row leaves its entry
	 * in place.
	 */
	private Hashtable<String, GroupSignificance> groupSignificanceHash = new Hashtable<String, GroupSignificance>();

	private RuNlsCache nls;
	private String[] columnNames;
	private String workInProgressMessage;

	public static final String GROUP_OBJECT_SELECTED = "Group_Object_Selected";
	// Default group significance
	public static final int DEFAULT_GROUP_SIGNIFICANCE = 10;

	public final static String GROUP_TABLE_CAPTION = "Group_Table_Caption";
	public final static String EDIT_GROUP_TABLE_CAPTION = "Edit_Group_Table_Caption";
	public final static String EDIT_GROUP_TABLE_SUB_CAPTION = "Edit_Group_Table_Sub_Caption";

	// column index constants
	public static final int GROUP_NAME = 0;
	public static final int GROUP_TYPE = 1;
	public static final int GROUP_SIGNIFICANCE = 2;
	public static final int COLUMN_COUNT = 3;

	public static final int DATA_NOT_MATCHED = -1;

	/**
	 * Base constructor.
	 * 
	 * @param nls -
	 *            Message bundle
	 */
	public GroupTableModel(final RuNlsCache nls)
	{
		super();

		this.nls = nls;

		columnNames = new String[3];
		columnNames[GROUP_NAME] = nls.get("group_name");
		columnNames[GROUP_TYPE] = nls.get("group_type");
		columnNames[GROUP_SIGNIFICANCE] = nls.get("significance");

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
		return columnNames[column];
	}

	/**
	 * Column 0 yields the GroupLink itself, column 1 the type's string form, and column 2 the
	 * significance as an Integer.
	 */
	public Object getValueAt(final int rowIndex, final int columnIndex)
	{

		TraceHelper.traceEntry(log);
		Object retValue = "";

		GroupLink groupLink = (GroupLink) modelData.elementAt(rowIndex);
		Group group = (Group) groupLink.getLinkObject();

		switch (columnIndex)
		{
			case GROUP_NAME:
				retValue = groupLink;
				break;

			case GROUP_TYPE:
				retValue = group.getType().toString();
				break;

			case GROUP_SIGNIFICANCE:
				// Same key format as loadGroupSignificance and addSignificance. A missing entry
				// shows 10.
				String key = group.getName() + ":" + group.getType();

				// Default value
				retValue = GroupTableModel.DEFAULT_GROUP_SIGNIFICANCE;

				GroupSignificance groupSignificance = null;

				if (groupSignificanceHash != null)
				{
					groupSignificance = groupSignificanceHash.get(key);

					if (groupSignificance != null)
					{
						retValue = groupSignificance.getGroupSignificance();
					}
				}
				break;
		}

		TraceHelper.traceExitWithReturn(log, retValue);
		return retValue;

	}

	/**
	 * Loads the table from a collection of groups business objects.
	 * 
	 * @param collection
	 *            Collection of groups.
	 */
	public void loadModel(final Collection collection)
	{
		// Replaces all rows, and each element must be a Group. Significance entries are kept, not
		// cleared.
		TraceHelper.traceEntry(log);

		// clear the data from the the table before reloading
		clearData();

		if (collection != null)
		{
			Iterator iter = collection.iterator();

			// Add each group in the collection to the model
			while (iter.hasNext())
			{
				Group group = (Group) iter.next();
				add(group);
			}
		}

		// Refresh the table to display its new contents
		fireTableDataChanged();
	}

	/**
	 * Sets group significance hash
	 * 
	 * @param groupSignificanceList
	 *            list of group significances
	 */
	public void loadGroupSignificance(List<GroupSignificance> groupSignificanceList)
	{
		// Adds to the existing entries without clearing them. A later entry with the same name and
		// type replaces an earlier one. A null list throws NullPointerException.
		Iterator iter = groupSignificanceList.iterator();

		GroupSignificance groupSignificance = null;

		while (iter.hasNext())
		{
			groupSignificance = (GroupSignificance) iter.next();

			groupSignificanceHash.put(groupSignificance.getGroupName() + ":" + groupSignificance.getGroupType(), groupSignificance);
		}
	}

	/**
	 * Clears the model.
	 */
	public void clearData()
	{
		TraceHelper.traceEntry(log);
		if (modelData.size() > 0)
		{
			// Deletion is reported while the rows still exist, covering 0..size-1, before the full
			// data-changed event.
			fireTableRowsDeleted(0, modelData.size() - 1);
		}

		modelData.clear();

		fireTableDataChanged();
	}

	/**
	 * Retrieves the ID associated with the group at the specified row of the table.
	 * 
	 * @param index -
	 *            The row of the table containing the group whose ID is desired.
	 * @return The ID of the group at the specified index in the model data vector.
	 */
	public String getIdAtDataRow(final int index)
	{
		// Get the group at the specified row.
		return ((TCIMObjectID) modelData.elementAt(index)).getID();
	}

	/**
	 * Retrieves the GroupLink at the specified row of the table.
	 * 
	 * @param index -
	 *            The row of the table containing the group desired.
	 * @return The GroupLink at the specified index in the model data vector.
	 */
	public GroupLink getDataAtRow(final int index)
	{
		return (GroupLink) modelData.elementAt(index);
	}

	public int deleteSelectedRows()
	{
		TraceHelper.traceEntry(log);

		// Obtain a list of the rows selected for deletion.
		int[] selectedTableRows = getSelectedModelRows();

		// The sort is what makes the descending loop below valid; it is skipped when only one row
		// is selected.
		if (selectedTableRows.length > 0)
		{
			// Verify the list is sorted, just in case
			if (selectedTableRows.length > 1) 
				Arrays.sort(selectedTableRows);

			// Rows are removed from the highest index down, so each removal leaves the lower
			// indices pointing at their rows. For selection {1, 3}, row 3 goes first, then row 1.
			// Ascending order would remove row 1 and then hit the old row 4.
			for (int j = selectedTableRows.length - 1; j >= 0; j--)
			{
				System.out.println ("Attempting deletion of row " + selectedTableRows[j]);
				
				// remove the data from the model.
				removeRow(selectedTableRows[j]);
			}
		}

		TraceHelper.traceExitWithReturn(log, selectedTableRows.length);
		// Returns the number of rows selected, which is the number removed.
		return selectedTableRows.length;
	}

	public void removeRow(final int idxRow)
	{
		// idxRow must be a valid model index or removeElementAt throws.
		TraceHelper.traceEntry(log);

		// Remove the requested row from the model. 
		modelData.removeElementAt(idxRow);
		fireTableRowsDeleted(idxRow, idxRow);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Adds a new group to the end of the model data vector.
	 * 
	 * @param group -
	 *            The new group to add.
	 */
	public void addRow(final Group group)
	{
		TraceHelper.traceEntry(log);

		// Add the group before sending the table changed notification.
		add(group);

		int modelSize = modelData.size();
		// The group is added first, so the new row's index is size-1: with 3 rows before, the
		// insert is reported for row 3.
		fireTableRowsInserted(modelSize - 1, modelSize - 1);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Sets the group with the default significance value.
	 * 
	 * @param group
	 *            A business group object.
	 */
	public void addSignificance(final Group group)
	{
		TraceHelper.traceEntry(log);

		// Set the default group significance
		addSignificance(group, GroupTableModel.DEFAULT_GROUP_SIGNIFICANCE);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Sets the group with the supplied significance value.
	 * 
	 * @param group
	 *            A business group object.
	 * @param groupSig
	 *            The significance to associate with the group.
	 */
	public void addSignificance(final Group group, final int groupSig)
	{
		TraceHelper.traceEntry(log);

		// Key is the group name and type
		String key = group.getName() + ":" + group.getType();
		GroupSignificance gs = null;
		if (groupSignificanceHash != null)
		{
			// Creates a fresh entry each time, replacing any earlier value for the same name and
			// type.
			gs = new GroupSignificance(group.getType(), group.getName(), groupSig);
			groupSignificanceHash.put(key, gs);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Retrieves the significance value set for the provided group object.
	 * 
	 * @param group -
	 *            Reference to a group
	 * @return Returns numeric significance value defined for the group
	 * @see GroupSignificance
	 */
	public int getGroupSignificanceValue(final Group group)
	{
		TraceHelper.traceEntry(log);
		// Stays 10 unless an entry exists for the group's name and type; a null group also gives
		// 10.
		int sigVal = GroupTableModel.DEFAULT_GROUP_SIGNIFICANCE;
		GroupSignificance gs = getGroupSignificance(group);
		if (gs != null)
			sigVal = gs.getGroupSignificance();

		TraceHelper.traceExitWithoutReturn(log);
		return sigVal;
	}

	/**
	 * Retrieves the significance value set for the provided group name and type.
	 * 
	 * @param groupName -
	 *            Name of group
	 * @param type -
	 *            Group type
	 * @return Returns numeric significance value defined for the group. Defaults to GroupTableModel.DEFAULT_GROUP_SIGNIFICANCE if
	 *         not set previously.
	 * @see GroupSignificance
	 */
	public int getGroupSignificanceValue(final String groupName, GroupType type)
	{
		TraceHelper.traceEntry(log);
		// A null name or type is concatenated as the text "null", so it finds only an entry stored
		// under that key.
		int sigVal = GroupTableModel.DEFAULT_GROUP_SIGNIFICANCE;

		GroupSignificance gs = getGroupSignificance(groupName, type);
		if (gs != null)
			sigVal = gs.getGroupSignificance();

		TraceHelper.traceExitWithoutReturn(log);
		return sigVal;
	}

	private void add(final Group group)
	{
		// Wrap the group in a link to enable its hyperlinking action
		GroupLink groupLink = new GroupLink("GroupLink");
		// The action text and display label are both the group name. The Group itself is kept as
		// the link object for getGroup.
		groupLink.setDefaultActionText(group.getName());
		groupLink.setDisplayLabel(group.getName());
		groupLink.setLinkObject(group);
		groupLink.setLinkListener("com.ibm.tcim.ui.pe.listener.GroupTableListener");
		groupLink.setWorkInProgressMessage(workInProgressMessage);

		// Add the group to the model
		modelData.addElement(groupLink);
	}

	/**
	 * Inject the supplied value into the current model row and column.
	 * 
	 * @param aValue - the value to change
	 * @param row - the row with the value to change
	 * @param column - the column with the value to change
	 */
	public void setValueAt(final Object aValue, final int row, final int column)
	{
		// Make sure the indices are within range
		if (row >= 0 && row < this.getRowCount() && column >= 0 && column < GroupTableModel.COLUMN_COUNT)
		{
			// Get the model data element for the row and column specified
			GroupLink groupLink = (GroupLink) modelData.elementAt(row);

			// Retrieve the current group
			Group currentGroup = (Group) groupLink.getLinkObject();

			switch (column)
			{
				// aValue must be a String here and a GroupType for the type column, or the cast
				// throws ClassCastException.
				case GroupTableModel.GROUP_NAME:
					// New name for the group
					String groupName = (String) aValue;

					// Update information in the selected group
					groupLink.setDefaultActionText(groupName);
					groupLink.setDisplayLabel(groupName);
					currentGroup.setName(groupName);

					fireTableRowsUpdated(row, row);
					break;

				case GroupTableModel.GROUP_TYPE:
					currentGroup.setType((GroupType) aValue);
					fireTableRowsUpdated(row, row);
					break;

				case GroupTableModel.GROUP_SIGNIFICANCE:
					int newSignificance = 0;

					try
					{
						// A null or non-Integer value lands in the catch and is stored as -99.
						newSignificance = ((Integer) aValue).intValue();

					}
					catch (Exception ex)
					{
						newSignificance = -99;
					}

					if (groupSignificanceHash != null)
					{
						GroupSignificance groupNewSignificance = new GroupSignificance(currentGroup.getType(), currentGroup.getName(), newSignificance);
						// Stored under the group's current name and type, replacing any earlier
						// entry.
						groupSignificanceHash.put(currentGroup.getName() + ":" + currentGroup.getType(), groupNewSignificance);
					}

					fireTableRowsUpdated(row, row);
					break;
			} // end switch

		} // end if row and column within range

	}

	/**
	 * Retrieves a GroupType object based on the enumeration
	 * 
	 * @param groupTypeName - GroupType name to retrieve.
	 * @return The GroupType instance with the name as input. Returns null if the name is empty.
	 * @throws Exception if the name matches no group type.
	 */
	public static GroupType getGroupType(final String groupTypeName) throws Exception
	{
		TraceHelper.traceEntry(log);

		GroupType matchGroupType = null;

		// Names judged empty by WclUtils.isEmptyString return null rather than throwing. Otherwise
		// the trimmed name must match a GroupType constant exactly, case included, as Enum.valueOf
		// requires.
		if (!WclUtils.isEmptyString(groupTypeName))
		{
			try
			{
				matchGroupType = (GroupType) GroupType.valueOf(GroupType.class, groupTypeName
						.trim());
			}
			catch (IllegalArgumentException ex)
			{
				LogHelper.log(log, Level.SEVERE, "error_general_invalid_parameter");

				if (log.isLoggable(Level.FINE))
					TraceHelper.trace(log, Level.FINE, "Invalid parameter in getGroupType() "
							+ " groupTypeName: "
							+ (groupTypeName == null ? "null" : groupTypeName.toString()));

				// Callers get a plain Exception whose message is the error key, not the
				// IllegalArgumentException.
				throw new Exception("error_general_internal_error");
			}
		}

		TraceHelper.traceExitWithReturn(log, matchGroupType);
		return matchGroupType;
	}

	public GroupSignificance getGroupSignificance(final Group currentGroup)
	{
		String key = null;
		GroupSignificance groupSignificance = null;

		TraceHelper.traceEntry(log);

		// A null group returns null rather than throwing.
		if (currentGroup != null)
		{
			// Key is the group name and type
			key = currentGroup.getName() + ":" + currentGroup.getType();

			if (groupSignificanceHash != null)
			{
				groupSignificance = groupSignificanceHash.get(key);
			}
		}

		TraceHelper.traceExitWithReturn(log, groupSignificance);
		return groupSignificance;
	}

	public GroupSignificance getGroupSignificance(final String groupName, GroupType type)
	{
		GroupSignificance groupSignificance = null;
		TraceHelper.traceEntry(log);

		String key = groupName + ":" + type;

		if (groupSignificanceHash != null)
		{
			groupSignificance = groupSignificanceHash.get(key);
		}

		TraceHelper.traceExitWithReturn(log, groupSignificance);
		return groupSignificance;
	}

	/**
	 * Returns the Group selected.
	 * 
	 * @return the Group selected.
	 */
	public Group getSelectedGroup()
	{
		TraceHelper.traceEntry(log);

		Group group = null;

		// Get the group selected in the table, if exactly one row is selected.

		if (this.getSelectedModelRowCount() == 1)
		{
			// Only a single selected row yields a group; no selection or several rows return null.
			int[] selectedTableRows = getSelectedModelRows();
			
			group = ((GroupLink) getValueAt(selectedTableRows[0], GroupTableModel.GROUP_NAME)).getGroup();
		}

		TraceHelper.traceExitWithReturn(log, (group != null) ? group.getName() : group );
		return (group);
	}

	/**
	 * Build the list of the selected Group Objects from the Model table.
	 * 
	 * @return The list of Groups selected.
	 */
	public List<Group> getSelectedGroups()
	{
		TraceHelper.traceEntry(log);

		List<Group> listGroups = new ArrayList<Group>();
		Group group = null;

		if (this.getSelectedModelRowCount() > 0)
		{
			// Find out which groups were selected.
			int[] selectedTableRows = getSelectedModelRows();
			for (int i = 0; i < selectedTableRows.length; i++)
			{
				// Column GROUP_NAME returns the GroupLink, which is how the Group is reached. The
				// order follows getSelectedModelRows.
				group = ((GroupLink) getValueAt(selectedTableRows[i], GroupTableModel.GROUP_NAME)).getGroup();

				listGroups.add(group);
			}
		}

		TraceHelper.traceExitWithReturn(log, listGroups);
		return (listGroups);
	}

	/**
	 * Returns DefaultExtendedListModel containing a string list of all group types.
	 * 
	 * @return types DefaultExtendedListModel.
	 */
	public static DefaultExtendedListModel buildGroupTypeList(final RuNlsCache nls)
	{
		DefaultExtendedListModel types = new DefaultExtendedListModel();
		// The list always holds these five types in this order and allows only one selection.
		types.addElement(GroupType.WHO.toString());
		types.addElement(GroupType.WHAT.toString());
		types.addElement(GroupType.WHERE.toString());
		types.addElement(GroupType.WHEN.toString());
		types.addElement(GroupType.ONWHAT.toString());

		types.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		return (types);
	}

	/**
	 * Verify that the group is not already in the table
	 */
	public boolean isDuplicate(final String groupName, GroupType groupType)
	{
		TraceHelper.traceEntry(log);

		boolean duplicate = false;
		for (int i = 0; i < modelData.size(); i++)
		{
			GroupLink groupLink = (GroupLink) modelData.get(i);
			Group group = (Group) groupLink.getLinkObject();

			// Both name and type must match, and the name comparison is exact and case-sensitive.
			if (group.getName().equals(groupName) && group.getType().equals(groupType))
			{
				duplicate = true;
				break;
			}

		}

		TraceHelper.traceExitWithoutReturn(log);
		return duplicate;
	}
}

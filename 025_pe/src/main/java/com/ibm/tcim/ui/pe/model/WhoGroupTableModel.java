package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.GEMSource;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * <p>
 * WhoGroupTableModel is the table model for the Who group dataset in the Group Peropties and Wizards. It manages the display data.
 * </p>
 */
public class WhoGroupTableModel extends AbstractExtendedTableModel
{
	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
		
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			WhoGroupTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

	private static final long serialVersionUID = 90L;

	private String[] columnNames;

	private Vector<GEMSource> modelData;

	/**
	 * This value sizes columnNames, and getColumnCount reads columnNames.length. It must change
	 * together with the COLUMN_ constants, the constructor headers and columnClass.
	 */
	private final int COLUMN_COUNT = 2;

	public static final int COLUMN_LOGON_NAME = 0;

	public static final int COLUMN_REAL_NAME = 1;

	/**
	 * <p>Constructor</p>
	 * 
	 * @param nls
	 */
	public WhoGroupTableModel(RuNlsCache nls)
	{
		super();

		TraceHelper.traceEntry(log);

		super.setSelectionMode(0);

		modelData = new Vector<GEMSource>();

		columnNames = new String[COLUMN_COUNT];
		columnNames[0] = nls.get("group_wizard_logon_name_col_header");
		columnNames[1] = nls.get("group_wizard_real_name_col_header");

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Holds one entry per column, both String. getColumnClass throws for an index other than 0 or
	 * 1.
	 */
	@SuppressWarnings("unchecked")
	private Class[] columnClass = { java.lang.String.class, java.lang.String.class };

	/**
	 * <p>Returns the current number of rows</p>
	 * 
	 * @return integer
	 */
	public int getRowCount()
	{
		return modelData.size();
	}

	/**
	 * <p>Retuns the current number of columns</p>
	 * 
	 * @return integer
	 */
	public int getColumnCount()
	{
		return columnNames.length;
	}

	/**
	 * <p>Returns the column class type</p>
	 * 
	 * @param index
	 * @return Class
	 */
	@SuppressWarnings("unchecked")
	public Class<?> getColumnClass(int index)
	{
		return columnClass[index];
	}

	/**
	 * <p>Returns the column name</p>
	 * 
	 * @param index
	 * @return String
	 */
	public String getColumnName(int index)
	{
		return columnNames[index];
	}

	/**
	 * <p>Retuns the table value at the specified indexes</p>
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * @return Object
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// A column index other than the two defined gives an empty string.
		Object retValue = "";

		GEMSource object = modelData.elementAt(rowIndex);

		switch (columnIndex)
		{
			case COLUMN_LOGON_NAME:
				retValue = object.getLogonName();
				break;
			case COLUMN_REAL_NAME:
				retValue = object.getRealName();
				break;
		}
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
		clearData();
		// collection must not be null. Every element must be a GEMSource, or the cast throws
		// partway and leaves only the rows added so far. A data-changed event is sent once
		// all rows are added.
		Iterator itr = collection.iterator();
		while (itr.hasNext())
		{
			modelData.addElement((GEMSource) itr.next());
		}
		fireTableDataChanged();
	}

	/**
	 * <p>Clears the table data</p>
	 */
	public void clearData()
	{
		// The guard avoids reporting the range 0 to -1 for an empty model. Deleted rows are
		// reported before the clear.
		if (modelData.size() > 0)
		{
			fireTableRowsDeleted(0, modelData.size() - 1);
		}
		modelData.clear();
		fireTableDataChanged();
	}

	/**
	 * <p>Returns the group object at the specified index</p>
	 * 
	 * @param index
	 * @return GEMSource
	 */
	public GEMSource getDataAtRow(int index)
	{
		// Throws for an index outside 0 to getRowCount() - 1.
		return modelData.elementAt(index);
	}
}

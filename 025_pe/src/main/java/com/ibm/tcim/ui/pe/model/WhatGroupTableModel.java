package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.GEMEventClass;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * <p>
 * WhatGroupTableModel is the table model for the What group dataset in the Group Peropties and Wizards. It manages the display data.
 * </p>
 */
public class WhatGroupTableModel extends AbstractExtendedTableModel
{

	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			WhatGroupTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

	private static final long serialVersionUID = 90L;

	private String[] columnNames;

	private Vector<GEMEventClass> modelData;

	/**
	 * This value sizes columnNames, and getColumnCount reads columnNames.length. It must change
	 * together with the COLUMN_ constants, the constructor headers and columnClass.
	 */
	private final int COLUMN_COUNT = 3;

	public static final int COLUMN_EVENT_CLASS = 0;

	public static final int COLUMN_EVENT_MAIN_CLASS = 1;

	public static final int COLUMN_SUCCESS_CLASS = 2;

	/**
	 * <p>Constructor</p>
	 * 
	 * @param nls
	 */
	public WhatGroupTableModel(RuNlsCache nls)
	{
		super();

		TraceHelper.traceEntry(log);

		super.setSelectionMode(0);

		modelData = new Vector<GEMEventClass>();

		columnNames = new String[COLUMN_COUNT];
		columnNames[0] = nls.get("group_wizard_event_class_col_header");
		columnNames[1] = nls.get("group_wizard_event_main_col_header");
		columnNames[2] = nls.get("group_wizard_event_success_col_header");

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Holds one entry per column, all String. getColumnClass throws for an index outside 0 to 2.
	 */
	private Class[] columnClass = { java.lang.String.class, java.lang.String.class, java.lang.String.class };

	/**
	 * <p>Returns the number of rows</p>
	 * 
	 * @return integer
	 */
	public int getRowCount()
	{
		return modelData.size();
	}

	/**
	 * <p>Returns the number of columns</p>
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
	 * <p>Returns the table value at the specified indexes</p>
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * @return Object
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// A column index other than the three defined gives an empty string.
		Object retValue = "";

		GEMEventClass object = modelData.elementAt(rowIndex);

		switch (columnIndex)
		{
			case COLUMN_EVENT_CLASS:
				retValue = object.getEventClass();
				break;
			case COLUMN_EVENT_MAIN_CLASS:
				retValue = object.getEventMainClass();
				break;
			case COLUMN_SUCCESS_CLASS:
				retValue = object.getSuccessClass();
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
		// collection must not be null. Every element must be a GEMEventClass, or the cast throws
		// partway and leaves only the rows added so far. A data-changed event is sent once
		// all rows are added.
		Iterator itr = collection.iterator();
		while (itr.hasNext())
		{
			modelData.addElement((GEMEventClass) itr.next());
		}
		fireTableDataChanged();
	}

	/**
	 * <p>Clears the data</p>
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
	 * <p>Returns the data at the specified row</p>
	 * 
	 * @param index
	 * @return GEMEventClass
	 */
	public GEMEventClass getDataAtRow(int index)
	{
		// Throws for an index outside 0 to getRowCount() - 1.
		return modelData.elementAt(index);
	}
}

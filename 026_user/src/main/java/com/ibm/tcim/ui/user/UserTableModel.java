/*
 * Table model for the user list, holding User objects and showing one column of user names whose
 * heading comes from the label cache. loadModel replaces all rows and notifies listeners, while
 * clearData reports the deleted range before emptying the list. Rows are addressed by index into
 * the backing vector, so callers must pass indices below getRowCount.
 */
package com.ibm.tcim.ui.user;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.urm.User;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * 
 * Model for the user table. 
 * 
 */
public class UserTableModel extends AbstractExtendedTableModel {
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
		+ "5724-S67\n"
		+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UserTableModel.class.getName(),
			"com.ibm.tcim.nl.UserMessages");

	private static final long serialVersionUID = 1L;

	private String columnNames[];
	private Vector<User> modelData;

	private final int COLUMN_COUNT = 1;

	public static final int COLUMN_NAME = 0;

	private Class[] columnClass = { String.class };

	/**
	 * Constructor
	 * 
	 */
	public UserTableModel(RuNlsCache nls) {
		super();
		TraceHelper.traceEntry(log);

		super.setSelectionMode(2);

		modelData = new Vector<User>();

		columnNames = new String[COLUMN_COUNT];
		// The heading is looked up once, here; later lookups of the column name return this stored
		// text.
		columnNames[COLUMN_NAME] = nls.get("user_name_column");

		TraceHelper.traceExitWithoutReturn(log);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return modelData.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int col) {
		// A column index other than 0 throws ArrayIndexOutOfBoundsException.
		return columnClass[col];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {

		// Columns other than the name column yield an empty string; a row out of range throws from
		// elementAt.
		Object retValue = "";

		User user = modelData.elementAt(row);

		switch (col) {
		case COLUMN_NAME:
			retValue = user.getName();
			break;

		default: // do nothing
		}

		return retValue;
	}

	/**
	 * Each element must be a User or the cast throws, leaving the rows added so far in place with
	 * no change event fired.
	 */
	public void loadModel(Collection collection) {
		modelData.clear();

		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			modelData.addElement((User) iter.next());
		}

		fireTableDataChanged();
	}

	/**
	 * With three rows this fires a deletion of rows 0 to 2 and then empties the vector; an empty
	 * model fires nothing.
	 */
	public void clearData() {
		// only report deleted rows when the model has data
		if (modelData.size() > 0)
			fireTableRowsDeleted(0, modelData.size() - 1);
		modelData.clear();
	}

	/**
	 * The user name serves as the row's id.
	 */
	public String getIdAtDataRow(int row) {
		return modelData.elementAt(row).getName();
	}

	public User getDataAtRow(int row) {
		return modelData.elementAt(row);
	}
}

package com.ibm.tcim.ui.user;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Model for the database access table: one row per GEM database; the selected rows are the
 * databases the shown user may read.
 */
public class DBAccessTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = 1L;

	public static final int COLUMN_NAME = 0;
	public static final int COLUMN_SERVER = 1;

	private String columnNames[];
	private Vector<GEMDatabaseName> modelData = new Vector<GEMDatabaseName>();

	/**
	 * Constructor
	 */
	public DBAccessTableModel(RuNlsCache nls) {
		super();
		super.setSelectionMode(2);
		columnNames = new String[] { nls.get("db_name_column"), nls.get("db_server_column") };
	}

	public int getRowCount() {
		return modelData.size();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public Class<?> getColumnClass(int col) {
		return String.class;
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Object getValueAt(int row, int col) {
		GEMDatabaseName name = modelData.elementAt(row);
		return col == COLUMN_NAME ? name.getGemDBName() : col == COLUMN_SERVER ? name.getServerName() : "";
	}

	/**
	 * Replaces all rows with the given GEMDatabaseName elements.
	 */
	public void loadModel(Collection collection) {
		modelData.clear();
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			modelData.addElement((GEMDatabaseName) iter.next());
		}
		fireTableDataChanged();
	}

	public void clearData() {
		if (modelData.size() > 0)
			fireTableRowsDeleted(0, modelData.size() - 1);
		modelData.clear();
	}

	/**
	 * The row of the database with this name (compared ignoring case), or -1 if none.
	 */
	public int getModelRowIndex(GEMDatabaseName name) {
		for (int i = 0; i < modelData.size(); i++) {
			if (modelData.elementAt(i).getGemDBName().equalsIgnoreCase(name.getGemDBName())) {
				return i;
			}
		}
		return -1;
	}
}

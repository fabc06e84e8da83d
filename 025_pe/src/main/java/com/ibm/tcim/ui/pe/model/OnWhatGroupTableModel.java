package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.GEMObject;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Represents the table model for on what objects. Used for group wizard.
 */
public class OnWhatGroupTableModel extends AbstractExtendedTableModel {

    /**
     * Notice text kept as a public constant; nothing in this class reads it.
     */
    public static final String 	copyright =
		"Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            OnWhatGroupTableModel.class.getName(), "com.ibm.tcim.nl.PEMessages");

    /**
     * Unique serial version identifier
     */
    private static final long serialVersionUID = 90L;

    /**
     * List of column headings
     */
    private String[] columnNames;

    /**
     * On what object table model data
     */
    private Vector<GEMObject> modelData;

    /**
     * Number of columns displayed
     */
    private final int COLUMN_COUNT = 3;

    /**
     * Static variables representing table columns
     */
    public static final int COLUMN_OBJECT_TYPE = 0;

    public static final int COLUMN_OBJECT_PATH = 1;

    public static final int COLUMN_OBJECT_NAME = 2;

    /**
     * Array determining class for each column.
     */
    private Class[] columnClass = { String.class, String.class, String.class };

    /**
     * Constructor for On What table model
     * 
     * @param nls
     *            Resource bundle cache instance.
     */
    public OnWhatGroupTableModel(RuNlsCache nls) {
        // The three header texts are read once here, so a locale change needs a new model
        // instance.
        TraceHelper.traceEntry(log);
        // single selection mode
        super.setSelectionMode(0);
        modelData = new Vector<GEMObject>();
        // The array is sized by COLUMN_COUNT, so every COLUMN_ constant must stay in the range 0
        // to 2.
        columnNames = new String[COLUMN_COUNT];

        columnNames[COLUMN_OBJECT_TYPE] = nls.get("group_wizard_object_type_col_header");
        columnNames[COLUMN_OBJECT_PATH] = nls.get("group_wizard_object_path_col_header");
        columnNames[COLUMN_OBJECT_NAME] = nls.get("group_wizard_object_name_col_header");
        TraceHelper.traceExitWithoutReturn(log);

    }

    /**
     * @return The number of rows within the table model.
     */
    public int getRowCount() {
        return modelData.size();
    }

    /**
     * @return The number of columns within the table model
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * @param index
     *            The index of the column
     * @return Class of column at column index.
     */
    public Class<?> getColumnClass(int index) {
        // Index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        return columnClass[index];
    }

    /**
     * @param index
     *            The index of the column
     * @return The column heading for particular index
     */
    public String getColumnName(int index) {
        return columnNames[index];
    }

    /**
     * @param rowIndex
     *            The row index
     * @param columnIndex
     *            The column index
     * @return The value at specified location
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A column index other than the three known ones yields an empty string instead of an
        // exception. A bad row index still throws from elementAt first.
        Object retValue = "";
        GEMObject object = modelData.elementAt(rowIndex);

        switch (columnIndex) {
        case COLUMN_OBJECT_TYPE:
            retValue = object.getObjectType();
            break;
        case COLUMN_OBJECT_PATH:
            retValue = object.getObjectPath();
            break;
        case COLUMN_OBJECT_NAME:
            retValue = object.getObjectName();
            break;
        }
        return retValue;
    }

    /**
     * Loads the table model with data.
     * 
     * @param collection
     *            A non-null value
     *  
     */
    public void loadModel(Collection collection) {

        // Clear previous data
        clearData();
        // Iterate through collection, add each element to the models vector
        Iterator itr = collection.iterator();
        while (itr.hasNext()) {
            // Each element must be a GEMObject. Any other type throws ClassCastException, and the
            // elements before it stay in the model.
            modelData.addElement((GEMObject) itr.next());
        }
        this.fireTableDataChanged();
    }

    /**
     * Clears all data from the model.
     */
    public void clearData() {
        // The delete event is fired only when rows exist, because an empty model would give the
        // range 0 to -1. It is fired before clearing so listeners still see the old row range.
        if (modelData.size() > 0) {
            fireTableRowsDeleted(0, modelData.size() - 1);
        }
        modelData.clear();
        this.fireTableDataChanged();
    }

    /**
     * Gets data at the specified row
     * 
     * @param index
     *            The row index
     * @return The object at the specified row
     */
    public GEMObject getDataAtRow(int index) {
        GEMObject object = null;

        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1.
        object = modelData.elementAt(index);

        return object;
    }
}

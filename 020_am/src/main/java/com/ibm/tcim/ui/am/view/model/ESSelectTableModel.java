/*
 * Backs a single-select, one-column table that lists event sources by name. The constructor takes
 * the column header from the NLS cache. loadModel empties the model through clearData and refills
 * the EventSource Vector, getValueAt reads each source's name for display, and getNativeElementAt
 * returns the EventSource behind a row. Every accessor wraps its work in trace entry and exit
 * calls.
 */
package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ESSelectTableModel extends AbstractExtendedTableModel {
    private static final long serialVersionUID = 1L;
    /** Constant value for the number of columns in the table */
    public final static int COLUMN_COUNT = 1;
    /** Constant value for name column */
    public final static int COLUMN_ESNAME = 0;

    // collection used to store the column object names and column class
    private String[] columnNames;
    /**
     * Parallel to columnNames; the only column is a String column, and any index other than 0
     * throws ArrayIndexOutOfBoundsException.
     */
    private Class<?>[] columnClass = { String.class };

    // get the tracer for this class
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESSelectTableModel.class.getPackage()
            .getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n"
            + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Holds the rows in load order and is replaced on every loadModel call.
     */
    private Vector<EventSource> modelData;

    public ESSelectTableModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // single selection
        super.setSelectionMode(0);
        this.columnNames = new String[COLUMN_COUNT];
        this.columnNames[COLUMN_ESNAME] = nls.get("es_selected_view_eventsource_name_column_name");

        modelData = new Vector<EventSource>();
        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    public int getRowCount() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "modelData size = " + modelData.size());
        return modelData.size();
    }

    @Override
    public int getColumnCount() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "columns count = " + columnNames.length);
        return columnNames.length;
    }

    @Override
    public Class<?> getColumnClass(int index) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "column[" + index + "] class = " + columnClass[index].toString());
        return columnClass[index];
    }

    @Override
    public String getColumnName(int index) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "column[" + index + "] name = " + columnNames[index]);
        return columnNames[index];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TraceHelper.traceEntry(log);
        Object retValue = "";

        // rowIndex indexes modelData directly, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException. Any column other than COLUMN_ESNAME returns the empty
        // string.
        EventSource es = modelData.get(rowIndex);
        switch (columnIndex) {
            case COLUMN_ESNAME:
                retValue = es.getName();
                break;
            default:
                break;
        }

        TraceHelper.traceExitWithReturn(log, "value at [" + rowIndex + ", " + columnIndex + "] = " + retValue.toString());
        return retValue;
    }

    public EventSource getNativeElementAt(int index) {
        TraceHelper.traceEntry(log);
        EventSource replay = null;
        // An index past the end yields null rather than throwing; a valid index goes through
        // getModelRowIndex before the lookup.
        if (index < modelData.size()) {
            int modelIndex = getModelRowIndex(index);
            replay = modelData.elementAt(modelIndex);
        }
        TraceHelper.traceExitWithReturn(log, "eventsource at row " + index + " = " + String.valueOf(replay));
        return replay;
    }

    public void loadModel(Collection eventSources) {
        TraceHelper.traceEntry(log);
        // This is a full replacement: old rows are dropped first, and a null collection leaves the
        // table empty.
        this.clearData();

        if (null != eventSources) {
            Iterator iter = eventSources.iterator();
            while (iter.hasNext()) {
                // The collection is raw, so each element is cast; an element that is not an
                // EventSource throws ClassCastException with the earlier ones already added.
                EventSource es = (EventSource) iter.next();
                modelData.add(es);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    public void clearData() {
        TraceHelper.traceEntry(log);
        if (modelData.size() > 0) {
            // Fires the removal of rows 0..size-1; for example, 5 rows gives (0, 4). This is
            // skipped when the model is empty so no (0, -1) range is sent.
            fireTableRowsDeleted(0, modelData.size() - 1);
        }
        modelData.clear();
        // Sent on every clear, even an empty one, so listeners always redraw.
        fireTableDataChanged();
        TraceHelper.traceExitWithoutReturn(log);
    }
}

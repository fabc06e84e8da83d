/*
 * Backs a multi-select table of audited machines with two string columns: machine name and a
 * localized machine type. The constructor reads the column headers and the four type labels from
 * the NLS cache once. loadModel replaces the rows by calling clearData and then refilling
 * modelData. getValueAt turns each machine's type enum into one of the cached labels, and
 * getNativeElementAt hands back the AuditedMachine behind a row. Each accessor brackets its work
 * with trace entry and exit calls to the class logger.
 */
package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class DeleteMachinesTableModel extends AbstractExtendedTableModel {
    private static final long serialVersionUID = 454209996590680380L;
    /** Constant value for the number of columns in the table */
    public final static int COLUMN_COUNT = 2;
    /** Constant value for name column */
    public final static int COLUMN_AMNAME = 0;
    /** Constant value for type column */
    public final static int COLUMN_AMTYPE = 1;

    // collection used to store the column object names and column class
    private String[] columnNames;

    /**
     * Sizes amTypes, so every AMTYPE_* index below must stay under this count; adding a type label
     * means raising it.
     */
    private final int AMTYPE_COUNT = 4;
    // AuditedMachineType string indicator
    public final static int AMTYPE_SERVER = 0;
    public final static int AMTYPE_AGENT = 1;
    public final static int AMTYPE_AGENTLESS = 2;
    public final static int AMTYPE_INACTIVE = 3;

    private String[] amTypes;

    /**
     * Parallel to columnNames and indexed by the COLUMN_* constants; both columns hold String
     * values, and an index outside 0..1 throws ArrayIndexOutOfBoundsException in getColumnClass.
     */
    private Class<?>[] columnClass = { String.class, String.class };

    // get the tracer for this class
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DeleteMachinesTableModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String copyright = "Licensed Materials - Property of IBM\n"
        + "5724-S67\n"
        + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Holds the rows in the order loadModel received them; it is replaced on each load and emptied
     * by clearData.
     */
    private Vector<AuditedMachine> modelData;

    public DeleteMachinesTableModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // multiple selection
        super.setSelectionMode(2);
        this.columnNames = new String[COLUMN_COUNT];
        this.columnNames[COLUMN_AMNAME] = nls.get("machine_view_amname_column");
        this.columnNames[COLUMN_AMTYPE] = nls.get("machine_view_amtype_column");

        // The labels are indexed by the AMTYPE_* constants, so getValueAt can map a machine's type
        // enum to display text without another NLS lookup.
        this.amTypes = new String[AMTYPE_COUNT];
        this.amTypes[AMTYPE_SERVER] = nls.get("machine_view_amtype_server");
        this.amTypes[AMTYPE_AGENT] = nls.get("machine_view_amtype_agent");
        this.amTypes[AMTYPE_AGENTLESS] = nls.get("machine_view_amtype_agentless");
        this.amTypes[AMTYPE_INACTIVE] = nls.get("machine_view_amtype_inactive");

        modelData = new Vector<AuditedMachine>();
        TraceHelper.traceExitWithoutReturn(log);
    }

    public int getRowCount() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "modelData size = " + modelData.size());
        return modelData.size();
    }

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

    public Object getValueAt(int rowIndex, int columnIndex) {
        TraceHelper.traceEntry(log);
        Object retValue = "";

        // rowIndex goes straight into modelData with no mapping, and a value outside 0..size-1
        // throws ArrayIndexOutOfBoundsException from Vector.get.
        AuditedMachine machine = modelData.get(rowIndex);
        switch (columnIndex) {
            case COLUMN_AMNAME:
                retValue = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                break;
            case COLUMN_AMTYPE:
                // SERVER, ACTUATOR, REMOTE and INACTIVE map to the server, agent, agentless and
                // inactive labels. Any other type leaves the empty string, and a null type throws
                // NullPointerException at the switch.
                switch (machine.getType()) {
                    case SERVER:
                        retValue = this.amTypes[AMTYPE_SERVER];
                        break;
                    case ACTUATOR:
                        retValue = this.amTypes[AMTYPE_AGENT];
                        break;
                    case REMOTE:
                        retValue = this.amTypes[AMTYPE_AGENTLESS];
                        break;
                    case INACTIVE:
                        retValue = this.amTypes[AMTYPE_INACTIVE];
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        TraceHelper.traceExitWithReturn(log, "value at [" + rowIndex + ", " + columnIndex + "] = " + retValue.toString());
        return retValue;
    }

    public AuditedMachine getNativeElementAt(int index) {
        TraceHelper.traceEntry(log);
        AuditedMachine replay = null;
        // An index at or past the row count yields null instead of throwing. Otherwise the index
        // goes through getModelRowIndex before modelData is read, so the result follows that
        // mapping rather than the raw position.
        if (index < modelData.size()) {
            int modelIndex = getModelRowIndex(index);
            replay = modelData.elementAt(modelIndex);
        }
        TraceHelper.traceExitWithReturn(log, "audited machine at row " + index + " = " + String.valueOf(replay));
        return replay;
    }

    public void loadModel(Collection machines) {
        TraceHelper.traceEntry(log);
        // Clearing first makes each call a full replacement rather than an append, so a null
        // collection leaves the table empty.
        this.clearData();

        if (null != machines) {
            Iterator iter = machines.iterator();
            while (iter.hasNext()) {
                // The collection is raw, so each element is cast here; an element that is not an
                // AuditedMachine throws ClassCastException after the earlier elements were already
                // added.
                AuditedMachine machine = (AuditedMachine) iter.next();
                modelData.add(machine);
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    public void clearData() {
        TraceHelper.traceEntry(log);
        // Announces the removal of rows 0..size-1 before clearing; for example, 3 rows fires (0,
        // 2). This is skipped when the model is empty so no (0, -1) range is sent.
        if (modelData.size() > 0) {
            fireTableRowsDeleted(0, modelData.size() - 1);
        }
        modelData.clear();
        // Fired even when nothing was removed, so listeners refresh after every clear.
        fireTableDataChanged();
        TraceHelper.traceExitWithoutReturn(log);
    }
}

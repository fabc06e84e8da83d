/*
 * Holds a single-selection list of two processing choices, collect time and load time, each an
 * Option whose value is its index as a string. loadModel selects the entry that matches a
 * ProcessDataType.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.swing.ListSelectionModel;

public class DrilldownListModel extends DefaultExtendedListModel {

    private static final long serialVersionUID = -8405010453037886186L;

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DrilldownListModel.class
            .getPackage().getName(), "com.ibm.tcim.nl.GEMViewMessages");

    public static final String copyright = "Licensed Materials - Property of Northwind Software\n"
            + "5724-S67\n"
            + "(C) Copyright Northwind Software 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Northwind Software.\n";

    // The processing options
    public static final int PROCESSING_COLLECT = 0;

    /**
     * The constants serve both as option values and as list positions, so they must match the
     * order the options are added in the constructor.
     */
    public static final int PROCESSING_LOAD = 1;

    public DrilldownListModel(RuNlsCache nls) {
        super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Load the list with our choices

        String collect = Integer.valueOf(PROCESSING_COLLECT).toString();
        String load = Integer.valueOf(PROCESSING_LOAD).toString();

        // Collect is added first and load second, so list index 0 and 1 line up with the option
        // values "0" and "1".
        addElement(new Option(collect, nls.get("db_drilldown_processing_collect")));
        addElement(new Option(load, nls.get("db_drilldown_processing_load")));

    }

    public void loadModel(ProcessDataType processing) {
        TraceHelper.traceEntry(log);
        // Switching on a null enum throws NullPointerException. Any constant other than
        // COLLECT_TIME or LOAD_TIME falls to default and selects collect.
        switch (processing) {
            case COLLECT_TIME:
                setSelectionInterval(PROCESSING_COLLECT, PROCESSING_COLLECT, null);
                break;
            case LOAD_TIME:
                setSelectionInterval(PROCESSING_LOAD, PROCESSING_LOAD, null);
                break;
            default:
                setSelectionInterval(PROCESSING_COLLECT, PROCESSING_COLLECT, null);
                break;
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
}

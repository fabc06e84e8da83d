package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for the annual day drop down list.
 * 
 * 
 */
public class AnnualDayModel extends DefaultExtendedListModel {

    /**
     * default serial version UID
     */
    private static final long serialVersionUID = -6345102863904444661L;

    /** The logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AnnualDayModel.class.getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    /** The max day of one month */
    private static final int MAX_DAY = 31;

    /** The model data */
    private List<String> modelData;

    /**
     * The constructor.
     */
    public AnnualDayModel() {
        TraceHelper.traceEntry(log);
        modelData = new ArrayList<String>();

        // Initial the model data
        for (int i = 1; i <= MAX_DAY; i++) {
            // The strings "1" to "31" are added, so index i holds day i + 1. The list does not
            // depend on the chosen month, so it always has 31 entries.
            modelData.add(String.valueOf(i));
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns the element in this list at the given index.
     * 
     * @see com.ibm.psw.wcl.core.form.ListModel#getElementAt(int)
     */
    public Object getElementAt(int index) {
        // Index 0 returns "1" and index 30 returns "31". Any other index throws
        // IndexOutOfBoundsException.
        return modelData.get(index);
    }

    /**
     * Returns the number of elements in this list model.
     * 
     * @see com.ibm.psw.wcl.core.form.ListModel#getSize()
     */
    public int getSize() {
        return modelData.size();
    }

}

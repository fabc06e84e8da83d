package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for the monthly day drop down list.
 * 
 * 
 */
public class MonthlyModel extends DefaultExtendedListModel {

    /**
     * default serial version UID
     */
    private static final long serialVersionUID = -3152864100771691928L;

    /** The logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MonthlyModel.class.getPackage().getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    /** The model data */
    private List<String> model;

    /** The max day for a month */
    private static final int MAX_DAY = 28;

    /**
     * The constructor.
     */
    public MonthlyModel() {
        TraceHelper.traceEntry(log);
        model = new ArrayList<String>();
        // Days stop at 28, the shortest month length, so each listed day occurs in every month.
        // The list holds "1" to "28".
        for (int i = 1; i <= MAX_DAY; i++) {
            model.add(String.valueOf(i));
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns the element in this list at the given index.
     * 
     * @see com.ibm.psw.wcl.core.form.ListModel#getElementAt(int)
     */
    public Object getElementAt(int index) {
        // The day number is the index plus one: index 0 returns "1" and index 27 returns "28".
        return model.get(index);
    }

    /**
     * Returns the number of elements in this list model.
     * 
     * @see com.ibm.psw.wcl.core.form.ListModel#getSize()
     */
    public int getSize() {
        return model.size();
    }

}

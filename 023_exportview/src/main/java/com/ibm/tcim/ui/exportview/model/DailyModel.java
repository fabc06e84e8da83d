package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for the frequency daily drop down list.
 * 
 * 
 */
public class DailyModel extends DefaultExtendedListModel {

    /**
     * default serial version UID
     */
    private static final long serialVersionUID = 1483998079356429320L;

    /** The logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DailyModel.class.getPackage().getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    /** The model */
    private List<String> model;

    /** The working day option */
    public static final int DAILY_WORKING = 0;

    /** The everyday option */
    public static final int DAILY_EVERYDAY = 1;

    /**
     * The constructor.
     * @param nls the server side nls cache
     */
    public DailyModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        model = new ArrayList<String>();
        // The working-day label must be added first so that its index equals DAILY_WORKING (0) and
        // the everyday label's index equals DAILY_EVERYDAY (1).
        model.add(nls.get("collect_workingday"));
        model.add(nls.get("collect_everyday"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns the element in this list at the given index.
     * 
     * @see com.ibm.psw.wcl.core.form.ListModel#getElementAt(int)
     */
    public Object getElementAt(int index) {
        // Only indexes 0 and 1 are valid. Any other index throws IndexOutOfBoundsException.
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

package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for the frequency weekly drop down list.
 * 
 * 
 */
public class WeeklyModel extends DefaultExtendedListModel {

    /**
     * default serial version UID
     */
    private static final long serialVersionUID = -1339632821773246693L;

    /** The logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(WeeklyModel.class.getPackage().getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    /** The model data */
    private List<String> model;

    /**
     * The WEEKLY_* values are list indexes, from Monday 0 to Sunday 6. They match the order of the
     * adds in the constructor, so the week starts on Monday.
     */
    public static final int WEEKLY_MONDAY = 0;

    public static final int WEEKLY_TUESDAY = 1;

    public static final int WEEKLY_WEDNESDAY = 2;

    public static final int WEEKLY_THURSDAY = 3;

    public static final int WEEKLY_FRIDAY = 4;

    public static final int WEEKLY_SATURDAY = 5;

    /**
     * Sunday is last at 6. In java.util.Calendar, SUNDAY is 1, so the two numberings cannot be
     * swapped.
     */
    public static final int WEEKLY_SUNDAY = 6;

    /**
     * The constructor.
     * @param nls the server side nls cache
     */
    public WeeklyModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        model = new ArrayList<String>();

        // Initial the model data
        model.add(nls.get("collect_week_Monday"));
        // Each day is appended after Monday, and its position must stay equal to its WEEKLY_*
        // constant.
        model.add(nls.get("collect_week_Tuesday"));
        model.add(nls.get("collect_week_Wednesday"));
        model.add(nls.get("collect_week_Thursday"));
        model.add(nls.get("collect_week_Friday"));
        model.add(nls.get("collect_week_Saturday"));
        model.add(nls.get("collect_week_Sunday"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns the element at the given index.
     */
    public Object getElementAt(int index) {
        // Only indexes 0 to 6 are valid. Any other index throws IndexOutOfBoundsException.
        return model.get(index);
    }

    /**
     * @return current size.
     */
    public int getSize() {
        return model.size();
    }

}

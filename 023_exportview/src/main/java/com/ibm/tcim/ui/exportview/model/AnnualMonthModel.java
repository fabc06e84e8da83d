package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is the model for the drop down list for the annual frequency month.
 * 
 * 
 */
public class AnnualMonthModel extends DefaultExtendedListModel {

    /**
     * default serial version UID
     */
    private static final long serialVersionUID = 359406105058868229L;

    /** The logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AnnualMonthModel.class.getPackage().getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    /**
     * The constructor.
     * @param nls the server side nls cache
     */
    public AnnualMonthModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // Entries are stored through the inherited add rather than a local list. Index 0 is
        // January and index 11 is December, so the selected index equals the month number minus
        // one only while this order is kept.
        add(0, nls.get("collect_annual_January"));
        add(1, nls.get("collect_annual_Febriary"));
        add(2, nls.get("collect_annual_March"));
        add(3, nls.get("collect_annual_April"));
        add(4, nls.get("collect_annual_May"));
        add(5, nls.get("collect_annual_June"));
        add(6, nls.get("collect_annual_July"));
        add(7, nls.get("collect_annual_August"));
        add(8, nls.get("collect_annual_September"));
        add(9, nls.get("collect_annual_October"));
        add(10, nls.get("collect_annual_November"));
        add(11, nls.get("collect_annual_December"));
        TraceHelper.traceExitWithoutReturn(log);
    }

}

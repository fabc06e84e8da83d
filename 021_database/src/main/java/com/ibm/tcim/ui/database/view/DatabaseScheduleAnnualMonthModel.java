/*
 * Builds the month drop-down for the annual schedule, filling twelve localized month names from
 * the given NLS cache. Each month sits at its zero-based position, so the selected index maps
 * directly to a month.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * <pre> 
 * Database Schedule tab -- schedule load annual month model
 * 
 * </pre>
 */
public class DatabaseScheduleAnnualMonthModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
	private static final long serialVersionUID = 1L;

	/** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseScheduleAnnualMonthModel.class.getName(),
                                                                      "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * Fills the model with the localized month names
     * 
     */
    public DatabaseScheduleAnnualMonthModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
        // Explicit indexes keep January at 0 through December at 11. A caller turning the
        // selection into a month number adds one, so index 2 gives March, month 3.
        add(0,  nls.get("moy_january"));
        add(1,  nls.get("moy_february"));
        add(2,  nls.get("moy_march"));
        add(3,  nls.get("moy_april"));
        add(4,  nls.get("moy_may"));
        add(5,  nls.get("moy_june"));
        add(6,  nls.get("moy_july"));
        add(7,  nls.get("moy_august"));
        add(8,  nls.get("moy_september"));
        add(9,  nls.get("moy_october"));
        add(10, nls.get("moy_november"));
        add(11, nls.get("moy_december"));
		TraceHelper.traceExitWithoutReturn(log);
    }
    
}

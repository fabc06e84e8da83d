/*
 * Builds the two-choice list for daily scheduling: working days or all days. Each option's value
 * is the string form of a public constant, and its label is a localized text from the given NLS
 * cache. Code that reads the selected value can compare it with DAILY_WORKING or DAILY_ALL.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * <pre>
 * Database Schedule tab Daily radio button model
 * </pre>
 */
public class DatabaseScheduleDailyDaysModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
    private static final long serialVersionUID = 3178268929827193227L;
    
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
    
    /**
     * These values become the option values "0" and "1", so a submitted "1" means DAILY_ALL.
     */
    public final static int DAILY_WORKING = 0;
    public final static int DAILY_ALL = 1;
    
    private static final String DAILY_WORKING_LABEL = "schedule_daily_working_name";
    private static final String DAILY_ALL_LABEL = "schedule_daily_all_name";
    
    public DatabaseScheduleDailyDaysModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // The selection mode is set before any option is added.
        super.setSelectionMode(0);
        
        // Deriving the values from the constants keeps the submitted strings in step with them.
        String working = Integer.valueOf(DAILY_WORKING).toString();
        String all = Integer.valueOf(DAILY_ALL).toString();
        
        // Options are added in constant order, so the list position matches the value: position 0
        // is working days and position 1 is all days.
        addElement(new Option(working, nls.get(DAILY_WORKING_LABEL)));
        addElement(new Option(all, nls.get(DAILY_ALL_LABEL)));
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
}

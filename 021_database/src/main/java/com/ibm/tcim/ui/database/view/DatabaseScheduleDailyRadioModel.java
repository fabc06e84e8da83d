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
public class DatabaseScheduleDailyRadioModel extends DefaultExtendedListModel {

        /** Keeps Java compiler happy */
	private static final long serialVersionUID = -4890752584949373032L;

	/** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
    
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /** defines schedule daily radio - new data */
    public final static int DAILY_NEW = 0;
    
    /** defines schedule daily radio  - last data */
    public final static int DAILY_LAST = 1;

    /** defines schedule daily radio text - new data */
    private static final String DAILY_NEW_DATA_LABEL = "schedule_daily_newdata";

    /** defines schedule daily radio text - last data */
    private static final String DAILY_LAST_DAYS_LABEL = "schedule_daily_lastdata";
    
    /**
     * Two options whose values are the constants as Strings: "0" for new data and "1" for the last
     * data. A submitted value parses back to DAILY_NEW or DAILY_LAST.
     */
    public DatabaseScheduleDailyRadioModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);

        super.setSelectionMode(0);

        String new_data = Integer.valueOf(DAILY_NEW).toString();
        String last_data = Integer.valueOf(DAILY_LAST).toString();

        // Insertion order matches the constant values, so position n holds the option with value
        // n. Keep them in step if another choice is added.
        addElement(new Option(new_data, nls.get(DAILY_NEW_DATA_LABEL)));
        addElement(new Option(last_data, nls.get(DAILY_LAST_DAYS_LABEL))); 
        
        TraceHelper.traceExitWithoutReturn(log);
    }

}

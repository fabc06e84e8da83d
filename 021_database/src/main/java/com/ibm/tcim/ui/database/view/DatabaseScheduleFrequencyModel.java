package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre> 
 * Database Schedule tab Schedule frequency drop down model
 * 
 * </pre>
 */
public class DatabaseScheduleFrequencyModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
	private static final long serialVersionUID = 882710754950189600L;
                     
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
    /**
     * List of localized recurrence type labels to display.
     */
    List<String> modelData;
	/**
	 * Each constant is an index into schedules and into the model. For example, SCHEDULE_WEEKLY =
	 * 3 selects "schedule_weekly_name". Adding or reordering an entry means changing both
	 * together.
	 */
	public static final int SCHEDULE_MINUTES = 0;
    public static final int SCHEDULE_HOURLY  = 1;
    public static final int SCHEDULE_DAILY   = 2;
    public static final int SCHEDULE_WEEKLY  = 3;
    public static final int SCHEDULE_MONTHLY = 4;
    public static final int SCHEDULE_ANNUAL  = 5;
    public static final int SCHEDULE_ONCE    = 6;
    public static final int SCHEDULE_NEVER   = 7;
    
    /**
     * Order must match the SCHEDULE_* constants above. Eight entries give indexes 0 to 7.
     */
    private final static String[] schedules =
    {
        "schedule_minutes_name",
        "schedule_hourly_name",
        "schedule_daily_name",
        "schedule_weekly_name",
        "schedule_monthly_name",
        "schedule_annual_name",
        "schedule_once_name",
        "schedule_never_name"
    };
    
    /** 
     * Fills the model with the localized schedule names
     * 
     */
    public DatabaseScheduleFrequencyModel(RuNlsCache nls) {
        // Adds one localized label per schedules entry, so getSize() is 8.
        TraceHelper.traceEntry(log);
        modelData = new ArrayList<String>();
        for (int i=0 ; i<schedules.length ; i++)
        {
            modelData.add(nls.get(schedules[i]));
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Get the value of the List at position 
     * index
     * @param index of the List
     * @return Object
     */
    public Object getElementAt(int index) {
        // Returns the localized label, not the constant. A selected index is the SCHEDULE_* value
        // itself.
        return modelData.get(index);
    }

    /**
     * Get the number of element in the model
     * @return int
     */
    public int getSize() {
        return modelData.size();
    }
    
}

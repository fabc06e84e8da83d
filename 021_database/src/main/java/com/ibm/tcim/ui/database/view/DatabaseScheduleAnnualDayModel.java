package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre> 
 * Database Schedule tab -- schedule load annual day model
 * 
 * </pre>
 */
public class DatabaseScheduleAnnualDayModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
	private static final long serialVersionUID = 1L;
	
	/** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseScheduleAnnualDayModel.class.getName(),
                                                                      "com.ibm.tcim.nl.GEMViewMessages");
    
    /** highest day of month offered */
	private static final int MAX_DAY = 31;
    
    /** holds the information */
    private List<String> modelData;

    /**
     * Always offers days 1 to 31, whatever the month. Index i holds day i+1 as a String, e.g.
     * index 0 is "1" and index 30 is "31".
     */
    public DatabaseScheduleAnnualDayModel() {
		TraceHelper.traceEntry(log);
        modelData = new ArrayList<String>();
        for (int i=1; i<=MAX_DAY; i++) {
            modelData.add(String.valueOf(i));            // artificial 1-31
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
        // Valid indexes are 0 to getSize()-1. Anything else throws IndexOutOfBoundsException.
        return modelData.get(index);
    }

    /**
     * Get the number of element in the model
     * @return int
     */
    public int getSize() {
        // Always 31 after construction.
        return modelData.size();
    }
    
}

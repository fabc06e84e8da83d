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
 * Database Schedule tab model for model -- daily hours model
 * 
 * </pre>
 */
public class DatabaseScheduleDailyHoursModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
	private static final long serialVersionUID = -6827464315154855113L;
    
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	/** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
                                                                      "com.ibm.tcim.nl.GEMViewMessages");

    /**
     *  Highest value the user will see
     */
	private static final int MAX_HOURS = 31;
     
    /** holds the information */
    List<String> modelData;
    
    /**
     * Fills the model with the values 1 to MAX_HOURS
     * 
     */
    public DatabaseScheduleDailyHoursModel(RuNlsCache nls) {
		// Fills values 1 to MAX_HOURS (31). Index i holds i+1 as a String, e.g. index 0 is "1" and
		// index 30 is "31".
		TraceHelper.traceEntry(log);
        modelData = new ArrayList<String>();
        for (int i=1; i<=MAX_HOURS; i++) {
            modelData.add(new Integer(i).toString());            // artificial 1-31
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
        // Always MAX_HOURS after construction.
        return modelData.size();
    }
    
}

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
 * Database Schedule tab -- Schedule hourly model
 * 
 * </pre>
 */
public class DatabaseScheduleHourlyModel extends DefaultExtendedListModel {
    
    /** Keeps Java compiler happy */
    private static final long serialVersionUID = -3371935334261857835L;
    
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    
    /** Logger Object **/
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
    "com.ibm.tcim.nl.GEMViewMessages");
    
	/**
	 *  Highest hour value offered
	 */
	private static final int MAX_HOURS = 23;
    
    /** holds the information */
    List<String> modelData;
    
    /**
     * Fills the model with the values 1 to MAX_HOURS
     * 
     */
    public DatabaseScheduleHourlyModel(RuNlsCache nls) {
        // Offers 1 to 23, and 0 is not listed. Index i holds i+1 as a String, e.g. index 22 is
        // "23".
        TraceHelper.traceEntry(log);
        modelData = new ArrayList<String>();
        for (int i=1; i<=MAX_HOURS; i++) {
            modelData.add(new Integer(i).toString());  // artificial 1-23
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
        // Always MAX_HOURS (23) after construction.
        return modelData.size();
    }
    
}

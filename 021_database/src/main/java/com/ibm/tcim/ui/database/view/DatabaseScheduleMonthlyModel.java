package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List model offering the days of the month available for a
 * monthly schedule.
 *
 */
public class DatabaseScheduleMonthlyModel extends DefaultExtendedListModel {
	/**
	 * Generated serial version ID
	 */
	private static final long serialVersionUID = 2401942452741869775L;

	/**
	 * Runtime copyright
     */
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n"; //$NON-NLS-1$

	/** 
	 * Manages logging requests for this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$
	
	/** 
	 * Number of days offered for a monthly schedule
	 */
	private static final int MAX_DAYS = 28;
	
	/**
	 * List for handling model data
	 */
	List<String> modelData;
	
	/**
	 * Builds the list of day numbers
	 * 
	 * @param nls
	 */
	public DatabaseScheduleMonthlyModel(RuNlsCache nls) {		
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		// Days run from "1" to "28", so index i holds day i + 1, and every offered day exists in
		// every month, February included.
		for (int i = 1; i <= MAX_DAYS; i++) {
			modelData.add(new Integer(i).toString());
		}

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Returns the element at the given location
	 * @param index
	 * @return the element at the index
	 */
	public Object getElementAt(int index) {
		// An index outside 0 to 27 throws IndexOutOfBoundsException from the list.
		return modelData.get(index);
	}
	
	/**
	 * Returns the size of the model
	 * @return the size of the array of list items
	 */
	public int getSize() {
		// Always MAX_DAYS, 28, since the list is filled only in the constructor.
		return modelData.size();
	}

}

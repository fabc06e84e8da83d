package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List model offering the translated days of the week available for a
 * weekly schedule.
 *
 */
public class DatabaseScheduleWeeklyModel extends DefaultExtendedListModel {
	/**
	 * Generated serial version ID
	 */
	private static final long serialVersionUID = -7052468734292327896L;

	/**
	 * Runtime copyright
     */
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n"; //$NON-NLS-1$

	/** 
	 * Manages logging requests for this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$
	
	/**
	 * List for handling model data
	 */
	List<String> modelData;
	
	/**
	 * Indexes of the days within the list
	 */
	public static final int SCHEDULE_SUNDAY = 0;
	/**
	 * Each value is the position of that day in dows and so in the model list, starting from
	 * Sunday at 0.
	 */
	public static final int SCHEDULE_MONDAY = 1;
	public static final int SCHEDULE_TUESDAY = 2;
	public static final int SCHEDULE_WEDNESDAY = 3;
	public static final int SCHEDULE_THURSDAY = 4;
	public static final int SCHEDULE_FRIDAY = 5;
	public static final int SCHEDULE_SATURDAY = 6;
	
	/**
	 * The order of these resource keys must match the SCHEDULE_* indexes; moving one key changes
	 * which day a stored index selects.
	 */
	private static final String[] dows = {
		"dow_sunday",
		"dow_monday",
		"dow_tuesday",
		"dow_wednesday",
		"dow_thursday",
		"dow_friday",
		"dow_saturday"
	};
	
	/**
	 * Builds the list of translated day names
	 * 
	 * @param nls
	 */
	public DatabaseScheduleWeeklyModel(RuNlsCache nls) {		
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		for (int i = 0; i < dows.length; i++) {
			// Day names are translated once, when the model is built, so a different locale needs
			// a new model; nls must not be null.
			modelData.add(nls.get(dows[i]));
		}

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Returns the element at the given location
	 * @param index
	 * @return the element at the index
	 */
	public Object getElementAt(int index) {
		// The index is one of the SCHEDULE_* values; anything outside 0 to 6 throws
		// IndexOutOfBoundsException.
		return modelData.get(index);
	}
	
	/**
	 * Returns the size of the model
	 * @return the size of the array of list items
	 */
	public int getSize() {
		return modelData.size();
	}

}

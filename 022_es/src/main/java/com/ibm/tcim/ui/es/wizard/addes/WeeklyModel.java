/*
 * Supplies the localized names of the seven weekdays, starting with Sunday, for a list control.
 * Each list position equals the SCHEDULE_ constant for that day. A selected index therefore
 * compares directly with SCHEDULE_SUNDAY through SCHEDULE_SATURDAY.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

public class WeeklyModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -7052468734292327896L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n"
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages");
	
	private List<String> modelData;

	
	/**
	 * Day codes run from 0 for Sunday to 6 for Saturday and double as list indexes.
	 */
	public static final int SCHEDULE_SUNDAY = 0;
	public static final int SCHEDULE_MONDAY = 1;
	public static final int SCHEDULE_TUESDAY = 2;
	public static final int SCHEDULE_WEDNESDAY = 3;
	public static final int SCHEDULE_THURSDAY = 4;
	public static final int SCHEDULE_FRIDAY = 5;
	public static final int SCHEDULE_SATURDAY = 6;
		
	/**
	 * Resource keys follow the same order as the SCHEDULE_ constants. For example, entry 3 is the
	 * Wednesday key, matching SCHEDULE_WEDNESDAY = 3.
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

	public WeeklyModel(RuNlsCache nls){
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		// Each label is looked up once, during construction, in the cache passed in.
		for (int i=0; i < dows.length; i++){
			modelData.add(nls.get(dows[i]));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Valid indexes are 0 to 6; any other index throws from the list.
	 */
	public Object getElementAt(int index) {
		return modelData.get(index);
	}
	
	public int getSize() {
		return modelData.size();
	}
	
}

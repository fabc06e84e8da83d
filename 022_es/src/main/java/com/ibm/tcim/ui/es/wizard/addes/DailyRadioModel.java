/*
 * Builds a two-choice list model for a daily schedule option. Each Option pairs a numeric code, as
 * its value, with a localized label fetched from the NLS cache. The submitted value therefore maps
 * back to DAILY_NEW or DAILY_LAST through its string form.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class DailyRadioModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -4890752584949373032L;

	public static final String copyright =
		"Licensed Materials - Property of Example Vendor\n5724-S67\n"
			+ "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

	private static final TCIMLogger log =
			LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public static final int DAILY_NEW = 0;
	public static final int DAILY_LAST = 1;
	
	private static final String DAILY_NEW_DATA_LABEL = "wizard_addes_schedule_daily_newdata";
	private static final String DAILY_LAST_DAYS_LABEL = "wizard_addes_schedule_daily_lastdata";
	
	public DailyRadioModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		// Sets the superclass selection mode to 0 before any options are added.
		super.setSelectionMode(0);
		
		// Option values are the decimal strings of the constants, so DAILY_NEW becomes "0" and
		// DAILY_LAST becomes "1". A submitted value parsed as an int yields the matching constant.
		String new_data = Integer.valueOf(DAILY_NEW).toString();
		String last_data = Integer.valueOf(DAILY_LAST).toString();
				
		addElement(new Option(new_data, nls.get(DAILY_NEW_DATA_LABEL)));
		addElement(new Option(last_data, nls.get(DAILY_LAST_DAYS_LABEL)));
		TraceHelper.traceExitWithoutReturn(log);
	}
}

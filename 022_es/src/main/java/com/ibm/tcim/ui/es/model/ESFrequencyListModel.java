/*
 * Builds the list of eight localized recurrence choices. The public SCHEDULE_ constants serve both
 * as insertion positions and as the values callers compare a selected position against.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Model for the list of recurrence frequencies.
 * 
 */
public class ESFrequencyListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 2475125566402072548L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");
	/**
	 * The constants run from 0 to 7 without gaps, matching the positions filled in the
	 * constructor. For example, selected position 3 means SCHEDULE_WEEKLY. Changing one value
	 * without reordering the add calls would make a position and its constant disagree.
	 */
	public static final int SCHEDULE_MINUTES = 0;
	public static final int SCHEDULE_HOURLY = 1;
	public static final int SCHEDULE_DAILY = 2;
	public static final int SCHEDULE_WEEKLY = 3;
	public static final int SCHEDULE_MONTHLY = 4;
	public static final int SCHEDULE_ANNUAL = 5;
	public static final int SCHEDULE_ONCE = 6;
	public static final int SCHEDULE_NEVER = 7;

	public ESFrequencyListModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		// The adds run in ascending constant order, so each label lands at the end of the list
		// built so far.
		add(SCHEDULE_MINUTES, nls.get("es_recurrence_minutes"));
		add(SCHEDULE_HOURLY, nls.get("es_recurrence_hourly"));
		add(SCHEDULE_DAILY, nls.get("es_recurrence_daily"));
		add(SCHEDULE_WEEKLY, nls.get("es_recurrence_weekly"));
		add(SCHEDULE_MONTHLY, nls.get("es_recurrence_monthly"));
		add(SCHEDULE_ANNUAL, nls.get("es_recurrence_annual"));
		add(SCHEDULE_ONCE, nls.get("es_recurrence_once"));
		add(SCHEDULE_NEVER, nls.get("es_recurrence_never"));
		TraceHelper.traceExitWithoutReturn(log);
	}
}

/*
 * Fills a list with the seven weekday names from the NLS cache, Sunday first, so the SCHEDULE_
 * constants 0 to 6 match list positions.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class ESWeeklyListModel extends DefaultExtendedListModel
{
	private static final long serialVersionUID = 3101345618534428208L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * List positions, with Sunday at 0 and Saturday at 6; this differs from java.util.Calendar,
	 * whose SUNDAY is 1.
	 */
	public static final int SCHEDULE_SUNDAY = 0;
	public static final int SCHEDULE_MONDAY = 1;
	public static final int SCHEDULE_TUESDAY = 2;
	public static final int SCHEDULE_WEDNESDAY = 3;
	public static final int SCHEDULE_THURSDAY = 4;
	public static final int SCHEDULE_FRIDAY = 5;
	public static final int SCHEDULE_SATURDAY = 6;

	/**
	 * The constructor in which to pass the day of week labels. We are using NLS for
	 * labels.
	 * 
	 * @param nls
	 *            The native language support component
	 */
	public ESWeeklyListModel(RuNlsCache nls)
	{
		TraceHelper.traceEntry(log);

		// Names are added in index order, Sunday through Saturday, each at its constant's
		// position.
		add(SCHEDULE_SUNDAY, nls.get("dow_sunday"));
		add(SCHEDULE_MONDAY, nls.get("dow_monday"));
		add(SCHEDULE_TUESDAY, nls.get("dow_tuesday"));
		add(SCHEDULE_WEDNESDAY, nls.get("dow_wednesday"));
		add(SCHEDULE_THURSDAY, nls.get("dow_thursday"));
		add(SCHEDULE_FRIDAY, nls.get("dow_friday"));
		add(SCHEDULE_SATURDAY, nls.get("dow_saturday"));

		TraceHelper.traceExitWithoutReturn(log);
	}
}

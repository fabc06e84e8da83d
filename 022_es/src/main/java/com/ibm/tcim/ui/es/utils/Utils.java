/*
 * Turns event source schedules and calendars into localized display text, and answers small yes/no
 * questions about the portlet session and event sources. scheduleToString picks a message pattern
 * from the RuNlsCache by recurrence type and fills it through NlsMessageFormat with the pieces it
 * needs: the padded day, month, interval, weekday name or locale-formatted time. For one-off
 * schedules it falls back to calendarToString when the date or locale is missing. The other
 * helpers read the ESM launcher from application scope or inspect an EventSource. The traced
 * methods log entry and exit through one shared static logger.
 */
package com.ibm.tcim.ui.es.utils;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.portlet.ESViewConstants;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.util.DateUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.Calendar;
import java.util.Locale;

import javax.naming.NamingException;
import javax.portlet.PortletSession;

public class Utils {

	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * This method is used to prepare human readable string representation of
	 * the object.
	 * 
	 * @param schedule
	 *            Object to convert.
	 * @param locale
	 *            Current locale of the session.
	 * @param nls
	 *            NLS object
	 * @return string representation of the schedule.
	 */
	public static String scheduleToString(Schedule schedule, Locale locale, RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		// Stays empty when the schedule is null or its recurrence type matches no case.
		String result = "";
		if (null != schedule) {
			String month = "";
			String day = "";
			String minute = "";
			String interval = "";

			Calendar date = schedule.getDateTime();
			if (date != null) {
				// Calendar.MONTH is zero-based, so the third month (index 2) becomes "3"; only the
				// yearly pattern uses it.
				month = String.valueOf(date.get(Calendar.MONTH) + 1);
				day = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
				// The day is padded to two digits except for monthly schedules, so day 5 reads
				// "05" in a yearly text but "5" in a monthly one.
				if (day.length() == 1 && schedule.getRecurrenceType() != RecurrenceType.MONTHLY) {
					day = "0" + day;
				}
				minute = String.valueOf(date.get(Calendar.MINUTE));
				if (minute.length() == 1) {
					minute = "0" + minute;
				}
			}
			// Read even without a date; only the hourly and minutely patterns consume it.
			interval = String.valueOf(schedule.getInterval());

			// Serialize it into the string
			switch (schedule.getRecurrenceType()) {
			case NEVER: {
				result = nls.get("schedule_never_pattern");
				break;
			}
			case DAILY: {
				// The pattern depends on the daily type; a type that is neither ALLDAYS nor
				// WORKINGDAYS leaves the pattern empty before formatting.
				if (DailyType.ALLDAYS.equals(schedule.getDailyType())) {
					result = nls.get("schedule_daily_all_pattern");
				} else if (DailyType.WORKINGDAYS.equals(schedule.getDailyType())) {
					result = nls.get("schedule_daily_working_pattern");
				}
				Object[] args = { DateUtils.timeToString(date, locale) };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case HOURLY: {

				result = nls.get("schedule_hourly_pattern");
				// The first argument is the locale-formatted time and the second is the interval,
				// matching the hourly pattern's placeholders.
				Object[] args = { DateUtils.timeToString(date, locale), interval };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case MINUTELY: {
				result = nls.get("schedule_minutes_pattern");
				Object[] args = { interval };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case MONTHLY: {
				result = nls.get("schedule_monthly_pattern");
				Object[] args = { day, DateUtils.timeToString(date, locale) };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case WEEKLY: {
				String dow = "";
				// Maps the weekday enum to its localized name; a value with no case leaves dow
				// empty.
				switch (schedule.getDayOfTheWeek()) {
				case SUNDAY: {
					dow = nls.get("dow_sunday");
					break;
				}
				case MONDAY: {
					dow = nls.get("dow_monday");
					break;
				}
				case TUESDAY: {
					dow = nls.get("dow_tuesday");
					break;
				}
				case WEDNESDAY: {
					dow = nls.get("dow_wednesday");
					break;
				}
				case THURSDAY: {
					dow = nls.get("dow_thursday");
					break;
				}
				case FRIDAY: {
					dow = nls.get("dow_friday");
					break;
				}
				case SATURDAY: {
					dow = nls.get("dow_saturday");
					break;
				}
				}
				result = nls.get("schedule_weekly_pattern");
				Object[] args = { dow, DateUtils.timeToString(date, locale) };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case YEARLY: {
				result = nls.get("schedule_annual_pattern");
				// Argument order is month, day, time, so the annual pattern must reference them in
				// that order.
				Object[] args = { month, day, DateUtils.timeToString(date, locale) };
				result = NlsMessageFormat.format(result, args);
				break;
			}
			case ONCE: {
				// With both date and locale, the once pattern wraps the locale-formatted date.
				// Otherwise calendarToString gives the "never collected" text for a null date, or
				// the fixed numeric layout for a null locale.
				if (null != date && null != locale) {
					result = NlsMessageFormat.format(nls.get("schedule_once_pattern"),
							DateUtils.calendarToString(date, locale));
				} else {
					result = calendarToString(date, locale, nls);
				}
				break;
			}
			default:
				break;
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
		return result;
	}

	/**
	 * Prepares string representation of calendar's date and time.
	 * 
	 * @param calendar
	 *            Object to convert.
	 * @param locale
	 *            Current locale of the session.
	 * @param nls
	 *            NLS object
	 * @return string representation of the date and time, or the "never
	 *         collected" text if the calendar is missing or at epoch zero.
	 */
	public static String calendarToString(Calendar calendar, Locale locale, RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		String result;
		// A calendar at epoch zero (0 milliseconds) is treated the same as a missing one.
		if (calendar == null || calendar.getTime().getTime() == 0) {
			result = nls.get("es_properties_collected_never");
		} else {
			if (locale != null) {
				result = DateUtils.calendarToString(calendar, locale);
			} else {
				// Without a locale, builds M/DD/YYYY H:MM:SS with the month and hour unpadded. For
				// example, day 2 of the third month at 9:05:07 gives "3/02/", then the year, then
				// " 9:05:07".
				String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
				if (day.length() == 1) {
					day = "0" + day;
				}
				String minute = String.valueOf(calendar.get(Calendar.MINUTE));
				if (minute.length() == 1) {
					minute = "0" + minute;
				}
				String second = String.valueOf(calendar.get(Calendar.SECOND));
				if (second.length() == 1) {
					second = "0" + second;
				}
				result = (calendar.get(Calendar.MONTH) + 1) + "/" + day
						+ "/" + calendar.get(Calendar.YEAR) + " "
						+ calendar.get(Calendar.HOUR_OF_DAY) + ":" + minute + ":" + second;
			}
		}
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}

	/**
	 * Returns the launcher's answer for a fixed node key when a launcher is stored in application
	 * scope, and false if that lookup raises NamingException.
	 */
	public static boolean isSIMInstalled(PortletSession session) {
		boolean isSIMInstalled = true; // assumed installed when no launcher is in the session
		try {
			ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",
					PortletSession.APPLICATION_SCOPE);
			if (esmLauncher != null) {
				isSIMInstalled = esmLauncher
						.isNodeExist("com.ibm.tcim.ui.node.portlet.database.8d02e0c702");
			}
		} catch (NamingException ne) {
			return false;
		}

		return isSIMInstalled;
	}

	/**
	 * This method helps determine UIS ES
	 * 
	 * @param eventSource
	 *            event source to check
	 * @return true if the event source's platform type is GROUPING
	 */
	public static boolean isUIS(EventSource eventSource) {
		// The event source must not be null; the result is true only for platform type "GROUPING".
		return "GROUPING".equals(eventSource.getPlatformType());
	}

	public static boolean isESActive(EventSource eventSource) {
		TraceHelper.traceEntry(log);

		boolean result = true;

		// Short-circuit order checks null first, so isActive and getPop are only called on a real
		// event source; a pop listed in ES_INACTIVE_POP also counts as inactive.
		if ((eventSource == null) || (!eventSource.isActive()) || (ESViewConstants.ES_INACTIVE_POP.contains(eventSource.getPop()))) {
			result = false;
		}

		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}
}

package com.ibm.tcim.ui.util;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Utility methods for formatting Calendar, Date and time
 */
public class DateUtils {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			DateUtils.class.getName(), "com.ibm.tcim.nl.UIMessages");

	/**
	 * Format a Calendar object to a string date/time in short style,
	 * or blank if the time is not valid
	 */
	public static String calendarToString(Calendar calendar, Locale locale) {
		TraceHelper.traceEntry(log);

		String result = calendarToString(calendar, locale, DateFormat.SHORT);

		TraceHelper.traceExitWithReturn(log, result);
		return result;		
	}

	/**
	 * Format a Calendar object to a string date/time in the given style,
	 * or blank if the time is not valid
	 */
	public static String calendarToString(Calendar calendar, Locale locale, int dateStyle) {
		TraceHelper.traceEntry(log);
		String result = "";

		// A calendar whose time is epoch millisecond 0 is treated as unset and yields "". The same
		// style is applied to both the date part and the time part.
		if (calendar != null && calendar.getTime().getTime() != 0) {
			DateFormat dtf = DateFormat.getDateTimeInstance(dateStyle,
					dateStyle, locale);
			result = dtf.format(calendar.getTime());
		}
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}

	/**
	 * Format a Calendar object to a String time
	 * @return "" if calendar is null or zero, or locale is null
	 */
	public static String timeToString(Calendar calendar, Locale locale) {
		TraceHelper.traceEntry(log);

		String result = "";

		// Unlike calendarToString, a null locale also yields "" here instead of being passed to
		// DateFormat.
		if (calendar != null && calendar.getTime().getTime() != 0 && locale != null) {
			DateFormat dtf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			result = dtf.format(calendar.getTime());			
		}
		
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}

}

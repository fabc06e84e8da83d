/*
 * Builds a localized summary of a Schedule, decides whether one schedule (collect) is allowed
 * against another (load), and places an annual date on a Calendar. scheduleToString picks a
 * pattern from the RuNlsCache by recurrence type and fills it with the month, day, interval and
 * formatted time. isSchedulesValid compares recurrence types through a rank map built lazily and
 * shared by all calls.
 */
package com.ibm.tcim.ui.util;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScheduleUtils
{

	/**
	 * Rank of each recurrence type. It is filled on the first call to isSchedulesValid and reused
	 * by every later call.
	 */
	private static Map<RecurrenceType, Integer> recs = null;

	public static String scheduleToString(Schedule schedule, RuNlsCache nls, Locale locale) {
		String result = "";
		if (schedule != null) {
			String month = "";
			String day = "";
			String interval = "";
			Calendar date = schedule.getDateTime();

			if (date != null) {
				// Calendar.MONTH is 0-based, so March reads 2 and is shown as "3".
				month = String.valueOf(date.get(Calendar.MONTH) + 1); 

				day = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
				// The day gets a leading zero except in the monthly pattern: the 5th becomes "05"
				// for yearly but stays "5" for monthly.
				if ((day.length() == 1) && !RecurrenceType.MONTHLY.equals(schedule.getRecurrenceType())) {
					day = "0" + day;					
				}
			}

			interval = String.valueOf(schedule.getInterval());

			switch(schedule.getRecurrenceType()) {
			case NEVER:
				result = nls.get("schedule_never_pattern");
				break;

			case ONCE:
				// The once pattern is used only when both date and locale are present; otherwise
				// the bare calendarToString result is shown.
				if(null != date && null != locale)
					result = UilMessageFormat.format(nls.get("schedule_once_pattern"), new String[]
					                                                                    {DateUtils.calendarToString(date,locale)});
				else
					result = DateUtils.calendarToString(date,locale);
				break;

			case MINUTELY:
				result = nls.get("schedule_minutes_pattern", interval);
				break;

			case HOURLY:
				result = nls.get("schedule_hourly_pattern", DateUtils.timeToString(date, locale), interval);
				break;

			case DAILY:
				// A daily type other than ALLDAYS or WORKINGDAYS leaves the result empty.
				if (DailyType.ALLDAYS.equals(schedule.getDailyType())) {
					result = nls.get("schedule_daily_all_pattern", DateUtils.timeToString(date, locale));
				} else if (DailyType.WORKINGDAYS.equals(schedule.getDailyType())) {
					result = nls.get("schedule_daily_working_pattern", DateUtils.timeToString(date, locale));
				}
				break;

			case WEEKLY:
				String dow = "";
				switch (schedule.getDayOfTheWeek()) {
				case SUNDAY: 
					dow = nls.get("dow_sunday");
					break;
				case MONDAY: 
					dow = nls.get("dow_monday");
					break;
				case TUESDAY: 
					dow = nls.get("dow_tuesday");
					break;
				case WEDNESDAY: 
					dow = nls.get("dow_wednesday");
					break;
				case THURSDAY: 
					dow = nls.get("dow_thursday");
					break;
				case FRIDAY: 
					dow = nls.get("dow_friday");
					break;
				case SATURDAY: 
					dow = nls.get("dow_saturday");
					break;
				}
				result = nls.get("schedule_weekly_pattern", dow, DateUtils.timeToString(date, locale));
				break;

			case MONTHLY:
				result = nls.get("schedule_monthly_pattern", day, DateUtils.timeToString(date, locale));
				break;

			case YEARLY:
				result = nls.get("schedule_annual_pattern", month, day, DateUtils.timeToString(date, locale));
			}
		}



		return result;
	}        

	/**
	 * Returns false when load is null, and when collect is null unless load never recurs. A
	 * collect with a higher rank than load fails. A lower rank, or a NEVER load, passes. Equal
	 * ranks go to the per-type checks below. The method is synchronized so that only one caller at
	 * a time fills and reads recs.
	 */
	public static synchronized boolean isSchedulesValid(Schedule collect, Schedule load) {
		
		if (null == load) {
			return false;
		}
		
		if ((collect == null) && RecurrenceType.NEVER.equals(load.getRecurrenceType())) {
			return true;
		}
		
		if (collect == null) {
			return false;
		}
		
		// Rank of each recurrence type, from most to least frequent
		if (recs == null) {
			recs = new HashMap<RecurrenceType, Integer>();
			recs.put(RecurrenceType.MINUTELY, 0);
			recs.put(RecurrenceType.HOURLY, 1);
			recs.put(RecurrenceType.DAILY, 2);
			recs.put(RecurrenceType.WEEKLY, 3);
			recs.put(RecurrenceType.MONTHLY, 4);
			recs.put(RecurrenceType.YEARLY, 5);
			recs.put(RecurrenceType.ONCE, 6);
			recs.put(RecurrenceType.NEVER, 7);
		}
		
		RecurrenceType recCollect = collect.getRecurrenceType();
		int iCollect = recs.get(recCollect);
		RecurrenceType recLoad = load.getRecurrenceType();
		int iLoad = recs.get(recLoad);
		
		Calendar dateCollect = collect.getDateTime();
		Calendar dateLoad = load.getDateTime();
		
		if (iCollect > iLoad) {
			return false;
		}
		
		if ((iCollect < iLoad) || (RecurrenceType.NEVER == recLoad)) {
			return true;
		}
		
		switch(recCollect) {
			case DAILY:
				// With equal daily ranks, the check fails only when collect runs on all days and
				// load only on working days.
				if (DailyType.ALLDAYS.equals(collect.getDailyType()) 
						&& DailyType.WORKINGDAYS.equals(load.getDailyType())) {
					return false;
				} else {
					return true;
				}
			case MONTHLY:

			case WEEKLY:

			case YEARLY:
				return true;
					
			case ONCE:
				// When both run once, collect must be at or before load's date.
				return (dateCollect.compareTo(dateLoad) <= 0);

			case MINUTELY:
				return (collect.getInterval() <= load.getInterval());

			case HOURLY:
				// The earlier start decides. With equal starts, collect passes if its interval is
				// at most load's; for example, 2 against 3 gives true.
				int result = dateCollect.compareTo(dateLoad);
				
				if (result > 0) {
					return false;
				} else if (result < 0){
					return true;
				} else {
					return (collect.getInterval() <= load.getInterval());
				}
			default:
				return true;
		}
	}

	/**
	 * Sets the month (0-based) and day (1-based) of an annual schedule's date. February 29 moves
	 * on to the next leap year; a day the month never has, such as February 30, becomes its last day.
	 */
	public static void setAnnualDate(Calendar date, int month, int day) {
		// The day is set to 1 before the month so that a lenient Calendar cannot roll over, as
		// January 31 moved to February would.
		date.set(Calendar.DAY_OF_MONTH, 1);
		date.set(Calendar.MONTH, month);
		// Only day 29 advances the year. February 29 asked for in 2023 steps to 2024, whose
		// maximum is 29. Day 1 keeps the month fixed while the year steps.
		while (day == 29 && date.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
			date.add(Calendar.YEAR, 1);
		}
		// Other days that are too large are clamped, so day 30 in February gives 28 or 29.
		date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
	}
}

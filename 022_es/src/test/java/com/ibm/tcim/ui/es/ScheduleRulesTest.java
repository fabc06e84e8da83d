/*
 * Checks ScheduleUtils.isSchedulesValid with the collection schedule as the first argument and the
 * load schedule as the second. Every pair is built on one fixed day, so only recurrence, interval,
 * hour and daily days differ. The first test compares different recurrence kinds and missing
 * schedules, and the second compares schedules of the same kind.
 */
package com.ibm.tcim.ui.es;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.util.ScheduleUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The rule the add event source wizard checks a collection and a load schedule with. */
public class ScheduleRulesTest {

    /**
     * Every schedule built here is a LoadSchedule on the same day at minute 0, so any difference
     * in start comes down to the hour alone.
     */
    private static Schedule schedule(RecurrenceType type, int interval, int hour) {
        Schedule s = new LoadSchedule();
        s.setRecurrenceType(type);
        s.setInterval(interval);
        s.setDateTime(new GregorianCalendar(2026, Calendar.JANUARY, 10, hour, 0));
        return s;
    }

    private static Schedule daily(DailyType days) {
        Schedule s = schedule(RecurrenceType.DAILY, 0, 1);
        s.setDailyType(days);
        return s;
    }

    @Test
    public void loadMayNotRecurMoreOftenThanCollection() {
        // A collection with no load schedule is refused, while a missing collection with a load
        // that never recurs is accepted.
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.DAILY, 0, 1), null));
        assertTrue(ScheduleUtils.isSchedulesValid(null, schedule(RecurrenceType.NEVER, 0, 1)));
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.DAILY, 0, 1), schedule(RecurrenceType.HOURLY, 1, 1)));
        assertTrue(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.HOURLY, 1, 1), schedule(RecurrenceType.WEEKLY, 0, 1)));
        assertTrue(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.ONCE, 0, 1), schedule(RecurrenceType.NEVER, 0, 1)));
    }

    @Test
    public void equalRecurrencesCompareDaysStartsAndIntervals() {
        // With daily pairs, a working-days load after an all-days collection is refused, and the
        // reverse pair is accepted.
        assertFalse(ScheduleUtils.isSchedulesValid(daily(DailyType.ALLDAYS), daily(DailyType.WORKINGDAYS)));
        assertTrue(ScheduleUtils.isSchedulesValid(daily(DailyType.WORKINGDAYS), daily(DailyType.ALLDAYS)));
        assertTrue(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.MINUTELY, 5, 1), schedule(RecurrenceType.MINUTELY, 10, 1)));
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.MINUTELY, 10, 1), schedule(RecurrenceType.MINUTELY, 5, 1)));
        // For hourly pairs with equal intervals, a load at hour 4 before a collection at hour 5 is
        // refused. With a collection every 2 hours from hour 4, an hourly load is accepted from
        // hour 5 but refused from hour 4.
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.HOURLY, 1, 5), schedule(RecurrenceType.HOURLY, 1, 4)));
        assertTrue(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.HOURLY, 2, 4), schedule(RecurrenceType.HOURLY, 1, 5)));
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.HOURLY, 2, 4), schedule(RecurrenceType.HOURLY, 1, 4)));
        // A one-time load before a one-time collection is refused, while the same hours are
        // accepted for weekly pairs.
        assertFalse(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.ONCE, 0, 9), schedule(RecurrenceType.ONCE, 0, 8)));
        assertTrue(ScheduleUtils.isSchedulesValid(schedule(RecurrenceType.WEEKLY, 0, 9), schedule(RecurrenceType.WEEKLY, 0, 8)));
    }
}

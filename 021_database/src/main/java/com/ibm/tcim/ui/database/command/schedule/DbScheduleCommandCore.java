package com.ibm.tcim.ui.database.command.schedule;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseScheduleBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ScheduleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;

/**
 * Core logic class for the database configuration page
 * 
 */
public abstract class DbScheduleCommandCore extends DbCommandCore {

    /**
     * This maps each recurrence type to its rank, from 0 for NEVER up to 7 for MINUTELY, filled
     * from recurrenceTable.
     */
    Map<RecurrenceType, Integer> frequencyAscendIndex = null;

    /**
     * This maps each combo index to its recurrence type, filled from the third column of
     * recurrenceTable.
     */
    Map<Integer, RecurrenceType> recurrenceTypeIndex = null;

    /**
     * Each row holds a recurrence type, its rank from least to most frequent (NEVER 0 up to
     * MINUTELY 7), and its index in the frequency combobox (MINUTELY 0 up to NEVER 7). The combo
     * column must follow the case order in getSelectedFrequency. Reordering either column changes
     * every frequency comparison.
     */
    private static final Object[][] recurrenceTable = { 
        {RecurrenceType.NEVER,   Integer.valueOf(0), Integer.valueOf(7)}, 
        {RecurrenceType.ONCE,    Integer.valueOf(1), Integer.valueOf(6)}, 
        {RecurrenceType.YEARLY,  Integer.valueOf(2), Integer.valueOf(5)}, 
        {RecurrenceType.MONTHLY, Integer.valueOf(3), Integer.valueOf(4)}, 
        {RecurrenceType.WEEKLY,  Integer.valueOf(4), Integer.valueOf(3)}, 
        {RecurrenceType.DAILY,   Integer.valueOf(5), Integer.valueOf(2)}, 
        {RecurrenceType.HOURLY,  Integer.valueOf(6), Integer.valueOf(1)}, 
        {RecurrenceType.MINUTELY,Integer.valueOf(7), Integer.valueOf(0)} 
    };

    /**
     * Both lookup maps are built here, so the frequency comparisons work on any instance.
     */
    DbScheduleCommandCore() {
        prepareInitialData();
    }
    
    /** Read the typed minimum schedule of collect
     * @param attachedESes attached event sources to this database system
     * @return The Schedule entity filled with the data contained on the WCL portlet */
    protected LoadSchedule getSelectedFrequency(TriggerContext tc, List<EventSource> attachedESes) {
        LoadSchedule schedule = null;
        WComboBox frequency = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.FREQUENCY_COMBO,
                tc);
        
        // Combo indexes run from most to least frequent, matching the third column of
        // recurrenceTable. Any other index, including 7, yields a NEVER schedule with only the
        // recurrence type set.
        switch (frequency.getSelectedIndex()) {
        case 0:
            schedule = initMinutesSchedule(tc);
            break;

        case 1:
            schedule = initHourlySchedule(tc);
            break;

        case 2:
            schedule = initDailySchedule(tc);
            break;

        case 3:
            schedule = initWeeklySchedule(tc);
            break;

        case 4:
            schedule = initMonthlySchedule(tc);
            break;

        case 5:
            schedule = initAnnualSchedule(tc);
            break;
            
        case 6:
            schedule = initOnceSchedule(tc);
            break;

        default:
            schedule = new LoadSchedule();
            schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.NEVER);
            break;
        }

        return schedule;
    }

    /**
     * Create the minutely Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The minutely Schedule entity
     */
    protected LoadSchedule initMinutesSchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.MINUTELY);

        WComboBox minutes = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.MINUTES_COMBO, tc);
        String interval = (String) minutes.getSelectedObject();
        // The minutes combo holds the interval as text, so a non-numeric entry makes
        // Integer.valueOf throw NumberFormatException.
        schedule.setInterval(Integer.valueOf(interval));

        return schedule;
    }

    /**
     * Create hourly Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The hourly Schedule entity
     */
    protected LoadSchedule initHourlySchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.HOURLY);

        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.HOURLY_TIME, tc);
        WComboBox hours = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.HOURLY_COMBO, tc);

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(time.getCurrentTime());
        schedule.setDateTime(calendar);
        // Index 0 is an interval of one hour, so index n means every n + 1 hours.
        schedule.setInterval(hours.getSelectedIndex() + 1);

        return schedule;
    }

    /**
     * Create daily Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The daily Schedule entity
     */
    protected LoadSchedule initDailySchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.DAILY);

        WRadioButtonGroup days = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.DAILY_RADIO_DAYS, tc);
        // Index 1 selects every day. Index 0 and any other index fall back to working days.
        if (days.getSelectedIndex() == 1) {
            schedule.setDailyType(com.ibm.tcim.bl.types.esm.DailyType.ALLDAYS);
        } else {
            schedule.setDailyType(com.ibm.tcim.bl.types.esm.DailyType.WORKINGDAYS);
        }

        WRadioButtonGroup data = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.DAILY_RADIO_DATA, tc);
        // Index 0 stores a sliding period of 0. Any other choice takes the hours from the combo,
        // where index n gives n + 1 hours. checkDailyDataType enables that combo only for index 1.
        if (data.getSelectedIndex() == 0) {
            schedule.setSlidingPeriod(0);
        } else {
            WComboBox hours = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.DAILY_COMBO_HOURS, tc);
            schedule.setSlidingPeriod(hours.getSelectedIndex() + 1);
        }

        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.DAILY_TIME, tc);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(time.getCurrentTime());
        schedule.setDateTime(calendar);

        return schedule;
    }

    /**
     * Create weekly Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The weekly Schedule entity
     */
    protected LoadSchedule initWeeklySchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.WEEKLY);

        WComboBox dow = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.WEEKLY_COMBO, tc);
        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.WEEKLY_TIME, tc);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(time.getCurrentTime());
        schedule.setDateTime(calendar);

     // The combobox index starts from 0, with Sunday first
        switch (dow.getSelectedIndex()) {
        case 0:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.SUNDAY);
            break;
        case 1:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.MONDAY);
            break;
        case 2:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.TUESDAY);
            break;
        case 3:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.WEDNESDAY);
            break;
        case 4:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.THURSDAY);
            break;
        case 5:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.FRIDAY);
            break;
        case 6:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.SATURDAY);
            break;
        default:
            schedule.setDayOfTheWeek(com.ibm.tcim.bl.types.esm.DayOfTheWeek.MONDAY);
            break;
        }

        return schedule;
    }

    /**
     * Create monthly Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The monthly Schedule entity
     */
    protected LoadSchedule initMonthlySchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.MONTHLY);

        WComboBox dow = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.MONTHLY_COMBO, tc);
        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.MONTHLY_TIME, tc);
        Calendar calendar = new GregorianCalendar();
        // The date part comes from the time widget's value. The day set next is applied leniently,
        // so day 31 on a date in April becomes May 1.
        calendar.setTime(time.getCurrentTime());
        // The index starts from zero, but the day of the month starts from one
        calendar.set(Calendar.DAY_OF_MONTH, dow.getSelectedIndex() + 1);
        schedule.setDateTime(calendar);

        return schedule;
    }

    /**
     * Create annual Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The annual Schedule entity
     */
    protected LoadSchedule initAnnualSchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.YEARLY);

        WComboBox annualMonthCombobox = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.ANNUAL_MONTH_COMBO, tc);
        WComboBox annualDayCombobox = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.ANNUAL_DAY_COMBO, tc);
        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.ANNUAL_TIME, tc);

        Calendar calendarDate = new GregorianCalendar();
        // Calendar.MONTH is zero-based, so the index is used as is and 0 is January. Year and
        // milliseconds stay those of the current time, except that February 29 moves on to the
        // next leap year; a day the month never has, such as February 30, becomes its last day.
        // The index of the day of the month starts from zero
        ScheduleUtils.setAnnualDate(calendarDate, annualMonthCombobox.getSelectedIndex(), annualDayCombobox.getSelectedIndex() + 1);

        Calendar calendarTime = new GregorianCalendar();
        calendarTime.setTime(time.getCurrentTime());
        // Only hour, minute and second are copied, and the time widget's date is discarded.
        calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
        calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
        calendarDate.set(Calendar.SECOND, calendarTime.get(Calendar.SECOND));

        schedule.setDateTime(calendarDate);

        return schedule;
    }
    
    /**
     * Create once Schedule entity based on the data selected on the WCL portlet
     * 
     * @return The once Schedule entity
     */
    protected LoadSchedule initOnceSchedule(TriggerContext tc) {
        LoadSchedule schedule = new LoadSchedule();
        schedule.setRecurrenceType(com.ibm.tcim.bl.types.esm.RecurrenceType.ONCE);

        WDateChooser date = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.ONCE_DATE, tc);
        WTimeChooser time = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME, DatabaseScheduleBean.ONCE_TIME, tc);
        
        Calendar calendarDate = new GregorianCalendar();
        calendarDate.setTime(date.getCurrentDate());
        
        Calendar calendarTime = new GregorianCalendar();
        calendarTime.setTime(time.getCurrentTime());
 
		// The date widget supplies year, month and day, and the time widget supplies hour, minute
		// and second. Milliseconds stay those of the date widget's value.
		calendarDate.set(Calendar.HOUR_OF_DAY,
				calendarTime.get(Calendar.HOUR_OF_DAY));
		calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
		calendarDate.set(Calendar.SECOND, calendarTime.get(Calendar.SECOND));
		
		schedule.setDateTime(calendarDate);
        
        return schedule;
    }

    /** Maps each component of the schedule panel by each of the
     * scheduling types. Components will be mapped by the following
     * indexes:
     * 0 minutes combobox
     * 1 hourly time widget, hours combobox
     * 2 daily time widget, daily radio buttons for the type of the schedule
     *   daily radio buttons for the hours of daily schedule, hours combobox
     * 3 weekly time widget, day of the week combobox
     * 4 monthly time widget, day of the month combobox
     * 5 annual time widget, annual month combobox, annual day of the month combobox
     * 6 once time widget, once date widget
     * @param triggerContext context of trigger for being able to retrieve components
     * @return the map with the components of each schedule type */
    public static HashMap <Integer, List> gatherComponentsByScheduleType(TriggerContext triggerContext) {
        // A null context throws IllegalStateException before any lookup.
        if (null == triggerContext) {
            throw new IllegalStateException();
        }
        // Keys 0 to 6 match the combo indexes handled in getSelectedFrequency, and
        // selectScheduleType relies on that to show one group. The hourly list holds the combo
        // before the time widget, but list order is not used there.
        HashMap <Integer, List> theMap = new HashMap<Integer, List>();
        
        WComboBox comboMins = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.MINUTES_COMBO, triggerContext);
        List minutes = new ArrayList();
        minutes.add(comboMins);
        theMap.put( Integer.valueOf(0), minutes);
        
        WTimeChooser timeHourly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.HOURLY_TIME, triggerContext);
        WComboBox comboHourly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.HOURLY_COMBO, triggerContext);
        List hourly = new ArrayList();
        hourly.add(comboHourly);
        hourly.add(timeHourly);
        theMap.put( Integer.valueOf(1), hourly);
        
        WTimeChooser timeDaily = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_TIME, triggerContext);
        WRadioButtonGroup radioDaily = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_RADIO_DATA, triggerContext);
        WRadioButtonGroup radioDaysDaily = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_RADIO_DAYS, triggerContext);
        WComboBox comboHoursDaily = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_COMBO_HOURS, triggerContext);
        List daily = new ArrayList();
        daily.add(timeDaily);
        daily.add(radioDaily);
        daily.add(radioDaysDaily);
        daily.add(comboHoursDaily);
        theMap.put( Integer.valueOf(2), daily);
        
        WTimeChooser timeWeekly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.WEEKLY_TIME, triggerContext);
        WComboBox comboWeekly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.WEEKLY_COMBO, triggerContext);
        List weekly = new ArrayList();
        weekly.add(timeWeekly);
        weekly.add(comboWeekly);
        theMap.put( Integer.valueOf(3), weekly);
        
        WTimeChooser timeMonthly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.MONTHLY_TIME, triggerContext);
        WComboBox comboMonthly = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.MONTHLY_COMBO, triggerContext);
        List monthly = new ArrayList();
        monthly.add(timeMonthly);
        monthly.add(comboMonthly);
        theMap.put( Integer.valueOf(4), monthly);
        
        WTimeChooser timeAnnual = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.ANNUAL_TIME, triggerContext);
        WComboBox manthComboAnnual = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.ANNUAL_MONTH_COMBO, triggerContext);
        WComboBox dayComboAnnual = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.ANNUAL_DAY_COMBO, triggerContext);
        List annual = new ArrayList();
        annual.add(timeAnnual);
        annual.add(manthComboAnnual);
        annual.add(dayComboAnnual);
        theMap.put( Integer.valueOf(5), annual);
        
        WTimeChooser timeOnce = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.ONCE_TIME, triggerContext);
        WDateChooser dateOnce = WclPortletHelper.getComponent(
                DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.ONCE_DATE, triggerContext);
        List once = new ArrayList();
        once.add(timeOnce);
        once.add(dateOnce);
        theMap.put( Integer.valueOf(6), once);
        
        return theMap;
    }
    
    /** Select the schedule group from the combobox, then enable the components for
     * enter the data for this schedule type, and disable them for the others
     * @param type type of schedule  0 minutes, 1 hourly, 2 daily, 3 weekly,
     *             4 monthly, 5 annual, 6 once
     * @param inputsBySchedType the collection of each schedule type components for make
     *             enabled or disabled
     * @param bean for get the schedule group on the portlet which need to be shown
     * */
    public static void selectScheduleType(int type,
                        Map <Integer, List> inputsBySchedType,
                        DatabaseScheduleBean bean) {
        // Both arguments are required, and a null for either throws IllegalStateException.
        if (null == inputsBySchedType || null == bean) {
            throw new IllegalStateException();
        }
        
        bean.setSelectedFrequency(type);

        List inputsToDisable;
        int scheduleType;
        int c = 0;
        int z = inputsBySchedType.keySet().size();
        Iterator it= inputsBySchedType.keySet().iterator();
        // Every key is visited once, and the counter only bounds the loop to the key count. A type
        // with no key, such as 7, leaves every group disabled and hidden.
        while (it.hasNext() && c < z) {
//             enabling widget
            scheduleType = ((Integer)it.next()).intValue();
            inputsToDisable = inputsBySchedType.get(scheduleType);
            for (Object input : inputsToDisable) {
                // Entries that are not AWInputComponent are skipped and keep their state.
                if (input instanceof AWInputComponent) {
                        ((AWInputComponent)input).setEnabled(scheduleType == type);
                        ((AWInputComponent)input).setVisible(scheduleType == type);
                }
            }
//            grouping widgets
            bean.setGroupVisibility(scheduleType, scheduleType == type);
            c++;
        }
    }
    
    /** Checks the daily data type between sliding window and all data 
     * 
     * @param theTyperSchedule type of schedule for reference
     * @param tc trigger context
     */
    public static void checkDailyDataType(int theTyperSchedule, TriggerContext tc) {
        // Only the daily type (2) has the sliding-window combo, so other types change nothing.
        if (Integer.valueOf(2).equals(Integer.valueOf(theTyperSchedule))) {
            WRadioButtonGroup wrbg = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_RADIO_DATA,
                tc);
            WComboBox wcb = WclPortletHelper.getComponent(DatabaseScheduleBean.JSP_NAME,
                DatabaseScheduleBean.DAILY_COMBO_HOURS,
                tc);
            // If either lookup returns null, the combo state is left unchanged.
            if (null == wrbg || null == wcb) {
                return;
            }
            // Radio index 1 enables the hours combo. initDailySchedule reads that combo for any
            // index other than 0.
            wcb.setEnabled(wrbg.getSelectedIndex() == 1/*allData*/);
        }
    }

    /**
     * Only maps that are still null get filled, using bit 0x01 for the rank map and 0x02 for the
     * combo-index map. Once both exist, calling this again does nothing.
     */
    private void prepareInitialData() {
        int flag = 0;
        if(null == frequencyAscendIndex) {
            frequencyAscendIndex = new HashMap<RecurrenceType, Integer>();
            flag |= 0x01;
        }
        if (null == recurrenceTypeIndex) {
            recurrenceTypeIndex = new HashMap<Integer, RecurrenceType>();
            flag |= 0x02;
        } 
        if (flag != 0) {
            for (int i = 0; i < recurrenceTable.length; i++) {
                if ((flag & 0x01) == 0x01) {
                    frequencyAscendIndex.put((RecurrenceType)recurrenceTable[i][0], (Integer)recurrenceTable[i][1]);
                }
                if ((flag & 0x02) == 0x02) {
                    recurrenceTypeIndex.put((Integer)recurrenceTable[i][2], (RecurrenceType)recurrenceTable[i][0]);
                }
            }
        }
    }
    
    /**
     * Compares the new frequency schedule selected with the highest of the rest of schedule
     * entities belonging to the CSI
     * @param attachedESes Database event sources attached
     * @param databaseName Database system name
     * @param wcb WComboBox holding the frequency
     * 
     * @return An integer distance between frequencies
     */
    protected int compareWithHighestESFrequency(List<EventSource> attachedESes,
                String databaseName,
                WComboBox wcb) {
        // A null database name returns -1, which isFrequencyScheduleAllowed reports as not
        // allowed.
        if (null == databaseName) {
            return -1;
        }
        
        // The list must not be empty, because get(0) throws before any comparison. The strict
        // greater-than keeps the earliest of equally ranked sources.
        EventSource esHigh = attachedESes.get(0);
        for (EventSource es : attachedESes) {
            if (frequencyAscendIndex.get(es.getCollectSchedule().getRecurrenceType())
                > frequencyAscendIndex.get(esHigh.getCollectSchedule().getRecurrenceType())) {
                esHigh = es;
            }
        }
        
        // Zero or more means the selected type is no more frequent than the most frequent attached
        // collection. Example: the highest attached is DAILY, rank 5. Selecting WEEKLY (combo
        // index 3, rank 4) gives 5 - 4 = 1. Selecting HOURLY (index 1, rank 6) gives 5 - 6 = -1.
        // The combo index must be 0 to 7, otherwise both lookups yield null and unboxing throws
        // NullPointerException.
        return frequencyAscendIndex.get(esHigh.getCollectSchedule().getRecurrenceType())
                - frequencyAscendIndex.get(recurrenceTypeIndex.get(Integer.valueOf(wcb.getSelectedIndex())));
    }

    /**
     * Check if the schedule is allowed, by comparing with all the other attached event sources
     * @param attachedESes Database event sources attached
     * @param databaseName Database system name
     * @param wcb frequency combobox
     * 
     * @return true if the schedule is greater than the event source with highest
     *         schedule and is within system boundaries, false otherwise
     */
    protected boolean isFrequencyScheduleAllowed(
        List<EventSource> attachedESes,
        String databaseName,
        WComboBox wcb) {
        // The schedule is allowed when the selected type ranks at or below the most frequent
        // attached collection schedule, including the same type.
        return compareWithHighestESFrequency(attachedESes, databaseName, wcb) >= 0;
    }
    
    private int compareOnceSchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        // Calendar.compareTo orders by instant in milliseconds, so date, time, seconds and
        // milliseconds all count.
        return loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
    }
    
    private int compareYearlySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        return loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
    }

    private int compareMonthlySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        return loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
    }

    private int compareWeeklySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        int result = loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
        // The day of the week decides only when the load time is not later than the collection
        // time. A later time gives a positive result outright.
        if (result <= 0) {
            result = loadSchedule.getDayOfTheWeek().
                compareTo(collectionSchedule.getDayOfTheWeek());
        }
        return result;
    }

    private int compareDailySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        int result = loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
        // The daily type decides only when the load time is not later than the collection time.
        if (result <= 0) {
            result = loadSchedule.getDailyType().
                compareTo(collectionSchedule.getDailyType());
        }
        return result;
    }

    private int compareHourlySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        int result = loadSchedule.getDateTime().compareTo(collectionSchedule.getDateTime());
        // The interval difference decides only when the load time is not later than the collection
        // time. For example, 2 against 3 hours gives -1.
        if (result <= 0) {
            result = loadSchedule.getInterval() - collectionSchedule.getInterval();
        }
        return result;
    }

    private int compareMinutelySchedule(Schedule loadSchedule, Schedule collectionSchedule) {
        // Minutely schedules compare only by interval, so 5 against 15 minutes gives -10.
        return loadSchedule.getInterval() - collectionSchedule.getInterval(); 
    }

    /**
     * A negative result means the load schedule orders before the collection schedule, and NEVER
     * always counts as equal. The initial -1 is returned for any type not listed.
     */
    private int compareSchedules(Schedule loadSchedule, Schedule collectionSchedule) {
        int result = -1;
        switch(loadSchedule.getRecurrenceType()) {
        case NEVER:
            result = 0;
            break;
        case ONCE:
            result = compareOnceSchedule(loadSchedule, collectionSchedule);
            break;
        case YEARLY:
            result = compareYearlySchedule(loadSchedule, collectionSchedule);
            break;
        case MONTHLY:
            result = compareMonthlySchedule(loadSchedule, collectionSchedule);
            break;
        case WEEKLY:
            result = compareWeeklySchedule(loadSchedule, collectionSchedule);
            break;
        case DAILY:
            result = compareDailySchedule(loadSchedule, collectionSchedule);
            break;
        case HOURLY:
            result = compareHourlySchedule(loadSchedule, collectionSchedule);
            break;
        case MINUTELY:
            result = compareMinutelySchedule(loadSchedule, collectionSchedule);
            break;
        }
        
        return result;
    }

    /** Compares the load schedule with the collection schedules of the same
     * recurrence type
     * @param attachedESes Database event sources attached
     * @param schedule the schedule to be compared
     * @return the result of the last comparison, stopping at the first negative one,
     *         or -1 if no collection schedule has the same recurrence type */
    protected int compareSelectedSchedule(List<EventSource> attachedESes,
                                          Schedule schedule) {
        int result = -1;
        
        // The maps already exist after construction, so this only rebuilds a map that was reset to
        // null.
        prepareInitialData();
        
        RecurrenceType theTyperSchedule = schedule.getRecurrenceType();
        for (EventSource es : attachedESes) {
            // Only collection schedules of the same recurrence type are compared, and the others
            // are skipped.
            if (0 != es.getCollectSchedule()
                    .getRecurrenceType().compareTo(theTyperSchedule)) {
                continue;
            }
            result = compareSchedules(schedule, es.getCollectSchedule());
            // The first negative result stops the loop and is returned. Otherwise the last
            // same-type result is returned.
            if (result < 0) {
                break;
            }
        }

        return result;
    }

    /** 
     * @param attachedESes attached event sources to this database instance
     * @return The highest Schedule of the Event sources belonging to the database system
     */
    protected Schedule getHighestSchedule(List<EventSource> attachedESes) {
        // An empty list returns null, so callers must check before reading the schedule.
        if (attachedESes.size() <= 0) {
            return null;
        }
        EventSource esHigh = attachedESes.get(0);
        // The strict comparison keeps the first source among equal ranks. The result is the most
        // frequent collection schedule.
        for (EventSource es : attachedESes) {
            if (frequencyAscendIndex.get(es.getCollectSchedule().getRecurrenceType())
                > frequencyAscendIndex.get(esHigh.getCollectSchedule().getRecurrenceType())) {
                esHigh = es;
            }
        }

        return esHigh.getCollectSchedule();
    }

    /** Retrieve the minimum frequency of this configured object to show it in a label
     * @param request request coming from view layer
     * @param collect Schedule the collect scheduling (could be the minimal or hires) 
     * 
     * @return Minimal scheduling times as String
     */
    protected String getMinFrequency(PortletRequest request, Schedule collect) {

        // This stays empty when there is no portlet bean or label cache.
        String scheduleStr = "";
        
        DatabasePortletBean portletBean = getPortletBean(request);
        RuNlsCache nls = portletBean != null ? portletBean.getLabelCache() : null;
        if (portletBean != null && nls != null) {
            // Yearly, monthly and weekly show only the type name. Other types are formatted in
            // full with the request locale.
            switch (collect.getRecurrenceType()) {
            case YEARLY:
                scheduleStr = nls.get("schedule_annual_name");
                break;
            case MONTHLY:
                scheduleStr = nls.get("schedule_monthly_name");
                break;
            case WEEKLY:
                scheduleStr = nls.get("schedule_weekly_name");
                break;
            default:
                scheduleStr = ScheduleUtils.scheduleToString(collect, nls, request.getLocale());
            }
        }
        
        return scheduleStr;
    }
}

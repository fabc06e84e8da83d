/*
 * Backs a portlet page that edits the collection schedule of an event source read from the portlet
 * session. prepareView reads that source and marks the group for its current recurrence type as
 * visible. It also stores the list models used by the page's combo boxes in the session, creating
 * each one only when it is missing. initControls then fills the page's WCL components from the
 * stored schedule once, guarded by the isOld flag. getSchedule(TriggerContext) later reads those
 * components back into a new Schedule chosen by the frequency combo index, whose mapping must stay
 * in step with fromRecurrenceTypeToInt.
 */
package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.listener.ESCollectionScheduleListener;
import com.ibm.tcim.ui.es.model.ESAnnualDayModel;
import com.ibm.tcim.ui.es.model.ESAnnualMonthModel;
import com.ibm.tcim.ui.es.model.ESDailyRadioModel;
import com.ibm.tcim.ui.es.model.ESFrequencyListModel;
import com.ibm.tcim.ui.es.model.ESHourlyListModel;
import com.ibm.tcim.ui.es.model.ESMinutesListModel;
import com.ibm.tcim.ui.es.model.ESMonthlyListModel;
import com.ibm.tcim.ui.es.model.ESWeeklyListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.view.command.ESCollectionScheduleCommandCore;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;

public class ESCollectionScheduleBean extends PageBean {

	/**
	 * Page id passed to PageBean; it is this class's canonical name.
	 */
	public static String ID = ESCollectionScheduleBean.class.getCanonicalName();
	public static String JSP_NAME = "ESCollectionSchedule";// JSP file name
	/**
	 * Resolves to "esview/ESCollectionSchedule", the JSP path handed to PageBean along with ID and
	 * JSP_NAME.
	 */
	public static String JSP_PATH = "esview/" + JSP_NAME; // jsp file's path

	// Names of WCL components defined in the schedule page
	// GroupDefinitions must correspond with them

	private static String prefix = "esDrilldownCollectionSchedule";
	/**
	 * Each component name is the shared prefix plus a suffix, and every lookup through
	 * WclPortletHelper.getComponent uses JSP_NAME with one of these names, so a rename here must
	 * match the page definition.
	 */
	public static final String FORM = prefix + "form";
	public static final String FREQUENCY_COMBOBOX = prefix + "frequencyComboBox";
	public static final String MINUTES_COMBOBOX = prefix + "minutesComboBox";
	public static final String HOURLY_COMBOBOX = prefix + "hourlyComboBox";
	public static final String WEEKLY_COMBOBOX = prefix + "weeklyComboBox";
	public static final String MONTHLY_COMBOBOX = prefix + "monthlyComboBox";
	public static final String HOURLY_TIMECHOOSER = prefix + "hourlyTimeChooser";
	public static final String DAILY_TIMECHOOSER = prefix + "dailyTimeChooser";
	public static final String WEEKLY_TIMECHOOSER = prefix + "weeklyTimeChooser";
	public static final String MONTHLY_TIMECHOOSER = prefix + "monthlyTimeChooser";
	public static final String ANNUAL_TIMECHOOSER = prefix + "annualTimeChooser";
	// annualTimeChooser is a component which represents
	// time of the DayOfYear specified for a once-annual schedule
	public static final String ANNUAL_MONTH_COMBO = prefix + "annualMonthCombo";
	public static final String ANNUAL_DAY_COMBO = prefix + "annualDayCombo";
	public static final String ONCE_TIMECHOOSER = prefix + "onceTimeChooser";
	public static final String DAILY_RADIO_GROUP = prefix + "dailyRadioGroup";
	public static final String ONCE_DATECHOOSER = prefix + "onceDateChooser";

	public static final String OK_BUTTON = prefix + "okButton";
	public static final String OK_ACTION = prefix + "okAction";
	public static final String CANCEL_BUTTON = prefix + "cancelButton";
	/**
	 * Unlike the other names, this one puts "cancel_action" before the prefix rather than after
	 * it.
	 */
	public static final String CANCEL_ACTION = "cancel_action" + prefix;


	/**
	 * Action name for a change of the frequency combo; it is not used anywhere in this class.
	 */
	public static final String FREQUENCY_CHANGE_ACTION = prefix + "FrequencyAction";


	// Models
	public static final String FREQUENCY_LIST_MODEL = prefix + "FrequencyListModel";
	/**
	 * These strings are the session attribute keys under which prepareView stores each list model,
	 * so the models last for the whole portlet session.
	 */
	public static final String MINUTES_LIST_MODEL = prefix + "MinutesListModel";
	public static final String HOURLY_LIST_MODEL = prefix + "HourlyListModel";
	public static final String WEEKLY_LIST_MODEL = prefix + "WeeklyListModel";
	public static final String MONTHLY_LIST_MODEL = prefix + "MonthlyListModel";
	public static final String ANNUAL_MONTH_MODEL = prefix + "AnnualMonthModel";
	public static final String ANNUAL_DAY_MODEL = prefix + "AnnualDayModel";
	public static final String DAILY_RADIO_DATA_MODEL = prefix + "DailyRadioDataModel";

	// Listener
	public static final String LISTENER_CLASS = ESCollectionScheduleListener.class.getCanonicalName();

	/**
	 * The logger is registered under ESPortletBean's class name, not this class's, and takes its
	 * messages from the ESViewMessages resource bundle.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages" );

	/**
	 * Refreshed from the "EventSource" session attribute on every prepareView call; getSchedule()
	 * dereferences it, so it must be non-null before the init methods run.
	 */
	private EventSource eventSource;

	/**
	 * Keyed by frequency combo index (0 minutely through 7 never); an index with no entry counts
	 * as hidden.
	 */
	private Map <Integer, Boolean> scheduleGroupsVisibility = new HashMap < Integer, Boolean>();
	// frequencyIndex is used in jsp file as condition of processing specific FORM-schedule
	private int frequencyIndex;
	// isOld is used to store information about whether
	// we render page for the first time or not
	// We need this flag to initialize controls only once
	private boolean isOld;


	/**
	 * Passes the static ID, JSP_NAME and JSP_PATH to PageBean, so every instance describes the
	 * same page.
	 */
	public ESCollectionScheduleBean() {
		// ID, JSP_NAME, JSP_PATH
		super( ID, JSP_NAME, JSP_PATH );
	}


	/**
	 * Overwrites any earlier value for the index, so the same group can be hidden again after
	 * prepareView showed it.
	 */
	public void setGroupVisibility(int index, boolean groupVisibility){
		scheduleGroupsVisibility.put(index, groupVisibility);
	}


	/**
	 * Indexes never set report false instead of unboxing a null value.
	 */
	public boolean isGroupVisibile(int index) {
		if (scheduleGroupsVisibility.containsKey(index)) {
			return scheduleGroupsVisibility.get(index);
		} else {
			return false;
		}
	}


	/**
	 * Returns a CSS display value for the group: "block" when it is visible and "none" otherwise,
	 * including for indexes never registered.
	 */
	public String isGroupVisibleCss(int id) {

		if (isGroupVisibile(id) == true) {
			return "block";
		} else {
			return "none";
		}
	}


	public int getFrequencyIndex() {
		return frequencyIndex;
	}


	/**
	 * Only stores the value; nothing in this class reads it except getFrequencyIndex.
	 */
	public void setFrequencyIndex(int index) {
		this.frequencyIndex = index;
	}


	/**
	 * Setting this back to false makes the next prepareView and initControls re-read the schedule
	 * and overwrite what the user entered.
	 */
	public void setIsOld(boolean isOld) {
		this.isOld = isOld;
	}
	public boolean isOld() {
		return isOld;
	}

	/*
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(
			PortletRequest request, PortletResponse response,
			PortletContext context
			)
					throws TCIMException {
		TraceHelper.traceEntry(log);
		// The session holds both the edited EventSource and the list models, so both must come
		// from the same session.
		PortletSession session = request.getPortletSession();
		ESPortletBean portletBean = ESPortletBean.getFromSession( request );
		// The label cache supplies localized text to the frequency, weekly, daily radio and annual
		// month models; the minutes, hourly, monthly and annual day models are built without it.
		RuNlsCache NLS = portletBean.getLabelCache();

		// A missing attribute leaves eventSource null; the models below are still created, but the
		// visibility step is skipped.
		eventSource = (EventSource) session.getAttribute( "EventSource" );

		// to initialize controls
		if (!this.isOld && this.eventSource != null) {
			// fromRecurrenceTypeToInt throws IllegalStateException if the schedule has no
			// recurrence type, so a stored schedule needs one.
			int currentFrequency = fromRecurrenceTypeToInt(getSchedule().getRecurrenceType());
			// Only marks the current type visible; it never clears groups that were made visible
			// earlier.
			this.scheduleGroupsVisibility.put(currentFrequency, true);
		}


		// list models are created once and kept in the session
		ESFrequencyListModel frequencyListModel = (ESFrequencyListModel) session.getAttribute( FREQUENCY_LIST_MODEL );
		// Each model is created only when its attribute is missing, so later renders reuse the
		// same instance and its state.
		if (frequencyListModel == null) {
			frequencyListModel = new ESFrequencyListModel(NLS);
			session.setAttribute( FREQUENCY_LIST_MODEL, frequencyListModel );
		}

		ESMinutesListModel minutesListModel = (ESMinutesListModel) session.getAttribute( MINUTES_LIST_MODEL );
		if ( minutesListModel == null ) {
			minutesListModel = new ESMinutesListModel();
			session.setAttribute( MINUTES_LIST_MODEL, minutesListModel );
		}

		ESHourlyListModel hourlyListModel = (ESHourlyListModel) session.getAttribute( HOURLY_LIST_MODEL );
		if ( hourlyListModel == null ) {
			hourlyListModel = new ESHourlyListModel();
			session.setAttribute( HOURLY_LIST_MODEL, hourlyListModel );
		}

		ESWeeklyListModel weeklyListModel = (ESWeeklyListModel) session.getAttribute( WEEKLY_LIST_MODEL );
		if ( weeklyListModel == null ) {
			weeklyListModel = new ESWeeklyListModel(NLS);
			session.setAttribute( WEEKLY_LIST_MODEL, weeklyListModel );
		}

		ESDailyRadioModel dailyRadioModel = (ESDailyRadioModel) session.getAttribute( DAILY_RADIO_DATA_MODEL );
		if ( dailyRadioModel == null ) {
			dailyRadioModel = new ESDailyRadioModel(NLS);
			session.setAttribute( DAILY_RADIO_DATA_MODEL, dailyRadioModel );
		}


		ESMonthlyListModel monthlyListModel = (ESMonthlyListModel) session.getAttribute( MONTHLY_LIST_MODEL );
		if ( monthlyListModel == null ) {
			monthlyListModel = new ESMonthlyListModel();
			session.setAttribute( MONTHLY_LIST_MODEL, monthlyListModel );
		}

		ESAnnualMonthModel annualMonthModel = (ESAnnualMonthModel) session.getAttribute( ANNUAL_MONTH_MODEL );
		if ( annualMonthModel == null ) {
			annualMonthModel = new ESAnnualMonthModel(NLS);
			session.setAttribute( ANNUAL_MONTH_MODEL, annualMonthModel );
		}

		ESAnnualDayModel annualDayModel = (ESAnnualDayModel) session.getAttribute( ANNUAL_DAY_MODEL );
		if ( annualDayModel == null ) {
			annualDayModel = new ESAnnualDayModel();
			session.setAttribute( ANNUAL_DAY_MODEL, annualDayModel );
		}
	}


	/**
	 * Returns the source cached by the last prepareView call, or null if the session held none.
	 */
	public EventSource getEventSource() {
		return eventSource;
	}


	/**
	 * Reads the schedule from the cached source each time rather than copying it; it fails with
	 * NullPointerException when eventSource is null.
	 */
	public Schedule getSchedule() {
		return eventSource.getCollectSchedule();
	}


	/**
	 * Builds a new Schedule from the current component values and does not change the one held by
	 * the event source.
	 */
	public Schedule getSchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule result = null;
		WComboBox frequencyBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, FREQUENCY_COMBOBOX, tc );
		// The indexes here must match fromRecurrenceTypeToInt: for example, a stored DAILY
		// schedule is shown at index 2, and index 2 is read back through getDailySchedule.
		switch (frequencyBox.getSelectedIndex()) {
		case 0:
			result = getMinutesSchedule(tc);
			break;
		case 1:
			result = getHourlySchedule(tc);
			break;
		case 2:
			result = getDailySchedule(tc);
			break;
		case 3:
			result = getWeeklySchedule(tc);
			break;
		case 4:
			result = getMonthlySchedule(tc);
			break;
		case 5:
			result = getAnnualSchedule(tc);
			break;
		case 6:
			result = getOnceSchedule(tc);
			break;
		// Index 7 and any index outside 0 to 7, including -1 when nothing is selected, all produce
		// a NEVER schedule with no other fields set.
		case 7:
			result = new Schedule();
			result.setRecurrenceType (RecurrenceType.NEVER);
			break;
		default:
			result = new Schedule();
			result.setRecurrenceType (RecurrenceType.NEVER);
			break;
		}
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getMinutesSchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.MINUTELY);

		WComboBox minutesBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, MINUTES_COMBOBOX, tc );
		// The minutes combo holds strings, so the selected item is parsed as a number; a
		// non-numeric or null selection makes Integer.valueOf throw NumberFormatException.
		String interval = (String) minutesBox.getSelectedObject();
		schedule.setInterval(Integer.valueOf(interval));
		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getHourlySchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.HOURLY);

		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, HOURLY_TIMECHOOSER, tc );
		WComboBox hoursBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, HOURLY_COMBOBOX, tc );
		Calendar calendar = new GregorianCalendar();
		// Takes the whole date and time from the time chooser into the calendar; only this and the
		// interval describe an hourly schedule.
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);
		// Converts the zero-based combo index into an hour count, so index 0 gives every 1 hour
		// and index 11 gives every 12; initHourlyControls subtracts 1 to go back.
		schedule.setInterval(hoursBox.getSelectedIndex() + 1);
		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getDailySchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.DAILY);
		WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup)WclPortletHelper
				.getComponent(JSP_NAME, DAILY_RADIO_GROUP, tc);
		// Radio index 0 means working days and 1 means all days; any other index, such as no
		// selection, falls back to working days, the same choice initDefaultValues preselects.
		switch (radioButtonGroup.getSelectedIndex()){
		case 0:
			schedule.setDailyType(DailyType.WORKINGDAYS);
			break;
		case 1:
			schedule.setDailyType(DailyType.ALLDAYS);
			break;
		default:
			schedule.setDailyType(DailyType.WORKINGDAYS);
		break;
		}
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, DAILY_TIMECHOOSER, tc );
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);
		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getWeeklySchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.WEEKLY);
		WComboBox weekBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, WEEKLY_COMBOBOX, tc );
		WTimeChooser weekTime = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, WEEKLY_TIMECHOOSER, tc );
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(weekTime.getCurrentTime());
		schedule.setDateTime(calendar);
		// Combo index 0 is Sunday through 6 Saturday, the same order initWeeklyControls uses; an
		// index outside that range gives MONDAY.
		switch (weekBox.getSelectedIndex()) {
		case 0:
			schedule.setDayOfTheWeek(DayOfTheWeek.SUNDAY);
			break;
		case 1:
			schedule.setDayOfTheWeek(DayOfTheWeek.MONDAY);
			break;
		case 2:
			schedule.setDayOfTheWeek(DayOfTheWeek.TUESDAY);
			break;
		case 3:
			schedule.setDayOfTheWeek(DayOfTheWeek.WEDNESDAY);
			break;
		case 4:
			schedule.setDayOfTheWeek(DayOfTheWeek.THURSDAY);
			break;
		case 5:
			schedule.setDayOfTheWeek(DayOfTheWeek.FRIDAY);
			break;
		case 6:
			schedule.setDayOfTheWeek(DayOfTheWeek.SATURDAY);
			break;
		default:
			schedule.setDayOfTheWeek(DayOfTheWeek.MONDAY);
			break;
		}
		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getMonthlySchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.MONTHLY);
		WComboBox dayBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, MONTHLY_COMBOBOX, tc );
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, MONTHLY_TIMECHOOSER, tc );
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		// The year, month and time come from the date the time chooser returns, and only the day
		// of month is replaced: index 0 gives day 1 and index 14 gives day 15.
		calendar.set(Calendar.DAY_OF_MONTH, dayBox.getSelectedIndex() + 1);
		schedule.setDateTime(calendar);
		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getAnnualSchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.YEARLY);

		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, ANNUAL_TIMECHOOSER, tc);

		WComboBox monthCombo = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, ANNUAL_MONTH_COMBO, tc);
		WComboBox dayCombo = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, ANNUAL_DAY_COMBO, tc);

		Calendar date = new GregorianCalendar();
		// Calendar.MONTH is zero-based, so the month combo index goes in unchanged (0 = January).
		// The day index is shifted by one to give a 1-based day of month. The year stays as it is
		// from "now" unless February 29 needs the next leap year; a day the month never has becomes
		// its last day. The milliseconds of the current moment stay.
		ScheduleUtils.setAnnualDate(date, monthCombo.getSelectedIndex(), dayCombo.getSelectedIndex() + 1);
		// A separate calendar is used only to pull the hour, minute and second out of the time
		// chooser's value.
		Calendar time = new GregorianCalendar();
		time.setTime(timeChooser.getCurrentTime());
		// HOUR_OF_DAY is used, so a 2 PM choice gives 14 without needing the AM/PM field.
		date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
		date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		date.set(Calendar.SECOND, time.get(Calendar.SECOND));

		schedule.setDateTime(date);

		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}

	/**
	 * Creates schedule according to information collected from this drilldown's UI.
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected Schedule getOnceSchedule(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.ONCE);
		WDateChooser dateChooser = (WDateChooser) WclPortletHelper
				.getComponent(JSP_NAME, ONCE_DATECHOOSER, tc);
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, ONCE_TIMECHOOSER, tc);
		Calendar date = new GregorianCalendar();
		// The calendar starts from the date chooser's value, so year, month, day and milliseconds
		// come from it, while hour, minute and second are replaced below.
		date.setTime(dateChooser.getCurrentDate());
		Calendar time = new GregorianCalendar();
		time.setTime(timeChooser.getCurrentTime());
		// Copying the three time fields one at a time keeps the date chooser's calendar date; for
		// example, a date of the 5th with a time of 09:30:00 gives the 5th at 09:30:00.
		date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
		date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		date.set(Calendar.SECOND, time.get(Calendar.SECOND));
		schedule.setDateTime(date);

		TraceHelper.traceExitWithReturn(log, schedule);
		return schedule;
	}


	/**
	 * initControls (RenderRequest request) is used to set controls to schedule specified by user
	 */
	public void initControls(RenderRequest request) {
		TraceHelper.traceEntry(log);
		// if not old, initialize controls
		// using isOld, we initialize control only once (method called by group)
		if (this.isOld == false) {
			// get session
			PortletSession session = request.getPortletSession();
			// get facade
			WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
			// if facade has been found
			if (facade != null) {
				// get context
				PortletContext context = session.getPortletContext();
				// create Trigger context using received facade, request and portal context
				TriggerContext tc = facade.createTriggerContext(request, context);

				// Defaults go in first so that every group has a value; the group for the stored
				// type is then overwritten by the matching init method below.
				initDefaultValues(tc);

				// get access to comboBox
				WComboBox frequency = (WComboBox) WclPortletHelper
						.getComponent(JSP_NAME, FREQUENCY_COMBOBOX, tc);


				// combo box index of the current schedule's recurrence type
				int currectFrequency = fromRecurrenceTypeToInt(getSchedule().getRecurrenceType() );
				// Passes the combo index of the stored type, the components gathered for every
				// schedule type, and this bean to the command core.
				ESCollectionScheduleCommandCore.selectScheduleType(currectFrequency,
						ESCollectionScheduleCommandCore.gatherComponentsByScheduleType(tc), this);
				// set default selected element
				frequency.setSelectedIndex(currectFrequency);
				// NEVER, and any type not listed here, leave the controls at the defaults just
				// set.
				switch (getSchedule().getRecurrenceType()) {
				case MINUTELY:
					initMinutesControls(tc);
					break;
				case HOURLY:
					initHourlyControls(tc);
					break;
				case DAILY:
					initDailyControls(tc);
					break;
				case WEEKLY:
					initWeeklyControls(tc);
					break;
				case MONTHLY:
					initMonthlyControls(tc);
					break;
				case YEARLY:
					initAnnualControls(tc);
					break;
				case ONCE:
					initOnceControls(tc);
					break;
				default:
					break;
				}
			}
			// initializing ended, now we have default values
			// this flag guarantees that initialization is done only once
			this.isOld = true;
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Used to initialize default values in Schedule page
	 *
	 * @param tc
	 *            used to get access to UI
	 */
	protected void initDefaultValues(TriggerContext tc){
		TraceHelper.traceEntry(log);
		// One shared "now" value is used, so every time chooser and the date chooser start at the
		// same instant.
		Date current = new Date();
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, HOURLY_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);

		timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, DAILY_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);

		timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, WEEKLY_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);

		timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, MONTHLY_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);

		timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, ANNUAL_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);

		timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, ONCE_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(current);


		WDateChooser dateChooser = (WDateChooser) WclPortletHelper
				.getComponent(JSP_NAME, ONCE_DATECHOOSER, tc);
		dateChooser.setSelectedDate(current);

		WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup)WclPortletHelper
				.getComponent(JSP_NAME, DAILY_RADIO_GROUP, tc);
		// Index 0 is read back as WORKINGDAYS by getDailySchedule.
		radioButtonGroup.setSelectedIndex(0);


		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initMinutesControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WComboBox minutesBox = (WComboBox) WclPortletHelper
				.getComponent(JSP_NAME, MINUTES_COMBOBOX, tc);
		// The interval is turned into a string because the minutes combo items are strings; a
		// value that is not among them is passed to setSelectedObject unchanged.
		minutesBox.setSelectedObject(String.valueOf(getSchedule().getInterval()));
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initHourlyControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, HOURLY_TIMECHOOSER, tc);
		WComboBox intervalBox = (WComboBox) WclPortletHelper
				.getComponent(JSP_NAME, HOURLY_COMBOBOX, tc);
		timeChooser.setCurrentTime( getSchedule().getDateTime().getTime() );
		// Inverse of getHourlySchedule: an interval of 1 selects index 0, and an interval of 12
		// selects index 11.
		intervalBox.setSelectedIndex( getSchedule().getInterval() - 1 );
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initDailyControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup)WclPortletHelper
				.getComponent(JSP_NAME, DAILY_RADIO_GROUP, tc);
		// Any daily type other than WORKINGDAYS, including null, selects index 1, which
		// getDailySchedule reads as ALLDAYS.
		if (getSchedule().getDailyType() == DailyType.WORKINGDAYS) {
			radioButtonGroup.setSelectedIndex(0);
		} else {
			radioButtonGroup.setSelectedIndex(1);
		}
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, DAILY_TIMECHOOSER, tc);
		timeChooser.setCurrentTime( getSchedule().getDateTime().getTime() );
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initWeeklyControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WComboBox daysBox = (WComboBox) WclPortletHelper.getComponent(
				JSP_NAME, WEEKLY_COMBOBOX, tc );
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, WEEKLY_TIMECHOOSER, tc);
		// Mirrors getWeeklySchedule's order, Sunday at 0 through Saturday at 6; switching on a
		// null day throws NullPointerException, and any other value selects index 0.
		switch (getSchedule().getDayOfTheWeek() ) {
		case SUNDAY:
			daysBox.setSelectedIndex(0);
			break;
		case MONDAY:
			daysBox.setSelectedIndex(1);
			break;
		case TUESDAY:
			daysBox.setSelectedIndex(2);
			break;
		case WEDNESDAY:
			daysBox.setSelectedIndex(3);
			break;
		case THURSDAY:
			daysBox.setSelectedIndex(4);
			break;
		case FRIDAY:
			daysBox.setSelectedIndex(5);
			break;
		case SATURDAY:
			daysBox.setSelectedIndex(6);
			break;
		default:
			daysBox.setSelectedIndex(0);
			break;
		}
		timeChooser.setCurrentTime(getSchedule().getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initMonthlyControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WComboBox daysBox = (WComboBox) WclPortletHelper
				.getComponent(JSP_NAME, MONTHLY_COMBOBOX, tc);
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, MONTHLY_TIMECHOOSER, tc);
		int dayOfMonth = getSchedule().getDateTime().get(Calendar.DAY_OF_MONTH);
		// Day of month 1 through 31 maps to index 0 through 30, the inverse of the +1 in
		// getMonthlySchedule.
		daysBox.setSelectedIndex(dayOfMonth - 1);
		timeChooser.setCurrentTime(getSchedule().getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initAnnualControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper
				.getComponent(JSP_NAME, ANNUAL_TIMECHOOSER, tc);
		timeChooser.setCurrentTime(getSchedule().getDateTime().getTime());
		WComboBox monthCombo = (WComboBox)WclPortletHelper
				.getComponent(JSP_NAME, ANNUAL_MONTH_COMBO, tc);
		// Calendar.MONTH is already zero-based, so January gives index 0 with no shift, matching
		// how getAnnualSchedule passes the index on.
		monthCombo.setSelectedIndex(getSchedule().getDateTime().get(Calendar.MONTH));
		WComboBox dayBox = (WComboBox) WclPortletHelper
				.getComponent(JSP_NAME, ANNUAL_DAY_COMBO, tc);
		// Day 29 becomes index 28, and getAnnualSchedule adds 1 back.
		dayBox.setSelectedIndex(getSchedule().getDateTime().get(Calendar.DAY_OF_MONTH) - 1);
		TraceHelper.traceExitWithoutReturn(log);
	}


	protected void initOnceControls(TriggerContext tc){
		TraceHelper.traceEntry(log);
		WTimeChooser timeChooser = (WTimeChooser) WclPortletHelper.getComponent(
				JSP_NAME, ONCE_TIMECHOOSER, tc);
		WDateChooser dateChooser = (WDateChooser) WclPortletHelper
				.getComponent(JSP_NAME, ONCE_DATECHOOSER, tc);
		// Both choosers receive the same instant; getOnceSchedule takes the date part from one and
		// the time part from the other.
		timeChooser.setCurrentTime(getSchedule().getDateTime().getTime());
		dateChooser.setSelectedDate(getSchedule().getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @param recType
	 * @return integer of schedule type for combo box
	 * @throws IllegalStateException if recType is null
	 */

	private int fromRecurrenceTypeToInt(RecurrenceType recType) {
		// A null type is rejected before the switch, which would otherwise throw
		// NullPointerException.
		if (recType == null) {
			throw new IllegalStateException();
		}
		switch(recType) {
		case MINUTELY:
			return 0;
		case HOURLY:
			return 1;
		case DAILY:
			return 2;
		case WEEKLY:
			return 3;
		case MONTHLY:
			return 4;
		case YEARLY:
			return 5;
		case ONCE:
			return 6;
		// NEVER and any unlisted type both map to 7, the last combo index, which
		// getSchedule(TriggerContext) reads back as NEVER.
		case NEVER:
			return 7;
		default:
			return 7;
		}
	}

}

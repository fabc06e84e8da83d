/*
 * Collects the name, event source type, audited machine and schedule for a new event source in a
 * multi-step portlet wizard. prepareView keeps the machine table, type list and schedule-choice
 * models in the portlet session, creating each only on first use, so later requests reuse the same
 * objects. initControls presets the controls to a daily schedule at the current time and then
 * calls toggleValidators. getSchedule turns the selected frequency and its controls into a
 * Schedule, and prepareSummaryInfo shows that schedule with the name, type and machine in the
 * summary entries. initUISNames must run before isUISNameExist or generateUISName, because both
 * check "machine name, space, event source name" against the list it builds.
 */
package com.ibm.tcim.ui.es.wizard.adduis;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.model.ESAnnualDayModel;
import com.ibm.tcim.ui.es.model.ESAnnualMonthModel;
import com.ibm.tcim.ui.es.model.ESDailyRadioModel;
import com.ibm.tcim.ui.es.model.ESFrequencyListModel;
import com.ibm.tcim.ui.es.model.ESHourlyListModel;
import com.ibm.tcim.ui.es.model.ESMinutesListModel;
import com.ibm.tcim.ui.es.model.ESMonthlyListModel;
import com.ibm.tcim.ui.es.model.ESWeeklyListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;

public class UISCreateWizardBean extends PageBean {
	/**
	 * Passed to the superclass as the unique id used for tracing.
	 */
	public static String ID = UISCreateWizardBean.class.getCanonicalName();
	public static String JSP_NAME = "UISCreateWizard";
	public static String JSP_PATH = "adduis/" + JSP_NAME;

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.es.wizard.adduis.UISWizardListener";
	public static final String COMMAND_FREQUENCY_CHANGED = "uisWizardChangeCollectFrequencyCommand";

	/**
	 * Every key below is this value joined to a suffix with no separator, so WIZARDSTEP1 becomes
	 * "uisWizardwizard.step1" and TABLE_MODEL becomes "uisWizardtable.model".
	 */
	private static String prefix = "uisWizard";
	/**
	 * The logger is created under ESPortletBean's class name, so trace output from this bean
	 * appears under that name.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");

	/**
	 * These strings serve both as component ids looked up through getComponent or WclPortletHelper
	 * and as portlet session attribute keys for the models.
	 */
	public static final String WIZARDSTEP6 = prefix + "wizard.step6";
	public static final String WIZARDSTEP5 = prefix + "wizard.step5";
	public static final String WIZARDSTEP4 = prefix + "wizard.step4";
	public static final String WIZARDSTEP3 = prefix + "wizard.step3";
	public static final String WIZARDSTEP2 = prefix + "wizard.step2";
	public static final String WIZARDSTEP1 = prefix + "wizard.step1";
	public static final String WIZARD = prefix + "wizard";
	public static final String WEEKLY_TIMECHOOSER = prefix + "weeklyTimeChooser";
	public static final String WEEKLY_LIST_MODEL = prefix + "WeeklyListModel";
	public static final String WEEKLY_COMBOBOX = prefix + "weeklyComboBox";
	public static final String UIS_TYPE_SELECT = prefix + "uis.type.select";
	public static final String UIS_NAME_ENTRY = prefix + "uis.name.entry";
	public static final String UIS_LIST_MODEL = prefix + "uis.list.model";
	public static final String TABLE_MODEL = prefix + "table.model";
	public static final String TABLE = prefix + "table";
	public static final String SUMMARY_TYPE_ENTRY = prefix + "summary.type.entry";
	public static final String SUMMARY_SCHEDULE_ENTRY = prefix + "summary.schedule.entry";
	public static final String SUMMARY_NAME_ENTRY = prefix + "summary.name.entry";
	public static final String SUMMARY_AM_ENTRY = prefix + "summary.am.entry";
	public static final String PROPS_NAME = prefix + "props.name";
	public static final String PROPS_LAYOUT = prefix + "props.layout";
	public static final String ONCE_TIMECHOOSER = prefix + "onceTimeChooser";
	public static final String ONCE_DATECHOOSER = prefix + "onceDateChooser";
	public static final String MONTHLY_TIMECHOOSER = prefix + "monthlyTimeChooser";
	public static final String MONTHLY_LIST_MODEL = prefix + "MonthlyListModel";
	public static final String MONTHLY_COMBOBOX = prefix + "monthlyComboBox";
	public static final String MINUTES_LIST_MODEL = prefix + "MinutesListModel";
	public static final String MINUTES_COMBOBOX = prefix + "minutesComboBox";
	public static final String MACHINE_NAME_FILTER_ID = prefix + "MachineNameFilterId";
	public static final String HOURLY_TIMECHOOSER = prefix + "hourlyTimeChooser";
	public static final String HOURLY_LIST_MODEL = prefix + "HourlyListModel";
	public static final String HOURLY_COMBOBOX = prefix + "hourlyComboBox";
	public static final String FREQUENCY_LIST_MODEL = prefix + "FrequencyListModel";
	public static final String FREQUENCY_COMBOBOX = prefix + "frequencyComboBox";
	public static final String FORM = prefix + "form";
	public static final String DAILY_TIMECHOOSER = prefix + "dailyTimeChooser";
	public static final String DAILY_RADIO_GROUP = prefix + "dailyRadioGroup";
	public static final String DAILY_RADIO_DATA_MODEL = prefix + "DailyRadioDataModel";
	public static final String ANNUAL_TIMECHOOSER = prefix + "annualTimeChooser";
	public static final String ANNUAL_MONTH_COMBO_MODEL = prefix + "annualMonthComboboxModel";
	public static final String ANNUAL_MONTH_COMBOBOX = prefix + "annualMonthCombobox";
	public static final String ANNUAL_DAY_COMBO_MODEL = prefix + "annualDayComboboxModel";
	public static final String ANNUAL_DAY_COMBOBOX = prefix + "annualDayCombobox";

	/**
	 * Label cache taken from the ESPortletBean in prepareView; it is null until prepareView has
	 * run.
	 */
	private RuNlsCache nls;
	/**
	 * Both models are the same objects stored in the session under TABLE_MODEL and UIS_LIST_MODEL,
	 * so selections made on one request are visible to the next.
	 */
	private UISAuditedMachinesTableModel tableModel;
	private UISListModel uisListModel;
	/**
	 * Trimmed name from the name entry, set only by prepareSummaryInfo.
	 */
	private String uisName;
	private Properties uisProperties;
	/**
	 * Names of existing event sources in "machine name, space, event source name" form; stays null
	 * until initUISNames runs.
	 */
	private List<String> uisNames = null;

	
	/**
	 * Constructor
	 */
	public UISCreateWizardBean() {
		// call the super constructor with 
		// ID (unique id to be used for tracing), 
		// JSP_NAME
		// the relative JSP path
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	/**
	 * Each model is read from the session under its key and created and stored only when absent,
	 * so repeated renders keep earlier selections. The table and type list models are also kept in
	 * fields for the getters, while the schedule models are only placed in the session.
	 */
	@Override
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		ESPortletBean portletBean = ESPortletBean.getFromSession(request);
		PortletSession session = request.getPortletSession();

		// The label cache is set first because several of the models below are built with it.
		this.nls = portletBean.getLabelCache();

		tableModel = (UISAuditedMachinesTableModel) session.getAttribute(TABLE_MODEL);
		if (tableModel == null) {
			tableModel = new UISAuditedMachinesTableModel(nls);
			session.setAttribute(TABLE_MODEL, tableModel);
		}
		
		uisListModel = (UISListModel) session.getAttribute(UIS_LIST_MODEL);
		if (uisListModel == null) {
			uisListModel = new UISListModel();
			session.setAttribute(UIS_LIST_MODEL, uisListModel);
		}

		ESFrequencyListModel frequencyListModel = (ESFrequencyListModel) session.getAttribute(FREQUENCY_LIST_MODEL);
		if (frequencyListModel == null) {
			frequencyListModel = new ESFrequencyListModel(nls);
			session.setAttribute(FREQUENCY_LIST_MODEL, frequencyListModel);
		}
		
		ESMinutesListModel minutesListModel = (ESMinutesListModel) session.getAttribute(MINUTES_LIST_MODEL);
		if (minutesListModel == null) {
			minutesListModel = new ESMinutesListModel();
			session.setAttribute(MINUTES_LIST_MODEL, minutesListModel);
		}
		
		ESHourlyListModel hourlyListModel = (ESHourlyListModel) session.getAttribute(HOURLY_LIST_MODEL);
		if (hourlyListModel == null) {
			hourlyListModel = new ESHourlyListModel();
			session.setAttribute(HOURLY_LIST_MODEL, hourlyListModel);
		}
		
		ESWeeklyListModel weeklyListModel = (ESWeeklyListModel) session.getAttribute(WEEKLY_LIST_MODEL);
		if (weeklyListModel == null) {
			weeklyListModel = new ESWeeklyListModel(nls);
			session.setAttribute(WEEKLY_LIST_MODEL, weeklyListModel);
		}
		
		ESDailyRadioModel dailyRadioModel = (ESDailyRadioModel) session.getAttribute(DAILY_RADIO_DATA_MODEL);
		if (dailyRadioModel == null) {
			dailyRadioModel = new ESDailyRadioModel(nls);
			session.setAttribute(DAILY_RADIO_DATA_MODEL, dailyRadioModel);
		}

		ESMonthlyListModel monthlyListModel = (ESMonthlyListModel) session.getAttribute(MONTHLY_LIST_MODEL);
		if (monthlyListModel == null) {
			monthlyListModel = new ESMonthlyListModel();
			session.setAttribute(MONTHLY_LIST_MODEL, monthlyListModel);
		}
		
		ESAnnualMonthModel annualMonthModel = (ESAnnualMonthModel) session.getAttribute(ANNUAL_MONTH_COMBO_MODEL);
		if (annualMonthModel == null) {
			annualMonthModel = new ESAnnualMonthModel(nls);
			session.setAttribute(ANNUAL_MONTH_COMBO_MODEL, annualMonthModel);
		}
		
		ESAnnualDayModel annualDayModel = (ESAnnualDayModel) session.getAttribute(ANNUAL_DAY_COMBO_MODEL);
		if (annualDayModel == null) {
			annualDayModel = new ESAnnualDayModel();
			session.setAttribute(ANNUAL_DAY_COMBO_MODEL, annualDayModel);
		}

		TraceHelper.traceExitWithoutReturn(log);
	}	

	/**
	 * Returns a fixed image path that does not depend on any state.
	 */
	public String getWizardImagePath() {
		String imgPath = "/resources/es/images/";
		return imgPath + "uis.png";
	}
	public UISAuditedMachinesTableModel getTableModel() {
		return tableModel;
	}

	public UISListModel getUisListModel() {
		return uisListModel;
	}
	
	/**
	 * Returns the same Properties object that was set, not a copy.
	 */
	public Properties getUisProperties()
	{
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, uisProperties);
		return uisProperties;
	}

	// copies the values entered in the property text entries back into the UIS properties
	public Properties getModifiedUisProperties(TriggerContext tc)
	{
		// Returns null if setUisProperties was never called or was called with null.
		TraceHelper.traceEntry(log);
		if (null == uisProperties)
		{
			return null;
		}
		
		Set keys = uisProperties.keySet();
		
		for (Object obj : keys)
		{
			String key = (String) obj;
			// Each property has its own text entry, found by PROPS_NAME followed by the key; for
			// example, key "port" maps to id "uisWizardprops.nameport".
			String propID = PROPS_NAME + key;
			WTextEntry textEntry = (WTextEntry)getComponent(propID, tc);
			// A key with no matching entry keeps its earlier value. Matching entries overwrite the
			// stored Properties in place, so getUisProperties later returns the edited values too.
			if (null != textEntry) {
				uisProperties.put(key, textEntry.getText());
			}
		}
		
		TraceHelper.traceExitWithReturn(log, uisProperties);
		return uisProperties;
	}
	
	public void setUisProperties(Properties properties)
	{
		uisProperties = properties;
	}
	
	/**
	 * Puts a value into a summary text entry; if the entry is not found, nothing happens.
	 */
	private void updateWTextEntryWithTruncatedValue(String entryId, String originalValue,TriggerContext tc)
	{
		TraceHelper.traceEntry(log);
		WTextEntry textEntry = (WTextEntry)WclPortletHelper.getComponent(JSP_NAME, entryId, tc);
		if (textEntry != null) 
		{
			// Values longer than half the entry's size are also set as title and description, so
			// the full text is still available. For example, with size 40, a 25-character value is
			// longer than 20 and gets the title, while a 15-character value does not.
			if(originalValue.length() > textEntry.getSize() / 2)
			{
				textEntry.setFDATitle(originalValue);
				textEntry.setDescription(originalValue);
			}
			textEntry.setText(originalValue);
		}
		TraceHelper.traceExitWithoutReturn(log);		
	}
	/*
	 * Prepare UIS summary
	 */
	public void prepareSummaryInfo(TriggerContext tc)
	{	
		TraceHelper.traceEntry(log);
		
		WTextEntry uisNameEntry = (WTextEntry)getComponent(UIS_NAME_ENTRY, tc);
		this.uisName = uisNameEntry.getText().trim();
		updateWTextEntryWithTruncatedValue(SUMMARY_NAME_ENTRY, this.uisName, tc);
		
		WSelectionBox uisTypeBox = (WSelectionBox)getComponent(UIS_TYPE_SELECT, tc);
		
		int index = uisTypeBox.getSelectedIndex();
		// The selected index of the type box is used as the position in uisListModel, so the box
		// and the model must list the types in the same order.
		String esType = this.uisListModel.getEventSourceType(index).getName();

		updateWTextEntryWithTruncatedValue(SUMMARY_TYPE_ENTRY, esType, tc);
		// Reads the machine currently selected in the audited machine table and shows its name.
		AuditedMachineID mId = (AuditedMachineID)this.tableModel.getSelectedMachine().getId();
		String machineName = mId.getAuditedMachineName();
		updateWTextEntryWithTruncatedValue(SUMMARY_AM_ENTRY, machineName, tc);
		
		// The schedule is rebuilt from the controls through getSchedule and written as text in the
		// request locale.
		String scheduleStr = Utils.scheduleToString(this.getSchedule(tc),tc.getLocale(),nls);
		updateWTextEntryWithTruncatedValue(SUMMARY_SCHEDULE_ENTRY, scheduleStr, tc);

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * 
	 * @param tc
	 * @return the schedule selected in the wizard.
	 */
	public Schedule getSchedule(TriggerContext tc)
	{
		Schedule result = null;
		WComboBox frequencyBox = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	FREQUENCY_COMBOBOX, tc);
		
		switch (frequencyBox.getSelectedIndex())
		{
			case 0: // minutely
				result = getMinutesSchedule(tc);
				break;			 
				
			case 1: // hourly
				result = getHourlySchedule(tc);
				break;
				
			case 2: // daily
				result = getDailySchedule(tc);
				break; 
				
			case 3: // weekly
				result = getWeeklySchedule(tc);
				break; 
				
			case 4: // monthly
				result = getMonthlySchedule(tc);
				break; 
				
			case 5: // annual
				result = getAnnualSchedule(tc);
				break; 
				
			case 6: // once
				result = getOnceSchedule(tc);
				break;
				
			case 7: // no repetition
				result = new Schedule();
				result.setRecurrenceType(RecurrenceType.NEVER);
				break;
				
			default: 
				result = new Schedule();
				result.setRecurrenceType(RecurrenceType.NEVER);
				break; 						 	
		}
		
		return result;
	}

	/**
	 * The selected object is parsed as an integer, so the minutes list entries must be numeric
	 * strings; for example, "15" gives an interval of 15. A non-numeric entry makes
	 * Integer.valueOf throw NumberFormatException.
	 */
	private Schedule getMinutesSchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.MINUTELY);
		
		WComboBox minutesBox = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	MINUTES_COMBOBOX, tc);
		String interval = (String)minutesBox.getSelectedObject();
		schedule.setInterval(Integer.valueOf(interval));
		
		return schedule;
	}
	/**
	 * The interval is the selected index plus one, so the first entry means every hour and index 3
	 * means every 4 hours. The start comes from the time chooser's full Date, read in the default
	 * time zone.
	 */
	private Schedule getHourlySchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.HOURLY);		
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	HOURLY_TIMECHOOSER, tc);		
		WComboBox hoursBox = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	HOURLY_COMBOBOX, tc);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);
		schedule.setInterval(hoursBox.getSelectedIndex() + 1);
		
		return schedule;
	}
	
	/**
	 * Index 0 means working days and index 1 means all days. Any other index falls back to working
	 * days, the same choice initControls preselects.
	 */
	private Schedule getDailySchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.DAILY);		
		WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup)WclPortletHelper.getComponent(JSP_NAME, DAILY_RADIO_GROUP, tc);		
		int daysOfWeek = radioButtonGroup.getSelectedIndex();
		
		switch(daysOfWeek)
		{
			case 0: 
				schedule.setDailyType(DailyType.WORKINGDAYS);
				break; 		  
			
			case 1: 
				schedule.setDailyType(DailyType.ALLDAYS); 
				break; 
			
			default: 
				schedule.setDailyType(DailyType.WORKINGDAYS); 		
		}
		
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	DAILY_TIMECHOOSER, tc);		
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);
		
		return schedule;
	}

	/**
	 * The combo index maps to days starting at Sunday, from 0 = Sunday to 6 = Saturday; any index
	 * outside that range gives Monday.
	 */
	private Schedule getWeeklySchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();		
		schedule.setRecurrenceType(RecurrenceType.WEEKLY);
		
		WComboBox weekBox = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	WEEKLY_COMBOBOX, tc);		
		WTimeChooser weekTime = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	WEEKLY_TIMECHOOSER, tc);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(weekTime.getCurrentTime());		
		schedule.setDateTime(calendar);

		int day = weekBox.getSelectedIndex();
		
		switch(day)
		{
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
		
		return schedule;
	}
	
	private Schedule getMonthlySchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.MONTHLY);
		
		WComboBox dayBox = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	MONTHLY_COMBOBOX, tc);
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	MONTHLY_TIMECHOOSER, tc);
		
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		// Only the day of the month is replaced, by the index plus one, so index 14 gives the
		// 15th. The other fields come from the time chooser's Date.
		calendar.set(Calendar.DAY_OF_MONTH, dayBox.getSelectedIndex() + 1);
		schedule.setDateTime(calendar);
		
		return schedule;
	}
	
	/**
	 * Builds a yearly schedule from the month, day and time controls.
	 */
	private Schedule getAnnualSchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.YEARLY);

		WComboBox monthCombo = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	ANNUAL_MONTH_COMBOBOX, tc);
		WComboBox dayCombo = (WComboBox)WclPortletHelper.getComponent(JSP_NAME,	ANNUAL_DAY_COMBOBOX, tc);
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	ANNUAL_TIMECHOOSER, tc);
		
		Calendar date = new GregorianCalendar();
		// The combo index is used directly as the zero-based Calendar month, and the day index
		// plus one is the day of the month. The year stays that of the current date, except that
		// February 29 moves on to the next leap year; a day the month never has becomes its last day.
		ScheduleUtils.setAnnualDate(date, monthCombo.getSelectedIndex(), dayCombo.getSelectedIndex() + 1);

		// Only the hour, minute and second are copied from the time chooser; the milliseconds keep
		// the value from when the date calendar was created.
		Calendar time = new GregorianCalendar();
		time.setTime(timeChooser.getCurrentTime());
		
		date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
		date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		date.set(Calendar.SECOND, time.get(Calendar.SECOND));
		
		schedule.setDateTime(date);
		
		return schedule;
	}

	
	/**
	 * Builds a one-time schedule on the chosen date at the chosen time.
	 */
	private Schedule getOnceSchedule(TriggerContext tc)
	{
		Schedule schedule = new Schedule();
		schedule.setRecurrenceType(RecurrenceType.ONCE);
	
		WDateChooser dateChooser = (WDateChooser)WclPortletHelper.getComponent(JSP_NAME,	ONCE_DATECHOOSER, tc);
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME,	ONCE_TIMECHOOSER, tc);
		
		Calendar date = new GregorianCalendar();
		date.setTime(dateChooser.getCurrentDate());
		
		Calendar time = new GregorianCalendar();
		time.setTime(timeChooser.getCurrentTime());
		
		// The date fields come from the date chooser and the clock fields from the time chooser,
		// so neither control's other part affects the result; the milliseconds stay those of the
		// date chooser's value.
		date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
		date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		date.set(Calendar.SECOND, time.get(Calendar.SECOND));
		
		schedule.setDateTime(date);
		
		return schedule;
	}	
	
	// enables validation only for the choosers of the selected frequency
	public boolean toggleValidators(TriggerContext tc)
	{
		WclUtils.setDoValidate(tc, this, HOURLY_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, DAILY_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, WEEKLY_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, MONTHLY_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, ANNUAL_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, ONCE_TIMECHOOSER, false);
		WclUtils.setDoValidate(tc, this, ONCE_DATECHOOSER, false);
		
		Object obj = getComponent(FREQUENCY_COMBOBOX, tc);
		if (obj instanceof WComboBox)
		{ 
			WComboBox es_fCombo = (WComboBox)obj; 
									
			switch(es_fCombo.getSelectedIndex())
			{
				case 0: // minutely
					break;
				
				case 1: // hourly
					WclUtils.setDoValidate(tc, this, HOURLY_TIMECHOOSER, true);
					break; 

				case 2: // daily
					WclUtils.setDoValidate(tc, this, DAILY_TIMECHOOSER, true);
					break; 
					
				case 3: // weekly
					WclUtils.setDoValidate(tc, this, WEEKLY_TIMECHOOSER, true);
					break; 
					
				case 4: // monthly
					WclUtils.setDoValidate(tc, this, MONTHLY_TIMECHOOSER, true);
					break; 

				case 5: // annual
					WclUtils.setDoValidate(tc, this, ANNUAL_TIMECHOOSER, true);
					break;
					
				case 6: // once
					WclUtils.setDoValidate(tc, this, ONCE_TIMECHOOSER, true);
					WclUtils.setDoValidate(tc, this, ONCE_DATECHOOSER, true);
					break;
					
				case 7: // no repetition
				default:
					break;				
			}
		}		
		
		return true;
	}
	
	/**
	 * Works only when the session holds a WclPortletFacade under "WclPortletFacade"; otherwise no
	 * control is touched.
	 */
	public void initControls(RenderRequest request) {
		PortletSession session = request.getPortletSession();
		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
		if (facade != null) {
			PortletContext ctx = session.getPortletContext();
			TriggerContext tc = facade.createTriggerContext(request, ctx);
			
			WComboBox es_fCombo = (WComboBox)WclPortletHelper.getComponent(JSP_NAME, FREQUENCY_COMBOBOX, tc);
			// daily
			es_fCombo.setSelectedIndex(2);
			
			// One Date is shared by all choosers, so every frequency starts at the same moment.
			Date current = new Date();
			WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, HOURLY_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, DAILY_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, WEEKLY_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, MONTHLY_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, ANNUAL_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			timeChooser = (WTimeChooser)WclPortletHelper.getComponent(JSP_NAME, ONCE_TIMECHOOSER, tc);
			timeChooser.setCurrentTime(current);
			WDateChooser dateChooser = (WDateChooser)WclPortletHelper.getComponent(JSP_NAME, ONCE_DATECHOOSER, tc);
			dateChooser.setSelectedDate(current);
			
			WRadioButtonGroup radioButtonGroup = (WRadioButtonGroup)WclPortletHelper.getComponent(JSP_NAME, 
					DAILY_RADIO_GROUP, tc);
			// Index 0 selects working days in getDailySchedule.
			radioButtonGroup.setSelectedIndex(0);
			
			// Called last, so validation follows the daily frequency just selected and only the
			// daily time chooser is validated.
			toggleValidators(tc);
		}
	}
	public String getUisName() {
		return uisName;
	}
	
	/**
	 * Replaces the list on every call with one entry per event source that the business layer
	 * returns. Each entry joins the machine name and event source name with one space, the same
	 * form that isUISNameExist and generateUISName build.
	 */
	public void initUISNames(PortletRequest request) throws TCIMException {
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		
		List<EventSource> esList = blapi.getAllEventSources();
		this.uisNames = new ArrayList<String>();
		for(EventSource eventSource : esList) {
			final String uisName = eventSource.getAuditedMachineName() + ' ' + eventSource.getName();
			uisNames.add(uisName);
		}
	}
	/**
	 * A null name gives false. Otherwise the name is combined with the machine selected in the
	 * table, so the same name can exist on another machine without a match.
	 */
	public boolean isUISNameExist(String name) {
		if(name != null) {
			final AuditedMachine machine = this.tableModel.getSelectedMachine();
			final AuditedMachineID machineID = (AuditedMachineID)machine.getId();
			final String fullName = machineID.getAuditedMachineName() + ' ' + name;
			return this.uisNames.contains(fullName);
		}
		
		return false;
	}
	/**
	 * The nls argument is used in place of the field of the same name. A null name gives null, and
	 * a name that is not yet used on the selected machine is returned unchanged.
	 */
	public String generateUISName(final String name, final RuNlsCache nls) {
		if(name == null) return null;
		
		final AuditedMachine machine = this.tableModel.getSelectedMachine();
		final AuditedMachineID machineID = (AuditedMachineID)machine.getId();
		final String baseName = name;
		
		String fullName = machineID.getAuditedMachineName() + ' ' + baseName;
		if(!this.uisNames.contains(fullName)) return baseName;
		
		// If the name is already used, the "wizard_addes_esname_pattern" label is formatted with
		// the base name and a counter starting at 2, and the counter rises until the
		// machine-qualified result is not in uisNames. That result is returned without the machine
		// prefix.
		int num = 2;
		while(true) {
			final String esName = UilMessageFormat.format(nls.get("wizard_addes_esname_pattern"), new Object[] {baseName, num});
			fullName = machineID.getAuditedMachineName() + ' ' + esName;
			if(!this.uisNames.contains(fullName)) return esName;
			
			num++;
		}
	}
}

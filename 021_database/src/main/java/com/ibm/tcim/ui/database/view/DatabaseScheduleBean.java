package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.database.command.schedule.DbScheduleCommandCore;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * <h1>com.ibm.tcim.ui.database.view.DatabaseScheduleBean</h1>
 * 
 * Page bean for the database schedule JSP
 * 
 */
public class DatabaseScheduleBean extends PageBean
{
	/**
	 * Internal ID of the page, the fully qualified class name
	 */
	static public String ID = DatabaseScheduleBean.class.getName();
	/**
	 * JSP name to render
	 */
	static public String JSP_NAME = "DatabaseSchedule";

	/**
	 * Path to search for JSPs
	 */
	static public String JSP_PATH = "dbview/" + JSP_NAME;

	/* *******************************************
	 * Command IDs (ID attributes of the controls)
	 * *******************************************/

	/** Prefix used on all command IDs to make them unique within this page */
	private static String prefix = "databaseSchedule";

	/** The id of the main form */
	public static final String FORM = prefix + "Form";

	/** Ok */
	public static final String OK_BUTTON = prefix + "ButtonOk";
	public static final String OK_ACTION = prefix + "ActionOk";

	/** Cancel */
	public static final String CANCEL_BUTTON = prefix + "ButtonCancel";
	public static final String CANCEL_ACTION = "cancel_action" + prefix;

	// minutes
	public static final String FREQUENCY_COMBO = prefix + "ComboFrequency";

	public static final String MINUTES_COMBO = prefix + "ComboMinutes";

	public static final String MINUTES_COMBO_MODEL = prefix + "ModelComboMinutes";

	public static final String MINUTES_COMBO_DEFAULT = "30";

	// hourly
	public static final String HOURLY_TIME = prefix + "TimeHourly";

	public static final String HOURLY_COMBO = prefix + "ComboHourly";

	public static final String HOURLY_COMBO_MODEL = prefix + "ModelComboHourly";

	// daily
	public static final String DAILY_RADIO_DAYS = prefix + "RadioDailyDays";

	public static final String DAILY_RADIO_DAYS_MODEL = prefix + "ModelRadioDailyDays";

	public static final String DAILY_RADIO_DATA = prefix + "RadioDailyData";

	public static final String DAILY_RADIO_DATA_MODEL = prefix + "ModelRadioDailyData";

	public static final String DAILY_COMBO_HOURS = prefix + "ComboDailyHours";

	public static final String DAILY_COMBO_HOURS_MODEL = prefix + "ModelComboDailyHours";

	public static final String DAILY_TIME = prefix + "TimeDaily";

	// weekly
	public static final String WEEKLY_COMBO = prefix + "ComboWeekly";

	public static final String WEEKLY_TIME = prefix + "TimeWeekly";

	public static final String WEEKLY_COMBO_MODEL = prefix + "ModelComboWeekly";

	// monthly
	public static final String MONTHLY_COMBO = prefix + "ComboMonthly";

	public static final String MONTHLY_TIME = prefix + "TimeMonthly";

	public static final String MONTHLY_COMBO_MODEL = prefix + "ModelComboMonthly";

	// annual
	public static final String ANNUAL_MONTH_COMBO = prefix + "MonthAnnual";

	public static final String ANNUAL_DAY_COMBO = prefix + "DayAnnual";

	public static final String ANNUAL_MONTH_MODEL = prefix + "MonthAnnualModel";

	public static final String ANNUAL_DAY_MODEL = prefix + "ModelDayAnnual";

	public static final String ANNUAL_TIME = prefix + "TimeAnnual";

	// once
	public static final String ONCE_DATE = prefix + "DateOnce";

	public static final String ONCE_TIME = prefix + "TimeOnce";

	// database name
	public static final String DATABASE_NAME = prefix + "DatabaseName";

	// frequency model
	public static final String FREQUENCY_MODEL = prefix + "ModelFrequency";

	/** Listener Class */
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseScheduleListener";

	/** The copyright. */
	public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n"
			+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	/** The logger. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages");

	// private variables for model classes
	private String databaseName;

	private LoadSchedule schedule;

	DatabaseScheduleFrequencyModel frequencyModel;

	DatabaseScheduleMinutesModel minutesModel;

	DatabaseScheduleHourlyModel hourlyModel;

	DatabaseScheduleDailyDaysModel dailyDaysModel;

	DatabaseScheduleDailyHoursModel dailyHoursModel;

	DatabaseScheduleDailyRadioModel dailyRadioModel;

	DatabaseScheduleWeeklyModel weeklyModel;

	DatabaseScheduleMonthlyModel monthlyModel;

	DatabaseScheduleAnnualMonthModel annualMonthModel;

	DatabaseScheduleAnnualDayModel annualDayModel;

	/**
	 * Held per instance, so each session's bean has its own flag. prepareView and setJspDefaults
	 * only load and apply the stored schedule while it is true, and setJspDefaults clears it.
	 */
	private boolean isFirstRun = true;

	/**
	 * Held per instance. It holds the frequency combo index, 0 for
	 * minutely to 7 for never, last set through setSelectedFrequency.
	 */
	private int selectedFrequency = 0;

	private Map<Integer, Boolean> scheduleGroupsVisibility = new HashMap<Integer, Boolean>();

	/**
	 * Constructor
	 */

	public DatabaseScheduleBean()
	{
		// Registers this bean under its class name with the JSP name and the path below dbview.
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * customize the database schedule view
	 * 
	 * @param request
	 *            a portlet request
	 * @param response
	 *            a portlet response
	 * @param context a portlet context
	 * @exception TCIMException
	 */
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context)
			throws TCIMException
	{
		TraceHelper.traceEntry(log);

		// get the session from the request
		PortletSession session = request.getPortletSession();

		// get the portlet bean from the session
		DatabasePortletBean databasePortletBean = DatabasePortletBean.getFromSession(request);

		// get the nls labels cache from the database portlet bean
		RuNlsCache nlsLabels = databasePortletBean.getLabelCache();

		// create/initialize the model objects and add as session attribute.
		frequencyModel = (DatabaseScheduleFrequencyModel) session.getAttribute(FREQUENCY_MODEL);
		// Each model is created once per portlet session and reused afterwards. Its labels come
		// from the label cache of the first request in that session.
		if (null == frequencyModel)
			{
				frequencyModel = new DatabaseScheduleFrequencyModel(nlsLabels);
				session.setAttribute(FREQUENCY_MODEL, frequencyModel);
			}

		minutesModel = (DatabaseScheduleMinutesModel) session.getAttribute(MINUTES_COMBO_MODEL);
		if (null == minutesModel)
			{
				minutesModel = new DatabaseScheduleMinutesModel(nlsLabels);
				session.setAttribute(MINUTES_COMBO_MODEL, minutesModel);
			}

		hourlyModel = (DatabaseScheduleHourlyModel) session.getAttribute(HOURLY_COMBO_MODEL);
		if (null == hourlyModel)
			{
				hourlyModel = new DatabaseScheduleHourlyModel(nlsLabels);
				session.setAttribute(HOURLY_COMBO_MODEL, hourlyModel);
			}

		dailyDaysModel = (DatabaseScheduleDailyDaysModel) session.getAttribute(DAILY_RADIO_DAYS_MODEL);
		if (null == dailyDaysModel)
			{
				dailyDaysModel = new DatabaseScheduleDailyDaysModel(nlsLabels);
				session.setAttribute(DAILY_RADIO_DAYS_MODEL, dailyDaysModel);
			}

		dailyHoursModel = (DatabaseScheduleDailyHoursModel) session.getAttribute(DAILY_COMBO_HOURS_MODEL);
		if (null == dailyHoursModel)
			{
				dailyHoursModel = new DatabaseScheduleDailyHoursModel(nlsLabels);
				session.setAttribute(DAILY_COMBO_HOURS_MODEL, dailyHoursModel);
			}

		dailyRadioModel = (DatabaseScheduleDailyRadioModel) session.getAttribute(DAILY_RADIO_DATA_MODEL);
		if (null == dailyRadioModel)
			{
				dailyRadioModel = new DatabaseScheduleDailyRadioModel(nlsLabels);
				session.setAttribute(DAILY_RADIO_DATA_MODEL, dailyRadioModel);
			}

		weeklyModel = (DatabaseScheduleWeeklyModel) session.getAttribute(WEEKLY_COMBO_MODEL);
		if (null == weeklyModel)
			{
				weeklyModel = new DatabaseScheduleWeeklyModel(nlsLabels);
				session.setAttribute(WEEKLY_COMBO_MODEL, weeklyModel);
			}

		monthlyModel = (DatabaseScheduleMonthlyModel) session.getAttribute(MONTHLY_COMBO_MODEL);
		if (null == monthlyModel)
			{
				monthlyModel = new DatabaseScheduleMonthlyModel(nlsLabels);
				session.setAttribute(MONTHLY_COMBO_MODEL, monthlyModel);
			}

		annualMonthModel = (DatabaseScheduleAnnualMonthModel) session.getAttribute(ANNUAL_MONTH_MODEL);
		if (null == annualMonthModel)
			{
				annualMonthModel = new DatabaseScheduleAnnualMonthModel(nlsLabels);
				session.setAttribute(ANNUAL_MONTH_MODEL, annualMonthModel);
			}

		annualDayModel = (DatabaseScheduleAnnualDayModel) session.getAttribute(ANNUAL_DAY_MODEL);
		if (null == annualDayModel)
			{
				// Unlike the other models, this one is built without the label cache.
				annualDayModel = new DatabaseScheduleAnnualDayModel();
				session.setAttribute(ANNUAL_DAY_MODEL, annualDayModel);
			}

		// get the business layer API
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);

		// get the database name from the session in order to get the LoadSchedule
		databaseName = (String) session.getAttribute(DATABASE_NAME);
		// make sure it only happens on the first run
		if (isFirstRun() && (null != databaseName) && (null != blapi))
			{
				// Loaded only on the first run with a known database name. With no attached event
				// sources the schedule is dropped, so no group is made visible.
				List<EventSource> esa = blapi.getEventSourcesAttachedToDatabase(databaseName);
				if (esa.size() > 0)
					{

						schedule = blapi.getGemDatabase(databaseName).getLoadSchedule();
					}
				else
					{
						schedule = null;
					}

			}

		if (isFirstRun())
			{

				// The visibility key is the same frequency index the combo uses, so a weekly
				// schedule marks group 3 visible.
				if (null != schedule)
					{
						// fromRecurrenceTypeToInt throws IllegalStateException when the schedule
						// has no recurrence type.
						int currentFrequency = fromRecurrenceTypeToInt(schedule.getRecurrenceType());
						scheduleGroupsVisibility.put(currentFrequency, true);
					}
				else
					{
						// With no entries every group reads as hidden, since isGroupVisibile
						// returns false for a missing index.
						scheduleGroupsVisibility.clear();
					}

			}

		TraceHelper.traceExitWithoutReturn(log);

	}

	/** Initialize the datetime choosers */
	private void initDTChoosers(WForm form, TriggerContext triggerContext)
	{
		// One instant is shared, so every chooser starts with the same date and time.
		Date current = new Date();

		String[] dateChoosers = { ONCE_DATE };
		String[] timeChoosers = { HOURLY_TIME, DAILY_TIME, WEEKLY_TIME, MONTHLY_TIME, ANNUAL_TIME, ONCE_TIME };

		// Each listed id must exist on the form as the chooser type it is cast to.
		for (int dateIndex = 0; dateIndex < dateChoosers.length; dateIndex++)
			{
				WDateChooser dc = (WDateChooser) form.findChildComponent(dateChoosers[dateIndex]);
				dc.setSelectedDate(current);
				dc.setStatus(1);
			}

		for (int timeIndex = 0; timeIndex < timeChoosers.length; timeIndex++)
			{
				WTimeChooser tc = (WTimeChooser) form.findChildComponent(timeChoosers[timeIndex]);
				tc.setCurrentTime(current);
				tc.setStatus(1);
			}

		WRadioButtonGroup dailyDaysButtonGroup = (WRadioButtonGroup) WclPortletHelper.getComponent(JSP_NAME,
				DAILY_RADIO_DAYS, triggerContext);

		// Both daily radio groups start on their first option. initDailySchedule changes them when
		// a daily schedule is stored.
		dailyDaysButtonGroup.setSelectedIndex(0);

		WRadioButtonGroup dailyButtonGroup = (WRadioButtonGroup) WclPortletHelper.getComponent(JSP_NAME,
				DAILY_RADIO_DATA, triggerContext);

		dailyButtonGroup.setSelectedIndex(0);
	}

	/** Initialize minutes schedule data */
	private void initMinutesSchedule(WForm form)
	{
		int interval = schedule.getInterval();
		WComboBox minutes = (WComboBox) form.findChildComponent(MINUTES_COMBO);

		minutes.setSelectedObject(interval);
	}

	/** Initialize hourly schedule data */
	private void initHourlySchedule(WForm form)
	{
		WTimeChooser time = (WTimeChooser) form.findChildComponent(HOURLY_TIME);

		time.setCurrentTime(schedule.getDateTime().getTime());

		int interval = schedule.getInterval();
		WComboBox hours = (WComboBox) form.findChildComponent(HOURLY_COMBO);
		// The combo index is interval minus one, so interval 1 selects index 0 and interval 3
		// selects index 2.
		hours.setSelectedIndex(interval - 1);
	}

	/** Initialize daily schedule data */
	private void initDailySchedule(WForm form)
	{

		WRadioButtonGroup type = (WRadioButtonGroup) form.findChildComponent(DAILY_RADIO_DAYS);
		// Working days select the first radio, and any other daily type selects the second.
		if (DailyType.WORKINGDAYS.equals(schedule.getDailyType()))
			{
				type.setSelectedIndex(0);
			}
		else
			{
				type.setSelectedIndex(1);
			}

		int sliding = schedule.getSlidingPeriod();
		WRadioButtonGroup data = (WRadioButtonGroup) form.findChildComponent(DAILY_RADIO_DATA);
		WComboBox period = (WComboBox) form.findChildComponent(DAILY_COMBO_HOURS);
		// A sliding period of 0 selects the first data radio and the first period entry. Otherwise
		// the second radio is chosen and the period combo is set to sliding minus one, so 4 gives
		// index 3.
		if (sliding == 0)
			{
				data.setSelectedIndex(0);
				period.setSelectedIndex(0);
			}
		else
			{
				data.setSelectedIndex(1);
				period.setSelectedIndex(sliding - 1);
			}

		WTimeChooser time = (WTimeChooser) form.findChildComponent(DAILY_TIME);
		time.setCurrentTime(schedule.getDateTime().getTime());

	}

	/** Initialize weekly schedule data */
	private void initWeeklySchedule(WForm form)
	{

		WComboBox dow = (WComboBox) form.findChildComponent(WEEKLY_COMBO);
		switch (schedule.getDayOfTheWeek())
		{
		case SUNDAY:
			dow.setSelectedIndex(0);
			break;
		case MONDAY:
			dow.setSelectedIndex(1);
			break;
		case TUESDAY:
			dow.setSelectedIndex(2);
			break;
		case WEDNESDAY:
			dow.setSelectedIndex(3);
			break;
		case THURSDAY:
			dow.setSelectedIndex(4);
			break;
		case FRIDAY:
			dow.setSelectedIndex(5);
			break;
		case SATURDAY:
			dow.setSelectedIndex(6);
			break;
		// Any value not listed falls back to index 1, the Monday entry.
		default:
			dow.setSelectedIndex(1);
			break;
		}

		WTimeChooser time = (WTimeChooser) form.findChildComponent(WEEKLY_TIME);
		time.setCurrentTime(schedule.getDateTime().getTime());
	}

	/** Initialize weekly and minutes selection with correct default values */
	private void initWeeklyAndMinutesScheduleDefault(WForm form)
	{
		// preselect the current day of the week
		WComboBox dow = (WComboBox) form.findChildComponent(WEEKLY_COMBO);

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the combo
		// order used in initWeeklySchedule. Wednesday is 4, giving index 3.
		dow.setSelectedIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);

		WComboBox minutes = (WComboBox) form.findChildComponent(MINUTES_COMBO);
		// Selects by object, here the String default, while initMinutesSchedule selects by the int
		// interval.
		minutes.setSelectedObject(MINUTES_COMBO_DEFAULT);
	}

	/** Initialize monthly schedule data */
	private void initMonthlySchedule(WForm form)
	{
		int day = schedule.getDateTime().get(Calendar.DAY_OF_MONTH);

		WComboBox dom = (WComboBox) form.findChildComponent(MONTHLY_COMBO);
		// Days of the month start at 1 and the combo at 0, so the 15th selects index 14.
		dom.setSelectedIndex(day - 1);

		WTimeChooser time = (WTimeChooser) form.findChildComponent(MONTHLY_TIME);
		time.setCurrentTime(schedule.getDateTime().getTime());
	}

	/** Initialize annual schedule data */
	private void initAnnualSchedule(WForm form)
	{
		WComboBox annualMonthCombobox = (WComboBox) form.findChildComponent(ANNUAL_MONTH_COMBO);

		//schedule.getDateTime().get(Calendar.MONTH) will return a value for the month.
		//However, you will get a 0 returned for January, 1 for February, and so on.
		annualMonthCombobox.setSelectedIndex(schedule.getDateTime().get(Calendar.MONTH));

		WComboBox annualDayCombobox = (WComboBox) form.findChildComponent(ANNUAL_DAY_COMBO);
		// Uses the same offset as the monthly combo, so the 1st selects index 0.
		annualDayCombobox.setSelectedIndex(schedule.getDateTime().get(Calendar.DAY_OF_MONTH) - 1);

		WTimeChooser time = (WTimeChooser) form.findChildComponent(ANNUAL_TIME);
		time.setCurrentTime(schedule.getDateTime().getTime());
	}

	/** Initialize once schedule data */
	private void initOnceSchedule(WForm form)
	{
		WDateChooser date = (WDateChooser) form.findChildComponent(ONCE_DATE);
		date.setSelectedDate(schedule.getDateTime().getTime());

		WTimeChooser time = (WTimeChooser) form.findChildComponent(ONCE_TIME);
		time.setCurrentTime(schedule.getDateTime().getTime());
	}

	/**
	 * Flags if this is the first run of the page bean.
	 * 
	 * @return wether this the first run of DatabaseScheduleBean
	 */
	public boolean isFirstRun()
	{
		return isFirstRun;
	}

	/**
	 * Changes the first run flag of the page bean
	 * 
	 * @param isFirstRun
	 */
	public void setFirstRun(boolean isFirstRun)
	{
		this.isFirstRun = isFirstRun;
	}

	/**
	 * Sets the selected frequency of the scheduler
	 * 
	 * @param frequency
	 *            code
	 */
	public void setSelectedFrequency(int frequency)
	{
		selectedFrequency = frequency;
	}

	/**
	 * Get the current selected frequency
	 * 
	 * @return frequency
	 */
	public int getSelectedFrequency()
	{
		return selectedFrequency;
	}

	/**
	 * Sets visibility status of schedule groups
	 * 
	 * @param index
	 * @param visible
	 */
	public void setGroupVisibility(int index, boolean visible)
	{
		scheduleGroupsVisibility.put(index, visible);
	}

	/**
	 * Retreives visibility status for a certain schedule group
	 * 
	 * @param index
	 * @return visibility
	 */
	private boolean isGroupVisibile(int index)
	{
		// Indexes never set read as hidden.
		if (scheduleGroupsVisibility.containsKey(index))
			{

				return scheduleGroupsVisibility.get(index);

			}
		return false;
	}

	/**
	 * Get the CSS display attribute value for a certain group of schedule settings
	 * 
	 * @param id
	 * @return "block" if the group is visible, "none" otherwise
	 */
	public String isGroupVisibleCss(int id)
	{
		if (isGroupVisibile(id))
			return "block";
		return "none";
	}

	/**
	 * Set defaults in WCL JSP
	 * 
	 * @param request
	 *            from portlet
	 */
	public void setJspDefaults(PortletRequest request)
	{

		if (isFirstRun())
		{

			// get the database name from the session in order to get the LoadSchedule
			PortletSession session = request.getPortletSession();
			WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");

			if (null != facade)
			{
				PortletContext context = request.getPortletSession().getPortletContext();

				TriggerContext tc = facade.createTriggerContext(request, context);

				AWPage page = null;
				try
				{
					// getPage may throw PageException, which is caught below and leaves the
					// defaults unapplied.
					page = tc.getPage(JSP_NAME);
					if (null != page)
					{
						WForm form = (WForm) page.findChildComponent(FORM);
						if (null != form)
						{

							// Fills all date and time choosers with the current time first. They
							// then hold a value even when loading the schedule fails or the stored
							// type does not use them, and the per-type init below overwrites its
							// own choosers.
							initDTChoosers(form, tc);

							try
							{
								IBusinessLayer blapi = BusinessLayer.getBlapi(request);
								databaseName = (String) session.getAttribute(DATABASE_NAME);

								// Loaded again here even when prepareView already loaded it, so
								// the form reflects what the business layer holds now. It is
								// fetched before the event-source check.
								schedule = blapi.getGemDatabase(databaseName).getLoadSchedule();

								WComboBox frequency = (WComboBox) form.findChildComponent(FREQUENCY_COMBO);

								List<EventSource> esa = blapi.getEventSourcesAttachedToDatabase(databaseName);
								if (esa.size() <= 0)
								{

									// Index 7 is the same entry used for NEVER, so a database with
									// no attached event sources shows as never scheduled. Only the
									// else branch enables the combo.
									frequency.setSelectedIndex(7);

								}
								else
								{
									frequency.setEnabled(true);

									// Runs before the switch so the weekly and minutes defaults
									// are in place for every type. The type-specific init below
									// overwrites them when the stored schedule is weekly or
									// minutely.
									initWeeklyAndMinutesScheduleDefault(form);

									// These combo indexes must match fromRecurrenceTypeToInt and
									// the item order of the frequency combo: 0 minutely, 1 hourly,
									// 2 daily, 3 weekly, 4 monthly, 5 yearly, 6 once, 7 never.
									switch (schedule.getRecurrenceType())
									{
									case NEVER:
										frequency.setSelectedIndex(7);
										break;

									case MINUTELY:
										frequency.setSelectedIndex(0);
										initMinutesSchedule(form);
										break;

									case HOURLY:
										frequency.setSelectedIndex(1);
										initHourlySchedule(form);
										break;

									case DAILY:
										frequency.setSelectedIndex(2);
										initDailySchedule(form);
										break;

									case WEEKLY:
										frequency.setSelectedIndex(3);
										initWeeklySchedule(form);
										break;

									case MONTHLY:
										frequency.setSelectedIndex(4);
										initMonthlySchedule(form);
										break;

									case YEARLY:
										frequency.setSelectedIndex(5);
										initAnnualSchedule(form);
										break;

									case ONCE:
										frequency.setSelectedIndex(6);
										initOnceSchedule(form);
										break;

									default:
										frequency.setSelectedIndex(7);
										break;
									}

									// Set the proper visibility settings
									setSelectedFrequency(frequency.getSelectedIndex());

									// Set the proper visibility according to selected index
									DbScheduleCommandCore
											.selectScheduleType(getSelectedFrequency(), DbScheduleCommandCore
													.gatherComponentsByScheduleType(tc), this);
								}

							}
							catch (TCIMException e)
							{
								return;
							}

							// Reached only when the page and form were found and the schedule
							// was loaded. If the page or form is missing, a TCIMException is
							// caught, or getPage throws PageException, the flag stays true and
							// the defaults are applied again on the next render.
							setFirstRun(false);

						}

					}

				}
				catch (PageException e)
				{
				}
			}
		}

	}

	/**
	 * Translate a RecurrenceType to a Schedule type int consumable by the UI
	 * 
	 * @param recType
	 * @return schedule type
	 */
	private int fromRecurrenceTypeToInt(RecurrenceType recType)
	{
		// A null type is rejected rather than mapped to never.
		if (null == recType)
			{
				throw new IllegalStateException();
			}

		switch (recType)
		{
		case NEVER:
			return 7;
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
		default:
			// Unlisted types map to 7, the same index as NEVER.
			return 7;
		}
	}

}

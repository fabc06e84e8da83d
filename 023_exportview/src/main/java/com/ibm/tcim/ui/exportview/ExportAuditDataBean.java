/*
 * Backs a portlet page for editing the audit-data export schedule. It loads the current
 * ExportSchedule from the business layer, fills the page's combo boxes, radio group and time
 * choosers from it, and later builds a new ExportSchedule from the user's choices. prepareView
 * must run first, because it caches the schedule in a field that the getters, setJspDefaults and
 * getExportSchedule all read. It also keeps the option models in the portlet session, so each is
 * built once per session. One index scheme ties the parts together: 0 to 4 means daily, weekly,
 * monthly, yearly and never, for the frequency combo box, validator toggling and group visibility
 * alike.
 */
package com.ibm.tcim.ui.exportview;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.ExportSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.exportview.model.AnnualDayModel;
import com.ibm.tcim.ui.exportview.model.AnnualMonthModel;
import com.ibm.tcim.ui.exportview.model.DailyModel;
import com.ibm.tcim.ui.exportview.model.FrequencyModel;
import com.ibm.tcim.ui.exportview.model.MonthlyModel;
import com.ibm.tcim.ui.exportview.model.WeeklyModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ExportAuditDataBean extends PageBean {
	/**
	 * The page id is the class's canonical name, and the JSP path is the JSP name under
	 * export_view/, giving "export_view/ExportAuditData"; the no-argument constructor passes all
	 * three to PageBean.
	 */
	public static String ID = ExportAuditDataBean.class.getCanonicalName();
	public static String JSP_NAME = "ExportAuditData";
	public static String JSP_PATH = "export_view/" + JSP_NAME;

	/**
	 * Every component id and session key below starts with this prefix, so DAILY_TIMECHOOSER is
	 * "exportViewDailyTimeChooser". CANCEL_ACTION is the one that puts it at the end instead.
	 */
	private static String prefix = "exportView";

	public static final String FORM = prefix + "Form";
	public static final String OK_BUTTON = prefix + "OkButton";
	public static final String OK_ACTION = prefix + "OkAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	public static final String CANCEL_ACTION = "cancel_action" + prefix;

	public static final String TITLEDLAYOUT_ID_MAIN = prefix + "LayoutMain";
	public static final String BOXLAYOUT_ID = prefix + "LayoutBox";

	public static final String FREQUENCY_COMBOBOX = prefix + "FrequencyCombobox";
	public static final String DAILY_RADIOGROUP = prefix + "DailyRadioGroup";
	public static final String DAILY_TIMECHOOSER = prefix
			+ "DailyTimeChooser";
	public static final String WEEKLY_COMBOBOX = prefix + "WeeklyCombobox";
	public static final String WEEKLY_TIMECHOOSER = prefix + "WeeklyTimeChooser";
	public static final String MONTHLY_COMBOBOX = prefix + "MonthlyCombobox";
	public static final String MONTHLY_TIMECHOOSER = prefix + "MonthlyTimeChooser";
	public static final String ANNUAL_MONTH_COMBOBOX = prefix + "AnnualMonthCombobox";
	public static final String ANNUAL_DAY_COMBOBOX = prefix + "AnnualDayCombobox";
	public static final String ANNUAL_TIMECHOOSER = prefix
			+ "AnnualTimeChooser";

	/**
	 * These are portlet-session attribute names, not component ids; prepareView stores the option
	 * models under them.
	 */
	public static final String DAILY_RADIOGROUP_MODEL = prefix + "DailyComboboxModel";
	public static final String WEEKLY_COMBOBOX_MODEL = prefix + "WeeklyComboboxModel";
	public static final String MONTHLY_COMBOBOX_MODEL = prefix + "MonthlyComboboxModel";	
	public static final String ANNUAL_MONTH_COMBOBOX_MODEL = prefix + "AnnualMonthComboboxModel";
	public static final String ANNUAL_DAY_COMBOBOX_MODEL = prefix + "AnnualDayComboboxModel";
	public static final String FREQUENCY_COMBOBOX_MODEL = prefix + "FrequencyComboboxModel";
	
	public static final String TEXTENTRY_EXPORT_DATA_ID = prefix + "TextentryExportDataId";
	public static final String TEXTENTRY_EXPORT_PATH_ID = prefix + "TextentryExportPathId";

	public static final String LISTENER_CLASS = ExportAuditDataListener.class.getCanonicalName();
		
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
	"U.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ExportAuditDataBean.class.getName(),
			"com.ibm.tcim.nl.ExportAuditDataMessages");
	
	/**
	 * Holds the schedule read by the most recent prepareView. It is null until then, so the
	 * getters below must not run before it.
	 */
	private ExportSchedule exportSchedule;
	/**
	 * While true, prepareView resets which frequency group is visible from the stored schedule.
	 * Callers clear it through setFirstRun so that a later view keeps the user's selection.
	 */
	private boolean firstRun = true;
	/**
	 * Uses the frequency index scheme (0 daily through 4 never); isGroupVisible compares against
	 * it.
	 */
	private int groupVisibleId;

	public ExportAuditDataBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	public ExportAuditDataBean(String pageId, String jspName, String jspPath) {
		super(pageId, jspName, jspPath);
	}
	
	/**
	 * Runs before rendering. It makes sure every option model exists in the session, then reloads
	 * the stored schedule on every call, whatever firstRun says.
	 */
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext config) throws TCIMException {
		TraceHelper.traceEntry(log);
		final ExportAuditPortletBean portletBean = ExportAuditPortletBean
				.getFromSession(request);
		final PortletSession session = request.getPortletSession();
		final RuNlsCache nls = portletBean.getLabelCache();
		// Each model is looked up first and created only when absent. Repeated views in one
		// session therefore reuse the same instance instead of rebuilding the localized labels.
		FrequencyModel frequencyModel = (FrequencyModel) session.getAttribute(FREQUENCY_COMBOBOX_MODEL);
		if (null == frequencyModel) {
			frequencyModel = new FrequencyModel(nls);
			session.setAttribute(FREQUENCY_COMBOBOX_MODEL, frequencyModel);
		}
		DailyModel dailyModel = (DailyModel) session.getAttribute(DAILY_RADIOGROUP_MODEL);
		if (null == dailyModel) {
			dailyModel = new DailyModel(nls);
			session.setAttribute(DAILY_RADIOGROUP_MODEL, dailyModel);
		}
		WeeklyModel weeklyModel = (WeeklyModel) session
				.getAttribute(WEEKLY_COMBOBOX_MODEL);
		if (null == weeklyModel) {
			weeklyModel = new WeeklyModel(nls);
			session.setAttribute(WEEKLY_COMBOBOX_MODEL, weeklyModel);
		}
		MonthlyModel monthlyModel = (MonthlyModel) session
				.getAttribute(MONTHLY_COMBOBOX_MODEL);
		if (null == monthlyModel) {
			monthlyModel = new MonthlyModel();
			session.setAttribute(MONTHLY_COMBOBOX_MODEL, monthlyModel);
		}
	
		AnnualDayModel annualDayModel = (AnnualDayModel) session
				.getAttribute(ANNUAL_DAY_COMBOBOX_MODEL);
		if (null == annualDayModel) {
			annualDayModel = new AnnualDayModel();
			session.setAttribute(ANNUAL_DAY_COMBOBOX_MODEL, annualDayModel);
		}
		
		AnnualMonthModel annualMonthModel = (AnnualMonthModel) session
				.getAttribute(ANNUAL_MONTH_COMBOBOX_MODEL);
		if (null == annualMonthModel) {
			annualMonthModel = new AnnualMonthModel(nls);
			session.setAttribute(ANNUAL_MONTH_COMBOBOX_MODEL, annualMonthModel);
		}

		// The schedule is fetched again on each call, so the getters reflect the latest stored
		// values.
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		exportSchedule = blapi.getExportSchedule();
		// Only the first view derives visibility from the stored recurrence; otherwise
		// groupVisibleId keeps whatever setGroupVisible last set.
		if (firstRun) {
			setGroupVisible(exportSchedule.getRecurrenceType());
		}
	}
	
	/**
	 * Reads the cached schedule, so prepareView must have been called on this bean first.
	 */
	public String getExportPath() {
		return exportSchedule.getExportPath();
	}
		
	/**
	 * The stored value is turned into text for display, for example 30 becomes "30".
	 */
	public String getDataOlderThan() {
		return String.valueOf(exportSchedule.getDataOlderThan());
	}
	
	public boolean isFirstRun() {
		return firstRun;
	}

	public void setFirstRun(boolean firstRun) {
		this.firstRun = firstRun;
	}

	/**
	 * Nothing happens when the session has no facade under "WclPortletFacade", because no trigger
	 * context can be made to reach the components.
	 */
	public void setJspDefaults(final PortletRequest request) {
		PortletSession session = request.getPortletSession();
		WclPortletFacade facade = (WclPortletFacade) session
				.getAttribute("WclPortletFacade");
		if (facade != null) {
			PortletContext actx = request.getPortletSession()
					.getPortletContext();
			TriggerContext tc = facade.createTriggerContext(request, actx);
			// Order matters here. initcontrols resets all four time choosers to now and the daily
			// radio group to index 0. setCurrentExportSchedule then overwrites only the controls
			// of the stored frequency. toggleValidators reads the frequency index the previous
			// step just set.
			initcontrols(tc);
			setCurrentExportSchedule(tc);
			toggleValidators(tc);
		}
	}
	
	/**
	 * Disables validation on all TimeChooser fields and enables it only for
	 * the one belonging to the selected frequency.
	 * @param tc trigger context
	 * @return always true
	 */
	public boolean toggleValidators(TriggerContext tc) {
				
		WclUtils.setDoValidate(tc,this,DAILY_TIMECHOOSER,false);
		WclUtils.setDoValidate(tc,this,WEEKLY_TIMECHOOSER,false);
		WclUtils.setDoValidate(tc,this,MONTHLY_TIMECHOOSER,false);
		WclUtils.setDoValidate(tc,this,ANNUAL_TIMECHOOSER,false);
		
		// If the frequency component is missing or is not a combo box, all four validators stay
		// off. With index 4 (never) none is switched on either.
		Object comp = getComponent(FREQUENCY_COMBOBOX, tc);
		if (comp instanceof WComboBox) {
			WComboBox es_fCombo = (WComboBox)comp;
			switch (es_fCombo.getSelectedIndex()) {
			case 0:
				WclUtils.setDoValidate(tc,this,DAILY_TIMECHOOSER,true);				
				break;
			case 1:
				WclUtils.setDoValidate(tc,this,WEEKLY_TIMECHOOSER,true);				
				break;
			case 2:
				WclUtils.setDoValidate(tc,this,MONTHLY_TIMECHOOSER,true);				
				break;
			case 3:
				WclUtils.setDoValidate(tc,this,ANNUAL_TIMECHOOSER,true);				
				break;
			default:
				break;
			}
		}
		return true;
	}
	
	/**
	 * Gives every frequency group a defined starting state, so groups not covered by the stored
	 * schedule still show the current time and the first daily option.
	 */
	private void initcontrols(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		String[] timeChoosers = {DAILY_TIMECHOOSER, WEEKLY_TIMECHOOSER,MONTHLY_TIMECHOOSER,ANNUAL_TIMECHOOSER};
		for (String timeChooser : timeChoosers) {
			WTimeChooser wTimeChooser = (WTimeChooser) getComponent(timeChooser, tc);
			// Status 1 is set on each chooser; its meaning belongs to the component library.
			wTimeChooser.setCurrentTime(new Date());
			wTimeChooser.setStatus(1);
		}
		final WRadioButtonGroup dailyGroup = (WRadioButtonGroup) getComponent(
				DAILY_RADIOGROUP, tc);
		dailyGroup.setSelectedIndex(0);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Moves the stored recurrence into the frequency combo box using the shared index scheme, then
	 * fills the matching group's controls. NEVER and any unlisted value both select index 4 and
	 * fill nothing.
	 */
	private void setCurrentExportSchedule(final TriggerContext tc) {
		TraceHelper.traceEntry(log);
		WComboBox frequencyCombo = (WComboBox) getComponent(FREQUENCY_COMBOBOX,
				tc);
		RecurrenceType recurrenceType = exportSchedule.getRecurrenceType();
		switch (recurrenceType) {
		case DAILY:
			frequencyCombo.setSelectedIndex(0);
			setDailySchedule(tc);
			break;
		case WEEKLY:
			frequencyCombo.setSelectedIndex(1);
			setWeeklySchedule(tc);
			break;
		case MONTHLY:
			frequencyCombo.setSelectedIndex(2);
			setMonthlySchedule(tc);
			break;
		case YEARLY:
			frequencyCombo.setSelectedIndex(3);
			setAnnualSchedule(tc);
			break;
		case NEVER:
			frequencyCombo.setSelectedIndex(4);
			break;
		default:
			frequencyCombo.setSelectedIndex(4);
			break;
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Index 0 is left in place from initcontrols for any daily type other than ALLDAYS. This
	 * matches getDailySchedule, which reads index 0 back as WORKINGDAYS.
	 */
	private void setDailySchedule(final TriggerContext tc) {		
		WRadioButtonGroup dailyGroup = (WRadioButtonGroup) getComponent(
				DAILY_RADIOGROUP, tc);
		if (DailyType.ALLDAYS == exportSchedule.getDailyType()) {
			dailyGroup.setSelectedIndex(1);
		}
		WTimeChooser dailyTimeChooser = (WTimeChooser) getComponent(
				DAILY_TIMECHOOSER, tc);
		dailyTimeChooser.setCurrentTime(exportSchedule.getDateTime().getTime());
	}
	
	/**
	 * The weekly combo box lists Monday first, so index 6 is Sunday. The default case also falls
	 * back to Sunday.
	 */
	private void setWeeklySchedule(final TriggerContext tc) {
		WComboBox weeklyCombo = (WComboBox) getComponent(
				WEEKLY_COMBOBOX, tc);
		DayOfTheWeek day = exportSchedule.getDayOfTheWeek();
		switch (day) {
		case SUNDAY:
			weeklyCombo.setSelectedIndex(6);
			break;
		case MONDAY:
			weeklyCombo.setSelectedIndex(0);
			break;
		case TUESDAY:
			weeklyCombo.setSelectedIndex(1);
			break;
		case WEDNESDAY:
			weeklyCombo.setSelectedIndex(2);
			break;
		case THURSDAY:
			weeklyCombo.setSelectedIndex(3);
			break;
		case FRIDAY:
			weeklyCombo.setSelectedIndex(4);
			break;
		case SATURDAY:
			weeklyCombo.setSelectedIndex(5);
			break;
		default:
			weeklyCombo.setSelectedIndex(6);
			break;
		}
		
		WTimeChooser dailyTimeChooser = (WTimeChooser) getComponent(
				WEEKLY_TIMECHOOSER, tc);
		dailyTimeChooser.setCurrentTime(exportSchedule.getDateTime().getTime());		
	}
	
	/**
	 * The combo box index is the day of month minus one, so a schedule dated the 15th selects
	 * index 14. The time chooser gets the full stored date and time.
	 */
	private void setMonthlySchedule(final TriggerContext tc) {
		WComboBox monthlyCombo = (WComboBox) getComponent(
				MONTHLY_COMBOBOX, tc);		
		Calendar date = exportSchedule.getDateTime();
		int dayOfMonth = date.get(Calendar.DAY_OF_MONTH);
		monthlyCombo.setSelectedIndex(dayOfMonth -1);
		
		WTimeChooser dailyTimeChooser = (WTimeChooser) getComponent(
				MONTHLY_TIMECHOOSER, tc);
		dailyTimeChooser.setCurrentTime(date.getTime());		
	}
	
	/**
	 * Calendar.MONTH is already 0-based, so it is used as the month index directly; March gives 2.
	 * The day box, like the monthly one, uses day minus one.
	 */
	private void setAnnualSchedule(final TriggerContext tc) {		
		WComboBox annualMonthBox = (WComboBox) getComponent(
				ANNUAL_MONTH_COMBOBOX, tc);				
		WComboBox annualDayBox = (WComboBox) getComponent(
				ANNUAL_DAY_COMBOBOX, tc);
		
		Calendar dateTime = exportSchedule.getDateTime();
		
		int monthOfYear = dateTime.get(Calendar.MONTH);
		int dayOfMonth = dateTime.get(Calendar.DAY_OF_MONTH);
				
		annualMonthBox.setSelectedIndex(monthOfYear);
		annualDayBox.setSelectedIndex(dayOfMonth -1);		

		WTimeChooser annualTimeChooser = (WTimeChooser) getComponent(
				ANNUAL_TIMECHOOSER, tc);
		annualTimeChooser.setCurrentTime(dateTime.getTime());
	}

	//
	// Get methods
	//
	
	public ExportSchedule getExportSchedule(TriggerContext tc) {
		// Builds a fresh schedule from the selected frequency rather than editing the cached one.
		// Only the fields copied below come from the stored schedule.
		ExportSchedule schedule = null;
		WComboBox frequencyCombo = (WComboBox) getComponent(
				FREQUENCY_COMBOBOX, tc);
		// The case indexes are the same frequency indexes that setCurrentExportSchedule writes and
		// toggleValidators reads.
		switch (frequencyCombo.getSelectedIndex()) {
		case 0:
			 schedule = getDailySchedule(tc);
			 break;
		case 1:
			 schedule = getWeeklySchedule(tc);
			 break;
		case 2:
			schedule = getMonthlySchedule(tc);
			break;
		case 3:
			schedule = getAnnualSchedule(tc);
			break;
		// A never schedule carries only its recurrence type plus the copied identity fields. No
		// date or time is read from the page.
		case 4:
			schedule = new ExportSchedule();
			schedule.setRecurrenceType(RecurrenceType.NEVER);
			break;
		default:
			break;
		}
		// Keep name, id, description and interval of the current schedule
		schedule.setName(exportSchedule.getName());
		schedule.setId(exportSchedule.getId());
		schedule.setDescription(exportSchedule.getDescription());
		schedule.setInterval(exportSchedule.getInterval());
		return schedule;
	}
	
	/**
	 * Reverses setDailySchedule: radio index 0 becomes WORKINGDAYS and 1 becomes ALLDAYS. Any
	 * other index leaves the daily type unset.
	 */
	private ExportSchedule getDailySchedule(TriggerContext tc) {
		ExportSchedule schedule = new ExportSchedule();
		schedule.setRecurrenceType(RecurrenceType.DAILY);
		final WRadioButtonGroup dailyGroup = (WRadioButtonGroup) getComponent(
				DAILY_RADIOGROUP, tc);
		switch (dailyGroup.getSelectedIndex()) {
		case 0:
			schedule.setDailyType(DailyType.WORKINGDAYS);
			break;
		case 1:
			schedule.setDailyType(DailyType.ALLDAYS);
			break;
		default:
			break;
		}
		WTimeChooser timeChooser = (WTimeChooser) getComponent(
				DAILY_TIMECHOOSER, tc);
		// Takes the chooser's whole Date, date part included, into a new calendar in the default
		// time zone.
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);

		return schedule;
	}
	
	private ExportSchedule getWeeklySchedule(TriggerContext tc) {
		ExportSchedule schedule = new ExportSchedule();
		schedule.setRecurrenceType(RecurrenceType.WEEKLY);
		WComboBox weeklyCombo = (WComboBox) getComponent(
				WEEKLY_COMBOBOX, tc);
		// Uses the same Monday-first order as setWeeklySchedule, so index 0 is Monday and 6 is
		// Sunday. An out-of-range index leaves the day unset.
		switch (weeklyCombo.getSelectedIndex()) {
		case 0:
			schedule.setDayOfTheWeek(DayOfTheWeek.MONDAY);
			break;
		case 1:
			schedule.setDayOfTheWeek(DayOfTheWeek.TUESDAY);
			break;
		case 2:
			schedule.setDayOfTheWeek(DayOfTheWeek.WEDNESDAY);
			break;
		case 3:
			schedule.setDayOfTheWeek(DayOfTheWeek.THURSDAY);
			break;
		case 4:
			schedule.setDayOfTheWeek(DayOfTheWeek.FRIDAY);
			break;
		case 5:
			schedule.setDayOfTheWeek(DayOfTheWeek.SATURDAY);
			break;
		case 6:
			schedule.setDayOfTheWeek(DayOfTheWeek.SUNDAY);
			break;
		default:
			break;
		}
		WTimeChooser timeChooser = (WTimeChooser) getComponent(
				WEEKLY_TIMECHOOSER, tc);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		schedule.setDateTime(calendar);
		
		return schedule;
	}
	
	/**
	 * Starts from the chooser's date and time, then replaces the day of month with index plus one.
	 * Index 14 therefore yields the 15th at the chosen time.
	 */
	public ExportSchedule getMonthlySchedule(TriggerContext tc) {
		ExportSchedule schedule = new ExportSchedule();
		schedule.setRecurrenceType(RecurrenceType.MONTHLY);
		WComboBox monthlyCombo = (WComboBox) getComponent(
				MONTHLY_COMBOBOX, tc);
		WTimeChooser timeChooser = (WTimeChooser) getComponent(
				MONTHLY_TIMECHOOSER, tc);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		calendar.set(Calendar.DAY_OF_MONTH,(monthlyCombo.getSelectedIndex() + 1));
		schedule.setDateTime(calendar);
		
		return schedule;
	}
	
	/**
	 * Builds a yearly schedule from the month box, the day box and the time chooser. The date
	 * itself comes from ScheduleUtils.
	 */
	public ExportSchedule getAnnualSchedule(TriggerContext tc) {
		ExportSchedule schedule = new ExportSchedule();
		schedule.setRecurrenceType(RecurrenceType.YEARLY);
		WComboBox annualMonthBox = (WComboBox) getComponent(
				ANNUAL_MONTH_COMBOBOX, tc);				
		WComboBox annualDayBox = (WComboBox) getComponent(
				ANNUAL_DAY_COMBOBOX, tc);
		WTimeChooser timeChooser = (WTimeChooser) getComponent(
				ANNUAL_TIMECHOOSER, tc);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeChooser.getCurrentTime());
		// Month index 0 to 11 is passed straight to Calendar.MONTH. The day index plus one gives
		// the 1-based day: February 29 moves on to the next leap year, and a day the month never
		// has is limited to its last day.
		ScheduleUtils.setAnnualDate(calendar, (annualMonthBox.getSelectedIndex()), annualDayBox.getSelectedIndex() + 1);
		schedule.setDateTime(calendar);
		
		return schedule;
	}
	
	/**
	 * Does nothing for users whose role passes isCeaadaud. For other users it disables the
	 * schedule inputs on the page so they are shown read-only.
	 */
	public void setAccess(PortletRequest request, UserRole userRole) {
		if (!userRole.isCeaadaud()) {		
			PortletSession session = request.getPortletSession();
			WclPortletFacade facade = (WclPortletFacade) session
					.getAttribute("WclPortletFacade");
			if (facade != null) {
				PortletContext actx = request.getPortletSession().getPortletContext();
				TriggerContext tc = facade.createTriggerContext(request, actx);
				// disable comboboxes
				String[] comboboxes = {FREQUENCY_COMBOBOX,WEEKLY_COMBOBOX, MONTHLY_COMBOBOX,ANNUAL_DAY_COMBOBOX,ANNUAL_MONTH_COMBOBOX};
				// A component missing from the trigger context is skipped instead of failing the
				// loop.
				for (String combobox : comboboxes) {
					WComboBox wComboBox = (WComboBox)getComponent(combobox, tc);
					if (null != wComboBox) {
						wComboBox.setEnabled(false);
					}
				}
				// disable radio group
				WRadioButtonGroup radioGroup = (WRadioButtonGroup) getComponent(DAILY_RADIOGROUP, tc);
				radioGroup.setEnabled(false);
				// disable TimeChooser
				String[] timeChoosers = {DAILY_TIMECHOOSER, WEEKLY_TIMECHOOSER,MONTHLY_TIMECHOOSER,ANNUAL_TIMECHOOSER};
				for (String timeChooser : timeChoosers) {
					WTimeChooser wTimeChooser = (WTimeChooser)getComponent(timeChooser, tc);
					if (null != wTimeChooser) {
						wTimeChooser.setEnabled(false);		
					}
				}
			}
		}
	}
	
	/**
	 * Returns CSS display keywords. With groupVisibleId 2 (monthly), isGroupVisible(2) gives
	 * "block" and every other id gives "none", so only one group shows.
	 */
	public String isGroupVisible(int id) {
	    if (groupVisibleId == id) {
	    	return "block";
	    }
	    return "none";
	}
	
	/**
	 * Maps a recurrence to the shared frequency index. NEVER and any other value both give 4.
	 */
	public void setGroupVisible(RecurrenceType recurrenceType) {
		switch (recurrenceType) {
		case DAILY:
			groupVisibleId = 0;
			break;
		case WEEKLY:
			groupVisibleId = 1;
			break;
		case MONTHLY:
			groupVisibleId = 2;
			break;
		case YEARLY:
			groupVisibleId = 3;
			break;
		case NEVER:
			groupVisibleId = 4;
			break;
		default:
			groupVisibleId = 4;
			break;
		}	   
	}
}

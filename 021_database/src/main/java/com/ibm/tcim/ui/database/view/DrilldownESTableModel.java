/*
 * Backs a table of event sources that allows selecting several rows at once. loadModel replaces
 * the row list from a collection. getValueAt turns one EventSource into the value for a column
 * index. Machine group and audited machine cells become TruncatedLabel objects that keep the full
 * text as the description and show a shortened display label. The other columns give the name, the
 * last-collect time formatted for the locale, and the schedule text. The message cache and locale
 * given to the constructor are kept and reused for column headers, schedule text and date text.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.DateUtils;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;

public class DrilldownESTableModel extends AbstractExtendedTableModel {
    private static final long serialVersionUID = 8825887554222351164L;

    private String[] columnNames;

    private List<EventSource> modelData;

    private Class[] columnClass = {TruncatedLabel.class, TruncatedLabel.class, String.class,
            String.class, String.class};

    /**
     * Derived from the class array, so it is 5; the header array and getColumnCount follow it, and
     * the index constants 0 to 4 must stay in step with its order.
     */
    private final int COLUMN_COUNT = columnClass.length;

    // Column indexes
    public static final int COLUMN_MACHINEGROUP = 0;

    public static final int COLUMN_AUDITEDMACHINE = 1;

    public static final int COLUMN_EVENTSOURCE = 2;

    public static final int COLUMN_LASTCOLLECT = 3;

    public static final int COLUMN_SCHEDULE = 4;

    /**
     * Equals the column count (5), so getColumnCount never reports it and it has no header or
     * class entry, yet getValueAt still returns the event source id for it.
     */
    public static final int HIDDEN_ID_COLUMN = 5;

    /**
     * Used only for the audited machine column: a longer name is cut to 61 characters and "..." is
     * added, giving 64 in all.
     */
    private static final int TRUNCATED_LENGTH = 64;

    /*
     * Logging
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    RuNlsCache nls;

    Locale locale;

    public DrilldownESTableModel(RuNlsCache nls, Locale locale) {
        super.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        modelData = new ArrayList<EventSource>();
        this.nls = nls;
        this.locale = locale;
        // Headers are looked up once here, through the message cache passed in, and are not
        // refreshed afterwards.
        columnNames = new String[COLUMN_COUNT];

        columnNames[COLUMN_MACHINEGROUP] = nls.get("db_drilldown_es_machinegroup_column");
        columnNames[COLUMN_AUDITEDMACHINE] = nls.get("db_drilldown_es_auditedmachine_column");
        columnNames[COLUMN_EVENTSOURCE] = nls.get("db_drilldown_es_eventsource_column");
        columnNames[COLUMN_LASTCOLLECT] = nls.get("db_drilldown_es_lastcollect_column");
        columnNames[COLUMN_SCHEDULE] = nls.get("db_drilldown_es_schedule_column");
    }

    public int getRowCount() {

        return modelData.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public Class<?> getColumnClass(int index) {
        return columnClass[index];
    }

    public String getColumnName(int index) {
        return columnNames[index];
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        // Stays as the empty string for any column index the switch does not handle.
        Object retValue = "";

        EventSource eventSource = modelData.get(rowIndex);

        switch (columnIndex) {
            case COLUMN_MACHINEGROUP:
                TruncatedLabel label = new TruncatedLabel();
                label.setDescription(eventSource.getMachineGroup());

                // Check for truncation
                String truncLabel = UIUtil.truncateLabel(eventSource.getMachineGroup());
                // If truncation left the text equal to the full description, it is shown as is.
                // Otherwise "..." is appended to the default-length truncation without reserving
                // room for it.
                if (truncLabel.compareTo(label.getDescription()) == 0) {
                    label.setDisplayLabel(truncLabel);
                } else {
                    label.setDisplayLabel(UIUtil.truncateLabel(eventSource.getMachineGroup())
                            + "...");
                }

                retValue = label;
                break;
            case COLUMN_AUDITEDMACHINE:
                TruncatedLabel label2 = new TruncatedLabel();
                label2.setDescription(eventSource.getAuditedMachineName());

                String truncatedLabel = UIUtil.truncateLabel(eventSource.getAuditedMachineName(),
                        TRUNCATED_LENGTH);

                if (truncatedLabel.compareTo(label2.getDescription()) == 0) {
                    label2.setDisplayLabel(truncatedLabel);
                } else {
                    // Three characters are reserved for the ellipsis. With a limit of 64, the name
                    // is truncated to 61 characters and then "..." is appended, so the label stays
                    // at 64.
                    label2.setDisplayLabel(UIUtil.truncateLabel(
                            eventSource.getAuditedMachineName(), TRUNCATED_LENGTH
                                    - ("...").length()) + "...");
                }

                retValue = label2;
                break;
            case COLUMN_EVENTSOURCE:
                retValue = eventSource.getName();
                break;
            case COLUMN_LASTCOLLECT:

                Calendar lastCollect = eventSource.getLastCollect();

                // A missing last-collect time gives an empty cell. The never-collected text that
                // calendarToString produces is not used here.
                if (lastCollect != null) {
                    retValue = DateUtils.calendarToString(lastCollect, locale);
                } else {
                    retValue = "";
                }
                break;
            case COLUMN_SCHEDULE:

                Schedule collectSchedule = eventSource.getCollectSchedule();
                retValue = scheduleToString(collectSchedule);
                break;
            case HIDDEN_ID_COLUMN:
                retValue = eventSource.getId();
                break;
            default:
                // Nothing to do
                break;
        }
        // Logs every cell value returned, once per getValueAt call.
        TraceHelper.traceExitWithReturn(log, retValue);
        return retValue;
    }

    /**
     * Clears first, so each call replaces the rows rather than adding to them. A null collection
     * leaves the model empty, and an element that is not an EventSource makes the cast throw
     * ClassCastException.
     */
    public void loadModel(Collection eventSources) {
        clearData();

        if (eventSources != null) {
            Iterator iter = eventSources.iterator();

            while (iter.hasNext()) {
                modelData.add((EventSource) iter.next());
            }
        }
    }

    public void clearData() {
        TraceHelper.traceEntry(log);
        modelData.clear();
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Delegates to ScheduleUtils with this model's message cache and locale.
     */
    public String scheduleToString(Schedule schedule) {
        TraceHelper.traceEntry(log);
        String result = ScheduleUtils.scheduleToString(schedule, nls, locale);
        TraceHelper.traceExitWithReturn(log, result);
        return result;
    }

    public String calendarToString(Calendar calendar) {
        TraceHelper.traceEntry(log);
        String result;
        // A null calendar or one at time zero (the epoch) is treated as never collected and shown
        // with the localized never-collected text.
        if (calendar == null || calendar.getTime().getTime() == 0) {
            result = nls.get("es_properties_collected_never");
        } else {
            if (locale != null) {
                result = DateUtils.calendarToString(calendar, locale);
            } else {
                // The following lines format the digits in these three
                // fields, so that if a field has only one digit, it is
                // preceded by a 0
                String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                // Without a locale the format is month/day/year hour:minute:second. Day, minute
                // and second are padded to two digits, while month and hour are not. For example,
                // month index 2, day 5, hour 9, minute 7, second 3 gives "3/05/<year> 9:07:03",
                // since Calendar months start at 0.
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
                result = (calendar.get(Calendar.MONTH) + 1) + "/" + day + "/"
                        + calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.HOUR_OF_DAY)
                        + ":" + minute + ":" + second;
            }
        }
        TraceHelper.traceExitWithReturn(log, result);
        return result;
    }
}

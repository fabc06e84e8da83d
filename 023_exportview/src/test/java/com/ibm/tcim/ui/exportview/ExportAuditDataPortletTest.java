/*
 * Drives the export schedule portlet through the portal's stub client and checks both the rendered
 * HTML and the schedule stored in the business layer. The tests read and write that schedule
 * through a store opened once per class, and expect the page to show what the store holds. Each
 * assertion searches the inherited html field, so it reads the page that the last page, trigger or
 * press call left there. The frequency drop-down shows one field group per choice, and GROUPS maps
 * choice indexes to group ids. The last test uses a second portlet whose business layer,
 * RejectingBlapi, refuses paths that begin with /rejected.
 */
package com.ibm.tcim.ui.exportview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.esm.ExportSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClientBase;

/** The export schedule page and its actions, driven through the portal as a browser user would. */
public class ExportAuditDataPortletTest extends PortalClientBase {
    /**
     * Group names in the order of the frequency drop-down values: value 2 is Monthly, so
     * shows(html, 2) looks for exportViewMonthlyGroup, and Never sits at index 4.
     */
    private static final String[] GROUPS = {"Daily", "Weekly", "Monthly", "Annual", "Never"};
    private static IBusinessLayer store;

    public ExportAuditDataPortletTest() {
        super(null);
    }

    @BeforeClass
    public static void openStore() throws Exception {
        store = BusinessLayerFactory.create();
    }

    private String frequency(int index) throws Exception {
        return trigger("exportViewFrequencyCombobox", "exportViewFrequencyCombobox", String.valueOf(index));
    }

    /**
     * A group counts as shown only when its element carries exactly style="display:block"; any
     * other spacing or style text makes this false.
     */
    private static boolean shows(String html, int group) {
        return html.contains("id=\"exportView" + GROUPS[group] + "Group\" style=\"display:block\"");
    }

    @Test
    public void showsTheStoredSchedule() throws Exception {
        ExportSchedule s = new ExportSchedule();
        s.setName("Monthly export");
        s.setRecurrenceType(RecurrenceType.MONTHLY);
        s.setDateTime(new GregorianCalendar(2009, Calendar.APRIL, 15, 10, 20));
        // Stores a monthly schedule with 60 as the data age and a path, and the assertions below
        // expect both back in the page fields.
        store.setExportSchedule(s, 60, "/tmp/shown-export");
        html = user.page("ExportAuditDataPortlet");
        assertTrue(html, html.contains("<option value=\"2\" selected>Monthly"));
        assertTrue(html, shows(html, 2) && !shows(html, 4));
        // Day options are zero-based, so the stored day 15 is selected as option value 14.
        assertTrue(html, html.contains("<option value=\"14\" selected>15<"));
        assertTrue(html, html.contains("name=\"exportViewMonthlyTimeChooser\"")
            && html.matches("(?s).*exportViewMonthlyTimeChooser\" value=\"10:20\".*"));
        assertTrue(html, html.matches("(?s).*exportViewTextentryExportDataId\" value=\"60\".*"));
        assertTrue(html, html.contains("value=\"/tmp/shown-export\""));
    }

    @Test
    public void changingTheFrequencyShowsItsFields() throws Exception {
        html = user.page("ExportAuditDataPortlet");
        // Only indexes 0 to 3 are chosen, so after each choice exactly the chosen group must show
        // and the Never group at index 4 must stay hidden.
        for (int i = 0; i < 4; i++) {
            frequency(i);
            for (int g = 0; g < GROUPS.length; g++) {
                assertEquals(GROUPS[g] + " after choosing " + GROUPS[i], g == i, shows(html, g));
            }
        }
        // After all four choices the page must hold the working-days and weekday texts, the day
        // lists up to 28 and 31, and the month list up to December.
        assertTrue(html, html.contains("Working days") && html.contains("Monday") && html.contains(">28<")
            && html.contains("December") && html.contains(">31<"));
    }

    @Test
    public void saveStoresTheChangedSchedule() throws Exception {
        html = user.page("ExportAuditDataPortlet");
        // The name is read before saving because the form has no name field, and the save must
        // keep it unchanged.
        String name = store.getExportSchedule().getName();
        frequency(3);
        // Month value 2 and day value 9 are zero-based, so the stored date must be March 10 at
        // 06:45, as checked below.
        press("exportViewOkAction", "exportViewAnnualMonthCombobox", "2", "exportViewAnnualDayCombobox", "9",
            "exportViewAnnualTimeChooser", "06:45", "exportViewTextentryExportDataId", "90",
            "exportViewTextentryExportPathId", "/tmp/annual-export");
        ExportSchedule s = store.getExportSchedule();
        assertEquals(RecurrenceType.YEARLY, s.getRecurrenceType());
        Calendar at = s.getDateTime();
        assertEquals(Arrays.asList(Calendar.MARCH, 10, 6, 45), Arrays.asList(at.get(Calendar.MONTH),
            at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        assertEquals(90, s.getDataOlderThan());
        assertEquals("/tmp/annual-export", s.getExportPath());
        assertTrue(name != null && name.equals(s.getName()));
    }

    @Test
    public void annualDaysPastTheEndOfFebruaryStayInFebruary() throws Exception {
        // Day value 28 is the 29th and value 29 is the 30th. The first must store February 29, and
        // the second the last day of February in the stored year.
        for (String day : new String[] {"28", "29"}) { // February 29, then February 30
            html = user.page("ExportAuditDataPortlet");
            frequency(3);
            press("exportViewOkAction", "exportViewAnnualMonthCombobox", "1", "exportViewAnnualDayCombobox", day,
                "exportViewAnnualTimeChooser", "06:45", "exportViewTextentryExportDataId", "90",
                "exportViewTextentryExportPathId", "/tmp/annual-export");
            Calendar at = store.getExportSchedule().getDateTime();
            assertEquals(day, Arrays.asList(Calendar.FEBRUARY, "28".equals(day) ? 29 : at.getActualMaximum(Calendar.DAY_OF_MONTH)),
                Arrays.asList(at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)));
        }
    }

    @Test
    public void cancelKeepsTheStoredSchedule() throws Exception {
        html = user.page("ExportAuditDataPortlet");
        ExportSchedule before = store.getExportSchedule();
        frequency(1);
        // Cancelling after changing frequency, age and path must leave the stored type, age and
        // path as they were.
        press("cancel_actionexportView", "exportViewTextentryExportDataId", "7",
            "exportViewTextentryExportPathId", "/tmp/cancelled");
        ExportSchedule after = store.getExportSchedule();
        assertEquals(before.getRecurrenceType(), after.getRecurrenceType());
        assertEquals(before.getDataOlderThan(), after.getDataOlderThan());
        assertEquals(before.getExportPath(), after.getExportPath());
    }

    @Test
    public void wrongAgeOrPathIsRefused() throws Exception {
        html = user.page("ExportAuditDataPortlet");
        ExportSchedule before = store.getExportSchedule();
        // One slash plus 128 p characters gives a 129-character path, one over the limit.
        String longPath = "/" + new String(new char[128]).replace('\0', 'p');
        // The last three ages are a fraction, zero and a number larger than a Java int can hold,
        // and all three get the same message.
        String[][] cases = {
            {"", "/tmp/x", "Enter the age of the data to export and the export path."},
            {"30", " ", "Enter the age of the data to export and the export path."},
            {"30", longPath, "The export path must not be longer than 128 characters."},
            {"3.5", "/tmp/x", "must be a whole number of days greater than 0"},
            {"0", "/tmp/x", "must be a whole number of days greater than 0"},
            {"99999999999", "/tmp/x", "must be a whole number of days greater than 0"}};
        for (String[] c : cases) {
            press("exportViewOkAction", "exportViewTextentryExportDataId", c[0], "exportViewTextentryExportPathId", c[1]);
            assertTrue(c[0] + "|" + c[1] + ": " + html, html.contains(c[2]));
        }
        // None of the refused presses may change the stored path.
        assertEquals(before.getExportPath(), store.getExportSchedule().getExportPath());
    }

    @Test
    public void rejectedScheduleNamesTheAge() throws Exception {
        // This portlet's business layer is RejectingBlapi, which throws error 3002 for paths
        // starting with /rejected; the page must then report the age taken from the form.
        html = user.page("ExportAuditDataRejectPortlet");
        press("exportViewOkAction", "exportViewTextentryExportDataId", "45", "exportViewTextentryExportPathId", "/rejected");
        assertTrue(html, html.contains("The export schedule was not accepted for data older than 45 days."));
    }
}

/*
 * Drives the ESViewPortlet through the portal client base (press, trigger, answer, row, html and
 * user) and checks both the rendered HTML and the business-layer store. One static store, created
 * once with a committed policy, is used to seed event sources, user information sources and
 * reporting databases, and to verify what the portlet saved. Helpers add a daily Windows source,
 * find sources and properties by name, and load a database by polling its status. The tests cover
 * the list, both add wizards, deletion with and without data, collection schedules, audit
 * profiles, advanced properties, vanished sources and the links to the database and machine
 * portlets. All tests share the store, and they give their sources and databases different names.
 */
package com.ibm.tcim.ui.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.bl.types.pm.PolicyType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClientBase;

/** The Event Sources pages and actions, driven through the portal as a browser user would. */
public class ESViewPortletTest extends PortalClientBase {
    private static IBusinessLayer store;

    public ESViewPortletTest() {
        // The portlet name is also used with user.page to return to this portlet after a test
        // navigates elsewhere.
        super("ESViewPortlet");
    }

    @BeforeClass
    public static void fillStore() throws Exception {
        store = BusinessLayerFactory.create();
        store.getUserRoles("admin");
        // The result of addPolicy is not used, so the new policy's id is found by scanning all
        // policies for its name before it is committed.
        store.addPolicy("ESPolicy", null);
        for (com.ibm.tcim.bl.types.pm.Policy p : store.getAllPolicies()) {
            if ("ESPolicy".equals(p.getName())) {
                store.commitPolicy(p.getId());
            }
        }
    }

    /**
     * Linear search by name that returns null when nothing matches. Tests use that null to prove a
     * source was deleted or rolled back.
     */
    private static EventSource es(String name) throws Exception {
        for (EventSource e : store.getAllEventSources()) {
            if (name.equals(e.getName())) {
                return e;
            }
        }
        return null;
    }

    /** Row of the event source in the list. */
    private String row(String name) {
        // Returns the row index in the list table as a string. It serves both as a selection value
        // and as part of link ids.
        return row("es.view.table", name);
    }

    /** A Windows Security log on the server machine, collected daily; with its audit profile if asked. */
    private static EventSource windowsSource(String name, boolean profile) throws Exception {
        Schedule daily = new Schedule();
        daily.setRecurrenceType(RecurrenceType.DAILY);
        daily.setDailyType(DailyType.ALLDAYS);
        daily.setDateTime(Calendar.getInstance());
        // The template is fetched only when a profile is asked for, and the credentials are set on
        // it before the source is stored.
        AuditProfile ap = profile ? store.getAuditProfileTemplate(new TCIMID("30.1.1")) : null;
        if (ap != null) {
            ap.setUserName("Administrator");
            ap.setPassword("secret");
        }
        // The return value of addEventSource is not used, so the new source is read back by name.
        store.addEventSource("localhost", new TCIMID("29.1.13"), new TCIMID("12.1.1"), new TCIMID("30.1.1"), name, "",
            daily, null, new Properties(), ap);
        return es(name);
    }

    private static String property(EventSource source, String name) throws Exception {
        // Returns null when the source has no property with that name.
        for (Property p : store.getEventSourceProperties(source.getId())) {
            if (name.equals(p.getName())) {
                return p.getValue();
            }
        }
        return null;
    }

    /** Loads the database (after its sources collect, if asked), never again on a schedule. */
    private static void load(String db, boolean collect) throws Exception {
        LoadSchedule never = new LoadSchedule();
        never.setRecurrenceType(RecurrenceType.NEVER);
        store.setLoadSchedule(db, never);
        store.loadDatabase(db, null, null, PolicyType.NEWEST, null, collect);
        // Polls every 100 ms until the status is LOADED, with no time limit, so a load that never
        // finishes blocks the test.
        while (store.getGemDatabase(db).getStatus() != DatabaseStatus.LOADED) {
            Thread.sleep(100);
        }
    }

    /** Opens the details of the event source through its link in the list. */
    private String details(String name) throws Exception {
        // Refreshing first makes sources added directly to the store appear in the list. The link
        // id ends with the row and column 2, the name column.
        press("es.view.refreshAction");
        return trigger("dsmHyper_es.view.table_" + row(name) + "_2");
    }

    /** Whether the component library counts a table's selection column as view column 0, as the commands do. */
    private static boolean tableCountsSelectionColumn() {
        // A one-row, two-column model whose cells read "c" plus the model column index.
        AbstractExtendedTableModel model = new AbstractExtendedTableModel() {
            private static final long serialVersionUID = 1L;

            public int getRowCount() {
                return 1;
            }

            public int getColumnCount() {
                return 2;
            }

            public Object getValueAt(int row, int column) {
                return "c" + column;
            }
        };
        model.setSelectionMode(0);
        WTable table = new WTable();
        table.setModel(model);
        // If the table counts a selection column, view column 1 maps to model column 0 and reads
        // "c0"; otherwise it reads "c1" and the method returns false.
        return "c0".equals(table.getValueAt(0, 1));
    }

    /** Runs the add event source wizard up to its summary, on the server machine, with the given password. */
    private void addWindowsSourceUpToSummary(String name, String password, String database) throws Exception {
        // Field values are passed to press as name and value pairs. Type "0" selects the Windows
        // Security log type, as the assertion after the trigger shows.
        press("es.view.create.action");
        press("nextStep");
        press("nextStep");
        assertTrue(html, html.contains("Windows Security log"));
        press("nextStep", "addESWizardEditESName", name);
        assertTrue(html, html.contains("Select the type of the event source."));
        trigger("addESWizardListESTypes", "addESWizardListESTypes", "0");
        assertTrue(html, html.contains("value=\"Windows Security log\""));
        press("nextStep", "addESWizardEditESName", name);
        assertTrue(html, html.contains("Audit profile of Windows Security log") && html.contains("AuditLogonEvents"));
        // Profile type "0" is stored as HIGH, and AuditObjectAccess is set to Success; the wizard
        // test checks both.
        press("nextStep", "addESWizardAPTypeCombo", "0", "addESWizardAPPropertiesControlAuditObjectAccess", "Success");
        press("nextStep", "addESWizardCredName", "Administrator", "addESWizardCredPass", password);
        assertTrue(html, html.contains("MaxRecords"));
        press("nextStep", "addESWizardPropsNameMaxRecords", "777");
        // Collection frequency "2" is stored as a DAILY schedule at 23:15.
        press("nextStep", "addESWizardESFrequencyCombo", "2", "addESWizardESDailyTime", "23:15");
        assertTrue(html, html.contains("Reporting databases"));
        // Each database gets its own checkbox, named by the prefix plus the database name.
        press("nextStep", "addESWizardDBDatabase" + database, "true");
        assertTrue(html, html.contains("When " + database + " is loaded."));
        // Load frequency "3" is stored on the database as a WEEKLY load schedule.
        press("nextStep", "addESWizardDBFrequencyCombo", "3", "addESWizardDBWeeklyTime", "23:45");
        // The summary page shows the name and the High profile.
        assertTrue(html, html.contains("value=\"" + name + "\"") && html.contains("value=\"High\""));
    }

    @Test
    public void listShowsTheStoredSourcesWithTheirSchedules() throws Exception {
        for (EventSource e : store.getAllEventSources()) {
            // Removing all stored sources first means the list holds only the two sources added
            // below.
            store.deleteEventSource(e.getId(), false);
        }
        windowsSource("ListedSource", false);
        Schedule minutes = new Schedule();
        minutes.setRecurrenceType(RecurrenceType.MINUTELY);
        minutes.setInterval(20);
        store.addUserInformationSource("localhost", "12.1.1", new TCIMID("30.1.10"), "ListedUsers", "", minutes,
            new Properties());
        press("es.view.refreshAction");
        assertTrue(html, html.contains(">ListedSource</a>") && html.contains(">ListedUsers</a>") && html.contains("Every day at"));
        // The second row's selection box has value "1", so both rows are listed.
        assertTrue(html, html.contains("Every 20 minutes") && html.contains("es.view.table.sel\" value=\"1\""));
        // With no row selected, the schedule action only asks for a selection.
        press("es.view.schedule.action");
        assertTrue(html, html.contains("Select a row first."));
    }

    @Test
    public void addEventSourceWizardStoresMachineTypeProfilePropertiesAndSchedules() throws Exception {
        store.addGemDatabase("ESWIZ", 10);
        addWindowsSourceUpToSummary("WizardSource", "secret", "ESWIZ");
        // Finish stores the source, its profile, the database attachment and the load schedule,
        // then returns to the list that holds the create action.
        press("finishStep");
        EventSource created = es("WizardSource");
        assertNotNull(html, created);
        assertEquals("localhost", created.getAuditedMachineName());
        assertEquals(RecurrenceType.DAILY, created.getCollectSchedule().getRecurrenceType());
        AuditProfile profile = store.getAuditProfile(created.getId());
        assertEquals(AuditProfileType.HIGH, profile.getType());
        assertEquals("Success", profile.getProperties().getProperty("AuditObjectAccess"));
        assertTrue(store.getEventSourceIDsAttachedToDatabase("ESWIZ").contains(created.getId()));
        assertEquals(RecurrenceType.WEEKLY, store.getGemDatabase("ESWIZ").getLoadSchedule().getRecurrenceType());
        assertTrue(html, html.contains("es.view.create.action"));
    }

    /** The load frequency shown on the wizard's database schedule page. */
    private String loadFrequency() {
        // (?s) lets .*? span lines, so the pattern finds the first option marked selected after
        // the combo's name and returns its one-digit value.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
            "(?s)name=\"addESWizardDBFrequencyCombo\".*?<option value=\"(\\d)\" selected").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    @Test
    public void backToTheDatabaseListKeepsTheEditedLoadScheduleOfTheFirstDatabase() throws Exception {
        store.addGemDatabase("ESBACKA", 10);
        store.addGemDatabase("ESBACKB", 10);
        press("es.view.create.action");
        press("nextStep");
        press("nextStep");
        press("nextStep", "addESWizardEditESName", "BackAndForth");
        trigger("addESWizardListESTypes", "addESWizardListESTypes", "0");
        press("nextStep", "addESWizardEditESName", "BackAndForth");
        // Profile type "3" skips the credentials page, so one empty nextStep passes the properties
        // page.
        press("nextStep", "addESWizardAPTypeCombo", "3");
        press("nextStep");
        press("nextStep", "addESWizardESFrequencyCombo", "2", "addESWizardESDailyTime", "23:15");
        // Both databases are ticked, so the wizard shows a load schedule page for each, ESBACKA
        // first.
        press("nextStep", "addESWizardDBDatabaseESBACKA", "true", "addESWizardDBDatabaseESBACKB", "true");
        press("nextStep", "addESWizardDBFrequencyCombo", "3", "addESWizardDBWeeklyTime", "23:45");
        // Going back from the second database's schedule shows the first one's schedule, still
        // weekly ("3").
        press("previousStep");
        assertEquals("3", loadFrequency());
        // The values sent with previousStep are kept. Returning to the list and moving forward
        // again shows monthly ("4") for the first database.
        press("previousStep", "addESWizardDBFrequencyCombo", "4", "addESWizardDBMonthlyTime", "22:00");
        assertTrue(html, html.contains("Reporting databases"));
        press("nextStep");
        assertEquals("4", loadFrequency());
    }

    @Test
    public void wrongCredentialsRollTheNewSourceBack() throws Exception {
        store.addGemDatabase("ESCRED", 10);
        // An empty password makes finish fail. The source is rolled back, and the wizard stays on
        // its summary with finishStep available.
        addWindowsSourceUpToSummary("NoCredentials", "", "ESCRED");
        press("finishStep");
        assertTrue(html, html.contains("Wrong user name or password"));
        assertNull(es("NoCredentials"));
        assertTrue(html, html.contains("finishStep"));
    }

    @Test
    public void profileNoneSkipsTheCredentialsAndStoresNoProfile() throws Exception {
        store.addGemDatabase("ESNONE", 10);
        press("es.view.create.action");
        press("nextStep");
        press("nextStep");
        press("nextStep", "addESWizardEditESName", "NoProfile");
        trigger("addESWizardListESTypes", "addESWizardListESTypes", "0");
        press("nextStep", "addESWizardEditESName", "NoProfile");
        // Type "3" (NONE) goes straight to the properties page with MaxRecords, without asking for
        // credentials.
        press("nextStep", "addESWizardAPTypeCombo", "3");
        assertTrue(html, html.contains("MaxRecords"));
        press("nextStep");
        press("nextStep");
        press("nextStep", "addESWizardDBDatabaseESNONE", "true");
        press("nextStep");
        press("finishStep");
        EventSource created = es("NoProfile");
        assertNotNull(html, created);
        assertEquals(AuditProfileType.NONE, store.getAuditProfile(created.getId()).getType());
    }

    @Test
    public void addUserInformationSourceWizardChecksAndStoresTheSource() throws Exception {
        press("es.view.create.uis.action");
        press("nextStep");
        press("nextStep");
        // An empty type and then an empty name are each refused with their own message before the
        // wizard moves on.
        press("nextStep", "uisWizarduis.type.select", "");
        assertTrue(html, html.contains("Select the type of the user information source."));
        trigger("uisWizarduis.type.select", "uisWizarduis.type.select", "0");
        press("nextStep", "uisWizarduis.name.entry", "");
        assertTrue(html, html.contains("The field Name is required."));
        press("nextStep", "uisWizarduis.name.entry", "Directory");
        press("nextStep", "uisWizardprops.nameBaseDN", "dc=test");
        // Frequency "0" with minutes option "2" yields a 15-minute interval, stored on the source
        // and shown as "Every 15 minutes".
        press("nextStep", "uisWizardfrequencyComboBox", "0", "uisWizardminutesComboBox", "2");
        assertTrue(html, html.contains("value=\"Every 15 minutes\""));
        press("finishStep");
        EventSource uis = es("Directory");
        assertEquals("GROUPING", uis.getPlatformType());
        assertEquals(15, uis.getCollectSchedule().getInterval());
        assertTrue(html, html.contains("Every 15 minutes") && html.contains("es.view.create.uis.action"));
        // A second run with the same name on the same machine is refused at the name step.
        press("es.view.create.uis.action");
        press("nextStep");
        press("nextStep");
        trigger("uisWizarduis.type.select", "uisWizarduis.type.select", "0");
        press("nextStep", "uisWizarduis.name.entry", "Directory");
        assertTrue(html, html.contains("A user information source with this name exists already on the machine."));
    }

    @Test
    public void deleteKeepsTheDataOfUnselectedSourcesAndAsksBeforeDeletingData() throws Exception {
        store.addGemDatabase("ESDEL", 10);
        // Only KeepData and DropData belong to ESDEL, and loading with collect set gives them
        // collected data. NoData and NoData2 never collect.
        store.addEventSourcesToDatabase("ESDEL", Arrays.asList(windowsSource("KeepData", false).getId(),
            windowsSource("DropData", false).getId()));
        load("ESDEL", true);
        windowsSource("NoData", false);
        windowsSource("NoData2", false);
        press("es.view.refreshAction");
        // Three rows are selected at once by repeating the selection field.
        press("es.view.delete.action", "es.view.table.sel", row("NoData"), "es.view.table.sel", row("KeepData"),
            "es.view.table.sel", row("NoData2"));
        assertTrue(html, html.contains("es.delete.action.ok")); // what has not collected is preselected:
        // ((?!</tr>).)* keeps each match inside one table row, so "checked>" must belong to the
        // row of NoData and of NoData2.
        assertTrue(html, html.matches("(?s).*NoData((?!</tr>).)*value=\"\\d\" checked>.*NoData2((?!</tr>).)*checked>.*"));
        // KeepData's data box is not preselected.
        assertTrue(html, html.matches("(?s).*KeepData((?!</tr>).)*value=\"\\d\">.*"));
        // Confirming with no data boxes ticked deletes the selected sources but leaves KeepData's
        // platform in ESDEL.
        press("es.delete.action.ok", "es.delete.table.sel", "");
        assertNull(es("KeepData"));
        assertNull(es("NoData2"));
        assertTrue(store.getAllGEMPlatforms("ESDEL", null).toString().contains("[localhost,Microsoft Windows]"));
        assertTrue(html, html.contains("es.view.delete.action"));
        press("es.view.delete.action", "es.view.table.sel", row("DropData"));
        // Ticking DropData's data box brings up a dialog that names the source, and the source
        // stays until the dialog is answered.
        press("es.delete.action.ok", "es.delete.table.sel", "0");
        assertTrue(html, html.contains("<br/>Event source DropData on localhost<br/>"));
        assertNotNull(es("DropData"));
        answer("es.delete.DeleteDialog", 0, 0, "es.delete.table.sel", "0");
        assertNull(es("DropData"));
        // Once the dialog is answered, the platform entry is gone from ESDEL.
        assertFalse(store.getAllGEMPlatforms("ESDEL", null).toString().contains("[localhost,Microsoft Windows]"));
    }

    @Test
    public void collectionScheduleStoresTheChosenRecurrence() throws Exception {
        windowsSource("Scheduled", false);
        press("es.view.refreshAction");
        press("es.view.schedule.action", "es.view.table.sel", row("Scheduled"));
        // The weekly controls appear only after frequency "3" is chosen, and that choice hides the
        // daily radio group.
        assertFalse(html, html.contains("esDrilldownCollectionScheduleweeklyComboBox"));
        trigger("esDrilldownCollectionSchedulefrequencyComboBox", "esDrilldownCollectionSchedulefrequencyComboBox", "3");
        assertTrue(html, html.contains("esDrilldownCollectionScheduleweeklyComboBox"));
        assertFalse(html, html.contains("esDrilldownCollectionScheduledailyRadioGroup"));
        // Weekly option "5" is stored as FRIDAY at 10:30 and shown as "Every Friday at 10:30".
        press("esDrilldownCollectionScheduleokAction", "esDrilldownCollectionScheduleweeklyComboBox", "5",
            "esDrilldownCollectionScheduleweeklyTimeChooser", "10:30");
        Schedule weekly = es("Scheduled").getCollectSchedule();
        assertEquals(RecurrenceType.WEEKLY, weekly.getRecurrenceType());
        assertEquals(DayOfTheWeek.FRIDAY, weekly.getDayOfTheWeek());
        assertEquals(10, weekly.getDateTime().get(Calendar.HOUR_OF_DAY));
        assertTrue(html, html.contains("Every Friday at 10:30"));
    }

    @Test
    public void annualCollectionKeepsFebruaryForItsLastDays() throws Exception {
        windowsSource("Yearly", false);
        String s = "esDrilldownCollectionSchedule";
        // Frequency "5" shows the annual fields, and month "1" equals Calendar.FEBRUARY. Day "28"
        // is expected as February 29, while "29" is expected clamped to February's last day in the
        // stored year.
        for (String day : new String[] {"28", "29"}) { // February 29, then February 30
            press("es.view.refreshAction");
            press("es.view.schedule.action", "es.view.table.sel", row("Yearly"));
            trigger(s + "frequencyComboBox", s + "frequencyComboBox", "5");
            press(s + "okAction", s + "annualMonthCombo", "1", s + "annualDayCombo", day, s + "annualTimeChooser", "08:00");
            Calendar at = es("Yearly").getCollectSchedule().getDateTime();
            // The day string is the assertion message, so a failure shows which pass broke.
            assertEquals(day, Arrays.asList(Calendar.FEBRUARY, "28".equals(day) ? 29 : at.getActualMaximum(Calendar.DAY_OF_MONTH)),
                Arrays.asList(at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)));
        }
    }

    @Test
    public void auditProfileStoresTypeSettingsAndCredentials() throws Exception {
        windowsSource("Profiled", true);
        press("es.view.refreshAction");
        press("es.view.ap.action", "es.view.table.sel", row("Profiled"));
        // The profile page opens with the stored type selected as option "1".
        assertTrue(html, html.contains("Audit profile of</span> Profiled") && html.contains("value=\"1\" selected"));
        // Type "2" is stored as LOW, the logon setting becomes Failure, and the credentials save
        // flag is set from the checkbox.
        press("es.drilldown.auditProfileok.action", "es.drilldown.auditProfiletype.dropdown", "2",
            "es.drilldown.auditProfileAPPropertiesControlAuditLogonEvents", "Failure",
            "es.drilldown.auditProfilepassword.entry", "pw2", "es.drilldown.auditProfileCredSave", "true");
        AuditProfile profile = store.getAuditProfile(es("Profiled").getId());
        assertEquals(AuditProfileType.LOW, profile.getType());
        assertEquals("Failure", profile.getProperties().getProperty("AuditLogonEvents"));
        assertTrue(profile.isSaveCredentials());
        assertTrue(html, html.contains("es.view.ap.action"));
    }

    @Test
    public void auditProfileOfAUserInformationSourceIsRefused() throws Exception {
        // A user information source is added without a schedule, and the profile action refuses it
        // by type.
        store.addUserInformationSource("localhost", "12.1.1", new TCIMID("30.1.10"), "Domain users", "", null,
            new Properties());
        press("es.view.refreshAction");
        press("es.view.ap.action", "es.view.table.sel", row("Domain users"));
        assertTrue(html, html.contains("User information sources of type GROUPING Windows users and groups have no audit profile."));
    }

    @Test
    public void advancedPropertiesRenameAndChangeTheSource() throws Exception {
        windowsSource("Advanced", false);
        windowsSource("Taken", false);
        details("Advanced");
        press("es.drilldown.action.advanced");
        // The advanced page shows MaxRecords at 10000 and includes a read-only field.
        assertTrue(html, html.contains("value=\"10000\"") && html.contains("readonly"));
        // Renaming to the name of another source on the same machine is refused with a message.
        press("es.drilldown.advanced.ok.action", "es.drilldown.advanced.name.entry", "Taken");
        assertTrue(html, html.contains("An event source with this name exists already on the machine."));
        // A valid name and a new MaxRecords value are saved together, and the page returns to the
        // source details.
        press("es.drilldown.advanced.ok.action", "es.drilldown.advanced.name.entry", "Renamed", "MaxRecords", "500");
        EventSource renamed = es("Renamed");
        assertNotNull(html, renamed);
        assertEquals("500", property(renamed, "MaxRecords"));
        assertTrue(html, html.contains("Event source details") && html.contains("Renamed"));
    }

    @Test
    public void errorCode3004OfAVanishedSourceChangesNothing() throws Exception {
        EventSource gone = windowsSource("Vanishing", false);
        details("Vanishing");
        press("es.drilldown.action.advanced");
        // The breadcrumb link is taken before the source is deleted, so the list can still be
        // reached after the save fails.
        java.util.regex.Matcher crumb = java.util.regex.Pattern.compile("id=\"breadcrumb1\"[^>]*href=\"([^\"]*)\"").matcher(html);
        assertTrue(html, crumb.find());
        // The source is deleted in the store while its page is open, so saving the rename changes
        // nothing.
        store.deleteEventSource(gone.getId(), false);
        press("es.drilldown.advanced.ok.action", "es.drilldown.advanced.name.entry", "Vanished");
        assertNull(es("Vanished"));
        // The &amp; entities in the href are unescaped before the URL is requested.
        html = user.get(crumb.group(1).replace("&amp;", "&"));
        assertTrue(html, html.contains("The event source cannot be found. It may have been deleted."));
        assertTrue(html, html.contains("es.view.create.action"));
    }

    @Test
    public void detailsOfAVanishedSourceShowNothingOfTheSourceShownBefore() throws Exception {
        EventSource shown = windowsSource("ShownBefore", false);
        store.addGemDatabase("ESSHOWN", 10);
        store.addEventSourcesToDatabase("ESSHOWN", Collections.singletonList(shown.getId()));
        EventSource gone = windowsSource("GoneMeanwhile", false);
        // Opening ShownBefore first puts its data and its database ESSHOWN on the details page.
        assertTrue(html, details("ShownBefore").contains("ESSHOWN"));
        press("es.drilldown.action.close");
        // The link id is built while GoneMeanwhile is still listed, because row() needs it in the
        // table.
        String link = "dsmHyper_es.view.table_" + row("GoneMeanwhile") + "_2";
        store.deleteEventSource(gone.getId(), false);
        trigger(link);
        assertTrue(html, html.contains("The event source cannot be found."));
        // The not-found page must not show anything left over from the source shown before.
        assertFalse(html, html.contains("ShownBefore") || html.contains("ESSHOWN"));
    }

    @Test
    public void errorCode6031KeepsTheProfilePageWithTheCredentialsMessage() throws Exception {
        windowsSource("NoPassword", true);
        details("NoPassword");
        press("es.drilldown.action.profile");
        // Type "0" with an empty password fails, so the profile page stays open with the
        // credentials message.
        press("es.drilldown.auditProfileok.action", "es.drilldown.auditProfiletype.dropdown", "0",
            "es.drilldown.auditProfilepassword.entry", "");
        assertTrue(html, html.contains("The audit profile cannot be set with these credentials."));
        assertTrue(html, html.contains("es.drilldown.auditProfileok.action"));
        // The stored type remains MEDIUM, the template's type.
        assertEquals(AuditProfileType.MEDIUM, store.getAuditProfile(es("NoPassword").getId()).getType());
    }

    @Test
    public void sourceDetailsLaunchTheLoadWizardAndClearADatabase() throws Exception {
        EventSource source = windowsSource("WithDatabase", false);
        store.addGemDatabase("ESCLR", 10);
        store.addEventSourcesToDatabase("ESCLR", Collections.singletonList(source.getId()));
        // The database is loaded without collecting, so the details list it as Loaded.
        load("ESCLR", false);
        details("WithDatabase");
        assertTrue(html, html.contains("Reporting databases") && html.contains("ESCLR") && html.contains("Loaded"));
        press("es.drilldown.action.clear");
        assertTrue(html, html.contains("Select a row first."));
        // The load action moves to the database portlet, and user.page comes back to this one.
        press("es.drilldown.action.load");
        assertTrue(user.url(), user.url().contains("DatabaseViewPortlet"));
        html = user.page("ESViewPortlet");
        trigger("dsmHyper_es.drilldown.table_0_0");
        assertTrue(user.url() + html, user.url().contains("DatabaseViewPortlet") && html.contains("ESCLR"));
        // The clear command reads the selected row through view columns. The rest of the test is
        // skipped unless the table counts the selection column.
        assumeTrue("the component library stand-in counts no selection column", tableCountsSelectionColumn());
        html = user.page("ESViewPortlet");
        press("es.drilldown.action.clear", "es.drilldown.table.sel", "0");
        assertTrue(html, html.contains("ESCLR"));
        answer("esDrilldownMsgboxIDClear", 0, 0);
        DatabaseStatus status = store.getGemDatabase("ESCLR").getStatus();
        // The status may still be UNLOADING when checked, so either state is accepted.
        assertTrue(status.toString(), status == DatabaseStatus.UNLOADING || status == DatabaseStatus.UNLOADED);
    }

    @Test
    public void userInformationSourceDetailsOpenItsScheduleAndClose() throws Exception {
        Schedule hourly = new Schedule();
        hourly.setRecurrenceType(RecurrenceType.HOURLY);
        hourly.setInterval(3);
        hourly.setDateTime(Calendar.getInstance());
        store.addUserInformationSource("localhost", "12.1.1", new TCIMID("30.1.11"), "Ldap users", "", hourly,
            new Properties());
        details("Ldap users");
        assertTrue(html, html.contains("User information source details") && html.contains("Every 3 hours"));
        press("uis.drilldown.action.schedule");
        // The option with value "2" is labelled 3, matching the 3-hour interval.
        assertTrue(html, html.contains("value=\"2\" selected>3<"));
        // Cancel returns to the details page and close returns to the list; the action ids on each
        // page show which one is current.
        press("cancel_actionesDrilldownCollectionSchedule");
        assertTrue(html, html.contains("uis.drilldown.action.close"));
        press("uis.drilldown.action.close");
        assertTrue(html, html.contains("es.view.create.uis.action"));
    }

    @Test
    public void machineLinkOpensTheMachinePageAndAddMachineItsWizard() throws Exception {
        windowsSource("OnServer", false);
        press("es.view.refreshAction");
        // Column 1 of a row links to its machine, and that link opens the machine portlet.
        trigger("dsmHyper_es.view.table_" + row("OnServer") + "_1");
        assertTrue(user.url(), user.url().contains("MachineViewPortlet"));
        assertTrue(html, html.contains("localhost"));
        html = user.page("ESViewPortlet");
        // The add machine action also goes to the machine portlet and opens its create wizard
        // there.
        press("es.view.create.machine.action");
        assertTrue(user.url(), user.url().contains("MachineViewPortlet"));
        assertTrue(html, html.contains("Create audited machines"));
    }
}

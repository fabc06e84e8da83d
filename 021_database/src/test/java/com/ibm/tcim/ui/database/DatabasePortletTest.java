/*
 * Drives the database portlet through the portal as a signed-in user and checks each action twice:
 * against the page text and against a business-layer store. The store is filled once before any
 * test with two event sources and a committed policy. Each test then makes its own databases
 * directly in the store, works the portlet with the inherited press, trigger and onRow helpers,
 * and reads the inherited html field. Databases made by one test stay in the store for the next
 * ones, so every test uses database names no other test uses.
 */
package com.ibm.tcim.ui.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicyType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import stub.portal.PortalClient;
import stub.portal.PortalClientBase;

/** The Reporting Databases pages and actions, driven through the portal as a browser user would. */
public class DatabasePortletTest extends PortalClientBase {
    /**
     * Static and filled once by fillStore, so every test sees the sources, the policy and the
     * databases that earlier tests left behind.
     */
    private static IBusinessLayer store;

    public DatabasePortletTest() {
        // The portlet name given to the base class; the session test reopens the same page with
        // user.page under this name.
        super("DatabaseViewPortlet");
    }

    @BeforeClass
    public static void fillStore() throws Exception {
        // Runs once before the first test; every test relies on es_min, es_day and TestPolicy
        // already being in the store.
        store = BusinessLayerFactory.create();
        store.getUserRoles("admin");
        source("es_min", RecurrenceType.MINUTELY);
        source("es_day", RecurrenceType.DAILY);
        store.addPolicy("TestPolicy", null);
        // The policy is found again by name to get its id; if no policy of that name exists,
        // policy returns null and getId throws, so the whole class fails at setup.
        store.commitPolicy(policy("TestPolicy").getId());
    }

    /** An event source on its own machine, collecting every 5 minutes or every day. */
    private static void source(String name, RecurrenceType recurrence) throws Exception {
        Schedule collect = new Schedule();
        collect.setRecurrenceType(recurrence);
        collect.setInterval(5);
        collect.setDailyType(DailyType.ALLDAYS);
        collect.setDateTime(Calendar.getInstance());
        // The host is the name plus "_host", so es_day runs on es_day_host, which the list and
        // remove tests look for in the page.
        store.addEventSource(name + "_host", null, new TCIMID("12.1.1"), new TCIMID("30.1.4"), name, "", collect,
            null, new Properties(), null);
    }

    private static TCIMObjectID es(String name) throws Exception {
        // Linear scan by exact name; when nothing matches it returns null, which database() would
        // then attach as a one-element list.
        for (EventSource e : store.getAllEventSources()) {
            if (name.equals(e.getName())) {
                return e.getId();
            }
        }
        return null;
    }

    private static Policy policy(String name) throws Exception {
        Policy found = null;
        // The loop keeps going after a match, so with duplicate names the last policy found is
        // returned; with none it returns null.
        for (Policy p : store.getAllPolicies()) {
            if (name.equals(p.getName())) {
                found = p;
            }
        }
        return found;
    }

    /** A database made in the store, with these event sources; shown after a refresh. */
    private void database(String name, String... sources) throws Exception {
        // Size 20 is passed straight to the store, so the create form's checks are not involved
        // here.
        store.addGemDatabase(name, 20);
        for (String s : sources) {
            // Each source is attached by a call of its own with a one-element list, in the order
            // given.
            store.addEventSourcesToDatabase(name, Arrays.asList(es(s)));
        }
        // The list page shows the store as of its last refresh; without this, onRow and details
        // could not find the new database's row.
        press("WclPortlet_TRIGGER_REFRESH");
    }

    private static GEMDatabase settled(String name) throws Exception {
        // Polls at most 40 times, 100 ms apart, so it waits about four seconds; a load that takes
        // longer is not waited out, and the test's status assertion fails instead.
        for (int i = 0; i < 40 && isBusy(store.getGemDatabase(name)); i++) {
            Thread.sleep(100);
        }
        // Read once more, so the caller gets the latest state even when the loop ended by running
        // out of tries.
        return store.getGemDatabase(name);
    }

    private static boolean isBusy(GEMDatabase db) {
        // Only these two states count as busy; LOADED, UNLOADED and any other status end the wait
        // at once.
        return db.getStatus() == DatabaseStatus.LOADING || db.getStatus() == DatabaseStatus.UNLOADING;
    }

    /** The cells of the database list's row that shows this database. */
    private String cells(String db) {
        // The row starts at its link text, for example ">LISTB</a>", and ends at the next
        // occurrence of the table's selection field name after it. If the link text is absent, at
        // is -1 and substring throws, which fails the test.
        int at = html.indexOf(">" + db + "</a>");
        int end = html.indexOf("databaseViewTable.sel", at);
        // When no later selection field follows, the slice runs to the end of the page, as it does
        // for the list's last row.
        return html.substring(at, end < 0 ? html.length() : end);
    }

    /** The row of the database list showing this database, chosen with the button pressed. */
    private String onRow(String db, String button) throws Exception {
        // Fixes the table id to the database list, so callers give only the database name and the
        // button.
        return onRow("databaseViewTable", db, button);
    }

    private String details(String db) throws Exception {
        // The trigger id joins the table id, the inherited row index and "_0"; a database on row 3
        // gives dsmHyper_databaseViewTable_3_0.
        return trigger("dsmHyper_databaseViewTable_" + row("databaseViewTable", db) + "_0");
    }

    /** The portlet's action URL, to which a launching page's parameters go. */
    private String action() {
        // Takes the first action attribute on the page; if the page holds none, the assertion
        // fails and prints the page.
        Matcher m = Pattern.compile("action=\"([^\"]*)\"").matcher(html);
        assertTrue(html, m.find());
        // HTML escapes ampersands inside attribute values as &amp;, so they are turned back before
        // the URL is posted to.
        return m.group(1).replace("&amp;", "&");
    }

    private String create(String name, String size) throws Exception {
        // Opens the create dialog first, then submits it with the name and size as field and value
        // pairs.
        press("databaseViewCreateAction");
        return press("databaseCreateOKAction", "databaseCreateNameEntry", name, "databaseCreateSizeEntry", size);
    }

    @Test
    public void listShowsStatusMachinesAndLastLoad() throws Exception {
        database("LISTA");
        database("LISTB", "es_day");
        // Loaded directly in the store with the NEWEST policy type, so only LISTB has a load to
        // show.
        store.loadDatabase("LISTB", null, null, PolicyType.NEWEST, null, false);
        settled("LISTB");
        // The list is refreshed only after the load has settled, so the row shows its final state.
        press("WclPortlet_TRIGGER_REFRESH");
        String a = cells("LISTA");
        String b = cells("LISTB");
        assertTrue(a, a.contains("Not loaded"));
        assertTrue(b, b.contains("Loaded") && b.contains("es_day_host"));
        // (?s) lets the dot cross line breaks, and \d:\d\d matches a time such as 9:05 anywhere in
        // LISTB's cells.
        assertTrue(b, b.matches("(?s).*\\d:\\d\\d.*"));
    }

    @Test
    public void createStoresTheDatabaseAndRefusesItsNameTwice() throws Exception {
        html = create("NEWDB", "30");
        // A database made through the form is expected to start unloaded and to process data by
        // collect time.
        assertEquals(DatabaseStatus.UNLOADED, store.getGemDatabase("NEWDB").getStatus());
        assertEquals(ProcessDataType.COLLECT_TIME, store.getProcessDataType("NEWDB"));
        assertTrue(html, html.contains(">NEWDB</a>"));
        // Only the letter case differs from NEWDB, yet the name is refused; the OK button still on
        // the page shows that the dialog stayed open.
        html = create("newdb", "30");
        assertTrue(html, html.contains("A database named newdb exists already."));
        assertTrue(html, html.contains("databaseCreateOKAction"));
    }

    @Test
    public void deleteRemovesTheSelectedDatabase() throws Exception {
        database("DELDB");
        onRow("DELDB", "databaseViewDeleteAction");
        assertTrue(html, html.contains("Delete the database DELDB"));
        press("databaseDeleteOKAction");
        assertFalse(html, html.contains(">DELDB</a>"));
        // Besides the page, the store itself must no longer hold a database of that name.
        for (GEMDatabase db : store.getAllGemDatabases()) {
            assertFalse(db.getName().equals("DELDB"));
        }
    }

    @Test
    public void detailsShowTheDatabaseAndApplyTheProcessingType() throws Exception {
        database("DETDB", "es_day");
        // Posting launcher.gemdb to the action URL opens the details of DETDB directly, with no
        // row chosen in the list.
        html = user.post(action(), "launcher.gemdb", "DETDB"); // as the event-source page opens it
        assertTrue(html, html.contains("Database DETDB") && html.contains("Not loaded"));
        assertTrue(html, html.contains("Load schedule: Never") && html.contains(">es_day<"));
        // List value 1 switches processing to load time, as the store check that follows expects.
        press("databaseDrilldown.ApplyAction", "databaseDrilldown.List", "1");
        assertEquals(ProcessDataType.LOAD_TIME, store.getProcessDataType("DETDB"));
        assertTrue(html, html.contains("The data is now processed by load time."));
    }

    @Test
    public void addEventSourcesAttachesTheSelectedOne() throws Exception {
        database("ADDDB");
        details("ADDDB");
        press("databaseDrilldown.ESAddAction");
        assertTrue(html, html.contains("attach to the database ADDDB"));
        // Chooses es_min on the add table and confirms; the store must then hold exactly that one
        // id for ADDDB.
        onRow("databaseViewAddESTable", "es_min", "databaseViewAddESActionOK");
        assertEquals(Arrays.asList(es("es_min")), store.getEventSourceIDsAttachedToDatabase("ADDDB"));
        assertTrue(html, html.contains("Database ADDDB") && html.contains(">es_min<"));
    }

    @Test
    public void removeEventSourcesDetachesTheSelectedOne() throws Exception {
        database("REMDB", "es_day");
        details("REMDB");
        // Row 0 of the attached-source table is es_day, the only source on REMDB.
        press("databaseDrilldown.ESRemoveAction", "databaseDrilldown.ESTable.sel", "0");
        assertTrue(html, html.contains("from the database REMDB") && html.contains("es_day on es_day_host"));
        press("databaseRemoveESOKAction");
        assertTrue(store.getEventSourceIDsAttachedToDatabase("REMDB").isEmpty());
        assertFalse(html, html.contains(">es_day<"));
    }

    @Test
    public void clearEmptiesALoadedDatabaseAfterConfirming() throws Exception {
        database("CLRDB", "es_day");
        // Loaded directly in the store, since only a loaded database can be cleared.
        store.loadDatabase("CLRDB", null, null, PolicyType.NEWEST, null, false);
        settled("CLRDB");
        press("WclPortlet_TRIGGER_REFRESH");
        onRow("CLRDB", "databaseViewClearAction");
        assertTrue(html, html.contains("Clear all loaded data from the database CLRDB?"));
        answer("databaseViewMsgboxIDClear", 0, 0);
        // settled waits through UNLOADING before the status is compared.
        assertEquals(DatabaseStatus.UNLOADED, settled("CLRDB").getStatus());
    }

    @Test
    public void loadWizardLoadsThePeriodWithTheChosenPolicy() throws Exception {
        database("WIZDB", "es_day");
        onRow("WIZDB", "databaseViewLoadAction");
        press("nextStep");
        assertTrue(html, html.contains("loadWizardDatabaseTable.sel\" value=\"" + row("loadWizardDatabaseTable", "WIZDB") + "\" checked"));
        press("nextStep");
        assertTrue(html, html.contains("into WIZDB"));
        // A start of 10 December and an end of 1 December puts the start after the end, which the
        // wizard must refuse.
        press("nextStep", "WizardLoadDateFrom", "2026-12-10", "WizardLoadTimeFrom", "10:00", "WizardLoadDateTo",
            "2026-12-01", "WizardLoadTimeTo", "10:00");
        assertTrue(html, html.contains("The start of the load period must be before its end."));
        // Only the two dates are sent again, now with the start before the end, so the step can go
        // on.
        press("nextStep", "WizardLoadDateFrom", "2026-12-01", "WizardLoadDateTo", "2026-12-10");
        // Collect choice 0 is shown as Yes in the summary and is checked afterwards through the
        // source's last collect time.
        press("nextStep", "loadWizardCollectRadiogroup", "0");
        // Sets the policy choice to option 2 before TestPolicy is chosen from the policy table;
        // the store's policy for WIZDB is checked once the wizard has finished.
        trigger("loadWizardPolicyRadiogroup", "loadWizardPolicyRadiogroup", "2");
        onRow("loadWizardPolicyTable", "TestPolicy", "nextStep");
        assertTrue(html, html.contains(">WIZDB<") && html.contains(">TestPolicy<") && html.contains(">Yes<"));
        press("finishStep");
        GEMDatabase db = settled("WIZDB");
        assertEquals(DatabaseStatus.LOADED, db.getStatus());
        assertEquals("TestPolicy", store.getDatabasePolicy("WIZDB").getName());
        assertNotNull(store.getEventSource(es("es_day")).getLastCollect());
    }

    @Test
    public void loadWizardOpenedWithAPolicySkipsThePolicyStep() throws Exception {
        database("TSTDB", "es_min");
        // Opening the portlet with launcher.policy.name gives the wizard a policy up front, so no
        // policy step comes before the summary.
        html = user.post(action(), "launcher.policy.name", "TestPolicy"); // as the policy editor's test opens it
        press("nextStep");
        onRow("loadWizardDatabaseTable", "TSTDB", "nextStep");
        press("nextStep");
        // Collect choice 1 is shown as No in the summary.
        press("nextStep", "loadWizardCollectRadiogroup", "1");
        assertTrue(html, html.contains("<b>Summary</b>") && html.contains(">TestPolicy<") && html.contains(">No<"));
        press("finishStep");
        assertEquals(DatabaseStatus.LOADED, settled("TSTDB").getStatus());
        assertEquals("TestPolicy", store.getDatabasePolicy("TSTDB").getName());
    }

    @Test
    public void loadOnTheDetailsPageChoosesThatDatabaseAfterAnEarlierRun() throws Exception {
        // Two databases are made so that the wizard's choice from the first run can be told apart
        // from the second database.
        database("RUNADB", "es_min");
        database("RUNBDB", "es_min");
        details("RUNADB");
        press("databaseDrilldown.LoadAction");
        press("nextStep");
        press("nextStep");
        press("nextStep");
        press("nextStep", "loadWizardCollectRadiogroup", "1");
        press("nextStep");
        // The first run goes through every step with its defaults and collect choice 1, then
        // finishes.
        press("finishStep");
        press("databaseDrilldown.BackAction");
        details("RUNBDB");
        press("databaseDrilldown.LoadAction");
        press("nextStep");
        // The database step must have RUNBDB checked, not RUNADB from the earlier run.
        assertTrue(html, html.contains("loadWizardDatabaseTable.sel\" value=\"" + row("loadWizardDatabaseTable", "RUNBDB") + "\" checked"));
    }

    private LoadSchedule schedule(String db, int frequency, String... fields) throws Exception {
        // Expects the details page of db to be showing; it opens the schedule dialog, picks the
        // frequency, then submits the fields and reads back the stored schedule.
        press("databaseDrilldown.ScheduleAction");
        trigger("databaseScheduleComboFrequency", "databaseScheduleComboFrequency", "" + frequency);
        press("databaseScheduleActionOk", fields);
        assertTrue(html, html.contains("Database " + db));
        return store.getGemDatabase(db).getLoadSchedule();
    }

    @Test
    public void scheduleStoresEveryRecurrence() throws Exception {
        database("SCHDB", "es_min");
        details("SCHDB");
        // Frequencies 0 to 7 run from minutes to never; the minutes choice 5 is stored as an
        // interval of 30.
        assertEquals(30, schedule("SCHDB", 0, "databaseScheduleComboMinutes", "5").getInterval());
        LoadSchedule s = schedule("SCHDB", 1, "databaseScheduleComboHourly", "1", "databaseScheduleTimeHourly", "03:15");
        // Hourly choice 1 is stored as an interval of 2, and the time 03:15 keeps hour 3.
        assertEquals(2, s.getInterval());
        assertEquals(3, s.getDateTime().get(Calendar.HOUR_OF_DAY));
        s = schedule("SCHDB", 2, "databaseScheduleRadioDailyDays", "1", "databaseScheduleRadioDailyData", "1",
            "databaseScheduleTimeDaily", "04:30");
        assertEquals(DailyType.ALLDAYS, s.getDailyType());
        assertEquals(1, s.getSlidingPeriod());
        assertEquals(30, s.getDateTime().get(Calendar.MINUTE));
        // The combo choices count from zero, so weekly choice 2 gives Tuesday and monthly choice
        // 14 gives day 15.
        assertEquals(DayOfTheWeek.TUESDAY, schedule("SCHDB", 3, "databaseScheduleComboWeekly", "2").getDayOfTheWeek());
        assertEquals(15, schedule("SCHDB", 4, "databaseScheduleComboMonthly", "14").getDateTime().get(Calendar.DAY_OF_MONTH));
        s = schedule("SCHDB", 5, "databaseScheduleMonthAnnual", "6", "databaseScheduleDayAnnual", "9");
        // Calendar months count from zero as well: month 6 is July, and day choice 9 is stored as
        // the 10th.
        assertEquals(Calendar.JULY, s.getDateTime().get(Calendar.MONTH));
        assertEquals(10, s.getDateTime().get(Calendar.DAY_OF_MONTH));
        s = schedule("SCHDB", 6, "databaseScheduleDateOnce", "2027-01-02", "databaseScheduleTimeOnce", "06:45");
        assertEquals(2027, s.getDateTime().get(Calendar.YEAR));
        assertEquals(45, s.getDateTime().get(Calendar.MINUTE));
        assertTrue(html, html.contains("Load schedule: Once at"));
        // Frequency 7 sends no fields and must store a NEVER recurrence.
        assertEquals(RecurrenceType.NEVER, schedule("SCHDB", 7).getRecurrenceType());
    }

    @Test
    public void scheduleLeftInAnotherSessionKeepsTheFrequencyChosenHere() throws Exception {
        database("TWODB", "es_min");
        details("TWODB");
        press("databaseDrilldown.ScheduleAction");
        trigger("databaseScheduleComboFrequency", "databaseScheduleComboFrequency", "2");
        // The daily frequency is now shown as selected in this session's dialog.
        assertTrue(html, html.contains("value=\"2\" selected"));
        PortalClient mine = user;
        // A second session opens the same database's schedule dialog and cancels it.
        user = signedIn("admin", "admin123");
        html = user.page("DatabaseViewPortlet");
        details("TWODB");
        press("databaseDrilldown.ScheduleAction");
        press("cancel_actiondatabaseSchedule");
        user = mine;
        html = user.page("DatabaseViewPortlet");
        // Back in the first session, the daily choice must still be selected, untouched by the
        // other session's cancel.
        assertTrue(html, html.contains("value=\"2\" selected"));
    }

    @Test
    public void annualScheduleKeepsFebruary29() throws Exception {
        database("FEBDB", "es_min");
        details("FEBDB");
        // Month choice 1 is February and day choice 28 is the 29th, so the stored date must keep
        // 29 February instead of moving on to March.
        Calendar at = schedule("FEBDB", 5, "databaseScheduleMonthAnnual", "1", "databaseScheduleDayAnnual", "28").getDateTime();
        assertEquals(Arrays.asList(Calendar.FEBRUARY, 29), Arrays.asList(at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void scheduleRefusesLoadingMoreOftenThanTheCollection() throws Exception {
        database("RULDB", "es_day");
        details("RULDB");
        press("databaseDrilldown.ScheduleAction");
        // es_day collects daily, so hourly loading is refused at once and the frequency falls back
        // to 7, never.
        trigger("databaseScheduleComboFrequency", "databaseScheduleComboFrequency", "1");
        assertTrue(html, html.contains("RULDB cannot be loaded more often than its event sources collect"));
        assertTrue(html, html.contains("value=\"7\" selected"));
        trigger("databaseScheduleComboFrequency", "databaseScheduleComboFrequency", "2");
        // Daily days choice 0 is refused on submit as well; the dialog stays open and the stored
        // schedule remains NEVER.
        press("databaseScheduleActionOk", "databaseScheduleRadioDailyDays", "0");
        assertTrue(html, html.contains("RULDB cannot be loaded more often") && html.contains("databaseScheduleActionOk"));
        assertEquals(RecurrenceType.NEVER, store.getGemDatabase("RULDB").getLoadSchedule().getRecurrenceType());
    }

    @Test
    public void viewPolicyOpensTheEditorOnThePolicyOfTheLoad() throws Exception {
        database("POLDB", "es_day");
        // A FIXED load with TestPolicy gives the database a policy that the view action can open.
        store.loadDatabase("POLDB", null, null, PolicyType.FIXED, "TestPolicy", false);
        settled("POLDB");
        press("WclPortlet_TRIGGER_REFRESH");
        onRow("POLDB", "databaseViewPolicyAction");
        // The failure message carries the current URL as well as the page, since the check is on
        // where the action led.
        assertTrue(user.url() + "\n" + html, html.contains("/portal/PolicyEditorPortlet~"));
    }

    @Test
    public void validatorsRefuseBadNamesAndSizes() throws Exception {
        int before = store.getAllGemDatabases().size();
        // Both the name and the size are refused together; the second try, with a
        // fifteen-character name and the size "ten", is refused too.
        html = create("1abc", "5");
        assertTrue(html, html.contains("The field Name does not hold a valid database name."));
        assertTrue(html, html.contains("The database size must be a whole number of at least 10 MB."));
        html = press("databaseCreateOKAction", "databaseCreateNameEntry", "a234567890abcde", "databaseCreateSizeEntry", "ten");
        assertTrue(html, html.contains("does not hold a valid database name") && html.contains("at least 10 MB"));
        // The unchanged count shows that no refused submission made a database.
        assertEquals(before, store.getAllGemDatabases().size());
    }

    @Test
    public void createRefusesReservedAndUserNamesAndWhatTheServerRefuses() throws Exception {
        assertTrue(html, create("lmdb", "20").contains("This name is reserved."));
        // Later submissions send only a name; the earlier size is not sent again.
        assertTrue(html, press("databaseCreateOKAction", "databaseCreateNameEntry", "SYSDATA").contains("This name is reserved."));
        // The name matches the admin user apart from letter case and is refused for that reason.
        assertTrue(html, press("databaseCreateOKAction", "databaseCreateNameEntry", "Admin").contains("A user has this name."));
        press("databaseCreateOKAction", "databaseCreateNameEntry", "TOOLONGDB", "databaseCreateSizeEntry", "20");
        // TOOLONGDB gets through the form's checks, and its refusal comes from the server.
        assertTrue(html, html.contains("The database TOOLONGDB cannot be created."));
        press("databaseCreateOKAction", "databaseCreateNameEntry", "BIGDB", "databaseCreateSizeEntry", "99999");
        assertTrue(html, html.contains("The size 99999 is not a valid database size."));
    }

    @Test
    public void loadClearAndPolicyAreRefusedInTheWrongState() throws Exception {
        database("NOESDB");
        database("SCHEDDB", "es_day");
        LoadSchedule weekly = new LoadSchedule();
        weekly.setRecurrenceType(RecurrenceType.WEEKLY);
        // A weekly schedule is set in the store so that the list's load action is refused for
        // SCHEDDB.
        store.setLoadSchedule("SCHEDDB", weekly);
        assertTrue(html, onRow("NOESDB", "databaseViewLoadAction").contains("No event sources are attached to the database NOESDB."));
        assertTrue(html, onRow("SCHEDDB", "databaseViewLoadAction").contains("The database SCHEDDB has a load schedule."));
        assertTrue(html, onRow("NOESDB", "databaseViewClearAction").contains("Only a loaded database can be cleared."));
        assertTrue(html, onRow("NOESDB", "databaseViewPolicyAction").contains("Only a loaded database has a policy to show."));
        // A selection of -1 means no row is chosen, so the delete action must ask for a row first.
        assertTrue(html, press("databaseViewDeleteAction", "databaseViewTable.sel", "-1").contains("Select a row first."));
    }
}

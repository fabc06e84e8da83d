/*
 * Checks the audited machines portlet through the portal client base class. A business layer from
 * BusinessLayerFactory sets up machines, event sources and groups, and is used to check what the
 * pages did to them. Page tests click links, press actions and answer dialogs, then assert on the
 * HTML in html, with helpers that find rows, options and the install password in that HTML. Two
 * tests drive the wizard listener directly, on a page and request built in memory, with a proxy
 * business layer that records the install request. The validator's address and host name rules are
 * also checked directly.
 */
package com.ibm.tcim.ui.am.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.tags.core.WJspPage;
import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.esm.ActuatorInstallInfo;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.pm.GEMSource;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.am.wizard.listener.CreateMachineWizardListener;
import com.ibm.tcim.ui.am.wizard.model.AgentGroupsListModel;
import com.ibm.tcim.ui.am.wizard.model.LocalAgentTableModel;
import com.ibm.tcim.ui.renderer.link.ColorLabel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.portlet.PortletRequest;
import javax.swing.DefaultListModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stub.portal.PortalClient;
import stub.portal.PortalClientBase;

/** The pages and actions of the audited machines portlet, driven through the portal as a browser user would. */
public class MachineViewPortletTest extends PortalClientBase {
    /** The event-source page the machine pages open; no module on this class path declares it. */
    private static final String ES_PAGE_FAILURE = "Exception launching com.ibm.tcim.ui.node.portlet.es.04b97b74d1";
    /**
     * Shared by all tests. Machines from earlier tests stay, so each test uses its own machine
     * names.
     */
    private static IBusinessLayer store;

    /**
     * Holds the log files that deleteKeepsTheCollectedDataOfAnUnselectedAgentlessMachine imports.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    public MachineViewPortletTest() {
        super("MachineViewPortlet");
    }

    @BeforeClass
    public static void openStore() throws Exception {
        store = BusinessLayerFactory.create();
    }

    /** Clicks the name link of a machine in the machine table. */
    private String clickName(String machineName) throws Exception {
        // The link id is built from the row index that row() finds for the machine in
        // MachineViewTable, followed by column 0.
        return trigger("dsmHyper_MachineViewTable_" + row("MachineViewTable", machineName) + "_0");
    }

    /** Posts the form as a field with a listener does when it changes. */
    private String change(String field, String value) throws Exception {
        // The field's name is both the trigger and the posted parameter, so the portlet sees the
        // new value as a change of that field.
        return trigger(field, field, value);
    }

    private static AuditedMachine machine(String name) throws Exception {
        for (AuditedMachine m : store.getAllAuditedMachines()) {
            if (name.equals(((AuditedMachineID) m.getId()).getAuditedMachineName())) {
                return m;
            }
        }
        return null;
    }

    /**
     * Installs an agent for this host and port through the store rather than the wizard, and
     * returns the machine created under the host name.
     */
    private static AuditedMachine agent(String host, int port) throws Exception {
        ActuatorInstallInfo info = new ActuatorInstallInfo();
        info.setPort(port);
        store.installActuator(host, info, false);
        return machine(host);
    }

    private void refresh() throws Exception {
        press("WclPortlet_TRIGGER_REFRESH");
    }

    /** Wizard from the machine view to the agent step, for one Windows machine. */
    private void wizardToAgentStep(String machineName) throws Exception {
        // Two nextStep presses pass the pages before the machine list, the add action puts the
        // host into that list, and one more nextStep reaches the agent step.
        press("MachineViewCreateAction");
        press("nextStep");
        press("nextStep");
        press("createMachineWizardaddMachineAction", "createMachineWizardhostNameEntry", machineName);
        press("nextStep");
        assertTrue(html, html.contains("Choose the agent that collects the audit data of " + machineName));
    }

    /** The install password the properties page shows. */
    private String password() {
        // The password entry must be on the current page; the value attribute holds what the page
        // shows.
        Matcher m = Pattern.compile("name=\"machine_view_drilldown_password.entry\"[^>]*value=\"([^\"]*)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    @Test
    public void listLinksAgentsToPropertiesAndAgentlessMachinesToTheirEventSources() throws Exception {
        // Sets up one agent machine and one agentless machine that only has an event source.
        agent("listagent", 5992);
        store.addEventSource("listremote", new TCIMID("29.1.13"), new TCIMID("12.1.1"), new TCIMID("30.1.2"),
            "listremotelog", "", null, null, new Properties(), null);
        refresh();
        assertTrue(html, html.contains(">listagent</a>") && html.contains(">listremote</a>"));
        clickName("listagent");
        // The agent's name opens its properties page, recognised by the name value and the test
        // action.
        assertTrue(html, html.contains("value=\"listagent\"") && html.contains("machine_view_drilldown_test.action"));
        press("cancel_action");
        clickName("listremote");
        // The agentless machine's name opens the event source chooser instead.
        assertTrue(html, html.contains("Select the event source to open.") && html.contains("listremotelog"));
    }

    @Test
    public void eventSourceOpensThroughTheEventSourcePageUniqueName() throws Exception {
        store.addEventSource("esremote", new TCIMID("29.1.13"), new TCIMID("12.1.1"), new TCIMID("30.1.2"),
            "esremotelog", "", null, null, new Properties(), null);
        refresh();
        onRow("MachineViewTable", "esremote", "MachineViewDrilldownAction");
        // OK without a selected event source stays on the dialog and shows a message.
        press("ESSelectDialogOkAction");
        assertTrue(html, html.contains("Select an event source first."));
        press("ESSelectDialogOkAction", "ESSelectDialogTable.sel", "0");
        // Selecting row 0 tries to open the event source page, which fails with the expected
        // launch message.
        assertTrue(html, html.contains(ES_PAGE_FAILURE));
    }

    @Test
    public void wizardInstallsLocalAgents() throws Exception {
        wizardToAgentStep("wizlocal");
        // The port entry is named after the machine, here wizlocalPortEntry.
        press("nextStep");
        assertTrue(html, html.contains("wizlocalPortEntry"));
        press("nextStep", "wizlocalPortEntry", "5993");
        // The install password and its confirmation, then the administrator password on the next
        // page.
        press("nextStep", "createMachineWizardlocalPasswordEntry", "pw", "createMachineWizardlocalConfirmEntry", "pw");
        press("nextStep", "createMachineWizardlocalAdminPasswordEntry", "adminpw");
        assertTrue(html, html.contains("value=\"wizlocal\""));
        press("nextStep");
        // Radio option 1 on the event source step; finish then returns to the machine list.
        press("nextStep", "createMachineWizardRunEventSourceRadiogroup", "1");
        press("finishStep");
        AuditedMachine m = machine("wizlocal");
        // The agent is stored with the port that was typed in the wizard.
        assertEquals(AuditedMachineType.ACTUATOR, m.getType());
        assertEquals(5993, m.getPort());
        assertTrue(html, html.contains("MachineViewCreateAction") && html.contains(">wizlocal</a>"));
    }

    @Test
    public void wizardAccountOfALocalAgentKeepsTheHostOfItsOwnSession() throws Exception {
        wizardToAgentStep("127.0.0.12");
        press("nextStep");
        press("nextStep");
        // The account defaults to host\tcimagent; the Java string holds a backslash followed by
        // tcimagent.
        assertTrue(html, html.contains("value=\"127.0.0.12\\tcimagent\""));
        // A second session runs the wizard for another host up to the same step.
        PortalClient other = signedIn("admin", "admin123");
        String page = other.page("MachineViewPortlet");
        page = other.press(page, "MachineViewCreateAction");
        page = other.press(page, "nextStep");
        page = other.press(page, "nextStep");
        page = other.press(page, "createMachineWizardaddMachineAction", "createMachineWizardhostNameEntry", "127.0.0.13");
        page = other.press(page, "nextStep");
        page = other.press(page, "nextStep");
        page = other.press(page, "nextStep");
        assertTrue(page, page.contains("value=\"127.0.0.13\\tcimagent\""));
        // Back in the first session, changing the account choice must still use this session's
        // host, not the one the other session entered last.
        change("createMachineWizardlocalAccountRadiogroup", "1");
        assertTrue(html, html.contains("value=\"127.0.0.12\\tcimagent\""));
    }

    @Test
    public void wizardAgentlessMachinesWithTheServerAgentGoOnToTheEventSourceWizard() throws Exception {
        wizardToAgentStep("wizremote");
        // Agent type 1, with the other fields left at their defaults, leads on to the event source
        // types.
        change("createMachineWizardAgentType", "1");
        press("nextStep");
        assertTrue(html, html.contains("Windows Security log (agentless)"));
        press("nextStep", "createMachineWizardESTypesList", "0");
        // The event source step shows localhost and no download link, unlike the manual install.
        assertTrue(html, html.contains("value=\"localhost\"") && !html.contains("DownloadServlet"));
        press("finishStep");
        assertTrue(html, html.contains(ES_PAGE_FAILURE));
    }

    @Test
    public void wizardManualInstallOffersTheAgentConfigurationZip() throws Exception {
        wizardToAgentStep("wizmanual");
        change("createMachineWizardAgentType", "1");
        change("createMachineWizardRemoteNewAgent", "0");
        change("createMachineWizardAgentTypesBox", "0");
        press("nextStep");
        // Install type 1 selects the manual install that this test checks.
        change("createMachineWizardinstallTypeRadiogroup", "1");
        press("nextStep", "createMachineWizardagentHostNameEntry", "manualagent", "createMachineWizardagentPortNameEntry",
            "5994");
        press("nextStep", "createMachineWizardESTypesList", "0");
        // The manual install offers the configuration download, and the agent machine is already
        // stored with its port.
        assertTrue(html, html.contains("href=\"/DownloadServlet\""));
        AuditedMachine agent = machine("manualagent");
        assertEquals(5994, agent.getPort());

        // The servlet answers with a zip whose first entry must be manualagent.ini.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(user.bytes("/DownloadServlet")));
        assertEquals(200, user.status());
        ZipEntry entry = zip.getNextEntry();
        assertEquals("manualagent.ini", entry.getName());
        String ini = new Scanner(zip, "UTF-8").useDelimiter("\\A").next();
        assertTrue(ini, ini.startsWith("[agent]\n"));
        // agentid must equal the pop ID of the stored agent.
        assertTrue(ini, ini.contains("agentid=" + ((AuditedMachineID) agent.getId()).getPopID() + "\n"));
        assertTrue(ini, ini.contains("port=5994\n") && ini.contains("[server]\n"));

        // The zip belongs to the session that ran the wizard: another signed-in user gets status
        // 200 and an empty zip.
        PortalClient other = signedIn("admin", "admin123"); // another user's session
        ZipInputStream none = new ZipInputStream(new ByteArrayInputStream(other.bytes("/DownloadServlet")));
        assertEquals(200, other.status());
        assertNull(none.getNextEntry());
    }

    /** The wizard's page holding these fields, in a request whose port fields hold the given text. */
    private static TriggerContext wizardPage(final String portText, WComponent... fields) {
        // The page holds the given fields so that the listener can find them by ID. The proxy
        // request answers getParameter for any name ending in PortEntry with portText, and returns
        // null for every other call.
        WJspPage page = new WJspPage("CreateMachineWizard");
        for (WComponent field : fields) {
            page.add(field);
        }
        PageManager pages = new PageManager();
        pages.registerPage(page);
        PortletRequest request = (PortletRequest) Proxy.newProxyInstance(PortletRequest.class.getClassLoader(),
            new Class<?>[] {PortletRequest.class}, (proxy, method, args) ->
                "getParameter".equals(method.getName()) && ((String) args[0]).endsWith("PortEntry") ? portText : null);
        return new TriggerContext(request, null, null, pages);
    }

    private static <T extends WComponent> T field(T field, String id) {
        // Sets the ID and returns the same object with its own type, so fields can be built
        // inline.
        field.setID(id);
        return field;
    }

    private static WTextEntry entry(String id, String text) {
        WTextEntry entry = field(new WTextEntry(), id);
        entry.setText(text);
        return entry;
    }

    /** A wizard bean whose local agent table lists this host, installing into the default group. */
    private static CreateMachineWizardBean wizardBean(String host) {
        // A local agent table with a single row for this host, and an agent groups model whose
        // default group is named Root; the bean's other methods are left as they are.
        final LocalAgentTableModel agents = new LocalAgentTableModel(new RuNlsCache("com.ibm.tcim.nl.MachineViewLabels",
            Locale.ENGLISH));
        agents.loadModel(Collections.singletonList(host));
        final MachineGroup root = new MachineGroup();
        root.setName("Root");
        return new CreateMachineWizardBean() {
            public AgentGroupsListModel getAgentGroups() {
                return new AgentGroupsListModel() {
                    public MachineGroup getDefaultMachineGroup() {
                        return root;
                    }
                };
            }

            public LocalAgentTableModel getLocalAgentTableModel() {
                return agents;
            }
        };
    }

    /** A business layer that keeps the last install request and finds every port open. */
    private static IBusinessLayer recordingBusinessLayer(final ActuatorInstallInfo[] installed) {
        // installed is a one-slot array so that the lambda can hand back the ActuatorInstallInfo
        // argument of installActuator. testConnection returns TRUE, and every other call returns
        // null.
        return (IBusinessLayer) Proxy.newProxyInstance(IBusinessLayer.class.getClassLoader(),
            new Class<?>[] {IBusinessLayer.class}, (proxy, method, args) -> {
                if ("installActuator".equals(method.getName())) {
                    installed[0] = (ActuatorInstallInfo) args[1];
                }
                return "testConnection".equals(method.getName()) ? Boolean.TRUE : null;
            });
    }

    @Test
    public void wizardListenerInstallsLocalAgentsWithTheAdministratorPassword() throws Exception {
        final ActuatorInstallInfo[] installed = new ActuatorInstallInfo[1];
        final IBusinessLayer blapi = recordingBusinessLayer(installed);
        DefaultListModel<Option> installTypes = new DefaultListModel<Option>();
        // One install type option, selected at index 0.
        installTypes.addElement(new Option("automatic", "Install the agents now"));
        WRadioButtonGroup installType = field(new WRadioButtonGroup(), CreateMachineWizardBean.LOCAL_INSTALL_TYPE_RADIOGROUP);
        installType.setModel(installTypes);
        installType.setSelectedIndex(0);
        // A portText of null puts no port parameter in the request. The fields carry the bean's ID
        // constants so the listener finds them.
        final TriggerContext tc = wizardPage(null, installType,
            field(new WRadioButtonGroup(), CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP),
            field(new WComboBox(), CreateMachineWizardBean.AM_TYPE_BOX),
            entry(CreateMachineWizardBean.LOCAL_USERNAME_ENTRY, "agentuser"),
            entry(CreateMachineWizardBean.LOCAL_PASSWORD_ENTRY, "userpw"),
            entry(CreateMachineWizardBean.LOCAL_ADMIN_USERNAME_ENTRY, "admin"),
            entry(CreateMachineWizardBean.LOCAL_ADMIN_PASSWORD_ENTRY, "adminpw"),
            entry(CreateMachineWizardBean.LOCAL_FULL_PATH_ENTRY, "C:\\Agent"));
        final CreateMachineWizardBean wizardBean = wizardBean("listenerhost");
        // The call is made in the initializer of an anonymous subclass, so it runs from within the
        // listener's class hierarchy.
        new CreateMachineWizardListener() {
            {
                installLocalAgent(tc, wizardBean, blapi);
            }
        };
        // The install account is the table host joined to the administrator user name by a
        // backslash, and the password is the administrator one, not the agent user's userpw.
        assertEquals("listenerhost\\admin", installed[0].getInstallAccount());
        assertEquals("adminpw", installed[0].getInstallPassword());
    }

    @Test
    public void wizardListenerMarksTheRowOfALocalAgentPortThatIsNoNumber() throws Exception {
        final IBusinessLayer blapi = recordingBusinessLayer(new ActuatorInstallInfo[1]);
        final CreateMachineWizardBean wizardBean = wizardBean("listenerhost");
        // The table uses the bean's model, so the listener's update is seen through
        // agents.getModel(). Row 0 is selected as the row to test.
        WTable agents = field(new WTable(), CreateMachineWizardBean.LOCAL_AGENT_TABLE);
        agents.setModel(wizardBean.getLocalAgentTableModel());
        agents.setRowSelectionInterval(0, 0);
        // 59x3 is what the request returns for the port, and it cannot be parsed as a number.
        final CommandEvent test = new CommandEvent(agents, "createMachineWizardlocalTestAgentAction",
            wizardPage("59x3", agents));
        new CreateMachineWizardListener() {
            {
                processLocalTestAgentAction(test, blapi, wizardBean, null);
            }
        };
        // Column 2 of the tested row becomes a label in the warning colour.
        assertEquals(ColorLabel.COLOR_WARNING, ((ColorLabel) agents.getModel().getValueAt(0, 2)).getColor());
    }

    @Test
    public void deleteKeepsTheDataOfUnselectedMachinesAndDeletesSelectedOnesAfterConfirmation() throws Exception {
        agent("delkeep", 5992);
        agent("deldata", 5992);
        refresh();
        // delkeep has no event sources.
        onRow("MachineViewTable", "delkeep", "MachineViewDeleteAction");
        assertTrue("machines without data are selected for deleting their data",
            html.contains("name=\"MachineViewDeleteDialogTable.sel\" value=\"0\" checked"));
        // An empty sel unchecks every row, so no data is deleted and delkeep stays as an inactive
        // machine.
        press("MachineViewDeleteDialogOkAction", "MachineViewDeleteDialogTable.sel", "");
        assertEquals(AuditedMachineType.INACTIVE, machine("delkeep").getType());
        for (int i = 0; i < 31; i++) { // 30 are listed, the 31st is counted
            // The second ID is deldata's pop ID, which attaches each event source to that agent
            // and gives it data to list.
            store.addEventSource("deldata", new TCIMID("29.1.13"), new TCIMID(((AuditedMachineID) machine("deldata")
                .getId()).getPopID()), new TCIMID("30.1.2"), "deles" + i, "", null, null, new Properties(), null);
        }
        refresh();
        onRow("MachineViewTable", "deldata", "MachineViewDeleteAction");
        // OK without posting sel asks for confirmation and lists the event sources that would go.
        press("MachineViewDeleteDialogOkAction");
        assertTrue(html, html.contains("Do you want to delete them?"));
        // Thirty names are listed, deles0 to deles29, and the rest are counted: 31 minus 30 gives
        // "and 1 more".
        assertTrue(html, html.contains("deles29 on deldata") && !html.contains("deles30 on") && html.contains("and 1 more"));
        // Confirming the dialog removes the machine from the store and from the list.
        answer("MachineViewDeleteDialogDeleteDialog", 0, 0);
        assertNull(machine("deldata"));
        assertTrue(html, html.contains("MachineViewCreateAction") && !html.contains(">deldata</a>"));
    }

    @Test
    public void deleteKeepsTheCollectedDataOfAnUnselectedAgentlessMachine() throws Exception {
        File logs = tmp.newFolder("logs");
        // A single log record naming keepremote, written into a folder under the temporary root
        // that the import reads.
        Files.write(new File(logs, "audit.log").toPath(), ("2026-12-01 08:15|kwhite|Kim White|Logon|Logon|Success|"
            + "keepremote|Microsoft Windows|Host|\\\\keepremote|keepremote\n").getBytes(StandardCharsets.UTF_8));
        try {
            store.importLogData("admin", "admin123", tmp.getRoot().getPath());
        } catch (TCIMException done) {
            assertEquals(1006, done.getErrorCode()); // the import is done
        }
        // The GEM database that keepremote's event source feeds.
        store.addGemDatabase("KEEPDB", 10);
        store.addEventSource("keepremote", new TCIMID("29.1.13"), new TCIMID("12.1.1"), new TCIMID("30.1.2"),
            "keepremotelog", "", null, Arrays.asList("KEEPDB"), new Properties(), null);
        store.loadDatabase("KEEPDB", null, null, PolicyType.NEWEST, null, true); // collects the event source first
        refresh();
        onRow("MachineViewTable", "keepremote", "MachineViewDeleteAction");
        // An empty sel leaves the row unchecked, so the machine is removed but its collected data
        // must stay.
        press("MachineViewDeleteDialogOkAction", "MachineViewDeleteDialogTable.sel", "");
        assertNull(machine("keepremote"));
        // The load runs on its own, so the test polls every 100 ms until the database is LOADED,
        // with no time limit.
        while (store.getGemDatabase("KEEPDB").getStatus() != DatabaseStatus.LOADED) {
            Thread.sleep(100);
        }
        List<String> logons = new ArrayList<String>();
        for (GEMSource source : store.getAllGEMSources("KEEPDB", null)) {
            logons.add(source.getLogonName());
        }
        // kwhite is the logon name in the imported record.
        assertTrue("the data of a machine that is not selected is kept: " + logons, logons.contains("kwhite"));
    }

    @Test
    public void propertiesRenameMoveTurnOnFipsTestTheAgentAndGenerateAPassword() throws Exception {
        java.net.ServerSocket listening = new java.net.ServerSocket(18162, 5, java.net.InetAddress.getByName("127.0.0.1"));
        try {
            agent("127.0.0.1", 18162);
            store.addMachineGroup("propgroup", "");
            refresh();
            // The row is found by both the host and the text Agent.
            press("MachineViewDrilldownAction", "MachineViewTable.sel", row("MachineViewTable", "127.0.0.1", "Agent"));
            press("machine_view_drilldown_test.action");
            assertTrue(html, html.contains("The test of port 18162 succeeded."));
            press("machine_view_drilldown_generate.action");
            // A generated install password has 12 characters.
            assertEquals(12, password().length());
            press("machine_view_drilldown_change.action");
            // The change action turns FIPS on, which is shown as YES and checked below through the
            // crypt mode.
            assertTrue(html, html.contains("value=\"YES\""));
            // Captures the option value of the new group in the group dropdown.
            Matcher group = Pattern.compile("<option value=\"(\\d+)\">propgroup<").matcher(html);
            assertTrue(html, group.find());
            press("machine_view_drilldown_ok.action", "machine_view_drilldown_name.entry", "renamedagent",
                "machine_view_drilldown_group.dropdown", group.group(1));
        } finally {
            listening.close();
        }
        AuditedMachine m = machine("127.0.0.1");
        assertEquals("renamedagent", m.getName());
        assertEquals("propgroup", m.getMachineGroup());
        assertTrue(store.getCryptMode());
        assertTrue(html, html.contains("MachineViewCreateAction"));
    }

    @Test
    public void organizeAgentGroupsCreatesRenamesDeletesGroupsAndMovesAgents() throws Exception {
        agent("orgagent", 5992);
        refresh();
        press("MachineViewOrganizeAction");
        // Creates two groups: orga, which is renamed later, and orgempty, which never gets agents.
        press("machineViewOrganizeAgentGroupscreateAction");
        press("machine_view_organize_agent_groups_create_renameok.action",
            "machine_view_organize_agent_groups_create_renamename.entry", "orga");
        press("machineViewOrganizeAgentGroupscreateAction");
        press("machine_view_organize_agent_groups_create_renameok.action",
            "machine_view_organize_agent_groups_create_renamename.entry", "orgempty");
        // Selects orga by its option value; the rename page then shows its current name.
        change("machineViewOrganizeAgentGroupsgroupSelectionBox", option("groupSelectionBox", "orga"));
        press("machineViewOrganizeAgentGroupsrenameAction");
        assertTrue(html, html.contains("value=\"orga\""));
        press("machine_view_organize_agent_groups_create_renameok.action",
            "machine_view_organize_agent_groups_create_renamename.entry", "orgb");
        // The agent starts in Root; it is cut there and pasted into orgb.
        change("machineViewOrganizeAgentGroupsgroupSelectionBox", option("groupSelectionBox", "Root"));
        press("machineViewOrganizeAgentGroupscutAction", "machineViewOrganizeAgentGroupsmachinesSelectionBox",
            option("machinesSelectionBox", "orgagent"));
        change("machineViewOrganizeAgentGroupsgroupSelectionBox", option("groupSelectionBox", "orgb"));
        press("machineViewOrganizeAgentGroupspasteAction");
        assertEquals("orgb", machine("orgagent").getMachineGroup());
        press("machineViewOrganizeAgentGroupscutAction", "machineViewOrganizeAgentGroupsmachinesSelectionBox",
            option("machinesSelectionBox", "orgagent"));
        press("machineViewOrganizeAgentGroupspasteAction"); // back into its own group: the agent stays listed
        // Fails the test if the agent is no longer listed.
        option("machinesSelectionBox", "orgagent");
        press("machineViewOrganizeAgentGroupsdeleteAction");
        // orgb still holds the agent, so deleting it is refused.
        assertTrue(html, html.contains("The group still holds agents and cannot be deleted."));
        change("machineViewOrganizeAgentGroupsgroupSelectionBox", option("groupSelectionBox", "orgempty"));
        press("machineViewOrganizeAgentGroupsdeleteAction");
        press("machineViewOrganizeAgentGroupsokAction");
        // After OK, orgempty is gone from the store, orgb is still there, and the list shows orgb.
        assertNull(group("orgempty"));
        assertNotNull(group("orgb"));
        assertTrue(html, html.contains(">orgb</span>"));
    }

    /** Value of the option with this text in the selection box with this id. */
    private String option(String box, String text) {
        // The search starts at the first occurrence of box, so an option with the same text in an
        // earlier box is skipped. The text is quoted so that characters such as dots match
        // literally. box must appear in html, or substring throws.
        Matcher m = Pattern.compile("<option value=\"(\\d+)\"[^>]*>" + Pattern.quote(text) + "</option>").matcher(
            html.substring(html.indexOf(box)));
        assertTrue(html, m.find());
        return m.group(1);
    }

    private static MachineGroup group(String name) throws Exception {
        // Returns the first group with this name, or null.
        for (MachineGroup g : store.getAllMachineGroups()) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        return null;
    }

    @Test
    public void identifyAgentOpensThePropertiesOfTheAgentWithThatId() throws Exception {
        AuditedMachine m = agent("idagent", 5992);
        press("MachineViewIdentifyAction");
        press("AgentIdentifyDialogOkAction", "AgentIdentifyDialogTextEntry", "99.9.9");
        // An ID that no agent has gives a message.
        assertTrue(html, html.contains("The agent ID is not known."));
        press("AgentIdentifyDialogOkAction", "AgentIdentifyDialogTextEntry", ((AuditedMachineID) m.getId()).getPopID());
        assertTrue(html, html.contains("value=\"idagent\"") && html.contains("machine_view_drilldown_test.action"));
    }

    @Test
    public void reattachGivesAnInactiveMachineANewAgent() throws Exception {
        AuditedMachine m = agent("reattached", 5992);
        // Deleting with true leaves an inactive machine that is still listed, which is what
        // reattach needs.
        store.deleteAuditedMachine(m.getId(), true);
        refresh();
        onRow("MachineViewTable", "reattached", "MachineViewReattachAction");
        press("MachineViewReattachDialogOkAction", "reattachedHostnameEntry", "bad host");
        // A host name with a space fails the validator.
        assertTrue(html, html.contains("A host name is not valid."));
        // Finding agents for the host reattached lists a free one in row 0.
        press("MachineViewReattachDialogFindAgentAction", "MachineViewReattachDialogTable.sel", "0",
            "reattachedHostnameEntry", "reattached");
        assertTrue(html, html.contains("Free"));
        press("MachineViewReattachDialogOkAction");
        AuditedMachine again = machine("reattached");
        assertEquals(AuditedMachineType.ACTUATOR, again.getType());
        // The machine is an agent again, but with a new pop ID.
        assertFalse(((AuditedMachineID) m.getId()).getPopID().equals(((AuditedMachineID) again.getId()).getPopID()));
    }

    @Test
    public void hostNamesAndPortsAreChecked() throws Exception {
        wizardToAgentStep("rulesmachine");
        // Goes back to the machine list step to add an invalid host name.
        press("previousStep");
        press("createMachineWizardaddMachineAction", "createMachineWizardhostNameEntry", "bad_host!");
        assertTrue(html, html.contains("The field Host name or IP address needs a valid host name or IP address"));
        press("nextStep");
        change("createMachineWizardAgentType", "1");
        change("createMachineWizardRemoteNewAgent", "0");
        press("nextStep");
        press("createMachineWizardtestAgentAction", "createMachineWizardagentHostNameEntry", "rulesagent",
            "createMachineWizardagentPortNameEntry", "65536");
        // 65536 is one above the largest port number.
        assertTrue(html, html.contains("The field Port requires a port number from 1 to 65,535."));
        press("nextStep", "createMachineWizardagentHostNameEntry", "");
        // An empty agent host fails the host check.
        assertTrue(html, html.contains("needs a valid host name or IP address"));

        // one value a branch: IPv4; IPv6 with "::" and an IPv4 tail; eight groups; else not IPv6, two "::", nine groups
        for (String ok : new String[] {"10.0.0.255", "2001:db8::192.168.1.1", "1:2:3:4:5:6:7:8"}) {
            assertTrue(ok, HostnameIPValidator.isValidIpAddress(ok));
        }
        for (String bad : new String[] {"256.1.1.1", "1::2::3", "1:2:3:4:5:6:7:8:9"}) {
            assertFalse(bad, HostnameIPValidator.isValidIpAddress(bad));
        }
        // host name; digits and dots only: an IPv4 address; else an IPv6 address; empty
        for (String ok : new String[] {"host-1.example.com", "192.168.0.1", "::1"}) {
            // With no trigger context and showMessage false, nothing is reported; only the result
            // is checked.
            assertTrue(ok, HostnameIPValidator.hostnameOrIPValidate(ok, null, false));
        }
        for (String bad : new String[] {"", "999.1.1.1", "a b"}) {
            assertFalse(bad, HostnameIPValidator.hostnameOrIPValidate(bad, null, false));
        }
    }

    @Test
    public void businessLayerErrorCodesBecomeMessages() throws Exception {
        // 6034: a second install password asks before it replaces the first
        AuditedMachine m = agent("codesagent", 5992);
        refresh();
        onRow("MachineViewTable", "codesagent", "MachineViewDrilldownAction");
        press("machine_view_drilldown_generate.action");
        // The first generated password is kept for comparison.
        String first = password();
        press("machine_view_drilldown_generate.action");
        assertTrue(html, html.contains("An install password exists for this machine. Do you want to replace it?"));
        // Answering with 1 keeps the existing password; answering with 0 below replaces it with a
        // new 12-character one.
        answer("machine_view_drilldown_generate.confirm.dialog", 0, 1);
        assertEquals(first, password());
        press("machine_view_drilldown_generate.action");
        answer("machine_view_drilldown_generate.confirm.dialog", 0, 0);
        assertEquals(12, password().length());
        assertFalse(first.equals(password()));
        // 3004: the machine was deleted while its properties were open
        store.deleteAuditedMachine(m.getId(), false);
        press("machine_view_drilldown_ok.action");
        assertTrue(html, html.contains("The machine was deleted."));
        press("cancel_action");
        // 3005: a group of that name was made after the groups were shown
        press("MachineViewOrganizeAction");
        press("machineViewOrganizeAgentGroupscreateAction");
        // Made in the store after the create dialog opened, so the groups the portlet showed do
        // not include it.
        store.addMachineGroup("codesgroup", "");
        press("machine_view_organize_agent_groups_create_renameok.action",
            "machine_view_organize_agent_groups_create_renamename.entry", "codesgroup");
        assertTrue(html, html.contains("An agent group with this name exists already."));
    }
}

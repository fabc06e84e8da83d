package com.ibm.tivoli.tip.install.common.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.console;
import static com.ibm.tivoli.tip.install.common.ia.HostRun.typed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console panels run by the installer host with typed answers: what they store and what they
 * refuse. "" is Enter (the default); after each panel "1" (or Enter) goes on to the next step.
 */
public class ConsolePanelsTest {

	private static ServerSocket server;

	@BeforeClass
	public static void listen() throws Exception {
		server = new ServerSocket(Integer.parseInt(HostRun.LISTENING_PORT), 5, InetAddress.getByName("127.0.0.1"));
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	@Test
	public void backupConfirmedOrInstallationEnds() {
		HostRun yes = console(typed("1", "1"), "BackupConfirmationPanelConsole");
		assertEquals(0, yes.exit);
		assertEquals("true", yes.var("IAGLOBAL_BACKUP_PROCEDURE_DONE"));

		// Answering no shows BACKUP_REQUIRED, stores false and ends the installation with -1000.
		HostRun no = console(typed("2", "1", ""), "BackupConfirmationPanelConsole");
		assertEquals(-1000, no.exit);
		assertEquals("false", no.var("IAGLOBAL_BACKUP_PROCEDURE_DONE"));
		assertTrue(no.shows("BACKUP_REQUIRED"));
	}

	@Test
	public void authenticationServiceYesIsLockedWhenInstalled() {
		assertEquals("YES", console(typed("", ""), "AuthenticationServiceSelectionPanelConsole").var("IAGLOBAL_AUTHENTICATION_SVC_SELECTION"));
		assertEquals("YES", selectedWhenInstalled("IAGLOBAL_ESSServer_INSTALLED", "AuthenticationServiceSelectionPanelConsole",
				"IAGLOBAL_AUTHENTICATION_SVC_SELECTION"));
	}

	@Test
	public void highAvailabilityAndItsDetails() {
		// The preset current host name is stored as the high-availability host name when its
		// prompt is answered with Enter.
		HostRun r = console(typed("1", "", "", "1", ""), "IAGLOBAL_CURRENT_HOSTNAME=ha1.example.com",
				"HighAvailabilitySelectionPanelConsole", "HighAvailabilityInformationPanelConsole");
		assertEquals(0, r.exit);
		assertEquals("true", r.var("IAGLOBAL_HA_SELECTED"));
		assertEquals("ha1.example.com", r.var("IAGLOBAL_HA_HOSTNAME"));
		assertEquals("true", r.var("IAGLOBAL_HA_INITIALIZE_DB"));
	}

	@Test
	public void highAvailabilityStaysEnabledWhenInstalled() {
		assertEquals("true", selectedWhenInstalled("IAGLOBAL_HighAvailability_INSTALLED", "HighAvailabilitySelectionPanelConsole",
				"IAGLOBAL_HA_SELECTED"));
	}

	@Test
	public void databaseRefusesAPortOutOfRangeThenStores() {
		// 70000 is above 65535, so the port is refused with the range message. After the answer 1
		// the listening port is entered and accepted, and Enter keeps the default database name
		// tipdb.
		HostRun r = console(typed("127.0.0.1", "70000", "1", HostRun.LISTENING_PORT, "db2inst1", "pw", "pw", "", ""),
				"DBInformationPanelConsole");
		assertEquals(0, r.exit);
		assertTrue(r.out.contains("The port must be a number from 1024 to 65535."));
		assertEquals("127.0.0.1", r.var("IAGLOBAL_DB_HOST"));
		assertEquals(HostRun.LISTENING_PORT, r.var("IAGLOBAL_DB_PORT"));
		assertEquals("db2inst1", r.var("IAGLOBAL_DB_USER"));
		assertEquals("pw", r.var("IALOCAL_DB_PASSWORD"));
		assertEquals("tipdb", r.var("IAGLOBAL_DB_NAME"));
	}

	@Test
	public void registriesNeedOneWithHighAvailabilityThenTheDefaultIsPicked() {
		// With high availability set, the first answers are refused with the high-availability
		// message until 2 is chosen. That leaves only the object server selected, and the
		// default-registry panel then stores OBJECT_SERVER.
		HostRun r = console(typed("", "", "", "2", "", "", "", ""), "IAGLOBAL_HA_SELECTED=true",
				"UserRegistrySelectionPanelConsole", "DefaultUserRegistrySelectionPanelConsole");
		assertTrue(r.shows("USER_REGISTRY_SELECTION_FOR_HIGH_AVAILABILITY_REQUIRED"));
		assertEquals("false", r.var("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED"));
		assertEquals("true", r.var("IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED"));
		assertEquals("OBJECT_SERVER", r.var("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION"));
	}

	@Test
	public void registriesStaySelectedWhenInstalled() {
		// Both registries are installed at a reused location, so they start checked and locked.
		// Choosing entry 1 to unselect LDAP is refused, and both stay selected.
		HostRun r = console(typed("1", "", ""), "IAGLOBAL_INSTALL_LOCATION_SELECTION=reuse",
				"IAGLOBAL_VMMLDAPConfig_INSTALLED=true", "IAGLOBAL_VMMObjectServerPlugin_INSTALLED=true",
				"UserRegistrySelectionPanelConsole");
		assertEquals(0, r.exit);
		assertTrue(r.shows("CONSOLE_CHOICE_DISABLED"));
		assertTrue(r.out.contains("[X] " + r.var("LDAP_LABEL")) && r.out.contains("[X] " + r.var("OBJECTSERVER_LABEL")));
		assertEquals("true", r.var("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED"));
		assertEquals("true", r.var("IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED"));
	}

	@Test
	public void ldapServerSecurityAndEntities() {
		// Enter takes the defaults for the primary user, the bind DN, the base entry and the
		// entity names. Several values are stored inside quotes, while the group suffix is stored
		// without them.
		HostRun r = console(typed("127.0.0.1", HostRun.LISTENING_PORT, "ldap1", "", "", "", "bindpw", "bindpw", "", "",
				"", "", "", ""), "IAGLOBAL_WASUserID=tipadmin", "LDAPServerInformationPanelConsole",
				"LDAPSecuritySettingPanelConsole", "LDAPEntityInformationPanelConsole");
		assertEquals(0, r.exit);
		assertEquals("\"127.0.0.1\"", r.var("IAGLOBAL_LDAP_NAME"));
		assertEquals(HostRun.LISTENING_PORT, r.var("IAGLOBAL_LDAP_PORT"));
		assertEquals("ldap1", r.var("IAGLOBAL_LDAP_REPOSITORY_ID"));
		assertEquals("tipadmin", r.var("IAGLOBAL_LDAP_PRIMARY_USER"));
		assertEquals("\"cn=root\"", r.var("IAGLOBAL_LDAP_BIND_DN"));
		assertEquals("bindpw", r.var("IALOCAL_LDAP_BIND_PASSWORD"));
		assertEquals("\"o=IBM,c=US\"", r.var("IAGLOBAL_LDAP_BASE_ENTRY"));
		assertEquals("\"PersonAccount\"", r.var("IAGLOBAL_LDAP_USER_ENTITY"));
		assertEquals("o=IBM,c=US", r.var("IAGLOBAL_LDAP_GROUP_SUFFIX"));
	}

	@Test
	public void objectServerRefusesABadNameAndLeadsToTheSecondary() {
		// The name ncoms is refused with OBJECT_SERVER_NAME_ERROR, and NCOMS_2 is stored after it
		// is entered again. The conditional step runs the secondary panel only when the first
		// panel has set the secondary flag to true.
		HostRun r = console(typed("", "ospw", "ospw", "ncoms", "1", "NCOMS_2", "127.0.0.1", HostRun.LISTENING_PORT, "1", "",
				"AGG_B", "127.0.0.1", HostRun.LISTENING_PORT, ""), "ObjectServerInformationPanelConsole",
				"if IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER=true " + HostRun.PKG + "OptionalObjectServerInformationPanelConsole");
		assertEquals(0, r.exit);
		assertTrue(r.shows("OBJECT_SERVER_NAME_ERROR"));
		assertEquals("root", r.var("IAGLOBAL_OBJECTSERVER_USER"));
		assertEquals("NCOMS_2", r.var("IAGLOBAL_OBJECTSERVER_PRIMARY_NAME"));
		assertEquals(HostRun.LISTENING_PORT, r.var("IAGLOBAL_OBJECTSERVER_PRIMARY_PORT"));
		assertEquals("true", r.var("IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER"));
		assertEquals("AGG_B", r.var("IAGLOBAL_OBJECTSERVER_SECONDARY_NAME"));
	}

	@Test
	public void monitoringServiceAndItsServer() {
		HostRun r = console(typed("1", "", "127.0.0.1", HostRun.LISTENING_PORT, "itmuser", "itmpw", "itmpw", ""),
				"ITMSelectionPanelConsole", "ITMInformationPanelConsole");
		assertEquals(0, r.exit);
		assertEquals("true", r.var("IAGLOBAL_ITM_WEB_SERVICE_SELECTED"));
		assertEquals("127.0.0.1", r.var("IAGLOBAL_ITM_SERVER_NAME"));
		assertEquals("false", r.var("IAGLOBAL_ITM_SERVER_SSO.ENABLED"));
		assertEquals("itmuser", r.var("IAGLOBAL_ITM_SERVER_USER_ID"));
	}

	@Test
	public void monitoringServiceStaysSelectedWhenInstalled() {
		assertEquals("true", selectedWhenInstalled("IAGLOBAL_ITMWebService_INSTALLED", "ITMSelectionPanelConsole",
				"IAGLOBAL_ITM_WEB_SERVICE_SELECTED"));
	}

	@Test
	public void chartingSelected() {
		assertEquals("true", console(typed("1", ""), "TIPChartSelectionPanelConsole").var("IAGLOBAL_TIPCHART_SELECTED"));
	}

	@Test
	public void chartingStaysSelectedWhenInstalled() {
		assertEquals("true", selectedWhenInstalled("IAGLOBAL_TIPChart_INSTALLED", "TIPChartSelectionPanelConsole",
				"IAGLOBAL_TIPCHART_SELECTED"));
	}

	@Test
	public void applicationServerPortsAndCredentials() throws Exception {
		// A free base port is typed in. The web container port stored must be the base, the base
		// plus 30 or the base plus 50.
		int base = HostRun.freePort();
		HostRun r = console(typed("", "secret", "secret", "" + base, ""), "WASInformationPanelConsole");
		assertEquals(0, r.exit);
		assertEquals("tipadmin", r.var("IAGLOBAL_WASUserID"));
		assertEquals("" + base, r.var("IAGLOBAL_WAS_DEFAULTPORT"));
		int wc = Integer.parseInt(r.var("IAGLOBAL_WC_defaulthost"));
		assertTrue(wc == base || wc == base + 30 || wc == base + 50);

		Profile p = new Profile();
		// The password wrong is refused with INVALID_USERID_OR_PASSWORD, and tipadmin1 is then
		// accepted and stored.
		HostRun s = console(typed("", "wrong", "", "", "", "tipadmin1", ""),
				p.with("IAGLOBAL_WASUserID=tipadmin", "WASSecurityInformationPanelConsole"));
		assertEquals(0, s.exit);
		assertTrue(s.shows("INVALID_USERID_OR_PASSWORD"));
		assertEquals("tipadmin1", s.var("IALOCAL_WASPassword"));
		p.delete();
	}

	/**
	 * Runs a selection panel on a reused location where its component is installed, tries the
	 * other choice, which must be refused, and returns what the panel stored.
	 */
	private static String selectedWhenInstalled(String installedVar, String panel, String selectedVar) {
		// Answer 2 picks the other choice, which is refused because the installed component's
		// choice is locked. Enter then keeps the locked value and goes on.
		HostRun r = console(typed("2", "", ""), "IAGLOBAL_INSTALL_LOCATION_SELECTION=reuse", installedVar + "=true", panel);
		assertEquals(0, r.exit);
		assertTrue(r.shows("CONSOLE_CHOICE_DISABLED"));
		return r.var(selectedVar);
	}
}

/*
 * Drives the GUI panels in a real window through GuiRun, picking, typing and pressing buttons. It
 * then checks the stored variables, the texts of the message boxes and the exit code. A socket on
 * HostRun.LISTENING_PORT is opened once, so panels that check a port can reach a server.
 * HostAndPortPanel is a form built here to show that a required NUMBER field is shown and saved.
 */
package com.ibm.tivoli.tip.install.common.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;

import installerhost.Installer;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The GUI panels in the installer window of the host (needs a display, e.g. Xvfb): what they
 * store when Next is pressed, and the message box they show for a wrong value.
 */
public class GuiPanelsTest {

	private static final String NEXT = "Next", PREVIOUS = "Previous", CANCEL = "Cancel";
	private static ServerSocket server;

	@BeforeClass
	public static void display() throws Exception {
		// Assume skips every test of the class when there is no display. server then stays null,
		// which close has to handle.
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		server = new ServerSocket(Integer.parseInt(HostRun.LISTENING_PORT), 5, InetAddress.getByName("127.0.0.1"));
	}

	@AfterClass
	public static void close() throws Exception {
		// Null when the assumption skipped the class, since the socket is opened only after the
		// assumption.
		if (server != null) {
			server.close();
		}
	}

	@Test
	public void backupHighAvailabilityChartingAndMonitoringChoices() throws Exception {
		// The steps run in this order, and each pick or type must target the panel shown at that
		// moment before Next moves on. ITMSelectionPanel is left at its default, which stores
		// false.
		GuiRun g = new GuiRun("BackupConfirmationPanel", "HighAvailabilitySelectionPanel", "TIPChartSelectionPanel",
				"ITMSelectionPanel", "AuthenticationServiceSelectionPanel");
		g.pick(BackupConfirmationPanel.class, "YES_LABEL");
		g.press(NEXT);
		g.pick(HighAvailabilitySelectionPanel.class, "HIGH_AVAILABILITY_SELECTION_PANEL_ENABLE_LABEL");
		g.press(NEXT);
		g.pick(TIPChartSelectionPanel.class, "TIPCHART_PANEL_LABEL");
		g.press(NEXT);
		g.panel(ITMSelectionPanel.class);
		g.press(NEXT);
		g.pick(AuthenticationServiceSelectionPanel.class, "AUTHENTICATION_SVC_PANEL_NO_LABEL");
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals("true", g.var("IAGLOBAL_BACKUP_PROCEDURE_DONE"));
		assertEquals("true", g.var("IAGLOBAL_HA_SELECTED"));
		assertEquals("true", g.var("IAGLOBAL_TIPCHART_SELECTED"));
		assertEquals("false", g.var("IAGLOBAL_ITM_WEB_SERVICE_SELECTED"));
		assertEquals("NO", g.var("IAGLOBAL_AUTHENTICATION_SVC_SELECTION"));
	}

	@Test
	public void databaseRefusesAPortOutOfRangeThenStores() throws Exception {
		GuiRun g = new GuiRun("DBInformationPanel");
		// Fields are filled in order, and null leaves a field as it is. 70000 brings a message box
		// that is closed with OK, and then only the port, the second field, is typed again.
		g.type(DBInformationPanel.class, "127.0.0.1", "70000", "db2inst1", "pw", "pw", null);
		g.press(NEXT);
		assertTrue(g.answer(g.var("OK_LABEL")).contains("The port must be a number from 1024 to 65535."));
		g.type(DBInformationPanel.class, null, HostRun.LISTENING_PORT);
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals(HostRun.LISTENING_PORT, g.var("IAGLOBAL_DB_PORT"));
		assertEquals("db2inst1", g.var("IAGLOBAL_DB_USER"));
		assertEquals("tipdb", g.var("IAGLOBAL_DB_NAME"));
	}

	@Test
	public void previousKeepsTheValuesAndCancelEndsWithExitCode4() throws Exception {
		GuiRun g = new GuiRun("TIPChartSelectionPanel", "DBInformationPanel");
		g.pick(TIPChartSelectionPanel.class, "TIPCHART_PANEL_LABEL");
		// Previous is disabled on the first panel. Going back and forward keeps the charting
		// choice. The first cancel is declined with No and the second confirmed, so the run ends
		// with Installer.CANCEL_EXIT_CODE.
		assertFalse(g.enabled(PREVIOUS));
		g.press(NEXT);
		g.type(DBInformationPanel.class, "db.host");
		g.press(PREVIOUS);
		g.panel(TIPChartSelectionPanel.class);
		g.press(NEXT);
		g.panel(DBInformationPanel.class);
		g.press(CANCEL);
		g.answer("No");
		g.press(CANCEL);
		g.answer("Yes");
		assertEquals(Installer.CANCEL_EXIT_CODE, g.end());
		assertEquals("true", g.var("IAGLOBAL_TIPCHART_SELECTED"));
	}

	@Test
	public void registriesAndTheLdapPanels() throws Exception {
		GuiRun g = new GuiRun("IAGLOBAL_WASUserID=tipadmin", "UserRegistrySelectionPanel", "DefaultUserRegistrySelectionPanel",
				"LDAPServerInformationPanel", "LDAPSecuritySettingPanel", "LDAPEntityInformationPanel");
		g.pick(UserRegistrySelectionPanel.class, "LDAP_LABEL");
		g.press(NEXT);
		g.pick(DefaultUserRegistrySelectionPanel.class, "LDAP_LABEL");
		g.press(NEXT);
		// 99 is below this panel's port minimum of 100, while the database panel's minimum is
		// 1024.
		g.type(LDAPServerInformationPanel.class, "127.0.0.1", "99", "ldap1");
		g.press(NEXT);
		assertTrue(g.answer(g.var("OK_LABEL")).contains("from 100 to 65535"));
		g.type(LDAPServerInformationPanel.class, null, HostRun.LISTENING_PORT);
		g.press(NEXT);
		// The two bind passwords differ, which gives UNMATCHED_PASSWORD, and only the confirmation
		// is typed again.
		g.type(LDAPSecuritySettingPanel.class, null, null, "bindpw", "other");
		g.press(NEXT);
		assertTrue(g.answer(g.var("OK_LABEL")).contains(g.var("UNMATCHED_PASSWORD")));
		g.type(LDAPSecuritySettingPanel.class, null, null, null, "bindpw");
		g.press(NEXT);
		// The entity panel's fields hold their defaults: each entity type followed by the base
		// entry as its suffix.
		assertEquals(Arrays.asList("PersonAccount", "o=IBM,c=US", "Group", "o=IBM,c=US", "OrgContainer", "o=IBM,c=US"),
				g.fields(LDAPEntityInformationPanel.class));
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals("true", g.var("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED"));
		assertEquals("LDAP", g.var("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION"));
		assertEquals("\"127.0.0.1\"", g.var("IAGLOBAL_LDAP_NAME"));
		assertEquals("tipadmin", g.var("IAGLOBAL_LDAP_PRIMARY_USER"));
		assertEquals("bindpw", g.var("IALOCAL_LDAP_BIND_PASSWORD"));
		assertEquals("\"o=IBM,c=US\"", g.var("IAGLOBAL_LDAP_USER_SUFFIX"));
	}

	@Test
	public void objectServerRefusesABadNameAndLeadsToTheSecondary() throws Exception {
		GuiRun g = new GuiRun("ObjectServerInformationPanel", "OptionalObjectServerInformationPanel");
		// The name ncoms is refused and NCOMS is accepted. The checkbox enables the secondary
		// server, whose panel follows.
		g.type(ObjectServerInformationPanel.class, null, "ospw", "ospw", "ncoms", "127.0.0.1", HostRun.LISTENING_PORT);
		g.pick(ObjectServerInformationPanel.class, "OBJECTSERVER_INFORMATION_PANEL_ENABLE_CHECKBOX_LABEL");
		g.press(NEXT);
		assertTrue(g.answer(g.var("OK_LABEL")).contains(g.var("OBJECT_SERVER_NAME_ERROR")));
		g.type(ObjectServerInformationPanel.class, null, null, null, "NCOMS");
		g.press(NEXT);
		g.type(OptionalObjectServerInformationPanel.class, "AGG_B", "127.0.0.1", HostRun.LISTENING_PORT);
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals("root", g.var("IAGLOBAL_OBJECTSERVER_USER"));
		assertEquals("NCOMS", g.var("IAGLOBAL_OBJECTSERVER_PRIMARY_NAME"));
		assertEquals("true", g.var("IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER"));
		assertEquals("AGG_B", g.var("IAGLOBAL_OBJECTSERVER_SECONDARY_NAME"));
	}

	@Test
	public void monitoringServerAndApplicationServerPanels() throws Exception {
		Profile p = new Profile();
		int base = HostRun.freePort();
		// The password check on the last panel refuses wrong and then accepts tipadmin1.
		GuiRun g = new GuiRun(p.with("ITMInformationPanel", "WASInformationPanel", "WASSecurityInformationPanel"));
		g.type(ITMInformationPanel.class, "127.0.0.1", HostRun.LISTENING_PORT, "itmuser", "itmpw", "itmpw");
		g.press(NEXT);
		g.type(WASInformationPanel.class, null, "secret", "secret", "" + base);
		g.press(NEXT);
		g.type(WASSecurityInformationPanel.class, null, "wrong");
		g.press(NEXT);
		assertTrue(g.answer(g.var("OK_LABEL")).contains(g.var("INVALID_USERID_OR_PASSWORD")));
		g.type(WASSecurityInformationPanel.class, null, "tipadmin1");
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals("itmuser", g.var("IAGLOBAL_ITM_SERVER_USER_ID"));
		assertEquals("" + base, g.var("IAGLOBAL_WAS_DEFAULTPORT"));
		assertTrue(g.var("IAGLOBAL_WC_defaulthost").length() > 0);
		assertEquals("tipadmin1", g.var("IALOCAL_WASPassword"));
		p.delete();
	}

	@Test
	public void locationsAndTheAuthenticationServer() throws Exception {
		File wui = Files.createTempDirectory("wui").toFile();
		new File(wui, "update.sh").createNewFile();
		// The registry puts TIPCore in the parent of the update-installer folder, and that
		// location is what ends up in USER_INSTALL_DIR. Pressing Next before selecting a row
		// brings a box whose text is SELECTION_MADE, and row 0 is selected after that.
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 " + wui.getParent());
		try {
			GuiRun g = new GuiRun("PACKAGE_INSTALL_LOCATION=TIPCore", "InstallLocReuse", "WUIInstallLocation", "ESSServerPanel");
			g.press(NEXT);
			assertEquals(g.var("SELECTION_MADE"), g.answer(g.var("INSTLOCSELECTIONREUSE_OK")));
			g.select(InstallLocReuse.class, 0);
			g.press(NEXT);
			g.type(WUIInstallLocation.class, wui.getPath());
			g.press(NEXT);
			g.pick(ESSServerPanel.class, "ESS_SERVER_TYPE_REUSE_LABEL");
			g.type(ESSServerPanel.class, "ess.example.com", "9999");
			g.press(NEXT);
			assertEquals(0, g.end());
			assertEquals("reuse", g.var("IAGLOBAL_INSTALL_LOCATION_SELECTION"));
			assertEquals(wui.getParent(), g.var("USER_INSTALL_DIR"));
			assertEquals(wui + "/update.sh", g.var("IAGLOBAL_WUI_UPDATE_CMD"));
			assertEquals("false", g.var("ESS_SERVER_TYPE_INSTALL_SELECTED"));
			assertEquals("ess.example.com", g.var("ESS_SERVER_HOSTNAME"));
		} finally {
			// Cleared in finally because this class has no method that resets the registry after
			// each test.
			HostRun.noRegistry();
		}
	}

	/** A form panel with a host field and a required port field of the number type. */
	public static class HostAndPortPanel extends AbstractGuiPanelHelper {
		/**
		 * Built in buildContentPanel and used again in okToContinue, so validation and saving use
		 * the same names as the fields.
		 */
		private ConsoleVariables cVars;

		public HostAndPortPanel() {
			super(HostAndPortPanel.class);
		}

		@Override
		void buildContentPanel() {
			// Names are added in the same order as the line definitions below, so FORM_HOST
			// receives the host field and FORM_PORT the port field.
			cVars = new ConsoleVariables(ccpp);
			cVars.addName("FORM_HOST");
			cVars.addName("FORM_PORT");
			Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
			vDef.add(new ConsoleDialog.ConsoleDialogLine("Host", ConsoleDialog.DialogItemType.STRING, true));
			vDef.add(new ConsoleDialog.ConsoleDialogLine("Port", ConsoleDialog.DialogItemType.NUMBER, true));
			startGuiIntro("Server", 20);
			initVComponent(vDef);
			addLines();
			endOfGui();
			title = "Server";
		}

		@Override
		public boolean okToContinue() {
			// validateT gets one empty-value message per field, in field order. Returning false
			// keeps the panel shown, and the values are saved only after they pass.
			if (!validateT(cVars, cVars.createEmptyMess(new String[] { "$HOSTNAME_REQUIRED$", "$PORT_NUMBER_REQUIRED$" }), -1)) {
				return false;
			}
			saveRes(cVars);
			return true;
		}
	}

	@Test
	public void requiredNumberFieldIsShownAndStored() throws Exception {
		// The nested class is named with $, which is its binary name, so the host can load it by
		// that name.
		GuiRun g = new GuiRun(HostRun.PKG + "GuiPanelsTest$HostAndPortPanel");
		assertEquals(2, g.fields(HostAndPortPanel.class).size());
		g.type(HostAndPortPanel.class, "127.0.0.1", "9443");
		g.press(NEXT);
		assertEquals(0, g.end());
		assertEquals("127.0.0.1", g.var("FORM_HOST"));
		assertEquals("9443", g.var("FORM_PORT"));
	}

	@Test
	public void messagePageAndCancelButtonFollowTheActions() throws Exception {
		// The space check fails, so the HTML page shows the temp directory with Next disabled.
		// Cancel is still enabled there because the disable-cancel action comes after that page.
		GuiRun g = new GuiRun("IAGLOBAL_TEMPREQUIRED=999999999999999999", "CheckTemporarySpaceAction", "ShowHtmlMessagePanel",
				"com.ibm.tsiem.mdv.ia.action.DisableCancelButtonAction", "TIPChartSelectionPanel");
		assertTrue(g.shown(ShowHtmlMessagePanel.class).contains(System.getProperty("java.io.tmpdir")));
		assertFalse(g.enabled(NEXT));
		assertTrue(g.enabled(CANCEL));
		g.press(CANCEL);
		g.answer("Yes");
		assertEquals(Installer.CANCEL_EXIT_CODE, g.end());

		// With the action run just before the charting panel, Cancel is disabled on that panel.
		g = new GuiRun("com.ibm.tsiem.mdv.ia.action.DisableCancelButtonAction", "TIPChartSelectionPanel");
		g.panel(TIPChartSelectionPanel.class);
		assertFalse(g.enabled(CANCEL));
		g.press(NEXT);
		assertEquals(0, g.end());
	}
}

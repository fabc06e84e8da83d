/*
 * Runs single installer actions through HostRun, in silent or console mode, with preset variables,
 * and checks the variables and exit codes they leave. In console mode a failed check shows in
 * EXECUTE_EXITCODE, while in silent mode it ends the run with a code such as 2003 or -1. Tests
 * that preset installed packages call HostRun.registry, and the @After method resets it so every
 * test starts without one.
 */
package com.ibm.tivoli.tip.install.common.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.console;
import static com.ibm.tivoli.tip.install.common.ia.HostRun.silent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;

/**
 * The check actions run by the installer host: the variables and exit codes they set, and how they
 * abort a silent installation.
 */
public class CheckActionsTest {

	/**
	 * Prefix of the action classes that are given by full name; the other steps are named without
	 * a package.
	 */
	private static final String MDV = "com.ibm.tsiem.mdv.ia.action.";
	private static final String PACKAGE_ID = "DCB71462DD4CCE826C3B714CF921A4AC";

	@After
	public void clean() {
		// Clears any registry a test set, because several tests rely on there being none.
		HostRun.noRegistry();
	}

	@Test
	public void labelsAndMessagesBecomeVariables() {
		HostRun r = silent();
		assertEquals("OK", r.var("OK_LABEL"));
		assertEquals("The port must be a number from {0} to {1}.", r.var("PORT_OUT_OF_RANGE_P"));
	}

	@Test
	public void logSwitchesToTheGivenSettingsOrReportsError97() throws Exception {
		final List<String> log = new ArrayList<String>();
		// The handler on the installer logger captures the messages, so the first run, given a
		// file that does not exist, can be checked for error 97.
		Logger installer = Logger.getLogger("installer");
		installer.setLevel(Level.ALL);
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				log.add(r.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		installer.addHandler(h);
		silent("TIP_LOG_PROPERTIES_FILE=/no/such/logging.properties", "InitLogAction");
		// The handler is removed before the second run, so only the messages of the missing-file
		// run are checked.
		installer.removeHandler(h);
		assertTrue(log.toString().contains("file does not exist: /no/such/logging.properties (error 97)"));

		File dir = Files.createTempDirectory("log").toFile();
		File conf = new File(dir, "logging.properties");
		Files.write(conf.toPath(), ("handlers=java.util.logging.FileHandler\n.level=INFO\njava.util.logging.FileHandler.pattern="
				+ dir + "/trace.log\njava.util.logging.FileHandler.formatter=java.util.logging.SimpleFormatter\n").getBytes());
		silent("TIP_LOG_PROPERTIES_FILE=" + conf, "InitLogAction");
		// Resetting the log manager closes the FileHandler of the second configuration, so
		// trace.log is complete before it is read.
		java.util.logging.LogManager.getLogManager().reset();
		assertTrue(new String(Files.readAllBytes(new File(dir, "trace.log").toPath())).contains("java.version"));
	}

	@Test
	public void rootIsWarnedAndAdminIsRequired() {
		// Root gets -1 in console mode. Silent mode lets root through unless WHICHINSTALLER is
		// eWASIU.
		assertEquals("-1", console("", "prop.user.name=root", "RootWarning").var("EXECUTE_EXITCODE"));
		assertEquals("0", silent("prop.user.name=root", "RootWarning").var("EXECUTE_EXITCODE"));
		assertEquals("-1", silent("prop.user.name=root", "WHICHINSTALLER=eWASIU", "RootWarning").var("EXECUTE_EXITCODE"));
		assertEquals("0", console("", "prop.user.name=tip", "RootWarning").var("EXECUTE_EXITCODE"));

		String user = System.getProperty("user.name");
		// user.name is switched to drive the root and admin-rights actions, and it is restored in
		// finally so later tests see the real user.
		try {
			System.setProperty("user.name", "tip");
			assertEquals("false", silent("CheckIfRootFP").var("IAGLOBAL_ROOT_USER"));
			assertEquals(8, silent(MDV + "AdminRightCheckAction").exit);
			System.setProperty("user.name", "root");
			assertEquals("true", silent("CheckIfRootFP").var("IAGLOBAL_ROOT_USER"));
			assertEquals(0, silent(MDV + "AdminRightCheckAction").exit);
		} finally {
			System.setProperty("user.name", user);
		}
	}

	@Test
	public void installPathMustBeAbsoluteWithoutBadCharacters() {
		// The console codes are 0 for a clean absolute path, -1 for a character such as #, -2 for
		// a relative path and -3 for a space. Silent mode stops with 2003 only on the relative
		// path and accepts the space.
		assertEquals("0", console("", "USER_INSTALL_DIR=/opt/tip_2", "CheckInstallPath").var("EXECUTE_EXITCODE"));
		assertEquals("-1", console("", "USER_INSTALL_DIR=/opt/tip#2", "CheckInstallPath").var("EXECUTE_EXITCODE"));
		assertEquals("-2", console("", "USER_INSTALL_DIR=opt/tip", "CheckInstallPath").var("EXECUTE_EXITCODE"));
		assertEquals("-3", console("", "USER_INSTALL_DIR=/opt/my tip", "CheckInstallPath").var("EXECUTE_EXITCODE"));
		assertEquals(2003, silent("USER_INSTALL_DIR=opt/tip", "CheckInstallPath").exit);
		assertEquals("0", silent("USER_INSTALL_DIR=/opt/my tip", "CheckInstallPath").var("EXECUTE_EXITCODE"));
	}

	@Test
	public void leftBehindFilesBlockANewInstallOnly() throws Exception {
		File dir = Files.createTempDirectory("inst").toFile();
		new File(dir, "systemApps").mkdir();
		// The steps are the location, the leftover folder list, the selection and then the action.
		// steps[2] is later switched to reuse, which shows that the leftover systemApps folder
		// blocks only a new location.
		String[] steps = { "IAGLOBAL_installLocation=" + dir, "IAGLOBAL_TIP_DIRECTORIES_LEFT_BEHIND=lib,systemApps",
				"IAGLOBAL_INSTALL_LOCATION_SELECTION=create", "CheckIfPreviousInstallLeftBehindFiles" };
		assertEquals("-4", console("", steps).var("EXECUTE_EXITCODE"));
		assertEquals(2003, silent(steps).exit);
		steps[2] = "IAGLOBAL_INSTALL_LOCATION_SELECTION=reuse";
		assertEquals("0", console("", steps).var("EXECUTE_EXITCODE"));
	}

	@Test
	public void temporarySpaceShortageFillsTheMessagePage() {
		assertEquals("true", console("", "IAGLOBAL_TEMPREQUIRED=1", "CheckTemporarySpaceAction").var("IAGLOBAL_SPACETEMPOK"));
		// A requirement far above any temporary space fails the check and fills the message page:
		// Next is disabled, the title comes from TEMP_CANNOT_CONTINUE_TITLE, and the text names
		// the temp directory.
		HostRun r = console("", "IAGLOBAL_TEMPREQUIRED=999999999999999999", "CheckTemporarySpaceAction");
		assertEquals("false", r.var("IAGLOBAL_SPACETEMPOK"));
		assertEquals("true", r.var("IAGLOBAL_PARAMETER_NEXT_DISABLED"));
		assertEquals(r.var("TEMP_CANNOT_CONTINUE_TITLE"), r.var("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE"));
		assertTrue(r.var("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL").contains(System.getProperty("java.io.tmpdir")));
		assertEquals(-1, silent("IAGLOBAL_TEMPREQUIRED=999999999999999999", "CheckTemporarySpaceAction").exit);
	}

	@Test
	public void objectServerZipMissingDisablesItOrStopsASilentInstall() throws Exception {
		File launch = Files.createTempDirectory("launch").toFile();
		assertEquals("true", console("", "INSTALLER_LAUNCH_DIR=" + launch, "CheckObjServZip").var("IAGLOBAL_VMMObjectServerPlugin_NOT_EXIST"));
		assertEquals(2003, silent("INSTALLER_LAUNCH_DIR=" + launch, "IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED=true", "CheckObjServZip").exit);
		File zip = new File(launch, "COI/DeploymentSteps/VMMObjectServerPlugin/FILES/VMMObjectServerPlugin.zip");
		zip.getParentFile().mkdirs();
		zip.createNewFile();
		assertEquals("false", console("", "INSTALLER_LAUNCH_DIR=" + launch, "CheckObjServZip").var("IAGLOBAL_VMMObjectServerPlugin_NOT_EXIST"));
	}

	@Test
	public void existingInstallIsBlockedWithItsMessage() {
		HostRun r = console("", "IAGLOBAL_PARAMETER_BLOCK_INSTALL_INFO=Level too old", "BlockExistingInstallAction");
		assertEquals("Level too old", r.var("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL"));
		assertEquals(r.var("TEMP_CANNOT_CONTINUE_TITLE"), r.var("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE"));
		assertEquals("true", r.var("IAGLOBAL_PARAMETER_PREVIOUS_DISABLED"));
		assertEquals(-1, silent("BlockExistingInstallAction").exit);
	}

	@Test
	public void silentFixNeedsSelectedComponents() {
		// The silent component checks stop with 2003 while no components are selected and pass
		// once one is. In console mode the second check lets the run end with 0.
		assertEquals(2003, silent("CheckIfBaseForFixInstalledSilentFP").exit);
		assertEquals(0, silent("IAGLOBAL_COI_SELECTED_LOGICAL_COMPONENTS=Charting", "CheckIfBaseForFixInstalledSilentFP").exit);
		assertEquals(2003, silent("CheckIfFixAlreadyInstalledSilentFP").exit);
		assertEquals(0, silent("IAGLOBAL_COI_INSTALL_SELECTED_COMP=Charting", "CheckIfFixAlreadyInstalledSilentFP").exit);
		assertEquals(0, console("", "CheckIfFixAlreadyInstalledSilentFP").exit);
	}

	@Test
	public void fixPackLevelIsComparedWithTheInstalledPackage() throws Exception {
		// The installed package is at 2.0.0.1. Level 2 passes with 0, and level 3 gives 4 with a
		// message in IA_VERSION_REQ_MSG unless IA_FIX_NAME is set. Level 1 gives 7, a version that
		// is not numeric gives 9, and no registry at all gives 4.
		HostRun.registry("unit 1 " + PACKAGE_ID + " Core root 2.0.0.1 /opt/core");
		assertEquals(0, silent("IA_FP_LEVEL=2", MDV + "FPCheckAction").exit);
		HostRun older = silent("IA_FP_LEVEL=3", MDV + "FPCheckAction");
		assertEquals(4, older.exit);
		assertTrue(older.var("IA_VERSION_REQ_MSG").contains("fix pack 2"));
		assertEquals(0, silent("IA_FP_LEVEL=3", "IA_FIX_NAME=FP03", MDV + "FPCheckAction").exit);
		assertEquals(7, silent("IA_FP_LEVEL=1", MDV + "FPCheckAction").exit);
		HostRun.registry("unit 1 " + PACKAGE_ID + " Core root 2.0.x /opt/core");
		assertEquals(9, silent("IA_FP_LEVEL=2", MDV + "FPCheckAction").exit);
		HostRun.noRegistry();
		assertEquals(4, silent("IA_FP_LEVEL=2", MDV + "FPCheckAction").exit);
	}

	@Test
	public void deploymentEngineIsRequiredAndAddedToTheClassPath() throws Exception {
		// Without a registry the deployment engine action exits with 3. With any registry, even
		// one holding only a comment line, it exits with 0 and sets IAGLOBAL_SI_CLASSPATH.
		assertEquals(3, silent(MDV + "DEInializeAction").exit);
		HostRun.registry("# empty");
		HostRun r = silent(MDV + "DEInializeAction");
		assertEquals(0, r.exit);
		assertTrue(r.var("IAGLOBAL_SI_CLASSPATH").length() > 0);
	}

	@Test
	public void abortUsesTheGivenExitCodeAndHostNameIsFound() {
		// The trailing echo step checks that the abort action ends the run with the value of
		// IA_ABORT_FLAG.
		assertEquals(5, silent("IA_ABORT_FLAG=5", MDV + "AbortAction", "echo not reached").exit);
		assertEquals(0, console("", MDV + "DisableCancelButtonAction").exit);
		assertTrue(silent("TIPServerInformationAction").var("IAGLOBAL_CURRENT_HOSTNAME").length() > 0);
	}

	@Test
	public void installedComponentsAreFoundAndTheirSettingsLoaded() throws Exception {
		Profile p = new Profile();
		// Three units share the profile directory, and unit 3 supersedes unit 2. The LDAP config
		// unit, installed at another path, is left unset. The properties load fills the server
		// name and the port from the profile, but leaves the user id empty.
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 " + p.dir, "unit 2 B TIPChart root 2.0.0.1 " + p.dir,
				"unit 3 B TIPChart root 2.0.0.2 " + p.dir, "rel 3 Supersedes 2", "unit 4 C VMMLDAPConfig root 1.0.0.0 /elsewhere");
		HostRun r = silent(p.with("IAGLOBAL_COMPONENTS_TO_LOOKUP=TIPCore,TIPChart,VMMLDAPConfig", "IAGLOBAL_WASServer=",
				"DEInstanceIDLookupAction", "LoadPrereqsPropertiesAction"));
		assertEquals("true", r.var("IAGLOBAL_TIPCore_INSTALLED"));
		assertEquals("true", r.var("IAGLOBAL_TIPChart_INSTALLED"));
		assertEquals("", r.var("IAGLOBAL_VMMLDAPConfig_INSTALLED"));
		assertEquals("server1", r.var("IAGLOBAL_WASServer"));
		assertEquals("16310", r.var("IAGLOBAL_WC_defaulthost"));
		assertEquals("", r.var("IAGLOBAL_WASUserID"));
		p.delete();
	}
}

/*
 * Runs the summary, uninstall-failure, utility, reuse, chart and DEUtil code and checks the
 * variables, exit codes, preferences and printed output it leaves. Most tests go through HostRun
 * in console, silent or uninstall mode with settings placed ahead of the steps. HostRun.registry
 * writes a temporary registry file and sets a system property, and the After method clears that
 * property. DEUtil is called through its main method with System.out captured, because it prints
 * its answer rather than setting variables.
 */
package com.ibm.tivoli.tip.install.common.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.console;
import static com.ibm.tivoli.tip.install.common.ia.HostRun.silent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.tip.install.common.util.DEUtil;
import com.ibm.tivoli.tip.install.common.util.PreferencesHelper;

import installerhost.Installer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * The summaries, the uninstall failure report, the utilities, the silent reuse check, the
 * solution-install custom action and the DEUtil command.
 */
public class SetupActionsTest {

	/**
	 * Runs even when a test fails, so a registry set by one test never stays in place for the
	 * next.
	 */
	@After
	public void clean() {
		HostRun.noRegistry();
	}

	@Test
	public void preInstallSummaryListsTheStepsOrStopsOnDiskSpace() {
		// Index 1 is the required disk space, raised later. The component list holds a
		// $TIPCHART_LABEL$ reference, which the summary must show as the label's text.
		String[] s = { "IAGLOBAL_DISPLAY_PREINSTALL_CONTENT=YES", "IAGLOBAL_DISK_SPACE_CHECK_REQUIRED=1",
				"IAGLOBAL_COI_INSTALL_SELECTED_COMP=Portal,$TIPCHART_LABEL$", "CreateInstallSummaryAction", "CreateInstallSummaryActionConsole" };
		HostRun r = console("", s);
		String html = r.var("IAGLOBAL_PREINSTALL_SUMMARY_CONTENT");
		assertTrue(html.contains("<li>Portal</li><li>" + r.var("TIPCHART_LABEL") + "</li>"));
		assertTrue(html.contains(r.var("DISKSPACE_SUFFICIENT_DESCRIPTION")));
		// Usable space of the working folder in MB by integer division; e.g. 5,368,709,120 bytes
		// gives 5120. The step's figure is accepted within 100 MB of it.
		long free = new File(".").getUsableSpace() / (1024 * 1024);
		assertTrue(Math.abs(free - Long.parseLong(r.var("IAGLOBAL_DISK_SPACE_CHECK_AVAILABLE"))) < 100);
		assertTrue(html.contains(r.var("IAGLOBAL_DISK_SPACE_CHECK_AVAILABLE") + "&nbsp;MB"));
		assertEquals("false", r.var("IAGLOBAL_CANNOT_CONTINUE"));
		assertTrue(r.var("IAGLOBAL_PREINSTALL_SUMMARY_CONTENT_TEXT").contains("\n* Portal"));
		// Requiring a million MB more than is free fails the check: console mode sets
		// IAGLOBAL_CANNOT_CONTINUE to true, and a silent run ends with -1.
		s[1] = "IAGLOBAL_DISK_SPACE_CHECK_REQUIRED=" + (free + 1000000);
		assertEquals("true", console("", s).var("IAGLOBAL_CANNOT_CONTINUE"));
		assertEquals(-1, silent(s).exit);
	}

	@Test
	public void postInstallSummaryNamesTheFailedStep() {
		// The HTML summary names the failed component before a <p>. The text form puts the message
		// after POSTINSTALL_ERROR_MESSAGE, and the log entry points to logs.zip under the install
		// location.
		HostRun r = console("", "IAGLOBAL_DISPLAY_POSTINSTALL_CONTENT=YES", "IAGLOBAL_installLocation=/opt/tip",
				"IAGLOBAL_COI_FAILED_COMP=Charting", "IAGLOBAL_COI_FAILED_MESSAGE=disk full", "CreateInstallSummaryAction",
				"CreateInstallSummaryActionConsole");
		assertTrue(r.var("IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT").contains(" Charting.<p>"));
		assertTrue(r.var("IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT_TEXT").contains(r.var("POSTINSTALL_ERROR_MESSAGE") + " disk full"));
		assertTrue(r.var("IAGLOBAL_POSTINSTALL_SUMMARY_LOG_CONTENT").contains("/opt/tip/logs.zip"));
	}

	@Test
	public void uninstallFailureIsReportedFromTheFirstSource() {
		// The plan status and COI failure are reported even though DE failure info is also set.
		// With only DE_UNINSTALL_RESULT=FAILED the DE info is used, and with nothing set
		// UNINSTALL_SUCCESS stays empty.
		HostRun r = HostRun.uninstall("IAGLOBAL_COI_PLAN_STATUS=FAILED", "IAGLOBAL_COI_FAILED_COMP=Charting",
				"IAGLOBAL_COI_FAILED_MESSAGE=step failed", "DE_UNINSTALL_RESULT=FAILURE", "DE_UNINSTALL_FAILURE_INFO=de",
				"PrepareFailureUninstallInfo");
		assertEquals("FAILURE", r.var("UNINSTALL_SUCCESS"));
		// HTML wraps the component and the message each in <p>; the text form puts each on its own
		// line with a blank line between.
		assertEquals("<p>Charting</p><p>step failed</p>", r.var("IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT"));
		assertEquals("\nCharting\n\nstep failed\n", r.var("IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT_TEXT"));
		assertTrue(r.var("IAGLOBAL_POSTUNINSTALL_LOG_CONTENT_TEXT").contains(r.var("UNINSTALL_FAILURE_LOG_INFO")));
		assertEquals("<p>de</p>", HostRun.uninstall("DE_UNINSTALL_RESULT=FAILED", "DE_UNINSTALL_FAILURE_INFO=de",
				"PrepareFailureUninstallInfo").var("IAGLOBAL_POSTUNINSTALL_FAILURE_CONTENT"));
		assertEquals("", HostRun.uninstall("PrepareFailureUninstallInfo").var("UNINSTALL_SUCCESS"));
	}

	@Test
	public void utilityDeletesTheFolderAsked() throws Exception {
		// A temporary folder with a nested file: LIST in a silent install leaves it in place, and
		// DELDIRECTORY in uninstall mode removes it with its contents.
		File dir = Files.createTempDirectory("magic").toFile();
		new File(dir, "sub").mkdir();
		new File(dir, "sub/file").createNewFile();
		silent("FUNCTIONNAME=LIST", "USER_MAGIC_FOLDER_1=" + dir, "SimpleUtils");
		assertTrue(dir.exists());
		HostRun.uninstall("FUNCTIONNAME=DELDIRECTORY", "USER_MAGIC_FOLDER_1=" + dir, "SimpleUtils");
		assertFalse(dir.exists());
	}

	@Test
	public void silentReuseNeedsAKnownLocation() throws Exception {
		// The single registry unit puts TIPCore at /opt/tip. Silent reuse passes only at that
		// path; elsewhere silent mode ends with 2003 while console mode still exits 0.
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 /opt/tip");
		assertEquals(0, silent("PACKAGE_INSTALL_LOCATION=TIPCore", "USER_INSTALL_DIR=/opt/tip", "InstallLocReuseSilentAction").exit);
		assertEquals(2003, silent("PACKAGE_INSTALL_LOCATION=TIPCore", "USER_INSTALL_DIR=/opt/other", "InstallLocReuseSilentAction").exit);
		assertEquals(0, console("", "PACKAGE_INSTALL_LOCATION=TIPCore", "USER_INSTALL_DIR=/opt/other", "InstallLocReuseSilentAction").exit);
	}

	@Test
	public void chartActionKeepsTheInstallLocationInThePreferences() throws Exception {
		// The action's full class name with key=value arguments, with ActionType appended per
		// call. The first run goes through Installer.run with -i silent and must print only the
		// completion line.
		String action = "com.ibm.tivoli.tip.install.common.de.TIPChartCustomAction TipHome=/opt/tip ActionType=";
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		assertEquals(0, Installer.run(new String[] { "-i", "silent", action + "INSTALL" }, new ByteArrayInputStream(new byte[0]),
				new PrintStream(b, true)));
		assertEquals("Installation complete.", b.toString().trim());
		assertEquals("/opt/tip", new PreferencesHelper().getInstallLocation());
		// An UNINSTALL for another location keeps the stored location, one for /opt/tip clears it,
		// and an INSTALL without TipHome fails the step.
		silent(action.replace("/opt/tip", "/opt/other") + "UNINSTALL");
		assertEquals("/opt/tip", new PreferencesHelper().getInstallLocation());
		silent(action + "UNINSTALL");
		assertNull(new PreferencesHelper().getInstallLocation());
		assertEquals(Installer.STEP_FAILED_EXIT_CODE, silent("com.ibm.tivoli.tip.install.common.de.TIPChartCustomAction ActionType=INSTALL").exit);
	}

	/**
	 * Swaps System.out for a buffer around DEUtil.main and restores it in finally, so a throwing
	 * main still gives the console back; the output is trimmed.
	 */
	private static String deUtil(String... args) {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			DEUtil.main(args);
		} finally {
			System.setOut(old);
		}
		return b.toString().trim();
	}

	@Test
	public void deUtilTellsWhichComponentsDependOnOne() throws Exception {
		// With no registry, nothing depends on TIPCore. In the registry below, units 2 and 3 use
		// unit 1, and unit 3 also uses unit 5, which unit 4 (Charts) has as a component; the test
		// expects true for Charts.
		assertEquals("false", deUtil("-comp", "TIPCore"));
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 /opt/tip", "unit 2 B TIPChart root 2.0.0.1 /opt/tip",
				"unit 3 C Portlets root 1.0.0.0 /opt/tip", "unit 4 D Charts root 1.0.0.0 /opt/tip", "rel 2 Uses 1", "rel 3 Uses 1",
				"rel 4 HasComponents 5", "rel 3 Uses 5");
		assertEquals("true", deUtil("-comp", "TIPCore"));
		assertEquals("false", deUtil("-comp", "Portlets"));
		// The two dependents may print in either order, so line separators are normalised and the
		// reversed order is swapped before comparing.
		assertEquals("TIPChart\nPortlets", deUtil("-list", "-comp", "TIPCore").replace(System.lineSeparator(), "\n")
				.replace("Portlets\nTIPChart", "TIPChart\nPortlets"));
		assertEquals("true", deUtil("-comp", "Charts"));
		// -comp without a component name prints the usage text.
		assertTrue(deUtil("-comp").startsWith("Usage:"));
	}

	@Test
	public void deUtilDoesNotReportDependentsItCannotRead() throws Exception {
		// The last unit line has fewer fields than the others. TIPChart's dependence must still be
		// found, and the list must not start with the no-dependencies text.
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 /opt/tip", "unit 2 B TIPChart root 2.0.0.1 /opt/tip", "rel 2 Uses 1",
				"unit 3 C Portlets");
		assertEquals("true", deUtil("-comp", "TIPCore"));
		assertFalse(deUtil("-list", "-comp", "TIPCore").startsWith("No dependencies found"));
	}
}

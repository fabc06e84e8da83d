/*
 * Drives console panels with typed answers, then checks the printed output and the stored
 * variables. This covers the navigation menu after each panel, the error choices of a form, the
 * message pages and the update-installer folder step. count tells how often a text was printed,
 * for example how many times a panel title appeared.
 */
package com.ibm.tivoli.tip.install.common.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.console;
import static com.ibm.tivoli.tip.install.common.ia.HostRun.typed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The menu after each console panel (next, back, show again, cancel), the form's error choices,
 * the message pages and the update-installer folder step.
 */
public class ConsoleNavigationTest {

	private static final String HA = "HighAvailabilitySelectionPanelConsole";
	private static final String CHART = "TIPChartSelectionPanelConsole";

	private static int count(String text, String part) {
		// Splitting on the quoted text with limit -1 keeps trailing empty pieces, so the piece
		// count minus one is the number of occurrences: "a-b-" split on "-" gives 3 pieces, so 2
		// occurrences.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void backReturnsToThePreviousPanel() {
		// The high-availability title is printed twice because going back shows that panel again.
		// The answers given on the second showing are the ones stored.
		HostRun r = console(typed("1", "", "", "2", "2", "", "1", ""), HA, CHART);
		assertEquals(0, r.exit);
		assertEquals(2, count(r.out, r.var("HIGH_AVAILABILITY_SELECTION_PANEL_TITLE")));
		assertEquals("false", r.var("IAGLOBAL_HA_SELECTED"));
		assertEquals("true", r.var("IAGLOBAL_TIPCHART_SELECTED"));
	}

	@Test
	public void showAgainThenCancelOnlyWhenConfirmed() {
		// Redisplay (3) lists the panel's choices again, so the enable entry appears twice. Cancel
		// (4) is declined once and then confirmed with 1, ending with 4 and storing nothing.
		HostRun r = console(typed("1", "3", "2", "4", "2", "4", "1"), HA, CHART);
		assertEquals(4, r.exit);
		assertEquals(2, count(r.out, "1- " + r.var("CONSOLE_OPTION_ENABLE")));
		assertEquals(2, count(r.out, r.var("CONSOLE_CANCEL_CONFIRM")));
		assertEquals("", r.var("IAGLOBAL_HA_SELECTED"));
	}

	@Test
	public void emptyRequiredValueIsAskedAgainAndAnErrorCanRestartTheForm() {
		HostRun r = console(typed("", "db.invalid", "abc", "2", "", ""), "DBInformationPanelConsole");
		assertTrue(r.shows("HOSTNAME_REQUIRED"));
		assertTrue(r.shows("PORT_IS_NOT_NUMBER"));
		assertTrue(r.shows("CONSOLE_RESTART_FORM"));
		assertTrue(r.out.contains("[db.invalid]"));
		assertTrue(r.out.contains("Cannot connect to port 50000 of host db.invalid."));
		assertEquals("", r.var("IAGLOBAL_DB_HOST"));
	}

	@Test
	public void messagePageWithNextDisabledCanOnlyBeLeftByCancel() {
		// Next is disabled on this page, so choosing it prints the disabled notice, and the only
		// way out is a confirmed cancel. The HTML list item is printed as a starred line.
		HostRun r = console(typed("1", "", "4", "1"), "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE=Stop",
				"IAGLOBAL_PARAMETER_DRAWTEXT_PANEL=<p>Not enough space</p><ul><li>free some</li></ul>",
				"IAGLOBAL_PARAMETER_NEXT_DISABLED=true", "ConsoleDrawHtmlPanel");
		assertEquals(4, r.exit);
		assertTrue(r.out.contains("Stop\n"));
		assertTrue(r.out.contains("Not enough space"));
		assertTrue(r.out.contains("* free some"));
		assertTrue(r.out.contains("[ " + r.var("CONSOLE_GONEXTBUTTON") + " ]"));
		assertTrue(r.shows("CONSOLE_NEXT_DISABLED"));

		HostRun text = console(typed(""), "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL=<b>as is</b>", "ConsoleDrawTextPanel");
		assertEquals(0, text.exit);
		assertTrue(text.out.contains("<b>as is</b>"));
	}

	@Test
	public void updateInstallerFolderIsCheckedAndStored() throws Exception {
		File wui = Files.createTempDirectory("wui").toFile();
		new File(wui, "update.sh").createNewFile();
		HostRun r = console(typed("relative/folder", "", wui.getPath()), "WUIInstallLocationConsole");
		assertEquals(0, r.exit);
		assertTrue(r.shows("INSTLOCSELECTIONREUSE_INVALID_FOLDER_ERROR"));
		assertEquals(wui.getPath(), r.var("IAGLOBAL_WUI_HOME"));
		assertEquals(wui.getPath() + "/update.sh", r.var("IAGLOBAL_WUI_UPDATE_CMD"));
	}

	@Test
	public void updateInstallerFolderNamedByDigitsIsCheckedAsAFolder() throws Exception {
		File wui = Files.createTempDirectory("wui").toFile();
		// A folder name made only of digits is checked as a path, not taken as a menu number. It
		// is refused, so the folder is asked for again.
		HostRun r = console(typed("2010", "", wui.getPath()), "WUIInstallLocationConsole");
		assertEquals(0, r.exit);
		assertTrue(r.out.contains("2010 : "));
		assertEquals(wui.getPath(), r.var("IAGLOBAL_WUI_HOME"));
	}
}

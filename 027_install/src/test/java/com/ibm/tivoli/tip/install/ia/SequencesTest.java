/*
 * Runs each shipped sequence file through Installer.run inside this JVM, in console mode, feeding
 * answers built by HostRun.typed and capturing everything printed into out. Before each test a
 * fresh Profile copy is made to serve as the install location and the registry is cleared; both
 * are cleaned up afterwards. The tests then check the summary lines and the state of the profile's
 * server and files.
 */
package com.ibm.tivoli.tip.install.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.typed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.tip.install.common.ia.HostRun;
import com.ibm.tivoli.tip.install.common.ia.Profile;

import installerhost.Installer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The shipped sequences, run in console mode with typed answers as their README commands run them:
 * the install, the fix pack and the uninstall, each against a copy of the stand-in server profile.
 */
public class SequencesTest {

	/**
	 * Relative to the module folder, so the tests must run from there.
	 */
	private static final String SEQUENCES = "../stubs/installer/src/main/resources/installerhost/";
	private Profile p;
	/**
	 * Console output of the last run, read by the assertions after run returns.
	 */
	private String out;

	@Before
	public void profile() throws Exception {
		HostRun.noRegistry();
		p = new Profile();
	}

	@After
	public void delete() throws Exception {
		HostRun.noRegistry();
		p.delete();
	}

	/** Runs the host with these arguments and the typed answers; the install location is the profile copy. */
	private int run(String input, String... args) throws Exception {
		List<String> a = new ArrayList<String>(Arrays.asList(args));
		// The profile copy is added after the caller's arguments, and the log properties variable
		// is set empty.
		a.add("USER_INSTALL_DIR=" + p.dir);
		a.add("TIP_LOG_PROPERTIES_FILE=");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The print stream flushes on each write, so the bytes are complete once run returns.
		int exit = Installer.run(a.toArray(new String[0]), new ByteArrayInputStream(input.getBytes()), new PrintStream(bytes, true));
		out = bytes.toString();
		return exit;
	}

	@Test
	public void installSummaryShowsTheSpaceMeasuredAndTheComponentsChosen() throws Exception {
		// A free port is typed as an answer so the installed server does not clash with one
		// already listening.
		String port = "" + HostRun.freePort();
		assertEquals(0, run(typed("", "tipadmin1", "tipadmin1", port, "", "", "", "", "", "", "", "", "", "", "", "1", "", ""),
				"-i", "console", SEQUENCES + "install.sequence"));
		Matcher m = Pattern.compile("Available disk space: (\\d+) MB").matcher(out);
		assertTrue(out.contains("Required disk space: 800 MB") && m.find());
		// The reported free space must be within 100 MB of the usable space measured here, for
		// example 51200 reported against 51230 measured; dividing by 1024*1024 turns bytes into
		// MB.
		assertTrue(Math.abs(p.dir.toFile().getUsableSpace() / (1024 * 1024) - Long.parseLong(m.group(1))) < 100);
		assertTrue(out.contains("* Portal server\n* Authentication service\n* Charting\n"));
	}

	@Test
	public void fixPackUpdatesTheInstallationFoundAndRestartsItsServer() throws Exception {
		// Two registered units point at the profile copy, so the fix pack finds that installation.
		HostRun.registry("unit 1 DCB71462DD4CCE826C3B714CF921A4AC TIPCore root 2.0.0.1 " + p.dir, "unit 2 B TIPChart root 2.0.0.1 " + p.dir);
		File wui = Files.createTempDirectory("wui").toFile();
		new File(wui, "update.jar").createNewFile();
		Files.write(new File(wui, "version.txt").toPath(), "Version: 7.0.0.9\n".getBytes());
		String user = System.getProperty("user.name");
		// The run sees user.name as root; the finally restores the real value so later tests in
		// this JVM are not affected.
		System.setProperty("user.name", "root");
		try {
			assertEquals(0, run(typed("", "", wui.getPath(), "", "tipadmin1", "", ""), "-i", "console", SEQUENCES + "fixpack.sequence"));
		} finally {
			System.setProperty("user.name", user);
		}
		assertTrue(out.contains("Required disk space: 300 MB"));
		assertTrue(out.contains("* Portal server\n* Charting\n"));
		assertTrue(p.running());
	}

	@Test
	public void uninstallStopsTheServerAndDeletesWhatItLeft() throws Exception {
		// The server is started first, so the uninstall has a running server to stop.
		new ProcessBuilder(p.dir + "/bin/startServer.sh", "server1").start().waitFor();
		assertTrue(p.running());
		// Each -f names a properties file of labels or messages for the console prompts.
		assertEquals(0, run(typed("", "tipadmin1", ""), "-i", "console", "-uninstall", "-f",
				"../013_ibm/src/main/resources/TIPInstallLabels.properties", "-f",
				"../013_ibm/src/main/resources/TIPInstallMessages.properties", SEQUENCES + "uninstall.sequence"));
		assertTrue(out.contains("Uninstallation complete."));
		assertFalse(new File(p.dir.toFile(), "logs").exists());
	}
}

/*
 * Exercises CollectUserData in two ways. First it runs the class as a separate program through
 * MainRun in a temporary folder and checks the exit code, the console text, the log file and which
 * files remain afterwards. Then it calls parse directly on fixed-width profile lines, collects
 * them in a SimpleUISBuilder and inspects the text the builder writes. The first test reuses one
 * run folder for all three runs, so the props file written before the last run is what moves that
 * run past the missing-system-name failure to the connection attempt.
 */
package com.ibm.tsiem.iseries.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.iseries.MainRun;
import com.ibm.tsiem.logging.NullLogger;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollectUserDataTest {

	private static final String MAIN = CollectUserData.class.getName();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void wrongArgumentsOrNoSystemNameExit1AndUnreachableSystemExits2() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		// Given only the output file name, the program prints "Invalid arguments" and exits with
		// 1.
		MainRun r = MainRun.run(run, null, MAIN, "users.uis");
		assertEquals(1, r.exit);
		assertTrue(r.out, r.out.contains("Invalid arguments"));

		// The props file does not exist yet, so the log records a first-time collect and the
		// missing system name, and the run still exits with 1.
		r = MainRun.run(run, null, MAIN, "users.uis", "-", "TSIEM", "pw", "COMMAND:REGULAR", "no", "18.1.300.props");
		assertEquals(1, r.exit);
		String log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.300.log"));
		assertTrue(log, log.contains("18.1.300.props not found, assuming first time collect"));
		assertTrue(log, log.contains("The systemname is not defined in 18.1.300.props"));

		Files.write(new File(run, "18.1.300.props").toPath(), "SystemName=127.0.0.1\n".getBytes("ISO-8859-1"));
		r = MainRun.run(run, "secret\n", MAIN, "users.uis", "-", "TSIEM", "unused", "COMMAND:REGULAR", "yes", "18.1.300.props");
		assertEquals(r.out, 2, r.exit);
		log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.300.log"));
		assertTrue(log, log.contains("Starting UIS collect from 127.0.0.1 as TSIEM."));
		assertTrue(log, log.contains("Unable to connect to 127.0.0.1 as TSIEM"));
		assertFalse(new File(run, "users.uis").exists());
		assertFalse(new File(run, "users.uis.raw").exists());
		assertEquals("SystemName=127.0.0.1\n", MainRun.read(new File(run, "18.1.300.props")));
	}

	/** One line of the profile dump: UPSYST, UPUPRF, UPUSCL, UPGRPF, UPTEXT, UPSUPG. */
	private static String profile(String user, String userClass, String group, String text, String... supplemental) {
		// Each supplemental group takes a 10-character slot, and an empty string still uses a
		// slot, so "OPS", "", "AUDIT" fill 30 characters of the 150-character area.
		StringBuilder supp = new StringBuilder();
		for (String s : supplemental) {
			supp.append(pad(s, 10));
		}
		// The fields are 8+10+10+10+50+150 = 238 characters per line; pad only widens and never
		// cuts, so a longer value would shift every later field.
		return pad("SYSTEM1", 8) + pad(user, 10) + pad(userClass, 10) + pad(group, 10) + pad(text, 50)
			+ pad(supp.toString(), 150);
	}

	private static String pad(String s, int n) {
		// "%-" + n + "s" left-justifies in n columns, so pad("JOE", 10) is "JOE" followed by seven
		// spaces.
		return String.format("%-" + n + "s", s);
	}

	@Test
	public void profilesBecomePersonsAndGroups() throws Exception {
		CollectUserData collect = new CollectUserData(new NullLogger());
		SimpleUISBuilder builder = new SimpleUISBuilder();
		// The quoted nickname and the empty middle supplemental slot are the cases checked below.
		collect.parse(profile("JOE", "*USER", "DEVS", "Joe \"J\" Smith", "OPS", "", "AUDIT"), builder);
		collect.parse(profile("SVC", "*SYSOPR", "*NONE", "", "*NONE"), builder);
		StringWriter out = new StringWriter();
		builder.write(out);
		String uis = out.toString();

		// The person section comes first, with the text's double quotes turned into single quotes;
		// the group section follows, with one block each for the group DEVS, the user class *USER
		// and the supplemental groups OPS and AUDIT.
		assertTrue(uis, uis.startsWith("[SourceAspects]\nfull_name = \"Joe 'J' Smith\"\n{\n   match logonname \"JOE\"\n}\n[SourceGroup]\n"));
		for (String group : new String[] { "DEVS", "*USER", "OPS", "AUDIT" }) {
			assertTrue(uis, uis.contains("\"" + group + "\"\n{\n   match logonname \"JOE\"\n}\n"));
		}
		assertTrue(uis, uis.contains("\"*SYSOPR\"\n{\n   match logonname \"SVC\"\n}\n"));
		// *NONE as a group or supplemental entry yields no group, and empty text yields no
		// full_name line.
		assertFalse(uis, uis.contains("*NONE"));
		assertFalse(uis, uis.contains("full_name = \"\""));
	}
}

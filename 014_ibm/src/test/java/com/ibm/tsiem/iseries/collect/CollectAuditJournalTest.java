/*
 * Runs the CollectAuditJournal main in a JVM of its own through MainRun and checks its exit codes
 * and log files. A wrong argument count exits with 1, settings without a system name exit with 3,
 * and an unreachable system on loopback exits with 2, leaving the settings file unchanged and
 * writing no result file. The last test calls the mode parsers directly on an instance that logs
 * to a StringLogger.
 */
package com.ibm.tsiem.iseries.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.iseries.MainRun;
import com.ibm.tsiem.logging.StringLogger;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollectAuditJournalTest {

	private static final String MAIN = CollectAuditJournal.class.getName();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void wrongArgumentCountWritesTheUsageAndExits1() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		// Only two of the three required arguments are given.
		MainRun r = MainRun.run(run, null, MAIN, "result", "QSECOFR");
		assertEquals(1, r.exit);
		assertTrue(r.out, r.out.contains("java CollectAuditJournal <tempfile> <userid> <password>"));
		// The log lands in base/log because runFolder makes the run folder beside it.
		String usage = MainRun.read(new File(tmp.getRoot(), "log/iSeries-CollectAuditJournal.log"));
		// The usage text is expected to span exactly three lines.
		assertEquals(3, usage.split("\\r?\\n").length);
		assertTrue(usage.startsWith("Invalid arguments" + System.getProperty("line.separator")));
	}

	@Test
	public void settingsWithoutSystemNameExit3() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		// The settings file holds no SystemName line.
		Files.write(new File(run, "18.1.100.props").toPath(), "debug=true\n".getBytes("ISO-8859-1"));
		MainRun r = MainRun.run(run, null, MAIN, "result", "QSECOFR", "pw", "DEL:User", "FTP:SSL", "no", "18.1.100.props");
		assertEquals(r.out, 3, r.exit);
		// The log file is named after the settings file without its .props ending.
		String log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.100.log"));
		assertTrue(log, log.contains("The systemname is not defined in 18.1.100.props"));
	}

	@Test
	public void unreachableSystemExits2AndKeepsTheSettings() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		File props = new File(run, "18.1.100.props");
		// The bytes are kept so the file can be compared byte for byte after the run.
		byte[] settings = "SystemName=127.0.0.1\nPlatformType=TYPE5\nlastCollect=1000\n".getBytes("ISO-8859-1");
		Files.write(props.toPath(), settings);
		// The mode arguments include the unknown values BOGUS and SIDEWAYS; the log is expected to
		// report both, with passive mode used in place of SIDEWAYS.
		MainRun r = MainRun.run(run, "secret\n", MAIN, "result", "QSECOFR", "unused", "DEL:TCIM BOGUS",
			"FTP:REGULAR MODE:SIDEWAYS COMMAND:REGULAR", "yes", "18.1.100.props");
		assertEquals(r.out, 2, r.exit);
		String log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.100.log"));
		for (String line : new String[] { "Starting collect from 127.0.0.1 as QSECOFR.", "Setting platformtype to TYPE5",
			"Unrecognized Collect Mode setting: BOGUS", "value: SIDEWAYS is not recognized for key: MODE; using passive mode",
			"Unable to connect to 127.0.0.1 as QSECOFR" }) {
			assertTrue(line + " in " + log, log.contains(line));
		}
		assertTrue(java.util.Arrays.equals(settings, Files.readAllBytes(props.toPath())));
		assertFalse(new File(run, "result").exists());
	}

	@Test
	public void modeTokensSetTheSwitchesWhateverTheCaseOrSeparator() {
		StringLogger log = new StringLogger();
		// A new instance starts with secure FTP, secure commands and passive mode, and with both
		// collection switches off.
		CollectAuditJournal c = new CollectAuditJournal(log, "TYPE4");
		assertTrue(c.isSecureFtp() && c.isSecureCommand() && c.isPassive());
		assertFalse(c.isCollectDel() || c.isCollectSwitch());

		// Keys and values are accepted in any case and with either = or : as separator;
		// Switch:System leaves the switch off.
		c.parseCollectMode("del=tcim Switch:System");
		// An unrecognized command value leaves secure command mode in place, as the last
		// assertion's log line states.
		c.parseSecureMode("FTP=regular MODE:active command:unknown");
		assertTrue(c.isCollectDel());
		assertFalse(c.isCollectSwitch());
		assertFalse(c.isSecureFtp());
		assertFalse(c.isPassive());
		assertTrue(c.isSecureCommand());
		assertTrue(log.toString(), log.toString().contains("value: unknown is not recognized for key: command; using secure mode"));
	}
}

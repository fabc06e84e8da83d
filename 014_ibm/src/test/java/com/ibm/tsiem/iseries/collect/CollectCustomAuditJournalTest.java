/*
 * Runs the CollectCustomAuditJournal main in a JVM of its own and checks its exit codes. Too few
 * arguments exit with 1, a rejected library or journal name exits with 4, and settings without a
 * system name exit with 3, all before any connection is made. An unreachable loopback system exits
 * with 2 and leaves the settings file as it was.
 */
package com.ibm.tsiem.iseries.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.iseries.MainRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollectCustomAuditJournalTest {

	private static final String MAIN = CollectCustomAuditJournal.class.getName();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Passes ten arguments, of which only the library, the journal and the settings file vary; the
	 * filter is always ENTTYP(JS).
	 */
	private MainRun collect(File run, String library, String journal, String props) throws Exception {
		return MainRun.run(run, null, MAIN, "result", "QSECOFR", "pw", "DEL:TCIM", "FTP:REGULAR COMMAND:REGULAR",
			library, journal, "ENTTYP(JS)", "no", props);
	}

	@Test
	public void argumentsAndSettingsAreCheckedBeforeAnyConnection() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		Files.write(new File(run, "18.1.200.props").toPath(), "debug=true\n".getBytes("ISO-8859-1"));

		MainRun r = MainRun.run(run, null, MAIN, "result", "QSECOFR");
		assertEquals(1, r.exit);
		assertTrue(r.out, r.out.contains("<library> <journal> <filtering options>"));

		// An empty library name gives exit code 4.
		r = collect(run, "", "QAUDJRN", "18.1.200.props");
		assertEquals(4, r.exit);
		assertTrue(r.out, r.out.contains("The name of the library is not defined."));
		// An eleven-character journal name gets the same exit code 4, with the journal message.
		r = collect(run, "QSYS", "QAUDJRN0001", "18.1.200.props");
		assertEquals(4, r.exit);
		assertTrue(r.out, r.out.contains("The name of the journal is not defined."));

		// Names that pass the argument checks move on to the settings, where the missing system
		// name gives exit code 3.
		r = collect(run, "QSYS", "QAUDJRN", "18.1.200.props");
		assertEquals(3, r.exit);
		String log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.200.log"));
		assertTrue(log, log.contains("The systemname is not defined in 18.1.200.props"));
	}

	@Test
	public void unreachableSystemExits2() throws Exception {
		File run = MainRun.runFolder(tmp.getRoot());
		// SYSTEM7 is not a recognized platform type.
		Files.write(new File(run, "18.1.201.props").toPath(), "SystemName=127.0.0.1\nPlatformType=SYSTEM7\n".getBytes("ISO-8859-1"));
		MainRun r = collect(run, "MYLIB", "MYJRN", "18.1.201.props");
		assertEquals(r.out, 2, r.exit);
		String log = MainRun.read(new File(tmp.getRoot(), "log/iSeries_18.1.201.log"));
		assertTrue(log, log.contains("Starting collect from 127.0.0.1 as QSECOFR."));
		// The unknown type falls back to TYPE4.
		assertTrue(log, log.contains("Platformtype SYSTEM7 not recognized, using the default (TYPE4)"));
		assertTrue(log, log.contains("Unable to connect to 127.0.0.1 as QSECOFR"));
		// The settings file reads back exactly as it was written.
		assertEquals("SystemName=127.0.0.1\nPlatformType=SYSTEM7\n", MainRun.read(new File(run, "18.1.201.props")));
	}
}

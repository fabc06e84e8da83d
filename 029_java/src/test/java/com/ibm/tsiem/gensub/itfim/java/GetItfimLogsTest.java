/*
 * Runs GetItfimLogs in a child JVM on a small log in a temporary folder and checks its exit code,
 * the output chunk and the state file that keeps the newest timestamp. Each record sits on one
 * line and carries creationTime and globalInstanceId. One test calls Cbe.processCbeFile directly
 * instead, to see the code returned when no process exit ends the run.
 */
package com.ibm.tsiem.gensub.itfim.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.ibm.tsiem.gensub.es.common.Cbe;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs GetItfimLogs as its caller does: a separate JVM whose exit code is the result. One case calls
 * the selection it runs (Cbe) in this JVM.
 */
public class GetItfimLogsTest {

	/**
	 * Creates a new folder for each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Output and state are only named here; tests check whether the program creates them.
	 */
	private File input, output, state;

	@Before
	public void makeLog() throws IOException {
		input = tmp.newFile("security.0.log");
		output = new File(tmp.getRoot(), "chunk");
		state = new File(tmp.getRoot(), "state");
		// Three records, at 08:00, 09:30 and 10:45.
		write(input, record("2026-12-01T08:00:00Z", "A1") + record("2026-12-01T09:30:00Z", "A2")
				+ record("2026-12-01T10:45:00Z", "A3"));
	}

	@Test
	public void selectsNewerRecordsAndSavesNewestTimestamp() throws Exception {
		// A 09:00 mark selects 09:30 and 10:45, ends with status 3, and saves 10:45 followed by an
		// empty line.
		assertEquals(3, run("2026-12-01T09:00:00Z"));
		assertEquals(record("2026-12-01T09:30:00Z", "A2") + record("2026-12-01T10:45:00Z", "A3"), read(output));
		assertEquals("timestamp=2026-12-01T10:45:00Z\n\n", read(state));
	}

	@Test
	public void linesWithoutCreationTimeBeforeTheSelectionAreSkipped() throws Exception {
		// The newer record is split over lines with a situation element inside, so every one of
		// its lines must be copied.
		String newer = record("2026-12-01T10:45:00Z", "A3").replace("></", ">\n<situation/>\n</");
		// The older record's closing-tag line has no creationTime and is skipped too, so the
		// output begins at the newer record.
		write(input, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<CommonBaseEvents>\n"
				+ record("2026-12-01T08:00:00Z", "A1").replace("></", ">\n</") + newer + "</CommonBaseEvents>\n");
		assertEquals(3, run("2026-12-01T09:00:00Z"));
		assertEquals(newer + "</CommonBaseEvents>\n", read(output));
	}

	@Test
	public void markBeforeFirstRecordCopiesWholeFileAndMarkAtNewestSkips() throws Exception {
		// A mark before every record ends with status 2; a mark equal to the newest ends with 4,
		// so only strictly newer records are selected.
		assertEquals(2, run("2026-11-30T00:00:00Z"));
		assertEquals(4, run("2026-12-01T10:45:00Z"));
		assertFalse(output.exists());
		assertEquals("timestamp=2026-12-01T10:45:00Z\n\n", read(state));
	}

	@Test
	public void emptyInputOnlyUpdatesState() throws Exception {
		write(input, "");
		// Empty input ends with status 4 and stores the given mark as the timestamp.
		assertEquals(4, run("2026-12-01T09:00:00Z"));
		assertEquals("timestamp=2026-12-01T09:00:00Z\n\n", read(state));
	}

	@Test
	public void missingArgumentIsAParseError() throws Exception {
		// Without -outputfile and -timestampglobalidfile the parse fails with status 1 and no
		// state is written.
		assertEquals(1, exec("-inputfile", input.getPath(), "-timestamp", "T", "-platformtype", "UNIX"));
		assertTrue(!state.exists());
	}

	@Test
	public void missingInputGivesTheErrorCodeToTheCaller() throws Exception {
		// in this JVM, as GetItfimLogs calls it: the selection returns instead of ending the JVM
		assertEquals(1, new Cbe().processCbeFile(new File(tmp.getRoot(), "missing.log").getPath(), output.getPath(),
				"2026-12-01T09:00:00Z", "UNIX", state.getPath()));
		assertFalse(state.exists());
	}

	private int run(String timestamp) throws Exception {
		return exec("-inputfile", input.getPath(), "-outputfile", output.getPath(), "-timestamp", timestamp,
				"-platformtype", "UNIX", "-timestampglobalidfile", state.getPath());
	}

	private static int exec(String... args) throws Exception {
		// Merged output goes to a temporary file that is never read, so the child cannot block on
		// a full pipe.
		String[] cmd = new String[args.length + 4];
		cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = GetItfimLogs.class.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		return new ProcessBuilder(cmd).redirectErrorStream(true)
				.redirectOutput(File.createTempFile("getitfimlogs", ".out")).start().waitFor();
	}

	private static String record(String time, String id) {
		// An empty element on a single line, so each record is exactly one line.
		return "<CommonBaseEvent creationTime=\"" + time + "\" globalInstanceId=\"" + id + "\"></CommonBaseEvent>\n";
	}

	private static void write(File f, String s) throws IOException {
		Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}
}

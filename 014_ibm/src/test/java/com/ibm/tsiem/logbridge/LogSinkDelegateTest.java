/*
 * Checks that LogSinkDelegate and AppLogger write to the files set through their static config.
 * Creating a logger must leave the root logger's handlers unchanged. Messages are filled in from a
 * resource bundle or a pattern, the trace file uses UTC timestamps, and calls below the handler
 * level write nothing.
 */
package com.ibm.tsiem.logbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.tsiem.j2ee.logging.AppLogger;

public class LogSinkDelegateTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void delegateWritesLogAndUtcTraceFromTheBundle() throws Exception {
		File log = new File(tmp.getRoot(), "logs/main.log");
		File trace = new File(tmp.getRoot(), "logs/trace.log");
		// Neither logs directory exists yet, so reading the files below shows that the sink
		// creates them.
		LogSinkDelegate.config(log.getPath(), trace.getPath(), 100000, 1);
		// The root handlers are saved so the next assertion can show that creating the sink adds
		// no console handler.
		Handler[] console = Logger.getLogger("").getHandlers();
		LogSinkDelegate sink = new LogSinkDelegate(LogSinkDelegateTest.class, "com.ibm.tsiem.logging.Resources");
		assertArrayEquals(console, Logger.getLogger("").getHandlers());

		// CIFJC0079E is looked up in the bundle and its two placeholders get the two file names.
		sink.error("CIFJC0079E", "x.log", "x.log0");
		// Text that is not a bundle key is still used as a pattern, so {0} becomes 7.
		sink.message("plain text {0}", 7);
		// Trace calls reach neither file with this configuration.
		sink.trace("not written");

		String main = read(log);
		assertTrue(main, main.contains("CIFJC0079E The log file x.log could not be renamed to x.log0."));
		assertTrue(main, main.contains(": plain text 7"));
		String internal = read(trace);
		// Trace lines look like "[8 digits hh:mm:ss utc] LEVEL: text"; (?s) lets .* span the rest
		// of the file.
		assertTrue(internal, internal.matches("(?s)\\[\\d{8} \\d\\d:\\d\\d:\\d\\d utc\\] SEVERE: CIFJC0079E The log file x.log.*"));
		assertTrue(internal, internal.contains("] INFO: plain text 7"));
		assertTrue(!main.contains("not written") && !internal.contains("not written"));
	}

	@Test
	public void appLoggerWritesToTheConfiguredTrace() throws Exception {
		File trace = new File(tmp.getRoot(), "app/trace.log");
		// As with the delegate, the missing app directory gets created.
		AppLogger.config(trace.getPath(), 100000, 1);
		Handler[] console = Logger.getLogger("").getHandlers();
		AppLogger logger = new AppLogger(AppLogger.class, new Properties());
		assertArrayEquals(console, Logger.getLogger("").getHandlers());

		logger.warning("disk {0} is {1}% full", "/var", 95);
		logger.debug("debug is below the handler level");

		String text = read(trace);
		// The whole file must be exactly one warning line ending in a line break, which shows the
		// debug call wrote nothing.
		assertTrue(text, text.matches("\\[\\d{8} \\d\\d:\\d\\d:\\d\\d utc\\] WARNING: disk /var is 95% full\\R"));
	}
}

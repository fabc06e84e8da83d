/*
 * Builds a dual-language logger over a test bundle with German as the user language. A handler
 * that writes to an in-memory buffer is attached to each of its two logs, and the tests then
 * assert on the buffered text. They cover messages by key, plain text, level filtering, exception
 * stack traces, and trace records that name the calling method.
 */
package com.ibm.tcim.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;

/**
 * LogHelper and TraceHelper write through a dual-language TCIMLogger from LoggerFactory, as the
 * portlets do: the primary log in the user's language, the internal log in English.
 */
public class LogHelperTest {

	/**
	 * The bundle must provide the keys file_not_found and launch_failed in German and English.
	 */
	private static final String BUNDLE = "com.ibm.tcim.util.logging.TestMessages";

	/**
	 * There is one buffer per log; JUnit makes a new test instance for each test method, so each
	 * test starts with empty buffers.
	 */
	private final ByteArrayOutputStream primary = new ByteArrayOutputStream();
	private final ByteArrayOutputStream internal = new ByteArrayOutputStream();

	/**
	 * Each test passes a logger name of its own.
	 */
	private TCIMLogger logger(String name, Level level) {
		TCIMLogger logger = LoggerFactory.getTCIMLogger(name, BUNDLE, Locale.GERMAN, true);
		attach(logger.getLog(), primary, level);
		attach(logger.getInternalLog(), internal, level);
		return logger;
	}

	private static void attach(Logger log, ByteArrayOutputStream out, Level level) {
		Handler h = new StreamHandler(out, new SimpleFormatter()) {
			@Override
			public synchronized void publish(LogRecord record) {
				super.publish(record);
				// StreamHandler buffers its output, so flushing after each record makes the text
				// visible in the buffer at once.
				flush();
			}
		};
		// The handler accepts every level, so only the logger's level decides what is written.
		h.setLevel(Level.ALL);
		// Turning off parent handlers keeps the records out of the root logger's console output.
		log.setUseParentHandlers(false);
		log.setLevel(level);
		log.addHandler(h);
	}

	@Test
	public void messagesByKeyAndTextReachBothLogs() {
		TCIMLogger logger = logger("test.loghelper.messages", Level.INFO);

		// The key is filled with the parameter: German text goes to the primary log and English
		// text to the internal log.
		LogHelper.log(logger, Level.SEVERE, "file_not_found", "a.txt");
		LogHelper.log(logger, Level.WARNING, "not a key");
		// logMessage writes the text as given, so the {0} stays unfilled.
		LogHelper.logMessage(logger, Level.INFO, "already localized {0}");
		// FINE is below the INFO level of both logs, so nothing is written.
		LogHelper.logMessage(logger, Level.FINE, "below the level");

		String p = primary.toString();
		String i = internal.toString();
		assertTrue(p, p.contains("Datei a.txt wurde nicht gefunden."));
		assertTrue(i, i.contains("File a.txt was not found."));
		assertTrue(p.contains("not a key") && i.contains("not a key"));
		assertTrue(p.contains("already localized {0}") && i.contains("already localized {0}"));
		// logMessage names the caller, not the helper, as the source
		assertTrue(p, p.contains(LogHelperTest.class.getName() + " messagesByKeyAndTextReachBothLogs"));
		assertFalse(p.contains("below the level") || i.contains("below the level"));
	}

	@Test
	public void exceptionIsWrittenWithItsStackTrace() {
		TCIMLogger logger = logger("test.loghelper.exception", Level.INFO);

		LogHelper.logException(logger, Level.SEVERE, "launch_failed", new IllegalStateException("port in use"));

		String p = primary.toString();
		assertTrue(p, p.contains("Der Start ist fehlgeschlagen."));
		assertTrue(p, p.contains("java.lang.IllegalStateException: port in use"));
		// SimpleFormatter writes each stack frame as "at class.method", which shows that the
		// throwable reached the handler.
		assertTrue(p, p.contains("at " + LogHelperTest.class.getName() + ".exceptionIsWrittenWithItsStackTrace"));
		assertTrue(internal.toString().contains("The launch failed."));
	}

	@Test
	public void traceNamesTheCallingMethod() {
		// FINER lets entry tracing through but drops FINEST.
		TCIMLogger logger = logger("test.loghelper.trace", Level.FINER);

		TraceHelper.traceEntry(logger, "arg");
		TraceHelper.traceFinest(logger, "dropped at FINER");

		String p = primary.toString();
		assertTrue(p, p.contains(LogHelperTest.class.getName() + " traceNamesTheCallingMethod"));
		assertTrue(p, p.contains("ENTRY arg"));
		assertFalse(p.contains("dropped"));
		// The test expects trace records to reach the primary log only.
		assertEquals("", internal.toString());
	}
}

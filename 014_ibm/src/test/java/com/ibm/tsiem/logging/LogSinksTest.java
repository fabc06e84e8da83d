/*
 * Tests the logging sinks. BinLogger rotates a log file into numbered bins and reuses the oldest
 * bin once all exist. MultiLogger fans lines and stream text out to every registered sink, and
 * CrmLogger writes a banner and prefixed lines. CrmTrace writes only while the DEBUG system
 * property is ON; that test swaps the MainLogger target and restores it in a finally block.
 */
package com.ibm.tsiem.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogSinksTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), Charset.defaultCharset());
	}

	@Test
	public void binLoggerRotatesIntoTheOldestBin() throws Exception {
		File log = new File(tmp.getRoot(), "app.log");
		// Leftover content from an earlier run, which the logger must not overwrite.
		Files.write(log.toPath(), "previous run\n".getBytes());
		File bin0 = new File(log + "0");
		File bin1 = new File(log + "1");

		// an existing log is moved into the first free bin when the logger starts
		BinLogger sink = new BinLogger(log, 2, 2);
		assertEquals("previous run\n", read(bin0));
		sink.message("one");
		// A fragment has no line end, so it joins the next line as "two three".
		sink.writeFragment("two ");
		sink.error("three");
		// the threshold of 2 lines was reached: both bins are now used
		assertTrue(read(bin1).endsWith("one\ntwo three\n"));
		// Bin 0 is backdated one minute so that it is clearly the oldest bin, even if both files
		// were written in the same second.
		bin0.setLastModified(bin1.lastModified() - 60000);

		sink.warning("four");
		sink.severe("five");
		// every bin exists: the oldest one (bin 0) is reused
		assertEquals("four\nfive\n", read(bin0));
		assertTrue(read(bin1).endsWith("one\ntwo three\n"));
		// After the rotation, the live log file is empty.
		assertEquals("", read(log));
	}

	@Test
	public void binLoggerWithoutBinsWarnsAndKeepsOneFile() throws Exception {
		File log = new File(tmp.getRoot(), "plain.log");
		// With zero bins, two warnings are written into the log itself, every line stays in that
		// one file and no bin file appears.
		BinLogger sink = new BinLogger(log, 0, 0);
		for (int i = 0; i < 5; i++) {
			sink.message("line " + i);
		}
		String text = read(log);
		assertTrue(text, text.startsWith("CIFJC0075W ") && text.contains("\nCIFJC0076W "));
		assertTrue(text.endsWith("line 4\n"));
		assertFalse(new File(log + "0").exists());
	}

	@Test
	public void multiLoggerSendsLinesAndStreamTextToEverySink() {
		MultiLogger multi = new MultiLogger();
		StringLogger a = new StringLogger();
		StringLogger b = new StringLogger();
		multi.addLogSink(a);
		multi.addLogSink(b);

		// Text printed to d_out has no line end and joins the following warning line.
		multi.d_out.print("fragment ");
		multi.warning("warned");
		multi.printStackTrace(new IllegalArgumentException("bad"));
		// After removal, b receives nothing further, while a still does.
		multi.removeLogSink(b);
		multi.message("only a");

		assertTrue(a.toString().startsWith("fragment warned\njava.lang.IllegalArgumentException: bad"));
		assertTrue(a.toString().endsWith("only a\n"));
		assertFalse(b.toString().contains("only a"));
		assertTrue(b.toString().startsWith("fragment warned\n"));
		try {
			// MultiLogger does not support writeFragment and throws with message key CIFJC0084E.
			multi.writeFragment("x");
			fail();
		} catch (UnsupportedOperationException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("CIFJC0084E "));
		}
	}

	@Test
	public void crmLoggerWritesBannerAndPrefixedLines() {
		StringLogger out = new StringLogger();
		CrmLogger crm = new CrmLogger(out, CrmCat.getProperties());
		// The line number of the crm.error call is taken from the stack at runtime, so the L field
		// check survives edits above it.
		int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
		crm.error("failed");

		String[] lines = out.toString().split("\n");
		assertEquals(2, lines.length);
		// The banner and the error line share the same prefix form and differ only in the digit
		// after S, and the error line carries the caller's line number after L.
		assertTrue(lines[0], lines[0].matches("<\\d{8} \\d\\d:\\d\\d:\\d\\d utc> P1585M902V0\\.0\\.1L\\d+A7S0:"
				+ "CIFJC0082I iSeries version 2\\.0 \\(build 2012/06/15/15:31\\) started at .*\\."));
		assertTrue(lines[1], lines[1].matches("<\\d{8} \\d\\d:\\d\\d:\\d\\d utc> P1585M902V0\\.0\\.1L" + line + "A7S8:failed"));
	}

	@Test
	public void crmTraceWritesOnlyWhenDebugIsOn() {
		StringLogger out = new StringLogger();
		// Output goes to a StringLogger; the finally block clears DEBUG and restores the default
		// target so other tests are unaffected.
		MainLogger.setTarget(out);
		try {
			System.clearProperty("DEBUG");
			CrmTrace.crmTrace("hidden");
			System.setProperty("DEBUG", "ON");
			CrmTrace.crmTrace("shown");
		} finally {
			System.clearProperty("DEBUG");
			MainLogger.resetDefaultTarget();
		}
		// Only the call made while DEBUG was ON appears, with key CIFJC0083I and a timestamp in
		// milliseconds.
		assertTrue(out.toString(), out.toString().matches("CIFJC0083I \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} shown\n"));
	}
}

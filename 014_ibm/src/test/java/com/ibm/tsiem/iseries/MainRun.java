package com.ibm.tsiem.iseries;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main of this module in a JVM of its own (the mains end with System.exit), in a folder
 * "run" beside a folder "log", so that the collectors' "../log/..." files land in the latter.
 */
public final class MainRun {

	public final int exit;
	/** Standard output and error together. */
	public final String out;

	private MainRun(int exit, String out) {
		this.exit = exit;
		this.out = out;
	}

	/** Makes base/run and base/log and returns the first. */
	public static File runFolder(File base) {
		new File(base, "log").mkdirs();
		File run = new File(base, "run");
		run.mkdirs();
		return run;
	}

	public static MainRun run(File dir, String stdin, String mainClass, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		cmd.add(mainClass);
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		OutputStream in = p.getOutputStream();
		if (stdin != null) {
			in.write(stdin.getBytes("UTF-8"));
		}
		in.close();
		String out = new String(readAll(p.getInputStream()), "UTF-8");
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			fail(mainClass + " did not end: " + out);
		}
		return new MainRun(p.exitValue(), out);
	}

	public static String read(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return new String(readAll(in), "UTF-8");
		} finally {
			in.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			b.write(buf, 0, n);
		}
		return b.toByteArray();
	}
}

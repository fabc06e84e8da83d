package com.ibm.tivoli.tip.install.common.ia;

import installerhost.Installer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs steps through the installer host stand-in, with typed answers (one a line) in console mode.
 * A step given by its simple class name is taken from this package; the labels are loaded first.
 */
public final class HostRun {

	public static final String PKG = "com.ibm.tivoli.tip.install.common.ia.";
	/** A port the tests keep listening on 127.0.0.1 for the connection checks. */
	public static final String LISTENING_PORT = "18119";

	static {
		Logger.getLogger("").setLevel(Level.OFF);
	}

	public final Installer installer;
	public final int exit;
	public final String out;

	private HostRun(Installer.Mode mode, boolean uninstall, String input, String... lines) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		installer = new Installer(mode, uninstall, new ByteArrayInputStream(input.getBytes()), new PrintStream(bytes, true));
		List<String> steps = new ArrayList<String>();
		steps.add("TIPInstallSetLabels");
		steps.addAll(Arrays.asList(lines));
		for (int i = 0; i < steps.size(); i++) {
			String s = steps.get(i);
			if (s.matches("[A-Z]\\w*(\\s.*)?") && !s.split("\\s")[0].contains("=")) {
				steps.set(i, PKG + s);
			}
		}
		exit = installer.run(steps);
		out = bytes.toString();
	}

	/** Console mode; input holds the answers, one a line. */
	public static HostRun console(String input, String... lines) {
		return new HostRun(Installer.Mode.CONSOLE, false, input, lines);
	}

	public static HostRun silent(String... lines) {
		return new HostRun(Installer.Mode.SILENT, false, "", lines);
	}

	public static HostRun uninstall(String... lines) {
		return new HostRun(Installer.Mode.SILENT, true, "", lines);
	}

	/** Answers joined as typed lines. */
	public static String typed(String... answers) {
		StringBuilder sb = new StringBuilder();
		for (String a : answers) {
			sb.append(a).append('\n');
		}
		return sb.toString();
	}

	/** Writes a deployment-engine registry with these lines and points the stand-in at it. */
	public static File registry(String... lines) throws IOException {
		File f = File.createTempFile("registry", ".txt");
		Files.write(f.toPath(), Arrays.asList(lines));
		System.setProperty("com.ibm.ac.si.registry", f.getPath());
		return f;
	}

	public static void noRegistry() {
		System.clearProperty("com.ibm.ac.si.registry");
	}

	/** The first of a block of 14 free ports (the server's ports take a block from their base). */
	public static int freePort() {
		for (int tries = 0; tries < 50; tries++) {
			int base;
			try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
				base = s.getLocalPort();
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			if (base + 13 <= 65535 && blockFree(base, 14)) {
				return base;
			}
		}
		throw new IllegalStateException("no free block of ports");
	}

	private static boolean blockFree(int base, int count) {
		for (int p = base; p < base + count; p++) {
			try (java.net.ServerSocket s = new java.net.ServerSocket(p)) {
				// free
			} catch (java.io.IOException e) {
				return false;
			}
		}
		return true;
	}

	public String var(String name) {
		return installer.substitute("$" + name + "$");
	}

	/** True when the output shows the text of the variable (a label or message), wrapped or not. */
	public boolean shows(String name) {
		return out.replaceAll("\\s+", " ").contains(var(name).replaceAll("\\s+", " "));
	}

}

package com.ibm.tsiem.registry.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.registry.RegistryService;

/**
 * The registry tools against the registry service stand-in: each TSIEMRegistryUtils action as a
 * command (own JVM, as it ends with System.exit and keeps its arguments in static fields), and the
 * TSIEMRegistryTest menu answered on stdin.
 */
public class RegistryToolsTest {

	private static RegistryService service;
	private static ITSIEMRegistry registry;

	@BeforeClass
	public static void start() throws Exception {
		service = RegistryService.start(0, null);
		Fixture.writeProps(service.getPort(), null);
		registry = TSIEMRegistryFactory.create(Fixture.USER, Fixture.PASSWORD);
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	private static String utils(String... args) throws Exception {
		return utils(0, args);
	}

	/**
	 * Runs the tool in the same Java installation with the same class path, and adds the
	 * credentials after the action arguments. All output, with stderr merged in, is read to the
	 * end before waitFor. On a wrong exit status the output becomes the assertion message.
	 */
	private static String utils(int status, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), TSIEMRegistryUtils.class.getName()));
		cmd.addAll(Arrays.asList(args));
		cmd.addAll(Arrays.asList("-user", Fixture.USER, "-pwd", Fixture.PASSWORD));
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
		pb.environment().put("TSIEM_HOME", System.getenv("TSIEM_HOME"));
		Process p = pb.start();
		String out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(out, status, p.waitFor());
		return out;
	}

	/**
	 * Matches exact names with a linear scan and returns null when nothing matches, which dereg
	 * relies on.
	 */
	private static TSIEMServer find(String name) throws Exception {
		for (TSIEMServer s : registry.getAllTSIEMServers()) {
			if (s.getName().equals(name)) {
				return s;
			}
		}
		return null;
	}

	private static void register(String name) throws Exception {
		registry.registerTSIEMServer(name, "d", TSIEMServerType.TSIEM, "https://" + name + ":1/ibm/console", Arrays.asList("c"));
	}

	@Test
	public void reg() throws Exception {
		utils("-reg", "-host", "reg.example", "-port", "9443", "-cap", "LM Base,Forensics", "-desc", "Security server");
		TSIEMServer s = find("reg.example");
		assertEquals("https://reg.example:9443/ibm/console", s.getUrl());
		assertEquals("Security server", s.getDescription());
		assertEquals(TSIEMServerType.TSIEM, s.getType());
		assertEquals(Arrays.asList("LM Base", "Forensics"), s.getCapabilities());
	}

	@Test
	public void list() throws Exception {
		register("list.example");
		assertTrue(utils("-list").contains("name: list.example, description: d, type: TSIEM, url: https://list.example:1/ibm/console capabilities: [c]"));
	}

	@Test
	public void upd() throws Exception {
		register("upd.example");
		utils("-upd", "-host", "upd.example", "-cap", "A,B", "-desc", "grouped");
		TSIEMServer s = find("upd.example");
		assertEquals("grouped", s.getDescription());
		assertEquals(Arrays.asList("A", "B"), s.getCapabilities());
		// -upd was given no port, and the URL from register() is expected to stay as it was.
		assertEquals("https://upd.example:1/ibm/console", s.getUrl());
	}

	@Test
	public void dereg() throws Exception {
		register("dereg.example");
		utils("-dereg", "-host", "dereg.example");
		assertNull(find("dereg.example"));
		// Deregistering a name that is already gone must end the tool with exit status 254 and
		// print the not-registered error.
		assertTrue(utils(254, "-dereg", "-host", "dereg.example").contains("ERROR : The server dereg.example is not registered"));
	}

	/** Hands out one line per read, as a terminal does. */
	private static InputStream typed(String... lines) {
		// The lines are joined with newlines and ended with one more newline, so the last answer
		// is complete too.
		final byte[] data = (String.join("\n", lines) + "\n").getBytes();
		return new InputStream() {
			int pos;

			public int read() {
				return pos < data.length ? data[pos++] : -1;
			}

			// Copies bytes up to and including the next newline, then stops. With data "a\nbc\n"
			// and len 8, the first call returns 2 ("a\n"), the second returns 3 and the third
			// returns -1. A reader that fills a buffer therefore takes only the current answer and
			// leaves later lines in the stream.
			public int read(byte[] b, int off, int len) {
				if (pos >= data.length) {
					return -1;
				}
				int n = 0;
				while (n < len && pos < data.length) {
					b[off + n++] = data[pos];
					if (data[pos++] == '\n') {
						break;
					}
				}
				return n;
			}
		};
	}

	@Test
	public void menu() throws Exception {
		// The menu takes its connection settings from these system properties, not from the
		// settings file.
		System.setProperty("registry.host", "127.0.0.1");
		System.setProperty("registry.port", Integer.toString(service.getPort()));
		System.setProperty("registry.password", Fixture.PASSWORD);
		System.setProperty("registry.jaas", new File(Fixture.CONFIG, "wsjaas_client.conf").getAbsolutePath());
		System.setProperty("registry.ssl", new File(Fixture.CONFIG, "ssl.client.props").getAbsolutePath());
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Answers in order: register "menu" with description "Lab server"; update "menu" with an
		// empty description and capabilities "x,y"; list; unregister "menu"; quit. The second
		// assertion shows that the empty answer kept "Lab server".
		System.setIn(typed("registerTSIEMServer", "menu", "Lab server", "updateTSIEMServer", "menu", "", "x,y",
				"getAllTSIEMServers", "unregisterTSIEMServer", "menu", "quit"));
		// Autoflush makes every println reach buf before main returns.
		System.setOut(new PrintStream(buf, true));
		// The finally block puts back the real stdin and stdout even if main throws, so later
		// tests read and print normally.
		try {
			TSIEMRegistryTest.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = buf.toString();
		assertTrue(text, text.contains("name: menu, description: Lab server, type: TSIEM, url: http://menu.corp.example:9043/ibm/console, capabilities: [LMBase, Standard Server]"));
		assertTrue(text, text.contains("name: menu, description: Lab server, type: TSIEM, url: http://menu.corp.example:9043/ibm/console capabilities: [x, y]"));
		// After the unregister step the entry must be gone from the service.
		assertNull(find("menu"));
	}

	@Test
	public void menuPiped() throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "-Dregistry.host=127.0.0.1", "-Dregistry.port=" + service.getPort(),
				"-Dregistry.password=" + Fixture.PASSWORD,
				"-Dregistry.jaas=" + new File(Fixture.CONFIG, "wsjaas_client.conf").getAbsolutePath(),
				"-Dregistry.ssl=" + new File(Fixture.CONFIG, "ssl.client.props").getAbsolutePath(),
				TSIEMRegistryTest.class.getName()).redirectErrorStream(true).start();
		// A real pipe delivers all three lines at once, unlike typed(). No "quit" is sent, so the
		// process must still exit with status 0 when input ends.
		p.getOutputStream().write("registerTSIEMServer\npiped\nPiped server\n".getBytes());
		// Closing stdin is what gives the menu end of input.
		p.getOutputStream().close();
		String out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(out, 0, p.waitFor());
		assertEquals("Piped server", find("piped").getDescription());
	}
}

package com.ibm.tsiem.registry.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.tsiem.encryption.HWCipher;

import stub.registry.RegistryService;

/**
 * The settings checks of TSIEMRegistryImpl and how it maps the service's faults to messages, and the
 * cipher its security handler keeps the password with.
 */
public class TSIEMRegistryImplTest {

	private static RegistryService service;

	@BeforeClass
	public static void start() throws Exception {
		service = RegistryService.start(0, null);
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	/**
	 * Lets an anonymous class body throw the checked TSIEMRegistryException, which Runnable.run
	 * may not throw.
	 */
	private interface Call {
		void run() throws TSIEMRegistryException;
	}

	/**
	 * Passes only when the call throws TSIEMRegistryException with exactly this message. The
	 * AssertionError from fail is not caught here, and any other exception propagates as a test
	 * error.
	 */
	private static void assertFails(String message, Call call) {
		try {
			call.run();
			fail("no error, expected: " + message);
		} catch (TSIEMRegistryException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void settingsChecks() throws Exception {
		// Leaves out one key per round, and the message must name the missing key and the file.
		for (final String key : new String[] {"hostname", "port", "sslClientConfig", "jaasClientConfig"}) {
			Fixture.writeProps(service.getPort(), key);
			assertFails("The property " + key + " is missing in the registry client configuration file registry.client.props.",
					new Call() {
						public void run() throws TSIEMRegistryException {
							TSIEMRegistryFactory.create(Fixture.USER, Fixture.PASSWORD);
						}
					});
		}
		// With no settings file at all, the message has a different prefix with the cause
		// appended. Only the prefix is compared, because the cause text is not fixed.
		new File(System.getenv("TSIEM_HOME"), "registry/config/registry.client.props").delete();
		try {
			TSIEMRegistryFactory.create(Fixture.USER, Fixture.PASSWORD);
			fail();
		} catch (TSIEMRegistryException e) {
			assertEquals(true, e.getMessage().startsWith("The registry client could not be initialized: "));
		}
	}

	@Test
	public void faultsToMessages() throws Exception {
		Fixture.writeProps(service.getPort(), null);
		final ITSIEMRegistry reg = TSIEMRegistryFactory.create(Fixture.USER, Fixture.PASSWORD);
		reg.registerTSIEMServer("dup.example", "d", TSIEMServerType.TSIEM, "u", Arrays.asList("c"));
		// "dup.example" is already registered, so "DUP.example" must count as a duplicate. The
		// message repeats the name as it was given in the second call.
		assertFails("The server DUP.example is already registered in the server registry.", new Call() {
			public void run() throws TSIEMRegistryException {
				reg.registerTSIEMServer("DUP.example", "d", TSIEMServerType.TSIEM, "u", Arrays.asList("c"));
			}
		});
		assertFails("The server none.example is not registered in the server registry.", new Call() {
			public void run() throws TSIEMRegistryException {
				reg.unregisterTSIEMServer("none.example");
			}
		});
		assertFails("The server none.example is not registered in the server registry.", new Call() {
			public void run() throws TSIEMRegistryException {
				reg.updateTSIEMServer("none.example", "d", Collections.<String> emptyList());
			}
		});
		// The service rejects an empty name with a general fault, and its text follows the fixed
		// prefix.
		assertFails("The server registry could not process the request: A server name is required", new Call() {
			public void run() throws TSIEMRegistryException {
				reg.registerTSIEMServer("", "d", TSIEMServerType.TSIEM, "u", Collections.<String> emptyList());
			}
		});
	}

	@Test
	public void wrongPasswordIsRefusedInEveryCall() throws Exception {
		Fixture.writeProps(service.getPort(), null);
		// create accepts the wrong password. The refusal comes only on each call, and every one of
		// the four operations must report the user by name.
		final ITSIEMRegistry reg = TSIEMRegistryFactory.create(Fixture.USER, "wrong");
		String refused = "The user cifowner is not authorized to use the server registry.";
		assertFails(refused, new Call() {
			public void run() throws TSIEMRegistryException {
				reg.getAllTSIEMServers();
			}
		});
		assertFails(refused, new Call() {
			public void run() throws TSIEMRegistryException {
				reg.registerTSIEMServer("x.example", "d", TSIEMServerType.TSIEM, "u", Collections.<String> emptyList());
			}
		});
		assertFails(refused, new Call() {
			public void run() throws TSIEMRegistryException {
				reg.unregisterTSIEMServer("x.example");
			}
		});
		assertFails(refused, new Call() {
			public void run() throws TSIEMRegistryException {
				reg.updateTSIEMServer("x.example", "d", Collections.<String> emptyList());
			}
		});
	}

	@Test
	public void equalTextBlocksGiveUnequalCipherBlocks() throws Exception {
		String run = new File(System.getenv("TSIEM_HOME"), "sim/server/run").getPath();
		HWCipher cipher = new HWCipher(run, null);
		String phrase = HWCipher.getPassphrase(run, null, "phrase");
		// Two identical 16-byte blocks of plain text.
		String text = "0123456789abcdef0123456789abcdef";
		String encrypted = cipher.encrypt(text, phrase);
		byte[] bytes = Base64.getDecoder().decode(encrypted);
		// Compares every 16-byte window of the decoded cipher text with the 16 bytes right after
		// it. With 48 bytes, i runs from 0 to 16. All windows must differ, so equal text blocks
		// never give equal cipher blocks as they would under ECB.
		for (int i = 0; i + 32 <= bytes.length; i++) {
			assertFalse(Arrays.equals(Arrays.copyOfRange(bytes, i, i + 16), Arrays.copyOfRange(bytes, i + 16, i + 32)));
		}
		assertEquals(text, cipher.decrypt(encrypted, phrase));
	}

	@Test
	public void unreachableServiceGivesServiceErrors() throws Exception {
		// Opening and closing a socket gives a port that nothing listens on.
		ServerSocket s = new ServerSocket(0);
		int closed = s.getLocalPort();
		s.close();
		// The six-argument create takes the host, port and file paths directly and bypasses the
		// settings file.
		final ITSIEMRegistry reg = TSIEMRegistryFactory.create("127.0.0.1", closed, Fixture.USER, Fixture.PASSWORD,
				new File(Fixture.CONFIG, "wsjaas_client.conf").getPath(), new File(Fixture.CONFIG, "ssl.client.props").getPath());
		try {
			reg.getAllTSIEMServers();
			fail();
		} catch (TSIEMRegistryException e) {
			// A failed read gets its own prefix, while the unregister failure below gets the
			// general request prefix. Both carry the https address with the closed port.
			assertEquals(true, e.getMessage().startsWith("The servers could not be read from the server registry: Cannot call https://127.0.0.1:" + closed));
		}
		try {
			reg.unregisterTSIEMServer("x.example");
			fail();
		} catch (TSIEMRegistryException e) {
			assertEquals(true, e.getMessage().startsWith("The server registry could not process the request: Cannot call https://127.0.0.1:" + closed));
		}
	}
}

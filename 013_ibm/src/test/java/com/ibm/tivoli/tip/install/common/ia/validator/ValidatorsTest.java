/*
 * Checks the installer's console validators and validation helpers against a message proxy that
 * turns message tokens into short English text, so each failed check can be compared by its
 * message. The check helper runs a validator and reduces the outcome to null for a pass or the
 * validator's error message for a failure. The tests cover port form and range, whether a host and
 * port accept connections, ObjectServer name rules, and the characters CheckInstallPath allows for
 * each field kind.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.tip.install.common.ia.CheckInstallPath;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules behind the panels' checks: port numbers and connections, ObjectServer names and
 * install paths.
 */
public class ValidatorsTest {

	/** Messages as the label bundle words them; no host is needed for these checks. */
	private static final CustomCodeConsoleProxy MESSAGES = new CustomCodeConsoleProxy() {
		// No variables are kept, so every lookup returns null.
		public Object getVariable(String name) {
			return null;
		}

		public Object setVariable(String name, Object value) {
			return null;
		}

		// The substituted texts keep the {0} and {1} placeholders, so an expected message such as
		// "range 1024-65535" shows that the validator filled them; text without a token passes
		// through unchanged.
		public String substitute(String text) {
			return text.replace("$PORT_IS_NOT_NUMBER$", "not a number").replace("$PORT_OUT_OF_RANGE_P$", "range {0}-{1}")
					.replace("$CANNOT_CONNECT_TO_PORT$", "no {0} on {1}").replace("$OBJECT_SERVER_NAME_ERROR$", "bad name");
		}

		public Object getService(Class<?> service) {
			return null;
		}

		public void abortInstallation(int exitCode) {
		}
	};

	/**
	 * Builds the values of the earlier fields, which the validator receives as its before
	 * argument.
	 */
	private static Vector<String> values(String... v) {
		return new Vector<String>(Arrays.asList(v));
	}

	/**
	 * The error message is read only after validate has returned false.
	 */
	private static String check(ConsoleDialog.IValidateField f, int index, Vector<String> before, String value) {
		return f.validate(MESSAGES, index, before, value) ? null : f.getErrorMessage();
	}

	@Test
	public void portsMustBeNumbersInRange() {
		ConsoleDialog.IValidateField was = PanelValidatorFactory.getWasVConsole(3, MESSAGES);
		assertEquals("not a number", check(was, 3, values(), "16x10"));
		// Both bounds are inclusive: 1023 and 65536 fail, and 1024 passes on the next line.
		assertEquals("range 1024-65535", check(was, 3, values(), "1023"));
		assertEquals("range 1024-65535", check(was, 3, values(), "65536"));
		assertEquals(null, check(was, 3, values(), "1024"));
		// The validator was made for index 3, so any text at index 2 passes.
		assertEquals(null, check(was, 2, values(), "not checked"));
		ConsoleDialog.IValidateField ldap = PanelValidatorFactory.getLDAPInformationVConsole(0, 1, MESSAGES);
		// Here the port sits at index 1 and the host at index 0, and the lower bound is 100 rather
		// than 1024.
		assertEquals("range 100-65535", check(ldap, 1, values("127.0.0.1"), "99"));
	}

	@Test
	public void hostAndPortMustBeListening() throws Exception {
		ConsoleDialog.IValidateField db = PanelValidatorFactory.getDBInformationVConsole(0, 1, MESSAGES);
		// While this block runs, loopback port 18118 accepts connections, with a backlog of 5.
		try (ServerSocket s = new ServerSocket(18118, 5, InetAddress.getByName("127.0.0.1"))) {
			assertEquals(null, check(db, 1, values("127.0.0.1"), "18118"));
			assertEquals(null, check(db, 0, values(), "127.0.0.1"));
		}
		// After try-with-resources has closed the socket, the same check fails, with the port
		// filled in as {0} and the host as {1}.
		assertEquals("no 18118 on 127.0.0.1", check(db, 1, values("127.0.0.1"), "18118"));
		// When the host field is validated, the port is taken from index 1 of the values, and
		// index 0 is left empty.
		assertEquals("no 18118 on 127.0.0.1", check(db, 0, values("", "18118"), "127.0.0.1"));
	}

	@Test
	public void objectServerNamesAreCapitalsDigitsAndUnderscoresUpTo11() {
		assertTrue(ValidationSuiteUtil.ObjectServerNameValid("AGG_P2"));
		assertFalse(ValidationSuiteUtil.ObjectServerNameValid("ABCDEFGHIJKL"));
		assertFalse(ValidationSuiteUtil.ObjectServerNameValid("ncoms"));
		// The test uses the second validator of the returned Vector, which rejects "nc" at index 3
		// and ignores index 2.
		Vector<ConsoleDialog.IValidateField> os = PanelValidatorFactory.getObjectServerInformationVConsole(4, 5, 3, MESSAGES);
		assertEquals("bad name", check(os.get(1), 3, values(), "nc"));
		assertEquals(null, check(os.get(1), 2, values(), "nc"));
	}

	@Test
	public void installPathsAndIdsUseAllowedCharacters() {
		// A result of 0 means accepted and 1 means rejected; backslash, colon, space and
		// parentheses are accepted in install paths.
		assertEquals(0, CheckInstallPath.validate("instpath", "C:\\Program Files\\tip (2)"));
		assertEquals(1, CheckInstallPath.validate("instpath", "/opt/tip$"));
		assertEquals(0, CheckInstallPath.validate("userid", "tip_admin-1.x"));
		assertEquals(1, CheckInstallPath.validate("userid", "tip/admin"));
		assertEquals(1, CheckInstallPath.validate("password", "pass word"));
		assertEquals(1, CheckInstallPath.validate("serverid", "server:1"));
		// For a field kind that is not one of the kinds above, "#" is accepted.
		assertEquals(0, CheckInstallPath.validate("other", "#"));
	}
}

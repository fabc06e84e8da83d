package com.ibm.tsiem.iseries.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.as400.access.AS400;
import com.ibm.tsiem.logging.NullLogger;

import java.util.Arrays;

import org.junit.Test;

/** The parts of "Check collect" and the dialogs that need no IBM i. */
public class ValidatorChecksTest {

	/** A check with a fixed outcome that counts its runs. */
	static class Fixed extends CheckISeries {
		/**
		 * The two flags are set independently, so a leaf can report passed without having run.
		 */
		final boolean runs;
		final boolean passes;
		int calls;

		Fixed(String name, boolean runs, boolean passes) {
			super(name, name, true);
			this.runs = runs;
			this.passes = passes;
		}

		public void doCheck(String host, String user, char[] pw, ConnectionProperties props) {
			// Counting calls shows that composites run every child, even after one has failed.
			calls++;
			setCheckPassed(passes);
			setDidRun(runs);
		}
	}

	/**
	 * Runs the check with a placeholder host and user, an empty password and no
	 * ConnectionProperties, and returns only its pass flag.
	 */
	private static boolean run(CheckISeries check) {
		check.doCheck("host", "user", new char[0], null);
		return check.isCheckPassed();
	}

	@Test
	public void compositeChecksRunEveryChildAndCombineTheirResults() {
		Fixed pass = new Fixed("pass", true, true);
		Fixed fail = new Fixed("fail", true, false);
		Fixed notRun = new Fixed("notRun", false, true);
		// The And runs its second child even though the first failed (pass.calls is 1), so it does
		// not short-circuit.
		assertFalse(run(new CompositeCheckAnd(fail, pass)));
		assertEquals(1, pass.calls);
		assertTrue(run(new CompositeCheckAnd(pass, pass)));
		// A child that did not run counts as failed even though its pass flag is true.
		assertFalse(run(new CompositeCheckAnd(pass, notRun)));
		assertTrue(run(new CompositeCheckOr(fail, pass)));
		// An Or needs a child that both ran and passed; here one child failed and the other never
		// ran.
		assertFalse(run(new CompositeCheckOr(fail, notRun)));

		Fixed a = new Fixed("a", true, false);
		Fixed b = new Fixed("b", true, false);
		Fixed c = new Fixed("c", true, false);
		Fixed d = new Fixed("d", true, true);
		// The tree is Or(And(a, b), c, d); getLeafs flattens it depth first, and it passes through
		// d alone.
		CompositeCheck tree = new CompositeCheckOr(new CompositeCheckAnd(a, b), c).add(d);
		assertEquals(Arrays.asList(a, b, c, d), tree.getLeafs());
		// The description lists only the children given to the constructor, so d, added later, is
		// missing from "(AndCheck|c)".
		assertTrue(run(tree));
		assertEquals("OrCheck", tree.getName());
		assertEquals("(AndCheck|c)", tree.getDescription());
	}

	@Test
	public void plainServicesNeedConsentAskedOnce() {
		// This UI refuses every plain connection.
		RecordingUi ui = new RecordingUi(false);
		ConnectionProperties props = new ConnectionProperties(ui, new NullLogger());
		// The entry registered with a third argument of true is answered below without asking; the
		// one registered with false prompts the UI.
		props.setAvailable(true, CheckISeries.TYPEFTPPASSIVE, true);
		props.setAvailable(true, CheckISeries.TYPEREMOTECOMMAND, false);
		assertTrue(props.isAvailable(CheckISeries.TYPEFTPPASSIVE, true));
		assertEquals(0, ui.questions);
		// The refusal is remembered: asking allowInsecureConnection again returns false without a
		// second question.
		assertFalse(props.isAvailable(CheckISeries.TYPEREMOTECOMMAND, false));
		assertFalse(props.allowInsecureConnection("asked again?"));
		assertEquals(1, ui.questions);

		// With the plain remote command refused, connection returns null and sets the error
		// message.
		assertNull(props.connection("127.0.0.1", "TSIEM", "pw".toCharArray()));
		assertEquals("not having the required remote service available", props.getErrorMsg());
	}

	@Test
	public void unreachableHostOrMissingUserGivesNoConnection() {
		RecordingUi ui = new RecordingUi(true);
		ConnectionProperties props = new ConnectionProperties(ui, new NullLogger());
		props.setAvailable(true, CheckISeries.TYPEREMOTECOMMAND, false);
		// Consent is given but nothing answers, so the error comes from validating the password.
		assertNull(props.connection("127.0.0.1", "TSIEM", "pw".toCharArray(), false));
		assertTrue(props.getErrorMsg(), props.getErrorMsg().startsWith("I/O problems while validating the username/password ("));
		// An empty user id fails with a logon message instead of the I/O message.
		assertNull(props.connection("127.0.0.1", "", "pw".toCharArray(), false));
		assertTrue(props.getErrorMsg(), props.getErrorMsg().startsWith("problems with logging on to the AS400 (userId"));
	}

	@Test
	public void suggestedConnectModePrefersSslThenPassive() {
		RecordingUi ui = new RecordingUi(true);
		ConnectionProperties props = new ConnectionProperties(ui, new NullLogger());
		CheckEsProperties check = new CheckEsProperties();
		// All three services are available only plain: passive FTP is preferred over active,
		// giving REGULAR, PASSIVE and REGULAR.
		props.setAvailable(true, CheckISeries.TYPEFTPACTIVE, false);
		props.setAvailable(true, CheckISeries.TYPEFTPPASSIVE, false);
		props.setAvailable(true, CheckISeries.TYPEREMOTECOMMAND, false);
		check.doCheck("127.0.0.1", "TSIEM", new char[0], props);
		assertEquals("The suggested connectmode is \"FTP:REGULAR MODE:PASSIVE COMMAND:REGULAR\".", check.getResultMessage());
		assertTrue(check.isCheckPassed());

		// Secure active FTP and secure remote command now exist and win over plain passive FTP,
		// giving SSL, ACTIVE and SSL.
		props.setAvailable(true, CheckISeries.TYPEFTPACTIVE, true);
		props.setAvailable(true, CheckISeries.TYPEREMOTECOMMAND, true);
		check.doCheck("127.0.0.1", "TSIEM", new char[0], props);
		assertEquals("The suggested connectmode is \"FTP:SSL MODE:ACTIVE COMMAND:SSL\".", check.getResultMessage());

		// The UI refuses plain connections and FTP is available only plain, so no mode can be
		// suggested; the check counts as run but failed.
		ConnectionProperties refused = new ConnectionProperties(new RecordingUi(false), new NullLogger());
		refused.setAvailable(true, CheckISeries.TYPEFTPPASSIVE, false);
		refused.setAvailable(true, CheckISeries.TYPEREMOTECOMMAND, true);
		check.doCheck("127.0.0.1", "TSIEM", new char[0], refused);
		assertEquals("No suggestions for connectmode available", check.getResultMessage());
		assertTrue(check.getDidRun());
		assertFalse(check.isCheckPassed());
	}

	@Test
	public void osLevelAboveTheMinimumModificationIsSupported() {
		// A stub reporting version 5, release 1, modification 1, returned by the overridden
		// connection so no network is used.
		final AS400 v5r1m1 = new AS400() {
			public int getVersion() { return 5; }
			public int getRelease() { return 1; }
			public int getModification() { return 1; }
		};
		ConnectionProperties props = new ConnectionProperties(new RecordingUi(true), new NullLogger()) {
			public AS400 connection(String host, String user, char[] password, boolean secure) {
				return v5r1m1;
			}
		};
		CheckOsLevel check = new CheckOsLevel();
		check.doCheck("host", "user", new char[0], props);
		assertTrue(check.getResultMessage(), check.isCheckPassed());
	}

	@Test
	public void limitedSizeDocumentCutsInputAtItsSize() throws Exception {
		// The trace below shows the username limit is 10 characters: "QSECOFR" plus "12345" keeps
		// only "123".
		LimitedSizeDocument doc = new LimitedSizeDocument(LimitedSizeDocument.USERNAME_SIZE);
		doc.insertString(0, "QSECOFR", null);
		doc.insertString(7, "12345", null);
		assertEquals("QSECOFR123", doc.getText(0, doc.getLength()));
		// When the document is full, the inserted "X" is dropped whole and a null string is
		// ignored.
		doc.insertString(0, "X", null);
		doc.insertString(0, null, null);
		assertEquals("QSECOFR123", doc.getText(0, doc.getLength()));
		// Removing 8 characters leaves "23", so "AB" fits and gives "AB23".
		doc.remove(0, 8);
		doc.insertString(0, "AB", null);
		assertEquals("AB23", doc.getText(0, doc.getLength()));
	}
}

package com.ibm.tsiem.iseries.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.logging.NullLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The three actions of the validator window, each up to the point where it talks to the IBM i. */
public class ValidatorActionsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void checkCollectRunsEveryCheckAndFindsTheSystemNotCompatible() throws Exception {
		// the check tree of ISeriesValidator.main
		CompositeCheckAnd and = new CompositeCheckAnd(new CompositeCheckOr(new CheckSecureRemoteCommand(), new CheckRemoteCommand()), new CheckCcsid());
		and.add(new CheckOsLevel());
		and.add(new CheckJournalManagement());
		and.add(new CheckUser());
		// add returns the composite, so the four FTP variants end up in one Or.
		and.add(new CompositeCheckOr(new CheckFtpActive(), new CheckFtpPassive()).add(new CheckFtpSecureActive()).add(new CheckFtpSecurePassive()));
		and.add(new CheckTimezone());
		and.add(new CheckEsProperties());
		// The worker reports each finished check to its observers; RecordingUi counts only those
		// notifications.
		ISeriesValidatorWorker worker = new ISeriesValidatorWorker(and, new NullLogger());
		RecordingUi ui = new RecordingUi(true);
		worker.addObserver(ui);
		char[] password = "secret".toCharArray();

		worker.doChecks(ui, "127.0.0.1", "TSIEM", password);
		// doChecks returns before the checks finish, so this polls for up to 600 × 50 ms = 30
		// seconds until there is one notification per check.
		for (int i = 0; i < 600 && ui.updates < worker.size(); i++) {
			Thread.sleep(50);
		}
		// 12 leaves: 2 remote command checks, CCSID, OS level, journal management, user, 4 FTP
		// checks, timezone and ES properties; index 0 is the secure remote command check, index 2
		// is CCSID and index 11 is ES properties.
		assertEquals(12, worker.size());
		assertEquals(worker.size(), ui.updates);
		for (int i = 0; i < worker.size(); i++) {
			assertTrue(worker.getCheckNames(i), worker.getDidRun(i));
			assertFalse(worker.getCheckNames(i), worker.getCheckPassed(i));
		}
		assertEquals("Secure Remote Command Service is not running.", worker.getResultMessage(0));
		assertEquals("Unable to determine the CCSID due to not having the required remote service available.", worker.getResultMessage(2));
		assertEquals("No suggestions for connectmode available", worker.getResultMessage(11));
		assertFalse(worker.isCompatible());
		// After the checks the worker has overwritten the caller's password with six zero
		// characters.
		assertTrue(Arrays.equals(new char[6], password));
	}

	@Test
	public void configureAuditingReportsTheFailedLogon() {
		RecordingUi ui = new RecordingUi(true);
		Credentials creds = RecordingUi.credentials("127.0.0.1", "QSECOFR", "secret");
		ControlAuditing.enableAuditing(creds, ui, true, true, 16);
		assertEquals("Enabling auditing on 127.0.0.1.", ui.lines.get(0));
		// The enable message ends with the cause of the failed logon in parentheses.
		assertTrue(ui.text(), ui.lines.get(1).startsWith("ERROR: Unable to logon to 127.0.0.1 as QSECOFR, auditing not enabled "
			+ "(I/O problems while validating the username/password ("));
		// Busy is switched on before the logon and off again after the failure.
		assertEquals(Arrays.asList(true, false), ui.busy);

		ControlAuditing.disableAuditing(creds, ui, true, true);
		// Unlike the enable message, the disable message has no cause attached.
		assertEquals(Arrays.asList("Disabling auditing on 127.0.0.1.",
			"ERROR: Unable to logon to 127.0.0.1 as QSECOFR, auditing not disabled."), ui.lines);
	}

	@Test
	public void downloadCertificateReportsTheFailedConnectionAlsoWithoutUser() {
		// An empty administrator name gives the same output, because consent is asked and the
		// plain connection fails before any logon is attempted.
		for (String admin : new String[] { "QSECOFR", "" }) {
			RecordingUi ui = new RecordingUi(true);
			new RetrieveSslKeyAction(RecordingUi.credentials("127.0.0.1", admin, "secret"), ui).actionPerformed(null);
			assertEquals(ui.text(), Arrays.asList("ASK: This will use a plain connection (required once).\n"
				+ "The certificate is needed to make secure connections", "ERROR: Unable to connect to 127.0.0.1"), ui.lines);
			assertEquals(Arrays.asList(true, false), ui.busy);
		}
	}

	@Test
	public void downloadedCertificateGoesIntoTheTrustStore() throws Exception {
		RecordingUi ui = new RecordingUi(true);
		RetrieveSslKeyAction action = new RetrieveSslKeyAction(RecordingUi.credentials("127.0.0.1", "QSECOFR", "x"), ui);
		// CA.CACRT is read from the classpath next to this test class.
		InputStream in = getClass().getResourceAsStream("CA.CACRT");
		Certificate cert = action.readCertificate(in);
		in.close();
		// readCertificate logs the issuer name as one of its lines.
		assertTrue(ui.text(), ui.lines.contains(" - issuer name: CN=Loopback Test CA, O=Test."));

		File store = new File(tmp.getRoot(), "iSeries.trustStore");
		char[] pass = "storepass".toCharArray();
		assertTrue(action.addToKeyStore(store, pass, "127.0.0.1", cert));
		// The second call adds a further alias to the store file the first call created.
		assertTrue(action.addToKeyStore(store, pass, "localhost", cert));
		// read as the SSL clients read the trust store: default type, no password
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		FileInputStream fis = new FileInputStream(store);
		// With a null password, KeyStore.load reads the entries without checking the store's
		// integrity.
		ks.load(fis, null);
		fis.close();
		assertEquals(cert, ks.getCertificate("127.0.0.1"));
		assertTrue(ks.isCertificateEntry("localhost"));

		// A wrong store password makes addToKeyStore return false and log an error instead of
		// throwing.
		assertFalse(action.addToKeyStore(store, "wrong".toCharArray(), "other", cert));
		assertTrue(ui.text(), ui.lines.get(ui.lines.size() - 1).startsWith("ERROR: Unable to store certificate ("));
	}
}

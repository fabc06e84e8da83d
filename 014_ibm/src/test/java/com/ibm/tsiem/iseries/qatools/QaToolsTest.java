/*
 * Runs the GenerateAuditRecords and UserManagement tools as separate programs through MainRun
 * against 127.0.0.1. It checks their usage messages and exit codes, and that a refused connection
 * is reported in the output while the exit code stays 0.
 */
package com.ibm.tsiem.iseries.qatools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tsiem.iseries.MainRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QaToolsTest {

	private static final String GENERATE = GenerateAuditRecords.class.getName();
	private static final String USERS = UserManagement.class.getName();
	/**
	 * Both tools print this when nothing accepts the connection on 127.0.0.1.
	 */
	private static final String REFUSED = "I/O problems while validating the username/password (Connection refused)";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void generateAuditRecordsChecksItsArgumentsAndReportsTheConnection() throws Exception {
		File dir = tmp.getRoot();
		// The fourth argument, the number of runs, is missing, so the usage line is printed and
		// the exit code is 1.
		MainRun r = MainRun.run(dir, null, GENERATE, "127.0.0.1", "QSECOFR", "pw");
		assertEquals(1, r.exit);
		assertTrue(r.out, r.out.contains("Usage: GenerateAuditRecords <systemname> <username> <password> <# runs>"));

		r = MainRun.run(dir, null, GENERATE, "127.0.0.1", "QSECOFR", "pw", "3");
		assertEquals(0, r.exit);
		assertTrue(r.out, r.out.contains(REFUSED));
	}

	@Test
	public void userManagementChecksItsArgumentsAndReportsTheConnection() throws Exception {
		File dir = tmp.getRoot();
		MainRun r = MainRun.run(dir, null, USERS, "127.0.0.1", "QSECOFR");
		assertEquals(1, r.exit);
		assertTrue(r.out, r.out.contains("UserManagement <systemname> <username> <password> delete"));

		// An action other than the known ones gives exit code 2, which the test keeps distinct
		// from the usage exit code 1.
		r = MainRun.run(dir, null, USERS, "127.0.0.1", "QSECOFR", "pw", "rename");
		assertEquals(2, r.exit);
		assertTrue(r.out, r.out.contains("Unknown action"));

		// With no run count, create falls back to 100 runs and then reaches the connection step.
		r = MainRun.run(dir, null, USERS, "127.0.0.1", "QSECOFR", "pw", "create");
		assertEquals(0, r.exit);
		assertTrue(r.out, r.out.contains("Number of runs not specified, assume 100."));
		assertTrue(r.out, r.out.contains(REFUSED));
	}
}

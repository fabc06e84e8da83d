/*
 * A validator front end without a window. Each log call appends one line to lines, with a prefix
 * per level, and setBusy calls are recorded in order. Consent questions are counted and answered
 * with the flag given to the constructor, while update counts only RUNCHECKFINISHED notifications.
 * credentials builds fixed Credentials for a given host and administrator.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/** A validator front end without a window: it keeps what the checks and actions show and answers the questions. */
class RecordingUi implements ISeriesValidatorUI {

	/**
	 * Lines in arrival order; clearLog empties the list, and text joins it with newlines for
	 * assertion messages.
	 */
	final List<String> lines = new ArrayList<String>();
	final List<Boolean> busy = new ArrayList<Boolean>();
	boolean allowInsecure;
	/**
	 * Incremented by both consent methods, but only requestAllowInsecureConnection also records
	 * its message as an "ASK: " line.
	 */
	int questions;
	/**
	 * volatile so that a test polling this field sees increments made by the thread that notifies
	 * the observer.
	 */
	volatile int updates;

	RecordingUi(boolean allowInsecure) {
		this.allowInsecure = allowInsecure;
	}

	String text() {
		return String.join("\n", lines);
	}

	public boolean allowInsecureConnection() {
		questions++;
		return allowInsecure;
	}

	public boolean requestAllowInsecureConnection(String msg) {
		questions++;
		lines.add("ASK: " + msg);
		return allowInsecure;
	}

	public String[] requestRootCredentials(String msg) {
		// Every call returns QSECOFR with an empty password and records nothing.
		return new String[] { "QSECOFR", "" };
	}

	public void configureAuditing() {
	}

	public void clearLog() {
		lines.clear();
	}

	public void logMessage(String msg) {
		lines.add(msg);
	}

	public void logSuccess(String msg) {
		lines.add("OK: " + msg);
	}

	public void logWarning(String msg) {
		lines.add("WARN: " + msg);
	}

	public void logError(String msg) {
		lines.add("ERROR: " + msg);
	}

	public void logError(String headline, String[] errors) {
		// Only the headline is recorded; the individual errors are dropped.
		logError(headline);
	}

	public void setBusy(boolean b) {
		busy.add(b);
	}

	public void update(Observable o, Object arg) {
		// Compares by reference with the worker's constant, so other notifications do not count.
		if (arg == ISeriesValidatorWorker.RUNCHECKFINISHED) {
			updates++;
		}
	}

	/** The host, collect user and administrator the dialogs would hand over. */
	static Credentials credentials(final String host, final String admin, final String adminPassword) {
		// The collect user, its password and the audit library are fixed. toCharArray returns a
		// new array on every call, so a caller that clears a password does not affect later calls.
		return new Credentials() {
			public String getHostName() {
				return host;
			}

			public String getCollectUserName() {
				return "TSIEM";
			}

			public char[] getCollectPassword() {
				return "collect".toCharArray();
			}

			public String getAdminUserName() {
				return admin;
			}

			public char[] getAdminPassword() {
				return adminPassword.toCharArray();
			}

			public String getAuditLib() {
				return "AUDITLIB";
			}
		};
	}
}

/*
 * Entry point that prepares the process and then opens the validator window. main first switches
 * the SSL socket factory providers when the alternative factory class is found on the class path.
 * It then picks a log sink and points the trust store system property at a file if one exists.
 * Next it builds a composite of checks and hands it, with the sink, to ISeriesValidatorWorker,
 * which ISeriesValidatorGui observes. The order matters: the security properties must be set
 * before any SSL factory is requested, and the trust store must be set before secure connections
 * are made.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.tsiem.logging.CrmLogger;
import com.ibm.tsiem.logging.LogSink;
import com.ibm.tsiem.logging.NullLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.security.Security;

public final class ISeriesValidator {

	/**
	 * Tried first, one directory up from the working directory; I_SERIES_TRUSTSTORE_LOCAL in the
	 * working directory itself is the fallback.
	 */
	private static final String I_SERIES_TRUSTSTORE = "../run/iSeries.trustStore";
	private static final String I_SERIES_TRUSTSTORE_LOCAL = "iSeries.trustStore";

	private ISeriesValidator() {
		// prevents instantiation
	}

	public static void main(String[] args) {

		// Must run before any SSL socket factory is first requested, because the default JSSE
		// factories are looked up once and then cached.
		// The IBM JSSE2 factories exist only on an IBM JRE; elsewhere the JRE's own SSL factories stay.
		if (ClassLoader.getSystemResource("com/ibm/jsse2/SSLSocketFactoryImpl.class") != null) {
			Security.setProperty("ssl.SocketFactory.provider", "com.ibm.jsse2.SSLSocketFactoryImpl");
			Security.setProperty("ssl.ServerSocketFactory.provider", "com.ibm.jsse2.SSLServerSocketFactoryImpl");
		}

		LogSink logSink = createLogSink();
		setTrustStore(logSink);

		// The root composite starts with the remote command alternatives and the CCSID check as
		// its first two members; add appends the rest in order.
		CompositeCheckAnd and = new CompositeCheckAnd(new CompositeCheckOr(new CheckSecureRemoteCommand(), new CheckRemoteCommand()), new CheckCcsid());
		and.add(new CheckOsLevel());
		and.add(new CheckJournalManagement());
		and.add(new CheckUser());

		// The four FTP variants go into one CompositeCheckOr, built by chaining add, which returns
		// the composite itself.
		and.add(new CompositeCheckOr(new CheckFtpActive(), new CheckFtpPassive()).add(new CheckFtpSecureActive()).add(new CheckFtpSecurePassive()));
		and.add(new CheckTimezone());
		and.add(new CheckEsProperties());

		ISeriesValidatorWorker worker = new ISeriesValidatorWorker(and, logSink);
		// The constructor builds and shows the window, so main ends here while the Swing event
		// thread keeps the program running.
		new ISeriesValidatorGui(worker);
	}

	private static void setTrustStore(LogSink logSink) {
		// Both paths are relative, so the outcome depends on the working directory; if neither
		// file exists the property is left untouched, and any value given on the command line
		// stays in effect.
		if (new File(I_SERIES_TRUSTSTORE).exists()) {
			System.setProperty("javax.net.ssl.trustStore", I_SERIES_TRUSTSTORE);
			logSink.message("Using trustStore " + I_SERIES_TRUSTSTORE);
		} else if (new File(I_SERIES_TRUSTSTORE_LOCAL).exists()) {
			System.setProperty("javax.net.ssl.trustStore", I_SERIES_TRUSTSTORE_LOCAL);
			logSink.message("Using trustStore " + I_SERIES_TRUSTSTORE_LOCAL);
		} else {
			logSink.warning("The trustStore file " + I_SERIES_TRUSTSTORE + " is not found. Assuming an externally defined trustStore is used, or no secure connection is needed.");
		}
	}

	private static LogSink createLogSink() {
		LogSink logSink = null;
		// Debug logging is switched on only by the presence of a file named iSeries.debug in the
		// working directory; otherwise a NullLogger is returned.
		if (new File("iSeries.debug").exists()) {

			PrintStream logfile = System.out;
			String name = "iSeries-validator.log";

			try {
				// If the log file cannot be created, logfile keeps System.out, so the CrmLogger
				// writes to the console instead.
				logfile = new PrintStream(new FileOutputStream(name));
			} catch (FileNotFoundException e) {
				System.err.println("Could not open logfile: " + name + "; using System.out");
			}
			logSink = new CrmLogger(logfile, CrmCat.getProperties());
			logSink.message("Debug enabled for the Validator");
		} else
			logSink = new NullLogger();
		return logSink;
	}
}

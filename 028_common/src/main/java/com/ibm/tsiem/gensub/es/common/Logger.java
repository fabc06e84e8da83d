package com.ibm.tsiem.gensub.es.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Logger {

	private File logFile = null;
	private static final SimpleDateFormat sdf = new SimpleDateFormat(
			"[yyyy-MM-dd HH:mm:ss] ");

	/**
	 * Constructor method.
	 * @param logFile - the file where the messages are logged
	 */
	public Logger(File logFile) {
		// Each Logger starts with an empty log, because an existing file is deleted.
		if (logFile.exists()) {
			logFile.delete();
		}
		this.logFile = logFile;
	}

	/**
	 * Write message into the log file.
	 * @param msg - message
	 */
	public void writeLogFile(String msg) throws IOException {

		String encode = "UTF-8";
		// Messages are appended as given. The caller must supply any line terminator.
		BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(logFile, true), encode));
		try {
			// Each message is prefixed with a bracketed timestamp followed by a space.
			bfw.write(sdf.format(Calendar.getInstance().getTime()) + msg);
		} finally {
			bfw.close();
		}

	}

	/**
	 * Prints the message in the standard out.
	 * @param msg - message
	 */
	public static void writeLogOut(String msg) {
		System.out.println(sdf.format(Calendar.getInstance().getTime()) + msg);
	}

}

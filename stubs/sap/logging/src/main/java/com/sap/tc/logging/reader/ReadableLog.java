/*
 * Stand-in for the SAP logging API: opens log files of the plain format (see
 * com.sap.tc.logging.LogRecord) for reading. Archived logs are read the same way once unzipped.
 */
package com.sap.tc.logging.reader;

import com.sap.tc.logging.FileLog;
import com.sap.tc.logging.LogRecord;
import com.sap.tc.logging.exceptions.FileDataException;
import com.sap.tc.logging.exceptions.UnsupportedFormatException;
import com.sap.tc.logging.interfaces.ILoggingResultSet;
import com.sap.tc.logging.interfaces.IReadLog;
import com.sap.tc.logging.interfaces.IReadableLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads a plain-format log as UTF-8 through LogRecord.fromLine, skipping lines it returns null
 * for. open must come before readNextMsgRecords, which keeps its reader and line count between
 * batches. readLatestMsgRecords opens the file on its own and keeps only the last count records as
 * it goes. A line fromLine rejects fails the whole read, with the file name and line number added.
 */
public class ReadableLog implements IReadableLog {

    private static final String ENCODING = "UTF-8";

    private final String fileName;
    private BufferedReader reader;
    private int lineNumber;

    private ReadableLog(String fileName) {
        this.fileName = fileName;
    }

    public static IReadableLog createReadableLog(FileLog log) {
        return new ReadableLog(log.getFileName());
    }

    public static IReadLog createFileReadLog(String path) throws FileDataException {
        if (!new File(path).isFile()) {
            throw new FileDataException("Log file '" + path + "' does not exist.");
        }
        return new ReadableLog(path);
    }

    public void open() throws IOException {
        close();
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), ENCODING));
        lineNumber = 0;
    }

    public String getEncoding() {
        return ENCODING;
    }

    public ILoggingResultSet readNextMsgRecords(int count)
        throws UnsupportedFormatException, IOException {
        if (count <= 0) {
            throw new IllegalArgumentException("The number of records must be positive: " + count);
        }
        if (reader == null) {
            throw new IOException("Log file '" + fileName + "' is not open.");
        }
        List records = new ArrayList();
        String line;
        while (records.size() < count && (line = reader.readLine()) != null) {
            lineNumber++;
            LogRecord record = parse(line, lineNumber);
            if (record != null) {
                records.add(record);
            }
        }
        return new ResultSet(records);
    }

    public ILoggingResultSet readLatestMsgRecords(int count)
        throws UnsupportedFormatException, IOException {
        if (count <= 0) {
            throw new IllegalArgumentException("The number of records must be positive: " + count);
        }
        LinkedList latest = new LinkedList();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), ENCODING));
        try {
            String line;
            int n = 0;
            while ((line = in.readLine()) != null) {
                LogRecord record = parse(line, ++n);
                if (record != null) {
                    latest.addLast(record);
                    if (latest.size() > count) {
                        latest.removeFirst();
                    }
                }
            }
        } finally {
            in.close();
        }
        return new ResultSet(new ArrayList(latest));
    }

    public void close() throws IOException {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    private LogRecord parse(String line, int n) throws UnsupportedFormatException {
        try {
            return LogRecord.fromLine(line);
        } catch (UnsupportedFormatException e) {
            throw new UnsupportedFormatException(fileName + " line " + n + ": " + e.getMessage());
        }
    }

    private static class ResultSet implements ILoggingResultSet {
        private final List results;

        ResultSet(List results) {
            this.results = results;
        }

        public int getSize() {
            return results.size();
        }

        public List getResults() {
            return results;
        }
    }
}

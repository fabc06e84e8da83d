/*
 * Stand-in for the SAP logging API: reads the records of one log file in batches.
 */
package com.sap.tc.logging.interfaces;

import com.sap.tc.logging.exceptions.UnsupportedFormatException;

import java.io.IOException;

public interface IReadableLog extends IReadLog {

    void open() throws IOException;

    /** The encoding of the log file (the plain format is always UTF-8). */
    String getEncoding();

    /** The next count records after those already read; fewer at the end of the file. */
    ILoggingResultSet readNextMsgRecords(int count)
        throws UnsupportedFormatException, IOException, IllegalArgumentException;

    /** The last count records of the file, in file order, wherever the reading stands. */
    ILoggingResultSet readLatestMsgRecords(int count)
        throws UnsupportedFormatException, IOException, IllegalArgumentException;

    void close() throws IOException;
}

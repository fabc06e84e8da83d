/*
 * Stand-in for the SAP logging API: a log file in the plain format described in LogRecord.
 * Records are appended by Location; the reader (ReadableLog) reads them back.
 */
package com.sap.tc.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileLog {

    private final String fileName;

    public FileLog(String path) {
        this.fileName = path;
    }

    /** The path given to the constructor. */
    public String getFileName() {
        return fileName;
    }

    /** Appends one record as one line; creates the file and its folder when missing. */
    synchronized void write(LogRecord record) throws IOException {
        File file = new File(fileName);
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
        try {
            out.write(record.toLine() + "\n");
        } finally {
            out.close();
        }
    }
}

/*
 * Tests GetSAPLogs in two ways: its main runs in a child JVM whose working folder is a temporary
 * folder, and the object is built directly to call readPropsFile, processLogFile and
 * writePropsFile. Command tests check the lines of out.xml, the first line of sap.props and the
 * files copied into orig. Every time is an offset from base, and every log line starts with the
 * UTC time of its record, so the expected lines and timestamps can be worked out from the offsets.
 */
package com.ibm.tsiem.gensub.sapjs.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

/**
 * The collector as its user runs it (main in its own JVM, because it ends with System.exit),
 * then the time-stamp rules it rests on.
 */
public class GetSAPLogsCommandTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000L;
    private File dir;
    private long base;

    @Before
    public void setUp() throws IOException {
        dir = Files.createTempDirectory("getsaplogs").toFile();
        // A day before now, cut to whole seconds: 1700000123456 minus 86400000 gives
        // 1699913723456, stored as 1699913723000.
        base = (System.currentTimeMillis() - 24 * HOUR) / 1000 * 1000;
    }

    @Test
    public void collectsArchivesAndActiveLogsThenOnlyNewRecords() throws Exception {
        File logs = mkdir("logs"), arch = mkdir("arch"), orig = mkdir("orig"), src = mkdir("src");
        // an archive made at base+1h of a log with one record older than two days
        File archived = log(new File(src, "security.a.log"), -72 * HOUR, 0, HOUR);
        // The zip file is dated one minute after its last record.
        zip(new File(arch, "security.arch.1.zip"), archived, base + HOUR + 60000);
        log(new File(logs, "security.0.log"), 2 * HOUR, 3 * HOUR);
        File active = log(new File(logs, "security.1.log"), 4 * HOUR, 5 * HOUR);
        // A file without the security prefix is neither collected nor copied to orig.
        write(new File(logs, "other.txt"), "not a log\n", false);

        assertEquals(0, run("logs", "arch"));
        List out = lines("out.xml");
        assertEquals(6, out.size());
        assertTrue(out.get(0).toString().startsWith("<record time=\"" + utc(base) + "\""));
        // The stored timestamp is the millisecond time of the newest record written, base+5h.
        assertEquals("TIMESTAMP = " + (base + 5 * HOUR), lines("sap.props").get(0));
        // Every collected file, archive included, is copied into orig; File.list order is
        // unspecified, hence the sort.
        assertEquals(Arrays.asList(new String[] {"security.0.log", "security.1.log", "security.arch.1.zip"}),
            sorted(orig.list()));

        // second run: one record appended to the newer active log
        for (File f : orig.listFiles()) {
            f.delete();
        }
        write(active, line(6 * HOUR), true);
        // The new record also moves the log's modification time, as a logger would.
        active.setLastModified(base + 6 * HOUR);
        assertEquals(0, run("logs", "arch"));
        out = lines("out.xml");
        // The one new line follows the six already there, and only the log that changed is copied
        // again.
        assertEquals(7, out.size());
        assertTrue(out.get(6).toString().startsWith("<record time=\"" + utc(base + 6 * HOUR) + "\""));
        assertEquals("TIMESTAMP = " + (base + 6 * HOUR), lines("sap.props").get(0));
        assertEquals(Arrays.asList(new String[] {"security.1.log"}), sorted(orig.list()));
    }

    @Test
    public void archiveHoldingAFolderIsCollected() throws Exception {
        File logs = mkdir("logs"), arch = mkdir("arch"), src = mkdir("src");
        mkdir("orig");
        // The archive holds a folder entry and a file before the log, and the log's record is
        // still found.
        zip(new File(arch, "security.arch.1.zip"), log(new File(src, "security.a.log"), HOUR), base + HOUR,
            "info/", "info/readme.txt");
        log(new File(logs, "security.0.log"), 2 * HOUR);
        assertEquals(0, run("logs", "arch"));
        assertEquals(2, lines("out.xml").size());
    }

    @Test
    public void wrongArgumentsAndBadPropsEndWithStatusOne() throws Exception {
        mkdir("orig");
        // A log folder that does not exist ends with status 1.
        assertEquals(1, run("nologs", ""));
        log(new File(mkdir("logs"), "security.0.log"), 0);
        // The same options with -chunk1 before -logfile end with status 1, so the order of the
        // options is checked.
        assertEquals(1, run("logs", "", "-chunk1", "out.xml", "-logfile", "security",
            "-chunk2", "orig", "-propsfile", "sap.props"));
        // A stored timestamp that is not a number ends with status 1, writes no out.xml and leaves
        // sap.props as it was.
        write(new File(dir, "sap.props"), "TIMESTAMP = yesterday\n", false);
        assertEquals(1, run("logs", ""));
        assertFalse(new File(dir, "out.xml").exists());
        assertEquals("TIMESTAMP = yesterday", lines("sap.props").get(0));
        // an empty -archdir reads the active logs only
        new File(dir, "sap.props").delete();
        assertEquals(0, run("logs", ""));
        assertEquals(1, lines("out.xml").size());
    }

    @Test
    public void batchesOfAThousandKeepTheNewEventsFlag() throws Exception {
        // 2000 records one second apart, so writing them needs two batches of a thousand.
        long[] offsets = new long[2000];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = i * 1000L;
        }
        File log = log(new File(dir, "security.0.log"), offsets);
        // The fourth argument is the output path and the sixth the props path; the others are
        // empty.
        GetSAPLogs gs = new GetSAPLogs("", "", "", new File(dir, "out.xml").getPath(), "", "");
        assertTrue(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {log.getPath()}))));
        assertEquals(2000, lines("out.xml").size());
    }

    @Test
    public void onlyRecordsAfterTheStoredTimestampAreWrittenAndTheLastBecomesIt() throws Exception {
        File props = new File(dir, "sap.props");
        // The stored mark is base+1h; of the records at 0, 1h, 1h+1ms and 2h only the last two are
        // newer, giving 2 lines.
        write(props, "TIMESTAMP = " + (base + HOUR) + "\n_encoding1 = UTF-8\n", false);
        GetSAPLogs gs = new GetSAPLogs("", "", "", new File(dir, "out.xml").getPath(), "", props.getPath());
        assertTrue(gs.readPropsFile());
        File log = log(new File(dir, "security.0.log"), 0, HOUR, HOUR + 1, 2 * HOUR);
        assertTrue(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {log.getPath()}))));
        assertEquals(2, lines("out.xml").size());
        gs.writePropsFile("UTF-8");
        assertEquals("TIMESTAMP = " + (base + 2 * HOUR), lines("sap.props").get(0));

        // nothing newer: nothing written, the file is not queued for copying
        assertFalse(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {log.getPath()}))));
        assertEquals(2, lines("out.xml").size());
    }

    @Test
    public void aFileWithoutRecordsOrWithOlderOnesKeepsTheTimestamp() throws Exception {
        // No props file is read, so the first file processed sets the timestamp.
        GetSAPLogs gs = new GetSAPLogs("", "", "", new File(dir, "out.xml").getPath(), "",
            new File(dir, "sap.props").getPath());
        File newer = log(new File(dir, "security.1.log"), HOUR, 2 * HOUR);
        File older = log(new File(dir, "security.0.log"), 0, HOUR / 2);
        File empty = new File(dir, "security.2.log");
        write(empty, "", false);
        // The newer file returns true; the empty one and the one ending at 0.5h return false, as
        // does a repeat of the newer file, and the timestamp stays at 2h.
        assertTrue(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {newer.getPath()}))));
        assertFalse(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {empty.getPath()}))));
        assertFalse(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {older.getPath()}))));
        // the records already collected are not written again
        assertFalse(gs.processLogFile(new ArrayList(Arrays.asList(new String[] {newer.getPath()}))));
        assertEquals(2, lines("out.xml").size());
        gs.writePropsFile("UTF-8");
        assertEquals("TIMESTAMP = " + (base + 2 * HOUR), lines("sap.props").get(0));
    }

    private int run(String logdir, String archdir, String... rest) throws Exception {
        // The class path comes from surefire.test.class.path when it is set, else java.class.path;
        // relative names resolve in dir and all child output goes to run.txt.
        List cmd = new ArrayList(Arrays.asList(new String[] {
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
            GetSAPLogs.class.getName(), "-logdir", logdir, "-archdir", archdir}));
        // Any rest arguments replace the whole default option list.
        cmd.addAll(Arrays.asList(rest.length > 0 ? rest : new String[] {"-logfile", "security",
            "-chunk1", "out.xml", "-chunk2", "orig", "-propsfile", "sap.props"}));
        return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
            .redirectOutput(new File(dir, "run.txt")).start().waitFor();
    }

    private File mkdir(String name) {
        File f = new File(dir, name);
        f.mkdirs();
        return f;
    }

    /** A log with one record at each offset from base; modified at its last record, as a logger leaves it. */
    private File log(File f, long... offsets) throws IOException {
        // Needs at least one offset, because the last offset sets the file time.
        StringBuffer sb = new StringBuffer();
        for (long o : offsets) {
            sb.append(line(o));
        }
        write(f, sb.toString(), false);
        f.setLastModified(base + offsets[offsets.length - 1]);
        return f;
    }

    private String line(long offset) {
        return utc(base + offset) + "|INFO|com.sap.security.core.logon|main|event at +" + offset + "\n";
    }

    private static String utc(long t) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Formatted in UTC, so the expected times do not depend on the machine's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(t));
    }

    private static void write(File f, String text, boolean append) throws IOException {
        // The append flag adds to an existing file; otherwise the file is replaced.
        Writer w = new OutputStreamWriter(new FileOutputStream(f, append), StandardCharsets.UTF_8);
        w.write(text);
        w.close();
    }

    private static void zip(File zip, File entry, long modified, String... others) throws IOException {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        for (String other : others) {   // empty entries; a name ending in / is a folder
            // The extra entries are written first and left empty, so the log entry is always last.
            out.putNextEntry(new ZipEntry(other));
        }
        ZipEntry e = new ZipEntry(entry.getName());
        // The log entry keeps the log file's own modification time.
        e.setTime(entry.lastModified());
        out.putNextEntry(e);
        out.write(Files.readAllBytes(entry.toPath()));
        out.close();
        // Set after close, because writing the zip file updates its time.
        zip.setLastModified(modified);
    }

    private List lines(String name) throws IOException {
        return Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8);
    }

    private static List sorted(String[] names) {
        // Sorts the array in place and returns a list view of it.
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}

/*
 * Copies IBM i audit journal entries into a file on the host by running one DSPJRN command per
 * journal receiver, then records where the collect stopped. main checks the ten arguments and
 * fills the static journal name fields. collectAuditJournal then loads the properties file,
 * connects and hands over to the parent's doCollect. generateData, the parent hook this class
 * overrides, passes the target file to dumpData. dumpData either resumes from the receiver and
 * sequence number saved by the previous run or starts about 24 hours back, and stores the new end
 * point in the properties. After a successful run, old receivers can be deleted, and the
 * properties file is saved only when the run succeeded.
 */
package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400File;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.ServiceProgramCall;
import com.ibm.tsiem.logging.LogSink;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

public class CollectCustomAuditJournal extends Collect {

    /**
     * Marker values, never real sequence numbers: FIRSTNUMBER turns into FROMENT(*FIRST) and
     * LASTNUMBER into TOENT(*LAST) in createDumpCommand.
     */
    private static final long FIRSTNUMBER = -1;

    private static final long LASTNUMBER = -2;

    /**
     * Keys in modeSetting, which initModeSetting sets to false; isCollectDel and isCollectSwitch
     * read them.
     */
    private static final String COLLECTDEL = "DEL";

    private static final String COLLECTSWITCH = "SWITCH";

    private static final String COLLECTDELOTHER = "USER";

    private static final String COLLECTCONSUL = "TCIM";

    private static final String COLLECTSWITCHOTHER = "SYSTEM";

    /**
     * Suffix for the outfile format: createDumpCommand emits OUTFILFMT(*TYPE4) or
     * OUTFILFMT(*TYPE5).
     */
    private static final String TYPE4 = "TYPE4";

    private static final String TYPE5 = "TYPE5";

    private static final String DEFAULTTYPE = TYPE4;

    /**
     * Set once by setPlatformType in the constructor and read by every DSPJRN command this
     * instance builds.
     */
    private String platformType = DEFAULTTYPE;

    /**
     * Milliseconds in 24 hours. When the properties hold no lastCollect, now - DAY becomes the
     * start of the timezone window.
     */
    private static final long DAY = 1000L * 60 * 60 * 24;

    /**
     * Journal as "LIB/JRN", used in the JRN() parameter of DSPJRN and CHGJRN. It is static and set
     * only by main, so it stays empty if main did not run first.
     */
    private static String libraryJournalNames = "";

    /**
     * 20-character qualified name, journal then library, each padded to 10. getCurrentReceiver
     * sends it to QjoRetrieveJournalInformation.
     */
    private static String singleLibraryJournalName = "";

    /**
     * Extra DSPJRN parameters copied into each dump command just before the FROMENT or FROMTIME
     * bound. The trailing space keeps them apart from that bound.
     */
    protected static String filteringOptions = "";

    static {
        // Adds this collector's mode keys to the parent's static MODEVALUES map when the class
        // loads.
        MODEVALUES.put(COLLECTDELOTHER, Boolean.FALSE);
        MODEVALUES.put(COLLECTCONSUL, Boolean.TRUE);
        MODEVALUES.put(COLLECTSWITCHOTHER, Boolean.FALSE);
    }

    /**
     * The parent constructor receives the log, so log can be used inside setPlatformType.
     */
    public CollectCustomAuditJournal(LogSink log, String platformTypeName) {
        super(log);
        setPlatformType(platformTypeName);
    }

    /**
     * Matches by suffix, ignoring case, so "V5TYPE5" selects TYPE5. A null or any other name falls
     * back to TYPE4 and logs that it was not recognised.
     */
    private void setPlatformType(String platformTypeName) {
        if (platformTypeName != null && platformTypeName.toUpperCase().endsWith(TYPE4)) {
            platformType = TYPE4;
            log.message("Setting platformtype to " + platformTypeName);
        } else if (platformTypeName != null && platformTypeName.toUpperCase().endsWith(TYPE5)) {
            platformType = TYPE5;
            log.message("Setting platformtype to " + platformTypeName);
        } else {
            platformType = TYPE4;
            log.message("Platformtype " + platformTypeName + " not recognized, using the default (" + DEFAULTTYPE + ")");
        }
    }

    /**
     * Entry point. Sets the IBM JSSE2 socket factory providers and expects
     * the ten arguments described in {@link #showUsage()}.
     */
    public static void main(String[] args) {
        // The IBM JSSE2 factories exist only on an IBM JRE; elsewhere the JRE's own SSL factories stay.
        if (ClassLoader.getSystemResource("com/ibm/jsse2/SSLSocketFactoryImpl.class") != null) {
            Security.setProperty("ssl.SocketFactory.provider", "com.ibm.jsse2.SSLSocketFactoryImpl");
            Security.setProperty("ssl.ServerSocketFactory.provider", "com.ibm.jsse2.SSLServerSocketFactoryImpl");
        }

        String tempFileUpload_ = "";
        String userid = "";
        String passwd = "";
        int arg = 0;
        String collectMode = "";
        String secureMode = "";
        // Every one of the ten positions must be present, even the password when it is later read
        // from stdin. Any other count prints usage and exits with status 1.
        if (args.length != 10) {
            showUsage();
            System.exit(1);
        }
        // Positions 0 to 4 are taken as they are; library and journal names are checked below.
        tempFileUpload_ = args[arg++];
        userid = args[arg++];
        passwd = args[arg++];
        collectMode = args[arg++];
        secureMode = args[arg++];
        try {
            // Library and journal names are IBM i object names of 1 to 10 characters. Either one
            // empty or too long ends the process with status 4.
            if (args[arg].length() == 0 || args[arg].length() > 10) {
                System.out.println("The name of the library is not defined.");
                System.exit(4);
            }
            if (args[arg + 1].length() == 0 || args[arg + 1].length() > 10) {
                System.out.println("The name of the journal is not defined.");
                System.exit(4);
            }
            // qualified journal name: journal and library, each padded to 10 characters
            singleLibraryJournalName = args[arg + 1];
            // Example: library QSYS and journal QAUDJRN give "QAUDJRN" plus 3 spaces, then "QSYS"
            // plus 6 spaces, 20 characters in total.
            for (int i = 0; i < 10 - args[arg + 1].length(); ++i) {
                singleLibraryJournalName += " ";
            }
            singleLibraryJournalName += args[arg];
            for (int i = 0; i < 10 - args[arg].length(); ++i) {
                singleLibraryJournalName += " ";
            }
            // The same example gives "QSYS/QAUDJRN".
            libraryJournalNames = args[arg] + "/" + args[arg + 1];
            // arg is now 7, the filtering options, which may be an empty string.
            arg += 2;
            if (args[arg].length() > 0) {
                // this value is allowed to be empty
                filteringOptions = args[arg] + " ";
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("Insufficient number of parameters.");
        }
        // The properties file is always the last argument (index 9), and the stdin flag is index
        // 8.
        String propertiesFileName = args[args.length - 1];
        String stdinPassword = args[8];
        try {
            // Only the exact string "yes" replaces the command-line password with the first line
            // read from standard input.
            if ("yes".equals(stdinPassword)) {
                BufferedReader stdinReader = new BufferedReader(new InputStreamReader(System.in));
                passwd = stdinReader.readLine();
            }
        } catch (IOException ioe) {
            System.err.println("ERROR: Failure reading password from stdin.");
            System.err.println(ioe.getMessage());
            System.exit(1);
        }
        // This call never returns normally, because collectAuditJournal ends with System.exit.
        collectAuditJournal(tempFileUpload_, userid, passwd, collectMode, secureMode, propertiesFileName);
    }

    /**
     * Runs one whole collect and ends the JVM with status 0 on success, 2 on failure or 3 when
     * SystemName is missing. lastCollect is stored only when the run succeeds.
     */
    private static void collectAuditJournal(String tempFileUpload,
            String userid, String passwd,
            String collectMode, String secureMode,
            String propertiesFilePath) {
        String sysName = "";
        String platformTypeName = DEFAULTTYPE;
        // Drops a trailing ".props" to get the base name for the log sink and for doCollect. For
        // example, "18.1.100.props" becomes "18.1.100".
        String propertiesFileName = propertiesFilePath.replaceFirst("\\.props$", "");
        LogSink log = createLogSink(propertiesFileName);
        setTrustStore(log);
        Properties props = getProperties(propertiesFilePath, log);
        sysName = props.getProperty("SystemName");
        platformTypeName = props.getProperty("PlatformType", DEFAULTTYPE);

        long now = new java.util.Date().getTime();

        // With no stored lastCollect, the window starts 24 hours before now. This value is used
        // only for the timezone properties.
        long oldLastCollect = Long.parseLong(props.getProperty("lastCollect", "" + (now - DAY)));
        if (sysName == null) {
            log.fatal("The systemname is not defined in " + propertiesFilePath
                    + ", so the remote machine name is unknown");
            System.exit(3);
        } else {
            log.message("Starting collect from " + sysName + " as " + userid + ".");
        }
        CollectCustomAuditJournal collectAuditJournal = new CollectCustomAuditJournal(log, platformTypeName);
        // Debug output is on only when the property is exactly "true".
        collectAuditJournal.enableDebug("true".equals(props.getProperty("debug")));
        collectAuditJournal.parseCollectMode(collectMode);
        collectAuditJournal.parseSecureMode(secureMode);

        // If the connection fails, result stays false: no collect and no deletion run, and the
        // exit status is 2.
        boolean result = collectAuditJournal.createConnection(sysName, userid, passwd);
        String lastreceiverLib = "";
        String lastReceiver = "";
        try {
            if (result) {
                // Any exception from the collect counts as failure, so receivers are not deleted
                // and the properties file is not saved.
                result = collectAuditJournal.doCollect(tempFileUpload, propertiesFileName,
                        log, collectAuditJournal, props, passwd);
            }
        } catch (Exception e) {
            result = false;
            log.printStackTrace(e);
        }
        // Deletion runs only after a successful collect. It works back from the receiver stored
        // under lastReceiver and lastReceiverLib in props.
        if (result) {
            CommandCaller sic = new CommandCaller(collectAuditJournal.system);
            lastreceiverLib = props.getProperty("lastReceiverLib");
            lastReceiver = props.getProperty("lastReceiver");
            collectAuditJournal.deleteReceivers(lastreceiverLib, lastReceiver, sic);
        }
        // Adds timezone properties for the window between the previous and the current collect
        // when the host's timezone can be read.
        ISeriesTimezone iSeriesTimeZone = new TimezoneInfo(log, collectAuditJournal.system).getISeriesTimezone();
        if (iSeriesTimeZone != null) {
            props.putAll(iSeriesTimeZone.getProperties(new Date(oldLastCollect), new Date(now)));
        }

        // lastCollect is updated in memory every time, but it reaches the file only through the
        // successful save below.
        props.setProperty("lastCollect", "" + now);
        collectAuditJournal.closeConnection();

        if (result) {
            storeProperties(propertiesFilePath, log, props);
        }
        System.exit(result ? 0 : 2);
    }

    /**
     * Writes the usage text to ../log/iSeries-CollectAuditJournal.log, relative to the working
     * directory, replacing any earlier content. It also prints the text to standard error. A write
     * failure only prints its message.
     */
    private static void showUsage() {
        String[] theText = new String[3];
        theText[0] = "Invalid arguments";
        theText[1] = "java CollectCustomAuditJournal <tempfile> <userid> <password> <collectmode> <securemode>"
                + " <library> <journal> <filtering options> <stdinpassword (yes|no)><properties>";
        theText[2] = "e.g. java CollectCustomAuditJournal myResultFile QSECOFR myPassword \"DEL:User Switch:System\""
                + " \"FTP:SSL COMMAND:SSL\"  QSYS QAUDJRN \"ENTTYP(JS) USRPRF(QSER)\" no 18.1.100.props";
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter("../log/" + "iSeries-" + "CollectAuditJournal" + ".log"));
            for (int i = 0; i < theText.length; i++) {
                bw.write(theText[i]);
            }
            bw.close();
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
        for (int i = 0; i < theText.length; i++) {
            System.err.println(theText[i]);
        }
    }

    @Override
    protected void initModeSetting() {
        super.initModeSetting();
        // Both options start false. The getters below cast and unbox these entries, so the entries
        // must exist before either getter is called.
        modeSetting.put(COLLECTDEL, Boolean.FALSE);
        modeSetting.put(COLLECTSWITCH, Boolean.FALSE);
    }

    protected boolean isCollectDel() {
        return ((Boolean) modeSetting.get(COLLECTDEL)).booleanValue();
    }

    protected boolean isCollectSwitch() {
        return ((Boolean) modeSetting.get(COLLECTSWITCH)).booleanValue();
    }

    @Override
    protected boolean dumpData(QSYSObjectPathName fullFileName, Properties props, AS400 system) {
        // Switching first means the current receiver read next is the newly attached one.
        if (isCollectSwitch()) {
            switchJournalRececeiver(system);
        }
        String[] currentReceiverInfo = getCurrentReceiver(system);
        JournalReceiverInfo endInfo = new JournalReceiverInfo(
                log, system, currentReceiverInfo[0], currentReceiverInfo[1]);
        // The collect stops at this sequence number. Entries written later are left for the next
        // run, which starts at tolastEntry + 1.
        long tolastEntry = endInfo.getLastSequenceNum();
        String lastCollectedReceiver = props.getProperty("lastReceiver");
        String lastCollectedReceiverLib = props.getProperty("lastReceiverLib");
        String lastRecordNumberString = props.getProperty("lastRecordNumber");
        CommandCaller sic = new CommandCaller(system);
        boolean result;
        // Resumes only when all three stored values are present. Otherwise the run is treated as a
        // first collect.
        if (lastCollectedReceiver != null
                && lastCollectedReceiverLib != null
                && lastRecordNumberString != null) {
            JournalReceiverInfo firstInfo = new
                    JournalReceiverInfo(log, system, lastCollectedReceiverLib, lastCollectedReceiver);
            // If the stored receiver no longer exists, the run fails rather than starting
            // elsewhere. The stored position is kept, so the gap is not hidden.
            if (!firstInfo.doesExist()) {
                log.fatal("The last journal receiver from the previous collect does not exist."
                        + " Possible data loss.");
                result = false;
            } else {
                // The stored number is already one past the last collected entry. If the previous
                // run ended at 500, it stored 501 and this run dumps from FROMENT(501).
                long fromEntry = Long.parseLong(lastRecordNumberString);
                result = dumpReceivers(fullFileName, sic, firstInfo, fromEntry, null, endInfo, tolastEntry);
            }
        } else {
            log.message("Collecting data from the last 24 hours");
            // The cutoff is one day before the host's sign-on date. Only the first receiver is
            // limited by FROMTIME; every later receiver is dumped from *FIRST.
            Date from = getYesterday(system);
            JournalReceiverInfo fromInfo = endInfo;
            // Walks back while the receiver was attached after the cutoff. It stops at the first
            // receiver attached at or before the cutoff, which holds the cutoff moment, or at the
            // first receiver in the chain. Example: with the current receiver attached after the
            // cutoff and the previous one attached before it, the loop stops at the previous one.
            while (!fromInfo.isFirst() && fromInfo.getAttachedDate().compareTo(from) > 0) {
                fromInfo = fromInfo.getPrevious();
                fromInfo.getAttachedDate();
            }
            // FROMENT is ignored here because a date is passed, so the first receiver starts at
            // FROMTIME.
            result = dumpReceivers(fullFileName, sic, fromInfo, FIRSTNUMBER, from, endInfo, tolastEntry);
        }
        // The saved position moves only on success, so a failed run is retried from the same place
        // next time.
        if (result) {
            props.setProperty("lastReceiver", endInfo.getReceiverName());
            props.setProperty("lastReceiverLib", endInfo.getReceiverLibName());
            // Storing last + 1 keeps the next FROMENT from dumping the final entry again.
            props.setProperty("lastRecordNumber", Long.toString(tolastEntry + 1));
        }
        return result;
    }

    /**
     * Uses the host's sign-on date so the cutoff follows the server clock. If that call throws, it
     * uses the local clock. Calendar.add carries across month and year boundaries.
     */
    private Date getYesterday(AS400 system) {
        GregorianCalendar cal = new GregorianCalendar();
        try {
            cal = system.getSignonDate();
        } catch (Exception e) {
            log.printStackTrace(e);
        }
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    /**
     * Walks back from the given receiver to the first one in the chain. It then deletes receivers
     * forward until it reaches the given receiver, which is kept because later collects resume
     * from it.
     */
    private void deleteReceivers(String lastreceiverLib, String lastReceiver, CommandCaller sic) {
        boolean result = true;
        if (isCollectDel()) {
            log.message("Deleting the old Journal Receivers.");
            JournalReceiverInfo current = new JournalReceiverInfo(
                    log, system, lastreceiverLib, lastReceiver);
            while (!current.isFirst()) {
                current = current.getPrevious();
            }
            log.message("Starting from " + current.toString());
            // The names are compared exactly, untrimmed, against the values stored in props.
            while (!(current.getReceiverLibName().equals(lastreceiverLib)
                    && current.getReceiverName().equals(lastReceiver))) {
                String currentName = current.getReceiverName().trim();
                String currentLib = current.getReceiverLibName().trim();
                // Moves to the next receiver before deleting the current one, because the next
                // link is read from the receiver that is about to be deleted.
                current = current.getNext();
                log.message(
                        "Deleting journal receiver " + currentLib + "/" + currentName + ".");
                // DLTOPT(*IGNINQMSG) asks DLTJRNRCV to ignore inquiry messages instead of waiting
                // for a reply.
                String delCommand = "DLTJRNRCV"
                        + " " + "JRNRCV" + "(" + currentLib + "/" + currentName + ")"
                        + " " + "DLTOPT" + "(" + "*IGNINQMSG" + ")";
                debug(delCommand);
                result = sic.execute(delCommand);
                // A failed delete is logged and the loop continues with the next receiver.
                if (!result) {
                    log.error("Deleting of receiver failed.");
                    String[] mssg = sic.getMessageList();
                    for (int i = 0; i < mssg.length; i++) {
                        log.error(mssg[i]);
                    }
                }
            }
        } else {
            log.message("Do not delete the old Journal Receivers.");
        }
    }

    /**
     * Builds a DSPJRN command for one receiver, naming it at both ends of RCVRNG. toTimeString
     * holds the start bound: FROMTIME when dateString is given, otherwise FROMENT with a number or
     * *FIRST. The end bound is TOENT with a number or *LAST. Example: receiver QSYS/R0012, start
     * 501, last 900 gives RCVRNG(QSYS/R0012 QSYS/R0012) FROMENT(501) TOENT(900).
     */
    private String createDumpCommand(QSYSObjectPathName fileName, String receiverLib, String receiverName,
            long lastProcessed, String dateString, long last) {
        String toTimeString = null;
        if (dateString == null) {
            toTimeString = "FROMENT" + "(" + (lastProcessed == FIRSTNUMBER ? "*FIRST" : String.valueOf(lastProcessed)) + ")";
        } else {
            toTimeString = "FROMTIME" + "(" + dateString + ")";
        }
        String lastProcessedString = null;
        if (last == LASTNUMBER) {
            lastProcessedString = "*LAST";
        } else {
            lastProcessedString = String.valueOf(last);
        }
        // OUTMBR(*FIRST *ADD) appends to the outfile member, so each command in a run adds to the
        // same member.
        String dumpCommand = "DSPJRN"
                + " " + "JRN" + "(" + libraryJournalNames + ")"
                + " " + "RCVRNG" + "("
                + receiverLib.trim() + "/" + receiverName.trim() + " "
                + receiverLib.trim() + "/" + receiverName.trim() + ")"
                + " " + filteringOptions
                + toTimeString + " " + "TOENT" + "(" + lastProcessedString + ")"
                + " " + "OUTPUT" + "(" + "*OUTFILE" + ")"
                + " " + "OUTFILFMT"
                + "(" + "*" + platformType + ")"
                + " " + "OUTFILE"
                + "(" + fileName.getLibraryName() + "/" + fileName.getObjectName() + ")"
                + " " + "OUTMBR" + "(" + "*FIRST *ADD" + ")"
                + " " + "ENTDTALEN" + "(" + "*VARLEN 16000 100" + ")"
                + " " + "NULLINDLEN" + "(" + "50" + ")";
        return dumpCommand;
    }

    /**
     * Dumps the receiver chain from "from" to "to", one DSPJRN command per receiver, and stops at
     * the first command that fails. If "from" and "to" are the same receiver, one command covers
     * both bounds. Otherwise the first receiver runs to *LAST, the middle ones are dumped whole
     * and the last one runs from *FIRST to "last". errorcommand keeps the most recent command so a
     * failure can be logged.
     */
    private boolean dumpReceivers(QSYSObjectPathName fileName, CommandCaller sic, JournalReceiverInfo from,
            long fromEntry, Date fromDate, JournalReceiverInfo to, long last) {
        boolean result;
        String errorcommand = "";
        int dspJournalCounter = 1;
        Job job = sic.getJob();
        String dateString = null;
        // The date is formatted in the host job's date format, which is how DSPJRN reads FROMTIME.
        if (fromDate != null) {
            DateFormat dateFormat = getDateFormat(job);
            dateString = dateFormat.format(fromDate);
        }
        JournalReceiverInfo current = from;
        String receiverLib = current.getReceiverLibName();
        String receiverName = current.getReceiverName();
        if (from.equals(to)) {
            log.message("Getting records only from " + receiverLib.trim() + "/" + receiverName.trim());
            String dumpCommand = createDumpCommand(fileName, receiverLib, receiverName, fromEntry, dateString, last);
            result = sic.execute(dumpCommand);
            errorcommand = dumpCommand;
            dspJournalCounter++;
        } else {
            String cmd = createDumpCommand(fileName, receiverLib, receiverName, fromEntry, dateString, LASTNUMBER);
            log.message("Getting remaining records from " + receiverLib.trim() + "/" + receiverName.trim());
            result = sic.execute(cmd);
            errorcommand = cmd;
            dspJournalCounter++;
            current = from.getNext();
            // The loop follows getNext until it reaches a receiver equal to "to", which it leaves
            // for the final bounded command.
            while (result && !current.equals(to)) {
                receiverLib = current.getReceiverLibName();
                receiverName = current.getReceiverName();
                log.message("Getting all records from " + receiverLib.trim() + "/" + receiverName.trim());
                cmd = createDumpCommand(fileName, receiverLib, receiverName, FIRSTNUMBER, null, LASTNUMBER);
                result = sic.execute(cmd);
                errorcommand = cmd;
                dspJournalCounter++;
                current = current.getNext();
            }
            // If an earlier command failed, the last receiver is skipped and result stays false.
            if (result) {
                receiverLib = current.getReceiverLibName();
                receiverName = current.getReceiverName();
                log.message("Getting first records from " + receiverLib.trim() + "/" + receiverName.trim());
                cmd = createDumpCommand(fileName, receiverLib, receiverName, FIRSTNUMBER, null, last);
                result = sic.execute(cmd);
                errorcommand = cmd;
                dspJournalCounter++;
            }
        }
        if (!result) {
            log.error("Dumping of receivers failed while running command:");
            log.error(errorcommand);
            String[] mssg = sic.getMessageList();
            for (int i = 0; i < mssg.length; i++) {
                log.error(mssg[i]);
            }
        }
        return result;
    }

    /**
     * Turns the job's date format and separator into a SimpleDateFormat pattern. Each doubled
     * quote is a literal single quote, so the output is the quoted date, a space and a six-digit
     * time, as in FROMTIME('date' HHmmss).
     */
    private DateFormat getDateFormat(Job job) {
        String dateSeparator;
        String dateFormat;
        try {
            dateSeparator = job.getDateSeparator();
            dateFormat = job.getDateFormat();
        } catch (Exception e) {
            log.error("Unable to retrieve date format, using DMY");
            log.printStackTrace(e);
            // The fallback "YMD" has no asterisk, so it matches no branch and the DMY pattern is
            // used, with one more error logged.
            dateSeparator = "/";
            dateFormat = "YMD";
        }
        String theFormat;
        if (dateFormat.equals("*YMD")) {
            theFormat = "yyyy" + dateSeparator + "MM" + dateSeparator + "dd";
        } else if (dateFormat.equals("*MDY")) {
            theFormat = "MM" + dateSeparator + "dd" + dateSeparator + "yyyy";
        } else if (dateFormat.equals("*JUL")) {
            // *JUL becomes the year followed by the day of the year.
            theFormat = "yyyy" + dateSeparator + "DDD";
        } else {
            if (!dateFormat.equals("*DMY")) {
                log.error("Date format (" + dateFormat + ") not recognized, " + "using DMY");
            }
            theFormat = "dd" + dateSeparator + "MM" + dateSeparator + "yyyy";
        }
        return new SimpleDateFormat("''" + theFormat + "'' HHmmss");
    }

    private String[] getCurrentReceiver(AS400 system) {
        return getCurrentReceiver(log, system);
    }

    /**
     * Calls QjoRetrieveJournalInformation in the QJOURNAL service program with format RJRN0100 for
     * the journal named in singleLibraryJournalName, so main must have set that field. It returns
     * the library and name of the attached receiver, both padded to 10 characters. On any failure
     * the result stays {"UNKNOWN", "UNKNOWN"}.
     */
    public static String[] getCurrentReceiver(LogSink log, AS400 system) {
        String[] theResult = new String[2];
        theResult[0] = "UNKNOWN";
        theResult[1] = "UNKNOWN";
        ProgramParameter[] p = new ProgramParameter[6];
        // Size of the output buffer. It is passed both as the output length of p[0] and, in binary
        // form, as p[1].
        final int jobInfoLength = 512;
        p[0] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, jobInfoLength);
        AS400Bin4 bin4Converter = new AS400Bin4();
        byte[] jobInfoLengthData = bin4Converter.toBytes(jobInfoLength);
        p[1] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, jobInfoLengthData);
        // Converted to 20 characters in the system CCSID, matching the journal and library padding
        // built in main.
        AS400Text journalNameConverter = new AS400Text(20, system);
        byte[] journalNameData = journalNameConverter.toBytes(singleLibraryJournalName);
        p[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, journalNameData);
        AS400Text formatCodeConverter = new AS400Text(8, system);
        byte[] formatCode = formatCodeConverter.toBytes("RJRN0100");
        p[3] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, formatCode);
        p[4] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, jobInfoLength);
        // A 32768-byte error-code parameter. It is sent as input and read back by
        // parseErrorMessage after the call.
        AS400Text QJO0100Text = new AS400Text(32768);
        byte[] QJO0100 = QJO0100Text.toBytes("");
        p[5] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, QJO0100, QJO0100.length);
        ServiceProgramCall spc = new ServiceProgramCall(system);
        try {
            spc.setProgram("/QSYS.LIB/QJOURNAL.SRVPGM", p);
            spc.setProcedureName("QjoRetrieveJournalInformation");
            spc.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            spc.setThreadSafe(false);
        } catch (PropertyVetoException pve) {
            log.printStackTrace(pve);
        }
        try {
            if (spc.run()) {
                // Success.
                byte[] retrieveJournalInformationData = p[0].getOutputData();
                CharConverter converter;
                try {
                    converter = new CharConverter(system.getCcsid());
                } catch (UnsupportedEncodingException uee) {
                    log.error("Encoding for CCSID " + system.getCcsid() + " is not supported " + uee.getMessage() + ".");
                    return theResult;
                }
                // Each field is a 10-character name at a fixed offset in the RJRN0100 data: the
                // journal and its library, then the attached receiver and its library.
                String journalName = converter.byteArrayToString(retrieveJournalInformationData, 12, 10);
                String journalLibName = converter.byteArrayToString(retrieveJournalInformationData, 22, 10);
                String receiverName = converter.byteArrayToString(retrieveJournalInformationData, 200, 10);
                String receiverLibName = converter.byteArrayToString(retrieveJournalInformationData, 210, 10);
                // The call counts as a success only when parseErrorMessage returns null. Any other
                // value is logged as an error code.
                String code = parseErrorMessage(0, p[5].getOutputData(), system.getCcsid());
                if (code == null) {
                    log.message("The current receiver on: "
                        + "/" + journalLibName.trim() + "/" + journalName.trim() + "/"
                        + " is " + "/" + receiverLibName.trim() + "/" + receiverName.trim() + "/");
                    theResult[0] = receiverLibName;
                    theResult[1] = receiverName;
                } else {
                    log.error("An error occured while getting the current " + "receiver (" + code + ").");
                }
            } else {
                AS400Message[] messageList = spc.getMessageList();
                for (int i = 0; i < messageList.length; ++i) {
                    log.error("Method getCurrentReceiver failed because QjoRetrieveJournalInformation returned an error:");
                    log.error(messageList[i].getText());
                    // load() fetches the message's full details, so getHelp can return the help
                    // text.
                    messageList[i].load();
                    log.error(messageList[i].getHelp());
                }
            }
        } catch (Exception e) {
            log.printStackTrace(e);
        }
        return theResult;
    }

    /**
     * CHGJRN with *GEN normally creates and attaches the next receiver. A name ending in "9999" is
     * handled by creating the next name itself. If the lookup failed, the name "UNKNOWN" does not
     * match, so *GEN is tried.
     */
    private void switchJournalRececeiver(AS400 system) {
        String[] currentReceiverInfo = getCurrentReceiver(system);
        CommandCaller sic = new CommandCaller(system);
        if (currentReceiverInfo[1].trim().endsWith("9999")) {
            log.warning("Current receiver cannot be automatically switched,"
                    + " because this is already done 10000 times, generating a new receiver.");
            String newReceiverName = generateNextReceiverName(currentReceiverInfo[1].trim());
            if (newReceiverName == null) {
                log.error("Unable to generate a new receiver name, so unable to switch"
                        + " previous name (previous name: " + currentReceiverInfo[1] + "), switching failed.");
            } else {
                setNewJournalReceiver(system, currentReceiverInfo, sic, newReceiverName);
            }
        } else {
            String switchCommand = "CHGJRN" + " " + "JRN" + "(" + libraryJournalNames + ")"  + " " + "JRNRCV" + "(" + "*GEN" + ")";
            boolean result = sic.execute(switchCommand);
            if (result) {
                log.message("Switched the journal receiver successfully");
            } else {
                handleMessages(sic, "Switching the journal receiver failed.");
            }
        }
    }

    /**
     * Runs three commands in order: create the receiver in the current receiver's library with
     * AUT(*EXCLUDE), copy authority from the current receiver through REFOBJ, and attach it with
     * CHGJRN. Each failure is logged and the next step still runs.
     */
    private void setNewJournalReceiver(AS400 system, String[] currentReceiverInfo, CommandCaller sic, String newReceiverName) {
        String currentLibName = currentReceiverInfo[0].trim();
        String currentName = currentReceiverInfo[1].trim();
        String createCommand = "CRTJRNRCV" + " " + "JRNRCV"
                + "(" + currentLibName + "/" +  newReceiverName.trim() + ")"
                + " " + "TEXT" + "('Auditing Journal Receiver')"
                + " " + "AUT" + "(" + "*EXCLUDE" + ")";
        boolean result = sic.execute(createCommand);
        if (result) {
            log.message("Created a new journal receiver " + currentLibName + "/" + newReceiverName.trim() + ".");
        } else {
            handleMessages(sic, "Creating a new journal receiver "
                + currentLibName + "/" + newReceiverName.trim() + " failed, switching failed.");
        }

        String grantAuthCommand = "GRTOBJAUT" + " " + "OBJ" + "(" + currentLibName + "/" + newReceiverName + ")"
                + " " + "OBJTYPE" + "(" + "*JRNRCV" + ")"
                + " " + "REFOBJ" + "(" + currentLibName + "/" + currentName + ")";
        result = sic.execute(grantAuthCommand);
        if (result) {
            // Only when signed on as QSECOFR does the code skip the manual ownership steps. For
            // any other user, it logs the CHGOWN and CHGAUT commands to run by hand.
            if (system.getUserId().toUpperCase().equals("QSECOFR")) {
                log.message("Copied authority from the previous authority.");
            } else {
                log.warning("Copied the authorities from the previous "
                    + "receiver, however it is impossible to change the owner to QSECOFR using "
                    + "the current user. This has to be done manually.");
                log.warning("The commands for changing the ownership are: ");
                log.warning("CHGOWN OBJ('/QSYS.LIB/" + currentLibName + ".LIB/" + newReceiverName + ".JRNRCV')"
                    + " NEWOWN(QSECOFR) RVKOLDAUT(*YES)");
                log.warning("CHGAUT OBJ('/QSYS.LIB/" + currentLibName + ".LIB/" + newReceiverName + ".JRNRCV')"
                    + " USER(" + system.getUserId() + ") DTAAUT(*RWX) OBJAUT(*OBJMGT *OBJEXIST)");
                log.warning("All journal receivers that are created between now and executing "
                    + "the above commands needs to be adjusted in the same way, because the "
                    + "authorization is automatically copied while switching in the normal method.");
            }

        } else {
            handleMessages(sic, "Copying authority from " + currentLibName + "/" + currentName + " to "
                + currentLibName + "/" + newReceiverName + " failed, switching failed.");
        }
        String switchCommand = "CHGJRN" + " " + "JRN" + "(" + libraryJournalNames + ")"
                + " " + "JRNRCV" + "(" + currentLibName + "/" + newReceiverName + ")";
        result = sic.execute(switchCommand);
        if (result) {
            log.message("Changed the audit journal receiver to " + currentLibName + "/" + newReceiverName + ".");
        } else {
            handleMessages(sic, "Changing the audit journal receiver to "
                + currentLibName + "/" + newReceiverName + " failed, switching failed.");
        }
    }

    /**
     * Needs at least 7 characters. It resets the last four characters to "0000" and increments the
     * three before them with a carry, where 'Z' wraps to 'A' and carries left. Example:
     * "AUDABC9999" becomes "AUDABD0000", and "AUDAZZ9999" becomes "AUDBAA0000". If all three are
     * 'Z', they become "AAA" and the carry is dropped.
     */
    String generateNextReceiverName(String previousName) {
        if (previousName.length() < 7) {
            log.error("Unable to generate a new receiver name (previous name: " + previousName + ".");
            return null;
        }
        StringBuffer nextName = new StringBuffer(previousName);
        int i = 0;
        int len = nextName.length();
        for (i = 0; i < 4; ++i) {
            nextName.setCharAt(len - 1 - i, '0');
        }
        // increment the three characters before the counter, carrying over on 'Z'
        int carry = 1;
        for (i = 0; carry != 0 && i < 3; ++i) {
            char toset = nextName.charAt(len - 5 - i);
            if (toset == 'Z') {
                carry = 1;
                nextName.setCharAt(len - 5 - i, 'A');
            } else {
                carry = 0;
                toset += 1;
                nextName.setCharAt(len - 5 - i, toset);
            }
        }
        return nextName.toString();
    }

    /**
     * Builds the QSYS path of the receiving file and returns the result of dumpData, run on
     * receivingCollect and its connection.
     */
    @Override
    protected boolean generateData(Collect receivingCollect, Properties props,
            String currentFileHandler, String currentFileUpload, String currentFileRemoteFiltered,
            AS400File receiveFile, AS400File startFile) {
        boolean result;
        QSYSObjectPathName fullFileName = new QSYSObjectPathName(receiveFile.getPath());
        result = true;
        if (result) {
            result = receivingCollect.dumpData(fullFileName, props, receivingCollect.system);
        }
        return result;
    }

    /**
     * Overrides the parent's FTP mode hook with a fixed value.
     */
    @Override
    protected int getFtpMode() {
        return 666;
    }
}

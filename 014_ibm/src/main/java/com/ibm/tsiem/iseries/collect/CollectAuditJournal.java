/*
 * Collects the IBM i security audit journal QSYS/QAUDJRN into an outfile on the remote system by
 * running DSPJRN commands over a connection. main checks the seven arguments and can read the
 * password from stdin. collectAuditJournal then loads the properties file, connects, and runs the
 * inherited doCollect, whose generateData override calls dumpData. dumpData can switch receivers
 * first, finds the attached receiver through QjoRetrieveJournalInformation, and dumps either from
 * the receiver and entry saved last time or from the last 24 hours, up to the current last entry.
 * On success the new position is kept, older receivers may be deleted, and the properties file is
 * rewritten; the exit code is 0 on success, 1 for bad arguments, 2 for a failed collect and 3 for
 * a missing system name.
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

/**
 * This class manages the collection of logs of the IBM iSeries Audit Journal.
 * 
 * <P>
 * <ul>
 * <li>Only option is:
 * 	<ul>
 * 	<li>debug: true|false; default false
 * 	</ul>
 * <li>Arguments: see showUsage() for details.
 * <li>DEL option to delete receivers (optional)
 * </ul>
 */
public class CollectAuditJournal extends Collect {

  /**
   * Sentinel entry numbers for createDumpCommand: FIRSTNUMBER becomes FROMENT(*FIRST) and
   * LASTNUMBER becomes TOENT(*LAST), so neither is sent as a real sequence number.
   */
  private static final long FIRSTNUMBER = -1;
  private static final long LASTNUMBER = -2;
  /**
   * Keys added to modeSetting by initModeSetting, both false by default, and read back by
   * isCollectDel and isCollectSwitch.
   */
  private static final String COLLECTDEL = "DEL";
  private static final String COLLECTSWITCH = "SWITCH";

  private static final String COLLECTDELOTHER = "USER";
  private static final String COLLECTCONSUL = "TCIM";

  private static final String COLLECTSWITCHOTHER = "SYSTEM";

  private static final String TYPE4 = "TYPE4";
  private static final String TYPE5 = "TYPE5";
  private static final String DEFAULTTYPE = TYPE4;
  /**
   * Spliced into OUTFILFMT(*...) by createDumpCommand, so it must hold exactly TYPE4 or TYPE5;
   * setPlatformType guarantees that.
   */
  private String platformType = TYPE4;
  /**
   * One day in milliseconds (86,400,000), used to default lastCollect to 24 hours before the run
   * starts.
   */
  private static final long DAY = 24 * 60 * 60 * 1000;

  // Possible extra values for modeSetting
  //
  static {
    // Registers the extra mode words in the inherited MODEVALUES map, each paired with a Boolean.
    MODEVALUES.put(COLLECTDELOTHER, Boolean.FALSE);
    MODEVALUES.put(COLLECTCONSUL, Boolean.TRUE);
    MODEVALUES.put(COLLECTSWITCHOTHER, Boolean.FALSE);
  }

  /**
   * Create an instance of the CollectAuditJournal.
   * 
   * @param log a LogSink for logging purposes
   * @param platformType the platform type e.g. TYPE4 or TYPE5
   */
  public CollectAuditJournal(LogSink log, String platformType) {
    super(log);
    setPlatformType(platformType);
  }

  /**
   * Matches on a case-insensitive suffix, so a value such as "iseries_type5" selects TYPE5; null
   * or any other value falls back to TYPE4, and the log shows the raw argument in every case.
   */
  private void setPlatformType(String platformType) {
    if (platformType != null && platformType.toUpperCase().endsWith(TYPE4)) {
      this.platformType = TYPE4;
      log.message("Setting platformtype to " + platformType);
    } else if (platformType != null
        && platformType.toUpperCase().endsWith(TYPE5)) {
      this.platformType = TYPE5;
      log.message("Setting platformtype to " + platformType);
    } else {
      this.platformType = DEFAULTTYPE;
      log.message("Platformtype " + platformType
          + " not recognized, using the default (" + DEFAULTTYPE + ")");
    }
  }

  /**
   * @param args tempFile, userID, password, collectodes (delete, user switch),
   *          securemode, stdinpassword, propertiesFile
   */
  public static void main(String[] args) {

    // Set before any connection is made, so the secure sockets use these factories.
    // The IBM JSSE2 factories exist only on an IBM JRE; elsewhere the JRE's own SSL factories stay.
    if (ClassLoader.getSystemResource("com/ibm/jsse2/SSLSocketFactoryImpl.class") != null) {
      Security.setProperty("ssl.SocketFactory.provider",
          "com.ibm.jsse2.SSLSocketFactoryImpl");
      Security.setProperty("ssl.ServerSocketFactory.provider",
          "com.ibm.jsse2.SSLServerSocketFactoryImpl");
    }
    // Exactly seven arguments are required; anything else prints the usage and ends with exit code
    // 1.
    if (args.length != 7) {
      showUsage();
      System.exit(1);
    }

    String tempFile = args[0];
    String userID = args[1];
    String password = args[2];
    String collectMode = args[3];
    String secureMode = args[4];
    String readPasswordFromSTDIN = args[5];
    // With the length fixed at seven this is args[6], the properties file name.
    String propertyFileName = args[args.length - 1];
    try {
      // Only the exact string "yes" replaces the command-line password with the first line of
      // stdin; if stdin is already at its end, readLine returns null and that null becomes the
      // password.
      if ("yes".equals(readPasswordFromSTDIN)) {
        BufferedReader bufReader = new BufferedReader(new InputStreamReader(
            System.in));
        password = bufReader.readLine();
      }
    } catch (IOException ex) {
      System.err.println("ERROR: Failure reading password from stdin.");
      System.err.println(ex.getMessage());
      System.exit(1);
    }

    collectAuditJournal(tempFile, userID, password, collectMode, secureMode,
        propertyFileName);
  }

  private static void collectAuditJournal(String tempFile, String userID,
      String password, String collectMode, String secureMode,
      String propertyFileName) {

    // Only the ".props" extension is removed. For example, "18.1.100.props" becomes "18.1.100".
    String shortfileName = propertyFileName.replaceFirst("\\.props$", "");
    LogSink log = createLogSink(shortfileName);
    setTrustStore(log);
    Properties nvpair = getProperties(propertyFileName, log);
    String systemName = nvpair.getProperty("SystemName");
    // A missing PlatformType falls back to TYPE4; setPlatformType also handles unrecognised
    // values.
    String platformType = nvpair.getProperty("PlatformType", DEFAULTTYPE);

    long start = new Date().getTime();
    // With no stored lastCollect, the window starts one day before start; a stored value that is
    // not a number throws NumberFormatException here, and this method does not catch it.
    long lastCollect = Long.parseLong(nvpair.getProperty("lastCollect", ""
        + (start - DAY)));

    // Without SystemName there is nothing to connect to, so the run ends with exit code 3 before
    // any connection.
    if (systemName == null) {
      log.fatal("The systemname is not defined in " + propertyFileName
          + ", so the " + "remote machine name is unknown");
      System.exit(3);
    } else {
      log.message("Starting collect from " + systemName + " as " + userID + ".");
    }

    CollectAuditJournal collect;
    boolean collectSucceeded = false;
    collect = new CollectAuditJournal(log, platformType);
    String bDebug = nvpair.getProperty("debug");
    // Debug output is on only when the property is exactly "true"; any other value, or none, turns
    // it off.
    collect.enableDebug(bDebug != null && "true".equals(bDebug));

    collect.parseCollectMode(collectMode);
    collect.parseSecureMode(secureMode);
    boolean connectOk = collect.createConnection(systemName, userID, password);

    // doCollect runs only if the connection succeeded; any exception it throws is logged and
    // counts as a failed collect.
    try {
      if (connectOk
          && collect.doCollect(tempFile, shortfileName, log, collect,
              nvpair, password)) {
        collectSucceeded = true;
      }
    } catch (Exception x) {
      log.printStackTrace(x);
    }

    // Receivers are deleted only after a successful collect. The names are read after doCollect,
    // and deleteReceivers removes each receiver in the chain before the named one while keeping
    // the named one.
    if (collectSucceeded) {
      CommandCaller caller = new CommandCaller(collect.system);
      collect.deleteReceivers(nvpair.getProperty("lastReceiverLib"), nvpair
          .getProperty("lastReceiver"), caller);
    }

    TimezoneInfo timezoneInfo = new TimezoneInfo(log, collect.system);
    ISeriesTimezone timezone = timezoneInfo.getISeriesTimezone();
    // Timezone properties for the window from lastCollect to start are added only when the
    // timezone could be read; they are saved only if the collect succeeded.
    if (timezone != null) {
      nvpair.putAll(timezone.getProperties(new Date(lastCollect), new Date(
          start)));
    }
    // Stores the time taken before the collect began, so the next run's window starts at this
    // run's start.
    nvpair.setProperty("lastCollect", ("" + start));

    collect.closeConnection();

    // A failed run leaves the properties file unchanged, so the next run retries from the same
    // receiver and entry.
    if (collectSucceeded) {
      storeProperties(propertyFileName, log, nvpair);
    }

    System.exit(collectSucceeded ? 0 : 2);
  }

  private static void showUsage() {
    // The usage goes both to a log file under ../log, relative to the working directory, and to
    // stderr; a failure writing the file is printed and does not stop the stderr output.
    String[] usage = {
        "Invalid arguments",
        "java CollectAuditJournal <tempfile> <userid> <password> <collectmode> <securemode> <stdinpassword (yes|no)> <properties>",
        "e.g. java CollectAuditJournal myResultFile QSECOFR myPassword \"DEL:User Switch:System\" \"FTP:SSL COMMAND:SSL\" no 18.1.100.props" };

    FileWriter fileWriter = null;
    try {
      // FileWriter opened this way replaces the file, so only the latest usage message is kept.
      BufferedWriter bufWriter = new BufferedWriter(new FileWriter(
          "../log/iSeries-CollectAuditJournal.log"));
      for (int i = 0; i < usage.length; i++) {
        bufWriter.write(usage[i]);
        bufWriter.newLine();
      }
      bufWriter.close();
    } catch (IOException x) {
      System.err.println(x.getMessage());
    }
    for (int i = 0; i < usage.length; i++) {
      System.err.println(usage[i]);
    }
  }

  /**
   * @see com.ibm.tsiem.iseries.collect.Collect#initModeSetting()
   */
  protected void initModeSetting() {
    // The parent settings come first; DEL and SWITCH are then added as false, so they stay off
    // unless the collect mode turns them on.
    super.initModeSetting();
    // extra values
    modeSetting.put(COLLECTDEL, Boolean.FALSE);
    modeSetting.put(COLLECTSWITCH, Boolean.FALSE);
  }

  protected boolean isCollectDel() {
    // Relies on initModeSetting having put the key; if the value were missing, the cast would give
    // null and unboxing would throw NullPointerException.
    return ((Boolean) modeSetting.get(COLLECTDEL)).booleanValue();
  }

  protected boolean isCollectSwitch() {
    return ((Boolean) modeSetting.get(COLLECTSWITCH)).booleanValue();
  }

  /*****************************************************************************
   * Dump the audit journal into the given output file. The dump continues
   * after the receiver and record stored in the properties, or covers the last
   * 24 hours if none are stored.
   * 
   * @param qsys is the output file
   * @param nvPair contains the properties of the previous collect
   * @param system is the AS400 object connected to the remote machine
   * @return boolean true if successful
   ****************************************************************************/

  protected boolean dumpData(QSYSObjectPathName qsys, Properties nvPair,
      AS400 system) {

    // The switch happens before the current receiver is read, so a newly attached receiver becomes
    // the end point of this dump.
    if (isCollectSwitch()) {
      switchJournalRececeiver(system);
    }

    String[] receiverInfo = getCurrentReceiver(system);
    JournalReceiverInfo lastJournalReceiver = new JournalReceiverInfo(log,
        system, receiverInfo[0], receiverInfo[1]);
    // The end entry is fixed here, before any dumping, so entries written while the dump runs fall
    // into the next collect.
    long lastRecordNumber = lastJournalReceiver.getLastSequenceNum();

    String lastJournalReceiverName = nvPair.getProperty("lastReceiver");
    String lastJournalReceiverLib = nvPair.getProperty("lastReceiverLib");
    String lastReceivedRecordNumber = nvPair.getProperty("lastRecordNumber");
    CommandCaller cmdCaller = new CommandCaller(system);
    boolean dumpSucceeded = false;

    // Resuming needs all three saved values; if any is missing, the collect falls back to the last
    // 24 hours.
    if (lastJournalReceiverName != null && lastJournalReceiverLib != null
        && lastReceivedRecordNumber != null) {
      // startReceiver is the old receiver found in the properties file
      JournalReceiverInfo startReceiver = new JournalReceiverInfo(log, system,
          lastJournalReceiverLib, lastJournalReceiverName);
      // If the saved receiver has since been deleted, entries between the old position and the
      // oldest remaining receiver cannot be dumped, so the run fails and the saved position does
      // not advance.
      if (!startReceiver.doesExist()) {
        log
            .fatal("The last journal receiver from the previous collect does not exist. Possible data loss.");
        return false;
      }
      // The saved number is already one past the last entry dumped (see the store below), so this
      // is the first entry to read.
      long lastReceivedRecordNumberLong = Long
          .parseLong(lastReceivedRecordNumber);
      dumpSucceeded = dumpReceivers(qsys, cmdCaller, startReceiver,
          lastReceivedRecordNumberLong, null, lastJournalReceiver,
          lastRecordNumber);
    } else {
      log.message("Collecting data from the last 24 hours");
      Date yesterday = getYesterday(system);
      JournalReceiverInfo startReceiver = lastJournalReceiver;
      // Walks back while a receiver was attached after yesterday. For example, with receivers
      // attached 3 days, 12 hours and 5 hours ago, the walk passes the two newer ones and stops at
      // the oldest, which may still hold entries from the window; it also stops at the first
      // receiver in the chain.
      while (!startReceiver.isFirst()
          && startReceiver.getAttachedDate().compareTo(yesterday) > 0) {
        startReceiver = startReceiver.getPrevious();
        startReceiver.getAttachedDate();
      }
      // FIRSTNUMBER is ignored here because a non-null date makes createDumpCommand use FROMTIME
      // for the first receiver.
      dumpSucceeded = dumpReceivers(qsys, cmdCaller, startReceiver,
          FIRSTNUMBER, yesterday, lastJournalReceiver, lastRecordNumber);
    }

    // The position is advanced only after a full dump; with a last entry of 5000, 5001 is stored
    // and becomes FROMENT(5001) next time.
    if (dumpSucceeded) {
      nvPair.setProperty("lastReceiver", lastJournalReceiver.getReceiverName());
      nvPair.setProperty("lastReceiverLib", lastJournalReceiver
          .getReceiverLibName());
      nvPair.setProperty("lastRecordNumber", Long
          .toString(lastRecordNumber + 1));
    }

    return dumpSucceeded;
  }

  /**
   * Yesterday is one calendar day before the sign-on date from the AS400 object; if that call
   * fails, the local clock is used instead.
   */
  private Date getYesterday(AS400 system) {
    Calendar cal = new GregorianCalendar();
    try {
      cal = system.getSignonDate();
    } catch (Exception x) {
      log.printStackTrace(x);
    }
    cal.add(java.util.GregorianCalendar.DATE, -1);
    return cal.getTime();
  }

  /**
   * Walks from the named receiver back to the first in the chain, then forward, deleting each
   * receiver until it reaches the named one, which is kept.
   */
  private void deleteReceivers(String lastReceiverLib, String lastReceiver,
      CommandCaller cmdCaller) {

    if (isCollectDel()) {
      log.message("Deleting the old Journal Receivers.");

      JournalReceiverInfo startReceiver = new JournalReceiverInfo(log, system,
          lastReceiverLib, lastReceiver);
      JournalReceiverInfo currentReceiver = startReceiver;
      while (!currentReceiver.isFirst()) {
        currentReceiver = currentReceiver.getPrevious();
      }
      log.message("Starting from " + currentReceiver.toString());

      while (!currentReceiver.getReceiverLibName().equals(lastReceiverLib)
          || !currentReceiver.getReceiverName().equals(lastReceiver)) {

        // libName holds the receiver name and objName the library, so the objName/libName built
        // below is library/receiver.
        String libName = currentReceiver.getReceiverName().trim();
        String objName = currentReceiver.getReceiverLibName().trim();
        // Steps to the next receiver before the delete command runs, while the current one still
        // exists.
        currentReceiver = currentReceiver.getNext();

        log
            .message("Deleting journal receiver " + objName + "/" + libName
                + ".");

        // DLTOPT(*IGNINQMSG) makes the delete go ahead without waiting on inquiry messages.
        String cmd = "DLTJRNRCV JRNRCV(" + objName + "/" + libName
            + ") DLTOPT(*IGNINQMSG)";
        debug(cmd);
        // A failed delete is logged with the system messages, and the loop still goes on to the
        // next receiver.
        if (!cmdCaller.execute(cmd)) {
          log.error("Deleting of receiver failed.");
          String[] messages = cmdCaller.getMessageList();
          for (int i = 0; i < messages.length; i++) {
            log.error(messages[i]);
          }
        }
      }

    } else {
      log.message("Do not delete the old Journal Receivers.");
    }
  }

  /**
   * Builds a DSPJRN command limited to a single receiver, since RCVRNG names the same receiver
   * twice, and adds to the outfile's first member. For example, library QGPL, receiver AUDR0012,
   * fromRec 5001, no date and toRec LASTNUMBER give RCVRNG(QGPL/AUDR0012 QGPL/AUDR0012)
   * FROMENT(5001) TOENT(*LAST).
   */
  private String createDumpCommand(QSYSObjectPathName dest, String objLib,
      String objName, long fromRec, String fromDate, long toRec) {

    String fromEnt = "";
    // A start date wins over fromRec: when fromDate is set, only FROMTIME is sent.
    if (fromDate == null) {
      fromEnt = "FROMENT(" + ((fromRec == FIRSTNUMBER) ? "*FIRST" : String
          .valueOf(fromRec)) + ")";
    } else {
      fromEnt = ("FROMTIME(" + fromDate + ")");
    }

    String tmpToEntry;
    if (toRec == LASTNUMBER) {
      tmpToEntry = "*LAST";
    } else {
      tmpToEntry = String.valueOf(toRec);
    }

    return "DSPJRN JRN(QSYS/QAUDJRN) " + "RCVRNG(" + objLib.trim() + "/"
        + objName.trim() + " " + objLib.trim() + "/" + objName.trim() + ") "
        + fromEnt + " TOENT(" + tmpToEntry + ") OUTPUT(*OUTFILE) "
        + "OUTFILFMT(*" + this.platformType + ") " + "OUTFILE("
        + dest.getLibraryName() + "/" + dest.getObjectName() + ") "
        + "OUTMBR(*FIRST *ADD) " + "ENTDTALEN(*VARLEN 16000 100)"
        + " NULLINDLEN(50)";
  }

  /**
   * Dumps the chain from the start receiver to the end receiver, one DSPJRN per receiver. The
   * first receiver is read from fromRec or fromTime to *LAST, any middle ones from *FIRST to
   * *LAST, and the end one from *FIRST to toRec. The first failing command stops the rest and is
   * logged with its messages.
   */
  private boolean dumpReceivers(QSYSObjectPathName dest, CommandCaller cmdCaller,
      JournalReceiverInfo startReceiverInfo, long fromRec, Date fromTime,
      JournalReceiverInfo endReceiverInfo, long toRec) {
    boolean noError = true;

    String dumpCmd = null;
    Job job = cmdCaller.getJob();

    String fromDate = null;
    if (fromTime != null) {
      // FROMTIME is read in the job's date format, so the date is formatted to match the format
      // and separator of this job.
      DateFormat formatter = getDateFormat(job);
      fromDate = formatter.format(fromTime);
    }

    JournalReceiverInfo currentReceiverInfo = startReceiverInfo;
    String objLib = currentReceiverInfo.getReceiverLibName();
    String objName = currentReceiverInfo.getReceiverName();
    // When start and end are the same receiver, one command covers both limits.
    if (startReceiverInfo.equals(endReceiverInfo)) {
      log.message("Getting records only from " + objLib.trim() + "/"
          + objName.trim());
      dumpCmd = createDumpCommand(dest, objLib, objName, fromRec, fromDate,
          toRec);
      noError = cmdCaller.execute(dumpCmd);
    } else {

      // get the remaining items ...
      dumpCmd = createDumpCommand(dest, objLib, objName, fromRec, fromDate,
          LASTNUMBER);
      log.message("Getting remaining records from " + objLib.trim() + "/"
          + objName.trim());
      noError = cmdCaller.execute(dumpCmd);

      // get everything else except the last one
      currentReceiverInfo = startReceiverInfo.getNext();
      while (noError && !currentReceiverInfo.equals(endReceiverInfo)) {

        objLib = currentReceiverInfo.getReceiverLibName();
        objName = currentReceiverInfo.getReceiverName();
        log.message("Getting all records from " + objLib.trim() + "/"
            + objName.trim());
        // Only the first receiver is limited by time; middle receivers lie wholly after the start
        // point, so they are dumped in full.
        dumpCmd = createDumpCommand(dest, objLib, objName, FIRSTNUMBER, null,
            LASTNUMBER);
        noError = cmdCaller.execute(dumpCmd);
        currentReceiverInfo = currentReceiverInfo.getNext();
      }

      // get until the end entry of the last receiver
      if (noError) {
        objLib = currentReceiverInfo.getReceiverLibName();
        objName = currentReceiverInfo.getReceiverName();
        log.message("Getting first records from " + objLib.trim() + "/"
            + objName.trim());
        dumpCmd = createDumpCommand(dest, objLib, objName, FIRSTNUMBER, null,
            toRec);
        noError = cmdCaller.execute(dumpCmd);
      }
    }

    if (!noError) {
      log.error("Dumping of receivers failed while running command:");
      log.error(dumpCmd);
      String[] messages = cmdCaller.getMessageList();
      for (int i = 0; i < messages.length; i++) {
        log.error(messages[i]);
      }
    }

    return noError;
  }

  /**
   * Method getDateFormat
   * 
   * @return DateFormat
   * 
   *         Get the formatter to translate the date to the user to the current
   *         date format to be used in commands.
   */
  private DateFormat getDateFormat(Job job) {
    String separator;
    String format;
    try {
      separator = job.getDateSeparator();
      // *YMD, *MDY, *DMY, *JUL
      format = job.getDateFormat();
    } catch (Exception x) {
      log.error("Unable to retrieve date format, using DMY");
      log.printStackTrace(x);
      separator = "/";
      format = "YMD";
    }

    // The dateFormat String is of DSPJRN implicit from the Journal
    // and this is outside the normal yyyy/mm/dd
    String dateFmt;
    if (format.equals("*YMD")) {
      dateFmt = "yyyy" + separator + "MM" + separator + "dd";
    } else if (format.equals("*MDY")) {
      dateFmt = "MM" + separator + "dd" + separator + "yyyy";
    } else if (format.equals("*JUL")) {
      // Gregorian calendar does handle jul time format, but the
      // yyyy has to be set in the simpleFormat and not only in
      // the calendar object.
      dateFmt = "yyyy" + separator + "DDD";
    } else {
      if (!format.equals("*DMY")) {
        log.error("Date format (" + format + ") not recognized, " + "using DMY");
      }
      dateFmt = "dd" + separator + "MM" + separator + "yyyy";
    }

    // In SimpleDateFormat a doubled single quote prints one literal quote, so the result is the
    // date in quotes, a space, then a six-digit time, as FROMTIME expects.
    return new SimpleDateFormat("''" + dateFmt + "'' HHmmss");
  }

  /**
   * Method getCurrentReceiver
   * 
   * @return The journal receiver, receiver[0] is the receiver library,
   *         receiver[1] is the receiver.
   */
  private String[] getCurrentReceiver(AS400 system) {
    return getCurrentReceiver(log, system);
  }

  /**
   * Method getCurrentReceiver
   * 
   * @return The journal receiver, receiver[0] is the receiver library,
   *         receiver[1] is the receiver.
   */
  static public String[] getCurrentReceiver(LogSink log, AS400 system) {
    String[] receiver = new String[2];
    receiver[0] = "UNKNOWN";
    receiver[1] = "UNKNOWN";

    // 512 bytes are used for the returned data, its declared length and parameter 5; 32768 bytes
    // are used for the error code area.
    final int[] bufSize = new int[] { 512, 32768 };
    ProgramParameter[] parms = new ProgramParameter[] {
        // parameter 1 - receiver var (output)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, bufSize[0]),

        // parameter 2 - receiver var length (input)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,
            (new AS400Bin4()).toBytes(bufSize[0])),

        // parameter 3 – qualified journal name (input)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, (new AS400Text(
            20, system)).toBytes("QAUDJRN   QSYS      ")),

        // parameter 4 – format name (input)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, (new AS400Text(
            8, system)).toBytes("RJRN0100")),

        // parameter 5 – qualified user space name (input)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, bufSize[0]),

        // parameter 6 – error code (input/output)
        new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,
            (new AS400Text(bufSize[1])).toBytes(""), bufSize[1]) };

    ServiceProgramCall spc = new ServiceProgramCall(system);
    // Set the service program, the procedure name, the output format
    // on the ProgramCall object.
    try {
      spc.setProgram("/QSYS.LIB/QJOURNAL.SRVPGM", parms);
      spc.setProcedureName("QjoRetrieveJournalInformation");
      spc.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
      spc.setThreadSafe(false);
    } catch (PropertyVetoException pve) {
      log.printStackTrace(pve);
    }

    try {
      // Run the service program on the IBM i.
      if (spc.run()) {
        // Service program call succeeded.
        // Get the output data.
        byte[] outBuf = parms[0].getOutputData();

        CharConverter cc;
        try {
          // The output bytes are in the system's CCSID, so the fields are converted with that
          // CCSID; if the JVM cannot convert it, the "UNKNOWN" pair is returned.
          cc = new CharConverter(system.getCcsid());
        } catch (UnsupportedEncodingException e) {
          log.error("Encoding for CCSID " + system.getCcsid()
              + " is not supported " + e.getMessage() + ".");
          return receiver;
        }

        // Read the journal name, library and current receiver name, library.
        String jrnName = cc.byteArrayToString(outBuf, 12, 10);
        String jrnLib = cc.byteArrayToString(outBuf, 22, 10);
        String currReceiverName = cc.byteArrayToString(outBuf, 200, 10);
        String currReceiverLib = cc.byteArrayToString(outBuf, 210, 10);

        // Read the error code data (output parameter).
        String errorMsg = parseErrorMessage(0, parms[5].getOutputData(),
            system.getCcsid());

        // Only a null result from parseErrorMessage is taken as success; otherwise the receiver
        // values read above are discarded.
        if (errorMsg == null) {
          log.message("The current receiver on: /" + jrnLib.trim() + "/"
              + jrnName.trim() + "/ is /" + currReceiverLib.trim() + "/"
              + currReceiverName.trim() + "/");
          receiver[0] = currReceiverLib;
          receiver[1] = currReceiverName;
        } else {
          log.error("An error occured while getting the current receiver ("
              + errorMsg + ").");
        }

      } else {
        // If there were messages, display them.
        AS400Message[] messageList = spc.getMessageList();
        for (int i = 0; i < messageList.length; ++i) {
          // Show each message.
          log
              .error("Method getCurrentReceiver failed because QjoRetrieveJournalInformation returned an error:");
          log.error(messageList[i].getText());
          // load() fetches the message's help text, which getHelp needs.
          messageList[i].load();
          log.error(messageList[i].getHelp());
        }
      }
    } catch (Exception x) {
      log.printStackTrace(x);
    }
    return receiver;
  }

  /**
   * CHGJRN JRNRCV(*GEN) is used unless the receiver name ends in 9999. In that case, as the
   * warning says, a new name is built here and the receiver is created and attached by hand.
   * Failures are only logged, and dumpData continues either way.
   */
  private void switchJournalRececeiver(AS400 system) {
    String[] receiver = getCurrentReceiver(system);

    CommandCaller caller = new CommandCaller(system);
    if (receiver[1].trim().endsWith("9999")) {
      log
          .warning("Current receiver cannot be automatically switched, because this is already done 10000 times, generating a new receiver.");
      String newName = generateNextReceiverName(receiver[1].trim());
      if (newName == null) {
        log
            .error("Unable to generate a new receiver name, so unable to switch previous name (previous name: "
                + receiver[1] + "), switching failed.");
      } else {
        setNewJournalReceiver(system, receiver, caller, newName);
      }
    } else {
      String cmd = "CHGJRN JRN(QSYS/QAUDJRN) JRNRCV(*GEN)";
      if (caller.execute(cmd)) {
        log.message("Switched the journal receiver successfully");
      } else {
        handleMessages(caller, "Switching the journal receiver failed.");
      }
    }
  }

  /**
   * Create a new journal receiver and switch the audit journal to use that new
   * journal receiver.
   * 
   * @param system
   * @param receiver
   * @param cmdCaller
   * @param newReceiverName The new receiver that has to be created and used for
   *          the audit journal.
   */
  private void setNewJournalReceiver(AS400 system, String[] receiver,
      CommandCaller cmdCaller, String newReceiverName) {

    String receiverLib = receiver[0].trim();
    String receiverName = receiver[1].trim();

    String cmd = "CRTJRNRCV JRNRCV(" + receiverLib + "/"
        + newReceiverName.trim() + ") TEXT('Auditing Journal Receiver') "
        + "AUT(*EXCLUDE)";
    if (cmdCaller.execute(cmd)) {
      log.message("Created a new journal receiver " + receiverLib + "/"
          + newReceiverName.trim() + ".");
    } else {
      handleMessages(cmdCaller, "Creating a new journal receiver "
          + receiverLib + "/" + newReceiverName.trim()
          + " failed, switching failed.");
    }

    cmd = "GRTOBJAUT OBJ(" + receiverLib + "/" + newReceiverName
        + ") OBJTYPE(*JRNRCV) " + "REFOBJ(" + receiverLib + "/" + receiverName
        + ")";
    if (cmdCaller.execute(cmd)) {
      // The user check only changes the log output; a user other than QSECOFR gets warnings
      // listing the ownership commands to run by hand.
      if (system.getUserId().toUpperCase().equals("QSECOFR")) {
        log.message("Copied authority from the previous authority.");
      } else {
        log
            .warning("Copied the authorities from the previous receiver, however it is impossible to change the owner to QSECOFR using the current user. This has to be done manually.");
        log.warning("The commands for changing the ownership are: ");
        log.warning("CHGOWN OBJ('/QSYS.LIB/" + receiverLib + ".LIB/"
            + newReceiverName + ".JRNRCV') NEWOWN(QSECOFR) RVKOLDAUT(*YES)");
        log.warning("CHGAUT OBJ('/QSYS.LIB/" + receiverLib + ".LIB/"
            + newReceiverName + ".JRNRCV') USER(" + system.getUserId()
            + ") DTAAUT(*RWX) OBJAUT(*OBJMGT *OBJEXIST)");
        log
            .warning("All journal receivers that are created between now and executing the above commands needs to be adjusted in the same way, because the authorization is automatically copied while switching in the normal method.");
      }
    } else {
      handleMessages(cmdCaller, "Copying authority from " + receiverLib + "/"
          + receiverName + " to " + receiverLib + "/" + newReceiverName
          + " failed, switching failed.");
    }

    cmd = "CHGJRN JRN(QSYS/QAUDJRN) JRNRCV(" + receiverLib + "/"
        + newReceiverName + ")";
    if (cmdCaller.execute(cmd)) {
      log.message("Changed the audit journal receiver to " + receiverLib + "/"
          + newReceiverName + ".");
    } else {
      handleMessages(cmdCaller, "Changing the audit journal receiver to "
          + receiverLib + "/" + newReceiverName + " failed, switching failed.");
    }

  }

  /**
   * Reset the last four characters of the receiver name to 0000 and increase
   * the character before them by one. A 'Z' becomes 'A' and carries over to
   * the preceding character, up to three characters.
   * 
   * @param receiverName
   * @return the name of the next journal receiver that should be created, or
   *         null if the name is shorter than seven characters.
   */
  String generateNextReceiverName(String receiverName) {

    // Seven is the minimum so that the four reset digits and the three characters that may carry,
    // index len-7 at the lowest, all exist.
    if (receiverName.length() < 7) {
      log.error("Unable to generate a new receiver name (previous name: "
          + receiverName + ".");
      return null;
    }

    StringBuffer newName = new StringBuffer(receiverName);

    // Generate the last four characters
    int len = newName.length();
    for (int i = 0; i < 4; i++) {
      newName.setCharAt(len - 1 - i, '0');
    }

    // charNR is the carry flag: the loop stops at the first character that did not wrap or after
    // three characters, and a carry out of the third is dropped.
    for (int i = 0, charNR = 1; i < 3 && charNR != 0; i++) {
      char position = newName.charAt(len - 5 - i);

      if (position == 'Z') {
        newName.setCharAt(len - 5 - i, 'A');
        charNR = 1;
      } else {
        newName.setCharAt(len - 5 - i, (char) (position + 1));
        charNR = 0;
      }
    }

    return newName.toString();
  }

  /**
   * Dump the audit journal into the upload file.
   */
  protected boolean generateData(Collect collect, Properties nvPair,
      String machine, String collectMode, String collectSetting,
      AS400File FTPUploadFile, AS400File integrityResultFile) {
    boolean noErrors = true;
    QSYSObjectPathName tmpStore = new QSYSObjectPathName(FTPUploadFile
        .getPath());

    if (noErrors) {
      noErrors = collect.dumpData(tmpStore, nvPair, collect.system);
    }

    return noErrors;
  }

  protected int getFtpMode() {
    return 666;
  }

}

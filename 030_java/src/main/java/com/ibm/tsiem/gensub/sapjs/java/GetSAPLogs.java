package com.ibm.tsiem.gensub.sapjs.java;

import com.ibm.tsiem.gensub.es.common.FileUtils;
import com.ibm.tsiem.gensub.es.common.Logger;
import com.ibm.tsiem.gensub.es.common.ParseArgs;
import com.ibm.tsiem.gensub.es.common.SortFilesList;
import com.ibm.tsiem.gensub.es.common.ZipFiles;
import com.sap.tc.logging.FileLog;
import com.sap.tc.logging.LogRecord;
import com.sap.tc.logging.XMLFormatter;
import com.sap.tc.logging.exceptions.FileDataException;
import com.sap.tc.logging.exceptions.UnsupportedFormatException;
import com.sap.tc.logging.interfaces.ILoggingResultSet;
import com.sap.tc.logging.interfaces.IReadLog;
import com.sap.tc.logging.interfaces.IReadableLog;
import com.sap.tc.logging.reader.ReadableLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Collects SAP log events newer than the stored timestamp, first from archives and then from
 * active logs, appends them as XML to the output file, copies each source file that gave new
 * events, and saves the newest event time for the next run.
 */
public class GetSAPLogs {
    private String logFileDir = null;
    private String archFileDir = null;
    private String inputFile = null;
    private String outputFile = null;
    private String originalLogs = null;
    private String propsFile = null;
    private String encoding = "UTF-8";

    /**
     * Lower bound for events. Only records with a time strictly greater than this are written. It
     * moves up to the latest record time of each processed file and never back.
     */
    private long lEventTimestamp = 0; // milliseconds;
    /**
     * Lower bound for choosing files by modification time. It moves to each processed file's
     * lastModified, so repeated lookups return only newer files.
     */
    private long lFileTimestamp = 0;  // milliseconds
    private int iEventsNumber = 0;    // the total number of collected events

    private final int BUFFER_SIZE = 1000;
    private final String sTimestampProperty = "TIMESTAMP = ";
    private final String sFileSeparator = System.getProperty("file.separator");
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    private String SID = System.getProperty("SAPSYSTEMNAME");
    private String hostName = null;

    private ArrayList origLogsList = new ArrayList();


    public GetSAPLogs(String logDir, String arcDir, String inputf, String outputf,
                      String origLogs, String propsFile)  {

        this.logFileDir = logDir;
        this.archFileDir = arcDir;
        this.inputFile = inputf;
        this.outputFile = outputf;
        this.originalLogs = origLogs;
        this.propsFile = propsFile;
    }

    /**
     * Main for command line invocation
     *    -logfile   String that specifies the name mask of active logfiles (e.g. "defaultTrace.*.trc")
     *    -logdir    Path to directory with active logfiles (e.g. /tmp/sapcollector/sapevtman/logs)
     *    -archdir   Path to directory with archived logfiles (e.g. /tmp/sapcollector/sapevtman/arch)
     *    -chunk1    Path to output file
     *    -chunk2    Path to orig logs
     *    -propsfile Path to the input file with properties
     * @param args
     */
    public static void main(String[] args) {
        String argls = ParseArgs.argsToString(args);

        String logdir = ParseArgs.parseArgs(argls, "-logdir", "-archdir");
        String archdir = ParseArgs.parseArgs(argls, "-archdir", "-logfile");
        String logFile = ParseArgs.parseArgs(argls, "-logfile", "-chunk1");
        String outputFile = ParseArgs.parseArgs(argls, "-chunk1", "-chunk2");
        String tmpDir = ParseArgs.parseArgs(argls, "-chunk2", "-propsfile");
        String propsFile = ParseArgs.parseArgs(argls, "-propsfile", "-propsfile");

        GetSAPLogs gs = new GetSAPLogs(logdir, archdir, logFile, outputFile, tmpDir, propsFile);
        gs.CollectData();
    }

    public void CollectData() {
        int i=0;
        int iMaxArchNum = 100;   // limit of files processed in one loop
        List lEventsList;
        String strTmp = "";

        try {
            // Find machine name where script is running
            hostName = InetAddress.getLocalHost().getHostName();

            // Open files
            String sTempDir = originalLogs + sFileSeparator + "ArchivesContent";
            File fTemp = new File(sTempDir);                                          // unpacked archives
            File fLogDir = new File(this.logFileDir);                                 // active logs
            Logger.writeLogOut("Directory for collect active logfiles is '"+this.logFileDir+"'.");
            File fArchDir = new File(this.archFileDir);                               // archived logs
            Logger.writeLogOut("Directory for collect archived logfiles is '"+this.archFileDir+"'.");
            SortFilesList FList =new SortFilesList(this.inputFile);                   // object with current list of logs
            Logger.writeLogOut("Logfiles name mask is '"+this.inputFile+"'.");
            // Without an existing active log directory that holds matching files, the run stops
            // with status 1 before anything is written.
            if (!fLogDir.exists()) {
                Logger.writeLogOut("ERROR: pointed active log directory '"+this.logFileDir+"' does not exist. "+
                        "Please specify a correct path to active logs.");
                System.exit(1);
            } else if (FList.getLogFileList(fLogDir, FList).isEmpty()) {
                Logger.writeLogOut("ERROR: pointed active log directory '"+this.logFileDir+"' does not contain " +
                        "any specified logfiles '"+this.inputFile+"'. Please verify a correct path to active logs.");
                System.exit(1);
            }
            // Clears leftovers matching the name mask from an earlier run so they are not
            // processed again.
            if (fTemp.exists()) {     //  if it exist we delete old files from it
                List lFileList = FList.getLogFileList(fTemp, FList);
                FileUtils.deleteFiles(lFileList);
            } else {
                fTemp.mkdir();
            }
            if (!readPropsFile()) {
                // properties file doesn't exit or doesn't contain required information
                // or some error during reading
                // use default parameters
                Logger.writeLogOut("Initial collect mode used.");
                strTmp = sdf.format(setTimeStampForInitialCollect());
            } else {
                strTmp = sdf.format(new Date(lEventTimestamp));
            }
            Logger.writeLogOut("Events will be collected from '"+strTmp+"'.");

            // get archived files
            List lArchList = null;
            strTmp = "";
            // An empty archive directory setting skips archives and only logs a warning.
            if (this.archFileDir.equals("")) {
                Logger.writeLogOut("WARNING: SAP archived logs directory does not exist specified.");
            } else if (fArchDir.exists()) {
                lArchList = FList.getLogFileList(fArchDir, FList, lFileTimestamp, false); //only new archives
                // Always takes the first file of a fresh lookup. Progress relies on
                // setFileTimestamp raising lFileTimestamp past that file. Reaching i == 100 exits
                // with status 1, so at most 99 archives are handled in one run.
                for (i=1; !lArchList.isEmpty(); ++i) {
                    if (i == iMaxArchNum) {
                        Logger.writeLogOut("ERROR: New archive files are produced too fast.");
                        Logger.writeLogOut("INFO: Please, encrease the archive files size and repeat the collect.");
                        System.exit(1);
                    }
                    // process an archive
                    String sArchName = lArchList.get(0).toString();
                    Logger.writeLogOut("Process archive '"+sArchName+"'.");
                    // unpack the archive
                    ZipFiles.UnZipFiles(sArchName, sTempDir);
                    // get unpacked archived files
                    List lFileList = FList.getLogFileList(fTemp, FList, lFileTimestamp, false); //only new files
                    boolean bFirst = true; // flag that means the archive is added to the copy list only once
                    while (!lFileList.isEmpty()) {
                        strTmp = lFileList.get(0).toString();
                        Logger.writeLogOut("   Process archived logfile '"+strTmp.substring(strTmp.lastIndexOf(sFileSeparator)+1)+"'.");
                        // processLogFile is the left operand, so it runs for every unpacked file.
                        // bFirst only stops the archive from being added to the copy list more
                        // than once.
                        if (processLogFile(lFileList) && bFirst) {
                            origLogsList.add(sArchName);
                            bFirst = false;
                        }
                        lFileList.remove(0);
                    }
                    // delete files from unpacking archive after processing
                    FileUtils.deleteFiles(FList.getLogFileList(fTemp, FList));
                    setFileTimestamp(sArchName, false);
                    // look for archives newer than the processed one
                    lArchList = FList.getLogFileList(fArchDir, FList, lFileTimestamp, false);
                }
            } else {  // if( fArchDir.exists() )
                Logger.writeLogOut("WARNING: specified SAP archived logs directory '"+this.archFileDir+"' does not exist.");
                Logger.writeLogOut("INFO: Please specify a correct path to archives.");
            }
            // File.delete removes a directory only when it is empty.
            fTemp.delete();  // delete work dir

            // process active logs (only new events)
            lEventsList = FList.getLogFileList(fLogDir, FList, lFileTimestamp, false); //only new logfiles
            for (i=1; !lEventsList.isEmpty(); ++i) {
                if (i == iMaxArchNum) {
                    Logger.writeLogOut("ERROR: New active logfiles are produced too fast.");
                    Logger.writeLogOut("INFO: Please, encrease the active logfiles size and repeat the collect.");
                    System.exit(1);
                }
                // process file
                strTmp = lEventsList.get(0).toString();
                Logger.writeLogOut("Process active logfile '"+strTmp+"'.");
                if (processLogFile(lEventsList)) {
                    origLogsList.add(strTmp);
                }
                setFileTimestamp(strTmp, false);
                // look for logfiles newer than the processed one
                lEventsList = FList.getLogFileList(fLogDir, FList, lFileTimestamp, false);
            }

            // Written only after all files are done, so a failed run keeps the previous timestamp.
            writePropsFile("UTF-8");
            copyOrigLogs(this.originalLogs);
        }
        catch (UnsupportedFormatException fdException) {
            Logger.writeLogOut("ERROR: "+fdException.getMessage());
            System.exit(1);
        }
        catch (IllegalArgumentException ilException) {
            Logger.writeLogOut("ERROR: "+ilException.getMessage());
            System.exit(1);
        }
        catch (IOException ioException) {
            Logger.writeLogOut("ERROR: "+ioException.getMessage());
            System.exit(1);
        }
        catch (ParseException pException) {
            Logger.writeLogOut ("ERROR: "+pException.getMessage());
            System.exit(1);
        }
        catch (Exception ex) {
            Logger.writeLogOut("ERROR: "+ex.getMessage());
            System.exit(1);
        }
        // Reached only on success, because every catch exits with status 1.
        Logger.writeLogOut ("The total number of new collected events is "+Integer.toString(iEventsNumber)+".");
        System.exit(0);
    }

    private IReadableLog getReadableLog( String sFileName ) {
        return ReadableLog.createReadableLog(new FileLog(sFileName));
    }

    private IReadLog getReadLog(String sFileName) throws FileDataException {
        return ReadableLog.createFileReadLog(sFileName);
    }

    /**
     * Process one logfile.
     * @param lEventsList
     * @return true if any new event found
     */
    public boolean processLogFile (List lEventsList)
        throws UnsupportedFormatException, IllegalArgumentException, IOException {

        String sFileName = lEventsList.get(0).toString();
        IReadableLog readableLog = getReadableLog(sFileName);
        ILoggingResultSet resultSet=null;
        boolean copied = false, tmp = false;

        readableLog.open();

        // Get encoding for generated file
        this.encoding = readableLog.getEncoding();
        // Reads in batches of BUFFER_SIZE. A short batch ends the loop. For example, 2500 records
        // are read as 1000, 1000 and 500. With exactly 2000 records, a third read returns 0 and
        // ends it.
        do {
           resultSet = readableLog.readNextMsgRecords(BUFFER_SIZE);
              tmp = processLogRecords(resultSet);
              if (tmp) { copied = tmp ; }
        } while (resultSet.getSize() == BUFFER_SIZE);

        // Runs even when no record passed the filter. A file without records, or whose latest record
        // is older, leaves lEventTimestamp as it is.
        setEventTimestamp (readableLog.readLatestMsgRecords(1));

        readableLog.close();
        return copied;
    }

    private String formatToXML (LogRecord logRecord) {
        String xmlString = null;

        XMLFormatter formatter = new XMLFormatter();

        // format the logEntry using the XMLFormatter
        xmlString = formatter.format(logRecord);

        return xmlString;
    }

    /**
     * Write events from a resultset within timestamp limits
     * @param resultSet
     * @return true if any new event found
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * @throws IOException
     */
    private boolean processLogRecords(ILoggingResultSet resultSet)
        throws UnsupportedEncodingException, FileNotFoundException, IOException {

        boolean copied = false;
        List recList = resultSet.getResults();

        int iTmp = iEventsNumber;

        // Opened in append mode once per batch, so output builds up across batches and files
        // within a run.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                      new FileOutputStream(outputFile, true),this.encoding));

        // Write to file only events within timestamp limits
        for (int i = 0; i < recList.size(); i++) {
            Object obj = recList.get(i);
            LogRecord msgRec = (LogRecord) obj;
            // A strict comparison, so a record with exactly the stored millisecond is not written
            // again.
            if (msgRec.getTime().getTime() > lEventTimestamp) {
                writer.write(formatToXML(msgRec));
                ++iEventsNumber;
            }
        }
        writer.close();
        // check whether the new events were found
        if (iEventsNumber > iTmp) { copied = true; }
        return copied;
    }

    /**
     * Raise the event timestamp to the last event in this file
     * @param resultSet
     */
    private void setEventTimestamp (ILoggingResultSet resultSet)
        throws UnsupportedFormatException, IllegalArgumentException, IOException {

        LogRecord logRecord;
        long lTemp = 0;

        List recList  = resultSet.getResults();
        // get timestamp for the last event
        for (int i = 0; i < recList.size(); i++) {
            Object obj = recList.get(i);
            logRecord = (LogRecord) obj;
            lTemp  = logRecord.getTime().getTime();
        }
        lEventTimestamp = Math.max(lEventTimestamp, lTemp);
    }

    /**
     * Set timestamp for a file
     * @param sFileName - file name
     * @param bId - if true get ID from the file name
     */
    private void setFileTimestamp (String sFileName, boolean bId) {

        File sFileTemp = new File(sFileName);
        if (bId) {
            // Takes the text after the last dot as a number, e.g. "x.1234" gives 1234. A
            // non-numeric suffix throws NumberFormatException.
            lFileTimestamp = Long.parseLong(sFileName.substring(sFileName.lastIndexOf(".")+1,sFileName.length()));
        } else {
            // File.lastModified returns 0 for a missing file.
            lFileTimestamp = sFileTemp.lastModified();
        }
    }

    /**
     * Write properties file. Replace if the file allready exist.
     * @param sEncoding
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void writePropsFile (String sEncoding) throws UnsupportedEncodingException,
        FileNotFoundException, IOException {

        File propsFileRef = new File(propsFile);
        if (propsFileRef.exists()) {
            // Deleting first makes the later append act as an overwrite.
            propsFileRef.delete();
        }
        Logger.writeLogOut("Timestamp for the next collect is '"+sdf.format(new Date(this.lEventTimestamp)) +"'.");

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(propsFileRef, true),sEncoding));
        // The TIMESTAMP line must keep this exact prefix, because readPropsFile matches and strips
        // it.
        writer.write(sTimestampProperty+lEventTimestamp+"\n"+
                "_encoding1 = "+encoding+ "\n" +
                "_hostname = "+hostName+ "\n" +
                "_instancename = "+SID);
        writer.close();
    }

    /**
     * Read timestamp from the properties file
     * @return true if the file exists and a valid timestamp value was found
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ParseException
     */
    public boolean readPropsFile() throws UnsupportedEncodingException,
        FileNotFoundException, IOException, ParseException {
        // Matches a line starting with "TIMESTAMP = " followed by at least one character.
        String valMask="^"+sTimestampProperty + ".+";
        String[] str = new String[1];
        boolean res = FileUtils.readStringByMask(new File(propsFile), valMask, str);
        if (res) {
            // A non-numeric value throws NumberFormatException, an IllegalArgumentException, which
            // CollectData turns into exit status 1.
            lEventTimestamp = Long.parseLong(str[0].substring(sTimestampProperty.length(),str[0].length()));
            // Files last modified at or before the last collected event are skipped on the next
            // run.
            lFileTimestamp = lEventTimestamp;
        }
        return res;
    }

    /**
     * Copy original logfiles that contained new events to output directory
     * @param strDirName - output directory name
     * @throws IOException
     */
    private void copyOrigLogs(String strDirName) throws IOException {
        for (int i=0; i < origLogsList.size(); i++) {
            File sFileTemp = new File(origLogsList.get(i).toString());
            // Only the base name is kept, so equal names from different directories overwrite each
            // other.
            File tmpFile = new File(strDirName+sFileSeparator+sFileTemp.getName());
            FileUtils.copyFile(sFileTemp, tmpFile);
        }
    }

    /**
     * If no properties file exists - this function sets timestamp in memory
     * @return the timestamp two days before the current date
     * @throws ParseException
     */
    public Date setTimeStampForInitialCollect () throws ParseException {
        Date dTemp = null;
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so the day rolls into the previous month. For example,
        // March 1 becomes February 27 in a non-leap year. The time of day stays unchanged.
        calendar.set (Calendar.DATE, calendar.get(Calendar.DATE) - 2);
        lEventTimestamp = calendar.getTimeInMillis();
        lFileTimestamp = lEventTimestamp;
        dTemp = calendar.getTime();
        return dTemp;
    }
}

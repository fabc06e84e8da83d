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

/*******************************************************************************
 *  GetSAPLogs class is used to:
 *      - get new events from SAP application server active and archive logs;
 *      - save events into the output file.
 ******************************************************************************/
public class GetSAPLogs {

	// command line arguments:
    private String logFileDir = null;		// active logs directory
    private String archFileDir = null;		// archives directory
    private String inputFile = null;		// file mask to collect from active log directory 
    private String outputFile = null;		// output file to put XML entries
    private String originalLogs = null;		// directory for copying processed logfiles
    private String propsFile = null;		// file to store last processed events timestamp
    
    // internal arguments:
    private String encoding = "UTF-8";		// default encoding will be changed to captured encoding
    private long lEventTimestamp = 0L;		// event timestamp, used for collect new events
    private long lFileTimestamp = 0L;		// file timestamp, used for collect new file
    private int iEventsNumber = 0; 			// new events counter
    private final int BUFFER_SIZE = 1000;	// events in buffer number 
    private final String sTimestampProperty = "TIMESTAMP = ";	// text for TIMESTAMP line
    private final String sFileSeparator = System.getProperty("file.separator");	// OS dependent file separator

    // date and time format for timestamp printed to the log
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    
    private String SID = System.getProperty("SAPSYSTEMNAME");	// system instance, it can be read from the system variables
    private String hostName = null;
    private ArrayList origLogsList = new ArrayList();	// list of processed logfiles and archives for copying

	/*
	 * The Constructor.
	 */
    public GetSAPLogs(String logFileDir, String archFileDir, String inputFile,
    		          String outputFile, String originalLogs, String propsFile) {
    	this.logFileDir = logFileDir;
    	this.archFileDir = archFileDir;
    	this.inputFile = inputFile;
    	this.outputFile = outputFile;
    	this.originalLogs = originalLogs;
    	this.propsFile = propsFile;
    }


    /**
     * @param args active logfiles dir in form "-logdir <dir>"
     * active logfile name mask in form "-logfile <file>" 
     * archives dir in form "-archdir <dir>"
     * logfiles output file in form "-chunk1 <file>" 
     * archived logfiles backup copy dir in form "-chunk2 <dir>"
     * props file with TIMESTAMP value in form "-propsfile <file>"
     */
    public static void main(String[] args) {
    	
        // get arguments
		String inputArgs = ParseArgs.argsToString(args);
        // Values here are plain strings; an empty string for -archdir is later read as "no archive
        // directory".
        String logfileDir = ParseArgs.parseArgs(inputArgs, "-logdir", "-archdir");
        String archivefileDir = ParseArgs.parseArgs(inputArgs, "-archdir", "-logfile");
        String inputFile = ParseArgs.parseArgs(inputArgs, "-logfile", "-chunk1");
        String outputFile = ParseArgs.parseArgs(inputArgs, "-chunk1", "-chunk2");
        String originalLogs = ParseArgs.parseArgs(inputArgs, "-chunk2", "-propsfile");
        String propsFile = ParseArgs.parseArgs(inputArgs, "-propsfile", "-propsfile");

        // create object for collecting active and archived SAP logs
        GetSAPLogs getSAPLogs = new GetSAPLogs(logfileDir, archivefileDir, inputFile, outputFile, originalLogs, propsFile);
        // CollectData ends the JVM with System.exit, so nothing after this call runs.
        getSAPLogs.CollectData();	// main entry

    } // main
        
    
    /*
     * Main entry.
     */
    public void CollectData() {

		// Every failure below is logged and ends the process with status 1 before the props file
		// is written, so the next run starts again from the previously stored timestamp.
		try {
			// take host name from environment
			hostName = InetAddress.getLocalHost().getHostName();

			// temp dir for unziped archives content
			String unArchLogDir = originalLogs + sFileSeparator + "ArchivesContent";
			// Working directory for unzipped archive content lives under the copy directory, so
			// -chunk2 must name a writable directory.
			File dirAr = new File(unArchLogDir);

			File dir = new File(logFileDir);
			Logger.writeLogOut("Directory for collect active logfiles is '" + logFileDir + "'.");
			File dirArch = new File(archFileDir);
			Logger.writeLogOut("Directory for collect archived logfiles is '" + archFileDir + "'.");		
			SortFilesList sortedFileList = new SortFilesList(inputFile);
			Logger.writeLogOut("Logfiles name mask is '" + inputFile + "'.");
	
			// check active dir existence, will stop the job there
			if (!dir.exists()) {
				Logger.writeLogOut("ERROR: pointed active log directory '" + logFileDir + "' does not exist. Please specify a correct path to active logs.");
				System.exit(1);		
			} else {
				// Only checks that at least one file matching the mask exists; the list itself is
				// not kept.
				if(sortedFileList.getLogFileList(dir, sortedFileList).isEmpty()) {
					Logger.writeLogOut("ERROR: pointed active log directory '" + logFileDir + "' does not contain any specified logfiles '" + inputFile + "'. Please verify a correct path to active logs.");
					System.exit(1);						
				}
			}
					
			// Leftover files from an earlier run would otherwise be read as content of the first
			// archive.
			if (dirAr.exists()) {
				// clean archives working directory to get rid from previous processing
				FileUtils.deleteFiles(sortedFileList.getLogFileList(dirAr, sortedFileList));
			} else {
				// create archives working directory
				dirAr.mkdir();
			}

			// read TIMESTAMP from the props file
			String printTime = "";
			// A missing or unmatched TIMESTAMP line means initial collect, which sets both event
			// and file timestamps two days back.
			if (readPropsFile()==false) {
				// for initial collect set timestamp as 2 days before current time
				Logger.writeLogOut("Initial collect mode used.");				
				printTime = sdf.format(setTimeStampForInitialCollect());				
			} else {
				printTime = sdf.format(new Date(lEventTimestamp));
			} // if props file exists
						
			Logger.writeLogOut("Events will be collected from '" + printTime + "'.");
	
			List listLogFiles = null;
			int j = 0;
			
			// An empty -archdir skips archives entirely and only active logs are read.
			if (archFileDir.equals("")) {
				// handle situation for SAP default configuration	
				Logger.writeLogOut("WARNING: SAP archived logs directory does not exist specified.");
			} else {		
				if (dirArch.exists()) {		
					// archives files list, which are newer then last timestamp in stored props file
					List archFileList = sortedFileList.getLogFileList(dirArch, sortedFileList, lFileTimestamp, false); 
	
					//check how fast newer archive files are produced
					j = 0;
					// Each pass sets lFileTimestamp to the processed archive's modification time
					// and re-queries, so the list shrinks as archives are handled; archives
					// arriving meanwhile are picked up in later passes.
					while (!archFileList.isEmpty()) {
	
						j++;
						// The 100th pass stops the job, treating archives that keep appearing
						// faster than they are read as an error.
						if (j == 100) {
							Logger.writeLogOut("ERROR: New archive files are produced too fast.");
							Logger.writeLogOut("INFO: Please, encrease the archive files size and repeat the collect.");
							System.exit(1);
						}
	
						// Always the first entry; lFileTimestamp is then set from this file, so
						// the list order decides which archives remain newer after re-query.
						String singleArchFileName = archFileList.get(0).toString();
						Logger.writeLogOut("Process archive '" + singleArchFileName + "'.");							
						// unzip archive content into the working directory
						ZipFiles.UnZipFiles(singleArchFileName, unArchLogDir);					
						// get list of logfiles inside unziped archive
						listLogFiles = sortedFileList.getLogFileList(dirAr, sortedFileList, lFileTimestamp, false);							
						// Queue this archive for copying at most once, even when several of its
						// logfiles yield events.
						boolean copyOrigAr = true;
						
						// collect events from files in archive to one file
						while (!listLogFiles.isEmpty()) {
							// processLogFile also reads entry 0, so this name and the processed
							// file are the same.
							String listLogFile = (String)listLogFiles.get(0).toString();
							Logger.writeLogOut("   Process archived logfile '" + listLogFile.substring(listLogFile.lastIndexOf(sFileSeparator)+1) + "'.");
														
							// lEventTimestamp carries over between files, so each file only
							// contributes records newer than the latest record read before it.
							if (processLogFile(listLogFiles) == true) {
								// event has been collected from archive
								if (copyOrigAr == true) {
									// save original archive file for copying
									// if at least one new event has been found in this archive
									origLogsList.add(singleArchFileName);
									copyOrigAr = false;
								}
							}
							// Shifts the next logfile into position 0, where processLogFile reads
							// it.
							listLogFiles.remove(0);
						} // while file exists
															
						// clean working directory to be ready for processing next archive file
						FileUtils.deleteFiles(sortedFileList.getLogFileList(dirAr, sortedFileList));
						// save new timestamp
						setFileTimestamp(singleArchFileName, false);					
						archFileList = sortedFileList.getLogFileList(dirArch, sortedFileList, lFileTimestamp, false);				
					} // while archive list is not empty
				} else {
					Logger.writeLogOut("WARNING: specified SAP archived logs directory '" + archFileDir + "' does not exist.");
					Logger.writeLogOut("INFO: Please specify a correct path to archives.");	
				}	
			} // archFileDir.equals("")
			
			// delete temporary working dir 
			dirAr.delete();
	
			// get list of active log files newer last saved timestamp value
			List logFileList = sortedFileList.getLogFileList(dir, sortedFileList, lFileTimestamp, false);
	
			// check how fast new active files are produced
			j=0;
			// Same re-query pattern and 100-pass limit as the archive loop.
			while (!logFileList.isEmpty()) {
	
				j++;
				if (j==100) {
					Logger.writeLogOut("ERROR: New active logfiles are produced too fast.");
					Logger.writeLogOut("INFO: Please, encrease the active logfiles size and repeat the collect.");
					System.exit(1);
				}
				
				String singleFileName = logFileList.get(0).toString();
				Logger.writeLogOut("Process active logfile '" + singleFileName + "'.");
				
				// Only active logfiles that yielded new events are queued for copying.
				if (processLogFile(logFileList) == true) {
					// event has been collected from logfile
					origLogsList.add(singleFileName); 
				}
				
				// save new timestamp
				setFileTimestamp(singleFileName, false);	
				logFileList = sortedFileList.getLogFileList(dir, sortedFileList, lFileTimestamp, false);					
			}
			
			// write props file
			writePropsFile("UTF-8");
	
			// copy logs to original_logs folder
			copyOrigLogs(originalLogs);
			
		} catch (UnsupportedFormatException ufe) {
			Logger.writeLogOut("ERROR: " + ufe.getMessage());
			System.exit(1);
		} catch (IllegalArgumentException eA) {
			Logger.writeLogOut("ERROR: " + eA.getMessage());
			System.exit(1);
		} catch (IOException ei) {
			Logger.writeLogOut("ERROR: " + ei.getMessage());
			System.exit(1);
		} catch (ParseException ep) {
			Logger.writeLogOut("ERROR: " + ep.getMessage());
			System.exit(1);
		} catch (Exception ee) {
			Logger.writeLogOut("ERROR: " + ee.getMessage());
			System.exit(1);
		}

		// number of collected events from all processed logs (active and archived) 
		Logger.writeLogOut("The total number of new collected events is " + Integer.toString(iEventsNumber) + ".");

		// Exit status 0 is reached only when every step above completed.
		System.exit(0);
			        
    } // CollectData
	
    /*
     * This method creates ReadableLog from the path to a file.
     */
    private IReadableLog getReadableLog(String filename) {

		IReadableLog readableLog = ReadableLog.createReadableLog(new FileLog(filename));
		return readableLog;

    } // getReadableLog

	/*
	 * This method creates ReadLog from the path to a file.
	 */
    private IReadLog getReadLog(String filename) throws FileDataException {

		IReadLog readLog = ReadableLog.createFileReadLog(filename);
		return readLog;

    } // getReadLog


    /*
     * Process active logfile or active logfiles inside of archive and collect events.
     * Collected events will be merged into one file. 
     * Encoding for processed files is specified in files itself.
     * Function returns true if new events have been detected. 
     */
    public boolean processLogFile(List listFiles) throws UnsupportedFormatException, IllegalArgumentException, IOException {
    
    	// Only the first entry of listFiles is read; callers advance the list themselves.
    	IReadableLog lob = null;
    	ILoggingResultSet result = null;
    	String filename = listFiles.get(0).toString();
    	lob = getReadableLog(filename);
    	lob.open();
		// The encoding read from the log is used for the output writer and stored in the props
		// file.
		encoding = lob.getEncoding();

    	boolean result2 = false;
	    do {
			// Records come in chunks of BUFFER_SIZE; a chunk shorter than 1000 ends the loop, so a
			// file of exactly 2000 records ends with one empty read.
			result = lob.readNextMsgRecords(BUFFER_SIZE);
			// write the results to the output file; any chunk with new events sets the flag
			if (processLogRecords(result) == true) {
				result2 = true;
			}
		} while (result.getSize() == BUFFER_SIZE);
		
		// find record time of the latest event
		setEventTimestamp(lob.readLatestMsgRecords(1));

		// After this, lEventTimestamp holds the time of the newest record read so far.
		lob.close();

		return result2;

    } // processLogFile

	/*
	 * This method creates text formatted as XML from the Log Record.
	 */
    private String formatToXML(LogRecord record) {
		XMLFormatter formatter = null;
		formatter = new XMLFormatter();
		return formatter.format(record);
    } // formatToXML
 
    /*
     * This method processes or "writes" all log records to a file.
     */
    private boolean processLogRecords(ILoggingResultSet result)
	    		throws UnsupportedEncodingException, FileNotFoundException, IOException {

    	List listResLog =  result.getResults();
    	LogRecord records = null;
    	// Snapshot of the counter, used to tell whether this chunk wrote anything.
    	int curNumberOfEvents = iEventsNumber;
    	// Opened in append mode, so every chunk of every file lands in one output file.
    	BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile, true), encoding));
    	
		// go through the array list and process the results
    	for (int i = 0; i < listResLog.size() ; i++)  {
    		records =  (LogRecord) listResLog.get(i);
   			// Strictly greater, so a record stamped exactly at the stored timestamp is not written
   			// again.
   			if (records.getTime().getTime() > lEventTimestamp) {
   				out.write(formatToXML(records));
   				iEventsNumber++;   				
   			}
    	} // for

    	out.close();
    	
    	if (iEventsNumber > curNumberOfEvents) {
        	return true;
    	} else {
    		return false;
    	}

    } // processLogRecords


    /*
     * This method gets the last entry of event timestamp from logfile. 
     */
    private void setEventTimestamp(ILoggingResultSet result)
						throws UnsupportedFormatException, IllegalArgumentException, IOException {
    	
    	// With an empty result set or an older record, lEventTimestamp stays as it is.
    	long timestamp = 0;
    	List listRLog = result.getResults();
    	LogRecord records = null;
    	
		// go through the array list and save the LogRecord time
    	for (int i = 0; i < listRLog.size() ; i++)  {
    		records =  (LogRecord) listRLog.get(i);
   			// Keeps the time of the last record in the list.
   			timestamp = records.getTime().getTime();
    	} // for

		lEventTimestamp = Math.max(lEventTimestamp, timestamp);

    } // setEventTimestamp
    
    /*
     * This method saves timestamp of file to lFileTimestamp variable.
     */
    private void setFileTimestamp(String filename, boolean fromName) {
    	File file = new File(filename);

    	if (fromName) {
	    	// Takes the digits after the last dot, e.g. "x.log.1234" gives 1234; a non-numeric
	    	// suffix throws NumberFormatException.
	    	lFileTimestamp = Long.parseLong(filename.substring(filename.lastIndexOf(".")+1,filename.length()));    		
    	} else {
    		// File.lastModified returns 0 for a file that does not exist.
    		lFileTimestamp = file.lastModified();
    	}
    } // setFileTimestamp


  	/*-------------------------------- PROPERTIES FILE -----------------------------------*/
    
    /*
     * This method writes last available event timestamp and other attributes to props file.
     */
    public void writePropsFile(String encoding) throws UnsupportedEncodingException, FileNotFoundException, IOException {
    	// Deleting first makes the append-mode stream below rewrite the file from scratch.
    	File propsFile1 = new File(propsFile);
    	if (propsFile1.exists()) {
    		propsFile1.delete();
    	} 

    	Logger.writeLogOut("Timestamp for the next collect is '" + sdf.format(new Date(lEventTimestamp)) + "'.");
    	BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(propsFile1, true), encoding));
    	// TIMESTAMP must stay the first line in the form "TIMESTAMP = <milliseconds>", e.g.
    	// "TIMESTAMP = 1234567890123", to match the mask in readPropsFile.
    	out.write(sTimestampProperty + lEventTimestamp + "\n_encoding1 = " + this.encoding + "\n_hostname = " + this.hostName + "\n_instancename = " + this.SID);
    	out.close();
    	
    } // writePropsFile


    /*
     * This method reads last event timestamp from props file.
     */
    public boolean readPropsFile() throws UnsupportedEncodingException, FileNotFoundException, IOException, ParseException {

    	File propsFile1 = new File(propsFile);
  
        // read TIMESTAMP string
        String[] obst = new String[1];
        // expected: TIMESTAMP = <milliseconds>
        boolean bRead = FileUtils.readStringByMask(propsFile1, "^" + sTimestampProperty +".+", obst); 
    	
    	if (bRead) {
        	// Strips the 12-character "TIMESTAMP = " prefix; a non-numeric rest throws
        	// NumberFormatException.
        	lEventTimestamp = Long.parseLong(((String)obst[0])	// the string: line TIMESTAMP
                       	    .substring(sTimestampProperty.length(), ((String)obst[0]).length())); // timestamp		
        	// Files modified after the last collected event are treated as new in the next run.
        	lFileTimestamp = lEventTimestamp;
    	}
    	
    	return bRead;
    	
    } // readPropsFile


    /*
     * This method copies the collected logfiles and archives to directory originallog.
     */
    private void copyOrigLogs(String originallog) throws IOException {
    
      // copy collected list of logs to originallog directory
      Object obj = null; 
      File topLevelDir = null;
      for (int i=0;i<origLogsList.size();i++) {
    	  topLevelDir = new File(origLogsList.get(i).toString());
          // The target keeps only the file's own name inside originallog.
          FileUtils.copyFile(topLevelDir, new File(originallog + sFileSeparator + topLevelDir.getName()));
      }
      
      return;
      
    } // copyOrigLogs


	/**
	 * Also sets both lEventTimestamp and lFileTimestamp to the returned time.
	 */
	public Date setTimeStampForInitialCollect() throws ParseException {

		Calendar cal = Calendar.getInstance();				
		// The lenient Calendar rolls across months, e.g. DATE 1 of March minus 2 becomes February
		// 27 in a non-leap year; time of day is kept.
		cal.set(Calendar.DATE, cal.get(Calendar.DATE)-2);
		lEventTimestamp = cal.getTimeInMillis();
		lFileTimestamp = lEventTimestamp;

		return cal.getTime();
		
	} // setTimeStampForInitialCollect

} // GetSAPLogs

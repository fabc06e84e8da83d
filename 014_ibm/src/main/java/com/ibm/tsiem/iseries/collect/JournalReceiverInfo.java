package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.tsiem.logging.LogSink;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Provides the information that are related to journal receiver.
 */
public class JournalReceiverInfo {

  /**
   * Width of the name and library fields in the API data. The stored names are compared with those
   * raw 10-byte fields, so they must keep this padded length.
   */
  private final static int MAXFIELDLENGTH = 10;

  private AS400 system;

  // Logger object to write messages to
  private LogSink log;

  // The receiver name/library parameters
  private String receiverName;

  private String receiverLibName;

  // Sequence number of the last entry on the receiver
  private long lastSequenceNum;

  private java.util.Date attachedDate;

  private java.util.Date detachedDate;

  // The previous journal receiver name/library parameters.
  private String prevJournalRecName;

  private String prevJournalRecLibName;

  // The next journal receiver name/library parameters.
  private String nextJournalRecLibName;

  private String nextJournalRecName;

  private boolean receiverExists;

  /**
   * Creates a new instance for a journal receiver on an iSeries
   * 
   * @param log
   *          to which messages are written to
   * @param system
   *          an iSeries system
   * @param journalReceiverLibrary
   *          library of the journal receiver
   * @param journalReceiverName
   *          name of the journal receiver
   */
  public JournalReceiverInfo(LogSink log, AS400 system, String journalReceiverLibrary, String journalReceiverName) {

    this.log = log;
    this.system = system;

    receiverName = journalReceiverName;
    receiverLibName = journalReceiverLibrary;

    receiverName = Collect.makeCorrectLength(receiverName, MAXFIELDLENGTH);
    receiverLibName = Collect.makeCorrectLength(receiverLibName, MAXFIELDLENGTH);

    // Every failure is logged as "does not exist": unsupported CCSID, an API error, or a name
    // mismatch.
    if (!retreiveInformation()) {
      log.warning("Journal receiver " + journalReceiverLibrary.trim() + "/" + journalReceiverName.trim() + " does not exist");
      receiverExists = false;
    } else {
      receiverExists = true;
    }

  }

  /**
   * Calls the QjoRtvJrnReceiverInformation API which returns journal receiver info.
   * 
   * @return true is information call succeeded
   */
  private boolean retreiveInformation() {

    final String ACTION = "Method getCurrentReceiverRecord failed because QjoRtvJrnReceiverInformation returned an error:";

    CharConverter charConv;
    try {
      charConv = new CharConverter(system.getCcsid());
    } catch (UnsupportedEncodingException e) {
      log.error(ACTION + " encoding for CCSID " + system.getCcsid() + " is not supported " + e.getMessage() + ".");
      return false;
    }

    // Construct the program call object
    ServiceProgramCaller caller = new ServiceProgramCaller(system);

    // Define all of the parameters.
    int parmBytes = 512; //

    // The order is fixed by the API: receiver variable, its length, qualified receiver name,
    // format, then error code. The length passed (512) must match parmBytes.
    ProgramParameter[] parameters = new ProgramParameter[5];
    // Output - receiver information
    parameters[0] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, parmBytes);

    // Input - length of the receiver information
    parameters[1] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, BinaryConverter.intToByteArray(512));

    // Input - receiver name and library
    parameters[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, charConv.stringToByteArray(receiverName + receiverLibName));

    // Format name
    parameters[3] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, charConv.stringToByteArray("RRCV0100"));

    // Error code
    AS400Text textConverter = new AS400Text(32768);
    // The error-code buffer is read back from offset 0 by Collect.parseErrorMessage after the
    // call.
    parameters[4] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, textConverter.toBytes(""), 32768);

    boolean returnCode = caller.execute("/QSYS.LIB/QJOURNAL.SRVPGM", "QjoRtvJrnReceiverInformation", parameters);

    // If the call itself fails, no output is parsed, and the fields keep their defaults: null
    // strings and 0.
    if (returnCode) {
      // Check the return code
      String errorMessage = Collect.parseErrorMessage(0, parameters[4].getOutputData(), system.getCcsid());

      if (errorMessage != null) {
        log.error(ACTION + errorMessage);
        return false;

      } else {

        // RRCV0100 offsets used here are: name 8, library 18, sequence 80 (binary), timestamp 95,
        // previous 292/302, next 332/342, and long sequence 432.
        byte[] data = parameters[0].getOutputData();

        // The API must have answered for the receiver that was asked for; otherwise this instance
        // is treated as not existing.
        if (!hasCorrectReceiverName(data, charConv)) {
          return false;
        }

        if (!hasCorrectReceiverLibrary(data, charConv)) {
          return false;
        }

        retrieveLastSequenceNumber(data, charConv);
        retrieveAttachDate(data, charConv);
        retrieveDetachDate(data, charConv);

        retrievePreviousJournalReceiverName(data, charConv);
        retrievePreviousJournalReceiverLibraryName(data, charConv);

        // If the previous is blank, then we'll set it to null.
        if (prevJournalRecLibName.trim().equals("") || (prevJournalRecName.trim().equals(""))) {
          // A blank name or library clears both, so isFirst() reports true.
          prevJournalRecName = null;
          prevJournalRecLibName = null;
        } else {

          // It's not blank, but it still may have been deleted. Use the IFSFile class to determine if this receiver
          // still exists. If not we'll set the values to null as well.
          String prevReceiverIFSPath = (new QSYSObjectPathName(prevJournalRecLibName.trim(), prevJournalRecName.trim(), "JRNRCV"))
                  .getPath();
          // If the receiver is missing, or its existence cannot be checked, both names are cleared
          // and this receiver counts as first.
          try {
            IFSFile prevReceiver = new IFSFile(system, prevReceiverIFSPath);
            if (!prevReceiver.exists()) {
              prevJournalRecName = null;
              prevJournalRecLibName = null;
            }
          } catch (IOException e) {
            log.error("Exception occured while checking whether previous receiver exists: " + (e.getMessage()));
            // Set them to null, just to be sure
            prevJournalRecName = null;
            prevJournalRecLibName = null;
          }
        }

        // The next receiver is not checked for existence; a blank name makes isLast() true.
        retrieveNextJournalReceiverName(data, charConv);
        retrieveNextJournalReceiverLibraryName(data, charConv);
      }
    }

    return returnCode;
  }

  private boolean hasCorrectReceiverName(byte[] data, CharConverter charConv) {
    String receiverNameCorrect = charConv.byteArrayToString(data, 8, MAXFIELDLENGTH);

    if (!receiverNameCorrect.equals(this.receiverName)) {
      log.error("Receiver name was " + receiverNameCorrect + " while it should be " + this.receiverName);
      return false;
    }

    return true;
  }

  private boolean hasCorrectReceiverLibrary(byte[] data, CharConverter charConv) {
    String receiverLibraryCorrect = charConv.byteArrayToString(data, 18, MAXFIELDLENGTH);

    if (!receiverLibraryCorrect.equals(this.receiverLibName)) {
      log.error("Receiver library name was " + receiverLibraryCorrect + " while it should be " + this.receiverLibName);
      return false;
    }

    return true;
  }

  private void retrievePreviousJournalReceiverName(byte[] data, CharConverter charConv) {
    prevJournalRecName = charConv.byteArrayToString(data, 292, MAXFIELDLENGTH);
  }

  private void retrievePreviousJournalReceiverLibraryName(byte[] data, CharConverter charConv) {
    prevJournalRecLibName = charConv.byteArrayToString(data, 302, MAXFIELDLENGTH);
  }

  private void retrieveNextJournalReceiverName(byte[] data, CharConverter charConv) {
    nextJournalRecName = charConv.byteArrayToString(data, 332, MAXFIELDLENGTH);
  }

  private void retrieveNextJournalReceiverLibraryName(byte[] data, CharConverter charConv) {
    nextJournalRecLibName = charConv.byteArrayToString(data, 342, MAXFIELDLENGTH);
  }

  private void retrieveLastSequenceNumber(byte[] data, CharConverter charConv) {
    lastSequenceNum = BinaryConverter.byteArrayToInt(data, 80);

    // For sequence numbers that are too large for 4 bytes, we need to retrieve
    // the ending sequence number from a different field.
    if (lastSequenceNum == -1) {
      // A 4-byte value of -1 means the number did not fit, so the 20-character decimal field is
      // read instead. If that field is not numeric, the NumberFormatException leaves the
      // constructor.
      lastSequenceNum = Long.parseLong(charConv.byteArrayToString(data, 432, 20));
    }
  }

  private void retrieveAttachDate(byte[] data, CharConverter charConv) {
    // have to make sure that i don't go past the rec0100.AttachedTimestamp region in the data
    attachedDate = parseIBMDate(charConv.byteArrayToString(data, 95, 13));
  }

  private void retrieveDetachDate(byte[] data, CharConverter charConv) {
    // have to make sure that i don't go past the rec0100.DetachedTimestamp region in the data
    detachedDate = parseIBMDate(charConv.byteArrayToString(data, 108, 13));

  }

  /**
   * parse IBM iSeries datetime to an instance of {@link java.util.Date}.
   * 
   * @param dateStr
   *          to parse
   * @return Date object corresponding to the given String
   */
  private Date parseIBMDate(String dateStr) {

    String formattedDateStr = null;

    // Input is CYYMMDDHHMMSS: century 0 maps to "19", 1 maps to "20", and any other value gives
    // null. Parsing uses the JVM default time zone.
    if (dateStr.substring(0, 1).equals("0")) {
      formattedDateStr = "19" + dateStr.substring(1);

    } else if (dateStr.substring(0, 1).equals("1")) {
      formattedDateStr = "20" + dateStr.substring(1);

    } else {
      log.error("JournalReceiverInformation: Unable to parse date: " + dateStr);
      return null;
    }

    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    try {
      return sdf.parse(formattedDateStr);

    } catch (ParseException e) {
      log.printStackTrace(e);
      return null;
    }
  }

  /**
   * 
   * @return the iSeries journal receiver that follows this journal
   */
  public JournalReceiverInfo getNext() {
    // Each call makes a new API call on the system. When isFirst() is true, the previous names may
    // be null.
    return new JournalReceiverInfo(log, system, nextJournalRecLibName, nextJournalRecName);
  }

  /**
   * 
   * @return the iSeries journal receiver that was before this journal
   */
  public JournalReceiverInfo getPrevious() {
    return new JournalReceiverInfo(log, system, prevJournalRecLibName, prevJournalRecName);

  }

  /**
   * Returns the date the receiver was attached to this journal.
   */
  protected Date getAttachedDate() {
    return attachedDate;
  }

  /**
   * Returns the date the receiver was detached from this journal.
   */
  protected Date getDetachedDate() {
    return detachedDate;
  }

  /**
   * Returns the last entry's sequence number on the journal receiver.
   */
  protected long getLastSequenceNum() {
    return lastSequenceNum;

  }

  /**
   * Returns the journal receiver library name.
   * 
   * @return the journal receiver library name (right padded with blanks)
   */
  protected String getReceiverLibName() {
    return receiverLibName;
  }

  /**
   * Returns the journal receiver name.
   * 
   * @return the journal receiver name (right padded with blanks)
   */
  protected String getReceiverName() {
    return receiverName;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    // Equality uses only the library and name; hashCode below combines the same two fields to stay
    // consistent.
    if (!(obj instanceof JournalReceiverInfo))
      return false;
    return equals((JournalReceiverInfo) obj);
  }

  /**
   * @param obj
   *          to compare this object with (uses only library and name for comparison)
   * @return true if object is equal to this
   */
  public boolean equals(JournalReceiverInfo obj) {
    if (!receiverLibName.equals(obj.receiverLibName))
      return false;

    if (!receiverName.equals(obj.receiverName))
      return false;

    return true;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    return receiverName.hashCode() + receiverLibName.hashCode();
  }

  /**
   * 
   * @return true if this journal receiver used to be the first one
   */
  public boolean isFirst() {
    return prevJournalRecName == null || prevJournalRecName.trim().equals("");
  }

  /**
   * 
   * @return true if this is the last one
   */
  public boolean isLast() {
    return nextJournalRecName == null || nextJournalRecName.trim().equals("");
  }

  /**
   * @return JournalReceiver as String
   */
  public String toString() {
    return receiverLibName.trim() + "/" + receiverName.trim();
  }

  /**
   * @return true if the journal receiver information could be retrieved
   */
  public boolean doesExist() {
    return receiverExists;
  }

}

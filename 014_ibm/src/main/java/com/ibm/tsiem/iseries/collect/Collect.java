/*
 * Runs a collect against an IBM i system. The connection is made by createConnection, whose SSL
 * choice depends on modeSetting, so the parse*Mode calls must come before it; the AS400 object it
 * stores in system is then used by deleteFile, the FTP helpers and closeConnection. doCollect
 * clears old result files, asks the subclass's generateData to build a result file in the user's
 * library, pulls that file to a local path over FTP or FTPS, and then deletes the remote copy.
 * Static helpers read and write property files, build log sinks, set the SSL trust store and turn
 * C0100-format error data into text.
 */
package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400File;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.SecureAS400;
import com.ibm.as400.access.SequentialFile;
import com.ibm.tsiem.logging.BinLogger;
import com.ibm.tsiem.logging.CrmLogger;
import com.ibm.tsiem.logging.LogSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPSClient;

/**
 * Subclasses supply dumpData and generateData; generateData is expected to fill the target file
 * that doCollect later retrieves and deletes.
 */
public abstract class Collect
{

  /**
   * Member type used when doCollect builds the QSYS paths for the target and temp files.
   */
  protected static final String TYPEMEMBER = "MBR";

  public static final int RECEIVESIZE = 512;
  /**
   * parseErrorC0100 caps the exception data at this size minus its 16-byte header, so at most
   * 32752 bytes are converted.
   */
  public static final int ERRORRECEIVESIZE = 32768;
  /**
   * Selector values for parseErrorMessage; only ERRC0100 is decoded.
   */
  public static final int ERRC0100 = 0;
  public static final int ERRC0200 = 1;

  public static final int LIBRARY = 0;
  public static final int NAME = 1;
  
  //FTP modes
  public static final int FTP_BINARY = FTP.BINARY_FILE_TYPE;
  public static final int FTP_ASCII = FTP.ASCII_FILE_TYPE;
  //CCSID of the contents from FTP file or temp file
  public static final int FTP_UTF8 = 666;
  static final int RESULTCCSID = 13488;

  /**
   * Keys of modeSetting. parseMode upper-cases user keys before matching, so "ftp=ssl" and
   * "FTP=SSL" both match.
   */
  private static final String SECUREFTP = "FTP";
  private static final String SECURECOMMAND ="COMMAND";
  private static final String FTPMODE = "MODE";
  /**
   * Value words, turned into Booleans through MODEVALUES. Any key accepts any of the four words,
   * so "MODE=SSL" sets passive mode and "FTP=PASSIVE" turns on secure FTP.
   */
  private static final String SECUREYES = "SSL";
  private static final String SECURENO = "REGULAR";
  private static final String FTPACTIVE = "ACTIVE";
  private static final String FTPPASSIVE = "PASSIVE";

  //prefix for the files that are used in the classes
  protected static final String PREFIXQUERY = "Q";
  /**
   * doCollect names its files by putting PREFIXTARGET or PREFIXTEMP in front of the unique name,
   * e.g. "T" + "123XAMPLE".
   */
  protected static final String PREFIXQUERYDESC = "D";
  protected static final String PREFIXTARGET = "T";
  protected static final String PREFIXTEMP = "U";
  protected static final String TEMPLIB = "QTEMP";

  /**
   * Indexes into the array produced by splitting one mode token on '=' or ':'.
   */
  private static final int KEY = 0;
  private static final int VALUE = 1;

  /**
   * Relative path, so setTrustStore looks for it in the process's working directory.
   */
  private static final String I_SERIES_TRUSTSTORE = "iSeries.trustStore";

  protected LogSink log;

  /**
   * Holds a Boolean for each of the three mode keys. initModeSetting fills all three, and
   * parseMode only replaces existing keys with Boolean values, so the is* getters never unbox a
   * missing entry.
   */
  protected Map modeSetting = new HashMap();
  /**
   * Null until createConnection runs; every method that talks to the remote system dereferences
   * it.
   */
  protected AS400 system;

  protected boolean debug = false;

  /**
   * Shared by all instances and filled once in the static block; it maps the value words to TRUE
   * or FALSE.
   */
  protected final static Map MODEVALUES = new HashMap();

  protected static String br;

  static
  {
    MODEVALUES.put(SECUREYES, Boolean.TRUE);
    MODEVALUES.put(SECURENO, Boolean.FALSE);
    MODEVALUES.put(FTPPASSIVE, Boolean.TRUE);
    MODEVALUES.put(FTPACTIVE, Boolean.FALSE);
    try
    {
      // System.getProperty can throw a SecurityException under a security manager; in that case
      // the catch uses "\n".
      br = System.getProperty("line.separator");
    }
    catch (Exception e) //if you can't get it ;-) ... let's just assume *nix
    {
      br = "\n";
    }
  }

  /**
   * Mode defaults (secure command, secure FTP, passive FTP) are set here so that later parse calls
   * only override them.
   */
  public Collect(LogSink log)
  {
    this.log = log;
    initModeSetting();
  }

  protected abstract boolean dumpData(QSYSObjectPathName saveFile, Properties candidateProps,
      AS400 serverName);

  protected void enableDebug(boolean state)
  {
    debug = state;
  }

  protected void initModeSetting()
  {
    modeSetting.put(SECUREFTP, Boolean.TRUE);
    modeSetting.put(SECURECOMMAND, Boolean.TRUE);
    modeSetting.put(FTPMODE, Boolean.TRUE);
  }

  /**
   * Opens a binary log under ../log relative to the working directory. If the file cannot be
   * opened, the logger writes to System.out instead, so a usable sink is returned either way.
   */
  protected static LogSink createLogSink( String name)
  {
    String logName = "../log/iSeries_" + name + ".log";
    LogSink ret = null;
    try
    {
      ret = new CrmLogger(new BinLogger(new File(logName), 100000, 10), CrmCat.getProperties());
    }
    catch (FileNotFoundException e)
    {
      System.err.println("Could not open logfile: " + logName + "; using System.out");
      ret = new CrmLogger(System.out, CrmCat.getProperties());
    }
    return ret;
  }

  /**
   * The result has at most 9 characters: 3 taken from queryLibName plus up to 6 from the end of
   * the cleaned hostname. With a one-letter prefix that stays within the 10-character IBM i object
   * name limit. Example: hostname "my-host.example" becomes "myXhostXexample", its last six are
   * "xample", and queryLibName "ABCDE123XYZ" gives "123", so the result is "123XAMPLE".
   * queryLibName must be at least 8 characters, or substring throws.
   */
  protected String getUniqueName(String queryLibName)
  {
    String hostname;
    try
    {
      hostname = InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      log.warning("Unable to retrieve hostname; using 'localhost'");
      hostname = "localhost";
    }
    // Adjust the hostname so all weird characters are alpha numeric
    String altname = hostname.replaceAll("[^a-zA-Z0-9]", "X");
    String shorthostname = altname.substring(altname.length() > 6 ? altname.length() - 6 : 0);
    String uniqueSuffix = queryLibName.substring(5, 8);
    String uniqueName = (uniqueSuffix + shorthostname).toUpperCase(); // Put the suffix in front of
                                                                      // the tail of the hostname.
    return uniqueName;
  }

  /**
   * The file is written with no header comment. The stream is closed in finally, and any failure
   * (open, store or close) is logged and reported as false.
   */
  protected static boolean storeProperties(String propFileBaseName, LogSink log,
      Properties candidateProps)
  {
    boolean success = true;
    try
    {
      OutputStream out = new FileOutputStream(propFileBaseName);
      try
      {
        candidateProps.store(out, null);
      }
      finally
      {
        out.close();
      }
    }
    catch (Exception e)
    {
      success = false;
      log.printStackTrace(e);
    }
    return success;
  }

  /**
   * Never returns null. A missing file gives empty properties, as on a first run. Other I/O errors
   * are logged and whatever was loaded so far is returned.
   */
  protected static Properties getProperties( String baseFileName ,  LogSink log )
  {
    Properties props = new Properties();

    try
    {
      InputStream in = new FileInputStream( baseFileName );
      try
      {
        props.load( in );
      }
      finally
      {
        in.close();
      }
    }
    catch (FileNotFoundException e)
    {
      log.message( baseFileName + " not found, assuming first time collect" );
    }
    catch (IOException e)
    {
      log.printStackTrace(e);
    }
    return props;
  }

  protected boolean deleteFile(AS400File saveFile)
  {
    return deleteFile(saveFile, true);
  }

  /**
   * The result comes from checking whether the file still exists, not from whether delete threw. A
   * file that was already absent counts as deleted (true), and a delete that failed gives false.
   * showWarning only controls the debug message.
   */
  protected boolean deleteFile(AS400File saveFile, boolean showWarning)
  {
    //first check if the file exists
    if (new IFSJavaFile(system, saveFile.getPath()).exists())
    {
      try
      {
        debug("Deleting file " + saveFile.getPath());
        saveFile.delete();
      }
      catch (Exception e)
      {
        log.printStackTrace(e);
      }
    }
    else if (showWarning)
    {
      debug("file " + saveFile.getPath() + " not deleted, because it does not exist");
    }
    //return if the file really is deleted or not
    return !(new IFSJavaFile(system, saveFile.getPath()).exists());
  }

  /**
   * disconnectAllServices is followed by a second isConnected check, so the log reports whether
   * the disconnect really took effect.
   */
  protected void closeConnection()
  {
    if (system.isConnected())
    {
      system.disconnectAllServices();
      if (!system.isConnected())
      {
        log.message("Successfully closed connection with " + system.getSystemName());
      }
      else
      {
        log.warning("Unable to close the connection with " + system.getSystemName());
      }
    }
    else
    {
      log.warning("Unable to close the connection with " + system.getSystemName() +
          " because there was no connection");
    }
  }

  /**
   * Must be called after any parseSecureMode call, because isSecureCommand picks SecureAS400 or
   * AS400 here. Only the command service is connected. Success is judged by isConnected rather
   * than by the absence of an exception, and a caught exception's message is added to the error
   * log line.
   */
  protected boolean createConnection(String host, String user, String password)
  {
    String message = "";

    //When secure command execution is not necessary
    //only connect in nonsecure mode
    if (isSecureCommand())
    {
      system = new SecureAS400(host, user, password);
    }
    else
    {
      system = new AS400(host, user, password);
    }

    //connect to the system
    try
    {
      //assume there is no GUI on the other side
      system.setGuiAvailable(false);
      //connect to the command service
      system.connectService(AS400.COMMAND);
    }
    catch (Exception e)
    {
      message = e.getMessage();
    }

    if (system.isConnected())
    {
      String codePage = "unknown";
      try
      {
        // The job CCSID is only used in the log line, so failing to read it does not fail the
        // connection.
        codePage = system.getJobCCSIDEncoding();
      }
      catch (Exception e)
      {
        log.warning("Unable to get the code page: " + e.getMessage());
      }
      log.message("Successfully connected to " + host + " as " + user + " using codepage "
          + codePage);
      return true;
    }
    log.error("Unable to connect to " + host + " as " + user + " (" + message + ")");
    return false;
  }

  /**
   * Tokens are split on single spaces, and each one is "key=value", "key:value" or a bare key. For
   * "ftp=regular mode:active command", FTP becomes false, MODE becomes false, and the bare COMMAND
   * gets value "", which matches no value word and leaves it unchanged with a warning. Double
   * spaces give empty tokens, which are logged as unrecognized.
   */
  private void parseMode(String modeCommand, String modeName)
  {
    String[] modes = modeCommand.trim().split(" ");

    String[] keyValue;

    for (int i = 0; i < modes.length; i++)
    {
      keyValue = modes[i].split("[=:]");
      if (keyValue.length == 1)
      {
        // Gives a bare key an empty value, so VALUE can be indexed; "" is never in MODEVALUES, so
        // the setting stays as it was.
        keyValue = new String[] {keyValue[KEY], ""};
      }
      if (modeSetting.containsKey(keyValue[KEY].toUpperCase()))
      {
        Object newValue = MODEVALUES.get(keyValue[VALUE].toUpperCase());
        if (newValue != null)
        {
          modeSetting.put(keyValue[KEY].toUpperCase(), newValue);
        }
        else
        {
          // In every case the stored value is left untouched; modeName only chooses the wording of
          // the warning suffix.
          String warningAddition = "Unknown default";
          if (modeName.equals("Secure"))
          {
            if (FTPMODE.equals(keyValue[KEY].toUpperCase()))
            {
              warningAddition = "using passive mode";
            }
            else
            {
              warningAddition = "using secure mode";
            }
          }
          else if (modeName.equals("Collect"))
          {
            warningAddition = "will not touch";
          }
          log.warning("Parse " + modeName + " Mode: value: " + keyValue[VALUE] +
              " is not recognized for key: " + keyValue[KEY] + "; " + warningAddition);
        }
      }
      else
      {
        log.warning("Unrecognized " + modeName + " Mode setting: " + modes[i]);
      }
    }
  }

  /**
   * Both parse methods write to the same modeSetting, so either mode string can change any of the
   * three keys.
   */
  void parseSecureMode(String modeCommand)
  {
    parseMode(modeCommand, "Secure");
  }

  void parseCollectMode(String modeCommand)
  {
    parseMode(modeCommand, "Collect");
  }

  /**
   * Builds the client with protocol "SSL" and sets passive or active mode from MODE before
   * connecting. The password is not used here. If construction throws, null is returned, the
   * caller's connect then throws, and its catch logs it and returns false.
   */
  protected FTPSClient createFtpConnection(String password) throws IOException
  {
    FTPSClient client = null;
    //the security protocol used for the FTPS connection
    String securityProp = "SSL";

    try
    {
      // The SSL context is made on connect, so an unavailable protocol fails there, not here.
      client = new FTPSClient(securityProp);
      //whether we use passive FTP or active FTP is handled by a separate property
      if (isPassive())
      {
        client.enterLocalPassiveMode();
      }
      else
      {
        client.enterLocalActiveMode(); //make it explicit
      }

    }
    catch (Exception e)
    {
      log.printStackTrace(e);
    }
    return client;
  }

  /**
   * Plain-FTP counterpart of createFtpConnection, with the same passive or active choice and the
   * same null return on failure.
   */
  protected FTPClient createNonSecureFtpConnection(String password) throws IOException
  {
    FTPClient client = null;

    try
    {
      client = new FTPClient();
      //whether we use passive FTP or active FTP is handled by a separate property
      if (isPassive())
      {
        client.enterLocalPassiveMode();
      }
      else
      {
        client.enterLocalActiveMode(); //make it explicit
      }
    }
    catch (Exception e)
    {
      log.printStackTrace(e);
    }
    return client;
  }

  /**
   * Connects to the host of the current AS400 connection and logs in with its user ID and the
   * given password. It then sets the transfer type and copies the remote file src into the local
   * path target. Every failure is logged and returned as false.
   */
  protected boolean ftpFromFolder(String src, String target, int FtpMode, String password)
      throws IOException
  {
    FTPClient client = null;
    try
    {

      if (isSecureFtp())
      {
        client = createFtpConnection(password);
      }
      else
      {
        client = createNonSecureFtpConnection(password);
      }

      client.connect(system.getSystemName());
      if (!client.login(system.getUserId(), password))
      {
        log.error("FTP login to " + system.getSystemName() + " failed: " + client.getReplyString());
        return false;
      }
      if (FtpMode == FTP_UTF8)
      {
        // Both command strings are sent as written and their replies are not checked.
        client.sendCommand("type c 1208");
        client.sendSiteCommand("trim 1");
      }
      else
      {
        client.setFileType(FtpMode);
      }
      //open the local target file for writing
      OutputStream fileStream = new FileOutputStream(target);

      //execute the ftp
      debug("Retrieving " + src + " to " + target);
      boolean retrieved;
      try
      {
        retrieved = client.retrieveFile(src, fileStream);
      }
      finally
      {
        //close the localstream
        fileStream.close();
      }
      if (!retrieved)
      {
        log.error("Retrieving " + src + " failed: " + client.getReplyString());
        return false;
      }

      debug("Ftped (" + system.getSystemName() + ") " + src + " to (localhost) " + target);
      return true;
    }
    catch (FTPConnectionClosedException e)
    {
      log.printStackTrace(e);
    }
    catch (Exception e)
    {
      log.printStackTrace(e);
    }
    finally
    {
      // Runs after every return inside the try as well as after exceptions, so a connected client
      // is always disconnected.
      closeFtpClient(client);
    }
    return false;
  }

  /**
   * Mirror of ftpFromFolder for upload. FtpMode goes straight to setFileType here, with no special
   * handling for FTP_UTF8.
   */
  protected boolean ftpToFolder(String src, String target, int FtpMode, String password)
      throws IOException
  {
    FTPClient client = null;
    try
    {

      if (isSecureFtp())
      {
        client = createFtpConnection(password);
      }
      else
      {
        client = createNonSecureFtpConnection(password);
      }

      client.connect(system.getSystemName());
      if (!client.login(system.getUserId(), password))
      {
        log.error("FTP login to " + system.getSystemName() + " failed: " + client.getReplyString());
        return false;
      }

      client.setFileType(FtpMode);

      //open the local source file for reading
      InputStream fileStream = new FileInputStream(src);

      //execute the ftp
      debug("Sending (localhost) " + src + " to (" + system.getSystemName() + ")" + target);
      boolean stored;
      try
      {
        stored = client.storeFile(target, fileStream);
      }
      finally
      {
        //close the localstream
        fileStream.close();
      }

      if (!stored)
      {
        log.error("Sending " + src + " failed: " + client.getReplyString());
        return false;
      }

      debug("Ftped (localhost) " + src + " to (" + system.getSystemName() + ") " + target);
      return true;
    }
    catch (FTPConnectionClosedException e)
    {
      log.printStackTrace(e);
    }
    catch (Exception e)
    {
      log.printStackTrace(e);
    }
    finally
    {
      closeFtpClient(client);
    }
    return false;
  }

  private void closeFtpClient(FTPClient client)
  {
    // Client is null when its factory failed, and not connected when connect threw; both cases
    // skip the disconnect.
    if (client != null && client.isConnected())
    {
      try
      {
        client.disconnect();
      }
      catch (IOException e)
      {
        log.printStackTrace(e);
      }
    }
  }

  /**
   * This method parses the C0100 format error messages into a string; C0200 is not supported
   * @param errorFormat indicates the format of errorMessage (either Collect.ERRC0100 or Collect.ERRC0200)
   * @param data the error data received
   * @param ccsid used to convert the byte[] to a string
   * @return String object representing the errormessage or null if no errormessage is found
   */
  public static String parseErrorMessage(int errorFormat, byte[] data, int ccsid)
  {
    String errorString = null;

    switch(errorFormat)
    {
      case Collect.ERRC0100 :
        errorString = parseErrorC0100(data, ccsid);
        break;
      case Collect.ERRC0200 :
        errorString = "Error format: " + errorFormat + " is not suported.";
        break;
      // Unsupported and unknown formats return a descriptive string rather than null.
      default :
        errorString = "Error format: " + errorFormat + " is unknown.";
    }

    return errorString;
  }

  //parse C0100 error format to readable string
  private static String parseErrorC0100(byte[] data, int ccsid)
  {
    // Layout read below: bytes available as an int at offset 4, a 7-character message ID at offset
    // 8, and exception data from offset 16.
    String result = null;
    CharConverter cf;

    try
    {
      cf = new CharConverter(ccsid);
    }
    catch (UnsupportedEncodingException e)
    {
      // With no converter for the CCSID, a text explanation is returned instead of parsing.
      return "Encoding for CCSID " + ccsid + " is not supported " + e.getMessage() +
          ", unable to parse error message.";
    }

    //determine the number of bytes available
    int bytesAvail = BinaryConverter.byteArrayToInt(data, 4);

    //get the messageID
    String messageID = cf.byteArrayToString(data, 8, 7);

    //retrieve the exception data and append it below
    if (bytesAvail == 0)
    {
      // Seven blanks means no message ID. With zero bytes available, only a non-blank ID is
      // returned, and otherwise the result is null.
      if (!messageID.equals("       "))
      {
        result = messageID;
      }
    }
    else
    {
      // The count includes the 16-byte header; the exception data length is capped to fit the
      // receive buffer before conversion.
      bytesAvail -= 16;
      // Example: a count of 40 gives 24 data bytes from offset 16, while a count of 40000 gives
      // 39984, which is capped to 32752.
      if (bytesAvail > ERRORRECEIVESIZE - 16)
      {
        bytesAvail = ERRORRECEIVESIZE - 16;
      }
      String exceptionData = cf.byteArrayToString(data, 16, bytesAvail);
      // trim removes the padding of the fixed-size data.
      result = messageID + " occured with Exception data: <" + exceptionData.trim() + ">";
    }

    return result;
  }

  //print the messagelist of errors that occured in the caller and throw
  protected void handleMessages(CommandCaller caller, String callerType )
  {
    // Messages go to System.out, not to the log. The method then throws CommandException
    // unconditionally, so it never returns normally, even when the list is null.
    String[] messages = caller.getMessageList();

    if (messages != null)
    {
      for (int i = 0; i < messages.length; i++)
      {
        System.out.println(messages[i]);
      }
    }

    throw new CommandException(callerType);
  }

  /**
   * The three getters unbox the values seeded by initModeSetting and possibly replaced by
   * parseMode.
   */
  protected boolean isSecureCommand()
  {
    return ((Boolean) modeSetting.get(SECURECOMMAND)).booleanValue();
  }

  protected boolean isPassive()
  {
    return ((Boolean) modeSetting.get(FTPMODE)).booleanValue();
  }

  protected boolean isSecureFtp()
  {
    return ((Boolean) modeSetting.get(SECUREFTP)).booleanValue();
  }

  /**
   * Steps run in order, and each one only if the earlier ones succeeded: clean up, generateData,
   * then FTP to destinationFolderName, which is used as the local file path. The target file is
   * then deleted whatever the outcome, unless ftpFromFolder throws. The return value covers the
   * first three steps only; a failed final delete is logged but does not change it.
   */
  boolean doCollect( String destinationFolderName, 
              String logSuffix,
              LogSink lSink,
              Collect collector,
              Properties props,
              String password )
    throws IOException
  {
    lSink.message("Starting the collect");

    boolean success = false;
    boolean success1 = false;
    boolean success2 = false;
    boolean success3 = false;
  
    // logSuffix feeds getUniqueName, so it needs at least 8 characters. With "123XAMPLE", the
    // target is file and member T123XAMPLE in the library named after the user ID, and the temp
    // file is U123XAMPLE in QTEMP.
    String uniqueName = collector.getUniqueName( logSuffix );
    String queryLibrary = collector.system.getUserId();
    QSYSObjectPathName targetSaveFile = 
        new QSYSObjectPathName( queryLibrary, PREFIXTARGET + uniqueName, PREFIXTARGET + uniqueName, TYPEMEMBER );
    AS400File target = new SequentialFile(collector.system, targetSaveFile.getPath());
  
    QSYSObjectPathName tempSaveFile = 
          new QSYSObjectPathName( "QTEMP", PREFIXTEMP + uniqueName, PREFIXTEMP + uniqueName, TYPEMEMBER );
    SequentialFile temp = new SequentialFile(collector.system, tempSaveFile.getPath());
    
    //step 1: clean up temp folder and the target file of the current run
    success1 = true;
  
    success1 = success1 && cleanupCollectFiles( lSink,  target,  temp );
  
    if( success1 )
    {
      //generate the data on the iseries machine
      success2 = generateData(collector, props, password, uniqueName, queryLibrary,
                              target, temp );
      success1 = success1 && success2;
    }
  
    if( success1 )
    {
      lSink.message("Retrieving data from the iseries machine");
      // getFtpMode lets a subclass change the transfer type; the default is binary.
      success2 = collector.ftpFromFolder(target.getPath(), destinationFolderName,
                                         collector.getFtpMode(), password);
      success1 = success1 && success2;
      if (success1)
      {
        lSink.message("Collected file from the iseries machine successfully");
      }
      else
      {
        lSink.error("Collecting file from the iseries machine failed");
      }
    }
  
    success = success1;
  
    //Regardless of the success or failure of the collect, delete
    //the results file on the iSeries, and Tell the user what happened
    success3 = collector.deleteFile(target);
    if (success3)
    {
      lSink.message("Deleted result on the iseries machine successfully");
    }
    else
    {
      lSink.error("Deleting result on the iseries machine failed");
    }
    
    return success;
  }

/**
 * Removes leftovers of an earlier run: temp first, then target only if temp is gone. Absent files
 * count as success, because deleteFile checks that the file exists.
 */
private boolean cleanupCollectFiles( LogSink lSink, AS400File target, AS400File temp )
{
  boolean success = deleteFile( temp, false );
  if(!success)
  {
    lSink.error("Unable to clean up the temp file " + temp.getPath() + " before collecting.");
  }
  if(success)
  {
    success = deleteFile( target, false );
    if(!success)
    {
      lSink.error("Unable to clean up the target file " + target.getPath() + " before collecting.");
    }
  }
  return success;
}

/**
 * Transfer type for doCollect's download; a subclass can return FTP_UTF8 to use the raw TYPE path
 * in ftpFromFolder.
 */
protected int getFtpMode()
{
  return FTP_BINARY;
}

/**
 * Should create and fill target on the remote system, possibly using temp, and return false on
 * failure so doCollect skips the download.
 */
abstract boolean generateData(Collect collector, Properties props, String password,
      String uniqueName, String queryLibrary, AS400File target, AS400File temp);

  /**
   * Debug lines go through the normal log with a "DEBUG> " prefix, only after enableDebug(true).
   */
  protected void debug(String message)
  {
    if( debug )
    {
      log.message("DEBUG> " + message );
    }
  }
  
  /**
   * Sets a JVM-wide system property, so it must run before the SSL connections that should use it
   * are made. If the file is missing, nothing is changed.
   */
  protected static void setTrustStore( LogSink lSink ) 
  {
    //check for trust 
    File trustfile = new File( I_SERIES_TRUSTSTORE );
    if(trustfile.exists())
    {
      System.setProperty("javax.net.ssl.trustStore", I_SERIES_TRUSTSTORE);
      
      lSink.message("Using trustStore " + I_SERIES_TRUSTSTORE );
    }
    else
    {
      lSink.warning("The trustStore file " + I_SERIES_TRUSTSTORE + " is not found. " +
          "Assuming an externally defined trustStore is used, or no secure connection is needed.");
    }
  }
  
  /**
   * Pads with spaces or truncates to exactly length characters: ("ABC", 5) gives "ABC  " and
   * ("ABCDEFG", 5) gives "ABCDE". A null input throws.
   */
  static String makeCorrectLength(String in, int length)
  {
    String out;
    if(in.length() > length)
    {
      out = in.substring(0, length);
    }
    else
    {
      StringBuffer tmp = new StringBuffer( in );
      while (tmp.length() < length)
      {
        tmp.append(" ");
      }
      out = tmp.toString();
    }
    return out;
  }

}

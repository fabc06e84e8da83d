/*
 * Runs a round-trip FTP test against an IBM i system and records whether the chosen mode works.
 * doCheck opens a toolbox connection through ConnectionProperties, writes the test string to a
 * local file, creates a sequential file member in the user's library or in QGPL, uploads the local
 * file over FTP or FTPS, downloads the member again and compares the first line with the test
 * string. Each step runs only if the one before it succeeded; any step that fails stores its
 * reason with setResultMessage. Subclass constructors must call the protected setters before
 * doCheck runs. At the end local and remote files are deleted, and the outcome is stored in
 * ConnectionProperties under mode 2 (passive) or 1 (active) together with the secure flag.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400File;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.Record;
import com.ibm.as400.access.SequentialFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

/**
 * Validator for iSeries (generic FTP).
 * Check functionality of ftp:
 * - make connection
 * - send data
 * - receive and check the data  
 * as the sent data is the same as the received data, passive and active mode
 * can be used since it is don via the 'filesystem'.
 * This class is created for secure ftp passive, secure ftp active, ftp passive and 
 * ftp active usage. The files that are used for testing are not the same for
 * the modes.
 * 
 * Parent of: 
 * - CheckFtpSecureActive
 * - CheckFtpSecurePassive
 * - CheckFtpActive
 * - CheckFtpPassive
 *
 */
public abstract class CheckFtp extends CheckISeries {

	/**
	 * Written to the local file and expected back; checkReceivedFile compares only the first
	 * this-many characters of the first downloaded line.
	 */
	private static final String TESTSTRING = "Consul Test";
	/**
	 * Base name for the test: doCheck uses it as both the remote file and member name, and appends
	 * "test.out" or "test.in" for the local files, so "CONSULFTP" gives CONSULFTPtest.out and
	 * CONSULFTPtest.in in the working directory.
	 */
	private String filename = "CONSULTEST";

	/**
	 * Chooses FTPS over plain FTP, both for connecting and for the insecure-connection gate in
	 * doCheck.
	 */
	private boolean isSecure;
	/**
	 * Chooses local passive or active mode on the client and selects availability code 2 or 1.
	 */
	private boolean isPassive;
	/**
	 * Only used inside result and debug messages.
	 */
	private String connectionType;
	
	
	/**
	 * Constructor, sets the name, description, enabler and ssl setting.
	 */
	public CheckFtp() {
		// Passes false as the enabler; each concrete subclass switches it back on with
		// setEnabled(true). The trailing 1 makes getSslLevel() == 1, so the toolbox connection is
		// requested with SSL.
		super("Check Ftp", "Checks whether the ftp service is running.", false, 1);
		
		// Defaults that the subclass constructors overwrite right after super().
		isSecure = true;
		isPassive = true;
		connectionType = "not set";
	}

	/**
	 * @see com.ibm.tsiem.iseries.validator.CheckISeries#doCheck(java.lang.String, java.lang.String, char[], com.ibm.tsiem.iseries.validator.ConnectionProperties)
	 */
	@Override
	public void doCheck(String address, String userId, char[] password,
			ConnectionProperties connectionProps) {

		// Controls the step chain below: once false, every later && short-circuits and no file
		// work is done.
		boolean connected = false;
		// Marks a run refused by policy, so didRun ends up false.
		boolean skipped = false;
		AS400 system = null;
		// The remote side uses the bare name, so the library holds file and member both named e.g.
		// CONSULFTP.
		String remoteFilename = filename;
		String sentFileName = filename + "test.out";
		String receivedFileNamed = filename + "test.in";
		
		// connect
		system = getConnection(address, userId, password, connectionProps);
		// When null, getConnection has already stored the failure message and set didRun.
		connected = system != null;
		// check for secure connections only	
		if(!isSecure && connected && !connectionProps.allowInsecureConnection()) {
			setCheckPassed(false);
			setResultMessage("Unable to determine whether the " + connectionType + " is running, because"
					+ " insecure connections are not allowed.");
			connected = false; // disconnect
			skipped = true;
		}
		
		// create local file / write data to it
		boolean isFileCreated = connected == true && createLocalFile(sentFileName);
		
		// create remote file 
		String isRemoteFileCreated = null;
		// createRemoteFile returns the IFS path of the new member, or null after storing a
		// message.
		if(isFileCreated) {
			isRemoteFileCreated = createRemoteFile(system, userId, remoteFilename);
		}
		
		String toSendPath = isRemoteFileCreated;
		// The upload target is the member path itself.
		boolean isFileSent = isRemoteFileCreated != null && sendFileByFtp(address, userId, password, sentFileName, toSendPath, system);

		// The same member is downloaded again, so the comparison checks both directions of the
		// transfer.
		String toRetrievePath = toSendPath;
		boolean isReceived = isFileSent && retrieveFileByFtp(address, userId, password, receivedFileNamed, toRetrievePath, system);

		// check data
		boolean isDataReceived = isReceived && checkReceivedFile(TESTSTRING, receivedFileNamed);

		// Only the success message is set here; each failing step already stored its own reason.
		if (isDataReceived) {
			setResultMessage("The " + connectionType + " service is running.");
			debug("test passed");
		}
		
		// clean up
		cleanUpLocalFile(receivedFileNamed); // clean up received data
		cleanUpLocalFile(sentFileName); // clean up local file data
		
		// Removes the member and its file so the next run starts empty.
		if(system != null && isRemoteFileCreated != null) {
			cleanUpRemoteFile(system, isRemoteFileCreated); // clean up remote data
		}
		// A connection failure leaves skipped false, so didRun stays true; only the policy refusal
		// marks the check as not run.
		setDidRun(!skipped);
		// Overrides any earlier setCheckPassed: the check passes only when the downloaded data
		// matched.
		setCheckPassed(isDataReceived);
		
		// 2 = passive ftp, 1 = active ftp
		connectionProps.setAvailable(isDataReceived, isPassive ? 2 : 1, isSecure);
	}

	/**
	 * Returns the IFS path of a freshly created member holding one record, or null when no library
	 * was found or creation failed.
	 */
	private String createRemoteFile(AS400 system, String userId, String remoteFilename) {
		String remoteFilePath = null;
		QSYSObjectPathName qsysObject = determineRemotePath(system, userId, remoteFilename);
		if(qsysObject != null) {
			
			// trying to delete existing file (previous test)
			remoteFilePath = qsysObject.getPath(); // for ftp: path-member
			// Removes a member and file left over from an earlier run before creating new ones.
			cleanUpRemoteFile(system, remoteFilePath);

			// creation
			SequentialFile remoteFile = new SequentialFile(system, remoteFilePath);
			// A false result has already stored a message and set checkPassed false; turning the
			// path into null stops the upload step.
			boolean isRemoteFileCreated = prepareFileToRetrieve(remoteFilePath, remoteFile);
			if(!isRemoteFileCreated) {
				remoteFilePath = null;
			}
		}
		
		return remoteFilePath;
	}

	/**
	 * Picks the user's own library if it exists, else QGPL, else stores a message and returns
	 * null. Example: user "jdoe" tries /QSYS.LIB/JDOE.LIB/ first.
	 */
	private QSYSObjectPathName determineRemotePath(AS400 system, String userId, String remoteFilename) {
		QSYSObjectPathName qsysObject = null;
		String library = userId.toUpperCase();
		// determine library: userid, otherwise QGPL
		String genericLibPath = "/QSYS.LIB/" + library + ".LIB/";
		IFSJavaFile genericLibrary = new IFSJavaFile(system, genericLibPath);
		if (genericLibrary.exists()) {
			// Builds the path library/file/member, with file and member both named remoteFilename,
			// e.g. /QSYS.LIB/JDOE.LIB/CONSULFTP.FILE/CONSULFTP.MBR.
			qsysObject = new QSYSObjectPathName(library, remoteFilename, remoteFilename, "MBR");
		} else {

			// check if QGPL can be used:
			String defaultLibPath = "/QSYS.LIB/QGPL.LIB/";
			library = "QGPL";
			IFSJavaFile defaultLibrary = new IFSJavaFile(system, defaultLibPath);
			if (defaultLibrary.exists()) {
				qsysObject = new QSYSObjectPathName(library, remoteFilename, remoteFilename, "MBR");
			} else {
				// The user id is upper-cased here the same way it was for the lookup, so the
				// message shows the library name that was actually tried.
				setResultMessage("Unable to find a library (" 
						+ userId.toUpperCase() + ", QGPL) on the remote machine to ftp to.");
			}
		}

		return qsysObject;
	}
	/**
	 * Writes the test string without a line terminator to a path relative to the working
	 * directory; an IOException returns false with a message.
	 */
	private boolean createLocalFile(String sentFileName) {
		boolean isFileCreated = true;
		
		try {
			BufferedWriter toSend = new BufferedWriter(new FileWriter(new File(sentFileName)));
			toSend.write(TESTSTRING);
			toSend.close();
		} catch (IOException e) {
			setResultMessage("Unable to create localfile "
					+ sentFileName + " for " +connectionType +".");
			isFileCreated = false;
		}
		
		return isFileCreated;
	}

	/**
	 * The SSL flag passed on comes from getSslLevel(); on a null result the check is marked failed
	 * and as having run.
	 */
	private AS400 getConnection(String address, String userId, char[] password,
			ConnectionProperties connectionProps) {
		AS400 system = connectionProps.connection(address, userId, password, getSslLevel() == 1);
				
		if (system == null) {
			setCheckPassed(false);
			setResultMessage("Unable to determine the " + connectionType + " service is running on "+address+" due to "
					+ connectionProps.getErrorMsg() + ".");
			setDidRun(true);
		}
		return system;
	}

	/**
	 * Reads only the first line. If it is at least as long as expected, it is cut to that length,
	 * so a padded line "Consul Test   " becomes "Consul Test". A shorter line, or null for an
	 * empty file, fails equals.
	 */
	private boolean checkReceivedFile(String expected, String toReceivePath) {
		boolean isReceived = false;
		try {
			BufferedReader received = new BufferedReader(new FileReader(toReceivePath));
			String receivedString = received.readLine();
			if (receivedString != null && receivedString.length() >= expected.length()) {
				receivedString = receivedString.substring(0, expected.length()); //trim
			}
			received.close();
			
			debug("read local file " + toReceivePath);
			if(!expected.equals(receivedString)) {
				isReceived = false;
				setResultMessage("The " + connectionType + " service is not running correctly: the "
						+ "received content is diffent than expected (actual: <" 
						+ receivedString + ">, expected <" + expected + ">).");
				debug("received file contains <" 
						+ receivedString + "> while expecting <" + expected + ">. Test failed.");
			} else {
				isReceived = true;
				debug("Received file contains the data that was expected.");
			}

		} catch (IOException e) {
			isReceived = false;
			setResultMessage("The " + connectionType + " service is not running: "
					+ "unable to read the " 
					+ "retreived file " + new File(toReceivePath).getAbsolutePath() + " (" + e.getMessage() + ").");
		}
		return isReceived;
	}
	
	/**
	 * Returns true on success and false if the test failed or could not be executed. 
	 * Reasons for failure that are part of the test (like unable to connect) can be 
	 * found in the checkMsg of this validator.
	 * @param address
	 * @param userId
	 * @param password
	 * @param toSendPath local file to send
	 * @param uploadPath remote path to upload to
	 * @param system
	 * @return
	 */
	boolean sendFileByFtp(String address, String userId, char[] password,
			String toSendPath, String uploadPath, AS400 system) {
		boolean isSendOk = true;
		debug("Trying to connect to the ftp service for sending the file.");
		FTPClient ftpClient = null;
		FileInputStream fis = null;
		// Splits at the last slash: ".../CONSULFTP.FILE/CONSULFTP.MBR" gives directory
		// ".../CONSULFTP.FILE" and filename "CONSULFTP.MBR".
		String filename = uploadPath.substring(uploadPath.lastIndexOf("/") + 1);
		String directory = uploadPath.substring(0, uploadPath.lastIndexOf("/"));
		try {
			if (isSecure) {
				ftpClient = createFtpConnection(address, userId, password);
			} else {
				ftpClient = createNonSecureFtpConnection(address, userId, password);
			}
			if (ftpClient == null) {
				setResultMessage("Unable to create a " + connectionType
						+ " connection " + " for sending the test file.");
				// Returning here still runs the finally block; both resources are null at this
				// point, so nothing is closed.
				return false;
			}
			fis = new FileInputStream(toSendPath);
			debug("trying to store file " + new File(toSendPath).getAbsolutePath() + " local as "
					+ uploadPath + ".");
			
			// Existence is checked through the toolbox IFS connection, not through FTP; the member
			// must already have been created by createRemoteFile.
			boolean exists = new IFSJavaFile(system, uploadPath).exists();
			if (exists) {
				ftpClient.changeWorkingDirectory(directory);
				debug("changed to " + directory);
				// Replaces the binary type set at connect time, so the transfer runs as ASCII
				// text.
				ftpClient.setFileType(FTPClient.ASCII_FILE_TYPE);
				if (!ftpClient.storeFile(uploadPath, fis)) {
					setResultMessage("Unable to upload " + filename
							+ " into " + directory + " for the " + connectionType + " service.");
					isSendOk = false;
				} else {
					debug("Successfully uploaded file: " + uploadPath + ".");
				}
			} else {
				setResultMessage("Unable to upload " + filename
						+ " into " + directory + " for the " + connectionType + " service, because " 
						+ directory + " does not exist.");
				isSendOk = false;
			}
		} catch (Exception e) {
			setResultMessage("Unable to upload " + filename 
					+ " into " + directory
					+ " (" + e.getMessage() + ") for the " + connectionType+ " service.");
			isSendOk = false;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					debug(e.getMessage());
				}
			}
			// A logout or disconnect failure overwrites the result message but does not change the
			// returned value.
			if (ftpClient != null) {
				try {
					ftpClient.logout();
					ftpClient.disconnect();
					debug("closed connection.");
				} catch (IOException e) {
					setResultMessage("Unable to logout or disconnect from" + address + "."
							+ " (" + e.getMessage() + ").");
				}
			}
		}
		return isSendOk;
	}
	
	/**
	 * Retrieves the remote file into a local file.
	 * @param address
	 * @param userId
	 * @param password
	 * @param toReceiveFile local file to write to
	 * @param newPath remote path to download
	 * @param system
	 * @return
	 */
	private boolean retrieveFileByFtp(String address, String userId, char[] password,
			String toReceiveFile, String newPath, AS400 system) {
		boolean isReceived = true;
		debug("Trying to connect to the ftp service for retrieving the test file.");
		FTPClient ftpClient = null;
		OutputStream fos = null;
		String targetDirectory = newPath.substring(0, newPath.lastIndexOf("/"));
		String uploadFile = newPath.substring(newPath.lastIndexOf("/") + 1);
		try {
			if (isSecure) {
				ftpClient = createFtpConnection(address, userId, password);
			} else {
				ftpClient = createNonSecureFtpConnection(address, userId, password);
			}
			if (ftpClient == null) {
				setResultMessage("Unable to create a " + connectionType 
						+ " connection " + "for sending the test file.");
				return false;
			}
			// The local file is created before the remote existence check, so it can exist while
			// empty; doCheck deletes it afterwards either way.
			fos = new FileOutputStream(toReceiveFile);
			debug("trying to get file: " + newPath + " as " + new File(toReceiveFile).getAbsolutePath() + " local.");
			
			boolean exists = new IFSJavaFile(system, newPath).exists();			
			if (exists) {
				ftpClient.changeWorkingDirectory(targetDirectory);
				debug("changed to " + targetDirectory);
				ftpClient.setFileType(FTPClient.ASCII_FILE_TYPE);
				// Uses the full member path, as the upload did, even after changing the working
				// directory.
				if (!ftpClient.retrieveFile(newPath, fos)) {
					setResultMessage("Unable to download " + targetDirectory
							+ " to " + uploadFile + " for the " + connectionType + " service.");
					isReceived = false;
				} else {
					debug("Successfully received file: " + uploadFile + ".");
				}
			} else {
				setResultMessage("Unable to download " + targetDirectory
						+ " to " + uploadFile + " for the " + connectionType
						+ " service, because " + targetDirectory
						+ " does not exist.");
				isReceived = false;
			}
		} catch (Exception e) {
			setResultMessage("Unable to download " + targetDirectory
					+ " to " + uploadFile
					+ " (" + e.getMessage() + ") for the " + connectionType + " service.");
			isReceived = false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					debug(e.getMessage());
				}
			}
			if (ftpClient != null) {
				try {
					ftpClient.logout();
					ftpClient.disconnect();
					debug("closed connection.");
				} catch (IOException e) {
					setResultMessage("Unable to logout or disconnect from"
							+ address + "." + " (" + e.getMessage() + ").");
				}
			}
		}
		return isReceived;
	}

	/**
	 * Create and connect a FTP over SSL client, based on preferences: passive/active
	 * @param address
	 * @param userId 
	 * @param password 
	 * @return
	 */
	private FTPSClient createFtpConnection(String address, String userId, char[] password) {
		FTPSClient ftpClient = null;
		String algorithm = "SSL";
		try {
			ftpClient = new FTPSClient(algorithm);
			
			if (isPassive) {
				ftpClient.enterLocalPassiveMode();
			} else {
				ftpClient.enterLocalActiveMode();
			}
		} catch (Exception e1) {
			debug(e1.getMessage());
		}
		
		try {
			ftpClient.connect(address);
			debug("Trying to create FTP connection: Connected to " + address + ".");
			int reply = ftpClient.getReplyCode();
			// A greeting that is not a 2xx completion reply means the server refused the session.
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftpClient.disconnect();
				debug("FTP Server refused connection.");
				return null;
			}
		} catch (IOException e) {
			
			if (ftpClient.isConnected()) {
				try {
					ftpClient.disconnect();
				} catch (IOException f) {
					debug(f.getMessage());
				}
			}
			debug("Could not connect to server.");
			return null; // do not try to login
		}
		
		try {
			
			// The char[] password is turned into a String because login takes a String.
			boolean isLoggedIn = ftpClient.login(userId, new String(password));
			if (!isLoggedIn) {
				ftpClient.logout();
				disconnectQuietly(ftpClient);
				debug("Could not logon to server.");
				return null;
			} else {
				debug("Remote system is " + ftpClient.getSystemName() + ".");
			}
		} catch (FTPConnectionClosedException e1) {
			disconnectQuietly(ftpClient);
			debug("Create FTP connection: server closed connection: " + e1.getMessage() + ".");
			return null;
		} catch (IOException e1) {
			disconnectQuietly(ftpClient);
			debug("Create FTP connection: Error: " + e1.getMessage() + ".");
			return null;
		}
	
		debug("Connected to " + address + " using ftp as " + userId + ".");
		// setting binary mode...
		try {
			// Binary type is only the default here; the send and retrieve methods switch to ASCII
			// before transferring.
			ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
		} catch (Exception e) {
			debug("Create FTP connection: Unable to switch to binary mode: " + e.getMessage() + ".");
			return null;
		}

		return ftpClient;
	}

	/**
	 * Create and connect a FTP client, based on preferences: passive/active
	 * @param address
	 * @param userId 
	 * @param password 
	 * @return
	 */
	private FTPClient createNonSecureFtpConnection(String address, String userId, char[] password) {
		FTPClient ftpClient = new FTPClient();

		// log the protocol commands, without the login credentials
		ftpClient.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(System.out), true));
		if (isPassive) {
			ftpClient.enterLocalPassiveMode();
		} else {
			ftpClient.enterLocalActiveMode();
		}
		
		try {
			ftpClient.connect(address);
			debug("Trying to create non secure FTP connection: Connected to " + address + ".");
			int reply = ftpClient.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftpClient.disconnect();
				debug("FTP Server refused connection.");
				return null;
			}
		} catch (IOException e) {
			
			if (ftpClient.isConnected()) {
				try {
					ftpClient.disconnect();
				} catch (IOException f) {
					debug(f.getMessage());
				}
			}
			debug("Could not connect to server.");
			return null; // do not try to login
		}
		
		try {
			
			boolean isLoggedIn = ftpClient.login(userId, new String(password));
			if (!isLoggedIn) {
				ftpClient.logout();
				disconnectQuietly(ftpClient);
				debug("Could not logon to server.");
				return null;
			} else {
				debug("Remote system is " + ftpClient.getSystemName() + ".");
			}
		} catch (FTPConnectionClosedException e1) {
			disconnectQuietly(ftpClient);
			debug("Create FTP connection: server closed connection: " + e1.getMessage() + ".");
			return null;
		} catch (IOException e1) {
			disconnectQuietly(ftpClient);
			debug("Create FTP connection: Error: " + e1.getMessage() + ".");
			return null;
		}
	
		debug("Connected to " + address + " using ftp as " + userId + ".");
		// setting binary mode...
		try {
			ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
		} catch (Exception e) {
			debug("Create FTP connection: Unable to switch to binary mode: " + e.getMessage() + ".");
			return null;
		}
		return ftpClient;
	}
	
	/**
	 * Lets the failure paths return null even when disconnecting throws.
	 */
	private void disconnectQuietly(FTPClient client) {
		try {
			client.disconnect();
		} catch (IOException e) {
			debug(e.getMessage());
		}
	}

	/**
	 * Creates the remote file member and writes a test record to it.
	 * @param remoteFilePath
	 * @param remoteFile
	 * @return
	 */
	private boolean prepareFileToRetrieve(String remoteFilePath,
			SequentialFile remoteFile) {
		boolean isFileCreated = true;
		
		debug("Creating remote file " + remoteFilePath);
		try {
			int recordLength = 128;
			remoteFile.create(recordLength, "*DATA", "Testfile for Consul Insight.");
			debug("Remote file member" + remoteFilePath + " created.");
			remoteFile.open(AS400File.WRITE_ONLY, 0, AS400File.COMMIT_LOCK_LEVEL_NONE);
			debug("Remote file member" + remoteFilePath + " opened for writing");
			// Builds an empty record from the file's own record format and puts "Consul" into its
			// first field.
			Record record = remoteFile.getRecordFormat().getNewRecord();
			record.setField(0, "Consul");
			remoteFile.write(record);
			debug("Writing the teststring.");
			remoteFile.close();
			debug("Closed file.");
		} catch (AS400SecurityException e) {
			setCheckPassed(false);
			setResultMessage("Unable to determine whether the " 
					+ connectionType
					+ " is running, because"
					+ " not allowed to create file " + remoteFilePath + 
					" (" + e.getMessage() + ").");
			debug(e.getStackTrace());
			isFileCreated = false;
		} catch (IOException e) {
			setCheckPassed(false);
			setResultMessage("Unable to determine whether the " 
					+ connectionType
					+ " is running, because an error occured while creating file " 
					+ remoteFilePath 
					+ " (" + e.getMessage() + ").");
			debug(e.getStackTrace());
			isFileCreated = false;
		} catch (AS400Exception e) {
			setCheckPassed(false);
			setResultMessage("Unable to determine whether the " 
					+ connectionType
					+ " is running, because an exception occurred while creating file "
					+ remoteFilePath 
					+ " (" + e.getMessage() + ").");
			debug(e.getStackTrace());
			isFileCreated = false;
		} catch (InterruptedException e) {
			setCheckPassed(false);
			setResultMessage("Unable to determine whether the " 
					+ connectionType
					+ " is running, because the test was interrupted "
					+ "while creating file "
					+ remoteFilePath 
					+ " (" + e.getMessage() + ").");
			debug(e.getStackTrace());
			isFileCreated = false;
		}
		return isFileCreated;
	}

	/**
	 * Clean up file if the file still exists
	 * @param fileToDelete
	 */
	private void cleanUpLocalFile(String fileToDelete) {
		// File.delete returns false when the file is missing as well, so this only writes a debug
		// line.
		File f = new File(fileToDelete);
		if(f.delete()) {
			debug("local file " + fileToDelete + " is deleted.");
		} else {
			debug("local file " + fileToDelete + " could NOT be deleted.");
		}
	}
	
	/**
	 * Deletes the member and then the file object that contains it, e.g.
	 * ".../CONSULFTP.FILE/CONSULFTP.MBR" and then ".../CONSULFTP.FILE". Used both before creation
	 * and after the test, and missing objects are only logged.
	 */
	private void cleanUpRemoteFile(AS400 system, String fileToDelete) {
		IFSJavaFile f = new IFSJavaFile(system, fileToDelete);
		if (f.exists()) {
			if (f.delete()) {
				debug("remote file member " + fileToDelete
						+ " is deleted.");
			} else {
				debug("remote file member " + fileToDelete
						+ " could NOT be deleted.");
			}
		} else {
			debug("remote file member " + fileToDelete
					+ " did not exist.");
		}
		// also remove the testfile itself if possible:
		String testfile = fileToDelete.substring(0, fileToDelete.lastIndexOf("/"));
		IFSJavaFile testfileExists = new IFSJavaFile(system, testfile);
		if (testfileExists.exists()) {
			if (testfileExists.delete()) {
				debug("remote file " + testfile
						+ " is deleted.");
			} else {
				debug("remote file " + testfile
						+ " could NOT be deleted.");
			}
		} else {
			debug("remote file " + testfile
					+ " did not exist.");
		}
	}
	
	/**
	 * Subclass constructors call these setters after super(); doCheck reads the values on every
	 * run.
	 */
	protected void setPassive(boolean isPassive) {
		this.isPassive = isPassive;
	}

	protected void setSecure(boolean isSecure) {
		this.isSecure = isSecure;
	}
	
	protected void setFilename(String filename) {
		this.filename = filename;
	}
	
	protected void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}
}

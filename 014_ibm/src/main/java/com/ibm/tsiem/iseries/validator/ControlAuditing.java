package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.tsiem.iseries.collect.CommandCaller;
import com.ibm.tsiem.logging.SimpleLogger;

import java.io.IOException;

/**
 * This class contains methods to enable or disable auditing on a remote iSeries based on the connection
 * properties as specified in the {@link Credentials}.
 */
public final class ControlAuditing {

	private ControlAuditing() {}

	/**
	 * An object that already exists only logs a warning and still returns true, so a rerun over
	 * existing objects does not stop the creation chain. Returns false only when the create
	 * command fails.
	 */
	private static boolean createObject(CommandCaller commandCaller, ISeriesValidatorUI ui, String objectPath, String createCommand, String logObjectName) {
		boolean objectOk = true;
    	IFSJavaFile libObj = new IFSJavaFile(commandCaller.getJob().getSystem(), objectPath);

        if (libObj.exists()) {
			ui.logWarning("Unable to create "+logObjectName+" because it already exists");
		} else {
			objectOk = commandCaller.execute(createCommand);
			if (!objectOk) {
				ui.logError("Unable to create "+logObjectName+" for auditing.");
			} else {
				ui.logMessage("Created "+logObjectName);
				objectOk = true;
			}
		}
		return objectOk;
	}

	/**
	 * Enable the internal auditing on the remote iSeries server as specified in <code>credentials</code>.
	 * The audit library, journal receiver and auditing journal will be created if the journal does not exist.
	 * The audit level (<code>QAUDLVL</code>) and the audit control (<code>QAUDCTL</code>) system values are set.
	 * @param credentials Server properties, i.e. name, user id and password.
	 * @param ui UI class to report feedback.
	 * @param createUisUserProfile True to create the UIS user profile.
	 * @param createUisExit	True to create a UIS exit program and attach it.
	 * @param uisPassword Value passed on when creating the UIS user profile.
	 */
	public static void enableAuditing(Credentials credentials, ISeriesValidatorUI ui, boolean createUisUserProfile, boolean createUisExit, int uisPassword) {
		ui.setBusy(true);
		ui.clearLog();
		ui.logMessage("Enabling auditing on "+credentials.getHostName()+".");
		ConnectionProperties props = new ConnectionProperties(ui, new SimpleLogger(System.out));
		props.setAvailable(true, 0, false);
		props.setAvailable(true, 0, true);

		AS400 as400 = props.connection(credentials.getHostName(), credentials.getAdminUserName(), credentials.getAdminPassword());
		if (as400 == null) {
			ui.logError("Unable to logon to "+credentials.getHostName()+" as "+credentials.getAdminUserName()+", auditing not enabled (" + props.getErrorMsg() + ").");
			ui.setBusy(false);
			return;
		}

		CommandCaller cc = new CommandCaller(as400);
		String auditingLib = credentials.getAuditLib();
		boolean objectsOk = true;

		//(re)create the (journal) objects needed for audit capture
		boolean journalExists = cc.execute("CHGJRN QSYS/QAUDJRN");
		// A successful CHGJRN on QSYS/QAUDJRN is taken as proof that the journal exists. Any
		// failure of that command counts as absent and leads to creating the library, receiver and
		// journal.
		if (!journalExists) {
			// Order matters: the receiver lives in the library, and the journal attaches that
			// receiver. Because objectsOk is the left operand, each step is skipped once an
			// earlier one has failed.
			objectsOk = objectsOk && createObject(cc, ui, "/QSYS.LIB/"+auditingLib+".LIB", "crtlib "+auditingLib+" aut(*EXCLUDE)", "library "+auditingLib);
			objectsOk = objectsOk && createObject(cc, ui, "/QSYS.LIB/"+auditingLib+".LIB/AUDAAA.JRNRCV", "CRTJRNRCV JRNRCV("+auditingLib+"/AUDAAA) AUT(*EXCLUDE) TEXT('Auditing Journal Receiver')", "journal receiver "+auditingLib+"/AUDAAA");
			objectsOk = objectsOk && createObject(cc, ui, "/QSYS.LIB/QAUDJRN.JRN", "CRTJRN JRN(QSYS/QAUDJRN) JRNRCV("+auditingLib+"/AUDAAA) AUT(*EXCLUDE) TEXT('Auditing Journal')", "journal QSYS/QAUDJRN");
		} else {
			ui.logWarning("The journal QAUDJRN already exists, did not change it. Assuming the journal receivers are stored in library AUDITLIB.");
		}

		//no need to continue enabling auditing
		if (!objectsOk) {
			//close the connection before returning
			props.disableConnection(credentials.getHostName(), credentials.getAdminUserName());
			ui.setBusy(false);
			return;
		}

        //set QAUDLVL to the IBM recommended values
        String cmdVal;
		cmdVal = "CHGSYSVAL SYSVAL(QAUDLVL) VALUE('*AUTFAIL *DELETE *SECURITY *JOBDTA *PGMADP')";
		// A QAUDLVL failure is recorded but does not stop the QAUDCTL change; both are always
		// attempted.
		boolean c = cc.execute(cmdVal);
		if (!c) {
			ui.logError("Unable to set QAUDLVL to the IBM recommended values.");
			objectsOk = false;
		} else {
			ui.logMessage("Set QAUDLVL to the IBM recommended values.");
		}

		//set/activate QAUDCTL
		boolean auditingOn = cc.execute("CHGSYSVAL SYSVAL(QAUDCTL) VALUE('*AUDLVL *OBJAUD')");
		if (!auditingOn) {
			ui.logError("Unable to set QAUDCTL to *AUDLVL *OBJAUD.");
			objectsOk = false;
		} else {
			ui.logMessage("Set QAUDCTL to the IBM recommended values.");
		}

		// With objectsOk as the left operand, the collect user and the exit program are set up
		// only when every earlier step succeeded.
		if (createUisUserProfile) {
			ManageCollectUser collectUser = new ManageCollectUser(credentials, ui);
			objectsOk = objectsOk && collectUser.createCollectUser(uisPassword);
		}

		if (createUisExit) {
			ControlUis controlUis = new ControlUis(credentials, ui);
			objectsOk = objectsOk && controlUis.addUisExitProgram(props, cc);
		}

		// Closed before the result is reported. Both UIS helpers also take and release their own
		// connection through props.
		props.disableConnection(credentials.getHostName(), credentials.getAdminUserName());
		//depending on the return code, display the fact that auditing is enabled or not
		if (objectsOk) {
			ui.logSuccess("The machine " + credentials.getHostName() + " is configured for collecting");
		} else {
			ui.logError("Problems occurred while configuring auditing on the machine "+credentials.getHostName()+".");
		}
		ui.setBusy(false);
		return;
	}

	/**
	 * Disable auditing on the remote server. Deactivate the QAUDCTL system value, delete the journal,
	 * optionally delete the audit library, remove the UIS exit program and the collect user.
	 * @param credentials Connection properties.
	 * @param ui UI to report the result to.
	 * @param deleteAuditLib True to delete the audit library.
	 * @param deleteCollectUser Passed on when deleting the collect user.
	 */
	public static void disableAuditing(Credentials credentials, ISeriesValidatorUI ui, boolean deleteAuditLib, boolean deleteCollectUser) {
		boolean noError = true;

		ui.clearLog();
		ui.logMessage("Disabling auditing on "+credentials.getHostName()+".");
		ui.setBusy(true);
		ConnectionProperties props = new ConnectionProperties(ui, new SimpleLogger(System.out));
		props.setAvailable(true, 0, false);
		props.setAvailable(true, 0, true);

		AS400 as400 = props.connection(credentials.getHostName(), credentials.getAdminUserName(), credentials.getAdminPassword());
		if (as400 == null) {
			ui.logError("Unable to logon to "+credentials.getHostName()+" as "+credentials.getAdminUserName() +", auditing not disabled.");
			ui.setBusy(false);
			return;
		}
		CommandCaller cc = new CommandCaller(as400);

		//make sure the QAUDCTL sys val is turned off
		boolean c = cc.execute("CHGSYSVAL SYSVAL(QAUDCTL) VALUE('*NONE')");
		if(!c) {
			ui.logError("Unable to set QAUDCTL to *NONE.");
			noError = false;
		} else {
			ui.logMessage("Set QAUDCTL to *NONE to be able to delete QAUDJRN.");
		}

		// delete the QAUDJRN if it was created
		if (noError) {
			IFSJavaFile journalExistsFile = new IFSJavaFile(cc.getJob().getSystem(), "/QSYS.LIB/QAUDJRN.JRN");
			if (!journalExistsFile.exists()) {
				ui.logWarning("Warning: could not delete journal QSYS/QAUDJRN, it does not exist.");
			} else {
				c = cc.execute("DLTJRN JRN(QSYS/QAUDJRN)");
				if (!c) {
					ui.logError("Unable to delete journal QSYS/QAUDJRN.");
					noError = false;
				} else {
					ui.logMessage("Deleted journal QSYS/QAUDJRN.");
				}
			}
		}

		//delete the audit library and the journal receivers in it
		boolean deletedAuditLib = deleteAuditLib(credentials, ui, deleteAuditLib, cc);
		// The library, exit program and collect user cleanups run whatever happened before,
		// because each call is evaluated before noError is combined in.
		noError = deletedAuditLib && noError;

		ControlUis controlUis = new ControlUis(credentials, ui);
		// The call comes first, so removal is attempted even after earlier failures.
		noError = controlUis.removeUisExitProgram(props, cc) && noError;

		//remove the created UIS user profile
		ManageCollectUser collectUser = new ManageCollectUser(credentials, ui);
		noError = collectUser.deleteCollectUser(deleteCollectUser) && noError;

		if (noError) {
			ui.logSuccess("Auditing is disabled on the machine "+credentials.getHostName()+".");
		} else {
			ui.logError("Problems occurred while disabling auditing on the machine "+credentials.getHostName()+".");
		}
		ui.setBusy(false);
		props.disableConnection(credentials.getHostName(), credentials.getAdminUserName());
	}

	/**
	 * Delete the audit library and its journal receivers if requested, otherwise log the commands to do it manually.
	 * @return false if the library should have been deleted but was not.
	 */
	@SuppressWarnings("unused")
	private static boolean deleteAuditLib(Credentials credentials, ISeriesValidatorUI ui, boolean deleteAuditLib, CommandCaller cc) {
		// ok starts false so that a deletion that was not requested falls into the branch that
		// prints the manual commands as plain messages.
		boolean ok = false;
		String auditLib = credentials.getAuditLib();

		if (deleteAuditLib) {
			ok = true;
			try {
				IFSFile auditLibObj = new IFSFile(cc.getJob().getSystem(), "/QSYS.LIB/" + auditLib + ".LIB");
				// A missing library counts as deleted.
				if (!auditLibObj.exists()) {
					ui.logWarning("Warning: could not delete the library " + auditLib + ", it does not exist.");
					ok = true;
				} else {
					// Journal receivers matching AUD* are removed first, and only when the library
					// holds any files. The library is deleted only if that succeeded.
					// enumerateFiles can throw the IOException caught below.
					if (auditLibObj.enumerateFiles().hasMoreElements()) {
						ok = cc.execute("DLTJRNRCV JRNRCV(" + auditLib + "/AUD*) DLTOPT(*IGNINQMSG)");
						if (!ok) {
							ui.logError("Unable to delete journal receivers from " + auditLib + ".", cc.getMessageList());
							ok = false;
						}
					}
					if (ok) {
						ok = cc.execute("DLTLIB LIB(" + auditLib + ")");
						if (!ok) {
							ui.logError("Unable to delete library " + auditLib + ".", cc.getMessageList());
							ok = false;
						}
					}
				}
			} catch (IOException ioe) {
				ui.logError("Unexpected error while deleting the library " + auditLib + " (" + ioe.getMessage() + ").");
				ok = false;
			}
		}
		if (ok) {
			ui.logMessage("Library " + auditLib + " is deleted.");
		} else {
			if (deleteAuditLib) {
				ui.logError("Library " + auditLib + " is not deleted.");
			} else {
				ui.logMessage("Library " + auditLib + " is not deleted.");
			}
			ui.logMessage("The following commands may be used to empty the library and delete the library manually:");
			ui.logMessage("  DLTJRNRCV JRNRCV(" + auditLib + "/AUD*) DLTOPT(*IGNINQMSG)");
			ui.logMessage("  DLTLIB LIB(" + auditLib + ")");
		}

		// True when deletion was not requested or when it succeeded. False only for a requested
		// deletion that failed.
		return (!deleteAuditLib || ok) ? true : false;
	}
}

package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.User;
import com.ibm.tsiem.iseries.collect.CommandCaller;

public class ManageCollectUser 
{	
	/** Credentials object */
	private Credentials creds;
	
	
	/** original GUI - used for printing messages */
	private ISeriesValidatorUI ui;
	
	
	/**
	 * Constructor to create a ManageCollectUser object for creation or removal.
	 * @param creds the credentials object which holds the host, admin users and password
	 * @param ui the GUI object to write messages to
	 */
	ManageCollectUser(Credentials creds, ISeriesValidatorUI ui)
	{
		this.creds = creds;
		this.ui = ui;
	}
	
	
	/**
	 * Create the collect user on the iSeries (and the owned library if needed).
	 * @param quotaGB the maximum size the user can allocate on the iSeries in GB; positive value up to 2TB or NOQUOTA.
	 * @return <code>TRUE</code> if the user was successfully created, 
	 * according to the iSeries command, or if it already existed,
	 * <code>FALSE</code> otherwise.
	 */
	boolean createCollectUser(int quotaGB)
	{
		AS400 system = new AS400(creds.getHostName(), creds.getAdminUserName(), 
				new String(creds.getAdminPassword()));
		CommandCaller iSeries = new CommandCaller(system);
		
		String collectUserName = creds.getCollectUserName();
		
		boolean ok = createProfile(iSeries, collectUserName, new String(creds.getCollectPassword()), quotaGB);
		ok = ok && createUserLib(iSeries, collectUserName);
		ok = ok && giveAccessAuditJournal(iSeries, collectUserName,creds.getAuditLib());
		ok = ok && allowJournalRotate(iSeries, collectUserName);
		
		if (ok)
		{
			this.ui.logMessage("The user " + collectUserName +
				" is available to be used for collecting.");
		}
		else
		{
			this.ui.logError("The user " + collectUserName +
				" is not available for collecting.");
			ok = false;
		}
		
		// disconnect the connection
		system.disconnectAllServices();
		
		return ok;
	}
	
	
	/**
	 * Creates the library for the specific user, if it did not exist yet.
	 * @param iSeries the connection to the iSeries from where the command is issued
	 * @param userName the newly created library is for this user of insight
	 * @return a boolean indicating if the creation (or since it already exist) was successful
	 */
	private boolean createUserLib(CommandCaller iSeries, String userName)
	{		
		IFSJavaFile lib1 = new IFSJavaFile(iSeries.getJob().getSystem(), 
			"/QSYS.LIB/" + userName + ".LIB"); 
		boolean fileSystemExists = lib1.exists();
		
		if (fileSystemExists)
		{
			this.ui.logMessage("Library " + userName + " already exists.");
		}
		else
		{
			// create the library 
			String command = "crtlib " + userName + "";
			
			if (!iSeries.execute(command))
			{
				this.ui.logMessage("Unable to create library " + userName + " for user " + userName + ".");
				printError(iSeries);
				
				return false;
			}
			
			this.ui.logMessage("Created library " + userName + " for user " + userName + ".");
		}
		
		// change the ownership for the library
		String chown = "CHGOWN OBJ(" + "'/QSYS.LIB/" + userName + ".LIB')" + " NEWOWN(" + userName + ")";
		
		if (iSeries.execute(chown))
		{
			this.ui.logMessage("Changed owner of library " + userName + " to " + userName + ".");
		}
		else
		{
			this.ui.logMessage("Unable to make " + userName + " owner of library " + userName + ".");
			printError(iSeries);
			return false;
		}
		
		// exclude *PUBLIC
		String chowPublic = "CHGAUT OBJ('/QSYS.LIB/" + userName + ".LIB') USER(*PUBLIC) DTAAUT(*EXCLUDE) OBJAUT(*NONE)";
		
		if (iSeries.execute(chowPublic))
		{
			this.ui.logMessage("Exclude *PUBLIC for library " + userName + ".");
		}
		else
		{
			this.ui.logMessage("Unable exclude *PUBLIC for library " + userName + ".");
			printError(iSeries);
			return false;
		}
		
		return true;
	}
	
	
	// constants for setQuota
	/** used when disallow creating a user, detection if null int is given */
	public static final int NOQUOTA = -2;
	
	/** used when the quota is invalid (out of iSeries bounds) */
	public static final int INVALIDQUOTA = -1;
	

	
	/**
	 * Creates a userprofile for the collect user. The user will have 
	 * at maximum 2TB of storage. If the user already exist only its quota 
	 * is updated.
	 * @param iSeries where to execute the command
	 * @param userName the user to create
	 * @param password the password for this new user
	 * @param quotaGB the maximum size of the user in GB on the iSeries, or NOQUOTA for no maximum.
	 * @return indication of success of creating this user
	 */
	private boolean createProfile(CommandCaller iSeries, String userName, String password, int quotaGB)
	{
		IFSJavaFile lib1 = new IFSJavaFile(iSeries.getJob().getSystem(), 
			"/QSYS.LIB/" + userName + ".USRPRF");
		
		// the maximum storage for this user
		String maximumStorage = "";
		
		if ((0 < quotaGB) && (quotaGB < (2 * 1024)))
		{
			long quotaBytes = 1024L * 1024L * quotaGB;
			maximumStorage = "MAXSTG(" + quotaBytes + ") ";
		}
		else
		{
			// either as default, or on quota allow *NOMAX
			if (quotaGB != NOQUOTA)
			{
				if (quotaGB <= 0)
				{
					this.ui.logWarning("Set quota to *NOMAX because " + quotaGB + " GB is an incorrect value for the user quota.");
				}
				else
				{
					this.ui.logWarning("Set quota to *NOMAX because " + quotaGB + " GB is more than the iSeries maximum.");
				}
			}

			maximumStorage = "MAXSTG(*NOMAX) ";
		}
		
		if (lib1.exists())
		{
			this.ui.logWarning("Userprofile " + userName + " already exist. " +
				"Make sure the password will never expire.");
			boolean ok = true;
			
			if (!maximumStorage.equals(""))
			{
				// do change the quota for non-system users
				if (userName.toUpperCase().startsWith("Q"))
				{
					this.ui.logWarning("Did not update the quota for system user " + userName);
				}
				else
				{
					// actually change its quota
					ok = iSeries.execute("CHGUSRPRF  USRPRF(" + userName + ") " + maximumStorage);
					if (ok)
					{
						this.ui.logMessage("Successfully updated the quota for user " + userName + " to " + quotaGB + " GB.");
					}
					else
					{
						this.ui.logWarning("Unable to update the quota for user " + userName + " to " + quotaGB + " GB.");
						printError(iSeries);
					}
				}
			}
			
			return ok;
		}
		
		String command = 
			"CRTUSRPRF USRPRF(" + userName.toUpperCase() + ") PASSWORD(" + password.toUpperCase() + ") " +
			"PWDEXP(*NO) STATUS(*ENABLED) CURLIB(" + userName.toUpperCase() + ") INLPGM(*NONE) " +
			"PWDEXPITV(*NOMAX) " + maximumStorage +
			"TEXT('Created by Insight iSeries Validator tool')";	

		if (iSeries.execute(command))
		{
			this.ui.logMessage("Created a userprofile for " + userName + ".");
			return true;
		}

		this.ui.logWarning("Unable to create a userprofile for " + userName + ".");
		printError(iSeries);
		
		return false;
	}
	

	/**
	 * Allow the given user to use the QAUDJRN operations and the objects in the audit library.
	 * @param iSeries the connection to iSeries where the command is executed
	 * @param userName a user to give authority to
	 * @param auditLib the audit library to give authority on
	 * @return a boolean indicating if the correct permissions are set or not
	 */
	private boolean giveAccessAuditJournal(CommandCaller iSeries, String userName, String auditLib)
	{
		boolean ok = true;
		
		String command = "CHGAUT OBJ('/QSYS.LIB/QAUDJRN.JRN') USER(" + userName + ") DTAAUT(*RWX) OBJAUT(*OBJEXIST *OBJMGT *OBJALTER)";

		if (iSeries.execute(command))
		{
			this.ui.logMessage("Give authority on QAUDJRN to " + userName + ".");
		}
		else
		{
			this.ui.logMessage("Unable to give authority on QAUDJRN to " + userName + ".");
			printError(iSeries);
			ok = false;
		}
		
		command = "CHGAUT OBJ('/QSYS.LIB/" + auditLib + ".LIB/') USER(" + userName + ") DTAAUT(*RWX) OBJAUT(*OBJMGT *OBJEXIST)";

		if (iSeries.execute(command))
		{
			this.ui.logMessage("Give authority on library " + auditLib + " to " + userName + ".");
		}
		else
		{
			this.ui.logMessage(command);
			this.ui.logMessage("Unable to give authority on " + auditLib + " to " + userName + ".");
			printError(iSeries);
			ok = false;
		}
		

		// give the user access to the objects in this library
		command = "CHGAUT OBJ('/QSYS.LIB/" + auditLib + ".LIB/*') USER(" + userName + ") DTAAUT(*RWX) OBJAUT(*OBJMGT *OBJEXIST)";

		if (iSeries.execute(command))
		{
			this.ui.logMessage("Give authority on objects in library " + auditLib + " to " + userName + ".");
		}
		else
		{
			this.ui.logMessage("Unable to give authority on objects in " + auditLib + " to " + userName + ".");
			printError(iSeries);
			ok = false;
		}
		
		return ok;
	}
	
	
	/**
	 * Gives the user authority to execute the CHGJRN.CMD command, so it can rotate the journal.
	 * 
	 * @param iSeries the connection to iSeries where the command is executed
	 * @param userName a user to give authority to
	 * @return a boolean indicating if the correct permissions are set or not
	 */
	private boolean allowJournalRotate(CommandCaller iSeries, String userName)
	{		
		String command = "CHGAUT OBJ('/QSYS.LIB/CHGJRN.CMD') USER(" + userName + ") DTAAUT(*RX) OBJAUT(*NONE)";

		if (iSeries.execute(command))
		{
			this.ui.logMessage("Give authority to execute CHGJRN to " + userName + ".");
		}
		else
		{
			this.ui.logMessage("Unable to give authority on CHGJRN to " + userName + ".");
			printError(iSeries);
			
			return false;
		}
		
		return true;
	}

	
	/**
	 * Deletes the collect user, or only reports that it is not deleted. Users whose name
	 * starts with Q are never deleted, as they may be system users.
	 * @param delete if the user should be deleted or not.
	 * @return <code>TRUE</code> if the user has been deleted, or will not be deleted, 
	 * according to the iSeries command, or if it already did not exist,
	 * <code>FALSE</code> otherwise.
	 */
	boolean deleteCollectUser(boolean delete)
	{
		boolean exist = true;
		boolean deleted = false;
		
		String user = creds.getCollectUserName();
		
		//  user may be a system user, do not delete.
		if (user.toUpperCase().startsWith("Q"))
		{
			if (!delete)
			{
				return true;
			}

			this.ui.logError("The user name " + user + " may be a system user, " +
					"the user will not be deleted.");
			return false;
		}
		
		AS400 system = new AS400(creds.getHostName(), creds.getAdminUserName(), 
				new String(creds.getAdminPassword()));
		CommandCaller iSeries = new CommandCaller(system);
		
		try
		{
			// check whether the user exists
			User userInfo = new User(system, user);
			exist = userInfo.exists();
			
			if (!exist)
			{
				this.ui.logWarning("Warning: could not delete the collect user " + user +
						", it does not exist.");
				deleted = true;
			}
		}
		catch (Exception e)
		{
			exist = true;
			this.ui.logWarning("Unable to determine whether the user exists (" + e.getMessage() +
					"), assuming that is exists.");
		}
		
		if (exist && delete)
		{
			boolean deletedByScript = 
				iSeries.execute("DLTUSRPRF USRPRF(" + user + ") OWNOBJOPT(*DLT)");

			if (!deletedByScript)
			{
				this.ui.logError("Unable to delete the user " + user + ".", iSeries.getMessageList());
				printError(iSeries);
			}
			else 
			{
				deleted = true;
				this.ui.logMessage("The user " + user + " is succesfully deleted.");
			}
		}
		else if (!delete)
		{
			this.ui.logMessage("The user " + user + " is not deleted.");
		}
		
		
		if (!deleted)
		{
			this.ui.logMessage("The following command may be used on the iSeries machine to do it manually:");
			this.ui.logMessage("  DLTUSRPRF USRPRF(" + user + ") OWNOBJOPT(*DLT)");
		}
		
		// disconnect the connection
		system.disconnectAllServices();

		return !delete || deleted;
	}
	
	
	/**
	 * Prints a generic error message with references to the specific command
	 * @param iSeries the connection to the iSeries and where the result messages are (also) stored.
	 */
	private void printError(CommandCaller iSeries)
	{
		String[] errors = iSeries.getMessageList();
		
		if (errors != null)
		{
			this.ui.logWarning("Reason:");
			for (int i = 0; i < errors.length; i++)
			{
				this.ui.logWarning("  " + errors[i]);
			}
		}
	}
}

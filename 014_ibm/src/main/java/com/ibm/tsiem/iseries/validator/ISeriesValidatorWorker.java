package com.ibm.tsiem.iseries.validator;

import com.ibm.tsiem.logging.LogSink;

import java.util.Observable;

/**
 * The main class to perform the checks to the iSeries system. The UI is separate
 * and updates its status through the added observer.
 *
 */
public class ISeriesValidatorWorker extends Observable implements Runnable
{
	/**
	 * Event-type indicating enables of checks have changed.
	 */
	public static final Integer ENABLECHECKSCHANGED = new Integer(1);
	
	/**
	 * Event-type indicating a check has been completed.
	 */
	public static final Integer RUNCHECKFINISHED = new Integer(2);
	
	
	/** The check for global compatibility. Is the root node. */
	private final CheckISeries globalCheck;
	
	
	/** All distinct sub-checks. */
	private final CheckISeries[] checks;
	
	
	/** Is this checks already running. */
	private boolean isRunning = false;
	
	
	/** Amount of checks that has been finished. */
	private int amountChecksFinished = 0;
	
	
	/** the AS400 server */
	private String server;
	
	
	/** the username to connect to the server */
	private String username;
	
	
	/** the password to connect to the server */
	private char[] password;
	
	
	/** The Frame which shows the status of this checks, and launches this checks. */
	private ISeriesValidatorUI caller;
	
	
	/** The log */
	private LogSink log;
	
	
	
	
	/**
	 * Creates a new Class with all the checks (global check, which consists of sub-checks).
	 * @param globalCheck the check with all others under the root.
	 * @param log the log to write to (used for further check run).
	 */
	ISeriesValidatorWorker(CheckISeries globalCheck, LogSink log)
	{
		super();
		
		this.globalCheck = globalCheck;
		this.checks = (CheckISeries[]) globalCheck.getLeafs().toArray(new CheckISeries[0]);
		this.log = log;
	}
	
	
	/**
	 * Gets all the Names for the checks in any order.
	 * @return an array with the names of all the checks which can be run.
	 */
	public String[] getCheckNames()
	{
		String[] names = new String[this.checks.length];
		
		for (int i = 0; i < this.checks.length; i++)
		{
			names[i] = this.checks[i].getName();
		}
		
		return names;
	}
	
	
	/**
	 * Gets the name for a specific check.
	 * @param check the check to get the name from,
	 * @return the name of the check, or "" if the name was not available.
	 */
	public String getCheckNames(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].getName();
		}
		
		return "";
	}
	
	
	/**
	 * Gets the description for a specific check.
	 * @param check the check to get the description from,
	 * @return the description of the check, or "" if the description was not available.
	 */
	public String getCheckDescription(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].getDescription();
		}
		
		return "";
	}
	
	
	/**
	 * Sets if this name should be checked or not.
	 * @param check which check to en- or disable.
	 * @param enable if it should be enabled.
	 */
	public void setEnableCheck(int check, boolean enable)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			this.checks[check].setEnabled(enable);
			
			setChanged();
			notifyObservers(ISeriesValidatorWorker.ENABLECHECKSCHANGED);
		}
	}
	
	
	/**
	 * Returns whether the specific check is enabled or not.
	 * @param check which check is to be checked.
	 * @return <code>true</code> if the specific check should be run, <code>false</code> otherwise.
	 */
	public boolean getEnableCheck(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].isEnabled();
		}

		return false;
	}
	
	
	/**
	 * Returns whether the specific check passed or not.
	 * @param check which check is to be checked.
	 * @return <code>true</code> if the specific check passed, <code>false</code> otherwise.
	 */
	public boolean getCheckPassed(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].isCheckPassed();
		}

		return false;
	}
	
	
	/**
	 * Returns the result message for a specific check.
	 * @param check which check is to be checked.
	 * @return the result message for a specific check, or an empty string if not available.
	 */
	public String getResultMessage(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].getResultMessage();
		}

		return "";
	}
	
	
	/**
	 * Returns if the specific check did run or not.
	 * @param check which check is to be checked.
	 * @return <code>true</code> if the specific check did run, <code>false</code> otherwise
	 * (or if the selected check is not available).
	 */
	public boolean getDidRun(int check)
	{
		if ((0 <= check) && (check < this.checks.length))
		{
			return this.checks[check].getDidRun();
		}

		return false;
	}
	
	
	/**
	 * Starts all the enabled checks on the iSeries server.
	 * @param caller the screen that called this to do the checks, will receive updates through the observers.
	 * @param server the iSeries server to create the connection to.
	 * @param username the iSeries user to create a connection.
	 * @param password the iSeries password of the given user.
	 */
	public void doChecks(ISeriesValidatorUI caller, String server, String username, char[] password)
	{
		this.server = server;
		this.username = username;
		this.password = password;
		
		// are we running yet?
		if (isRunning) return;
		
		this.caller = caller;
		this.isRunning = true;
		new Thread(this).start();
	}
	
	
	/**
	 * Cancels the running checks.
	 */
	public void cancelChecks()
	{
		this.isRunning = false;
	}
	
	
	/**
	 * Gives the amount of finished checks.
	 * @return the amount of finished checks.
	 */
	public int getAmountChecksFinished()
	{
		return this.amountChecksFinished;
	}
	
	
	/**
	 * Gives the amount of checks to be run.
	 * @return the size of the check-set.
	 */
	public int size()
	{
		return this.checks.length;
	}
	
	
	/**
	 * The method that actually runs the checks in a separate Thread.
	 */
	public void run()
	{
		// reset all the status messages
		for (int i = 0; i < this.checks.length; i++)
		{
			this.checks[i].setDidRun(false);
		}
		
		// create the connection and other properties
		ConnectionProperties connectionProperties =
			new ConnectionProperties(this.caller, this.log);
		
		// do all the checks that are not started yet
		this.amountChecksFinished = 0;
		while ((amountChecksFinished < this.checks.length) && isRunning)
		{
			CheckISeries continueCheck = this.checks[amountChecksFinished];
			continueCheck.setLog(this.log);
			
			if (continueCheck.isEnabled())
			{
				continueCheck.doCheck(this.server, this.username, this.password, connectionProperties);
			}
			else
			{
				this.checks[amountChecksFinished].setResultMessage("This test was not executed");
			}
			
			// in any case, report the check
			if (continueCheck.getDidRun())
			{
				if (continueCheck.isCheckPassed())
				{
					this.log.message(continueCheck.getName() + " passed: " + continueCheck.getResultMessage());
				}
				else
				{
					this.log.warning(continueCheck.getName() + " did NOT pass: " + continueCheck.getResultMessage());
				}
			}
			else
			{
				this.log.warning(continueCheck.getName() + " did not run.");
			}
			
			// finished this check.
			amountChecksFinished++;
			setChanged();
			notifyObservers(RUNCHECKFINISHED);
		}
		
		// don't forget to clear the password.
		clearPassword();
		
		// and the connection
		connectionProperties.disableConnection(this.server, this.username);
		
		this.isRunning = false;
	}
	
	
	
	/**
	 * Clears the password from memory.
	 */
	private void clearPassword()
	{
		for (int i = 0; i < this.password.length; i++)
		{
			this.password[i] = '\u0000';
		}
	}
	
	
	/**
	 * Gets if the installed iSeries is compatible after all checks have been run.
	 * @return TRUE if the global check passed.
	 *
	 */
	public boolean isCompatible()
	{
		return this.globalCheck.isCheckPassed();
	}
	
	
}

package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.Job;

/**
 * Call a shell command using this class. No restrictions to which commands
 * that can be executed, apart from what the provided ID has right to do.
 * 
 */
public class CommandCaller extends Caller {

	/**
	 * One CommandCall per caller. The messages of its last run are kept in d_messages.
	 */
	private CommandCall d_commandcall;

	/**
	 * Constructor for Shell Command call.
	 */
	public CommandCaller(AS400 system) {
		d_commandcall = new CommandCall(system);
	}

	/* (non-Javadoc)
	 * @see com.ibm.tsiem.iseries.collect.Caller#getJob()
	 */
	public Job getJob() {
		Job job;
		try {
			job = d_commandcall.getServerJob();
		} catch (Exception e) {
			// Failures to reach the server job are rethrown unchecked as CommandException.
			throw new CommandException("Error getting server job", e);
		}
		return job;
	}

	/**
	 * Call cmd on remote system and keep its job messages. Job msg can have
	 * warnings and errors.
	 * 
	 * @param cmd
	 * @return True if successful, false otherwise.
	 */
	public boolean execute(String cmd) {
		boolean ok = true;
		
		try {
			// False means the command ran and failed. Each run overwrites d_messages, so read the
			// messages before the next execute.
			ok = d_commandcall.run(cmd);
			d_messages =  d_commandcall.getMessageList();

		} catch (Exception e) {
			// The command text is kept in the message to show which command failed.
			throw new CommandException("Error running command " + cmd, e);
		}
		return ok;
	}

}

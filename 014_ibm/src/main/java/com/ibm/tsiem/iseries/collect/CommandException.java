package com.ibm.tsiem.iseries.collect;

/**
 * CommandException -.
 *
 */
public class CommandException extends RuntimeException {

	/**
	 * Create a new CommandException.
	 */
	public CommandException() {
		//
	}

	/**
	 * Create a new CommandException with the specified text.
	 *
	 * @param text
	 */
	public CommandException(String text) {
		// Unchecked, so command failures need no throws clause. collectUserData catches them
		// around doCollect.
		super(text);
	}

	/**
	 * Create a new CommandException with the root cause ex.
	 *
	 * @param ex
	 */
	public CommandException(Throwable ex) {
		super(ex);
	}

	/**
	 * Create a new CommandException with the specified text
	 * and root cause ex.
	 *
	 * @param text
	 * @param ex
	 */
	public CommandException(String text, Throwable ex) {
		super(text, ex);
	}
}
